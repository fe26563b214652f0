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

    static final User NURSERY = new User(1, "nursery", 5, "Kukrail", 101, "Nursery", "nursery@123");

    private StandInServer() {
    }

    /** A picture file as the camera or gallery app would give: a solid square of this colour. */
    static File picture(String name, int color) throws Exception {
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Grants the permissions and gives the device this GPS fix. */
    static void gpsFix(double latitude, double longitude, float accuracy) {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        android.location.LocationManager manager = (android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAccuracy(accuracy);
        fix.setAltitude(120);
        shadowOf(manager).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, fix);
    }

    /** The device loses its GPS fix. */
    static void noGpsFix() {
        android.location.LocationManager manager = (android.location.LocationManager) org.robolectric.RuntimeEnvironment
                .getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(manager).setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, null);
    }

    /** The camera app is opened and the user backs out without a picture. */
    static void cancelPhoto(android.app.Activity activity, int cameraButton) {
        activity.findViewById(cameraButton).performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), android.app.Activity.RESULT_CANCELED, null);
    }

    /** The camera app's part: writes the picture where the capture intent asks, and answers OK. */
    static void takePhoto(android.app.Activity activity, int cameraButton, int color) throws Exception {
        activity.findViewById(cameraButton).performClick();
        android.content.Intent capture = shadowOf(activity).getNextStartedActivity();
        android.net.Uri output = capture.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        try (java.io.OutputStream out = activity.getContentResolver().openOutputStream(output)) {
            out.write(Files.readAllBytes(picture("camera.png", color).toPath()));
        }
        shadowOf(activity).receiveResult(capture, android.app.Activity.RESULT_OK, null);
    }

    /** As a tap on a listed entry: the text is replaced and the field's item listener runs. */
    static void pick(final android.widget.AutoCompleteTextView field, String name) throws Exception {
        StandInServer.waitFor(() -> field.getAdapter() != null);
        android.widget.ListAdapter adapter = field.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i).toString().equals(name)) {
                android.widget.ListView list = new android.widget.ListView(field.getContext());
                list.setAdapter(adapter);
                field.setText(name, false);
                field.getOnItemClickListener().onItemClick(list, null, i, i);
                return;
            }
        }
        fail(name + " is not listed");
    }

    /** Stores the user as a login does. */
    static void logIn(User user) {
        SharedPrefManager.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).userLogin(user);
    }

    /** A fresh server with only the seeded data, and no stored user in the app. */
    static void restart() throws Exception {
        // Screens with a spinning progress dialog or bar redraw without end: frames run only as
        // the clock is advanced, not on every idle.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        Object old = System.getProperties().get(KEY);
        if (old != null) {
            ((Process) old).destroy();
            ((Process) old).waitFor();
        }
        Field instance = SharedPrefManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        // Android creates the manifest's providers as the app starts; Picasso's takes its context there.
        org.robolectric.Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class,
                "org.quararo.upfditmisapp.com.squareup.picasso");
        // FileProvider keeps the paths of an earlier test's application.
        Field paths = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        paths.setAccessible(true);
        ((java.util.Map<?, ?>) paths.get(null)).clear();
        String classpath = "target/classes" + File.pathSeparator
                + new String(Files.readAllBytes(new File("target/server.classpath").toPath())).trim();
        Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", classpath, "server.StubServer",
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

    /** Runs the main looper, 20 ms of its clock at a time, until the condition holds, as replies arrive. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out waiting for the server's reply");
    }
}
