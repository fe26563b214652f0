/*
 * Keeps the signed-in user's session fields, a saved latitude/longitude pair and the current
 * ticket, nursery and demand ids in one private SharedPreferences file, behind a single shared
 * instance. getInstance must be called first, because it stores the context in a static field that
 * every other method reads. userLogin writes the User fields, while getUser, getLotLong and
 * getTicketNo read values back, giving -1 or null for missing keys. isLoggedIn tests only the
 * stored user name. logout reads the login id, sends a logout request in the background, then
 * wipes the whole file and opens MainActivity as a new task.
 */
package org.quararo.upfditmisapp;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;
import org.quararo.upfditmisapp.Remote.IMyAPI;
import org.quararo.upfditmisapp.Remote.RetrofitClient;

public class SharedPrefManager {

    private static final String SHARED_PREF_NAME = "simplifiedcodingsharedpref";
    private static final String KEY_ID = "keyLoginId";
    private static final String KEY_USERNAME = "keyUsername";
    private static final String KEY_MasterName = "keyMasterName";
    private static final String KEY_MasterId = "keyMasterId";
    private static final String KEY_MasterType = "keyMasterType";
    private static final String KEY_Disg = "keyDesgId";
    private static final String KEY_USERPWD = "keyUserpwd";

    private static final String KEY_USERId = "keyUserid";

    private static final String KEY_H2Lat = "keyLat";
    private static final String KEY_H2Longi = "keyLongi";
    private static final String KEY_H2CaseMaxId = "keyH2CaseMaxId";
    private static final String KEY_TicketID="KeyTicketID";
    private static final String KEY_NurseryID="KeyNurseryID";
    private static final String KEY_DemandID="KeyDemandID";
    /**
     * Holds the logout request's subscription, which is added in logout.
     */
    CompositeDisposable compositeDisposable=new CompositeDisposable();
    /**
     * Assigned afresh from RetrofitClient on each logout call.
     */
    IMyAPI iMyAPI;





    /**
     * Set by the constructor, so it keeps the context given on the first getInstance call;
     * contexts passed to later calls are ignored.
     */
    private static Context mCtx;
    private static SharedPrefManager mInstance;

    private SharedPrefManager(Context context) {
        mCtx =context;

    }


    /**
     * Synchronized so that two threads cannot both see null and build two instances; every later
     * call returns the same object.
     */
    public static synchronized SharedPrefManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new SharedPrefManager(context);
        }
        return mInstance;
    }

    //this method checks whether the user is already logged in or not
    public boolean isLoggedIn() {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        // putString with a null value removes the key in SharedPreferences, so a User whose user
        // name is null leaves the session counted as logged out.
        return sharedPreferences.getString(KEY_USERNAME, null) != null;
    }


    /**
     * Overwrites only the six session fields; the saved coordinates and ticket ids in the same
     * file are kept.
     */
    public void userLogin(User user) {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(KEY_ID, user.getLogin_id());
        editor.putString(KEY_USERNAME, user.getUser_name());
        editor.putInt(KEY_Disg, user.getDesg_id());
        editor.putString(KEY_MasterName, user.getMaster_name());
        editor.putInt(KEY_MasterId, user.getMaster_id());
        editor.putString(KEY_MasterType, user.getMaster_type());
        // The password key is dropped rather than stored, and no method here writes it, so getUser
        // afterwards returns a null password.
        editor.remove(KEY_USERPWD);
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // getUser call right after already sees the new user.
        editor.apply();
    }

    public User getUser() {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        // Missing ints read as -1 and missing strings as null; for example, after logout
        // getLogin_id() gives -1. Argument order must match the User constructor: login id, name,
        // designation, master name, master id, master type, password.
        return new User(
                sharedPreferences.getInt(KEY_ID, -1),
                sharedPreferences.getString(KEY_USERNAME, null),
                sharedPreferences.getInt(KEY_Disg, -1),
                sharedPreferences.getString(KEY_MasterName, null),
                sharedPreferences.getInt(KEY_MasterId, -1),
                sharedPreferences.getString(KEY_MasterType, null),
                sharedPreferences.getString(KEY_USERPWD, null)


        );
    }


    public void logout() {
        iMyAPI = RetrofitClient.getInstance().create(IMyAPI.class);
        // Must run before the clear below, or the request would carry -1 instead of the real login
        // id.
        User user =getUser();
        int Login_id =user.getLogin_id();
        // The call runs on the io scheduler and delivers on the main thread; subscribe returns at
        // once, so the clearing below does not wait for the server's reply.
        compositeDisposable.add(iMyAPI.OtpUserLogout(Login_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                               @Override
                               public void accept(String response) throws Exception {
                                   // The reply is parsed but nothing is read from it.
                                   JSONObject jsonObject = new JSONObject(response);

                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   Log.i("cp22",throwable.getMessage());
                               }
                           }
                ));


        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        // clear removes every key in the file, including the coordinates and ticket ids, not only
        // the user fields.
        editor.clear();
        editor.apply();
        Intent intent= new Intent(mCtx,MainActivity.class);
        // Needed because mCtx need not be an Activity context, and starting an activity from a
        // non-Activity context requires a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mCtx.startActivity(intent);

    }

    /**
     * Both coordinates are stored as strings; a null coordinate removes its key rather than
     * storing a value.
     */
    public void userLotLong(LotLong lotLong) {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(KEY_H2Lat, lotLong.getH2Lat());
        editor.putString(KEY_H2Longi, lotLong.getH2Longi());
        editor.apply();
    }

    public LotLong getLotLong() {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        // Both values come back null if never saved or after logout.
        return new LotLong(
                sharedPreferences.getString(KEY_H2Lat, null),
                sharedPreferences.getString(KEY_H2Longi, null)

        );
    }


    public void userTicket(UserTicket userTicket) {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Three ids are stored as strings; a null id removes its key.
        editor.putString(KEY_TicketID, userTicket.getTicketNo());
        editor.putString(KEY_NurseryID, userTicket.getNurseryID());
        editor.putString(KEY_DemandID, userTicket.getDemandId());

        editor.apply();
    }

    public UserTicket getTicketNo() {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        return new UserTicket(
                sharedPreferences.getString(KEY_TicketID, null),
                sharedPreferences.getString(KEY_NurseryID, null),
                sharedPreferences.getString(KEY_DemandID, null)


        );
    }

    /**
     * Reads the same three keys as getTicketNo, so both methods return equal content.
     */
    public UserTicket getIndentId() {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        return new UserTicket(
                sharedPreferences.getString(KEY_TicketID, null),
                sharedPreferences.getString(KEY_NurseryID, null),
                sharedPreferences.getString(KEY_DemandID, null)

        );
    }

}
