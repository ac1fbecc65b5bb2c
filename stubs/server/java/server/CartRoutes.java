/*
 * Routes of the merchant server replacement (stubs/server) for a delivery order the merchant
 * places for a customer (TransOrderActivity): the distance and freight from the shop to the
 * customer's address, the cart ("carts": CartInfoDto rows + shopId; cartType 2, one cart per
 * shop), the order made from the cart (a row of "orders", kind "delivery", awaiting payment "0")
 * and the payment data for its freight (the payment providers are stand-ins that answer unpaid,
 * so the order stays unpaid).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.List;

import static server.ShopServer.fail;
import static server.ShopServer.ok;
import static server.Store.str;

class CartRoutes {

    /** Tariff: 5 yuan up to 3 km, then 2 yuan per started km; no delivery beyond 10 km. */
    static final int BASE_METRES = 3000, MAX_METRES = 10000;
    static final BigDecimal BASE_FEE = new BigDecimal("5"), FEE_PER_KM = new BigDecimal("2");

    static void register(ShopServer server) {
        Store store = server.store;

        // xpoint/ypoint: the shop's latitude/longitude as the app read them from getShopInfo
        server.route("GET", "/merchant/api/order/distanceMessage", req -> {
            Long metres = metres(req.q("addressLatitude"), req.q("addressLongitude"), req.q("xpoint"), req.q("ypoint"));
            if (metres == null) {
                return fail(500, "请选择收货地址");
            } else if (metres > MAX_METRES) {
                return fail(500, "超出配送范围（" + MAX_METRES / 1000 + "公里）");
            }
            JsonObject data = new JsonObject();
            data.addProperty("distance", String.valueOf(metres));
            data.addProperty("freightPrice", freight(metres).toPlainString());
            return ok(data);
        });

        server.route("GET", "/merchant/api/order/shopCarInfo", req -> mine(req, req.q("shopId"))
                ? ok(cart(store, req.merchant, req.q("latitude"), req.q("longitude"))) : fail(500, "店铺不存在"));

        // one more (changeType 1) or one less (0) of a product (productId) or of goods without specs (goodsId)
        server.route("POST", "/merchant/api/order/cartUpdate", req -> {
            JsonObject body = req.body();
            if (!mine(req, str(body, "shopId"))) {
                return fail(500, "店铺不存在");
            }
            boolean byProduct = body.has("productId"), add = "1".equals(str(body, "changeType"));
            JsonObject goods = null, product = null;
            for (JsonObject g : store.rows("goods", req.merchant)) {
                for (JsonElement p : g.has("products") ? g.getAsJsonArray("products") : new JsonArray()) {
                    if (byProduct && str(p.getAsJsonObject(), "productId").equals(str(body, "productId"))) {
                        goods = g;
                        product = p.getAsJsonObject();
                    }
                }
                if (!byProduct && str(g, "stgId").equals(str(body, "goodsId"))) {
                    goods = g;
                }
            }
            if (goods == null) {
                return fail(500, "商品不存在");
            } else if (product == null && "1".equals(str(goods, "isSpecification"))) {
                return fail(500, "请选择规格");
            }
            String stgId = str(goods, "stgId"), productId = product == null ? "" : str(product, "productId");
            JsonObject row = store.rows("carts", req.merchant).stream()
                    .filter(r -> str(r, "stgId").equals(stgId) && str(r, "productId").equals(productId)).findFirst().orElse(null);
            long number = (row == null ? 0 : row.get("productNumber").getAsLong()) + (add ? 1 : -1);
            if (number < 0) {
                return fail(500, "购物车中没有该商品");
            } else if (add && !"1".equals(str(goods, "isShelf"))) {
                return fail(500, "商品已下架");
            } else if (add && number > (product == null ? goods.get("goodsStock") : product.get("productNumber")).getAsLong()) {
                return fail(500, "库存不足");
            }
            if (row == null) {
                row = new JsonObject();
                row.add("shopId", req.merchant.get("shopId"));
                row.add("stgId", goods.get("stgId"));
                row.addProperty("productId", product == null ? null : product.get("productId").getAsLong());
                row.add("goodsName", goods.get("goodsName"));
                row.addProperty("specifications", product == null ? "" : str(product, "specifications"));
                row.addProperty("productPrice", str(product == null ? goods : product, product == null ? "salesPrice" : "productSalePrice"));
                row.addProperty("picUrl", str(goods, "goodsPics").split(",")[0]);
                store.table("carts").add(row);
            }
            row.addProperty("productNumber", number);
            store.table("carts").removeIf(r -> r.get("productNumber").getAsLong() <= 0);
            return ok(cart(store, req.merchant, str(body, "latitude"), str(body, "longitude")));
        });

        server.route("POST", "/merchant/api/order/clearCart", req -> {
            if (!mine(req, str(req.body(), "shopId"))) {
                return fail(500, "店铺不存在");
            }
            store.table("carts").removeIf(r -> str(r, "shopId").equals(str(req.merchant, "shopId")));
            return ok(null);
        });

        // the order is made of the shop's cart (which stays until the screen clears it) and the sent address
        server.route("POST", "/merchant/api/order/createWaimaiOrder", req -> {
            JsonObject body = req.body();
            JsonObject shop = store.shop(req.merchant);
            List<JsonObject> cart = store.rows("carts", req.merchant);
            Long metres = metres(str(body, "addressLatitude"), str(body, "addressLongitude"), str(shop, "xpoint"), str(shop, "ypoint"));
            if (!mine(req, str(body, "shopId")) || cart.isEmpty()) {
                return fail(500, "购物车为空，请先选择物品");
            } else if (metres == null || str(body, "consignee").isEmpty() || str(body, "phone").isEmpty()) {
                return fail(500, "请选择收货地址");
            } else if (metres > MAX_METRES) {
                return fail(500, "超出配送范围（" + MAX_METRES / 1000 + "公里）");
            }
            long orderId = store.newId();
            JsonObject order = new JsonObject();
            order.addProperty("orderId", orderId);
            order.add("shopId", req.merchant.get("shopId"));
            order.addProperty("kind", "delivery");
            order.addProperty("orderSn", "WM" + Store.now().replaceAll("\\D", "").substring(0, 8) + orderId);
            order.addProperty("orderStatus", "0");
            order.addProperty("orderType", "1");
            order.addProperty("receiptType", str(body, "receiptType"));
            order.addProperty("packageType", 0);
            order.addProperty("createTime", Store.now());
            for (String field : new String[]{"consignee", "phone", "address", "message", "addressLatitude", "addressLongitude"}) {
                order.addProperty(field, str(body, field));
            }
            order.addProperty("distance", String.valueOf(metres));
            order.addProperty("freightPrice", freight(metres).toPlainString());
            JsonArray goods = new JsonArray();
            for (JsonObject item : cart) {
                JsonObject line = new JsonObject();
                line.addProperty("ogId", store.newId());
                line.addProperty("orderId", orderId);
                for (String field : new String[]{"stgId", "productId", "goodsName", "specifications", "picUrl"}) {
                    line.add(field, item.get(field));
                }
                line.add("number", item.get("productNumber"));
                line.add("price", item.get("productPrice"));
                goods.add(line);
            }
            order.add("shopOrderGoodsList", goods);
            BigDecimal total = goodsPrice(cart).add(freight(metres));
            order.addProperty("orderPrice", total.toPlainString());
            order.addProperty("actualPrice", total.toPlainString());
            order.addProperty("printed", "0");
            store.table("orders").add(order);
            return ok(orderId);
        });

        // the merchant pays the order's freight: payType "2" Alipay (an order string), "1" WeChat Pay (its parameters)
        server.route("POST", "/merchant/api/recharge/orderPayment", req -> {
            JsonObject body = req.body();
            JsonObject order = OrderRoutes.order(store, req, body.get("orderId"));
            if (order == null || !"delivery".equals(str(order, "kind"))) {
                return fail(500, "订单不存在");
            } else if (!"0".equals(str(order, "orderStatus"))) {
                return fail(500, "订单已支付或已取消");
            }
            return ok(MoneyRoutes.payment(str(body, "payType"), str(order, "orderSn"), str(order, "freightPrice")));
        });
    }

    /** ShopCarInfoDto: the shop's cart, its totals and, with the address's position, the freight. */
    static JsonObject cart(Store store, JsonObject merchant, String latitude, String longitude) {
        JsonObject shop = store.shop(merchant);
        List<JsonObject> rows = store.rows("carts", merchant);
        JsonArray list = new JsonArray();
        long count = 0;
        for (JsonObject row : rows) {
            JsonObject item = row.deepCopy();
            item.remove("shopId");
            list.add(item);
            count += row.get("productNumber").getAsLong();
        }
        Long metres = metres(latitude, longitude, str(shop, "xpoint"), str(shop, "ypoint"));
        BigDecimal freight = metres == null ? BigDecimal.ZERO : freight(metres);
        JsonObject dto = new JsonObject();
        dto.add("shopId", shop.get("shopId"));
        dto.add("shopName", shop.get("shopName"));
        dto.add("cartList", list);
        dto.addProperty("totalProductNum", count);
        dto.addProperty("goodsPrice", goodsPrice(rows));
        if (metres != null) {
            dto.addProperty("distance", metres);
            dto.addProperty("freightPrice", freight.toPlainString());
        }
        dto.addProperty("orderPrice", goodsPrice(rows).add(freight));
        dto.addProperty("actualPrice", goodsPrice(rows).add(freight));
        return dto;
    }

    static BigDecimal goodsPrice(List<JsonObject> cart) {
        return cart.stream().map(r -> new BigDecimal(str(r, "productPrice")).multiply(r.get("productNumber").getAsBigDecimal()))
                .reduce(BigDecimal.ZERO, BigDecimal::add).stripTrailingZeros();
    }

    static BigDecimal freight(long metres) {
        long extraKm = Math.max(0, (metres - BASE_METRES + 999) / 1000);
        return BASE_FEE.add(FEE_PER_KM.multiply(BigDecimal.valueOf(extraKm)));
    }

    /** Great-circle distance in whole metres between two positions given as text, or null when one is missing. */
    static Long metres(String lat1, String lng1, String lat2, String lng2) {
        try {
            double p1 = Math.toRadians(Double.parseDouble(lat1)), p2 = Math.toRadians(Double.parseDouble(lat2));
            double dp = p2 - p1, dl = Math.toRadians(Double.parseDouble(lng2) - Double.parseDouble(lng1));
            double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
            return Math.round(2 * 6371000 * Math.asin(Math.sqrt(a)));
        } catch (NullPointerException | NumberFormatException e) {
            return null;
        }
    }

    static boolean mine(ShopServer.Req req, String shopId) {
        return str(req.merchant, "shopId").equals(shopId);
    }
}
