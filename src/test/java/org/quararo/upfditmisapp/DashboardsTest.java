/*
 * Robolectric tests that store a user through SharedPrefManager, build that user's dashboard and
 * check which screen each card, button or drawer item starts. The before-method restarts
 * StandInServer so every test sees fresh server rows. The logout test follows the whole chain: it
 * waits for the server's user row to change, checks that the stored user is gone, then builds the
 * splash from the started intent and idles it to reach LoginActivity.
 */
package org.quararo.upfditmisapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.android.material.navigation.NavigationView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DashboardsTest {
    @Before
    public void freshServer() throws Exception {
        StandInServer.restart();
    }

    /**
     * setup drives the activity through create, start and resume, so the user has to be stored
     * before it for the dashboard to read it.
     */
    private static <T extends Activity> T open(Class<T> dashboard, User user) {
        SharedPrefManager.getInstance(RuntimeEnvironment.getApplication()).userLogin(user);
        return Robolectric.buildActivity(dashboard).setup().get();
    }

    private static String started(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so successive calls see successive
        // starts. With nothing pending it returns null and getComponent throws.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Runs the drawer menu item's action directly, as a tap would, without opening the drawer.
     */
    private static void drawerItem(Activity activity, int id) {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(id, 0);
    }

    @Test
    public void theWetlandDashboardOpensMappingAndTheReport() {
        DashboardActivity dashboard = open(DashboardActivity.class, new User(2, "wetland", 4, "Lucknow Division", 21, "Wetland", "wetland@123"));
        // The action bar title is the stored user's Master_name.
        assertEquals("Lucknow Division", dashboard.getSupportActionBar().getTitle());
        dashboard.findViewById(R.id.card1).performClick();
        assertEquals(WetlandMapping.class.getName(), started(dashboard));
        drawerItem(dashboard, R.id.nav_main);
        assertEquals(WetlandMappingReport.class.getName(), started(dashboard));
    }

    @Test
    public void theWorkingPlanDashboardOpensItsThreeScreens() {
        DashboardWPActivity dashboard = open(DashboardWPActivity.class, new User(3, "workingplan", 4, "Barabanki Division", 22, "WorkingPlan", "plan@123"));
        dashboard.findViewById(R.id.btnGeoTagged).performClick();
        assertEquals(Offline_WorkingPlan_Activity.class.getName(), started(dashboard));
        dashboard.findViewById(R.id.btnOffReport).performClick();
        assertEquals(Offline_WorkingPlan_ReportActivity.class.getName(), started(dashboard));
        dashboard.findViewById(R.id.btnReport).performClick();
        assertEquals(workingplanamreportActivity.class.getName(), started(dashboard));
    }

    @Test
    public void logoutFromTheDrawerTellsTheServerForgetsTheUserAndShowsTheLoginScreen() throws Exception {
        DashboardWPActivity dashboard = open(DashboardWPActivity.class, new User(3, "workingplan", 4, "Barabanki Division", 22, "WorkingPlan", "plan@123"));
        drawerItem(dashboard, R.id.nav_logout);
        // Logout reaches the server asynchronously. waitFor polls until the user's row gains a
        // Logged_in field, and any error while reading the row counts as not yet.
        StandInServer.waitFor(() -> {
            try {
                return StandInServer.row("users", "Login_id", 3).has("Logged_in");
            } catch (Exception e) {
                return false;
            }
        });
        assertFalse(StandInServer.row("users", "Login_id", 3).get("Logged_in").getAsBoolean());
        assertFalse(SharedPrefManager.getInstance(RuntimeEnvironment.getApplication()).isLoggedIn());

        // The logout intent is started from the application, not the dashboard, so it is read from
        // the application's shadow.
        Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The splash is built from the very intent logout started. Idling for the splash delay
        // runs its Runnable with no stored user.
        Activity splash = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MainActivity.SPLASH_TIME_OUT));
        assertEquals(LoginActivity.class.getName(), started(splash));
    }
}
