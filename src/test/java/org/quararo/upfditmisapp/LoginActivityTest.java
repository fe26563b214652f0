/*
 * Tests LoginActivity against StandInServer. logIn types a name and password, taps login and waits
 * until the screen finishes or a toast appears. It then returns the started intent, which is null
 * when nothing was started. The tests cover the dashboard chosen for each Master_type, what the
 * preferences keep, refusals by the server and by the screen, and the splash routing a stored
 * user.
 */
package org.quararo.upfditmisapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Before
    public void freshServer() throws Exception {
        StandInServer.restart();
    }

    private static Intent logIn(String name, String password) throws Exception {
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edt_user_name)).setText(name);
        ((EditText) login.findViewById(R.id.edt_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        // Either outcome ends the wait: a successful login finishes the screen, and a failure or
        // an empty field shows a toast.
        StandInServer.waitFor(() -> login.isFinishing() || ShadowToast.getLatestToast() != null);
        return shadowOf(login).getNextStartedActivity();
    }

    @Test
    public void eachKindOfUserLandsOnItsOwnDashboard() throws Exception {
        // The wetland account maps to Login_id 2, Master_id 21 and the Lucknow Division name, all
        // taken from the server's reply.
        assertEquals(DashboardActivity.class.getName(), logIn("wetland", "wetland@123").getComponent().getClassName());
        User user = SharedPrefManager.getInstance(RuntimeEnvironment.getApplication()).getUser();
        assertEquals("Lucknow Division", user.getMaster_name());
        assertEquals(21, user.getMaster_id());
        assertEquals(2, user.getLogin_id());
        // The password must not appear among the values in the preference file that
        // SharedPrefManager writes.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("simplifiedcodingsharedpref", 0)
                .getAll().containsValue("wetland@123"));

        // Logging in again replaces the stored user, so Master_type follows the latest account.
        assertEquals(DashboardWPActivity.class.getName(), logIn("workingplan", "plan@123").getComponent().getClassName());
        assertEquals("WorkingPlan", SharedPrefManager.getInstance(RuntimeEnvironment.getApplication()).getUser().getMaster_type());

        assertEquals(NMSDashboard.class.getName(), logIn("nursery", "nursery@123").getComponent().getClassName());
        assertEquals(101, SharedPrefManager.getInstance(RuntimeEnvironment.getApplication()).getUser().getMaster_id());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndStoresNoUser() throws Exception {
        // A rejected password starts nothing, so the intent is null and the server's message is
        // shown as the toast.
        assertNull(logIn("wetland", "guess"));
        assertEquals("Invalid user name or password", ShadowToast.getTextOfLatestToast());
        assertFalse(SharedPrefManager.getInstance(RuntimeEnvironment.getApplication()).isLoggedIn());
    }

    @Test
    public void anEmptyFieldIsRefusedBeforeAnyCall() throws Exception {
        assertNull(logIn("", "wetland@123"));
        assertEquals("Please enter user name", ShadowToast.getTextOfLatestToast());
        assertNull(logIn("wetland", ""));
        assertEquals("Please enter password", ShadowToast.getTextOfLatestToast());
        // No Logged_in field on the user row shows that the server never heard from these
        // attempts.
        assertFalse(StandInServer.row("users", "Login_id", 2).has("Logged_in"));
    }

    @Test
    public void theSplashOpensTheStoredUsersDashboard() throws Exception {
        SharedPrefManager.getInstance(RuntimeEnvironment.getApplication())
                .userLogin(new User(3, "workingplan", 4, "Barabanki Division", 22, "WorkingPlan", "plan@123"));
        Activity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling the main looper for the splash delay runs the Runnable that reads the stored
        // working-plan user.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MainActivity.SPLASH_TIME_OUT));
        assertEquals(DashboardWPActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
