/*
 * Routes of the merchant server replacement (stubs/server) for verifying (核销) an order by the
 * code the customer shows: the lookup (order/hx) and the verification (order/hx/byHxCode). They
 * act on the "orders" table (rows carry "hxCode"); an order waiting to be used ("5") becomes
 * done ("6"); one already done answers 501.
 */
package server;

import com.google.gson.JsonObject;

import static server.ShopServer.fail;
import static server.ShopServer.ok;
import static server.Store.str;

class VerifyRoutes {

    static void register(ShopServer server) {
        Store store = server.store;

        server.route("POST", "/merchant/api/order/hx", req -> {
            JsonObject order = order(store, req);
            JsonObject refused = refusal(order);
            return refused != null ? refused : ok(order);
        });

        server.route("POST", "/merchant/api/order/hx/byHxCode", req -> {
            JsonObject order = order(store, req);
            JsonObject refused = refusal(order);
            if (refused != null) {
                return refused;
            }
            order.addProperty("orderStatus", "6");
            return ok(null);
        });
    }

    /** The merchant's shop's order whose hxCode is the body's, or null. */
    private static JsonObject order(Store store, ShopServer.Req req) {
        return store.row("orders", req.merchant, "hxCode", str(req.body(), "hxCode"));
    }

    /** Why the order can't be verified, or null when it can. */
    private static JsonObject refusal(JsonObject order) {
        if (order == null) {
            return fail(500, "核销码无效");
        }
        String status = order.get("orderStatus").getAsString();
        if (status.equals("6")) {
            return fail(501, "该订单已核销");
        }
        return status.equals("5") ? null : fail(500, "订单不是待使用状态，不能核销");
    }
}
