/*
 * Drives the wetland screens as a logged-in wetland user with a GPS fix at 26.85, 80.95. A
 * completed form with its photo is submitted and checked against the row the server then holds.
 * Missing or cleared fields are refused with a toast or a field error and nothing is sent. The
 * report's rows and the popup a tap opens are checked as well. The server restarts before each
 * test, so its state holds only the seeded data plus what that test sends.
 */
package org.quararo.upfditmisapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WetlandTest {
    @Before
    public void freshServer() throws Exception {
        StandInServer.restart();
        // The user's id 2 and division id 21 are what the submitted row must carry as Login_id and
        // Div_id.
        StandInServer.logIn(new User(2, "wetland", 4, "Lucknow Division", 21, "Wetland", "wetland@123"));
        StandInServer.gpsFix(26.85, 80.95, 6f);
    }

    /**
     * When tehsil is true, tehsil, block and gram are picked in that order. With false they stay
     * empty, which the refusal test relies on. Site name and status are always set.
     */
    private static WetlandMapping fillIn(boolean tehsil) throws Exception {
        WetlandMapping mapping = Robolectric.buildActivity(WetlandMapping.class).setup().get();
        if (tehsil) {
            StandInServer.pick(mapping.findViewById(R.id.spinner_Tehsil), "सदर");
            StandInServer.pick(mapping.findViewById(R.id.spinner_Block), "चिनहट");
            StandInServer.pick(mapping.findViewById(R.id.spinner_Gram), "मल्हौर");
        }
        ((TextView) mapping.findViewById(R.id.edt_sitename)).setText("मल्हौर तालाब");
        StandInServer.pick(mapping.findViewById(R.id.spinner_Status), "वेटलैंड है");
        return mapping;
    }

    @Test
    public void aMappedSiteIsUploadedWithItsPhotoAndSaved() throws Exception {
        final WetlandMapping mapping = fillIn(true);
        StandInServer.takePhoto(mapping, R.id.btnUpload1, Color.CYAN);
        mapping.findViewById(R.id.button2).performClick();
        // The activity finishes only after the server's reply lands, so the looper is run until
        // then.
        StandInServer.waitFor(() -> mapping.isFinishing());
        assertEquals(DashboardActivity.class.getName(), shadowOf(mapping).getNextStartedActivity().getComponent().getClassName());

        // The seeded state holds one wetland (asserted as 1 in the refusal test), so the new row
        // gets wl_id 2.
        JsonObject site = StandInServer.row("wetlands", "wl_id", 2);
        assertEquals("सदर", site.get("Tehsil_name").getAsString());
        assertEquals("चिनहट", site.get("Block_name").getAsString());
        assertEquals("मल्हौर", site.get("Gram_nagar_name").getAsString());
        assertEquals("मल्हौर तालाब", site.get("Site_name").getAsString());
        assertEquals("वेटलैंड है", site.get("Status_name").getAsString());
        assertEquals(2, site.get("Login_id").getAsInt());
        assertEquals(21, site.get("Div_id").getAsInt());
        // The latitude is sent as the text of the GPS fix, "26.85".
        assertEquals("26.85", site.get("Lat").getAsString());
        // The row names the uploaded file, kept under the state directory's files/. A cyan
        // top-left pixel shows it is the picture the camera wrote.
        Bitmap kept = BitmapFactory.decodeFile(new File(StandInServer.STATE, "files/" + site.get("Geotagged_photo1").getAsString()).getPath());
        assertEquals(Color.CYAN, kept.getPixel(0, 0));
    }

    @Test
    public void aMissingPhotoTehsilOrBlockIsRefused() throws Exception {
        WetlandMapping mapping = fillIn(false);
        // With no photo, the first refusal is the photo toast.
        mapping.findViewById(R.id.button2).performClick();
        assertEquals("वैटलैंड की फोटो खिचें", ShadowToast.getTextOfLatestToast());
        StandInServer.cancelPhoto(mapping, R.id.btnUpload1);
        // Clearing toasts makes the next assertion read the toast from this click, not the one
        // from before the cancelled photo.
        ShadowToast.reset();
        mapping.findViewById(R.id.button2).performClick();
        assertEquals("वैटलैंड की फोटो खिचें", ShadowToast.getTextOfLatestToast());
        StandInServer.takePhoto(mapping, R.id.btnUpload1, Color.CYAN);
        mapping.findViewById(R.id.button2).performClick();
        // Once a photo exists, the empty tehsil is the next field refused, shown as the field's
        // error.
        assertEquals("तहसील का चयन करें", ((TextView) mapping.findViewById(R.id.spinner_Tehsil)).getError().toString());

        StandInServer.pick(mapping.findViewById(R.id.spinner_Tehsil), "सदर");
        StandInServer.pick(mapping.findViewById(R.id.spinner_Block), "चिनहट");
        StandInServer.pick(mapping.findViewById(R.id.spinner_Gram), "मल्हौर");
        // Picking a new tehsil after gram has been chosen empties gram and leaves block unchosen.
        // Block is the next field refused.
        StandInServer.pick(mapping.findViewById(R.id.spinner_Tehsil), "मलिहाबाद");
        assertEquals("", ((TextView) mapping.findViewById(R.id.spinner_Gram)).getText().toString());
        mapping.findViewById(R.id.button2).performClick();
        assertEquals("ब्लॉक का चयन करें", ((TextView) mapping.findViewById(R.id.spinner_Block)).getError().toString());
        // Still only the seeded wetland: none of the refused submissions reached the server.
        assertEquals(1, StandInServer.state().getAsJsonArray("wetlands").size());

        StandInServer.noGpsFix();
        // On a fresh form without a GPS fix, the submit button is gone.
        assertEquals(View.GONE, fillIn(false).findViewById(R.id.button2).getVisibility());
    }

    @Test
    public void theReportListsTheUsersSitesAndATapShowsTheDetails() throws Exception {
        WetlandMappingReport report = Robolectric.buildActivity(WetlandMappingReport.class).setup().get();
        final GridView grid = report.findViewById(R.id.mGridView);
        // The grid gets its adapter only when the server's list arrives.
        StandInServer.waitFor(() -> grid.getAdapter() != null);
        assertEquals(1, grid.getAdapter().getCount());
        android.view.View row = grid.getAdapter().getView(0, null, grid);
        assertEquals("स्थल: कुकरैल झील ,वेटलैंड है", ((TextView) row.findViewById(R.id.siteTextView)).getText().toString());

        row.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("वेटलैंड नाम: कुकरैल झील", ((TextView) popup.getContentView().findViewById(R.id.txtH2Prabhari)).getText().toString());
        // The popup gives the distance from the device's fix (26.85, 80.95) to the site, expected
        // as 4.47 Kilometers.
        assertTrue(((TextView) popup.getContentView().findViewById(R.id.txtH2Dis)).getText().toString().contains("(26.85,80.95) से): 4.47 Kilometers"));
        // A second tap on the same row closes the popup.
        row.performClick();
        assertFalse(popup.isShowing());
    }
}
