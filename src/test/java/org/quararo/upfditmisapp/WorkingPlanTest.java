/*
 * Drives the working-plan screens as a logged-in user with id 3 and division 22 and a GPS fix at
 * 26.85, 80.95. The geotag form is checked for refusals before it stores a row in the device
 * database through DataBaseOfflineHelper. The offline report's sync button sends a stored row and
 * its photo to the server and then removes the row from the device. No network and a deleted photo
 * both leave the row in place. The online report lists what the server holds for the user and
 * shows details in a popup.
 */
package org.quararo.upfditmisapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.io.File;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WorkingPlanTest {
    @Before
    public void freshServer() throws Exception {
        StandInServer.restart();
        StandInServer.logIn(new User(3, "workingplan", 4, "Barabanki Division", 22, "WorkingPlan", "plan@123"));
        StandInServer.gpsFix(26.85, 80.95, 6f);
    }

    /**
     * Reads the database afresh on each call, so waitFor sees a row disappear after a sync.
     */
    private static List<WP_Offline_Model> offlineRows() {
        return new DataBaseOfflineHelper(RuntimeEnvironment.getApplication()).getAll();
    }

    @Test
    public void aGeotaggedAssetIsKeptOffline() throws Exception {
        final Offline_WorkingPlan_Activity geotag = Robolectric.buildActivity(Offline_WorkingPlan_Activity.class).setup().get();
        StandInServer.pick(geotag.findViewById(R.id.spinner_Assets), "हरिटेज ट्री");
        // Choosing the heritage tree asset hides the EditDSM field.
        assertEquals(View.GONE, geotag.findViewById(R.id.EditDSM).getVisibility());
        StandInServer.pick(geotag.findViewById(R.id.spinner_Species), "नीम");
        ((TextView) geotag.findViewById(R.id.edt_GBH)).setText("250");
        ((TextView) geotag.findViewById(R.id.edt_SpotName)).setText("कम्पनी बाग");
        geotag.findViewById(R.id.button2).performClick();
        assertEquals("स्थल की फोटो खिचें", ShadowToast.getTextOfLatestToast());
        // A cancelled camera still leaves no photo, so the same toast follows.
        StandInServer.cancelPhoto(geotag, R.id.btnUpload1);
        // Cleared so the assertion after the next click cannot read the earlier toast.
        ShadowToast.reset();
        geotag.findViewById(R.id.button2).performClick();
        assertEquals("स्थल की फोटो खिचें", ShadowToast.getTextOfLatestToast());
        StandInServer.takePhoto(geotag, R.id.btnUpload1, Color.YELLOW);
        geotag.findViewById(R.id.button2).performClick();
        // With a photo taken, the empty remarks field is the next one refused.
        assertEquals("अभियुक्ति भरेे", ((TextView) geotag.findViewById(R.id.edt_Remarks)).getError().toString());
        ((TextView) geotag.findViewById(R.id.edt_Remarks)).setText("पुराना पेड़");
        geotag.findViewById(R.id.button2).performClick();
        assertEquals("Success=true", ShadowToast.getTextOfLatestToast());
        // A saved row both shows the success toast and finishes the screen.
        assertTrue(geotag.isFinishing());

        List<WP_Offline_Model> rows = offlineRows();
        assertEquals(1, rows.size());
        WP_Offline_Model row = rows.get(0);
        assertEquals("हरिटेज ट्री", row.getAssets_type());
        assertEquals("नीम", row.getSpecies_name());
        assertEquals("250", row.getGBH());
        // The row keeps the fix's latitude as the text "26.85", and the login and division ids of
        // the logged-in user.
        assertEquals("26.85", row.getLat());
        assertEquals(3, row.getLogin_id());
        assertEquals(22, row.getDiv_id());
        // The photo is copied to a file on the device whose path the row keeps.
        assertTrue(new File(row.getGeotagged_photo1_path()).length() > 0);
    }

    @Test
    public void aRowWithoutAGpsFixIsNotKept() {
        StandInServer.noGpsFix();
        Offline_WorkingPlan_Activity geotag = Robolectric.buildActivity(Offline_WorkingPlan_Activity.class).setup().get();
        // Without a fix, the submit button is gone.
        assertEquals(View.GONE, geotag.findViewById(R.id.button2).getVisibility());
        // addOne refuses this row, returning false, and the table stays empty.
        assertFalse(new DataBaseOfflineHelper(RuntimeEnvironment.getApplication()).addOne(new WP_Offline_Model(-1, 22,
                "वन निगम डिपो", null, "", "", "डिपो 1", "", "0.0", "0.0", 3, "0.0", "0.0", "a.png", "/a.png", "")));
        assertEquals(0, offlineRows().size());
    }

    /**
     * Stores one row directly, with a magenta picture file in the cache directory, then opens the
     * offline report. That report reads the device database, so no wait for the server is needed
     * before its grid is used.
     */
    private static GridView offlineReport() throws Exception {
        File photo = StandInServer.picture("depot.png", Color.MAGENTA);
        new DataBaseOfflineHelper(RuntimeEnvironment.getApplication()).addOne(new WP_Offline_Model(-1, 22,
                "वन निगम डिपो", null, "", "", "डिपो 1", "लकड़ी डिपो", "26.85", "80.95", 3, "6.0", "120.0",
                photo.getName(), photo.getPath(), "17/12/2026 10:00:00"));
        Offline_WorkingPlan_ReportActivity report = Robolectric.buildActivity(Offline_WorkingPlan_ReportActivity.class).setup().get();
        return report.findViewById(R.id.mGridView);
    }

    @Test
    public void syncingARowSendsItAndItsPhotoThenRemovesItFromTheDevice() throws Exception {
        GridView grid = offlineReport();
        assertEquals(1, grid.getAdapter().getCount());
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.btnSync).performClick();
        // The toast appears on the tap, but the row is removed only once the server replies, hence
        // the wait.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("offline data Sync successfully done"));
        StandInServer.waitFor(() -> offlineRows().isEmpty());

        // The seeded state holds one working plan (asserted in the next test), so the synced row
        // gets wp_id 2.
        JsonObject synced = StandInServer.row("workingPlans", "wp_id", 2);
        assertEquals("डिपो 1", synced.get("DSM_name").getAsString());
        assertEquals(3, synced.get("Login_id").getAsInt());
        // The photo is stored on the server under its own file name.
        assertTrue(new File(StandInServer.STATE, "files/depot.png").length() > 0);

        GridView online = onlineReport();
        // The server's list now holds the seeded asset first and the synced one second.
        assertEquals(2, online.getAdapter().getCount());
        assertEquals("स्थल: पुराना बरगद", ((TextView) online.getAdapter().getView(0, null, online).findViewById(R.id.siteTextView)).getText().toString());
        View depot = online.getAdapter().getView(1, null, online);
        assertEquals("स्थल: लकड़ी डिपो", ((TextView) depot.findViewById(R.id.siteTextView)).getText().toString());
        depot.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("डिपो 1", ((TextView) popup.getContentView().findViewById(R.id.txtH2Suraksha)).getText().toString());
    }

    /**
     * Counts the registered receivers that are ConnectionReceiver instances.
     */
    private static long connectionReceivers() {
        return shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .filter(wrapper -> wrapper.broadcastReceiver instanceof ConnectionReceiver).count();
    }

    @Test
    public void aRowThatCannotBeSentStaysAndTheUserIsTold() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is kept so it can be restored for the second half.
        NetworkInfo network = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(null);
        GridView grid = offlineReport();
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.btnSync).performClick();
        assertEquals("कृपया इंटरनेट ऑन करें।", ShadowToast.getTextOfLatestToast());
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.btnSync).performClick();
        // A second tap with no network must not register another ConnectionReceiver; the count
        // stays 1.
        assertEquals(1, connectionReceivers());
        assertEquals(1, offlineRows().size());
        // Nothing was sent: the row stays on the device and the server still holds only its seeded
        // working plan.
        assertEquals(1, StandInServer.state().getAsJsonArray("workingPlans").size());

        shadowOf(manager).setActiveNetworkInfo(network);
        // With the network back, the row's photo file is deleted, so the sync is refused with a
        // toast and the row is kept.
        new File(offlineRows().get(0).getGeotagged_photo1_path()).delete();
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.btnSync).performClick();
        assertEquals("Photo Not Found or Corrupted!!", ShadowToast.getTextOfLatestToast());
        assertEquals(1, offlineRows().size());
    }

    private static GridView onlineReport() throws Exception {
        workingplanamreportActivity report = Robolectric.buildActivity(workingplanamreportActivity.class).setup().get();
        final GridView grid = report.findViewById(R.id.mGridView);
        // The online report's list comes from the server, so the grid has no adapter until the
        // reply arrives.
        StandInServer.waitFor(() -> grid.getAdapter() != null);
        return grid;
    }

    @Test
    public void theOnlineReportListsTheUsersAssetsAndATapShowsTheDetails() throws Exception {
        GridView grid = onlineReport();
        // Only the seeded asset is listed for this user.
        assertEquals(1, grid.getAdapter().getCount());
        grid.getAdapter().getView(0, null, grid).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("नाम: रामनगर", ((TextView) popup.getContentView().findViewById(R.id.txtH2NOPlants)).getText().toString());
        assertEquals("एसेट प्रकार: हरिटेज ट्री", ((TextView) popup.getContentView().findViewById(R.id.txtH2landtype)).getText().toString());
    }
}
