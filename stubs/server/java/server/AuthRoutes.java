/*
 * Routes of the merchant server replacement (stubs/server) for logging in and out, the merchant's
 * info, the article pages and the version check.
 */
package server;

import com.google.gson.JsonObject;

import static server.ShopServer.fail;
import static server.ShopServer.ok;

class AuthRoutes {

    static void register(ShopServer server) {
        Store store = server.store;

        server.route("POST", "/merchant/api/merchant/go/login/password", req -> {
            JsonObject body = req.body();
            JsonObject merchant = store.find("merchants", "phone", body.get("phone").getAsString());
            String password = body.has("password") && !body.get("password").isJsonNull()
                    ? Store.decrypt(body.get("password").getAsString()) : null;
            if (merchant == null || password == null || !password.equals(merchant.get("password").getAsString())) {
                return fail(500, "账号或密码错误");
            }
            if (merchant.has("cancelled")) {
                return fail(500, "该账号已注销");
            }
            JsonObject login = new JsonObject();
            login.addProperty("access_app_merchant_token", store.login(merchant));
            login.addProperty("merchantId", merchant.get("merchantId").getAsInt());
            login.addProperty("expires_in", 7 * 24 * 3600L);
            return ok(login);
        });

        server.route("POST", "/merchant/api/merchant/go/logout", req -> {
            store.tokens.remove(req.token);
            return ok(null);
        });

        server.route("GET", "/merchant/api/merchant/getInfo", req -> ok(merchantInfo(store, req.merchant)));

        server.route("GET", "/personal/api/article/go/getInfo", req -> {
            JsonObject article = store.find("articles", "cateId", req.q("cateId"));
            return article == null ? fail(500, "文章不存在") : ok(article);
        });

        server.route("GET", "/system/api/merchantTakeOut/go/byType", req -> ok(store.seed.get("version")));
    }

    /** MerchantInfoDto: the merchant's row with its shop's name and status. */
    static JsonObject merchantInfo(Store store, JsonObject merchant) {
        JsonObject info = merchant.deepCopy();
        info.remove("password");
        if (info.has("withdrawalPassword") && !info.get("withdrawalPassword").getAsString().isEmpty()) {
            info.addProperty("withdrawalPassword", "******");
        }
        JsonObject shop = store.shop(merchant);
        info.addProperty("shopName", shop.get("shopName").getAsString());
        info.addProperty("shopStatus", shop.get("shopStatus").getAsString());
        info.addProperty("balance", MoneyRoutes.balance(store, merchant));
        return info;
    }
}
