/*
 * Lists the forest-level demand letters for the signed-in user's nursery whose plants have not
 * been lifted, as tappable cards in a grid. onCreate sends one asynchronous GET through a lazily
 * created Retrofit client; when the reply reports no error, the "User" array is handed to
 * populateGridView and then logged. GridViewAdapter binds each row, read as a Gson map, into the
 * model_fullylifted card layout, and a tap saves a UserTicket built from the row and the user,
 * then opens DemandReceiveDetails_Notlifted. Every callback branch hides the spinner.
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

public class ForestDemandNotLifted extends AppCompatActivity {
    IMyAPI iMyAPI;
    private GridView mGridView;
    private GridViewAdapter adapter;
    private PopupWindow mPopupWindow;
    private RelativeLayout mRelativeLayout;
    private Toolbar toolbar;
    ProgressBar myProgressBar;
    CompositeDisposable compositeDisposable = new CompositeDisposable();

    interface MyAPIService {
        @GET("api/PMSIndent?")
        Call<JsonObject> PMSIndentNotLifted(@Query("NurseryId") int NurseryId, @Query("statusCode") int statusCode, @Query("QueryType") String QueryType, @Query("Level") String Level);

    }

    /**
     * One static Retrofit for this activity class, pointed at BASE_URL and using a Gson converter
     * so JsonObject bodies can be returned.
     */
    static class RetrofitClientInstance {
        private static Retrofit retrofit;
        private static final String BASE_URL = "https://nursery-portal.example/app/";

        /**
         * Created lazily on the first request and handed back unchanged on every later one.
         */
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


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forest_demand_not_lifted);

        iMyAPI = RetrofitClient.getInstance().create(IMyAPI.class);
        // The user is dereferenced when building the call, so it has to be non-null; its master id
        // fills NurseryId.
        final User user = SharedPrefManager.getInstance(this).getUser();
        getSupportActionBar().setTitle("माँग पत्र-पौध उठान नहीं हुआ");

        mGridView = (GridView) findViewById(R.id.mGridView);
        // The callback works on this captured local bar, hence final; the activity field with the
        // same name is not assigned here.
        final ProgressBar myProgressBar = (ProgressBar) findViewById(R.id.myProgressBar);
        myProgressBar.setIndeterminate(true);
        myProgressBar.setVisibility(View.VISIBLE);
        MyAPIService service = RetrofitClientInstance.getRetrofitInstance().create(MyAPIService.class);
        // Only NurseryId depends on the user; statusCode 200, "Not Lifted" and "Forest" are
        // constant for this screen.
        Call<JsonObject> call = service.PMSIndentNotLifted(user.getMaster_id(), 200, "Not Lifted", "Forest");

        // The request runs on a background thread, while Retrofit's Android callbacks come back on
        // the main thread, which allows the direct view and toast updates below.
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Only a 2xx response reaches the first branch; other statuses get the last one.
                if (response.isSuccessful()) {
                    // The element's JSON text is compared, so a boolean false passes but a quoted
                    // string "false" or true goes to the else branch; with no "error" key get
                    // returns null and the chain throws.
                    if (response.body().get("error").toString().equals("false")) {
                        JsonArray array = response.body().getAsJsonArray("User");
                        myProgressBar.setVisibility(View.GONE);
                        // Because the target is the raw ArrayList class, each element is really a
                        // LinkedTreeMap whose numbers are Double; the declared UserArray element
                        // type is not enforced, so the adapter casts rows to maps.
                        ArrayList<UserArray> userArray = new Gson().fromJson(array, ArrayList.class);

                        populateGridView(userArray);
                        // Logged under tag cc_11 after the grid is set; the maps print in
                        // key=value form.
                        Log.d("cc_11",userArray.toString());
                    } else {
                        // The server flagged an error: only the spinner is removed, with no toast
                        // and no grid.
                        myProgressBar.setVisibility(View.GONE);
                    }
                } else {
                    myProgressBar.setVisibility(View.GONE);
                    // For a non-2xx reply message() holds the HTTP reason phrase, e.g.
                    // "Error:Internal Server Error" for a 500.
                    Toast.makeText(ForestDemandNotLifted.this, "Error:" + response.message(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Covers transport errors and body conversion failures; a null message yields
                // "Error:null".
                myProgressBar.setVisibility(View.GONE);
                Toast.makeText(ForestDemandNotLifted.this, "Error:" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fetches the grid view again and sets a new adapter that wraps the passed list itself,
     * replacing whatever adapter was there.
     */
    private void populateGridView(List<UserArray> userArray) {
        final List<UserArray> userList = userArray;

        mGridView = (GridView) findViewById(R.id.mGridView);
        adapter = new ForestDemandNotLifted.GridViewAdapter(this, userList);
        mGridView.setAdapter(adapter);
    }

    /**
     * Its fields mirror the keys of one row in the "User" array, the same names getView looks up
     * in each map.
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

        public String getLiftingStatus() {
            return LiftingStatus;
        }

        public void setLiftingStatus(String LiftingStatus) {
            this.LiftingStatus = LiftingStatus;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getDemandLetterNo() {
            return DemandLetterNo;
        }

        public void setDemandLetterNo(String DemandLetterNo) {
            this.DemandLetterNo = DemandLetterNo;
        }

        public String getDepartmentNameHin() {
            return DepartmentNameHin;
        }

        public void setDepartmentNameHin(String DepartmentNameHin) {
            this.DepartmentNameHin = DepartmentNameHin;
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

        public void setTotalPlants(String TotalPlants) {
            this.TotalPlants = TotalPlants;
        }

        public String getRegisterNo() {
            return RegisterNo;
        }

        public void setRegisterNo(String RegisterNo) {
            this.RegisterNo = RegisterNo;
        }

        public String getLiftingCount() {
            return LiftingCount;
        }

        public void setLiftingCount(String LiftingCount) {
            this.LiftingCount = LiftingCount;
        }

        public UserArray(String LiftingStatus, String Id, String DemandLetterNo, String DepartmentNameHin, String NPGP, String TotalPlants, String RegisterNo, String LiftingCount) {
            this.LiftingStatus = LiftingStatus;
            this.Id = Id;
            this.DemandLetterNo = DemandLetterNo;
            this.DepartmentNameHin = DepartmentNameHin;
            this.NPGP = NPGP;
            this.TotalPlants = TotalPlants;
            this.RegisterNo = RegisterNo;
            this.LiftingCount = LiftingCount;
        }

    }

    /**
     * Being an inner class lets it use ForestDemandNotLifted.this for inflation and the activity's
     * startActivity; count and items come straight from the list, which must not be null.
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
            return userArray.get(position);
        }

        @Override
        public long getItemId(int position) {

            // Position doubles as the item id, e.g. the fifth card reports 4.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View item_view = convertView;
            // A recycled view is reused as is; a new card is inflated from model_fullylifted only
            // when none is offered, without attaching it, since the GridView does that.
            if (item_view == null) {
                item_view = LayoutInflater.from(ForestDemandNotLifted.this).inflate(R.layout.model_fullylifted, parent, false);

            }
            TextView txt1_1 = (TextView) item_view.findViewById(R.id.txt1_1);
            TextView txtStatus = (TextView) item_view.findViewById(R.id.txtStatus);
            TextView txtDept = (TextView) item_view.findViewById(R.id.txtDept1);
            TextView txtMangPlants = (TextView) item_view.findViewById(R.id.txtMangPlants1);
            TextView txtliftedPlants = (TextView) item_view.findViewById(R.id.txtliftedPlants1);
            TextView txtgpnp = (TextView) item_view.findViewById(R.id.txtgpnp1);
            // Gson parses the untyped list into LinkedTreeMap entries
            LinkedTreeMap row = (LinkedTreeMap) (Object) userArray.get(position);

            // The (Object) step in the cast above is needed because Java rejects a direct cast
            // between the unrelated UserArray and LinkedTreeMap types. A missing or null key reads
            // as "null". Untyped Gson parsing turns JSON numbers into Double, so an Id sent as 12
            // is read here as "12.0".
            final String Id = String.valueOf(row.get("Id"));
            final String DemandLetterNo = String.valueOf(row.get("DemandLetterNo"));
            final String DepartmentNameHin = String.valueOf(row.get("DepartmentNameHin"));
            final String LiftingStatus = String.valueOf(row.get("LiftingStatus"));
            final String NPGP = String.valueOf(row.get("NPGP"));
            final String TotalPlants = String.valueOf(row.get("TotalPlants"));
            final String LiftingCount = String.valueOf(row.get("LiftingCount"));
            final String RegisterNo = String.valueOf(row.get("RegisterNo"));

            // RegisterNo and Id are not displayed; they exist only for the click handler below.
            txt1_1.setText(DemandLetterNo);
            txtStatus.setText(LiftingStatus);
            txtDept.setText(DepartmentNameHin);
            txtMangPlants.setText(TotalPlants);
            txtliftedPlants.setText(LiftingCount);
            txtgpnp.setText(NPGP);

            // Setting the listener on each bind replaces the one from the row this view showed
            // before, so a tap always uses the current row's captured values.
            item_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final User user = SharedPrefManager.getInstance(ForestDemandNotLifted.this).getUser();
                    // Pairs RegisterNo and Id from the row with the user's master id in decimal,
                    // so master id 7 is stored as "7" next to an Id such as "12.0".
                    UserTicket userticket = new UserTicket(RegisterNo, Integer.toString(user.getMaster_id()), Id);
                    SharedPrefManager.getInstance(getApplicationContext()).userTicket(userticket);
                    // The ticket is saved before the launch, so it is already in SharedPrefManager
                    // when DemandReceiveDetails_Notlifted starts.
                    startActivity(new Intent(getApplicationContext(), DemandReceiveDetails_Notlifted.class));
                }
            });

            return item_view;
        }
    }
}
