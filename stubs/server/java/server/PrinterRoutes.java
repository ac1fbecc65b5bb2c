/*
 * Routes of the merchant server replacement (stubs/server) for the shop's cloud printers: list,
 * bind, rename and unbind. Rows of table "printers" hold PrinterDto's fields (all strings).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static server.ShopServer.fail;
import static server.ShopServer.ok;
import static server.Store.str;

class PrinterRoutes {

    static void register(ShopServer server) {
        Store store = server.store;

        server.route("POST", "/merchant/api/printer/printList", req -> {
            JsonObject data = new JsonObject();
            JsonArray rows = new JsonArray();
            store.rows("printers", req.merchant).forEach(rows::add);
            data.add("data", rows);
            return ok(data);
        });

        server.route("POST", "/merchant/api/printer/bind", req -> {
            String shopId = req.merchant.get("shopId").getAsString();
            String id = null;
            for (JsonElement item : req.body().getAsJsonArray("items")) {
                JsonObject printer = new JsonObject();
                id = String.valueOf(store.newId());
                printer.addProperty("id", id);
                printer.addProperty("createTime", Store.now());
                printer.addProperty("shopId", shopId);
                printer.addProperty("updateTime", Store.now());
                printer.addProperty("sn", item.getAsJsonObject().get("sn").getAsString());
                printer.addProperty("name", item.getAsJsonObject().get("name").getAsString());
                printer.addProperty("first", store.rows("printers", req.merchant).isEmpty() ? "1" : "0");
                store.table("printers").add(printer);
            }
            return ok(id);
        });

        server.route("POST", "/merchant/api/printer/update", req -> {
            for (JsonElement item : req.body().getAsJsonArray("items")) {
                JsonObject printer = store.row("printers", req.merchant, "id", str(item.getAsJsonObject(), "id"));
                if (printer == null) {
                    return fail(500, "打印机不存在");
                }
                printer.addProperty("name", item.getAsJsonObject().get("name").getAsString());
                printer.addProperty("updateTime", Store.now());
            }
            return ok(null);
        });

        server.route("POST", "/merchant/api/printer/delete", req -> {
            for (JsonElement item : req.body().getAsJsonArray("items")) {
                JsonObject printer = store.row("printers", req.merchant, "id", str(item.getAsJsonObject(), "id"));
                if (printer == null) {
                    return fail(500, "打印机不存在");
                }
                store.table("printers").remove(printer);
            }
            return ok(null);
        });
    }
}
