/*
 * Routes of the merchant server replacement (stubs/server) for the merchant's account: SMS codes
 * (printed on the console, the stand-in for the SMS gateway) and the password reset, the avatar,
 * the withdrawal password, real-name certification with its face check orders, account
 * cancellation and feedback.
 */
package server;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Set;
import java.util.UUID;

import static server.ShopServer.fail;
import static server.ShopServer.ok;
import static server.Store.str;

class AccountRoutes {

    private static final SecureRandom RANDOM = new SecureRandom();
    /** Fields of the merchant row that merchantEdit leaves alone. */
    private static final Set<String> FIXED = Set.of("merchantId", "memberId", "shopId", "phone", "password",
            "withdrawalPassword", "isSetWithdrawalPassword", "isRealNameAuth", "cancelled");

    static void register(ShopServer server) {
        Store store = server.store;

        server.route("POST", "/merchant/api/merchant/go/send/code", req -> {
            String phone = str(req.body(), "phone");
            if (store.find("merchants", "phone", phone) == null) {
                return fail(500, "该手机号未注册");
            }
            JsonObject sms = new JsonObject();
            sms.addProperty("phone", phone);
            sms.addProperty("uuid", str(req.body(), "uuid"));
            sms.addProperty("code", String.format("%06d", RANDOM.nextInt(1000000)));
            sms.addProperty("createTime", Store.now());
            store.table("smsCodes").removeIf(row -> row.get("phone").getAsString().equals(phone));
            store.table("smsCodes").add(sms);
            System.out.println("短信验证码 " + phone + ": " + sms.get("code").getAsString());
            return ok(null);
        });

        server.route("POST", "/merchant/api/merchant/go/set/password", req -> {
            JsonObject body = req.body();
            JsonObject sms = store.find("smsCodes", "uuid", str(body, "uuid"));
            JsonObject merchant = store.find("merchants", "phone", str(body, "phone"));
            if (sms == null || merchant == null || !sms.get("phone").getAsString().equals(str(body, "phone"))
                    || !sms.get("code").getAsString().equals(str(body, "code"))) {
                return fail(500, "验证码错误");
            }
            String password = Store.decrypt(str(body, "password"));
            if (password == null || password.isEmpty()) {
                return fail(500, "密码格式错误");
            }
            store.table("smsCodes").remove(sms);
            merchant.addProperty("password", password);
            return ok(null);
        });

        server.route("POST", "/merchant/api/merchant/edit", req -> {
            req.body().entrySet().stream().filter(e -> !FIXED.contains(e.getKey()))
                    .forEach(e -> req.merchant.add(e.getKey(), e.getValue()));
            return ok(null);
        });

        server.route("POST", "/merchant/api/merchant/set/withdrawal/password", req -> {
            String password = Store.decrypt(str(req.body(), "password"));
            if (password == null || !password.matches("[0-9]{6}")) {
                return fail(500, "请输入6位数字密码");
            }
            // Kept as typed for the withdrawal check; getInfo shows it masked.
            req.merchant.addProperty("withdrawalPassword", password);
            req.merchant.addProperty("isSetWithdrawalPassword", "1");
            return ok(null);
        });

        server.route("POST", "/merchant/api/merchant/cancellation", req -> {
            req.merchant.addProperty("cancelled", true);
            int id = req.merchant.get("merchantId").getAsInt();
            store.tokens.values().removeIf(merchantId -> merchantId == id);
            return ok(null);
        });

        server.route("POST", "/merchant/api/merchant/certification", req -> {
            String name = str(req.body(), "fullName");
            String code = str(req.body(), "certificationCode");
            if (name.isEmpty() || !code.matches("[0-9]{17}[0-9Xx]")) {
                return fail(500, "请输入正确的姓名和身份证号");
            }
            return ok(faceOrder(store, req.merchant, name, code));
        });

        server.route("POST", "/merchant/api/merchant/certification/add", req -> {
            JsonObject order = null;
            for (JsonObject row : store.table("faceOrders")) {
                if (row.get("merchantId").equals(req.merchant.get("merchantId"))
                        && str(row, "fullName").equals(str(req.body(), "fullName"))
                        && str(row, "certificationCode").equals(str(req.body(), "certificationCode"))) {
                    order = row;
                }
            }
            if (order == null) {
                return fail(500, "请先完成人脸核身");
            }
            req.merchant.addProperty("isRealNameAuth", "1");
            return ok(null);
        });

        server.route("POST", "/merchant/api/merchant/face/nucleus", req -> {
            if (!"1".equals(str(req.merchant, "isRealNameAuth"))) {
                return fail(500, "请先进行实名认证");
            }
            return ok(faceOrder(store, req.merchant, null, null));
        });

        server.route("POST", "/merchant/api/feedback/add", req -> {
            JsonObject body = req.body();
            if (str(body, "feedbackContent").isEmpty()) {
                return fail(500, "请输入反馈内容");
            }
            JsonObject feedback = new JsonObject();
            feedback.addProperty("feedbackId", store.newId());
            feedback.add("merchantId", req.merchant.get("merchantId"));
            feedback.add("shopId", req.merchant.get("shopId"));
            feedback.addProperty("feedbackContent", str(body, "feedbackContent"));
            feedback.addProperty("feedbackPics", str(body, "feedbackPics"));
            feedback.addProperty("createTime", Store.now());
            store.table("feedback").add(feedback);
            return ok(null);
        });
    }

    /**
     * Opens a face check order (faceOrders row) and answers the VerifiedDto that the face
     * verification SDK takes.
     */
    private static JsonObject faceOrder(Store store, JsonObject merchant, String name, String code) {
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", "FACE" + store.newId());
        order.addProperty("faceId", UUID.randomUUID().toString().replace("-", ""));
        order.add("merchantId", merchant.get("merchantId"));
        order.addProperty("fullName", name);
        order.addProperty("certificationCode", code);
        order.addProperty("transactionTime", Store.now());
        store.table("faceOrders").add(order);
        JsonObject result = new JsonObject();
        result.add("orderNo", order.get("orderNo"));
        result.add("faceId", order.get("faceId"));
        result.add("transactionTime", order.get("transactionTime"));
        JsonObject verified = new JsonObject();
        verified.add("result", result);
        verified.addProperty("wbappid", "IDA00000");
        verified.addProperty("nonce", UUID.randomUUID().toString().replace("-", ""));
        verified.addProperty("userId", "merchant" + merchant.get("merchantId").getAsString());
        verified.addProperty("clientSign", UUID.randomUUID().toString().replace("-", ""));
        verified.addProperty("faceLicense", "stand-in");
        return verified;
    }
}
