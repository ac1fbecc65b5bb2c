/*
 * Routes of the merchant server replacement (stubs/server) for the customers' comments on the
 * shop and the merchant's replies. Table "comments": CommentDto rows ({comment: {...}, reply:
 * null | {content: "<replyContent as a JSON string>"}}) plus "shopId".
 */
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static server.ShopServer.fail;
import static server.ShopServer.ok;
import static server.ShopServer.page;
import static server.Store.str;

class CommentRoutes {

    static void register(ShopServer server) {
        Store store = server.store;

        // {reply: "0" not replied | "1" replied, startTime, endTime (yyyy-MM-dd, inclusive), pageNum, pageSize}
        server.route("POST", "/merchant/api/comment/tree/v2/list", req -> {
            JsonObject body = req.body();
            String reply = str(body, "reply");
            String start = str(body, "startTime");
            String end = str(body, "endTime");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : store.rows("comments", req.merchant)) {
                String day = row.getAsJsonObject("comment").get("createdTime").getAsString().substring(0, 10);
                if ((reply.isEmpty() || replied(row) == reply.equals("1"))
                        && (start.isEmpty() || day.compareTo(start) >= 0)
                        && (end.isEmpty() || day.compareTo(end) <= 0)) {
                    rows.add(row);
                }
            }
            rows.sort(Comparator.comparing((JsonObject row) -> row.getAsJsonObject("comment").get("createdTime").getAsString()).reversed());
            return page(rows, str(body, "pageNum"), str(body, "pageSize"));
        });

        // {commentId, replyContent: {message, pictures?}}: commentReplyAdd and replyAdd
        server.route("POST", "/merchant/api/comment/replyAdd", req -> {
            JsonObject body = req.body();
            JsonObject row = store.rows("comments", req.merchant).stream()
                    .filter(r -> str(r.getAsJsonObject("comment"), "ltcId").equals(str(body, "commentId"))).findFirst().orElse(null);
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
}
