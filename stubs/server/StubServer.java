// Stand-in for the app's web API, which cannot be had here: a small HTTPS server on 127.0.0.1:443
// serving the endpoints the app calls, under every host name of the app's base URLs (the JVM that
// runs the app gets a hosts file and a trust store that point those names here). Its data is
// seeded from stubs/server/data.json; what the app saves is kept, written to <state dir>/state.json
// with the uploaded files beside it, and served back.
// Run: java -cp target/classes:<gson jar> server.StubServer <keystore.p12> <data.json> <state dir>
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StubServer {
    private static final Gson GSON = new Gson();
    private static JsonObject data;
    private static Path stateDir;

    public static void main(String[] args) throws Exception {
        char[] password = "changeit".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(args[0])) {
            keyStore.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        data = JsonParser.parseString(Files.readString(Paths.get(args[1]))).getAsJsonObject();
        stateDir = Paths.get(args[2]);
        Files.createDirectories(stateDir.resolve("files"));
        save();

        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", StubServer::handle);
        server.start();
        System.out.println("stand-in server listening on 127.0.0.1:443");
    }

    private static synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            byte[] body = exchange.getRequestBody().readAllBytes();
            int api = path.indexOf("/api/");
            if (api < 0) {
                serveFile(exchange, path.substring(path.lastIndexOf('/') + 1));
                return;
            }
            String endpoint = exchange.getRequestMethod() + " " + path.substring(api + 5);
            JsonObject reply;
            switch (endpoint) {
                case "POST login":
                    reply = login(json(body));
                    break;
                case "POST Logout":
                    reply = logout(Integer.parseInt(query.get("Login_id")));
                    break;
                default:
                    send(exchange, 404, "text/plain", ("no endpoint " + endpoint).getBytes(StandardCharsets.UTF_8));
                    return;
            }
            save();
            send(exchange, 200, "application/json", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static JsonObject login(JsonObject body) {
        for (JsonElement element : data.getAsJsonArray("users")) {
            JsonObject user = element.getAsJsonObject();
            if (user.get("User_name").getAsString().equalsIgnoreCase(str(body, "User_name"))
                    && user.get("User_pwd").getAsString().equals(str(body, "User_password"))) {
                user.addProperty("Logged_in", true);
                JsonObject row = user.deepCopy();
                row.remove("User_pwd");
                row.remove("Logged_in");
                JsonArray rows = new JsonArray();
                rows.add(row);
                JsonObject reply = result(false, "Login successful");
                reply.add("User", rows);
                return reply;
            }
        }
        return result(true, "Invalid user name or password");
    }

    private static JsonObject logout(int loginId) {
        JsonObject user = find("users", "Login_id", loginId);
        if (user == null) {
            return result(true, "Unknown user");
        }
        user.addProperty("Logged_in", false);
        return result(false, "Logged out");
    }

    // ---- helpers

    private static JsonObject result(boolean error, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("error", error);
        reply.addProperty("message", message);
        return reply;
    }

    private static JsonObject find(String table, String key, Object value) {
        for (JsonElement element : data.getAsJsonArray(table)) {
            JsonElement field = element.getAsJsonObject().get(key);
            if (field != null && field.getAsString().equals(String.valueOf(value))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static JsonObject json(byte[] body) {
        return JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return map;
    }

    private static void serveFile(HttpExchange exchange, String name) throws IOException {
        Path file = stateDir.resolve("files").resolve(name).normalize();
        if (name.isEmpty() || !file.startsWith(stateDir.resolve("files")) || !Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(exchange, 200, "image/png", Files.readAllBytes(file));
    }

    private static void save() throws IOException {
        Files.writeString(stateDir.resolve("state.json"), GSON.toJson(data));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
