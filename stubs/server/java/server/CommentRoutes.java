/*
 * Routes of the merchant server replacement (stubs/server) for the customers' comments on the
 * shop and the merchant's replies. Table "comments": CommentDto rows ({comment: {...}, reply:
 * null | {content: "<replyContent as a JSON string>"}}) plus "shopId".
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static server.ShopServer.fail;
import static server.ShopServer.ok;
import static server.ShopServer.page;

class CommentRoutes {

    /** A grey placeholder for the pictures of the seeded comments and replies (served at /files/<name>). */
    private static final String PLACEHOLDER_PNG =
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGM4c+YMAATMAmU5mmUsAAAAAElFTkSuQmCC";

    static void register(ShopServer server) {
        Store store = server.store;
        Matcher seeded = Pattern.compile("/files/([\\w.-]+)").matcher(store.table("comments").toString());
        while (seeded.find()) {
            store.files.put(seeded.group(1), Base64.getDecoder().decode(PLACEHOLDER_PNG));
        }

        // {reply: "0" not replied | "1" replied, startTime, endTime (yyyy-MM-dd, inclusive), pageNum, pageSize}
        server.route("POST", "/merchant/api/comment/tree/v2/list", req -> {
            JsonObject body = req.body();
            String reply = text(body, "reply");
            String start = text(body, "startTime");
            String end = text(body, "endTime");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : store.table("comments")) {
                String day = row.getAsJsonObject("comment").get("createdTime").getAsString().substring(0, 10);
                if (row.get("shopId").getAsLong() == req.merchant.get("shopId").getAsLong()
                        && (reply.isEmpty() || replied(row) == reply.equals("1"))
                        && (start.isEmpty() || day.compareTo(start) >= 0)
                        && (end.isEmpty() || day.compareTo(end) <= 0)) {
                    rows.add(row);
                }
            }
            rows.sort(Comparator.comparing((JsonObject row) -> row.getAsJsonObject("comment").get("createdTime").getAsString()).reversed());
            return page(rows, text(body, "pageNum"), text(body, "pageSize"));
        });

        // {commentId, replyContent: {message, pictures?}}: commentReplyAdd and replyAdd
        server.route("POST", "/merchant/api/comment/replyAdd", req -> {
            JsonObject body = req.body();
            JsonObject row = null;
            for (JsonObject r : store.table("comments")) {
                if (r.get("shopId").getAsLong() == req.merchant.get("shopId").getAsLong()
                        && r.getAsJsonObject("comment").get("ltcId").getAsString().equals(text(body, "commentId"))) {
                    row = r;
                }
            }
            if (row == null) {
                return fail(500, "评论不存在");
            }
            if (replied(row)) {
                return fail(500, "该评论已回复");
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("content", body.getAsJsonObject("replyContent").toString());
            reply.addProperty("createdTime", Store.now());
            row.add("reply", reply);
            return ok(null);
        });
    }

    static boolean replied(JsonObject row) {
        return row.has("reply") && !row.get("reply").isJsonNull();
    }

    /** A body field as text; "" when missing or null. */
    private static String text(JsonObject body, String name) {
        JsonElement e = body.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
