/*
 * Activity that loads a nursery's partially lifted demand letters and shows them in a grid, where
 * tapping a cell opens that letter's details. onCreate reads the stored user, shows a spinner and
 * sends one asynchronous request keyed by the user's master id. A successful reply whose error
 * flag is false is handed to populateGridView, which attaches a GridViewAdapter that reads each
 * row as a Gson map. Each outcome hides the spinner, and only HTTP and network failures show a
 * toast.
 */
package org.quararo.upfditmisapp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.LinkedTreeMap;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import org.quararo.upfditmisapp.Remote.IMyAPI;
import org.quararo.upfditmisapp.Remote.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class DemandPartialLifted extends AppCompatActivity {

    private RelativeLayout mRelativeLayout;
    private PopupWindow mPopupWindow;
    private Toolbar toolbar;
    CompositeDisposable compositeDisposable = new CompositeDisposable();
    IMyAPI iMyAPI;
    private GridView mGridView;
    private GridViewAdapter adapter;
    ProgressBar myProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demand_partial_lifted);
        iMyAPI = RetrofitClient.getInstance().create(IMyAPI.class);

        // The stored user's master id is sent below as NurseryId, so the list is limited to that
        // user's nursery.
        User user = SharedPrefManager.getInstance(this).getUser();

        getSupportActionBar().setTitle("माँग पत्र-पौध उठान आंशिक हुआ");
        mGridView = (GridView) findViewById(R.id.mGridView);

        // This local, not the field, is what the callback below hides; the anonymous class can
        // capture it because it is never reassigned.
        ProgressBar myProgressBar = (ProgressBar) findViewById(R.id.myProgressBar);
        myProgressBar.setIndeterminate(true);
        myProgressBar.setVisibility(View.VISIBLE);

        // Fixed arguments: status code 200, query type "Partially Lifted" and level "Others".
        // enqueue returns at once, and Retrofit on Android runs the callback on the main thread,
        // so it may touch views.
        RetrofitClientInstance.getRetrofitInstance().create(MyAPIService.class).PMSIndentPartialLifted(user.getMaster_id(), 200, "Partially Lifted","Others").enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                if (response.isSuccessful()) {
                    // toString yields the JSON text of the member, so a boolean false matches
                    // "false" while a string value would read "\"false\"" and take the else
                    // branch.
                    if (response.body().get("error").toString().equals("false")) {

                        JsonArray jsonArray = response.body().getAsJsonArray("User");
                        myProgressBar.setVisibility(View.GONE);
                        // With the raw ArrayList class Gson builds LinkedTreeMap entries rather
                        // than UserArray objects, and JSON numbers inside them become Double.
                        ArrayList<UserArray> userArray = new Gson().fromJson(jsonArray, ArrayList.class);
                        populateGridView(userArray);
                        Log.d("cc_11", userArray.toString());


                    } else {
                        myProgressBar.setVisibility(View.GONE);
                    }

                } else {
                    // A non-2xx status lands here; the toast shows the HTTP reason phrase.
                    myProgressBar.setVisibility(View.GONE);
                    Toast.makeText(DemandPartialLifted.this, "Error:" + response.message(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Reached on network errors or when the body cannot be converted to a JsonObject.
                myProgressBar.setVisibility(View.GONE);
                Toast.makeText(DemandPartialLifted.this, "Error:" + t.getMessage(), Toast.LENGTH_SHORT).show();

            }
        });



    }
    /**
     * Gson model whose fields map to the reply's keys through SerializedName; getView reads the
     * same keys straight from the map instead.
     */
    class UserArray {


        @SerializedName("LiftingStatus")
        private String LiftingStatus;

        @SerializedName("Id")
        private String Id;

        @SerializedName("DemandLetterNo")
        private String DemandLetterNo;


        @SerializedName("DepartmentNameHin")
        private String DepartmentNameHin;

        @SerializedName("NPGP")
        private String NPGP;

        @SerializedName("TotalPlants")
        private String TotalPlants;

        @SerializedName("RegisterNo")
        private String RegisterNo;

        @SerializedName("LiftingCount")
        private String LiftingCount;




        /**
         * Arguments are positional: status, id, letter number, department, NPGP, total plants,
         * register number, lifting count.
         */
        public UserArray(String CI, String BI, String DI,String EI,String FI,String GI,String HI,String II) {
            this.LiftingStatus = CI;
            this.Id = BI;
            this.DemandLetterNo = DI;
            this.DepartmentNameHin = EI;
            this.NPGP = FI;
            this.TotalPlants = GI;
            this.RegisterNo = HI;
            this.LiftingCount = II;

        }

        public String getLiftingStatus() {
            return LiftingStatus;
        }

        public void setLiftingStatus(String liftingStatus) {
            this.LiftingStatus = liftingStatus;
        }

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            this.Id = id;
        }

        public String getDemandLetterNo() {
            return DemandLetterNo;
        }

        public void setDemandLetterNo(String demandLetterNo) {
            this.DemandLetterNo = demandLetterNo;
        }

        public String getDepartmentNameHin() {
            return DepartmentNameHin;
        }

        public void setDepartmentNameHin(String departmentNameHin) {
            this.DepartmentNameHin = departmentNameHin;
        }

        public String getNPGP() {
            return NPGP;
        }

        public void setNPGP(String npgp) {
            this.NPGP = npgp;
        }

        public String getTotalPlants() {
            return TotalPlants;
        }

        public void setTotalPlants(String totalPlants) {
            this.TotalPlants = totalPlants;
        }

        public String getRegisterNo() {
            return RegisterNo;
        }

        public void setRegisterNo(String registerNo) {
            this.RegisterNo = registerNo;
        }

        public String getLiftingCount() {
            return LiftingCount;
        }

        public void setLiftingCount(String liftingCount) {
            this.LiftingCount = liftingCount;
        }
    }

    /**
     * Builds a fresh adapter on every call, replacing whatever list the grid showed before.
     */
    private void populateGridView(List<UserArray> userArray) {
        mGridView = (GridView) findViewById(R.id.mGridView);
        adapter = new GridViewAdapter(DemandPartialLifted.this, userArray);
        mGridView.setAdapter(adapter);

    }
    /**
     * Holds the list it is given without copying it, so the grid's count and rows follow that
     * list.
     */
    class GridViewAdapter extends BaseAdapter {

        private Context context;

        private List<UserArray> userArray;

        public GridViewAdapter(Context context, List<UserArray> userArray) {
            this.context = context;
            this.userArray = userArray;

        }

        @Override
        public int getCount() {
            return userArray.size();
        }

        @Override
        public Object getItem(int i) {
            return userArray.get(i);
        }

        @Override
        public long getItemId(int i) {

            // The position serves as the id, so ids are only stable while the list order is
            // unchanged.
            return i;
        }


        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            View v = view;


            // A recycled cell is reused as is, which is why every TextView and the click listener
            // are set again below for the current row.
            if (v == null) {
                LayoutInflater inf = LayoutInflater.from(DemandPartialLifted.this);
                // Passing the parent with false gives the cell the grid's layout params while
                // leaving the attaching to GridView.
                v = inf.inflate(R.layout.model_fullylifted, viewGroup, false);
            }


            TextView txtDemandLetterNo = (TextView) v.findViewById(R.id.txt1_1);
            TextView txtStatus = (TextView) v.findViewById(R.id.txtStatus);
            TextView txtDept = (TextView) v.findViewById(R.id.txtDept1);
            TextView txtMangPlants = (TextView) v.findViewById(R.id.txtMangPlants1);
            TextView txtLiftedPlants = (TextView) v.findViewById(R.id.txtliftedPlants1);
            TextView txtNpgp = (TextView) v.findViewById(R.id.txtgpnp1);



            // Gson parses into a raw ArrayList, so the entries are actually LinkedTreeMaps
            LinkedTreeMap<String, Object> row = (LinkedTreeMap<String, Object>) (Object) userArray.get(i);


            // Each key must be present with a non-null value, since toString is called on the
            // lookup result; Id and RegisterNo feed only the click listener.
            String Id = row.get("Id").toString();

            String DemandLetterNo = row.get("DemandLetterNo").toString();


            String DepartmentNameHin = row.get("DepartmentNameHin").toString();


            String LiftingStatus = row.get("LiftingStatus").toString();

            String NPGP = row.get("NPGP").toString();

            // A numeric JSON value arrives as a Double, so for example 25 would show as "25.0"; a
            // JSON string shows unchanged.
            String TotalPlants = row.get("TotalPlants").toString();

            String LiftingCount = row.get("LiftingCount").toString();

            String RegisterNo = row.get("RegisterNo").toString();



            // Total plants fill the demanded-plants field and LiftingCount fills the lifted-plants
            // field.
            txtDemandLetterNo.setText(DemandLetterNo);
            txtStatus.setText(LiftingStatus);
            txtDept.setText(DepartmentNameHin);
            txtMangPlants.setText(TotalPlants);
            txtLiftedPlants.setText(LiftingCount);
            txtNpgp.setText(NPGP);



            // Captures this row's RegisterNo and Id, so each cell opens its own letter.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The user is read again at click time, and its master id goes into the ticket
                    // as a string.
                    User user = SharedPrefManager.getInstance(DemandPartialLifted.this).getUser();
                    UserTicket userTicket = new UserTicket(RegisterNo, Integer.toString(user.getMaster_id()),Id);
                    // The ticket is saved before the detail activity starts, so that screen can
                    // read this row's register number and id from shared preferences.
                    SharedPrefManager.getInstance(getApplicationContext()).userTicket(userTicket);
                    Intent intent = new Intent(getApplicationContext(), DemandReceivedDetails_Partial.class);
                    startActivity(intent);

                }
            });
            return v;


        }

    }


    /**
     * Retrofit appends the four parameters as a query string to the relative path, for example
     * NurseryId=12&statusCode=200&QueryType=Partially+Lifted&Level=Others.
     */
    interface MyAPIService {
        @GET("api/PMSIndent?")
        Call<JsonObject> PMSIndentPartialLifted(@Query("NurseryId") int NurseryId,
                                                @Query("statusCode") int statusCode,
                                                @Query("QueryType") String QueryType,
                                                 @Query("Level") String Level


        );
    }

    /**
     * Builds the Retrofit instance on first use and hands back the same one on every later call;
     * the Gson converter turns each reply body into the JsonObject the service declares.
     */
    static class RetrofitClientInstance {
        private static Retrofit retrofit;
        /**
         * Retrofit requires a base URL ending in a slash, so that the relative endpoint path is
         * appended after it.
         */
        private static final String BASE_URL = "https://nursery-api.example/app/";

        public static Retrofit getRetrofitInstance() {
            if (retrofit == null) {
                retrofit = new Retrofit.Builder().baseUrl(BASE_URL)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();

            }
            return retrofit;
        }
    }


}
