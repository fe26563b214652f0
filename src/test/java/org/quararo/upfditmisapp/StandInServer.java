package org.quararo.upfditmisapp;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.lang.reflect.Field;
import java.net.Socket;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

/**
 * Test helpers: starts the stand-in server (stubs/server) afresh in its own JVM, reads what it
 * holds, and idles the main looper until the app's replies have landed.
 */
final class StandInServer {
    private static final String KEY = "stand-in.server.process";
    static final File STATE = new File("target/stub-server");

    private StandInServer() {
    }

    /** A fresh server with only the seeded data, and no stored user in the app. */
    static void restart() throws Exception {
        Object old = System.getProperties().get(KEY);
        if (old != null) {
            ((Process) old).destroy();
            ((Process) old).waitFor();
        }
        Field instance = SharedPrefManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        String classpath = "target/classes" + File.pathSeparator
                + new String(Files.readAllBytes(new File("target/server.classpath").toPath())).trim();
        Process process = new ProcessBuilder("java", "-cp", classpath, "server.StubServer",
                "target/stub-certs/server.p12", "stubs/server/data.json", STATE.getPath())
                .redirectErrorStream(true)
                .redirectOutput(new File("target/stub-server.log"))
                .start();
        System.getProperties().put(KEY, process);
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        for (int i = 0; i < 300; i++) {
            try (Socket socket = new Socket("127.0.0.1", 443)) {
                return;
            } catch (Exception notYet) {
                Thread.sleep(50);
            }
        }
        fail("the stand-in server did not start; see target/stub-server.log");
    }

    /** What the server holds now. */
    static JsonObject state() throws Exception {
        return JsonParser.parseString(new String(Files.readAllBytes(new File(STATE, "state.json").toPath()), "UTF-8"))
                .getAsJsonObject();
    }

    /** The row of a table in the server's state whose key has this value, or null. */
    static JsonObject row(String table, String key, Object value) throws Exception {
        JsonArray rows = state().getAsJsonArray(table);
        for (JsonElement row : rows) {
            if (String.valueOf(value).equals(row.getAsJsonObject().get(key).getAsString())) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    /** Idles the main looper until the condition holds, as replies arrive from the server. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out waiting for the server's reply");
    }
}
