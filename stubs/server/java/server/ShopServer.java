/*
 * Replacement of the merchant backend that the app calls through net/HttpService (a stand-in
 * written for this project, not the real server). Plain Java on the JDK's HttpServer: state is
 * kept in memory, seeded from stubs/server/seed/*.json; every route answers HTTP 200 with the
 * envelope the app reads (Bean: code, msg, data; PageDto: code, msg, total, rows). Routes
 * outside "/go/" need the Authorization token that login hands out; GET /files/<id> serves the
 * stored pictures to anyone. Start it with
 * `mvn -q test-compile exec:java@server` (README); tests start it in-process with ShopServer.start(0).
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class ShopServer {

    /** One request as a route sees it. */
    public static class Req {
        public String method;
        public String path;
        public Map<String, String> query = new HashMap<>();
        public byte[] raw;
        public String contentType;
        public String token;
        /** The logged-in merchant (from the token), or null on public routes. */
        public JsonObject merchant;

        /** The JSON body as an object (empty when there is none). */
        public JsonObject body() {
            String s = new String(raw, StandardCharsets.UTF_8).trim();
            if (s.isEmpty() || !s.startsWith("{")) {
                return new JsonObject();
            }
            return JsonParser.parseString(s).getAsJsonObject();
        }

        public String q(String name) {
            return query.get(name);
        }
    }

    public interface Route {
        JsonObject handle(Req req) throws Exception;
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final Store store;
    private final HttpServer http;
    private final Map<String, Route> routes = new LinkedHashMap<>();

    private ShopServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        store = new Store(baseUrl());
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.createContext("/", this::serve);
        AuthRoutes.register(this);
        PrinterRoutes.register(this);
        VerifyRoutes.register(this);
        UploadRoutes.register(this);
        AccountRoutes.register(this);
        CouponRoutes.register(this);
        CommentRoutes.register(this);
        MoneyRoutes.register(this);
        HomeRoutes.register(this);
        GoodsRoutes.register(this);
        OrderRoutes.register(this);
        CartRoutes.register(this);
        RoomRoutes.register(this);
    }

    /** Starts a server on the port (0 picks a free one). */
    public static ShopServer start(int port) throws IOException {
        ShopServer server = new ShopServer(port);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL the app's server address setting takes. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Registers a route, e.g. route("GET", "/merchant/api/order/list", r -> ...). */
    public void route(String method, String path, Route route) {
        routes.put(method + " " + path, route);
    }

    // ---- envelopes ----

    public static JsonObject ok(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("msg", "操作成功");
        o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o;
    }

    public static JsonObject fail(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    /** A PageDto: the rows of page pageNum (1-based) of size pageSize; all rows when not paged. */
    public static JsonObject page(List<JsonObject> all, String pageNum, String pageSize) {
        List<JsonObject> rows = all;
        if (pageNum != null && pageSize != null) {
            int size = Integer.parseInt(pageSize);
            int from = Math.min(all.size(), (Integer.parseInt(pageNum) - 1) * size);
            rows = all.subList(from, Math.min(all.size(), from + size));
        }
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("msg", "查询成功");
        o.addProperty("total", all.size());
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        o.add("rows", array);
        return o;
    }

    // ---- transport ----

    private void serve(HttpExchange ex) throws IOException {
        JsonObject answer;
        try {
            Req req = new Req();
            req.method = ex.getRequestMethod();
            req.path = ex.getRequestURI().getPath();
            String rawQuery = ex.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        req.query.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                                URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                    }
                }
            }
            req.contentType = ex.getRequestHeaders().getFirst("Content-Type");
            req.raw = readAll(ex.getRequestBody());
            req.token = ex.getRequestHeaders().getFirst("Authorization");
            if (req.method.equals("GET") && req.path.startsWith("/files/")) {
                byte[] file = store.files.get(req.path.substring("/files/".length()));
                send(ex, file == null ? 404 : 200, file == null ? new byte[0] : file, "application/octet-stream");
                return;
            }
            Route route = routes.get(req.method + " " + req.path);
            if ((req.merchant = store.merchantByToken(req.token)) == null && !req.path.contains("/go/")) {
                answer = fail(401, "登录已过期，请重新登录");
            } else if (route == null) {
                answer = fail(404, "没有这个接口: " + req.method + " " + req.path);
            } else {
                synchronized (store) {
                    answer = route.handle(req);
                }
            }
        } catch (Exception e) {
            answer = fail(500, "服务器错误: " + e);
        }
        send(ex, 200, GSON.toJson(answer).getBytes(StandardCharsets.UTF_8), "application/json;charset=UTF-8");
    }

    private static void send(HttpExchange ex, int status, byte[] bytes, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        ShopServer server = start(port);
        System.out.println("merchant server replacement on " + server.baseUrl());
    }
}
