/*
 * Runs a single-screen form that records one wetland site: the user picks a tehsil, block and
 * village from lists loaded one after another from the server, enters a site name and status, and
 * photographs the site. The GPS reading is taken once in onCreate. It also decides, once, whether
 * the upload button is shown, based on the reported accuracy. Submitting first checks the fields
 * and uploads the photo as a multipart file; only after that call succeeds is the record, carrying
 * the same image name and the stored coordinates, saved through an RxJava call. The selected names
 * and codes, the photo path and the location values live in fields that the click handlers, the
 * camera result and the submit handler read and write in turn.
 */
package org.quararo.upfditmisapp;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.google.android.material.textfield.TextInputEditText;

import dmax.dialog.SpotsDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.quararo.upfditmisapp.Model.tblWetland;
import org.quararo.upfditmisapp.Remote.APIUtils;
import org.quararo.upfditmisapp.Remote.IMyAPI;
import org.quararo.upfditmisapp.Remote.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity holds the whole form's state in instance fields, so a rotation or other recreation
 * starts it over with empty selections and a new location read.
 */
public class WetlandMapping extends AppCompatActivity {

    /**
     * These are dropdown-style text fields; their text length is what CheckAllFields tests, while
     * the chosen names come from the item-click handlers.
     */
    AutoCompleteTextView spinner_Tehsil, spinner_Block, spinner_Gram, spinner_Status;
    /**
     * Each list is rebuilt from the server response whenever its parent selection changes and
     * backs the matching dropdown adapter.
     */
    private ArrayList<MasterRange> tehsilArrayList;
    private ArrayList<MasterSection> blockArrayList;
    private ArrayList<MasterGram> villageArrayList;
    private ArrayList<MasterSinchai> mastersinchaiArrayList;
    private static final int ALL_PERMISSIONS_RESULT = 101;
    TextInputEditText edt_sitename;
    boolean isAllFieldsChecked = false;

    //Get Current location
    TextView txtgps;
    /**
     * Supplies the one location reading used for the display, the accuracy gate and the saved
     * record.
     */
    LocationTrack locationTrack;
    /**
     * These stay 0 when no fix was available in onCreate, and 0 accuracy is what keeps the upload
     * button hidden.
     */
    double longitude;
    double latitude;
    double accuracy;
    double altitude;

    /**
     * Location permissions wanted at start; permissionsToRequest is the subset not yet granted,
     * and permissionsRejected collects those still denied after the user answers.
     */
    private ArrayList<String> permissions = new ArrayList<>();
    private ArrayList<String> permissionsToRequest;
    private ArrayList<String> permissionsRejected = new ArrayList<>();

    //for Tehseel
    int tehsil_code;
    /**
     * The tehsil and block codes feed the block and village requests, while the names (with
     * village and status names) go into the saved record.
     */
    String tehsil_name;
    //for Block
    int block_code;
    String block_name;
    //for Village
    int village_code;
    String village_name;
    //for Status
    int status_id;
    String status_name;

    //Upload Data
    CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Assigned twice in onCreate; the value from APIUtils.getFileService() replaces the
     * RetrofitClient one before any request is made, so every call here goes through it.
     */
    IMyAPI iMyAPI;

    //Camera
    Button btnUpload_site, UploadImageToServer;
    ImageView ImageViewHolder;
    /**
     * CAMERA_PERM_CODE, STORAGE_PERMISSION_CODE and ALL_PERMISSIONS_RESULT all equal 101, so the
     * camera and storage request's result is handled by the ALL_PERMISSIONS_RESULT case of
     * onRequestPermissionsResult.
     */
    public static final int CAMERA_PERM_CODE = 101;
    public static final int CAMERA_REQUEST_CODE = 102;
    public static final int RequestPermissionCode = 100;
    private static final int STORAGE_PERMISSION_CODE = 101;
    Bitmap bitmap;
    /**
     * Set by createImageFile before the camera opens and read by onActivityResult, CheckAllFields
     * and the submit handler; it keeps pointing at the last created file even if the capture is
     * cancelled.
     */
    String currentPhotoPath;
    /**
     * Built at submit time and used twice: as the multipart file name and as the image field of
     * the saved record, which is how the two requests refer to the same picture.
     */
    String imageName;

    /**
     * Wires the views and handlers, asks for missing location permissions, reads the location
     * once, sets the upload button's visibility from that reading, starts the tehsil load and
     * installs the submit handler.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wetland_mapping);

        spinner_Tehsil = (AutoCompleteTextView) findViewById(R.id.spinner_Tehsil);
        spinner_Block = (AutoCompleteTextView) findViewById(R.id.spinner_Block);
        spinner_Gram = (AutoCompleteTextView) findViewById(R.id.spinner_Gram);
        spinner_Status = (AutoCompleteTextView) findViewById(R.id.spinner_Status);

        // The click handlers form a chain: tehsil loads blocks, block loads villages; status only
        // records the chosen text.
        spinner_Tehsil.setOnItemClickListener(this::onTehsilClick);
        spinner_Block.setOnItemClickListener(this::onBlockClick);
        spinner_Gram.setOnItemClickListener(this::onVillageClick);
        spinner_Status.setOnItemClickListener(this::onStatusClick);


        //Init service
        iMyAPI = RetrofitClient.getInstance().create(IMyAPI.class);

        //for GPS Locatioon
        txtgps = (TextView) findViewById(R.id.txtgps);
        edt_sitename = (TextInputEditText) findViewById(R.id.edt_sitename);

        //Fill the status spinner from the sp_status array
        ArrayAdapter<CharSequence> adapter0 = ArrayAdapter.createFromResource(this, R.array.sp_status, android.R.layout.simple_spinner_item);
        // The status choices come from a string array resource rather than the server.
        adapter0.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_Status.setAdapter(adapter0);

        // Only location permissions are requested at start; camera and storage are requested later
        // when the photo button is pressed.
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);

        // The permission request is asynchronous, so on a first run the location read below can
        // happen before the user has answered.
        permissionsToRequest = findUnAskedPermissions(permissions);
        //get the permissions we have asked for before but are not granted..
        //we will store this in a global list to access later.


        if (permissionsToRequest.size() > 0)
            requestPermissions(permissionsToRequest.toArray(new String[permissionsToRequest.size()]), ALL_PERMISSIONS_RESULT);

        // A longitude of exactly 0 is taken as no fix: the settings alert is shown and latitude,
        // accuracy and altitude are left at 0.
        locationTrack = new LocationTrack(WetlandMapping.this);


        // When a fix exists the text reads, for example, "Lat/Long:26.8,80.9" then "Accuracy:8.0
        // Meter" on the next line.
        if (locationTrack.canGetLocation()) {


            longitude = locationTrack.getLongitude();
            if(longitude==0)
            {
                locationTrack.showSettingsAlert();
            }
            else
            {
                latitude = locationTrack.getLatitude();
                accuracy = locationTrack.getAccuracy();
                altitude = locationTrack.getAltitude();
                txtgps.setText("Lat/Long:" + Double.toString(latitude) + "," + Double.toString(longitude) + "\n" + "Accuracy:" + Double.toString(accuracy)+ " Meter");
            }
        } else {
            locationTrack.showSettingsAlert();
        }

        Button btnnew = (Button) findViewById(R.id.btnnew);
        btnnew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a fresh instance of this same screen, which takes a new location reading
                // and evaluates the accuracy gate again.
                startActivity(new Intent(getApplicationContext(), WetlandMapping.class));
            }
        });

        // The up arrow is handled in onOptionsItemSelected, which closes the screen.
        getSupportActionBar().setTitle("वेटलैंड मैपिंग");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        //For Image Upload
          ImageViewHolder = (ImageView) findViewById(R.id.imageView1);

        btnUpload_site = (Button)findViewById(R.id.btnUpload1);
        btnUpload_site.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The photo button goes through the permission check; the camera opens right away
                // only when all three permissions are already granted.
                EnableRuntimePermissionToAccessCamera();
            }
        });

        UploadImageToServer = (Button) findViewById(R.id.button2);
        // Checked only once, here in onCreate. An accuracy of 12.5 m hides the upload button,
        // while 10 m or less shows it. With no fix, accuracy stays 0, and the button is hidden too.
        if (accuracy > 10 || accuracy == 0) {
            Toast.makeText(getApplicationContext(), "Accuracy 10 मी0 से कम होनी चाहिए!! Kindly Click on Reset Button.", Toast.LENGTH_SHORT).show();
            UploadImageToServer.setVisibility(View.GONE);
        }
        else {
            UploadImageToServer.setVisibility(View.VISIBLE);
        }

        // This must run before fetchTehsil so the tehsil request uses the replaced service.
        iMyAPI = APIUtils.getFileService();
        // Loads the first level of the cascade; block and village lists stay empty until a tehsil
        // is chosen.
        fetchTehsil();

        // Submit runs in a fixed order: validate, shrink the photo, upload the file, then save the
        // record only if the upload succeeded.
        UploadImageToServer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The lookup returns the same view already stored in onCreate.
                edt_sitename = (TextInputEditText) findViewById(R.id.edt_sitename);

                // Creating progress dialog.
                AlertDialog dialog = new SpotsDialog(WetlandMapping.this);
                // A failed check shows one field error and the progress dialog is never shown.
                isAllFieldsChecked = CheckAllFields();
                if (isAllFieldsChecked) {
                    dialog.show();
                    // The photo is read back from currentPhotoPath; an IOException here is only
                    // printed, leaving bitmap with its previous value.
                    File file = new File(currentPhotoPath);
                    try {
                        bitmap = MediaStore.Images.Media.getBitmap(
                                getApplicationContext().getContentResolver(),
                                Uri.fromFile(file));
                        // Decoding through MediaStore ignores the EXIF orientation, so the pixels
                        // are turned here to match how the camera held the picture.
                        bitmap = rotateImageIfRequired(bitmap, Uri.fromFile(file));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    //hold the reduced size
                    Bitmap reducedBitmap = ImageResizer.reduceBitmapSize(bitmap, 240000);
                    // The shrunken image is written back over the captured file itself, so the
                    // upload sends that same path.
                    File reducedFile = getBitmapFile(reducedBitmap, file);
                    //upload reducedfile

                    //Random Name of image
                    String random = new Timestamp(System.currentTimeMillis()).getTime() + "";
                    // The extension matches the PNG encoding used by getBitmapFile, though the
                    // file on disk keeps its .jpg name.
                    String extension = ".png";
                    imageName = random + extension;
                    //Create request body with file and media type
                    RequestBody photo = RequestBody.create(MediaType.parse("multipart/form-data"),
                            reducedFile);

                    // The form part is named reducedFile, and imageName is the file name the
                    // request carries.
                    MultipartBody.Part images = MultipartBody.Part.createFormData("reducedFile", imageName, photo);

                    //Now make a call to our WebApi to finally upload the image
                    Call<Void> call = iMyAPI.upload_wetland(images);
                    // Runs asynchronously; the callbacks arrive on the main thread, so they can
                    // touch views and the dialog.
                    call.enqueue(new Callback<Void>() {
                        @Override
                        public void onResponse(Call<Void> call, Response<Void> response) {
                            // Only a successful HTTP status moves on to the record save; any other
                            // status dismisses the dialog and shows the failure toast.
                            if (response.isSuccessful()) {

                                User user = SharedPrefManager.getInstance(WetlandMapping.this).getUser();
                                // The record takes the logged-in user's master and login ids from
                                // SharedPrefManager, the names set by the click handlers and the
                                // coordinates from onCreate, converted to strings.
                                tblWetland upload_wetland = new tblWetland (user.getMaster_id(),
                                        tehsil_name,
                                        block_name,
                                        village_name,
                                        edt_sitename.getText().toString(),
                                        status_name,imageName,
                                        String.valueOf(latitude),
                                        String.valueOf(longitude),
                                        user.getLogin_id(),
                                        String.valueOf(accuracy),
                                        String.valueOf(altitude)
                                );

                                // Added to compositeDisposable, so onStop cancels this save if the
                                // screen stops before it completes.
                                compositeDisposable.add(iMyAPI.SaveWetland(upload_wetland)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(response1 -> {
                                            // The reply is parsed as JSON whose boolean error
                                            // field picks the branch; either way the message is
                                            // shown and the dashboard is opened.
                                            JSONObject jsonObject = new JSONObject(response1);
                                            if (!jsonObject.getBoolean("error")) {
                                                String message_Success = jsonObject.getString("message");
                                                Toast.makeText(WetlandMapping.this, message_Success, Toast.LENGTH_SHORT).show();
                                                dialog.dismiss();
                                                finish();
                                                startActivity(new Intent(getApplicationContext(), DashboardActivity.class));
                                            } else {
                                                // On a server-reported error the dashboard is
                                                // started but this screen is not finished.
                                                String message_Success = jsonObject.getString("message");
                                                Toast.makeText(WetlandMapping.this, message_Success, Toast.LENGTH_SHORT).show();
                                                startActivity(new Intent(getApplicationContext(), DashboardActivity.class));
                                                dialog.dismiss();
                                            }
                                        }, throwable -> {
                                            // Network errors and JSON parse failures thrown in the
                                            // success lambda both end up here.
                                            dialog.dismiss();
                                            Toast.makeText(WetlandMapping.this, "Error: Record Not Save!!", Toast.LENGTH_SHORT).show();
                                        })
                                );
                            } else {
                                // The screen stays open here, so the user can submit again.
                                dialog.dismiss();
                                Toast.makeText(WetlandMapping.this, "Error: Record Not Save!!", Toast.LENGTH_SHORT).show();
                            }
                        }


                        // A failed file upload closes this screen with the error text shown.
                        @Override
                        public void onFailure(Call<Void> call, Throwable t) {

                            Toast.makeText(WetlandMapping.this, t.getMessage().toString(), Toast.LENGTH_SHORT).show();
                            dialog.hide();
                            finish();
                        }
                    });
                }
            }
        });
    }

    /**
     * Checks in a fixed order and stops at the first failure, so only one error shows at a time:
     * photo, tehsil, block, village, site name, then status.
     */
    private boolean CheckAllFields() {

        // A cancelled capture leaves the photo file empty.
        if (currentPhotoPath == null || new File(currentPhotoPath).length() == 0) {
            Toast.makeText(WetlandMapping.this, "वैटलैंड की फोटो खिचें", Toast.LENGTH_SHORT).show();
            return false;
        }

        // These tests look only at the typed text length, so any non-empty text passes.
        if (spinner_Tehsil.length() == 0) {
            spinner_Tehsil.setError("तहसील का चयन करें");
            return false;
        }

        if (spinner_Block.length() == 0) {
            spinner_Block.setError("ब्लॉक का चयन करें");
            return false;
        }

        if (spinner_Gram.length() == 0) {
            spinner_Gram.setError("ग्राम/नगर पंचायत का चयन करें");
            return false;
        }

        if (edt_sitename.length() == 0) {
            edt_sitename.setError("स्थल का नाम भरे");
            return false;
        }

        if (spinner_Status.length() == 0) {
            spinner_Status.setError("वैटलैंड है या नहीं का चयन करेंं");
            return false;
        }
        // after all validation return true.
        return true;
    }

    //-Start Camera
    private File getBitmapFile(Bitmap bitmap, File file) {
        //create a byte array output stream to hold the bits, quality can be 0 meaning compress maximum
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Bitmap.compress ignores the quality argument for PNG, so the output is lossless whatever
        // value is passed.
        bitmap.compress(Bitmap.CompressFormat.PNG, 0, out);

        //get the bytes array of the data
        byte[] bitmapData = out.toByteArray();

        // A write failure is only printed; the same File is returned either way, so the caller
        // uploads whatever the file then holds.
        try {
            //write the bytes to the file.
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(bitmapData);
            //flush the stream
            fos.flush();
            //close the stream
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return file;
    }

    /**
     * Reads the EXIF orientation from the file path and turns the bitmap to match; only the three
     * plain rotation tags are handled.
     */
    private static Bitmap rotateImageIfRequired(Bitmap img, Uri selectedImage) throws IOException {

        ExifInterface ei = new ExifInterface(selectedImage.getPath());
        int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

        // For example, a 4000 x 3000 image tagged ROTATE_90 comes back as 3000 x 4000.
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return rotateImage(img, 90);
            case ExifInterface.ORIENTATION_ROTATE_180:
                return rotateImage(img, 180);
            case ExifInterface.ORIENTATION_ROTATE_270:
                return rotateImage(img, 270);
            // Normal, missing and mirrored orientations all return the input unchanged.
            default:
                return img;
        }
    }

    /**
     * Returns a new rotated bitmap and recycles the input, so a caller must use only the returned
     * bitmap afterwards.
     */
    private static Bitmap rotateImage(Bitmap img, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotatedImg = Bitmap.createBitmap(img, 0, 0, img.getWidth(), img.getHeight(), matrix, true);
        img.recycle();
        return rotatedImg;
    }

    /**
     * Opens the camera only if storage read, storage write and camera are all granted; otherwise
     * it requests all three and the user has to press the button again after answering.
     */
    public void EnableRuntimePermissionToAccessCamera(){
        // Index order matters: the check below reads the array by position.
        final String[] permissions = new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, CAMERA};

        //Check if the permission is already available.
        if (ContextCompat.checkSelfPermission(getApplicationContext(), permissions[0])
                == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getApplicationContext(), permissions[1])
                == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getApplicationContext(), permissions[2])
                == PackageManager.PERMISSION_GRANTED) {

            //If permission already granted then Call Camera.
            dispatchTakePictureIntent();

        } else ActivityCompat.requestPermissions(this, permissions, STORAGE_PERMISSION_CODE);
    }

    /**
     * Creates an empty .jpg in the app's Pictures folder on external storage and stores its path
     * in currentPhotoPath before returning it.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // createTempFile puts random digits between this prefix and the suffix, so two captures in
        // the same second still get different files.
        String imageFileName = "wp_" + timeStamp + "_";
        String storageDirs = "/Android/data/org.quararo.upfditmisapp/files/Pictures/";
        // The folder path is built from the external storage root plus a fixed subpath.
        File storageDir = new File(Environment.getExternalStorageDirectory() + storageDirs);

        if (!storageDir.exists()) {
            // Returns null when the folder cannot be created, and the caller then opens no camera.
            if (!storageDir.mkdirs()) {
                return null;
            }
        }
        //Create File Names.
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        // Save a file: path for use with ACTION_VIEW intents
        currentPhotoPath = image.getAbsolutePath();
        // The file exists but is empty until the camera app writes into it.
        return image;
    }

    //Code for Image Capture Intent
    private void dispatchTakePictureIntent() {
        // The camera app writes the full-size picture into the file passed as EXTRA_OUTPUT, so the
        // result intent carries no image.
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File photoFile = null;
        try {
            // An IOException leaves photoFile null, and nothing further happens.
            photoFile = createImageFile();
        } catch (IOException ex) {
        }
        if (photoFile != null) {

            // A content URI from the FileProvider authority lets the camera app write into this
            // app's file; the authority must match the provider declared for the app.
            Uri photoURI = FileProvider.getUriForFile(this,
                    "org.quararo.upfditmisapp.fileprovider", photoFile);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            // The result comes back to onActivityResult under CAMERA_REQUEST_CODE.
            startActivityForResult(takePictureIntent, CAMERA_REQUEST_CODE);
        }
    }
    //-End camera

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Requests with any other code are passed to the superclass only.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CAMERA_REQUEST_CODE) {
            // A cancelled capture shows no preview and leaves the empty temp file in place, which
            // CheckAllFields rejects by its zero length.
            if (resultCode == Activity.RESULT_OK) {
                File f = new File(currentPhotoPath);
                ImageViewHolder.setImageURI(Uri.fromFile(f));
                // The broadcast asks the media scanner to index the new photo file.
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri contentUri = Uri.fromFile(f);
                mediaScanIntent.setData(contentUri);
                this.sendBroadcast(mediaScanIntent);
            }

        }
    }

    /**
     * Handles both the location request from onCreate and, because of the shared value 101, the
     * camera and storage request.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The RequestPermissionCode case falls through, so after its toast the location check
        // below always runs too.
        switch (requestCode) {

            //Camera

            case RequestPermissionCode:
                // Only the first entry of the result is checked.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "Permission Granted, Now your application can access CAMERA.", Toast.LENGTH_LONG).show();

                } else {
                    Toast.makeText(this, "Permission Canceled, Now your application cannot access CAMERA.", Toast.LENGTH_LONG).show();
                }
                // falls through to the location permission check

            case ALL_PERMISSIONS_RESULT:
                // Walks the location permissions found missing in onCreate rather than the
                // permissions passed in, so the same check runs whichever request produced this
                // result.
                for (String perms : permissionsToRequest)
                    if (!hasPermission(perms))
                        permissionsRejected.add(perms);

                // The dialog appears only when the system says a rationale should be shown for the
                // first denied permission; OK asks again for every permission in the denied list.
                if (permissionsRejected.size() > 0)
                    //We need to call requestpermission of these permissions.
                    if (shouldShowRequestPermissionRationale(permissionsRejected.get(0)))
                        showMessageOKCancel("These permissions are mandatory for the application. Please allow access.",
                                (dialog, which) -> requestPermissions(permissionsRejected.toArray(
                                        new String[permissionsRejected.size()]), ALL_PERMISSIONS_RESULT));
                break;
        }

    }

    /**
     * A plain two-button dialog; Cancel just closes it.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(WetlandMapping.this)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    /**
     * Clearing rather than disposing keeps the container usable, so calls added after the screen
     * returns still work.
     */
    @Override
    protected void onStop() {
        // Cancels any pending list loads and record save; the Retrofit file upload is not part of
        // this container.
        compositeDisposable.clear();
        super.onStop();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow only closes this screen; no other menu items are handled here.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The back button is ignored, so the screen is left through the up arrow, a failed upload or
     * the dashboard opened after a save.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Returns, in the original order, the entries of wanted that are not granted; an empty result
     * means no request is made.
     */
    private ArrayList<String> findUnAskedPermissions(ArrayList<String> wanted) {
        ArrayList<String> result = new ArrayList<String>();

        for (String perm : wanted) {
            if (!hasPermission(perm)) {
                result.add(perm);
            }
        }

        return result;
    }

    /**
     * Since canMakeSmores returns true, this always asks checkSelfPermission; the true fallback
     * below is never reached.
     */
    private boolean hasPermission(String permission) {
        if (canMakeSmores()) {
            return (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
        }
        return true;
    }

    private boolean canMakeSmores() {
        return true;
    }

    /**
     * Loads the tehsil list for the user's master id and fills the first dropdown; failures only
     * show a toast.
     */
    private void fetchTehsil() {
        AlertDialog dialog = new SpotsDialog(WetlandMapping.this);
        // The user comes from SharedPrefManager, so a user must already be stored there.
        int master_id = SharedPrefManager.getInstance(WetlandMapping.this).getUser().getMaster_id();
        compositeDisposable.add(iMyAPI.LoadTehsil(master_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    JSONObject jsonObject = null;
                    JSONArray jsonArray = null;
                    try {
                        // A response body that is not valid JSON is only printed, leaving the list
                        // unchanged.
                        jsonObject = new JSONObject(response);
                        if (jsonObject.optString("error").equals("true")) {
                            // A new list is built on every load, replacing the old one rather than
                            // adding to it.
                            tehsilArrayList = new ArrayList<MasterRange>();
                            jsonArray = jsonObject.getJSONArray("User");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                final MasterRange tr = new MasterRange();
                                JSONObject jo = jsonArray.getJSONObject(i);
                                tr.setRangeId(jo.getInt("MasterId"));
                                tr.setRangeName(jo.getString("MasterName"));
                                tehsilArrayList.add(tr);
                            }
                            // The adapter shows each item's toString text, and the click handler
                            // reads the object back by position.
                            ArrayAdapter<MasterRange> adapter = new ArrayAdapter<MasterRange>
                                    (this, android.R.layout.simple_spinner_item, tehsilArrayList);

                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spinner_Tehsil.setAdapter(adapter);
                            dialog.dismiss();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, throwable -> Toast.makeText(WetlandMapping.this, throwable.getMessage(), Toast.LENGTH_SHORT).show())
        );
    }

    /**
     * Loads the blocks of the given tehsil for the user's master id; unlike the tehsil load it
     * shows a progress dialog and dismisses it on every outcome.
     */
    private void fetchBlock(int tehsil_code) {
        AlertDialog dialog = new SpotsDialog(WetlandMapping.this);
        dialog.show();
        int master_id = SharedPrefManager.getInstance(WetlandMapping.this).getUser().getMaster_id();
        // Both ids go to the server; the reply uses the same User array of MasterId and MasterName
        // pairs as the tehsil list.
        compositeDisposable.add(iMyAPI.LoadBlock(master_id, tehsil_code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    JSONObject jsonObject = null;
                    JSONArray jsonArray = null;
                    try {
                        jsonObject = new JSONObject(response);
                        if (jsonObject.optString("error").equals("true")) {
                            blockArrayList = new ArrayList<MasterSection>();
                            jsonArray = jsonObject.getJSONArray("User");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                final MasterSection ms = new MasterSection();
                                JSONObject jo = jsonArray.getJSONObject(i);
                                ms.setSectionId(jo.getInt("MasterId"));
                                ms.setSectionName(jo.getString("MasterName"));
                                blockArrayList.add(ms);
                            }
                            ArrayAdapter<MasterSection> adapter = new ArrayAdapter<MasterSection>
                                    (this, android.R.layout.simple_spinner_item, blockArrayList);

                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spinner_Block.setAdapter(adapter);
                            dialog.dismiss();
                        } else {
                            // The server's message field is shown when it returns no list.
                            dialog.dismiss();
                            Toast.makeText(WetlandMapping.this, jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        dialog.dismiss();
                        Toast.makeText(WetlandMapping.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    dialog.dismiss();
                    Toast.makeText(WetlandMapping.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                })
        );
    }



    /**
     * Loads the villages of the chosen block; the request uses the fields tehsil_code and
     * block_code set by the click handlers.
     */
    private void fetchVillage(String tehsilName, String blockName) {
        AlertDialog dialog = new SpotsDialog(WetlandMapping.this);
        dialog.show();
        int master_id = SharedPrefManager.getInstance(WetlandMapping.this).getUser().getMaster_id();
        // Subscribed on the io scheduler and observed on the main thread, so the adapter is set on
        // the UI thread.
        compositeDisposable.add(iMyAPI.LoadGP(master_id, tehsil_code, block_code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    JSONObject jsonObject = null;
                    JSONArray jsonArray = null;
                    try {
                        jsonObject = new JSONObject(response);
                        if (jsonObject.optString("error").equals("true")) {
                            // The list is rebuilt from scratch, so villages of a previously chosen
                            // block never remain in it.
                            villageArrayList = new ArrayList<MasterGram>();
                            jsonArray = jsonObject.getJSONArray("User");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                final MasterGram mi = new MasterGram();
                                JSONObject jo = jsonArray.getJSONObject(i);
                                mi.setGramId(jo.getInt("MasterId"));
                                mi.setGramName(jo.getString("MasterName"));
                                villageArrayList.add(mi);
                            }
                            ArrayAdapter<MasterGram> adapter = new ArrayAdapter<MasterGram>
                                    (this, android.R.layout.simple_spinner_item, villageArrayList);

                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spinner_Gram.setAdapter(adapter);
                            dialog.dismiss();
                        } else {
                            dialog.dismiss();
                            Toast.makeText(WetlandMapping.this, jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        dialog.dismiss();
                        Toast.makeText(WetlandMapping.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    dialog.dismiss();
                    Toast.makeText(WetlandMapping.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                })
        );
    }


    /**
     * Choosing a tehsil drops the block and village lists and the chosen block and village, so
     * an entry from the old tehsil cannot be picked or saved.
     */
    public void onTehsilClick(AdapterView<?> parent, View view, int position, long id) {

        // The adapter holds MasterRange objects, so the cast matches the list set in fetchTehsil.
        MasterRange mr = (MasterRange) parent.getItemAtPosition(position);

        tehsil_code = mr.getRangeId();
        tehsil_name = mr.getRangeName();
        // Removing the adapters stops the old lists from being offered while the new blocks load.
        spinner_Block.setAdapter(null);
        spinner_Gram.setAdapter(null);
        spinner_Block.setText("");
        spinner_Gram.setText("");
        block_name = null;
        village_name = null;

        // The village list is loaded only after a block is chosen, not here.
        fetchBlock(tehsil_code);

    }

    /**
     * Stores the block code and name, then loads its villages; the village name stays as it was
     * until a village is picked.
     */
    public void onBlockClick (AdapterView<?> parent, View view, int position, long id) {
        MasterSection ms = (MasterSection) parent.getItemAtPosition(position);
        block_code = ms.getSectionId();
        block_name = ms.getSectionName();
        fetchVillage(tehsil_name, block_name);
    }

    /**
     * Picking a village only records it; no further request follows.
     */
    public void onVillageClick (AdapterView<?> parent, View view, int position, long id) {
        MasterGram mg = (MasterGram) parent.getItemAtPosition(position);

        village_code = mg.getGramId();
        village_name = mg.getGramName();
    }

    public void onStatusClick (AdapterView<?> parent, View view, int position, long id) {
        // The status text comes from the resource array item; status_name stays null until the
        // user picks an entry.
        status_name = parent.getItemAtPosition(position).toString();
    }
}
