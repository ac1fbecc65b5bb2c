/*
 * Routes of the merchant server replacement (stubs/server) for buildings, tables, rooms and their
 * bookings. Table "floors": FloorDto rows (one per building/floor pair, buildingId = row id);
 * table "tables": RoomDto rows (tableType "1" table, "2" room) on a building floor; table
 * "bookings": ZsLifeShopOrderSubscribe rows of a table or room for one day (subscribeTime
 * "yyyy-MM-dd HH:mm", mealTime its time part). Every row carries the shopId it belongs to.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static server.ShopServer.fail;
import static server.ShopServer.ok;
import static server.Store.str;

class RoomRoutes {

    static void register(ShopServer server) {
        Store store = server.store;

        server.route("GET", "/merchant/api/building/selectBuildingNames", req -> {
            JsonArray names = new JsonArray();
            store.rows("floors", req.merchant).stream().map(f -> str(f, "buildingName")).distinct().forEach(names::add);
            return ok(names);
        });

        server.route("GET", "/merchant/api/building/selectList", req -> {
            JsonArray floors = new JsonArray();
            store.rows("floors", req.merchant).stream().filter(f -> matches(f, "buildingName", req.q("buildingName"))).forEach(floors::add);
            return ok(floors);
        });

        server.route("POST", "/merchant/api/building/add", req -> {
            JsonObject body = req.body();
            if (str(body, "buildingName").isEmpty() || str(body, "floorName").isEmpty()) {
                return fail(500, "请输入楼栋名称和楼层");
            }
            if (floor(store, req, str(body, "buildingName"), str(body, "floorName")) != null) {
                return fail(500, "该楼层已存在");
            }
            JsonObject floor = new JsonObject();
            floor.addProperty("buildingId", String.valueOf(store.newId()));
            floor.addProperty("buildingName", str(body, "buildingName"));
            floor.addProperty("floorName", str(body, "floorName"));
            floor.addProperty("shopId", str(req.merchant, "shopId"));
            store.table("floors").add(floor);
            return ok(null);
        });

        server.route("GET", "/merchant/api/building/delete", req -> {
            JsonObject floor = store.row("floors", req.merchant, "buildingId", req.q("buildingId"));
            if (floor == null) {
                return fail(500, "楼层不存在");
            }
            if (store.rows("tables", req.merchant).stream().anyMatch(t -> onFloor(t, str(floor, "buildingName"), str(floor, "floorName")))) {
                return fail(500, "该楼层还有桌位或房间，不能删除");
            }
            store.table("floors").remove(floor);
            return ok(null);
        });

        server.route("POST", "/merchant/api/table/add", req -> {
            JsonObject body = req.body();
            String building = str(body, "buildingName");
            String floorName = str(body, "floorName");
            if (floor(store, req, building, floorName) == null) {
                return fail(500, "楼层不存在");
            }
            if (str(body, "tableName").isEmpty()) {
                return fail(500, "请输入桌号或房间名称");
            }
            String type = "1".equals(str(body, "tableType")) ? "1" : "2";
            if (store.rows("tables", req.merchant).stream().anyMatch(t -> onFloor(t, building, floorName)
                    && str(t, "tableType").equals(type) && str(t, "tableName").equals(str(body, "tableName")))) {
                return fail(500, "1".equals(type) ? "该桌号已存在" : "该房间已存在");
            }
            JsonObject table = new JsonObject();
            table.addProperty("tableId", String.valueOf(store.newId()));
            table.addProperty("tableName", str(body, "tableName"));
            table.addProperty("tableType", type);
            table.addProperty("buildingName", building);
            table.addProperty("floorName", floorName);
            table.addProperty("shopId", str(req.merchant, "shopId"));
            store.table("tables").add(table);
            return ok(null);
        });

        server.route("GET", "/merchant/api/table/delete", req -> {
            JsonObject table = store.row("tables", req.merchant, "tableId", req.q("tableId"));
            if (table == null) {
                return fail(500, "桌位不存在");
            }
            store.table("tables").remove(table);
            store.table("bookings").removeIf(b -> str(b, "tableId").equals(str(table, "tableId")));
            return ok(null);
        });

        // The tables and rooms of a building floor ("" = all), each with its booking of the day of
        // orderTime ("yyyy-MM-dd", or a full date-time; "" = no booking state).
        server.route("GET", "/merchant/api/table/selectList", req -> {
            String day = req.q("orderTime") == null || req.q("orderTime").length() < 10 ? "" : req.q("orderTime").substring(0, 10);
            JsonArray desks = new JsonArray();
            JsonArray rooms = new JsonArray();
            for (JsonObject table : store.rows("tables", req.merchant)) {
                if (!matches(table, "buildingName", req.q("buildingName")) || !matches(table, "floorName", req.q("floorName"))) {
                    continue;
                }
                JsonObject dto = table.deepCopy();
                JsonObject booking = booking(store, req, str(table, "tableId"), day);
                dto.addProperty("isOrder", booking == null ? "0" : "1");
                if (booking != null) {
                    dto.addProperty("personNumber", str(booking, "personNumber"));
                    dto.addProperty("mealTime", str(booking, "mealTime"));
                    dto.addProperty("subId", str(booking, "subId"));
                }
                ("1".equals(str(table, "tableType")) ? desks : rooms).add(dto);
            }
            JsonObject data = new JsonObject();
            data.addProperty("buildingName", req.q("buildingName"));
            data.addProperty("floorName", req.q("floorName"));
            data.add("roomList", rooms);
            data.add("deskList", desks);
            return ok(data);
        });

        server.route("POST", "/merchant/api/table/addOrderTable", req -> {
            JsonObject body = req.body();
            JsonObject table = store.row("tables", req.merchant, "tableId", str(body, "tableId"));
            if (table == null) {
                return fail(500, "桌位不存在");
            }
            JsonObject booking = new JsonObject();
            booking.addProperty("tableId", str(table, "tableId"));
            booking.addProperty("tableName", str(table, "tableName"));
            booking.addProperty("shopId", str(req.merchant, "shopId"));
            String error = book(store, req, booking, body);
            if (error != null) {
                return fail(500, error);
            }
            booking.addProperty("subId", String.valueOf(store.newId()));
            store.table("bookings").add(booking);
            return ok(null);
        });

        server.route("POST", "/merchant/api/table/updateOrderTable", req -> {
            JsonObject body = req.body();
            JsonObject booking = store.row("bookings", req.merchant, "subId", str(body, "subId"));
            if (booking == null) {
                return fail(500, "预订不存在");
            }
            String error = book(store, req, booking, body);
            return error == null ? ok(null) : fail(500, error);
        });

        server.route("GET", "/merchant/api/table/deleteOrderTable", req -> {
            JsonObject booking = store.row("bookings", req.merchant, "subId", req.q("subId"));
            if (booking == null) {
                return fail(500, "预订不存在");
            }
            store.table("bookings").remove(booking);
            return ok(null);
        });
    }

    /**
     * Sets the booking's number of people and time from the body ({personNumber, subscribeTime:
     * "yyyy-MM-dd HH:mm"}); the message of the rule it breaks, or null when set.
     */
    private static String book(Store store, ShopServer.Req req, JsonObject booking, JsonObject body) {
        String time = str(body, "subscribeTime");
        if (!str(body, "personNumber").matches("[1-9][0-9]*")) {
            return "请输入用餐人数";
        }
        if (!time.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}")) {
            return "请选择用餐时间";
        }
        JsonObject other = booking(store, req, str(booking, "tableId"), time.substring(0, 10));
        if (other != null && other != booking) {
            return "该桌位当天已被预订";
        }
        booking.addProperty("personNumber", str(body, "personNumber"));
        booking.addProperty("subscribeTime", time);
        booking.addProperty("mealTime", time.substring(11));
        return null;
    }

    /** The shop's booking of the table on the day, or null. */
    private static JsonObject booking(Store store, ShopServer.Req req, String tableId, String day) {
        return store.rows("bookings", req.merchant).stream()
                .filter(b -> str(b, "tableId").equals(tableId) && str(b, "subscribeTime").startsWith(day + " "))
                .findFirst().orElse(null);
    }

    private static JsonObject floor(Store store, ShopServer.Req req, String building, String floorName) {
        return store.rows("floors", req.merchant).stream().filter(f -> onFloor(f, building, floorName)).findFirst().orElse(null);
    }

    private static boolean onFloor(JsonObject row, String building, String floorName) {
        return str(row, "buildingName").equals(building) && str(row, "floorName").equals(floorName);
    }

    /** A filter value that is missing or "" matches every row. */
    private static boolean matches(JsonObject row, String field, String value) {
        return value == null || value.isEmpty() || str(row, field).equals(value);
    }
}
