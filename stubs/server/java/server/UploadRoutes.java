/*
 * Upload route of the merchant server replacement (stubs/server): keeps the multipart part
 * "file" in store.files and answers its address, which ShopServer serves at GET /files/<id>.
 */
package server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

import static server.ShopServer.fail;
import static server.ShopServer.ok;

class UploadRoutes {

    static void register(ShopServer server) {
        server.route("POST", "/file/merchant/api/upload", req -> {
            // ISO-8859-1 maps bytes to chars one to one, so the file's bytes survive the search.
            String body = new String(req.raw, StandardCharsets.ISO_8859_1);
            String boundary = "--" + req.contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
            int part = body.indexOf("name=\"file\"");
            int start = part < 0 ? -1 : body.indexOf("\r\n\r\n", part) + 4;
            int end = part < 0 ? -1 : body.indexOf("\r\n" + boundary, start);
            if (start < 4 || end < 0) {
                return fail(500, "没有上传文件");
            }
            String id = String.valueOf(server.store.newId());
            server.store.files.put(id, body.substring(start, end).getBytes(StandardCharsets.ISO_8859_1));
            JsonObject data = new JsonObject();
            data.addProperty("url", server.baseUrl() + "files/" + id);
            return ok(data);
        });
    }
}
