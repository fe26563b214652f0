/*
 * Runs a camera QR scan and sends the decoded text on to the DemandReceive screen. onCreate asks
 * RequestCameraPermission first, and builds the scanner only when the camera is already allowed.
 * Each decode shows a spinner on the main thread, saves a UserTicket in SharedPrefManager and
 * starts DemandReceive. onResume and onPause start and release the camera preview, and a
 * permission grant recreates the screen so that onCreate can build the scanner.
 */
package org.quararo.upfditmisapp;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.Result;

import dmax.dialog.SpotsDialog;

import org.quararo.qrscanner.ui.GpCodeScanner;
import org.quararo.qrscanner.ui.ScannerView;
import org.quararo.qrscanner.util.DecodeCallback;

public class QRScanActivity extends AppCompatActivity {
    /**
     * Stays null when the permission was missing at creation, which is why onResume and onPause
     * check it first.
     */
    private GpCodeScanner mCodeScanner;
    /**
     * Set by each decode and dismissed in onPause; a later decode replaces the reference, so only
     * the newest spinner is dismissed there.
     */
    private Dialog progressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrscan);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("माँग पत्र स्कैन करें");
        // Read once here; the decode callback keeps this user and puts its master id into every
        // ticket.
        final User user = SharedPrefManager.getInstance(this).getUser();
        RequestCameraPermission permission = new RequestCameraPermission(this);
        // When permission is missing, the check only starts the system request and returns false,
        // so the scanner is not built until the grant recreates the screen.
        if (permission.verifyCameraPermission()) {
            ScannerView scannerView = findViewById(R.id.scanner_view);
            mCodeScanner = new GpCodeScanner(this, scannerView);
            mCodeScanner.setDecodeCallback(new DecodeCallback() {
                @Override
                public void onDecoded(final Result result) {

                    // runOnUiThread moves the work to the main thread, where the dialogs and
                    // startActivity must run.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog = new SpotsDialog(QRScanActivity.this);
                            progressDialog.show();
                            final Dialog dialog = new Dialog(QRScanActivity.this);
                            dialog.setContentView(R.layout.custom);
                            Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonOK);
                            dialogButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                            // The ticket holds the scanned text, the master id as a decimal string
                            // (42 becomes "42") and the fixed "0".
                            UserTicket ut = new UserTicket(result.getText().toString(), Integer.toString(user.getMaster_id()), "0");
                            // The ticket is saved before the next screen is started.
                            SharedPrefManager.getInstance(getApplicationContext()).userTicket(ut);
                            startActivity(new Intent(getApplicationContext(), DemandReceive.class));
                        }
                    });
                }
            });

            // A tap on the scanner view calls startPreview again, so scanning can resume without
            // leaving the screen.
            scannerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mCodeScanner.startPreview();
                }
            });
        } else {

            // This also shows on the first run, while the system permission prompt is still open.
            Toast.makeText(this.getApplicationContext(), "Camera Permission required", Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        if (mCodeScanner!= null){
            mCodeScanner.startPreview();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked because the request asks for the camera alone; an empty
        // array, as from an interrupted request, skips the recreate.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            recreate();
        }
    }

    @Override
    protected void onPause() {
        // The camera is released on every pause, and onResume starts the preview again. The
        // spinner of a finished scan goes once the next screen covers this one.
        if (mCodeScanner!= null){
            mCodeScanner.releaseResources();
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onPause();
    }
}
