/*
 * onCreate wires the form, asks for camera and location permission, reads one location fix and
 * calls loadDemand with the stored ticket, which fills the labels and sets demandId. Each camera
 * or gallery button encodes its photo slot in the request code. onActivityResult then decodes the
 * result, shrinks it, saves a PNG and fills that slot of photos. submit checks the form and
 * uploads the three files; only after a successful upload does it send SaveDemand with the same
 * file names, and on success it stores a ticket carrying demandId.
 */
package org.quararo.upfditmisapp;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.google.android.material.textfield.TextInputEditText;

import dmax.dialog.SpotsDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;
import org.quararo.upfditmisapp.Model.tblDemand;
import org.quararo.upfditmisapp.Remote.IMyAPI;
import org.quararo.upfditmisapp.Remote.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receiving a scanned demand letter: shows the demand, takes the receiver's name and mobile and
 * three photos (the demand letter, the receiver, the receiver's ID proof) with the GPS fix,
 * uploads and saves them, then opens DemandSpeciesReceiver to record the plants sent.
 */
public class DemandReceive extends AppCompatActivity {
    /**
     * Slot order shared by every per-photo array here and by the upload part names in submit: slot
     * 0 demand letter, 1 receiver, 2 ID proof. Each entry also starts the saved file's name.
     */
    static final String[] PHOTO_NAMES = {"DemandImage", "ReceiverImage", "ReceiverIDProof"};
    private static final int[] IMAGE_VIEWS = {R.id.imageView1, R.id.imageView2, R.id.imageView3};
    private static final int[] CAMERA_BUTTONS = {R.id.imageViewC1, R.id.imageViewC2, R.id.imageViewC3};
    private static final int[] GALLERY_BUTTONS = {R.id.imageViewG1, R.id.imageViewG2, R.id.imageViewG3};
    /**
     * The slot is added to these bases, so camera requests are 10 to 12 and gallery requests 20 to
     * 22; the two ranges must not overlap if slots are added.
     */
    private static final int CAMERA_REQUEST = 10, GALLERY_REQUEST = 20;

    IMyAPI iMyAPI;
    CompositeDisposable compositeDisposable = new CompositeDisposable();
    TextInputEditText edt_ReceiverName, edt_ReceiverMobile;
    private TextView district, demandNo, gpnp_name, block_name, range_name, deptname, totalPlants, nurseryName, officerName, deliveryDate, officeName, officeMobile;
    LocationTrack locationTrack;
    /**
     * Read once in onCreate; they stay 0 when no fix was available then, and 0 is what SaveDemand
     * receives.
     */
    double latitude, longitude, accuracy;
    /**
     * -1 until loadDemand reads a row; submit refuses to send while it is negative.
     */
    int demandId = -1;
    /**
     * A slot stays null until a photo for it is saved in onActivityResult; submit requires all
     * three.
     */
    final File[] photos = new File[3];
    /**
     * Only the latest takePhoto target is kept, so the camera branch of onActivityResult always
     * decodes the most recent capture, whatever its slot.
     */
    private File cameraFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demand_receive);
        getSupportActionBar().setTitle("पौध प्राप्ति हेतु माँग पत्र का विवरण");
        iMyAPI = RetrofitClient.getInstance().create(IMyAPI.class);
        // Read once and used both for loading the demand and, in submit, for the ticket stored
        // after saving; its nursery id must parse as an int where loadDemand is called.
        final UserTicket ticket = SharedPrefManager.getInstance(this).getTicketNo();

        edt_ReceiverName = (TextInputEditText) findViewById(R.id.edt_ReceiverName);
        edt_ReceiverMobile = (TextInputEditText) findViewById(R.id.edt_ReceiverMobile);
        district = (TextView) findViewById(R.id.district);
        demandNo = (TextView) findViewById(R.id.demandNo);
        gpnp_name = (TextView) findViewById(R.id.gpnp_name);
        block_name = (TextView) findViewById(R.id.block_name);
        range_name = (TextView) findViewById(R.id.range_name);
        deptname = (TextView) findViewById(R.id.deptname);
        totalPlants = (TextView) findViewById(R.id.totalPlants);
        nurseryName = (TextView) findViewById(R.id.nurseryName);
        officerName = (TextView) findViewById(R.id.officerName);
        deliveryDate = (TextView) findViewById(R.id.deliveryDate);
        officeName = (TextView) findViewById(R.id.officeName);
        officeMobile = (TextView) findViewById(R.id.officeMobile);

        for (int i = 0; i < 3; i++) {
            // A final copy of the loop index, so each pair of listeners keeps its own slot.
            final int photo = i;
            findViewById(CAMERA_BUTTONS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    takePhoto(photo);
                }
            });
            findViewById(GALLERY_BUTTONS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    pick.setType("image/*");
                    // Slot 2, for example, comes back with request code 22.
                    startActivityForResult(pick, GALLERY_REQUEST + photo);
                }
            });
        }

        // The request is asynchronous, so on a first run the LocationTrack built just below still
        // sees no permission, reports no location and shows the settings alert.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA,
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
        }
        locationTrack = new LocationTrack(DemandReceive.this);
        // A longitude of exactly 0 counts as no fix, because LocationTrack returns 0 when it has
        // none.
        if (locationTrack.canGetLocation() && locationTrack.getLongitude() != 0) {
            latitude = locationTrack.getLatitude();
            longitude = locationTrack.getLongitude();
            accuracy = locationTrack.getAccuracy();
        } else {
            locationTrack.showSettingsAlert();
        }

        // Integer.parseInt throws NumberFormatException here if the stored nursery id is not a
        // whole number.
        loadDemand(Integer.parseInt(ticket.getNurseryID()), ticket.getTicketNo());

        ((Button) findViewById(R.id.btnSubmit)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit(ticket);
            }
        });
    }

    private void loadDemand(int nurseryId, String ticketNo) {
        compositeDisposable.add(iMyAPI.LoadIndentDetails(nurseryId, ticketNo, "Details")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String response) throws Exception {
                        JSONObject jsonObject = new JSONObject(response);
                        // optString lets both a JSON boolean false and the string "false" pass; a
                        // missing error field reads as an empty string and goes to the message
                        // dialog.
                        if (!jsonObject.optString("error").equals("false")) {
                            showMessage(jsonObject.getString("message"));
                            return;
                        }
                        JSONArray rows = jsonObject.getJSONArray("User");
                        // Each row overwrites the labels and demandId, so with several rows the
                        // last one wins, and with none demandId stays -1.
                        for (int i = 0; i < rows.length(); i++) {
                            JSONObject row = rows.getJSONObject(i);
                            demandId = row.getInt("Id");
                            district.setText("जनपद: " + row.getString("DistrictName"));
                            demandNo.setText("माँग पत्र संख्या/दिनाँक: " + row.getString("DemandLetterNo") + " - " + row.getString("DemandLetterDate"));
                            gpnp_name.setText(row.getString("NPGP"));
                            block_name.setText(row.getString("BlockName_U"));
                            range_name.setText(row.getString("RANGE_HNAME"));
                            deptname.setText(row.getString("DepartmentNameHin"));
                            totalPlants.setText(row.getString("TotalPlants"));
                            nurseryName.setText(row.getString("Nursery_hNameUnicode"));
                            officerName.setText(row.getString("OfficerName"));
                            deliveryDate.setText(row.getString("DateOfSupply"));
                            officeName.setText(row.getString("OfficeName"));
                            officeMobile.setText(row.getString("OfficerMobile"));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network errors, and exceptions thrown by the consumer above such as a
                        // missing JSON key, end here as a toast; demandId keeps its value.
                        Toast.makeText(DemandReceive.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    /** The server's message in the custom dialog; OK goes back to the dashboard. */
    private void showMessage(String message) {
        final Dialog dialog = new Dialog(DemandReceive.this);
        dialog.setContentView(R.layout.custom);
        ((TextView) dialog.findViewById(R.id.txtAlert)).setText(message);
        dialog.findViewById(R.id.dialogButtonOK).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK opens NMSDashboard without finishing this screen.
                startActivity(new Intent(getApplicationContext(), NMSDashboard.class));
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void takePhoto(int photo) {
        try {
            // Creates an empty file in the app cache, named DemandImage_ plus a random part plus
            // .jpg for slot 0, for the camera app to write into.
            cameraFile = File.createTempFile(PHOTO_NAMES[photo] + "_", ".jpg", getCacheDir());
        } catch (IOException e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        // The camera app gets a content Uri from FileProvider for this file; getUriForFile throws
        // if that authority or path is not set up for the provider.
        Uri uri = FileProvider.getUriForFile(this, "org.quararo.upfditmisapp.fileprovider", cameraFile);
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Without the write grant, the camera app could not write to the app's file through the
        // Uri.
        capture.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(capture, CAMERA_REQUEST + photo);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or capture leaves the slot and its preview unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        try {
            Bitmap picture;
            int photo;
            // Gallery codes are tested first; a gallery result without data or a Uri fails the
            // camera range test too and returns.
            if (requestCode >= GALLERY_REQUEST && requestCode < GALLERY_REQUEST + 3 && data != null && data.getData() != null) {
                photo = requestCode - GALLERY_REQUEST;
                try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                    picture = BitmapFactory.decodeStream(in);
                }
            } else if (requestCode >= CAMERA_REQUEST && requestCode < CAMERA_REQUEST + 3 && cameraFile != null) {
                photo = requestCode - CAMERA_REQUEST;
                // decodeFile returns null when the camera wrote nothing readable, which the check
                // below reports.
                picture = BitmapFactory.decodeFile(cameraFile.getAbsolutePath());
            } else {
                return;
            }
            if (picture == null) {
                Toast.makeText(this, "Photo could not be read", Toast.LENGTH_SHORT).show();
                return;
            }
            // Each photo is kept reduced, as a PNG named for the demand and its part.
            Bitmap reduced = ImageResizer.reduceBitmapSize(picture, 240000);
            // Names join the slot name and the current milliseconds, so a retaken photo gets a new
            // file and the older one stays in the cache. The reduction above keeps at most 240000
            // pixels: a 4000 by 3000 photo has ratio 1.333, giving height (int) sqrt(180000) = 424
            // and width 565, or 239560 pixels.
            File file = new File(getCacheDir(), PHOTO_NAMES[photo] + "_" + System.currentTimeMillis() + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // For PNG the quality argument is ignored and the output is lossless.
                reduced.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Replaces any earlier photo for the slot; submit uploads whatever file each slot
            // holds at that moment.
            photos[photo] = file;
            ((ImageView) findViewById(IMAGE_VIEWS[photo])).setImageBitmap(reduced);
        } catch (IOException e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Checks name, mobile, all three photos and a loaded demand, in that order; the first failure
     * shows its toast and nothing is sent.
     */
    private void submit(final UserTicket ticket) {
        final String name = edt_ReceiverName.getText().toString().trim();
        final String mobile = edt_ReceiverMobile.getText().toString().trim();
        if (name.isEmpty()) {
            Toast.makeText(this, "प्राप्तकर्ता का नाम भरें!!", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mobile.isEmpty()) {
            Toast.makeText(this, "प्राप्तकर्ता का मोबाइल नंबर भरें!!", Toast.LENGTH_SHORT).show();
            return;
        }
        for (int i = 0; i < 3; i++) {
            if (photos[i] == null) {
                Toast.makeText(this, "कृपया तीनों फोटो लें!!", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        if (demandId < 0) {
            Toast.makeText(this, "माँग पत्र का विवरण उपलब्ध नहीं है!!", Toast.LENGTH_SHORT).show();
            return;
        }
        // The spinner stays up until the upload fails or SaveDemand answers, and each of those
        // paths dismisses it.
        final AlertDialog dialog = new SpotsDialog(DemandReceive.this);
        dialog.show();
        final String[] names = new String[3];
        MultipartBody.Part[] parts = new MultipartBody.Part[3];
        // Form field names for slots 0 to 2, matched by position to the three parameters of
        // upload_PMSIndent.
        String[] partNames = {"file1", "file2", "imgdata"};
        for (int i = 0; i < 3; i++) {
            // Prefixing the demand id ties the files to the demand: demand 57 with
            // DemandImage_1234.png is sent as 57_DemandImage_1234.png, and SaveDemand later
            // receives the same names.
            names[i] = demandId + "_" + photos[i].getName();
            parts[i] = MultipartBody.Part.createFormData(partNames[i], names[i],
                    RequestBody.create(MediaType.parse("multipart/form-data"), photos[i]));
        }
        // This Retrofit call is enqueued rather than added to compositeDisposable, so onDestroy
        // does not cancel it.
        iMyAPI.upload_PMSIndent(parts[0], parts[1], parts[2]).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // Any non-2xx reply stops here; nothing is saved and the form stays filled for
                // another try.
                if (!response.isSuccessful()) {
                    dialog.dismiss();
                    Toast.makeText(DemandReceive.this, response.message(), Toast.LENGTH_SHORT).show();
                    return;
                }
                User user = SharedPrefManager.getInstance(DemandReceive.this).getUser();
                // Coordinates go as strings from String.valueOf, so a missing fix is sent as
                // "0.0".
                tblDemand demand = new tblDemand(demandId, names[0], names[1], names[2], name, mobile, user.getUser_name(),
                        String.valueOf(latitude), String.valueOf(longitude), String.valueOf(accuracy));
                compositeDisposable.add(iMyAPI.SaveDemand(demand)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                dialog.dismiss();
                                JSONObject jsonObject = new JSONObject(s);
                                Toast.makeText(DemandReceive.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                                // getBoolean accepts a JSON boolean or the strings "true" and
                                // "false"; anything else throws into the error consumer below.
                                if (!jsonObject.getBoolean("error")) {
                                    // The species screen reads the demand by the id stored here.
                                    SharedPrefManager.getInstance(getApplicationContext()).userTicket(
                                            new UserTicket(ticket.getTicketNo(), ticket.getNurseryID(), String.valueOf(demandId)));
                                    // Finishing keeps the completed form off the back stack.
                                    startActivity(new Intent(getApplicationContext(), DemandSpeciesReceiver.class));
                                    finish();
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                dialog.dismiss();
                                Toast.makeText(DemandReceive.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }));
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                // Reached when the upload could not be sent or its reply could not be read, not on
                // HTTP error codes.
                dialog.dismiss();
                Toast.makeText(DemandReceive.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // clear disposes the pending loadDemand and SaveDemand subscriptions, so their consumers
        // no longer touch this screen's views.
        compositeDisposable.clear();
        super.onDestroy();
    }
}
