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
import static server.Store.str;

class CouponRoutes {

    static void register(ShopServer server) {
        Store store = server.store;

        server.route("GET", "/merchant/api/coupon/list", req -> {
            String today = Store.now().substring(0, 10);
            List<JsonObject> coupons = store.rows("coupons", req.merchant);
            for (JsonObject coupon : coupons) {
                // A fixed-date coupon whose end date has passed is expired ("1"); issued ("0") stays.
                if (!"3".equals(str(coupon, "couponType")) && !"0".equals(str(coupon, "couponStatus"))
                        && str(coupon, "endTime").length() >= 10 && str(coupon, "endTime").compareTo(today) < 0) {
                    coupon.addProperty("couponStatus", "1");
                }
            }
            return ok(coupons);
        });
        server.route("POST", "/merchant/api/coupon/add", req -> add(store, req, "coupons", "couponId"));
        server.route("POST", "/merchant/api/coupon/edit", req -> edit(store, req, "coupons", "couponId", "优惠券不存在"));
        server.route("POST", "/merchant/api/coupon/batchRemove", req -> remove(store, req, "coupons", "couponId", "couponIds"));

        server.route("GET", "/merchant/api/activity/list",
                req -> page(store.rows("activities", req.merchant), req.q("pageNum"), req.q("pageSize")));
        server.route("POST", "/merchant/api/activity/add", req -> add(store, req, "activities", "fmId"));
        server.route("POST", "/merchant/api/activity/edit", req -> edit(store, req, "activities", "fmId", "满减活动不存在"));
        server.route("POST", "/merchant/api/activity/remove", req -> remove(store, req, "activities", "fmId", "fmIds"));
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
        JsonObject old = store.row(table, req.merchant, idField, str(row, idField));
        if (old == null) {
            return fail(500, missing);
        }
        row.add("shopId", old.get("shopId"));
        List<JsonObject> rows = store.table(table);
        rows.set(rows.indexOf(old), row);
        return ok(null);
    }

    /** Deletes the shop's rows whose ids are in the posted array. */
    private static JsonObject remove(Store store, ShopServer.Req req, String table, String idField, String idsField) {
        List<String> ids = new ArrayList<>();
        for (JsonElement id : req.body().getAsJsonArray(idsField)) {
            ids.add(id.getAsString());
        }
        store.table(table).removeIf(row -> ids.contains(str(row, idField)) && str(row, "shopId").equals(str(req.merchant, "shopId")));
        return ok(null);
    }
}
