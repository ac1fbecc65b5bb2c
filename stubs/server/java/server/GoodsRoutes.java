/*
 * Routes of the merchant server replacement (stubs/server) for the Goods tab: the shop's
 * categories ("categories": list, add, edit), its goods ("goods": list, detail, edit, the
 * products of one goods) and its in-store packages (rows of "goods" with packageType "4": list,
 * detail, and edit through goods/edit, where the package form sends the goods field names).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static server.ShopServer.fail;
import static server.ShopServer.ok;
import static server.ShopServer.page;
import static server.Store.str;

class GoodsRoutes {

    /** Package fields the package form (EditPackagesActivity) edits under goods field names. */
    private static final String[][] PACKAGE_FIELDS = {{"goodsName", "packageName"}, {"goodsPics", "packagePics"},
            {"salesPrice", "packageSalePrice"}, {"marketPrice", "packagePrice"}};

    static void register(ShopServer server) {
        Store store = server.store;

        server.route("GET", "/merchant/api/shopCategory/list", req -> ok(store.rows("categories", req.merchant).stream()
                .filter(c -> req.q("categoryType") == null || req.q("categoryType").equals(str(c, "categoryType")))
                .collect(Collectors.toList())));

        server.route("POST", "/merchant/api/shopCategory/add", req -> {
            JsonObject body = req.body();
            if (str(body, "categoryName").trim().isEmpty()) {
                return fail(500, "请填写分类名称");
            }
            JsonObject row = new JsonObject();
            row.addProperty("categoryId", store.newId());
            row.addProperty("shopId", req.merchant.get("shopId").getAsLong());
            row.addProperty("categoryType", "1".equals(str(body, "categoryType")) ? "1" : "0");
            row.addProperty("categoryName", str(body, "categoryName"));
            row.addProperty("categoryStatus", "1".equals(str(body, "categoryStatus")) ? "1" : "0");
            store.table("categories").add(row);
            return ok(null);
        });

        server.route("POST", "/merchant/api/shopCategory/edit", req -> {
            JsonObject body = req.body();
            JsonObject row = store.row("categories", req.merchant, "categoryId", str(body, "categoryId"));
            if (row == null) {
                return fail(500, "分类不存在");
            }
            if (body.has("categoryName") && str(body, "categoryName").trim().isEmpty()) {
                return fail(500, "请填写分类名称");
            }
            for (String key : new String[]{"categoryName", "categoryStatus", "categoryType"}) {
                if (body.has(key)) {
                    row.addProperty(key, str(body, key));
                }
            }
            return ok(null);
        });

        // with categoryId and stgClassify: that category's goods; without: every goods of the shop
        server.route("GET", "/merchant/api/goods/list", req -> page(store.rows("goods", req.merchant).stream()
                .filter(g -> g.has("stgId"))
                .filter(g -> req.q("categoryId") == null || req.q("categoryId").equals(str(g, "categoryId")))
                .filter(g -> req.q("stgClassify") == null || req.q("stgClassify").equals(str(g, "stgClassify")))
                .map(g -> withCategory(store, g))
                .collect(Collectors.toList()), req.q("pageNum"), req.q("pageSize")));

        server.route("GET", "/merchant/api/goods/getInfo", req -> {
            JsonObject row = store.row("goods", req.merchant, "stgId", req.q("stgId"));
            return row == null ? fail(500, "商品不存在") : ok(withCategory(store, row));
        });

        server.route("GET", "/merchant/api/order/listByGoodsId", req -> {
            JsonObject row = store.row("goods", req.merchant, "stgId", req.q("goodsId"));
            return row == null ? fail(500, "商品不存在") : ok(row.has("products") ? row.get("products") : new JsonArray());
        });

        server.route("GET", "/merchant/api/package/list/list", req -> ok(store.rows("goods", req.merchant).stream()
                .filter(g -> g.has("packageType") && str(g, "packageType").equals(req.q("packageType")))
                .collect(Collectors.toList())));

        // the package with its name, pictures and prices also under the goods names its form reads
        server.route("GET", "/merchant/api/package/list/getInfo", req -> {
            JsonObject row = store.row("goods", req.merchant, "packageId", req.q("packageId"));
            if (row == null) {
                return fail(500, "套餐不存在");
            }
            JsonObject dto = row.deepCopy();
            for (String[] field : PACKAGE_FIELDS) {
                dto.add(field[0], row.get(field[1]));
            }
            return ok(dto);
        });

        // merges the sent goods (by stgId) or package (by packageId) into its row
        server.route("POST", "/merchant/api/goods/edit", req -> {
            JsonObject body = req.body();
            boolean isPackage = !body.has("stgId") && body.has("packageId");
            JsonObject row = isPackage ? store.row("goods", req.merchant, "packageId", str(body, "packageId"))
                    : store.row("goods", req.merchant, "stgId", str(body, "stgId"));
            if (row == null) {
                return fail(500, isPackage ? "套餐不存在" : "商品不存在");
            }
            String error = check(body);
            if (error != null) {
                return fail(500, error);
            }
            for (String key : new String[]{"stgId", "packageId", "packageType", "shopId", "stgClassify", "categoryName"}) {
                body.remove(key);
            }
            if (isPackage) {
                for (String[] field : PACKAGE_FIELDS) {
                    if (body.has(field[0])) {
                        body.add(field[1], body.remove(field[0]));
                    }
                }
            }
            merge(row, body);
            if ("1".equals(str(row, "isSpecification")) && row.has("products")) {
                // goods with specs: stock is the specs' total, price the cheapest spec's
                long stock = 0;
                JsonObject cheapest = null;
                for (JsonElement p : row.getAsJsonArray("products")) {
                    JsonObject product = p.getAsJsonObject();
                    stock += product.get("productNumber").getAsLong();
                    if (cheapest == null || product.get("productSalePrice").getAsDouble() < cheapest.get("productSalePrice").getAsDouble()) {
                        cheapest = product;
                    }
                }
                row.addProperty("goodsStock", stock);
                if (cheapest != null) {
                    row.add("salesPrice", cheapest.get("productSalePrice"));
                    row.add("marketPrice", cheapest.get("productPrice"));
                }
            }
            if (!isPackage) {
                row.addProperty("isGoodsStock", row.get("goodsStock").getAsLong() > 0 ? "1" : "0");
            }
            return ok(null);
        });
    }

    /** Why a sent goods or package can't be saved, or null. */
    private static String check(JsonObject body) {
        if (body.has("goodsName") && str(body, "goodsName").trim().isEmpty()) {
            return "请填写名称";
        }
        List<JsonObject> priced = new ArrayList<>();
        priced.add(body);
        if (body.has("products")) {
            body.getAsJsonArray("products").forEach(p -> priced.add(p.getAsJsonObject()));
        }
        for (JsonObject o : priced) {
            for (String key : new String[]{"salesPrice", "marketPrice", "productSalePrice", "productPrice"}) {
                if (o.has(key) && !str(o, key).matches("\\d+(\\.\\d{1,2})?")) {
                    return "请填写正确的价格";
                }
            }
        }
        if (body.has("startTime") && body.has("endTime") && str(body, "startTime").compareTo(str(body, "endTime")) > 0) {
            return "开始日期不能晚于结束日期";
        }
        return null;
    }

    /** Copies the sent fields into the row; the products are merged one by one (they keep their ids). */
    private static void merge(JsonObject row, JsonObject body) {
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (e.getKey().equals("products") && row.has("products") && e.getValue().isJsonArray()) {
                JsonArray rows = row.getAsJsonArray("products");
                JsonArray sent = e.getValue().getAsJsonArray();
                for (int i = 0; i < Math.min(rows.size(), sent.size()); i++) {
                    merge(rows.get(i).getAsJsonObject(), sent.get(i).getAsJsonObject());
                }
            } else {
                row.add(e.getKey(), e.getValue().deepCopy());
            }
        }
    }

    /** A goods row as answered: with the current name of its category. */
    private static JsonObject withCategory(Store store, JsonObject goods) {
        JsonObject dto = goods.deepCopy();
        JsonObject category = store.find("categories", "categoryId", str(goods, "categoryId"));
        dto.addProperty("categoryName", category == null ? "" : str(category, "categoryName"));
        return dto;
    }
}
