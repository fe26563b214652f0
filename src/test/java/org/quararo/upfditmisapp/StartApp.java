/*
 * Restarts the server, then launches MainActivity with visible windows and prints the visible
 * texts of its screen and saves a PNG of it. If MainActivity has started another activity once
 * SPLASH_TIME_OUT has elapsed on the looper clock, that activity is built from the same intent and
 * shown the same way.
 */
package org.quararo.upfditmisapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (see README): starts the stand-in server, then launches MainActivity under
 * Robolectric, its host, prints the texts of each screen it shows and saves a PNG of each under
 * target/. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        StandInServer.restart();
        // restart pauses the Choreographer so that frames run only as the clock advances; it is
        // unpaused here so the screens draw before they are captured.
        org.robolectric.shadows.ShadowChoreographer.setPaused(false);
        Activity splash = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        show(splash, "start-screen");
        // Advancing the main looper's clock by the splash timeout runs anything MainActivity
        // posted with that delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MainActivity.SPLASH_TIME_OUT));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The intent is null when nothing was started in that time, and then only the first screen
        // is shown.
        if (next != null) {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // Building with the started intent passes its extras on to the next screen.
            show(Robolectric.buildActivity(type, next).setup().visible().get(), "next-screen");
        }
    }

    private static void show(Activity activity, String name) throws Exception {
        // Runs the posted work so the texts and layout are current before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + activity.getClass().getSimpleName() + " ==");
        printTexts(activity.getWindow().getDecorView());
        View root = activity.getWindow().getDecorView();
        // The decor view must have a size by now; a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("(picture: " + png.getPath() + ")");
    }

    /**
     * Walks the view tree depth first and prints each visible TextView's text. An empty field
     * prints its hint in brackets: no text and hint "Name" print "[Name]".
     */
    private static void printTexts(View view) {
        // A hidden or gone view skips its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String shown = text.getText().length() > 0 ? text.getText().toString()
                    : text.getHint() == null ? "" : "[" + text.getHint() + "]";
            if (!shown.isEmpty()) {
                System.out.println(shown);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
