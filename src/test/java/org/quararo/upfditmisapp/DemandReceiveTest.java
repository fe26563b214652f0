/*
 * Drives the nursery's receive flow. QRScanActivity decodes a QR picture, stores the register
 * number as a UserTicket and opens DemandReceive. DemandReceive then collects two camera photos,
 * one gallery photo, a receiver name and a mobile and saves them to the server's demand row. Each
 * test restarts StandInServer, logs the nursery user in and sets a GPS fix, whose latitude later
 * shows up in the saved row. The after-method clears the scanner's picture property so a later
 * test's camera finds nothing.
 */
package org.quararo.upfditmisapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.quararo.qrscanner.ui.GpCodeScanner;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DemandReceiveTest {
    @Before
    public void freshServer() throws Exception {
        StandInServer.restart();
        StandInServer.logIn(StandInServer.NURSERY);
        // Latitude 26.85 is checked later as the saved Lat of the demand.
        StandInServer.gpsFix(26.85, 80.95, 6f);
    }

    @After
    public void noCameraPicture() {
        System.clearProperty(GpCodeScanner.PICTURE_SETTING);
    }

    /** Points the scanner's camera at a demand letter whose QR code holds REG-101-003. */
    private static void letterBeforeTheCamera() throws Exception {
        // Encodes the register number as a 240 by 240 QR matrix, then paints it pixel by pixel
        // into an ARGB bitmap: set cells black, the rest white.
        BitMatrix matrix = new QRCodeWriter().encode("REG-101-003", BarcodeFormat.QR_CODE, 240, 240);
        Bitmap qr = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 240; y++) {
                qr.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "letter.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            qr.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // GpCodeScanner reads the picture path from this system property, so from here on the
        // scanner sees the saved PNG.
        System.setProperty(GpCodeScanner.PICTURE_SETTING, picture.getPath());
    }

    @Test
    public void scanningADemandLettersQrCodeStoresItsRegisterNumberAndOpensTheReceiveScreen() throws Exception {
        letterBeforeTheCamera();
        ActivityController<QRScanActivity> controller = Robolectric.buildActivity(QRScanActivity.class).setup();
        final QRScanActivity scan = controller.get();
        // Decoding is not immediate, so the test polls with peekNextStartedActivity, which leaves
        // the intent in place for the getNextStartedActivity that follows.
        StandInServer.waitFor(() -> shadowOf(scan).peekNextStartedActivity() != null);
        assertEquals(DemandReceive.class.getName(), shadowOf(scan).getNextStartedActivity().getComponent().getClassName());
        UserTicket ticket = SharedPrefManager.getInstance(RuntimeEnvironment.getApplication()).getTicketNo();
        assertEquals("REG-101-003", ticket.getTicketNo());
        // The ticket carries nursery 101 alongside the scanned register number.
        assertEquals("101", ticket.getNurseryID());
        // Pausing and resuming after the hand-off checks that no dialog left by the scan is still
        // showing.
        controller.pause().resume();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void grantingTheCameraOnFirstLaunchStartsTheScanner() throws Exception {
        // With the camera denied, setup shows the permission toast and asks for the permission.
        // Granting it in the shadow before the callback lets the rebuilt screen use the camera.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(android.Manifest.permission.CAMERA);
        ActivityController<QRScanActivity> controller = Robolectric.buildActivity(QRScanActivity.class).setup();
        assertEquals("Camera Permission required", ShadowToast.getTextOfLatestToast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        final QRScanActivity denied = controller.get();
        // The permission request shows up as a started activity with ACTION_REQUEST_PERMISSIONS.
        assertEquals(android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(denied).getNextStartedActivity().getAction());
        // Request code 1 with PERMISSION_GRANTED plays the user accepting the dialog.
        denied.onRequestPermissionsResult(1, new String[] {android.Manifest.permission.CAMERA},
                new int[] {android.content.pm.PackageManager.PERMISSION_GRANTED});
        // The screen is built again, and its new window is laid out on the next frame.
        org.robolectric.shadows.ShadowChoreographer.setPaused(false);
        StandInServer.waitFor(() -> controller.get() != denied);
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        // The picture is set only now, so the screen before the grant had nothing to decode.
        letterBeforeTheCamera();
        controller.pause().resume();
        final QRScanActivity scan = controller.get();
        StandInServer.waitFor(() -> shadowOf(scan).peekNextStartedActivity() != null);
        assertEquals(DemandReceive.class.getName(), shadowOf(scan).getNextStartedActivity().getComponent().getClassName());
    }

    private static DemandReceive openReceive() throws Exception {
        // The ticket starts with demand id "0". The screen loads the demand by register number and
        // the wait ends once the demand number field is filled.
        SharedPrefManager.getInstance(RuntimeEnvironment.getApplication()).userTicket(new UserTicket("REG-101-003", "101", "0"));
        final DemandReceive receive = Robolectric.buildActivity(DemandReceive.class).setup().get();
        StandInServer.waitFor(() -> ((TextView) receive.findViewById(R.id.demandNo)).getText().toString().contains("DL/2026/103"));
        return receive;
    }

    @Test
    public void receivingUploadsThePhotosSavesTheReceiverAndOpensThePlantsSent() throws Exception {
        final DemandReceive receive = openReceive();
        // takePhoto fills the two camera image views with solid colours. The third photo comes
        // through the gallery pick below.
        StandInServer.takePhoto(receive, R.id.imageViewC1, Color.RED);
        StandInServer.takePhoto(receive, R.id.imageViewC2, Color.GREEN);
        receive.findViewById(R.id.imageViewG3).performClick();
        Intent pick = shadowOf(receive).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // receiveResult hands back a file Uri as the gallery would, and the screen shows it in
        // imageView3.
        shadowOf(receive).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(StandInServer.picture("id.png", Color.BLUE))));
        assertNotNull(((ImageView) receive.findViewById(R.id.imageView3)).getDrawable());

        ((EditText) receive.findViewById(R.id.edt_ReceiverName)).setText("Ram Kumar");
        ((EditText) receive.findViewById(R.id.edt_ReceiverMobile)).setText("9876543210");
        // Submit uploads the photos and saves the receiver, and only then starts
        // DemandSpeciesReceiver, hence the wait.
        receive.findViewById(R.id.btnSubmit).performClick();
        StandInServer.waitFor(() -> shadowOf(receive).peekNextStartedActivity() != null);
        assertEquals(DemandSpeciesReceiver.class.getName(), shadowOf(receive).getNextStartedActivity().getComponent().getClassName());
        // After submit the ticket's demand id changes from "0" to the server's id 3, which the
        // species screen uses.
        assertEquals("3", SharedPrefManager.getInstance(RuntimeEnvironment.getApplication()).getTicketNo().getDemandId());

        JsonObject demand = StandInServer.row("demands", "Id", 3);
        assertEquals("Ram Kumar", demand.get("ReceivingPerson").getAsString());
        assertEquals("9876543210", demand.get("ReceiverMobile").getAsString());
        // Scan_by is the logged-in nursery user's name, and Lat is the latitude of the GPS fix set
        // in the before-method.
        assertEquals("nursery", demand.get("Scan_by").getAsString());
        assertEquals("26.85", demand.get("Lat").getAsString());
        assertEquals("True", demand.get("IsUploadRecevierIdImage").getAsString());
        // Every field named in PHOTO_NAMES must hold a file name that exists under the server's
        // files folder, showing that each photo was uploaded.
        for (String photo : DemandReceive.PHOTO_NAMES) {
            assertTrue(photo, new File(StandInServer.STATE, "files/" + demand.get(photo).getAsString()).isFile());
        }

        // The not-lifted details screen reads the same ticket and shows the saved receiver name
        // and the first photo.
        final DemandReceiveDetails_Notlifted details = Robolectric.buildActivity(DemandReceiveDetails_Notlifted.class).setup().get();
        StandInServer.waitFor(() -> ((ImageView) details.findViewById(R.id.imageView1)).getDrawable() != null
                && ((EditText) details.findViewById(R.id.edt_ReceiverName)).length() > 0);
        assertEquals("Ram Kumar", ((EditText) details.findViewById(R.id.edt_ReceiverName)).getText().toString());
    }

    @Test
    public void aMissingNameMobileOrPhotoIsRefusedWithAMessage() throws Exception {
        final DemandReceive receive = openReceive();
        // Each click stops at the first missing field, in the order name, mobile, photos, so
        // filling one field at a time brings up the next message.
        receive.findViewById(R.id.btnSubmit).performClick();
        assertEquals("प्राप्तकर्ता का नाम भरें!!", ShadowToast.getTextOfLatestToast());
        ((EditText) receive.findViewById(R.id.edt_ReceiverName)).setText("Ram Kumar");
        receive.findViewById(R.id.btnSubmit).performClick();
        assertEquals("प्राप्तकर्ता का मोबाइल नंबर भरें!!", ShadowToast.getTextOfLatestToast());
        ((EditText) receive.findViewById(R.id.edt_ReceiverMobile)).setText("9876543210");
        StandInServer.takePhoto(receive, R.id.imageViewC1, Color.RED);
        StandInServer.takePhoto(receive, R.id.imageViewC2, Color.GREEN);
        receive.findViewById(R.id.btnSubmit).performClick();
        assertEquals("कृपया तीनों फोटो लें!!", ShadowToast.getTextOfLatestToast());
        // The refused submits leave ReceivingPerson on the server still empty.
        assertEquals("", StandInServer.row("demands", "Id", 3).get("ReceivingPerson").getAsString());
    }
}
