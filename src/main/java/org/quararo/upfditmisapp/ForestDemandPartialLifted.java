/*
 * onCreate shows an indeterminate progress bar and asks a separate Retrofit instance, built by the
 * nested RetrofitClientInstance, for the partly lifted demands of the logged-in user's master id.
 * A successful reply whose error is false is parsed untyped into a list of maps and handed to
 * GridViewAdapter. The adapter fills one model_fullylifted row per map, and each row's click
 * listener keeps that row's Id and RegisterNo.
 */
package org.quararo.upfditmisapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Lists demand letters at the Forest level whose plants are partly lifted for the current user's
 * nursery. Tapping a row stores that row as a UserTicket and opens DemandReceivedDetails_Partial.
 */
public class ForestDemandPartialLifted extends AppCompatActivity {
    private GridView mGridView;

    /**
     * Retrofit builds the call from this interface; the four parameters become query string values
     * on api/PMSIndent.
     */
    interface MyAPIService {
        @GET("api/PMSIndent?")
        Call<JsonObject> PMSIndentPartialLifted(@Query("NurseryId") int NurseryId, @Query("statusCode") int statusCode, @Query("QueryType") String QueryType, @Query("Level") String Level);
    }

    static class RetrofitClientInstance {
        /**
         * Built on the first getRetrofitInstance call and reused afterwards; the Gson converter is
         * what lets the call return a JsonObject.
         */
        private static Retrofit retrofit;
        private static final String BASE_URL = "https://nursery-portal.example/app/";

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
        setContentView(R.layout.activity_forest_demand_partial_lifted);
        final User user = SharedPrefManager.getInstance(this).getUser();
        getSupportActionBar().setTitle("माँग पत्र-पौध उठान आंशिक हुआ");

        mGridView = (GridView) findViewById(R.id.mGridView);
        final ProgressBar myProgressBar = (ProgressBar) findViewById(R.id.myProgressBar);
        myProgressBar.setIndeterminate(true);
        myProgressBar.setVisibility(View.VISIBLE);
        MyAPIService service = RetrofitClientInstance.getRetrofitInstance().create(MyAPIService.class);
        // The user's master id is sent as NurseryId, together with a fixed status 200, query type
        // and level.
        service.PMSIndentPartialLifted(user.getMaster_id(), 200, "Partially Lifted", "Forest").enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                myProgressBar.setVisibility(View.GONE);
                // toString of a Gson element keeps quotes on strings, so this matches only a JSON
                // boolean false; a successful reply with any other error value leaves the grid
                // empty and shows no toast.
                if (response.isSuccessful() && response.body().get("error").toString().equals("false")) {
                    // Gson builds the rows as maps, which getView reads by their JSON keys.
                    List<UserArray> userArray = new Gson().fromJson(response.body().getAsJsonArray("User"), ArrayList.class);
                    mGridView.setAdapter(new GridViewAdapter(userArray));
                } else if (!response.isSuccessful()) {
                    Toast.makeText(ForestDemandPartialLifted.this, "Error:" + response.message(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                myProgressBar.setVisibility(View.GONE);
                // Network failures and unreadable bodies end here; both callbacks hide the
                // progress bar first.
                Toast.makeText(ForestDemandPartialLifted.this, "Error:" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** One demand row; the list holds it as the map Gson parsed. */
    class UserArray {
    }

    class GridViewAdapter extends BaseAdapter {
        /**
         * Holds the parsed list itself; getCount, getItem and getView all read it directly.
         */
        private final List<UserArray> userArray;

        GridViewAdapter(List<UserArray> userArray) {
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
            // The row's position serves as its id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View item_view = convertView;
            // A recycled row view is reused, and only its texts and click listener are replaced.
            if (item_view == null) {
                item_view = LayoutInflater.from(ForestDemandPartialLifted.this).inflate(R.layout.model_fullylifted, parent, false);
            }
            // The elements are really Gson's LinkedTreeMap, because the list was parsed untyped;
            // the cast through Object gets past the declared element type, which erasure never
            // checks.
            LinkedTreeMap row = (LinkedTreeMap) (Object) userArray.get(position);
            // A missing key makes get return null and toString throw; untyped parsing also turns
            // JSON numbers into Double, so a numeric Id of 12 reads "12.0".
            final String Id = row.get("Id").toString();
            final String RegisterNo = row.get("RegisterNo").toString();
            ((TextView) item_view.findViewById(R.id.txt1_1)).setText(row.get("DemandLetterNo").toString());
            ((TextView) item_view.findViewById(R.id.txtStatus)).setText(row.get("LiftingStatus").toString());
            ((TextView) item_view.findViewById(R.id.txtDept1)).setText(row.get("DepartmentNameHin").toString());
            ((TextView) item_view.findViewById(R.id.txtMangPlants1)).setText(row.get("TotalPlants").toString());
            ((TextView) item_view.findViewById(R.id.txtliftedPlants1)).setText(row.get("LiftingCount").toString());
            ((TextView) item_view.findViewById(R.id.txtgpnp1)).setText(row.get("NPGP").toString());

            // The listener keeps this row's Id and RegisterNo; a recycled view gets a new
            // listener, so taps always follow the row now shown.
            item_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    User user = SharedPrefManager.getInstance(ForestDemandPartialLifted.this).getUser();
                    // The details screen finds the row only through this stored ticket.
                    SharedPrefManager.getInstance(getApplicationContext())
                            .userTicket(new UserTicket(RegisterNo, Integer.toString(user.getMaster_id()), Id));
                    startActivity(new Intent(getApplicationContext(), DemandReceivedDetails_Partial.class));
                }
            });
            return item_view;
        }
    }
}
