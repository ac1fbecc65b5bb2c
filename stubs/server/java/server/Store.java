/*
 * In-memory state of the merchant server replacement (stubs/server), seeded from seed/*.json:
 * each top-level array of the seeds is a table of JSON rows, and "files" (name: base64) holds the
 * placeholder pictures the seeded rows link to by path ("files/<name>"), which gets the server's
 * own base address in front as the seeds load; merchants log in with the RSA key pair whose
 * public half is the app's Config.key (private half: rsa_private_key.txt).
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.crypto.Cipher;

public class Store {

    public final JsonObject seed;
    public final Map<String, List<JsonObject>> tables = new HashMap<>();
    public final Map<String, Integer> tokens = new HashMap<>();
    public final Map<String, byte[]> files = new HashMap<>();
    private long nextId = 10000;

    Store(String baseUrl) {
        // Each area's seed file adds its own top-level keys.
        seed = new JsonObject();
        try {
            File[] files = new File(Store.class.getResource("/seed").toURI()).listFiles();
            Arrays.sort(files);
            for (File file : files) {
                String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)
                        .replaceAll("(?<=[\",])files/", baseUrl + "files/");
                JsonParser.parseString(text).getAsJsonObject().entrySet().forEach(e -> seed.add(e.getKey(), e.getValue()));
            }
        } catch (Exception e) {
            throw new IllegalStateException("seed data", e);
        }
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getValue().isJsonArray()) {
                List<JsonObject> rows = new ArrayList<>();
                e.getValue().getAsJsonArray().forEach(row -> rows.add(row.getAsJsonObject()));
                tables.put(e.getKey(), rows);
            }
        }
        seed.getAsJsonObject("files").entrySet()
                .forEach(e -> files.put(e.getKey(), Base64.getDecoder().decode(e.getValue().getAsString())));
    }

    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The first row of a table whose field equals the value (compared as text), or null. */
    public JsonObject find(String table, String field, Object value) {
        for (JsonObject row : table(table)) {
            if (row.has(field) && !row.get(field).isJsonNull()
                    && row.get(field).getAsString().equals(String.valueOf(value))) {
                return row;
            }
        }
        return null;
    }

    /** The rows of a table that belong to the merchant's shop. */
    public List<JsonObject> rows(String table, JsonObject merchant) {
        return table(table).stream().filter(r -> str(r, "shopId").equals(str(merchant, "shopId"))).collect(Collectors.toList());
    }

    /** The merchant's shop's row of a table whose field equals the value, or null. */
    public JsonObject row(String table, JsonObject merchant, String field, String value) {
        return rows(table, merchant).stream().filter(r -> r.has(field) && str(r, field).equals(value)).findFirst().orElse(null);
    }

    /** A field of a row as text; "" when it is missing or null. */
    public static String str(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    public long newId() {
        return ++nextId;
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public String login(JsonObject merchant) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, merchant.get("merchantId").getAsInt());
        return token;
    }

    public JsonObject merchantByToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : find("merchants", "merchantId", id);
    }

    /** The merchant's shop row. */
    public JsonObject shop(JsonObject merchant) {
        return find("shops", "shopId", merchant.get("shopId").getAsLong());
    }

    /** Decrypts a password the app encrypted with Config.key; null when it can't. */
    public static String decrypt(String base64) {
        try {
            String pem = new String(Store.class.getResourceAsStream("/rsa_private_key.txt").readAllBytes(),
                    StandardCharsets.US_ASCII).replaceAll("-----[A-Z ]+-----|\\s", "");
            PrivateKey key = KeyFactory.getInstance("RSA")
                    .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(pem)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
