/*
 * Routes of the merchant server replacement (stubs/server) for the shop's cloud printers: list,
 * bind, rename and unbind. Rows of table "printers" hold PrinterDto's fields (all strings).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.stream.Collectors;

import static server.ShopServer.fail;
import static server.ShopServer.ok;

class PrinterRoutes {

    static void register(ShopServer server) {
        Store store = server.store;

        server.route("POST", "/merchant/api/printer/printList", req -> {
            JsonObject data = new JsonObject();
            JsonArray rows = new JsonArray();
            printers(store, req.merchant).forEach(rows::add);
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
                printer.addProperty("first", printers(store, req.merchant).isEmpty() ? "1" : "0");
                store.table("printers").add(printer);
            }
            return ok(id);
        });

        server.route("POST", "/merchant/api/printer/update", req -> {
            for (JsonElement item : req.body().getAsJsonArray("items")) {
                JsonObject printer = printer(store, req.merchant, item);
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
                JsonObject printer = printer(store, req.merchant, item);
                if (printer == null) {
                    return fail(500, "打印机不存在");
                }
                store.table("printers").remove(printer);
            }
            return ok(null);
        });
    }

    /** The merchant's shop's printers. */
    static List<JsonObject> printers(Store store, JsonObject merchant) {
        String shopId = merchant.get("shopId").getAsString();
        return store.table("printers").stream()
                .filter(p -> p.get("shopId").getAsString().equals(shopId)).collect(Collectors.toList());
    }

    /** The shop's printer with the item's id, or null. */
    private static JsonObject printer(Store store, JsonObject merchant, JsonElement item) {
        String id = item.getAsJsonObject().get("id").getAsString();
        return printers(store, merchant).stream()
                .filter(p -> p.get("id").getAsString().equals(id)).findFirst().orElse(null);
    }
}
