/*
 * Keeps field records (division, asset, species, location, photo path and date) in a local SQLite
 * table and syncs them to the server one record at a time. addOne rejects records whose latitude
 * is "0.0", and getAll lists every stored row. saveToSql first uploads the record's photo file as
 * multipart. After a successful upload it posts the record as JSON and deletes the local row once
 * the reply reports no error. The upload and the post finish asynchronously and write their
 * messages into a shared holder that the method's return value does not reflect. The private
 * bitmap helpers write a Bitmap to a PNG file and rotate an image according to its EXIF
 * orientation.
 */
package org.quararo.upfditmisapp;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public class DataBaseOfflineHelper extends SQLiteOpenHelper {

    public static final String F_WP_TABLE = "F_WP_TABLE";
    /**
     * The CREATE statement lists these in a different order, so cursor indices do not follow the
     * declaration order.
     */
    public static final String COLUMN_ID = "WP_id";
    public static final String COLUMN_Login_id = "Login_id";
    public static final String COLUMN_Div_id = "Div_id";
    public static final String COLUMN_Assets_type = "Assets_type";
    public static final String COLUMN_Species_name = "Species_name";
    public static final String COLUMN_GBH = "GBH";
    public static final String COLUMN_Spot_name = "Spot_name";
    public static final String COLUMN_DSM_name = "DSM_name";
    public static final String COLUMN_Assets_details = "Assets_details";
    public static final String COLUMN_Lat = "Lat";
    public static final String COLUMN_Longi = "Longi";
    public static final String COLUMN_Accuracy = "Accuracy";
    public static final String COLUMN_Altitude = "Altitude";
    public static final String COLUMN_Geotagged_photo1 = "Geotagged_photo1";
    public static final String COLUMN_Geotagged_photo1_path = "Geotagged_photo1_path";
    public static final String COLUMN_RAP_date = "Rap_date";


    /**
     * Collects the subscriptions of the record posts made inside the upload callback.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * saveToSql stores the decoded photo in bitmap. The upload itself sends the file, not this
     * bitmap.
     */
    Bitmap bitmap,bitmap_b,bitmap_j;

    SimpleDateFormat simpleDateFormat;


    public DataBaseOfflineHelper( Context context) {
        // Version 1 with an empty onUpgrade means the table only comes from onCreate on a fresh
        // database file.
        super(context, "F_WP_AM.db",null, 1);
    }
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // Cursor indices: 0 WP_id, 1 Div_id, 2 Assets_type, 3 Species_name, 4 GBH, 5 Spot_name, 6
        // DSM_name, 7 Assets_details, 8 Lat, 9 Longi, 10 Login_id, 11 Accuracy, 12 Altitude, 13
        // Geotagged_photo1, 14 Geotagged_photo1_path, 15 Rap_date. Login_id sits after Longi, not
        // beside Div_id.
        String createTableStmt = "CREATE TABLE " + F_WP_TABLE + "(" + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + COLUMN_Div_id +" INT," + COLUMN_Assets_type + " TEXT," + COLUMN_Species_name + " TEXT," + COLUMN_GBH + " TEXT," + COLUMN_Spot_name + " TEXT," + COLUMN_DSM_name + " TEXT," + COLUMN_Assets_details + " TEXT," + COLUMN_Lat + " TEXT," + COLUMN_Longi + " TEXT," + COLUMN_Login_id + " INT," + COLUMN_Accuracy + " TEXT," + COLUMN_Altitude + " TEXT," + COLUMN_Geotagged_photo1 + " TEXT," + COLUMN_Geotagged_photo1_path + " TEXT," + COLUMN_RAP_date + " TEXT)";

        sqLiteDatabase.execSQL(createTableStmt);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }

    public boolean  addOne(WP_Offline_Model spec_model) {
        // WP_id is left out so that SQLite assigns it.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(COLUMN_Div_id, spec_model.getDiv_id());
        cv.put(COLUMN_Assets_type, spec_model.getAssets_type());
        cv.put(COLUMN_Species_name, spec_model.getSpecies_name());
        cv.put(COLUMN_GBH, spec_model.getGBH());
        cv.put(COLUMN_Spot_name, spec_model.getSpot_name());
        cv.put(COLUMN_DSM_name, spec_model.getDSM_name());
        cv.put(COLUMN_Assets_details, spec_model.getAssets_details());
        cv.put(COLUMN_Lat, spec_model.getLat());
        cv.put(COLUMN_Longi, spec_model.getLongi());
        cv.put(COLUMN_Login_id, spec_model.getLogin_id());
        cv.put(COLUMN_Accuracy, spec_model.getAccuracy());
        cv.put(COLUMN_Altitude, spec_model.getAltitude());
        cv.put(COLUMN_Geotagged_photo1, spec_model.getGeotagged_photo1());
        cv.put(COLUMN_Geotagged_photo1_path, spec_model.getGeotagged_photo1_path());
        cv.put(COLUMN_RAP_date, spec_model.getRap_date());

        // This is an exact string comparison. "0.0" is rejected without writing anything, but "0"
        // or "0.00" pass, and a null latitude throws a NullPointerException.
        if (spec_model.getLat().equals("0.0"))
        {
            return  false;
        }
        else {

            // insert returns -1 on failure, which becomes false.
            long insert = db.insert(F_WP_TABLE, null, cv);
            if (insert == -1) {
                return false;
            } else {
                return true;
            }
        }
    }

    //delete data ...

    public boolean deleteOnebyid(int WPId) {

        SQLiteDatabase db = this.getWritableDatabase();

        // True when a row was deleted.
        String query = "DELETE FROM " + F_WP_TABLE + " WHERE " + COLUMN_ID + " = " + WPId;

        // Compiled and run as a single DELETE. deleted counts the removed rows, at most one
        // because WP_id is the primary key.
        SQLiteStatement statement = db.compileStatement(query);
        int deleted = statement.executeUpdateDelete();
        statement.close();

        if (deleted > 0) {

            return true;

        }
        else
        {
            return false;
        }
    }

    // get all data ...

    public List<WP_Offline_Model> getAll() {
        List<WP_Offline_Model> returnList = new ArrayList<>();

        // No filter, so the list holds every pending record in table order.
        String queryString = "SELECT * FROM " + F_WP_TABLE ;
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(queryString, null);

        if (cursor.moveToFirst()) {
            do {
                // Positions follow the CREATE order, so Login_id is read from index 10.
                int WP_id = cursor.getInt(0);
                int Div_id = cursor.getInt(1);
                String Assets_type = cursor.getString(2);
                String Species_name = cursor.getString(3);
                String GBH = cursor.getString(4);
                String Spot_name = cursor.getString(5);
                String DSM_name = cursor.getString(6);
                String Assets_details = cursor.getString(7);
                String Lat = cursor.getString(8);
                String Longi = cursor.getString (9);
                int Login_id = cursor.getInt(10);
                String Accuracy = cursor.getString(11);
                String Altitude = cursor.getString(12);
                String Geotagged_photo1 = cursor.getString (13);
                String Geotagged_photo1_path = cursor.getString (14);
                String Rap_date = cursor.getString(15);
                WP_Offline_Model newWP_Offline_Model = new WP_Offline_Model( WP_id,Div_id,Assets_type, Species_name, GBH, Spot_name, DSM_name, Assets_details, Lat, Longi, Login_id, Accuracy, Altitude, Geotagged_photo1, Geotagged_photo1_path, Rap_date);
                returnList.add(newWP_Offline_Model);

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return returnList;

    }

    //reading the stored row, uploading its photo and sending the record to the server..

    public String saveToSql(int WPId)
    {   String[] cp_msg = {""};

        // WP_id is the primary key, so at most one row matches and the loop body runs at most
        // once.
        String queryString = "SELECT * FROM " + F_WP_TABLE +  " WHERE WP_id = " + WPId ;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(queryString, null);

        if (cursor.moveToFirst()) {
            do {

                final int NWPId = cursor.getInt(0);
                final int DId= cursor.getInt (1);
                final String AType= cursor.getString(2);
                final String SpName = cursor.getString(3);
                final String GBH = cursor.getString(4);
                final String SpotName = cursor.getString(5);
                final String DSMName = cursor.getString(6);
                final String AssetD = cursor.getString(7);
                final String Lat = cursor.getString(8);
                final String Longi = cursor.getString(9);
                final int LoginId = cursor.getInt (10);
                final String Accuracy = cursor.getString(11);
                final String Altitude = cursor.getString(12);
                final String Geotagged_photo1 = cursor.getString(13);
                final String Geotagged_photo1_path = cursor.getString(14);
                final String RAPDate = cursor.getString(15);


                // A new proxy is created from the class's own shared Retrofit instance.
                final IMyAPI iMyAPI = RetrofitClient.getInstance().create(IMyAPI.class);

                // The path comes from column 14, and column 13 supplies the upload file name. A
                // null path makes the File constructor throw a NullPointerException.
                File imgfile1 = new File(Geotagged_photo1_path);


                if (imgfile1.exists()) {
                    // decodeFile returns null when the file cannot be decoded, but the upload
                    // below still sends the file as it is.
                    bitmap = BitmapFactory.decodeFile(imgfile1.getAbsolutePath());

                } else {

                    cp_msg[0] = "Photo Not Found or Corrupted!!";
                    // Leaves the loop without any upload. The cursor and database are still closed
                    // below, and this message is returned.
                    break;


                }


                // Sends the raw file bytes as a form part named "reducedFile" with the stored file
                // name. The part's media type is multipart/form-data.
                Call<Void> call = iMyAPI.upload_wp(MultipartBody.Part.createFormData("reducedFile",Geotagged_photo1,RequestBody.create(MediaType.parse("multipart/form-data"), imgfile1)));
                // enqueue returns immediately. On Android, Retrofit delivers onResponse and
                // onFailure on the main thread.
                call.enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        // Holds the HTTP reason phrase and is overwritten if the record post below
                        // replies.
                        cp_msg[0] = response.message();
                        if(response.isSuccessful()) {

                            // The record is posted only after the photo upload got a 2xx response.
                            // It is rebuilt from the final locals captured when the row was read.
                            WP_Offline_Model wp_offline_model = new WP_Offline_Model(NWPId,DId,AType, SpName, GBH, SpotName, DSMName,AssetD,Lat,Longi,LoginId,Accuracy,Altitude,Geotagged_photo1,Geotagged_photo1_path,RAPDate);



                            compositeDisposable.add(iMyAPI.SaveWorkingPlan(wp_offline_model
                            ).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<String>() {
                                        @Override
                                        public void accept(String s) throws Exception {
                                            // The reply must be JSON with a boolean "error" and a
                                            // string "message". If either is missing, the
                                            // exception is passed to the Throwable consumer.
                                            JSONObject jsonObject = new JSONObject(s);

                                            boolean res = jsonObject.getBoolean("error");

                                            if (!res)
                                            {
                                                //success
                                                cp_msg[0] = jsonObject.getString("message");
                                                // Removes the synced row by its local id, so getAll
                                                // no longer lists it.
                                                deleteOnebyid(NWPId);
                                            }
                                            else
                                            {
                                                cp_msg[0] = jsonObject.getString("message");
                                            }
                                        }
                                    }, new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {

                                            cp_msg[0] = throwable.toString();
                                        }
                                    })
                            );


                        }
                        else
                        {
                            // A non-2xx upload skips the record post, and the row stays for a
                            // later attempt.
                            cp_msg[0] = response.message();
                        }
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {

                    // Network failure of the upload also leaves the row in place.
                    cp_msg[0] = t.toString();
                    }
                });



            } while (cursor.moveToNext());
            cursor.close();
            db.close();
        }
        else {
            cursor.close();
            db.close();
            // No row with that id: nothing is sent and the initial empty string is returned.
            return  cp_msg[0];
        }
        // Set only by the missing photo: the replies run later on the main thread.
        if (!cp_msg[0].isEmpty()) {
            return cp_msg[0];
        }

        // Reached when a row was found and its photo file exists, before any reply can be awaited.
        return "offline data Sync successfully done but process is working in background, Kindly check after few minutes!!";
    }

    /**
     * Compresses the whole bitmap to PNG in memory, then writes it to file. PNG is lossless, so
     * the quality argument 0 does not reduce quality. Any write error is printed and the same File
     * is still returned.
     */
    private File getBitmapFile(Bitmap src,File file) {

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        src.compress(Bitmap.CompressFormat.PNG, 0, bos);
        byte[] bitmapdata = bos.toByteArray();

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            fos.write(bitmapdata);
            fos.flush();
            fos.close();

        } catch (Exception e) {

            e.printStackTrace();
        }

        return file;
    }


    /**
     * Reads the EXIF orientation from the Uri's path, defaulting to normal. Only the 90, 180 and
     * 270 degree tags rotate; every other value returns the bitmap unchanged.
     */
    private static Bitmap rotateImageIfRequired(Bitmap img, Uri selectedImage) throws IOException {

        ExifInterface ei = new ExifInterface(selectedImage.getPath());
        int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return rotateImage(img, 90);
            case ExifInterface.ORIENTATION_ROTATE_180:
                return rotateImage(img, 180);
            case ExifInterface.ORIENTATION_ROTATE_270:
                return rotateImage(img, 270);
            default:
                return img;
        }
    }

    /**
     * A 400x300 bitmap rotated by 90 becomes 300x400. The source is recycled, so callers must only
     * use the returned bitmap.
     */
    private static Bitmap rotateImage(Bitmap img, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotatedImg = Bitmap.createBitmap(img, 0, 0, img.getWidth(), img.getHeight(), matrix, true);
        img.recycle();
        return rotatedImg;
    }

    /**
     * This class keeps its own lazily built Retrofit instance with the same converters and call
     * adapter as the demand helper.
     */
    static class RetrofitClient {
        private static Retrofit instance;

        public static Retrofit getInstance()
        {
            if(instance == null)
                instance = new Retrofit.Builder()
                        .baseUrl("https://portal.example/fieldapp/")
                        .addConverterFactory(ScalarsConverterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build();
            return instance;
        }
    }

    //communicate to server API...

    interface IMyAPI {

        /**
         * The model is sent as a Gson JSON body, and the reply comes back as a raw String wrapped
         * in an Observable.
         */
        @POST("api/WorkingPlan")
        Observable<String> SaveWorkingPlan(
                @Body WP_Offline_Model woff_model
        );




        /**
         * A plain Call is used, so the upload is driven by enqueue and its callbacks rather than
         * RxJava.
         */
        @Multipart
        @POST("api/UploadWP")
        Call<Void> upload_wp(@Part MultipartBody.Part file);
    }
}
