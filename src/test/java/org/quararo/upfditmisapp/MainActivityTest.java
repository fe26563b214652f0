/*
 * Checks the splash when no user is stored: the version label shows at once and nothing starts
 * until SPLASH_TIME_OUT has passed on the main looper. After that, LoginActivity is started and
 * the splash is finishing.
 */
package org.quararo.upfditmisapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @org.junit.Before
    public void noStoredUser() throws Exception {
        // Restarting the server here also leaves no user stored.
        StandInServer.restart();
    }

    @Test
    public void withNoStoredUserTheSplashShowsThenTheLoginScreen() {
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Version 1.0", ((TextView) splash.findViewById(R.id.txtVer)).getText().toString());
        assertNull(shadowOf(splash).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MainActivity.SPLASH_TIME_OUT));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Building LoginActivity from the splash's intent checks that the hand-off can be created.
        Robolectric.buildActivity(LoginActivity.class, next).setup();
    }
}
