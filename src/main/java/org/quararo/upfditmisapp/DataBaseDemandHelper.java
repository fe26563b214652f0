/*
 * Stores demand-species rows in a local SQLite table and sends them to the server. addOne inserts
 * rows, getAll reads them back for one demand, and three delete methods remove rows by local Id,
 * by DemandSpeciesId or all at once. saveToSql reads every row of a demand and posts each one as a
 * Demand_Offline_Model through the Retrofit/RxJava interface. A row is deleted locally only after
 * the JSON reply reports no error. Requests run on the io scheduler, their subscriptions are kept
 * in the shared compositeDisposable, and their callbacks write into a message holder that
 * saveToSql does not wait for.
 */
package org.quararo.upfditmisapp;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class DataBaseDemandHelper extends SQLiteOpenHelper {

    /**
     * The order of these columns in the CREATE statement fixes the cursor indices that getAll and
     * saveToSql read by position.
     */
    public static final String F_Demand_TABLE = "F_Demand_TABLE";
    public static final String COLUMN_ID = "Id";
    public static final String COLUMN_DId = "DemandSpeciesId";
    public static final String COLUMN_DemandId = "DemandId";
    public static final String COLUMN_SpeciesId = "SpeciesId";
    public static final String COLUMN_SentPlants = "SentPlants";
    public static final String COLUMN_Syn_date = "Syn_date";
    public static final String COLUMN_CreatedBy = "CreatedBy";

    /**
     * Collects one subscription per row posted by saveToSql.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Reassigned for every row inside saveToSql from the shared Retrofit instance.
     */
    IMyAPI iMyAPI;

    SimpleDateFormat simpleDateFormat;


    /**
     * Version 1 with an empty onUpgrade means the table only comes from onCreate on a fresh
     * database file.
     */
    public DataBaseDemandHelper( Context context) {
        super(context, "F_Demand1.db",null, 1);
    }
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // Cursor indices follow this order: 0 Id, 1 DemandSpeciesId, 2 DemandId, 3 SpeciesId, 4
        // SentPlants, 5 Syn_date, 6 CreatedBy. With AUTOINCREMENT, SQLite does not reuse the Id of
        // a deleted row.
        String createTableStmt = "CREATE TABLE " + F_Demand_TABLE + "(" + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + COLUMN_DId +" INT,"+ COLUMN_DemandId + " TEXT," + COLUMN_SpeciesId + " TEXT," + COLUMN_SentPlants + " TEXT," + COLUMN_Syn_date + " TEXT," + COLUMN_CreatedBy + " TEXT)";
        sqLiteDatabase.execSQL(createTableStmt);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }

    //insert data into record...

    public boolean addOne(Demand_Offline_Model spec_model) {
        // Id is left out so that SQLite assigns it. insert returns -1 on failure, which becomes
        // false.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(COLUMN_DId, spec_model.getDemandSpeciesId());
        cv.put(COLUMN_DemandId, spec_model.getDemandId());
        cv.put(COLUMN_SpeciesId, spec_model.getSpeciesId());
        cv.put(COLUMN_SentPlants, spec_model.getSentPlants());
        cv.put(COLUMN_Syn_date, spec_model.getSyn_date());
        cv.put(COLUMN_CreatedBy, spec_model.getCreatedBy());

        long insert = db.insert(F_Demand_TABLE, null, cv);
        if (insert == -1) {
            return false;
        } else {
            return true;
        }
    }

    //delete data ...

    public boolean deleteOnebyid(int DsentId) {

        SQLiteDatabase db = this.getWritableDatabase();

        // Matches the local autoincrement Id. saveToSql calls this with the row's Id once the
        // server accepts it.
        String query = "DELETE FROM " + F_Demand_TABLE + " WHERE " + COLUMN_ID + " = " + DsentId;

        // True when a row was deleted.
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

    public boolean deleteOnebyidUnchk(int DemandSpeciesId) {

        SQLiteDatabase db = this.getWritableDatabase();

        // Matches DemandSpeciesId, so every row sharing that value is removed, not just one.
        String query = "DELETE FROM " + F_Demand_TABLE + " WHERE " + COLUMN_DId + " = " + DemandSpeciesId;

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

    public boolean deleteall()
    {
        SQLiteDatabase db = this.getWritableDatabase();

        // Without a WHERE clause every row goes. On an already empty table, deleted is 0 and the
        // result is false.
        String query = "DELETE FROM " + F_Demand_TABLE;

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

    public List<Demand_Offline_Model> getAll( String demandIdd) {
        List<Demand_Offline_Model> returnList = new ArrayList<>();

        // DemandId is a TEXT column and the argument is bound as a string, so getAll("12") returns
        // the rows whose DemandId is "12".
        String queryString = "SELECT * FROM " + F_Demand_TABLE+ " WHERE DemandId = ?";
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(queryString, new String[]{String.valueOf(demandIdd)});

        if (cursor.moveToFirst()) {
            do {
                // Positions follow the CREATE order. DemandSpeciesId is read as a string even
                // though the column is INT.
                int DSent_Id = cursor.getInt(0);
                String DId = cursor.getString(1);
                String DemandId = cursor.getString(2);
                String SpeciesId = cursor.getString(3);
                String SentPlants = cursor.getString(4);
                String Syn_date = cursor.getString(5);
                String CreatedBy = cursor.getString (6);


                Demand_Offline_Model newDemand_Offline_Model = new Demand_Offline_Model(DSent_Id, DId, DemandId, SpeciesId, SentPlants, Syn_date, CreatedBy);
                returnList.add(newDemand_Offline_Model);

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return returnList;

    }


    //reading stored rows of the demand and sending them to the server..

    public String saveToSql(int DemandId)
    {   String[] cp_msg = {""};

        // cp_msg is a one-element array so the anonymous callbacks below can overwrite its single
        // slot.
        String queryString = "SELECT * FROM " + F_Demand_TABLE +  " WHERE DemandId = " + DemandId ;
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(queryString, null);

        if (cursor.moveToFirst()) {
            do {


                // These columns are read as ints and turned back into strings for the model.
                // Stored "0012" would therefore be sent as "12".
                final int DId= cursor.getInt (1);
                final int Demand_Id = cursor.getInt (2);
                final int SId = cursor.getInt(3);
                final int SentPlants = cursor.getInt(4);

                final int NSent_Id = cursor.getInt(0);

                final String  Syn_date = cursor.getString(5);
                final String CreatedBy = cursor.getString(6);

                // getInstance reuses one Retrofit instance; create builds a new proxy for this
                // row.
                iMyAPI = RetrofitClient.getInstance().create(IMyAPI.class);



               Demand_Offline_Model demand_offline_model = new Demand_Offline_Model(NSent_Id,Integer.toString(DId),Integer.toString(Demand_Id),Integer.toString(SId),Integer.toString(SentPlants), Syn_date, CreatedBy);
                // subscribeOn(io) keeps the request off the main thread. observeOn(mainThread)
                // runs both consumers, including the local delete, on the main thread.
                compositeDisposable.add(iMyAPI.SaveSentSpecies(demand_offline_model
                ).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                // The reply must be JSON with a boolean "error" and a string
                                // "message". If either is missing, the exception thrown here is
                                // passed to the Throwable consumer below.
                                JSONObject jsonObject = new JSONObject(s);

                                boolean res = jsonObject.getBoolean("error");

                                if (!res)
                                {
                                    cp_msg[0] = jsonObject.getString("message");
                                    // Only an "error": false reply removes the row, so a rejected
                                    // row stays in the table for a later call.
                                    deleteOnebyid(NSent_Id);
                                }
                                else
                                {
                                    cp_msg[0] = jsonObject.getString("message");


                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                                // On a network or parsing failure the row is kept and only the
                                // message is recorded.
                                cp_msg[0] = throwable.toString();
                            }
                        })
                );
            } while (cursor.moveToNext());
            // This path is taken once at least one row was found. The method then falls through to
            // the fixed background message.
            cursor.close();
            db.close();
        }
        else {
            cursor.close();
            db.close();
            // When no row matches, nothing is sent and the initial empty string is returned.
            return  cp_msg[0];
        }

        // Returned before any server reply, so it claims no success and asks the user to check later.
        return "offline data Sync is working in background, Kindly check after few minutes!!";

    }


    // Start rest client service..

    static class RetrofitClient {
        /**
         * Built on the first call and reused by every later call. The scalars converter is added
         * first so String replies arrive as raw text, and Gson serializes the model bodies.
         */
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
         * The body is serialized by Gson, and the RxJava2 call adapter wraps the raw String reply
         * in an Observable.
         */
        @POST("api/PMSSentPlants")
        Observable<String> SaveSentSpecies(
                @Body Demand_Offline_Model demand_offline_model
        );
    }
}
