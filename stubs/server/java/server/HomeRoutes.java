/*
 * Routes of the merchant server replacement (stubs/server) for the Home tab and the shop's
 * settings: the shop's info and edits (open/closed status included), the order statistics, the
 * configured service phone and the virtual-number (AXB) binding used to place calls.
 */
package server;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import static server.ShopServer.fail;
import static server.ShopServer.ok;

class HomeRoutes {

    /** Orders that don't count as business: unpaid (0, 14, 15) and cancelled or taken back (7, 8, 13, 17, 19, 20). */
    static final List<String> NOT_COUNTED = Arrays.asList("0", "7", "8", "13", "14", "15", "17", "19", "20");

    static void register(ShopServer server) {
        Store store = server.store;

        server.route("GET", "/merchant/api/shop/getShopInfo", req -> {
            JsonObject shop = store.shop(req.merchant);
            return shop.get("shopId").getAsString().equals(req.q("shopId")) ? ok(shop) : fail(500, "店铺不存在");
        });

        // setShopStatus sends {shopStatus}, shopEdit the whole ShopInfoDto: both are merged into the shop.
        server.route("POST", "/merchant/api/shop/edit", req -> {
            JsonObject shop = store.shop(req.merchant);
            req.body().entrySet().stream().filter(e -> !e.getKey().equals("shopId"))
                    .forEach(e -> shop.add(e.getKey(), e.getValue()));
            return ok(null);
        });

        server.route("POST", "/merchant/api/order/statistics", req -> {
            String[] periods = {LocalDate.now().toString(), LocalDate.now().toString().substring(0, 7),
                    LocalDate.now().toString().substring(0, 4)};
            long[] counts = new long[3];
            BigDecimal[] sums = {BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
            for (JsonObject order : store.rows("orders", req.merchant)) {
                if (NOT_COUNTED.contains(order.get("orderStatus").getAsString())) {
                    continue;
                }
                for (int i = 0; i < 3; i++) {
                    if (order.get("createTime").getAsString().startsWith(periods[i])) {
                        counts[i]++;
                        sums[i] = sums[i].add(order.has("actualPrice") ? order.get("actualPrice").getAsBigDecimal() : BigDecimal.ZERO);
                    }
                }
            }
            long unreplied = store.rows("comments", req.merchant).stream().filter(c -> !CommentRoutes.replied(c)).count();
            JsonObject data = new JsonObject();
            data.addProperty("todayOrderCount", counts[0]);
            data.addProperty("thisMonthCount", counts[1]);
            data.addProperty("thisYearCount", counts[2]);
            data.addProperty("todayOrderCapital", sums[0]);
            data.addProperty("thisMonthOrderCapital", sums[1]);
            data.addProperty("thisYearOrderCapital", sums[2]);
            data.addProperty("commentCount", unreplied);
            return ok(data);
        });

        // The app reads the configured value from msg.
        server.route("GET", "/merchant/api/merchant/config/value", req -> {
            JsonObject config = store.find("configs", "configKey", req.q("configKey"));
            if (config == null) {
                return fail(500, "配置不存在");
            }
            JsonObject answer = ok(null);
            answer.addProperty("msg", config.get("configValue").getAsString());
            return answer;
        });

        // AXB binding: one virtual number per pair of numbers; a call to it reaches the other party.
        server.route("POST", "/system/api/vn/go/bindAxb", req -> {
            JsonObject body = req.body();
            String a = body.has("bindNumberA") ? body.get("bindNumberA").getAsString() : "";
            String b = body.has("bindNumberB") ? body.get("bindNumberB").getAsString() : "";
            if (a.isEmpty() || b.isEmpty()) {
                return fail(500, "号码不能为空");
            }
            for (JsonObject binding : store.table("virtualNumbers")) {
                if (binding.get("bindNumberA").getAsString().equals(a) && binding.get("bindNumberB").getAsString().equals(b)) {
                    return ok(binding.get("virtualNumber"));
                }
            }
            JsonObject binding = new JsonObject();
            binding.addProperty("bindNumberA", a);
            binding.addProperty("bindNumberB", b);
            binding.addProperty("virtualNumber", String.format("1700%07d", store.newId()));
            store.table("virtualNumbers").add(binding);
            return ok(binding.get("virtualNumber"));
        });
    }
}
