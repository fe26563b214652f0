/*
 * Loads the species lines of one demand, whose id comes from the ticket stored by
 * SharedPrefManager, and shows them in a GridView with one cell per species showing its ordered
 * and sent plant counts. In each cell whose balance is positive, the user types a count and ticks
 * the checkbox. The click handler checks that sent plus typed does not exceed ordered, builds a
 * tblSent record and posts it through IMyAPI.SaveSentSpecies on RxJava. After a success reply, the
 * list is fetched again through IMyAPI.PMSIndentSpeciesNew and the grid is rebuilt with a new
 * adapter. Save subscriptions are kept in compositeDisposable, which onDestroy clears, and the
 * submit button only opens NMSDashboard.
 */
package org.quararo.upfditmisapp;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.LinkedTreeMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;
import org.quararo.upfditmisapp.Model.tblSent;
import org.quararo.upfditmisapp.Remote.IMyAPI;
import org.quararo.upfditmisapp.Remote.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class DemandSpeciesReceiver extends AppCompatActivity {
    TextView txtAlert;
    Dialog dialogCustom;
    IMyAPI iMyAPI;
    /**
     * Holds every save subscription made from a grid cell, so that onDestroy can dispose any that
     * are still pending in one call.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();

    private List<Demand_Offline_Model> userList1;
    double latitude,longitude;
    LocationTrack locationTrack;
    private GridView mGridView;
    ProgressBar myProgressBar;
    private GridViewAdapter adapter;
    private RelativeLayout mRelativeLayout;
    private List<UserArray> userArray;
    private PopupWindow mPopupWindow;
    private Toolbar toolbar;
    DataBaseDemandHelper dataBaseHelper = new DataBaseDemandHelper(this);
    Button btnSubmit;
    /**
     * Login id of the stored user, turned into text in onCreate and sent as the last field of each
     * tblSent record.
     */
    String CreatedBy ;

    /**
     * Row shape for one species line of a demand, with each count held as text under the JSON key
     * named in its annotation.
     */
    class UserArray {
        @SerializedName("Sno")
        private String Sno;
        @SerializedName("Id")
        private String Id;

        @SerializedName("DemandId")
        private String DemandId;

        @SerializedName("SpeciesId")
        private String SpeciesId;

        @SerializedName("Sp_hname")
        private String Sp_hname;


        @SerializedName("NoOfPlants")
        private String NoOfPlants;

        @SerializedName("SentPlants")
        private String  SentPlants;

        @SerializedName("BalPlants")
        private String BalPlants;

        /**
         * Takes the values in the same order as the fields are declared above.
         */
        public UserArray(String sno, String id, String demandId, String speciesId,String sp_hname,String noOfPlants,String sentPlants, String balPlants) {
            Sno = sno;
            Id = id;
            DemandId = demandId;
            SpeciesId = speciesId;
            Sp_hname = sp_hname;
            NoOfPlants=noOfPlants;
            SentPlants=sentPlants;
            BalPlants=balPlants;

        }

        public String getSno() {
            return Sno;
        }

        public void setSno(String sno) {
            Sno = sno;
        }
        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getDemandId() {
            return DemandId;
        }

        public void setDemandId(String demandId) {
            DemandId = demandId;
        }
        public String getSpeciesId() {
            return SpeciesId;
        }

        public void setSpeciesId(String speciesId) {
            SpeciesId = speciesId;
        }

        public String getSp_hname() {
            return Sp_hname;
        }

        public void setSp_hname(String sp_hname) {
            Sp_hname = sp_hname;
        }
        public String getNoOfPlants() {
            return NoOfPlants;
        }

        public void setNoOfPlants(String noOfPlants) {
            NoOfPlants = noOfPlants;
        }

        public String getSentPlants() {
            return SentPlants;
        }

        public void setSentPlants(String sentPlants) {
            SentPlants = sentPlants;
        }
        public String getBalPlants() {
            return BalPlants;
        }

        public void setBalPlants(String balPlants) {
            BalPlants = balPlants;
        }
    }
    /**
     * Sets up the action bar and grid, reads the login id and demand ticket, and then starts the
     * first load without blocking. The progress bar stays visible until that call succeeds,
     * reports an error or fails.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demand_species_receiver);

        getSupportActionBar().setTitle("पौध आपूर्ति का विवरण");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mGridView = (GridView) findViewById(R.id.mGridView);

        // Client used later for saving and refreshing; the first load below goes through the
        // nested RetrofitClientInstance instead.
        iMyAPI = RetrofitClient.getInstance().create(IMyAPI.class);
        ProgressBar myProgressBar = (ProgressBar) findViewById(R.id.myProgressBar);
        myProgressBar.setIndeterminate(true);
        myProgressBar.setVisibility(ProgressBar.VISIBLE);
        CreatedBy = String.valueOf(SharedPrefManager.getInstance(DemandSpeciesReceiver.this).getUser().getLogin_id());
        UserTicket ticket = SharedPrefManager.getInstance(DemandSpeciesReceiver.this).getIndentId();
        btnSubmit=(Button)findViewById(R.id.btnSubmit);
        MyAPIService service = RetrofitClientInstance.getRetrofitInstance().create(MyAPIService.class);
        Log.d("cc_p",ticket.getTicketNo().toString());
        // The demand id must parse as an int or this throws before any request is sent; 200 is
        // passed as statusCode on both this load and the refresh after a save.
        service.PMSIndentSpecies(Integer.parseInt(ticket.getDemandId()),200).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call <JsonObject> call, Response<JsonObject> response) {

                if (response.isSuccessful()) {
                    // Compares the JSON text of "error", so a reply like
                    // {"error":false,"User":[...]} gives "false" and passes. A quoted "false"
                    // would give "\"false\"" and fall to the else branch.
                    if (response.body().get("error").toString().equals("false"))
                    {
                        JsonArray jsonArray = response.body().getAsJsonArray("User");
                        myProgressBar.setVisibility(ProgressBar.GONE);
                        Gson gson = new Gson();
                        // With no element type given, Gson turns each JSON object in the array
                        // into a map keyed by its field names, which getView then reads key by
                        // key.
                        ArrayList list = gson.fromJson(jsonArray, ArrayList.class);
                        populateGridView(list);
                    }
                    else
                    {
                        myProgressBar.setVisibility(ProgressBar.GONE);
                    }
                }
                else
                {
                    // Non-2xx HTTP status: shows the HTTP reason text.
                    myProgressBar.setVisibility(ProgressBar.GONE);
                    Toast.makeText(DemandSpeciesReceiver.this, "Error:"+ response.message(), Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                myProgressBar.setVisibility(ProgressBar.GONE);
                Toast.makeText(DemandSpeciesReceiver.this, "Error:"+ t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

        // Sends nothing itself, because each species is saved when its checkbox is ticked; this
        // only moves on to NMSDashboard.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    Intent intent = new Intent(getApplicationContext(), NMSDashboard.class);
                    startActivity(intent);

            }
        });
    }

    /**
     * Replaces the adapter on every call, both on the first load and after each save, so every
     * cell is bound again from the new list.
     */
    private void populateGridView(List<UserArray> productList) {
        mGridView = (GridView) findViewById(R.id.mGridView);
        adapter = new GridViewAdapter(DemandSpeciesReceiver.this, productList);
        mGridView.setAdapter(adapter);
    }
    /**
     * Builds one Retrofit with a Gson converter on the first call and returns the same instance on
     * later calls.
     */
    static class RetrofitClientInstance {
        private static Retrofit retrofit;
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

    /**
     * Returns the raw JsonObject, so callers read its "error" flag and "User" array themselves;
     * the demand id and statusCode go out as query parameters.
     */
    interface MyAPIService
    {
        @GET("api/PMSIndent?")
        Call <JsonObject> PMSIndentSpecies(@Query("DemandId") int demandId,
                                           @Query("statusCode") int statusCode);
    }

    /**
     * The constructor stores the list in the activity's userArray field rather than in the
     * adapter, and getCount and getItem read that shared field.
     */
    class GridViewAdapter extends BaseAdapter {
        private Context context;
        public GridViewAdapter(Context context, List<UserArray>childList) {
            this.context = context;
            userArray = childList;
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
            // Rows have no stable id of their own, so the position serves as the id.
            return position;
        }
        @Override
        public View getView(final int position, View view, ViewGroup parent) {
            // Inflates only when no recycled cell is passed in. Every listener below is set again
            // on each bind, so a reused cell never keeps handlers from its earlier row.
            if (view == null) {
                view = LayoutInflater.from(DemandSpeciesReceiver.this).inflate(
                        R.layout.model_species, parent, false);
            }

            TextView txtSno = (TextView) view.findViewById(R.id.txtSno);
            TextView txtSpecies = (TextView) view.findViewById(R.id.txtSpcecies);
            TextView txtPno = (TextView) view.findViewById(R.id.txtPno);
            TextView txtLeftPlants = (TextView) view.findViewById(R.id.txtleftPlants);
            TextInputEditText edt_leftPlants =(TextInputEditText) view.findViewById(R.id.edt_leftPlants);
            CheckBox selectchk = (CheckBox) view.findViewById(R.id.checkbox_select);
            // Gson fills the list with maps, not UserArray objects
            LinkedTreeMap<String, Object> row = (LinkedTreeMap) (Object) userArray.get(position);
            // Each of these keys must be present in the row map, because get would return null and
            // toString would then throw.
            final String sno = row.get("sno").toString();
            final String DemandSpeciesId = row.get("Id").toString();
            final String DemandId = row.get("DemandId").toString();
            final String SpeciesId = row.get("SpeciesId").toString();
            final String Sp_hname = row.get("Sp_hname").toString();
            final String NoOfPlants = row.get("NoOfPlants").toString();
            final String SentPlants = row.get("SentPlants").toString();
            final String BalPlants = row.get("BalPlants").toString();

            txtSno.setText(sno);
            txtSpecies.setText(Sp_hname);
            txtPno.setText(NoOfPlants);
            // The view named txtleftPlants shows the count already sent, not the balance.
            txtLeftPlants.setText(SentPlants);

            // BalPlants must be integer text. At zero or below, the checkbox and input are hidden,
            // so a fully supplied species cannot be sent again.
            if (Integer.valueOf(BalPlants)<=0)
            {
                selectchk.setVisibility(View.GONE);
                edt_leftPlants.setVisibility(View.GONE);
            }
            else
            {
                selectchk.setVisibility(View.VISIBLE);
                edt_leftPlants.setVisibility(View.VISIBLE);
            }

            // The scroll is posted so that it runs after the current focus change is handled,
            // which brings the cell being edited into view.
            edt_leftPlants.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if (hasFocus)
                    {
                        mGridView.post(new Runnable() {
                            @Override
                            public void run() {
                                mGridView.smoothScrollToPosition(position);
                            }
                        });
                    }
                }
            });
            // Runs after the checkbox has toggled, so isChecked gives the new state; unticking
            // makes no request.
            selectchk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (edt_leftPlants.length()>0)
                    {
                        if (selectchk.isChecked())
                        {
                            // Example: ordered 100, sent 60 and typed 50 gives 110, which is
                            // greater than 100, so it is rejected. Typed 40 gives exactly 100 and
                            // is accepted.
                            if (Integer.valueOf(NoOfPlants)<(Integer.valueOf(SentPlants)+Integer.valueOf(edt_leftPlants.getText().toString())))
                            {
                                // A rejected count also hides submit and unticks the box, so the
                                // cell is left as it was before the click.
                                btnSubmit.setVisibility(View.GONE);
                                selectchk.setChecked(false);
                                Toast.makeText(DemandSpeciesReceiver.this, "उठाई जाने वाली पौध की संख्या दी गयी पौधों की संख्या से ज्यादा नहीं हो सकती!!", Toast.LENGTH_SHORT).show();
                            }
                            else
                            {
                                btnSubmit.setVisibility(View.VISIBLE);
                                // Local device time in day/month/year order with 24-hour clock,
                                // sent as the record's timestamp.
                                String currentDateandTime = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date());
                                // Fields in order: the row's Id, demand id, species id, typed
                                // count, timestamp and login id.
                                tblSent sent = new tblSent(
                                        DemandSpeciesId,
                                        DemandId,
                                        SpeciesId,
                                        edt_leftPlants.getText().toString(),
                                        currentDateandTime,
                                        CreatedBy);

                                // The request runs on the io scheduler, and results come back on
                                // the main thread so the toasts and grid can be updated.
                                compositeDisposable.add(iMyAPI.SaveSentSpecies(sent)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Consumer<String>() {

                                            @Override
                                            public void accept(String response) throws Exception {
                                                // The save reply is JSON text carrying a boolean
                                                // "error" and a "message", which is shown in either
                                                // case.
                                                JSONObject jsonObject = new JSONObject(response);
                                                if (!jsonObject.getBoolean("error")) {
                                                    String msg = jsonObject.getString("message");
                                                    Toast.makeText(DemandSpeciesReceiver.this, msg, Toast.LENGTH_SHORT).show();


                                                    // Reads the ticket again, so the refresh lists the
                                                    // same demand the page was opened with.
                                                    UserTicket ticket = SharedPrefManager.getInstance(DemandSpeciesReceiver.this).getIndentId();
                                                    // The refresh goes through IMyAPI with the same
                                                    // demand id and statusCode 200. A non-2xx status or
                                                    // an error flag leaves the current grid as it is,
                                                    // with no message.
                                                    iMyAPI.PMSIndentSpeciesNew(Integer.parseInt(ticket.getDemandId()),200)
                                                            .enqueue(new Callback<JsonObject>() {
                                                                @Override
                                                                public void onResponse(Call <JsonObject> call, Response<JsonObject> response) {

                                                                    if (response.isSuccessful()) {
                                                                        if (response.body().get("error").toString().equals("false"))
                                                                        {
                                                                            JsonArray jsonArray = response.body().getAsJsonArray("User");
                                                                            Gson gson = new Gson();
                                                                            ArrayList list = gson.fromJson(jsonArray, ArrayList.class);
                                                                            populateGridView(list);
                                                                        }
                                                                    }
                                                                }
                                                                @Override
                                                                public void onFailure(Call<JsonObject> call, Throwable t) {
                                                                    Toast.makeText(DemandSpeciesReceiver.this, "Error:"+ t.getMessage(), Toast.LENGTH_SHORT).show();
                                                                }
                                                            });
                                                }
                                                else
                                                {
                                                    // A rejected save keeps the box ticked and the typed
                                                    // count in place.
                                                    String msg = jsonObject.getString("message");
                                                    Toast.makeText(DemandSpeciesReceiver.this, msg, Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        }, new Consumer<Throwable>() {
                                            @Override
                                            public void accept(Throwable throwable) throws Exception {
                                                // Network or parsing failures of the save end here
                                                // and show only the exception message.
                                                Toast.makeText(DemandSpeciesReceiver.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                                            }
                                        }));
                            }

                        }
                    }
                    else
                    {
                        selectchk.setChecked(false);
                        Toast.makeText(DemandSpeciesReceiver.this, "उठाई जाने वाली पौध की संख्या भरें!!", Toast.LENGTH_SHORT).show();
                    }


                }
            });


            return view;
        }
    }

    @Override
    protected void onDestroy() {
        // Cleared before super so that save results still in flight are not delivered to a
        // destroyed activity.
        compositeDisposable.clear();
        super.onDestroy();
    }
}
