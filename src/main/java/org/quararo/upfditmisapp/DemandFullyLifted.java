/*
 * Shows a grid of demand letters whose plant lifting is fully done for the logged-in user's
 * nursery, and opens a details screen when a row is tapped. onCreate reads the stored user, shows
 * a spinner and sends one asynchronous GET through a nested Retrofit singleton, passing the user's
 * master id along with fixed status, query type and level values. A successful reply whose error
 * member is false has its User array parsed into plain row maps and handed to populateGridView,
 * which wraps them in GridViewAdapter. A tap on a row stores a UserTicket in SharedPrefManager and
 * then starts DemandReceivedDetails.
 */
package org.quararo.upfditmisapp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

public class DemandFullyLifted extends AppCompatActivity {

    IMyAPI iMyAPI;
    private Toolbar toolbar;
    private PopupWindow mPopupWindow;
    private RelativeLayout mRelativeLayout;
    private GridView mGridView;
    /**
     * Set by populateGridView, so it stays null until a reply with error false arrives.
     */
    private GridViewAdapter adapter;
    CompositeDisposable compositeDisposable = new CompositeDisposable();
    ProgressBar myProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demand_fully_lifted);
        iMyAPI = RetrofitClient.getInstance().create(IMyAPI.class);
        // The stored user supplies the nursery id; getMaster_id() is an int, so it goes straight
        // into the int NurseryId query value.
        User user = SharedPrefManager.getInstance(this).getUser();
        getSupportActionBar().setTitle("माँग पत्र-पौध उठान पूरा हो गया");
        mGridView = (GridView) findViewById(R.id.mGridView);
        // This local final ProgressBar, not the field with the same name, is the one the anonymous
        // callback captures and hides on every outcome.
        final ProgressBar myProgressBar = (ProgressBar) findViewById(R.id.myProgressBar);
        myProgressBar.setIndeterminate(true);
        myProgressBar.setVisibility(View.VISIBLE);

        MyAPIService apiService =
                RetrofitClientInstance.getRetrofitInstance().create(MyAPIService.class);
        // Only the nursery id varies: statusCode is 200, QueryType is "Fully Lifted" and Level is
        // "Others", and Retrofit URL-encodes the space.
        Call<JsonObject> call = apiService.PMSIndentFullyLifted(
                user.getMaster_id(),
                200,
                "Fully Lifted",
                "Others");
        // enqueue returns at once, and on Android Retrofit delivers onResponse and onFailure on
        // the main thread, so they can touch views and show toasts directly.
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // An HTTP status outside 200-299 comes here: the spinner is hidden, the status
                // message is toasted, and the body is never read.
                if (!response.isSuccessful()){
                    myProgressBar.setVisibility(View.GONE);
                    Toast.makeText(DemandFullyLifted.this, "Error:" + response.message(), Toast.LENGTH_SHORT).show();
                    return;
                }
                // JsonElement.toString() prints JSON text, so this matches a boolean false; a
                // string "false" prints with its quotes and falls to the else branch.
                if (response.body().get("error").toString().equals("false")) {
                    JsonArray array = response.body().getAsJsonArray("User");
                    myProgressBar.setVisibility(View.GONE);
                    Gson gson = new Gson();
                    List<UserArray> userArray;
                    // Because only the raw ArrayList class is passed, Gson never consults the
                    // declared List<UserArray> type, and JSON numbers in each row become Double
                    // values.
                    userArray = gson.fromJson(array, ArrayList.class);
                    populateGridView(userArray);
                } else {
                    // The server flagged an error: the spinner goes away with no message and no
                    // adapter is set, so the grid stays empty.
                    myProgressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Network or conversion failure: the throwable's message is toasted briefly.
                myProgressBar.setVisibility(View.GONE);
                Toast.makeText(DemandFullyLifted.this, "Error:" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Names the eight keys that getView reads from each row; every field is a String, and each
     * SerializedName equals its field name.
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

        public UserArray(String liftingStatus, String id, String demandLetterNo, String departmentNameHin, String NPGP, String totalPlants, String registerNo, String liftingCount) {
            LiftingStatus = liftingStatus;
            Id = id;
            DemandLetterNo = demandLetterNo;
            DepartmentNameHin = departmentNameHin;
            this.NPGP = NPGP;
            TotalPlants = totalPlants;
            RegisterNo = registerNo;
            LiftingCount = liftingCount;
        }

        public String getLiftingStatus() {
            return LiftingStatus;
        }

        public void setLiftingStatus(String liftingStatus) {
            LiftingStatus = liftingStatus;
        }

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getDemandLetterNo() {
            return DemandLetterNo;
        }

        public void setDemandLetterNo(String demandLetterNo) {
            DemandLetterNo = demandLetterNo;
        }

        public String getDepartmentNameHin() {
            return DepartmentNameHin;
        }

        public void setDepartmentNameHin(String departmentNameHin) {
            DepartmentNameHin = departmentNameHin;
        }

        public String getNPGP() {
            return NPGP;
        }

        public void setNPGP(String NPGP) {
            this.NPGP = NPGP;
        }

        public String getTotalPlants() {
            return TotalPlants;
        }

        public void setTotalPlants(String totalPlants) {
            TotalPlants = totalPlants;
        }

        public String getRegisterNo() {
            return RegisterNo;
        }

        public void setRegisterNo(String registerNo) {
            RegisterNo = registerNo;
        }

        public String getLiftingCount() {
            return LiftingCount;
        }

        public void setLiftingCount(String liftingCount) {
            LiftingCount = liftingCount;
        }
    }

    private void populateGridView(List<UserArray> userArray) {
        // Looks the grid up again and installs a fresh adapter over the given list, so a second
        // call replaces the earlier rows rather than appending to them.
        mGridView = (GridView) findViewById(R.id.mGridView);
        adapter = new GridViewAdapter(DemandFullyLifted.this, userArray);
        mGridView.setAdapter(adapter);
    }

    /**
     * Adapts the parsed rows to the grid by position; the list is kept by reference, so getCount,
     * getItem and getView all index into that same list.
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
        public Object getItem(int position) {
            // At runtime the element returned is the row map that Gson built.
            return userArray.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The index serves as the id, so row 3 has id 3.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled view is reused as it is; only when none is offered is the row layout
            // inflated, with attachToRoot false so that GridView adds the view itself.
            if (convertView == null) {
                convertView = LayoutInflater.from(DemandFullyLifted.this)
                        .inflate(R.layout.model_fullylifted, parent, false);

            }
            // The six TextViews are looked up on every bind, recycled or not, because no holder is
            // kept on the view.
            TextView txtDemandLetterNo = (TextView) convertView.findViewById(R.id.txt1_1);
            TextView txtStatus = (TextView) convertView.findViewById(R.id.txtStatus);
            TextView txtDept = (TextView) convertView.findViewById(R.id.txtDept1);
            TextView txtMangPlants = (TextView) convertView.findViewById(R.id.txtMangPlants1);
            TextView txtLiftedPlants = (TextView) convertView.findViewById(R.id.txtliftedPlants1);
            TextView txtNpgp = (TextView) convertView.findViewById(R.id.txtgpnp1);

            //bind the data with the views
            // Gson fills the raw list with LinkedTreeMap entries, not UserArray objects
            LinkedTreeMap row = (LinkedTreeMap) (Object) userArray.get(position);
            // toString() on a missing or null key throws NullPointerException, and a numeric value
            // prints as a Double, so a LiftingCount of 45 shows as "45.0".
            final String Id = row.get("Id").toString();
            final String DemandLetterNo = row.get("DemandLetterNo").toString();
            String DepartmentNameHin = row.get("DepartmentNameHin").toString();
            final String LiftingStatus = row.get("LiftingStatus").toString();
            String NPGP = row.get("NPGP").toString();
            final String TotalPlants = row.get("TotalPlants").toString();
            final String LiftingCount = row.get("LiftingCount").toString();
            final String RegisterNo = row.get("RegisterNo").toString();
            txtDemandLetterNo.setText(DemandLetterNo);
            txtStatus.setText(LiftingStatus);
            txtDept.setText(DepartmentNameHin);
            txtMangPlants.setText(TotalPlants);
            txtLiftedPlants.setText(LiftingCount);
            txtNpgp.setText(NPGP);

            // A new listener is set on every bind, so a recycled view taps through to the row it
            // now shows, using the values captured by the final locals.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The user is read again at tap time, not captured from onCreate.
                    User user = SharedPrefManager.getInstance(DemandFullyLifted.this).getUser();
                    // Argument order is register number, then master id as a decimal string (17
                    // becomes "17"), then the row Id.
                    UserTicket userTicket = new UserTicket(
                            RegisterNo,
                            Integer.toString(user.getMaster_id()),
                            Id

                    );
                    // The ticket is saved before the activity starts, and the intent below carries
                    // no extras, so the ticket is the only row data this tap hands on.
                    SharedPrefManager.getInstance(getApplicationContext()).userTicket(userTicket);

                    Intent intentN = new Intent(
                            getApplicationContext(),
                            DemandReceivedDetails.class);

                    // This resolves to the enclosing activity's startActivity, although the intent
                    // was built from the application context.
                    startActivity(intentN);

                }
            });
            return convertView;
        }
    }

    interface MyAPIService {
        @GET("api/PMSIndent?")
        Call<JsonObject> PMSIndentFullyLifted(@Query("NurseryId") int NurseryId,
                                              @Query("statusCode") int statusCode,
                                              @Query("QueryType") String QueryType,
                                              @Query("Level") String Level);
    }

    /**
     * Builds one Retrofit with a Gson converter on first use and reuses it afterwards; this static
     * field belongs to this nested class alone, so DemandNotLifted keeps a separate instance.
     */
    static class RetrofitClientInstance {
        private static Retrofit retrofit;
        /**
         * It ends in a slash, which Retrofit's baseUrl requires before it will resolve relative
         * paths such as the one on MyAPIService.
         */
        private static final String BASE_URL = "https://api.example/app/";

        public static Retrofit getRetrofitInstance() {
            if (retrofit == null) {
                retrofit = new Retrofit.Builder()
                        .baseUrl(BASE_URL)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
            }
            return retrofit;
        }
    }
}
