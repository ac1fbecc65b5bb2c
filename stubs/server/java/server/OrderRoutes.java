/*
 * Routes of the merchant server replacement (stubs/server) for the shop's orders: the dine-in
 * ("canteen") and delivery lists, details, accepting, printing, dine-in changes, cancellations
 * and their review, returned goods, verification, table remarks and the auto-accept setting.
 * Orders live in the "orders" table (seed/orders.json): OrderDto fields + shopId + kind. Each
 * action moves the stored order from the status the app offers it in to the status its labels
 * name.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import static server.ShopServer.fail;
import static server.ShopServer.ok;
import static server.Store.str;

class OrderRoutes {

    static void register(ShopServer server) {
        Store store = server.store;
        store.table("orders").stream().filter(o -> "canteen".equals(str(o, "kind"))).forEach(OrderRoutes::recount);

        server.route("GET", "/merchant/api/order/list", req -> list(store, req, "delivery"));
        server.route("GET", "/merchant/api/order/canteenList", req -> list(store, req, "canteen"));
        server.route("GET", "/merchant/api/order/getInfo", req -> {
            JsonObject order = order(store, req, req.q("orderId"));
            return order == null ? fail(500, "订单不存在") : ok(order);
        });
        // 待接单 -> 待骑手接单
        server.route("GET", "/merchant/api/order/receiving", req -> move(order(store, req, req.q("orderId")), "2", "1"));
        server.route("POST", "/merchant/api/printer/print", req -> {
            if (store.rows("printers", req.merchant).isEmpty()) {
                return fail(500, "请先添加打印机");
            }
            return set(order(store, req, req.body().get("orderId")), "printed", "1");
        });
        // 待结账 -> 已取消 (dine-in)
        server.route("GET", "/merchant/api/order/cancelCanteenOrder", req -> {
            JsonObject answer = move(order(store, req, req.q("orderId")), "8", "0");
            if (answer.get("code").getAsInt() == 200) {
                answer.addProperty("msg", "订单已取消");
            }
            return answer;
        });
        // 待使用 dine-in orders of type 6 get a confirmation SMS
        server.route("GET", "/merchant/api/order/smsOrder", req -> {
            JsonObject order = order(store, req, req.q("orderId"));
            if (order == null || !"5".equals(str(order, "orderStatus")) || !"6".equals(str(order, "orderType"))) {
                return fail(500, "该订单不能发送确认信息");
            }
            return set(order, "smsSend", "2");
        });
        server.route("POST", "/merchant/api/order/changeOrder", req -> changeOrder(store, req));
        server.route("POST", "/merchant/api/order/addRemark", req -> {
            JsonObject body = req.body();
            JsonObject order = order(store, req, body.get("orderId"));
            if (order == null) {
                return fail(500, "订单不存在");
            }
            if (store.row("tables", req.merchant, "tableId", str(body, "tableId")) == null) {
                return fail(500, "桌位不存在");
            }
            for (String field : new String[]{"tableId", "tableNumber", "roomNumber", "buildingName", "floorName"}) {
                order.add(field, body.get(field));
            }
            return set(order, "remarkSource", "1");
        });
        // 待骑手接单 -> 已取消, refunded
        server.route("GET", "/merchant/api/recharge/merchantOrderRefund", req -> {
            JsonObject order = order(store, req, req.q("orderId"));
            JsonObject answer = move(order, "8", "2");
            if (answer.get("code").getAsInt() == 200) {
                order.addProperty("refundStatus", "2");
            }
            return answer;
        });
        // 待使用 -> 已完成; an order already verified answers 501
        server.route("POST", "/merchant/api/order/hx/order", req -> {
            JsonObject order = order(store, req, req.body().get("orderId"));
            return order != null && "6".equals(str(order, "orderStatus")) ? fail(501, "该订单已核销") : move(order, "6", "5");
        });

        // The customer's cancel request (order 取消中 "9"): agree -> 已取消, refuse -> 拒绝取消 "10".
        server.route("POST", "/merchant/api/order/cancel/agree", req -> {
            JsonObject order = byCancel(store, req, req.body());
            JsonObject answer = move(order, "8", "9");
            if (answer.get("code").getAsInt() == 200) {
                order.addProperty("refundStatus", "2");
                review(order, req.body(), "1");
            }
            return answer;
        });
        server.route("POST", "/merchant/api/order/cancel/refuse", req -> {
            JsonObject order = byCancel(store, req, req.body());
            JsonObject answer = move(order, "10", "9");
            if (answer.get("code").getAsInt() == 200) {
                review(order, req.body(), "2");
            }
            return answer;
        });
        // A cancel requested while delivering ("4", application made in status 4): agree -> 待收回
        // "17", refuse -> 拒绝取消 "18".
        server.route("POST", "/merchant/api/cancel/pszqx", req -> {
            JsonObject body = req.body();
            JsonObject order = byCancel(store, req, body);
            if (order == null || order.getAsJsonObject("orderApplyCancel").get("orderStatus").getAsInt() != 4) {
                return fail(500, "没有配送中的取消申请");
            }
            String approve = body.get("approveStatus").getAsString();
            JsonObject answer = move(order, "1".equals(approve) ? "17" : "18", "4");
            if (answer.get("code").getAsInt() == 200) {
                review(order, body, approve);
            }
            return answer;
        });
        // 待收回 -> 已收回
        server.route("POST", "/merchant/api/cancel/pszqxRefund", req -> move(order(store, req, req.body().get("orderId")), "19", "17"));

        server.route("GET", "/merchant/api/shop/getShopAutoOrderReceivingStatus",
                req -> ok(store.shop(req.merchant).get("autoOrderReceiving")));
        server.route("POST", "/merchant/api/shop/updateShopAutoOrderReceivingStatus", req -> {
            String value = req.body().get("autoOrderReceiving").getAsString();
            if (!value.equals("0") && !value.equals("1")) {
                return fail(500, "参数错误");
            }
            store.shop(req.merchant).addProperty("autoOrderReceiving", value);
            return ok(value);
        });
    }

    /** The shop's orders of one kind with the status asked for ("-1" or none: all), newest first, paged. */
    static JsonObject list(Store store, ShopServer.Req req, String kind) {
        String status = req.q("orderStatus");
        boolean all = status == null || status.isEmpty() || status.equals("-1");
        List<JsonObject> rows = store.rows("orders", req.merchant).stream()
                .filter(o -> kind.equals(str(o, "kind")) && (all || status.equals(str(o, "orderStatus"))))
                .sorted(Comparator.comparing((JsonObject o) -> str(o, "createTime")).reversed())
                .collect(Collectors.toList());
        return ShopServer.page(rows, req.q("pageNum"), req.q("pageSize"));
    }

    /** The merchant's order with this id (number or text), or null. */
    static JsonObject order(Store store, ShopServer.Req req, Object orderId) {
        if (orderId instanceof JsonElement) {
            orderId = ((JsonElement) orderId).isJsonNull() ? null : ((JsonElement) orderId).getAsString();
        }
        return orderId == null ? null : store.row("orders", req.merchant, "orderId", String.valueOf(orderId));
    }

    /** The merchant's order whose cancel application has the body's cancelId. */
    static JsonObject byCancel(Store store, ShopServer.Req req, JsonObject body) {
        String cancelId = body.has("cancelId") ? body.get("cancelId").getAsString() : "";
        return store.rows("orders", req.merchant).stream()
                .filter(o -> o.has("orderApplyCancel") && o.get("orderApplyCancel").isJsonObject()
                        && cancelId.equals(str(o.getAsJsonObject("orderApplyCancel"), "cancelId")))
                .findFirst().orElse(null);
    }

    /** Moves the order to status "to" when it is in one of the "from" statuses. */
    static JsonObject move(JsonObject order, String to, String... from) {
        if (order == null) {
            return fail(500, "订单不存在");
        }
        if (!Arrays.asList(from).contains(str(order, "orderStatus"))) {
            return fail(500, "订单状态已变化，请刷新后重试");
        }
        return set(order, "orderStatus", to);
    }

    static JsonObject set(JsonObject order, String field, String value) {
        if (order == null) {
            return fail(500, "订单不存在");
        }
        order.addProperty(field, value);
        return ok(null);
    }

    /** Stores the merchant's review of the cancel application (1 agreed, 2 refused). */
    static void review(JsonObject order, JsonObject body, String approveStatus) {
        JsonObject apply = order.getAsJsonObject("orderApplyCancel");
        apply.addProperty("approveStatus", approveStatus);
        apply.addProperty("approveTime", Store.now());
        for (String field : new String[]{"approveMsg", "approveDesc", "approvePics"}) {
            if (body.has(field)) {
                apply.add(field, body.get(field));
            }
        }
    }

    /** One more ("1") or one less ("0") of a package (packageId) or goods item (productId) of a dine-in order. */
    static JsonObject changeOrder(Store store, ShopServer.Req req) {
        JsonObject body = req.body();
        JsonObject order = order(store, req, body.get("orderId"));
        if (order == null || !Arrays.asList("0", "5").contains(str(order, "orderStatus"))) {
            return fail(500, "订单当前不能修改");
        }
        boolean isPackage = body.has("packageId");
        String id = body.get(isPackage ? "packageId" : "productId").getAsString();
        for (String listName : isPackage ? new String[]{"vipGoodsList", "groupGoodsList"} : new String[]{"storeGoodsList"}) {
            JsonArray items = array(order, listName);
            for (JsonElement e : items) {
                JsonObject item = e.getAsJsonObject();
                if (id.equals(str(item, isPackage ? "packageId" : "productId"))) {
                    int number = item.get("number").getAsInt() + ("1".equals(str(body, "changeType")) ? 1 : -1);
                    if (number > 0) {
                        item.addProperty("number", number);
                    } else if (array(order, "shopOrderGoodsList").size() > 1) {
                        items.remove(e);
                    } else {
                        return fail(500, "订单至少保留一件商品");
                    }
                    recount(order);
                    return ok(null);
                }
            }
        }
        return fail(500, "订单中没有该商品");
    }

    /**
     * Totals of a dine-in order from its three lists (VIP packages, group packages, store goods),
     * and the flat goods list the order list counts and shows.
     */
    static void recount(JsonObject order) {
        JsonArray goods = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        for (String listName : new String[]{"vipGoodsList", "groupGoodsList", "storeGoodsList"}) {
            BigDecimal sum = BigDecimal.ZERO;
            for (JsonElement e : array(order, listName)) {
                JsonObject item = e.getAsJsonObject();
                sum = sum.add(item.get("price").getAsBigDecimal().multiply(BigDecimal.valueOf(item.get("number").getAsInt())));
                JsonObject row = new JsonObject();
                for (String field : new String[]{"orderId", "productId", "goodsName", "specifications", "number", "price", "picUrl"}) {
                    if (item.has(field)) {
                        row.add(field, item.get(field));
                    }
                }
                goods.add(row);
            }
            if (listName.equals("groupGoodsList")) {
                order.addProperty("groupGoodsTotalAmount", sum.toPlainString());
            } else if (listName.equals("storeGoodsList")) {
                order.addProperty("storeGoodsTotalAmount", sum.toPlainString());
            }
            total = total.add(sum);
        }
        order.add("shopOrderGoodsList", goods);
        order.addProperty("orderPrice", total.toPlainString());
        BigDecimal actual = total;
        for (String discount : new String[]{"shopCouponPrice", "platformCouponPrice", "fullMinusPrice", "liveSubsidyDiscountsMoney"}) {
            if (order.has(discount) && !order.get(discount).isJsonNull()) {
                actual = actual.subtract(order.get(discount).getAsBigDecimal());
            }
        }
        order.addProperty("actualPrice", actual.max(BigDecimal.ZERO).toPlainString());
    }

    static JsonArray array(JsonObject o, String name) {
        if (!o.has(name) || !o.get(name).isJsonArray()) {
            o.add(name, new JsonArray());
        }
        return o.getAsJsonArray(name);
    }
}
