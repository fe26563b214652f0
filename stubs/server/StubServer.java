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
import java.nio.file.StandardCopyOption;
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
        // Each start is a fresh one: only the seeded data, no files kept from before.
        try (java.util.stream.Stream<Path> old = Files.list(stateDir.resolve("files"))) {
            for (Path file : (Iterable<Path>) old::iterator) {
                Files.delete(file);
            }
        }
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
                case "GET PMSIndent":
                    reply = pmsIndent(query);
                    break;
                case "POST PMSIndent":
                    reply = saveDemand(json(body));
                    break;
                case "POST PMSSentPlants":
                    reply = sentPlants(json(body));
                    break;
                case "GET MasterData":
                    reply = masterData(query);
                    break;
                case "POST Wetland":
                    reply = saveRecord("wetlands", "wl_id", json(body));
                    break;
                case "GET Wetland":
                    reply = report("wetlands", Integer.parseInt(query.get("Login_id")),
                            "https://forestry.example/mis/UploadWetland/", "Tehsil_name", "Block_name",
                            "Gram_nagar_name", "Site_name", "Status_name", "Lat", "Longi", "EntryDate");
                    break;
                case "POST WorkingPlan":
                    reply = saveRecord("workingPlans", "wp_id", json(body));
                    break;
                case "GET WorkingPlan":
                    reply = report("workingPlans", Integer.parseInt(query.get("Login_id")),
                            "https://pmsupfd.example/upfditmisapp/UploadWP/", "Assets_type", "Species_name", "GBH",
                            "Spot_name", "DSM_name", "Assets_details", "Lat", "Longi", "EntryDate");
                    break;
                case "POST UploadWetland":
                case "POST UploadWP":
                case "POST PMSUploadIndent":
                    keepFiles(exchange, body);
                    send(exchange, 200, "text/plain", new byte[0]);
                    return;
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

    // ---- nursery demands

    private static JsonObject pmsIndent(Map<String, String> q) {
        if (q.containsKey("DemandId")) {
            JsonObject demand = find("demands", "Id", q.get("DemandId"));
            return demand == null ? result(true, "No species found") : rows(speciesRows(demand));
        }
        int nursery = Integer.parseInt(q.get("NurseryId"));
        String type = q.getOrDefault("QueryType", "");
        JsonArray rows = new JsonArray();
        if (q.containsKey("DemandNo")) {
            for (JsonObject demand : demands(nursery, null)) {
                if (str(demand, "RegisterNo").equals(q.get("DemandNo"))) {
                    rows.add(demandRow(demand, true));
                }
            }
            return rows.size() == 0 ? result(true, "इस नर्सरी के लिए यह माँग पत्र उपलब्ध नहीं है!!") : rows(rows);
        }
        if (q.containsKey("Level")) {
            for (JsonObject demand : demands(nursery, q.get("Level"))) {
                if (liftingStatus(demand).equals(type)) {
                    rows.add(demandRow(demand, false));
                }
            }
            return rows(rows);
        }
        java.util.List<JsonObject> inLevel = demands(nursery, type.endsWith("Forest") ? "Forest" : "Others");
        if (type.startsWith("Total")) {
            JsonObject row = new JsonObject();
            row.addProperty("LiftingCount", String.valueOf(inLevel.size()));
            rows.add(row);
        } else {
            for (String status : new String[]{"Fully Lifted", "Partially Lifted", "Not Lifted"}) {
                int count = 0;
                for (JsonObject demand : inLevel) {
                    count += liftingStatus(demand).equals(status) ? 1 : 0;
                }
                JsonObject row = new JsonObject();
                row.addProperty("LiftingStatus", status);
                row.addProperty("LiftingCount", String.valueOf(count));
                rows.add(row);
            }
        }
        return rows(rows);
    }

    private static java.util.List<JsonObject> demands(int nursery, String level) {
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("demands")) {
            JsonObject demand = element.getAsJsonObject();
            if (demand.get("NurseryId").getAsInt() == nursery && (level == null || str(demand, "Level").equals(level))) {
                list.add(demand);
            }
        }
        return list;
    }

    /** None sent is Not Lifted, every species sent in full is Fully Lifted, else Partially Lifted. */
    private static String liftingStatus(JsonObject demand) {
        int sent = 0, balance = 0;
        for (JsonElement species : demand.getAsJsonArray("species")) {
            JsonObject row = species.getAsJsonObject();
            sent += row.get("SentPlants").getAsInt();
            balance += row.get("NoOfPlants").getAsInt() - row.get("SentPlants").getAsInt();
        }
        return sent == 0 ? "Not Lifted" : balance == 0 ? "Fully Lifted" : "Partially Lifted";
    }

    private static JsonObject demandRow(JsonObject demand, boolean details) {
        JsonObject row = new JsonObject();
        int total = 0, sent = 0;
        for (JsonElement species : demand.getAsJsonArray("species")) {
            total += species.getAsJsonObject().get("NoOfPlants").getAsInt();
            sent += species.getAsJsonObject().get("SentPlants").getAsInt();
        }
        for (Map.Entry<String, JsonElement> field : demand.entrySet()) {
            if (!field.getValue().isJsonArray() && (details || LIST_FIELDS.contains(field.getKey()))) {
                row.addProperty(field.getKey(), field.getValue().getAsString());
            }
        }
        row.addProperty("TotalPlants", String.valueOf(total));
        row.addProperty("LiftingCount", String.valueOf(sent));
        row.addProperty("LiftingStatus", liftingStatus(demand));
        return row;
    }

    private static final java.util.Set<String> LIST_FIELDS = new java.util.HashSet<>(java.util.Arrays.asList(
            "Id", "DemandLetterNo", "DepartmentNameHin", "NPGP", "RegisterNo"));

    private static JsonArray speciesRows(JsonObject demand) {
        JsonArray rows = new JsonArray();
        int sno = 1;
        for (JsonElement element : demand.getAsJsonArray("species")) {
            JsonObject species = element.getAsJsonObject();
            int plants = species.get("NoOfPlants").getAsInt(), sent = species.get("SentPlants").getAsInt();
            JsonObject row = new JsonObject();
            row.addProperty("sno", String.valueOf(sno++));
            row.addProperty("Id", species.get("Id").getAsString());
            row.addProperty("DemandId", demand.get("Id").getAsString());
            row.addProperty("SpeciesId", species.get("SpeciesId").getAsString());
            row.addProperty("Sp_hname", species.get("Sp_hname").getAsString());
            row.addProperty("NoOfPlants", String.valueOf(plants));
            row.addProperty("SentPlants", String.valueOf(sent));
            row.addProperty("BalPlants", String.valueOf(plants - sent));
            rows.add(row);
        }
        return rows;
    }

    private static JsonObject saveDemand(JsonObject body) {
        JsonObject demand = find("demands", "Id", str(body, "Id"));
        if (demand == null) {
            return result(true, "Demand not found");
        }
        for (String key : new String[]{"DemandImage", "ReceiverImage", "ReceiverIDProof", "ReceivingPerson",
                "ReceiverMobile", "Scan_by", "Lat", "Longi", "Accuracy"}) {
            demand.addProperty(key, str(body, key));
        }
        demand.addProperty("IsDemandImageUpload", "True");
        demand.addProperty("IsUploadReceiverImage", "True");
        demand.addProperty("IsUploadRecevierIdImage", "True");
        return result(false, "माँग पत्र सफलतापूर्वक सुरक्षित हो गया");
    }

    private static JsonObject sentPlants(JsonObject body) {
        JsonObject demand = find("demands", "Id", str(body, "DemandId"));
        JsonObject species = demand == null ? null : findIn(demand.getAsJsonArray("species"), "Id", str(body, "DemandSpeciesId"));
        if (species == null) {
            return result(true, "Species not found");
        }
        int count;
        try {
            count = Integer.parseInt(str(body, "SentPlants").trim());
        } catch (NumberFormatException e) {
            return result(true, "Invalid number of plants");
        }
        int sent = species.get("SentPlants").getAsInt();
        if (count <= 0 || sent + count > species.get("NoOfPlants").getAsInt()) {
            return result(true, "The plants sent cannot exceed the plants demanded");
        }
        species.addProperty("SentPlants", sent + count);
        JsonObject record = body.deepCopy();
        data.getAsJsonArray("sent").add(record);
        return result(false, "पौध आपूर्ति सुरक्षित हो गयी");
    }

    // ---- wetland and working-plan records

    /** Tehsils of a division, blocks of a tehsil, grams of a block; "error" true is success here. */
    private static JsonObject masterData(Map<String, String> q) {
        String table = q.containsKey("block_code") ? "grams" : q.containsKey("tehsil_code") ? "blocks" : "tehsils";
        JsonArray rows = new JsonArray();
        for (JsonElement element : data.getAsJsonArray(table)) {
            JsonObject row = element.getAsJsonObject();
            boolean match = true;
            for (String key : new String[]{"div_code", "tehsil_code", "block_code"}) {
                match &= !row.has(key) || row.get(key).getAsString().equals(q.get(key));
            }
            if (match) {
                JsonObject item = new JsonObject();
                item.addProperty("MasterId", row.get("MasterId").getAsInt());
                item.addProperty("MasterName", row.get("MasterName").getAsString());
                rows.add(item);
            }
        }
        JsonObject reply = result(true, "");
        reply.add("User", rows);
        return reply;
    }

    private static JsonObject saveRecord(String table, String idKey, JsonObject body) {
        if (find("users", "Login_id", str(body, "Login_id")) == null || str(body, "Geotagged_photo1").isEmpty()) {
            return result(true, "Record Not Saved!!");
        }
        JsonArray records = data.getAsJsonArray(table);
        body.addProperty(idKey, records.size() + 1);
        body.addProperty("EntryDate", new java.text.SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date()));
        records.add(body);
        return result(false, "Record Saved Successfully!!");
    }

    /**
     * The records a user saved, each with every column the report reads, empty where the record
     * has no value; "error" true is success here.
     */
    private static JsonObject report(String table, int loginId, String photoUrl, String... columns) {
        JsonObject user = find("users", "Login_id", loginId);
        JsonArray rows = new JsonArray();
        for (JsonElement element : data.getAsJsonArray(table)) {
            JsonObject record = element.getAsJsonObject();
            if (user == null || record.get("Login_id").getAsInt() != loginId) {
                continue;
            }
            JsonObject row = new JsonObject();
            for (String column : columns) {
                row.addProperty(column, str(record, column));
            }
            for (Map.Entry<String, JsonElement> field : record.entrySet()) {
                row.addProperty(field.getKey(), str(record, field.getKey()));
            }
            row.addProperty("Master_Name", user.get("Master_name").getAsString());
            row.addProperty("Crime_photo", photoUrl + str(record, "Geotagged_photo1"));
            row.addProperty("accuracy", str(record, "Accuracy"));
            rows.add(row);
        }
        if (rows.size() == 0) {
            return result(false, "No Record Found!!");
        }
        JsonObject reply = result(true, "");
        reply.add("User", rows);
        return reply;
    }

    // ---- helpers

    private static JsonObject rows(JsonArray rows) {
        JsonObject reply = result(false, "");
        reply.add("User", rows);
        return reply;
    }

    private static JsonObject findIn(JsonArray rows, String key, String value) {
        for (JsonElement element : rows) {
            JsonElement field = element.getAsJsonObject().get(key);
            if (field != null && field.getAsString().equals(value)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** Keeps each file part of a multipart body under the file name it was sent with. */
    private static void keepFiles(HttpExchange exchange, byte[] body) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] boundary = ("--" + type.substring(type.indexOf("boundary=") + 9)).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, boundary, 0);
        while (at >= 0) {
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), at);
            int next = indexOf(body, boundary, at + boundary.length);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, at, headersEnd - at, StandardCharsets.UTF_8);
            int name = headers.indexOf("filename=\"");
            if (name >= 0) {
                String fileName = headers.substring(name + 10, headers.indexOf('"', name + 10));
                fileName = Paths.get(fileName).getFileName().toString();
                byte[] content = java.util.Arrays.copyOfRange(body, headersEnd + 4, next - 2);
                Files.write(stateDir.resolve("files").resolve(fileName), content);
            }
            at = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static JsonObject result(boolean error, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("error", error);
        reply.addProperty("message", message);
        return reply;
    }

    private static JsonObject find(String table, String key, Object value) {
        return findIn(data.getAsJsonArray(table), key, String.valueOf(value));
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

    /** Written whole and then moved over the old file, so a reader never sees it half written. */
    private static void save() throws IOException {
        Path next = Files.writeString(stateDir.resolve("state.json.next"), GSON.toJson(data));
        Files.move(next, stateDir.resolve("state.json"), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
