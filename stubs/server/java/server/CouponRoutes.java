/*
 * Routes of the merchant server replacement (stubs/server) for the shop's coupons (table
 * "coupons", CouponDto rows) and full-minus offers (table "activities", ActivityDto rows): list,
 * add, edit and remove, each scoped to the logged-in merchant's shop.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static server.ShopServer.fail;
import static server.ShopServer.ok;
import static server.ShopServer.page;

class CouponRoutes {

    static void register(ShopServer server) {
        Store store = server.store;

        server.route("GET", "/merchant/api/coupon/list", req -> {
            String today = Store.now().substring(0, 10);
            List<JsonObject> coupons = shopRows(store, req, "coupons");
            for (JsonObject coupon : coupons) {
                // A fixed-date coupon whose end date has passed is expired ("1"); issued ("0") stays.
                if (!"3".equals(text(coupon, "couponType")) && !"0".equals(text(coupon, "couponStatus"))
                        && text(coupon, "endTime").length() >= 10 && text(coupon, "endTime").compareTo(today) < 0) {
                    coupon.addProperty("couponStatus", "1");
                }
            }
            return ok(coupons);
        });
        server.route("POST", "/merchant/api/coupon/add", req -> add(store, req, "coupons", "couponId"));
        server.route("POST", "/merchant/api/coupon/edit", req -> edit(store, req, "coupons", "couponId", "优惠券不存在"));
        server.route("POST", "/merchant/api/coupon/batchRemove", req -> remove(store, req, "coupons", "couponId", "couponIds"));

        server.route("GET", "/merchant/api/activity/list",
                req -> page(shopRows(store, req, "activities"), req.q("pageNum"), req.q("pageSize")));
        server.route("POST", "/merchant/api/activity/add", req -> add(store, req, "activities", "fmId"));
        server.route("POST", "/merchant/api/activity/edit", req -> edit(store, req, "activities", "fmId", "满减活动不存在"));
        server.route("POST", "/merchant/api/activity/remove", req -> remove(store, req, "activities", "fmId", "fmIds"));
    }

    private static String shopId(ShopServer.Req req) {
        return req.merchant.get("shopId").getAsString();
    }

    private static String text(JsonObject row, String field) {
        return row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsString() : "";
    }

    private static List<JsonObject> shopRows(Store store, ShopServer.Req req, String table) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : store.table(table)) {
            if (text(row, "shopId").equals(shopId(req))) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** Stores the posted row with a new id in the merchant's shop. */
    private static JsonObject add(Store store, ShopServer.Req req, String table, String idField) {
        JsonObject row = req.body();
        row.addProperty(idField, store.newId());
        row.addProperty("shopId", req.merchant.get("shopId").getAsLong());
        store.table(table).add(row);
        return ok(null);
    }

    /** Replaces the shop's row of the same id with the posted one (the app sends the whole row). */
    private static JsonObject edit(Store store, ShopServer.Req req, String table, String idField, String missing) {
        JsonObject row = req.body();
        List<JsonObject> rows = store.table(table);
        for (int i = 0; i < rows.size(); i++) {
            if (text(rows.get(i), idField).equals(text(row, idField)) && text(rows.get(i), "shopId").equals(shopId(req))) {
                row.add("shopId", rows.get(i).get("shopId"));
                rows.set(i, row);
                return ok(null);
            }
        }
        return fail(500, missing);
    }

    /** Deletes the shop's rows whose ids are in the posted array. */
    private static JsonObject remove(Store store, ShopServer.Req req, String table, String idField, String idsField) {
        List<String> ids = new ArrayList<>();
        for (JsonElement id : req.body().getAsJsonArray(idsField)) {
            ids.add(id.getAsString());
        }
        store.table(table).removeIf(row -> ids.contains(text(row, idField)) && text(row, "shopId").equals(shopId(req)));
        return ok(null);
    }
}
