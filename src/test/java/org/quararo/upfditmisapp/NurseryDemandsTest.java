/*
 * Tests the nursery side after logging in as the nursery user: the dashboard counters, six demand
 * lists and three details screens. The server holds demands for nursery 101 whose register numbers
 * end in the demand id. The list test taps the last row of each grid and checks the UserTicket
 * stored and the details screen started. The details test sets such a ticket by hand and checks
 * what the screen loads.
 */
package org.quararo.upfditmisapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NurseryDemandsTest {
    @Before
    public void freshServer() throws Exception {
        StandInServer.restart();
        StandInServer.logIn(StandInServer.NURSERY);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theDashboardCountsTheNurserysDemandsByLiftingStatus() throws Exception {
        final NMSDashboard dashboard = Robolectric.buildActivity(NMSDashboard.class).setup().get();
        // The counters fill in asynchronously, so the wait covers both totals and both pending
        // counts. On the plain row 1 complete, 1 partial and 2 pending make the total of 4. On the
        // _D row 1 of each makes 3.
        StandInServer.waitFor(() -> text(dashboard, R.id.texthdrtotal_D).endsWith("3") && text(dashboard, R.id.texthdrtotal).endsWith("4")
                && text(dashboard, R.id.Pending1).equals("2") && text(dashboard, R.id.Pending1_D).equals("1"));
        assertTrue(text(dashboard, R.id.texthdrtotal).endsWith(": 4"));
        assertEquals("1", text(dashboard, R.id.Comp1));
        assertEquals("1", text(dashboard, R.id.Aanshik1));
        assertEquals("1", text(dashboard, R.id.Comp1_D));
        assertEquals("1", text(dashboard, R.id.Aanshik1_D));
        assertEquals("1", text(dashboard, R.id.Pending1_D));

        // Tapping the partial counter on the _D row opens the forest partial list, and the scan
        // card opens the QR scanner.
        dashboard.findViewById(R.id.Aanshik1_D).performClick();
        assertEquals(ForestDemandPartialLifted.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        dashboard.findViewById(R.id.card_qrscan).performClick();
        assertEquals(QRScanActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachListShowsItsDemandsAndATapOpensTheDetailsOfThatDemand() throws Exception {
        // Each entry holds the list screen, the register numbers it shows and the details screen a
        // tap opens.
        Object[][] lists = {
                {DemandFullyLifted.class, new String[]{"REG-101-001"}, DemandReceivedDetails.class},
                {DemandPartialLifted.class, new String[]{"REG-101-002"}, DemandReceivedDetails_Partial.class},
                {DemandNotLifted.class, new String[]{"REG-101-003", "REG-101-004"}, DemandReceiveDetails_Notlifted.class},
                {ForestDemandFullyLifted.class, new String[]{"REG-101-005"}, DemandReceivedDetails.class},
                {ForestDemandPartialLifted.class, new String[]{"REG-101-006"}, DemandReceivedDetails_Partial.class},
                {ForestDemandNotLifted.class, new String[]{"REG-101-007"}, DemandReceiveDetails_Notlifted.class},
        };
        for (Object[] list : lists) {
            @SuppressWarnings("unchecked")
            Activity screen = Robolectric.buildActivity((Class<? extends Activity>) list[0]).setup().get();
            final GridView grid = screen.findViewById(R.id.mGridView);
            StandInServer.waitFor(() -> grid.getAdapter() != null);
            String[] registers = (String[]) list[1];
            // The class name is the assertion message, so a failure shows which list went wrong.
            assertEquals(list[0].toString(), registers.length, grid.getAdapter().getCount());

            grid.getAdapter().getView(registers.length - 1, null, grid).performClick();
            UserTicket ticket = SharedPrefManager.getInstance(RuntimeEnvironment.getApplication()).getTicketNo();
            assertEquals(registers[registers.length - 1], ticket.getTicketNo());
            assertEquals("101", ticket.getNurseryID());
            // substring(10) keeps what follows index 10 of the register, so REG-101-004 gives "4",
            // and leading zeros are then stripped to match the stored demand id.
            assertEquals(registers[registers.length - 1].substring(10).replaceFirst("^0+", ""), ticket.getDemandId());
            Intent details = shadowOf(screen).getNextStartedActivity();
            assertEquals(((Class<?>) list[2]).getName(), details.getComponent().getClassName());
        }
    }

    @Test
    public void eachDetailsScreenShowsTheDemandAndItsSpecies() throws Exception {
        // Each entry holds the details screen, the register number, the demand id, the expected
        // demand number, the species count and the first species row's sent plants.
        Object[][] screens = {
                {DemandReceivedDetails.class, "REG-101-001", "1", "DL/2026/101", 2, "100"},
                {DemandReceivedDetails_Partial.class, "REG-101-006", "6", "DL/2026/106", 2, "20"},
                {DemandReceiveDetails_Notlifted.class, "REG-101-004", "4", "DL/2026/104", 1, "0"},
        };
        for (Object[] screen : screens) {
            // Logging in again for each entry keeps the stored user the nursery user.
            StandInServer.logIn(StandInServer.NURSERY);
            SharedPrefManager.getInstance(RuntimeEnvironment.getApplication())
                    .userTicket(new UserTicket((String) screen[1], "101", (String) screen[2]));
            @SuppressWarnings("unchecked")
            final Activity details = Robolectric.buildActivity((Class<? extends Activity>) screen[0]).setup().get();
            final GridView grid = details.findViewById(R.id.mGridView);
            // The grid and the demand number arrive separately, so the wait needs both before
            // checking.
            StandInServer.waitFor(() -> grid.getAdapter() != null && text(details, R.id.demandNo).contains("DL/"));
            assertTrue(text(details, R.id.demandNo).contains((String) screen[3]));
            // All three demands share the same range name in the server data.
            assertEquals("लखनऊ रेंज", text(details, R.id.range_name));
            assertEquals(screen[4], grid.getAdapter().getCount());
            TextView sent = grid.getAdapter().getView(0, null, grid).findViewById(R.id.txtleftPlants);
            assertEquals(screen[5], sent.getText().toString());
        }
    }

    @Test
    public void anUnknownDemandShowsTheServersMessage() throws Exception {
        // Register REG-101-001 belongs to demand 1, so demand id 8 under it is a demand the server
        // has no record of for nursery 101.
        SharedPrefManager.getInstance(RuntimeEnvironment.getApplication()).userTicket(new UserTicket("REG-102-001", "101", "8"));
        Robolectric.buildActivity(DemandReceivedDetails.class).setup();
        // Only a dialog holding txtAlert ends the wait, so an earlier dialog without it does not.
        StandInServer.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.txtAlert) != null);
        TextView alert = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.txtAlert);
        assertEquals("इस नर्सरी के लिए यह माँग पत्र उपलब्ध नहीं है!!", alert.getText().toString());
    }

    @Test
    public void logoutFromTheDashboardMenuTellsTheServerAndForgetsTheUser() throws Exception {
        NMSDashboard dashboard = Robolectric.buildActivity(NMSDashboard.class).setup().get();
        // The action_settings menu item is what logs out on this dashboard.
        shadowOf(dashboard).clickMenuItem(R.id.action_settings);
        StandInServer.waitFor(() -> {
            try {
                return StandInServer.row("users", "Login_id", 1).has("Logged_in");
            } catch (Exception e) {
                return false;
            }
        });
        assertFalse(StandInServer.row("users", "Login_id", 1).get("Logged_in").getAsBoolean());
        assertFalse(SharedPrefManager.getInstance(RuntimeEnvironment.getApplication()).isLoggedIn());
        // As in the drawer logout, the splash is started from the application rather than from the
        // dashboard.
        assertEquals(MainActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
