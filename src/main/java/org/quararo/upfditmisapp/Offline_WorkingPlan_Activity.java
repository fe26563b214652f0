/*
 * Records one work-plan asset on the device for later upload. At creation it reads a single GPS
 * fix from LocationTrack, and the screen offers a save button only when that fix is within 10
 * metres. Picking an asset type shows or hides the species, GBH, spot name and DSM inputs. A
 * capture goes through the permission check to dispatchTakePictureIntent, which creates the image
 * file and records its path and name before starting the camera; onActivityResult then displays
 * the image and has it media-scanned. Saving builds a WP_Offline_Model from the visible inputs,
 * the fix and the stored user, checks it with CheckAllFields, writes it through
 * DataBaseOfflineHelper.addOne and restarts the screen empty.
 */
package org.quararo.upfditmisapp;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import org.quararo.upfditmisapp.Remote.IMyAPI;
import org.quararo.upfditmisapp.Remote.RetrofitClient;

public class Offline_WorkingPlan_Activity extends AppCompatActivity  {


    IMyAPI iMyAPI;
    TextView txtgps;
    /**
     * Filled only in onCreate and only when LocationTrack reports a non-zero longitude; otherwise
     * all four stay 0.0 and are saved as "0.0".
     */
    double latitude, longitude, accuracy, altitude;
    LocationTrack locationTrack;
    AutoCompleteTextView spinner_Assets,spinner_Species;
    TextInputLayout EditGBH,EditSpotName,EditDSM,spinnerSpecies;
    TextInputEditText edt_SpotName,edt_DSM,edt_GBH,edt_Remarks;
    /**
     * Set only by the dropdown item-click handlers, so both stay null until an item is picked, and
     * they keep the last pick even after the fields are hidden.
     */
    String assets_name,speciesName;
    /**
     * Together with imageName, set by createImageFile before the camera opens, so a later
     * cancelled capture still leaves them pointing at the new, empty file.
     */
    String currentPhotoPath;
    /**
     * Same value as CAMERA_PERM_CODE, so the camera permission request is answered in the
     * ALL_PERMISSIONS_RESULT case of onRequestPermissionsResult.
     */
    private static final int ALL_PERMISSIONS_RESULT = 101;
    public static final int CAMERA_PERM_CODE = 101;
    public static final int CAMERA_REQUEST_CODE = 102;
    Bitmap bitmap;

    public static final int RequestPermissionCode = 100;

    ImageView ImageViewHolder;

    Button UploadImageToServer, btnUpload_site;
    /**
     * Becomes "1" as soon as the camera is launched, whether or not a photo is then taken.
     */
    public String capture_code = "0";
    boolean isAllFieldsChecked = false;
    private ArrayList<String> permissions = new ArrayList<>();
    String imageName;
    private final static int STORAGE_PERMISSION_CODE = 101;
    /**
     * Stays null until the first permission request; onRequestPermissionsResult starts a capture
     * only when it is non-null.
     */
    private ArrayList<String> permissionsToRequest;
    private ArrayList<String> permissionsRejected = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_working_plan);
        iMyAPI = RetrofitClient.getInstance().create(IMyAPI.class);
        txtgps = (TextView) findViewById(R.id.txtgps);
        spinnerSpecies = (TextInputLayout) findViewById(R.id.spinnerSpecies);
        EditGBH = (TextInputLayout) findViewById(R.id.EditGBH);
        EditSpotName = (TextInputLayout) findViewById(R.id.EditSpotName);
        EditDSM = (TextInputLayout) findViewById(R.id.EditDSM);
        spinner_Assets = (AutoCompleteTextView) findViewById(R.id.spinner_Assets);
        spinner_Species = (AutoCompleteTextView) findViewById(R.id.spinner_Species);
        // The method references route item picks to onAssetTypeClick and onSpeciesClick, which
        // keep the chosen text in fields.
        spinner_Assets.setOnItemClickListener(this::onAssetTypeClick);
        spinner_Species.setOnItemClickListener(this::onSpeciesClick);
        ArrayAdapter<CharSequence> spinnerArrayAdapter = ArrayAdapter.createFromResource(
                this, R.array.assets_type, android.R.layout.simple_spinner_item);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_Assets.setAdapter(spinnerArrayAdapter);
        ArrayAdapter<CharSequence> speciesAdapter = ArrayAdapter.createFromResource(
                this, R.array.sp_species, android.R.layout.simple_spinner_item);
        speciesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_Species.setAdapter(speciesAdapter);
        ////Initialize Location Manager
        locationTrack = new LocationTrack(Offline_WorkingPlan_Activity.this);
        // Either no provider or a zero longitude counts as no fix: the settings alert is shown and
        // txtgps is left unchanged.
        if (locationTrack.canGetLocation()) {
            if (locationTrack.getLongitude() == 0) {
                locationTrack.showSettingsAlert();//Function call to open location settings of device
            } else {
                longitude = locationTrack.getLongitude();
                latitude = locationTrack.getLatitude();
                accuracy = locationTrack.getAccuracy();
                altitude = locationTrack.getAltitude();
                // With a fix of 26.85, 80.95 and accuracy 5.0 this shows "Lat/Long:26.85,80.95" on
                // one line and "Accuracy:5.0 Meter" on the next.
                txtgps.setText("Lat/Long:" + Double.toString(latitude) + "," + Double.toString(longitude) + "\n" + "Accuracy:" + Double.toString(accuracy) + " Meter");
            }
        } else {
            locationTrack.showSettingsAlert();  //Function call to open location settings of device
        }
        Button btnNew = findViewById(R.id.btnnew);

        btnNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts a new instance on top without finishing this one, which is how a fresh
                // fix is read.
                Intent intent = new Intent(getApplicationContext(), Offline_WorkingPlan_Activity.class);
                startActivity(intent);
            }

        });
        getSupportActionBar().setTitle("ऑफलाइन कार्य योजना एसेट मैपिंग");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //Image upload
        ImageViewHolder = (ImageView) findViewById(R.id.imageView1);
        btnUpload_site = (Button) findViewById(R.id.btnUpload1);
        //Click event on capture button
        btnUpload_site.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EnableRuntimePermissionToAccessCamera();

            }
        });

        // Assiging Id value to Button.
        UploadImageToServer = (Button) findViewById(R.id.button2);
        // Without a fix, accuracy stays 0.0; then, as above 10 metres, the button is hidden until
        // the screen is reopened.
        if (accuracy > 10 || accuracy == 0) {
            Toast.makeText(getApplicationContext(), "Accuracy 10 मी0 से कम होनी चाहिए!! Kindly Click on Reset Button.", Toast.LENGTH_SHORT).show();
            UploadImageToServer.setVisibility(View.GONE);
        } else {
            UploadImageToServer.setVisibility(View.VISIBLE);
        }
        //Save offline
        final DataBaseOfflineHelper dataBaseHelper = new DataBaseOfflineHelper(Offline_WorkingPlan_Activity.this);
        UploadImageToServer.setOnClickListener(v -> {
            // The inputs are looked up on each click, so these fields stay null until the first
            // save attempt.
            edt_GBH = findViewById(R.id.edt_GBH);
            edt_SpotName = findViewById(R.id.edt_SpotName);
            edt_DSM = findViewById(R.id.edt_DSM);
            edt_Remarks = findViewById(R.id.edt_Remarks);
            // Day, month, four-digit year, then 24-hour time with seconds; this text is stored as
            // the record date.
            String Rap_date = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date());
            // If no user is stored, the getter calls below throw inside the try and the exception
            // text is shown instead of saving.
            User user = SharedPrefManager.getInstance(Offline_WorkingPlan_Activity.this).getUser();

            WP_Offline_Model wp_offline_model;
            // Only the fields that the asset type shows are saved. speciesName and assets_name
            // stay null unless picked from a dropdown.
            try {
                wp_offline_model = new WP_Offline_Model(-1, user.getMaster_id(),
                        assets_name, spinnerSpecies.getVisibility() == View.VISIBLE ? speciesName : null,
                        EditGBH.getVisibility() == View.VISIBLE ? edt_GBH.getText().toString() : "",
                        EditSpotName.getVisibility() == View.VISIBLE ? edt_SpotName.getText().toString() : "",
                        EditDSM.getVisibility() == View.VISIBLE ? edt_DSM.getText().toString() : "",
                        edt_Remarks.getText().toString(), String.valueOf(latitude),
                        String.valueOf(longitude), user.getLogin_id(), String.valueOf(accuracy),
                        String.valueOf(altitude), imageName,
                        currentPhotoPath, Rap_date);
            } catch (Exception ex) {
                // A record that cannot be read from the form is not saved.
                Toast.makeText(Offline_WorkingPlan_Activity.this, ex.toString(), Toast.LENGTH_SHORT).show();
                return;
            }
            // Checked only after the model is built, so a model error is reported before any field
            // error.
            isAllFieldsChecked = CheckAllFields();
            if (isAllFieldsChecked) {
                // The result is only shown as "Success=true" or "Success=false"; either way the
                // screen then finishes and reopens with an empty form and a new fix.
                boolean success = dataBaseHelper.addOne(wp_offline_model);
                Toast.makeText(Offline_WorkingPlan_Activity.this, "Success=" + success, Toast.LENGTH_SHORT).show();
                finish();
                startActivity(new Intent(getApplicationContext(), Offline_WorkingPlan_Activity.class));
            }
        });
    }

    //<-------------------------------Functions------------------------>>

    //Camera Intent
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a completed capture is shown and scanned; the request code must match the one used
        // in dispatchTakePictureIntent.
        if (requestCode == CAMERA_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            File f = new File(currentPhotoPath);
            ImageViewHolder.setImageURI(Uri.fromFile(f));
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.fromFile(f);
            mediaScanIntent.setData(contentUri);
            // The scan broadcast lets media apps index the new file, which lives outside the app's
            // private storage.
            this.sendBroadcast(mediaScanIntent);
        }
    }

    //Runtime Permission
    //Camera
    public void EnableRuntimePermissionToAccessCamera() {
        // All three must be granted to capture at once; if any is missing, all three are requested
        // again.
        String[] permission = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (ContextCompat.checkSelfPermission(getApplicationContext(),
                permission[0]) ==
                PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(getApplicationContext(),
                        permission[1]) ==
                        PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(getApplicationContext(),
                        permission[2]) ==
                        PackageManager.PERMISSION_GRANTED)

        {

            dispatchTakePictureIntent();

        } else {

            // Kept so the result handler can recheck each permission and decide whether to start
            // the capture.
            permissionsToRequest = new ArrayList<>(Arrays.asList(permission));
            ActivityCompat.requestPermissions(Offline_WorkingPlan_Activity.this, permission, CAMERA_PERM_CODE);
        }
    }

    //Creates a uniquely named image file for the camera output
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // createTempFile appends generated digits and ".jpg" to this prefix, giving names like
        // OFF_<date>_<time>_<digits>.jpg.
        String imageFileName = "OFF"+"_" + timeStamp + "_";
        // If the folder is missing and cannot be made, null is returned and
        // dispatchTakePictureIntent starts no camera.
        File storageDir = new File(Environment.getExternalStorageDirectory() + "/Android/data/org.quararo.upfditmisapp/files/Pictures/");
        if (!storageDir.exists()) {
            if (!storageDir.mkdirs()) {
                return null;
            }
        }
        File photo = File.createTempFile(imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        currentPhotoPath = photo.getAbsolutePath();
        imageName = photo.getName();
        return photo;
    }

    //Camera Intent
    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File photoFile = null;
        // An IOException leaves photoFile null, so nothing happens and no message is shown.
        try {
            photoFile = createImageFile();
        } catch (IOException ex) {
        }
        if (photoFile != null) {
            // The authority must match a FileProvider declared for the app; otherwise
            // getUriForFile throws IllegalArgumentException.
            Uri photoURI = FileProvider.getUriForFile(Offline_WorkingPlan_Activity.this,
                    "org.quararo.upfditmisapp.fileprovider", photoFile);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            startActivityForResult(takePictureIntent, CAMERA_REQUEST_CODE);
            capture_code = "1";
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permission, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permission, grantResults);
        // Only request code 100 gets these toasts; the camera request in this class uses 101.
        switch (requestCode) {
            case RequestPermissionCode: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "Permission Granted, Now your application can access CAMERA.", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(this, "Permission Canceled, Now your application cannot access CAMERA.", Toast.LENGTH_LONG).show();
                }
            }
        }

        switch (requestCode) {
            case RequestPermissionCode:
            case ALL_PERMISSIONS_RESULT:
                // Rebuilt on every result from whatever permissions are still missing now, not
                // from grantResults.
                permissionsRejected.clear();
                if (permissionsToRequest != null) {
                    for (String perms : permissionsToRequest) {
                        if (!hasPermission(perms)) {
                            permissionsRejected.add(perms);
                        }
                    }
                }

                if (permissionsRejected.size() > 0) {
                    // When a rationale may be shown, OK asks again for just the rejected
                    // permissions under 101, so the answer returns here. Otherwise the code falls
                    // through, and the non-empty rejected list blocks the capture.
                    if (shouldShowRequestPermissionRationale(permissionsRejected.get(0))) {
                        showMessageOKCancel("These permissions are mandatory for the application. Please allow access.",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        requestPermissions(permissionsRejected.toArray(new String[permissionsRejected.size()]), ALL_PERMISSIONS_RESULT);
                                    }
                                });
                        return;
                    }
                }
                // Everything asked for was granted: the capture that asked goes ahead.
                if (permissionsToRequest != null && permissionsRejected.isEmpty()) {
                    dispatchTakePictureIntent();
                }

                break;
        }

    }

    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        // Cancel has no listener, so it only closes the dialog and no capture follows.
        new AlertDialog.Builder(Offline_WorkingPlan_Activity.this)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    // Check permission at Runtime
    private boolean hasPermission(String permission) {
        // canMakeSmores returns true, so the result always comes from checkSelfPermission.
        if (canMakeSmores()) {
            return (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
        }
        return true;
    }

    private boolean canMakeSmores() {
        return true;
    }


    /**
     * The picked text decides which inputs show. The two tree types show species, GBH and spot
     * name; the depot type shows DSM only; the eco-tourism type and any other value show only spot
     * name, with a hint built from the type. Hidden inputs keep their text but are saved as blank.
     */
    public void onAssetTypeClick(AdapterView<?> parent, View view, int position, long id) {
        assets_name = parent.getItemAtPosition(position).toString();
        if (assets_name.equals("हरिटेज ट्री") || assets_name.equals("कैंडिडेट प्लस ट्री")) {
            spinnerSpecies.setVisibility(View.VISIBLE);
            EditGBH.setVisibility(View.VISIBLE);
            EditSpotName.setVisibility(View.VISIBLE);
            EditDSM.setVisibility(View.GONE);
            EditSpotName.setHint("स्थल का नाम भरें");
        } else if (assets_name.equals("वन निगम डिपो")){
            spinnerSpecies.setVisibility(View.GONE);
            EditGBH.setVisibility(View.GONE);
            EditSpotName.setVisibility(View.GONE);
            EditDSM.setVisibility(View.VISIBLE);
            EditSpotName.setHint(assets_name + " का नाम भरें");
        } else if (assets_name.equals("ईको पर्यटन स्थल")){
            spinnerSpecies.setVisibility(View.GONE);
            EditGBH.setVisibility(View.GONE);
            EditSpotName.setVisibility(View.VISIBLE);
            EditDSM.setVisibility(View.GONE);
            EditSpotName.setHint(assets_name + " का नाम भरें");
        }
        else {
            spinnerSpecies.setVisibility(View.GONE);
            EditGBH.setVisibility(View.GONE);
            EditSpotName.setVisibility(View.VISIBLE);
            EditDSM.setVisibility(View.GONE);
            EditSpotName.setHint(assets_name + " का नाम भरें");
        }
    }

    public void onSpeciesClick(AdapterView<?> parent, View view, int position, long id) {
        // Stored even when the species input is hidden later; the save passes null in that case.
        speciesName = parent.getItemAtPosition(position).toString();
    }

    /**
     * The photo, then the asset type, then the remarks are checked in that order, and the first
     * failure shows its message and stops. Species, GBH, spot name and DSM are not required.
     */
    private boolean CheckAllFields() {
        // currentPhotoPath is set when the image file is created, before the camera returns; a
        // cancelled capture leaves that file empty.
        if (currentPhotoPath == null || new File(currentPhotoPath).length() == 0) {
            Toast.makeText(Offline_WorkingPlan_Activity.this,
                    "स्थल की फोटो खिचें", Toast.LENGTH_SHORT).show();
            return false;
        }
        // assets_name is set only when an item is picked from the dropdown, so typed text that is
        // not the picked item is refused.
        if (!spinner_Assets.getText().toString().equals(assets_name)) {
            spinner_Assets.setError("एसेट के प्रकार का चयन करें");
            return false;
        }

        // Counts raw characters, so remarks made only of spaces pass.
        if (edt_Remarks.length() == 0) {
            edt_Remarks.setError("अभियुक्ति भरेे");
            return false;
        }

        // after all validation return true.
        return true;
    }

}
