/*
 * Lists the working-plan asset-mapping entries for the logged-in user as a grid of cards, and
 * opens a popup with a card's details and its distance from the device when it is tapped. onCreate
 * reads the device location once, then asks the report API for the user's login id, and turns the
 * JSON "User" array into a list of maps. GridViewAdapter binds each map to a card, with Picasso
 * loading the photo. A tap builds a popup from that card's values and calls distance() when both
 * the asset and the device have coordinates. The latitude and longitude fields carry the device
 * position from onCreate to the click handlers, and mPopupWindow holds only the most recent popup.
 */
package org.quararo.upfditmisapp;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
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
import com.squareup.picasso.Picasso;

import io.reactivex.disposables.CompositeDisposable;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.quararo.upfditmisapp.Remote.IMyAPI;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class workingplanamreportActivity extends AppCompatActivity {

    /**
     * Replaced by populateGridView each time a report response is shown.
     */
    private GridViewAdapter adapter;

    CompositeDisposable compositeDisposable = new CompositeDisposable();
    IMyAPI iMyAPI;

    private Toolbar toolbar;

    ProgressBar myProgressBar;

    // popup window
    private PopupWindow mPopupWindow;
    /**
     * The anchor for showAtLocation. It is assigned in getView, so it is set before any card, and
     * therefore any popup, can be tapped.
     */
    private RelativeLayout mRelativeLayout;

    LocationTrack locationTrack;
    /**
     * Device position in degrees, written only in onCreate. 0.0 for both is read later as having
     * no current location.
     */
    double latitude, longitude;
    private GridView mGridView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_workingplanamreport);
        getSupportActionBar().setTitle("रिपोर्ट-कार्ययोजना एसेट मैपिंग");
        // The up arrow enabled here is handled in onOptionsItemSelected, which finishes the
        // activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mGridView = findViewById(R.id.mGridView);

        // This is a final local so that the anonymous callback can hide it. It spins until the
        // request ends, and each of the four outcomes below hides it.
        final ProgressBar myProgressBar=(ProgressBar)findViewById(R.id.myProgressBar);
        myProgressBar.setIndeterminate(true);
        myProgressBar.setVisibility(ProgressBar.VISIBLE);

        // The stored user's login id is the only user value sent with the request.
        User user = SharedPrefManager.getInstance(this).getUser();

        locationTrack = new LocationTrack(workingplanamreportActivity.this);

        // Location is read once, here. If it cannot be read, latitude and longitude keep their
        // default 0.0, and a tapped row says there is no current location.
        if (locationTrack.canGetLocation()) {
            longitude = locationTrack.getLongitude();
            latitude = locationTrack.getLatitude();
        }
        else {
            locationTrack.showSettingsAlert();
        }

        // Uses the shared Retrofit instance, which is built on first use.
        MyAPIService service = RetrofitClientInstance.getRetrofitInstance().create(MyAPIService.class);

        // AccessType is always sent as "Login" here.
        Call<JsonObject> call = service.WorkingPlanReport(user.getLogin_id(),"Login");

        // The call runs asynchronously. On Android, Retrofit delivers these callbacks on the main
        // thread, so the callbacks can touch views directly.
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                if (response.isSuccessful()) {
                    // JsonElement.toString returns JSON text, so only a boolean true passes. A
                    // string value "true" becomes "\"true\"" and falls to the else branch, which
                    // hides the bar without any message.
                    if (response.body().get("error").toString().equals("true")) {

                        // Each element of the "User" array is one report entry with the keys read
                        // in getView.
                        JsonArray array = response.body().getAsJsonArray("User");

                        // hide progress bar
                        myProgressBar.setVisibility(ProgressBar.GONE);


                        Gson gson = new Gson();

                        // Passing the raw ArrayList.class gives Gson no element type. The list's
                        // declared element type is not checked at runtime, so getView casts each
                        // element back to a map.
                        ArrayList<UserArray> userArrayList=  gson.fromJson(array, ArrayList.class);

                        populateGridView(userArrayList);


                    }
                    else
                    {
                        myProgressBar.setVisibility(ProgressBar.GONE);

                    }

                }
                else
                {
                    myProgressBar.setVisibility(ProgressBar.GONE);
                    // Only an HTTP error status reaches this branch. The toast shows the
                    // response's status message.
                    Toast.makeText(workingplanamreportActivity.this, "Error:"+response.message(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // hide progress bar
                myProgressBar.setVisibility(ProgressBar.GONE);

                // Reached on a network error or when the body cannot be converted to a JsonObject.
                Toast.makeText(workingplanamreportActivity.this, "Error:"+t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds a fresh adapter over the given list, so the grid shows exactly the rows of the latest
     * response.
     */
    private void populateGridView(List<UserArray> userArrayList) {
        mGridView = findViewById(R.id.mGridView);
        adapter = new GridViewAdapter(workingplanamreportActivity.this, userArrayList);
        mGridView.setAdapter(adapter);
    }

    // Adapter for GridView
    class GridViewAdapter extends BaseAdapter {
        /**
         * Used only for the empty-image toast. Inflation and view lookups go through the activity.
         */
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
            // Uses the position as the ID, so IDs are not stable across a new response.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A recycled card is reused as it is. The texts, image and click listener below are
            // all reset for position i, so no stale row data stays on it.
            if(view == null) {
                // If view is not created yet create a new view
                view = LayoutInflater.from(workingplanamreportActivity.this).inflate(R.layout.model, viewGroup, false);
            }

            TextView nameTextView = view.findViewById(R.id.nameTextView);
            TextView siteTextView = view.findViewById(R.id.siteTextView);
            TextView propellantTextView = view.findViewById(R.id.propellantTextView);
            ImageView spacecraftImageView = view.findViewById(R.id.spacecraftImageView);

            // Gson deserialises each entry into a LinkedTreeMap, not a UserArray
            LinkedTreeMap<Object,Object> row = (LinkedTreeMap) (Object) userArray.get(i);
            // A key that is missing or null in a row reads as "null", and a missing photo as null.
            // Numeric values print as Double, so 12 becomes "12.0".
            String Master_Name = String.valueOf(row.get("Master_Name"));
            String EntryDate = String.valueOf(row.get("EntryDate"));
            String Crime_photo = Objects.toString(row.get("Crime_photo"), null);
            String Lat = String.valueOf(row.get("Lat"));
            String Longi = String.valueOf(row.get("Longi"));
            String accuracy = String.valueOf(row.get("accuracy"));
            String Assets_type = String.valueOf(row.get("Assets_type"));
            String Species_name = String.valueOf(row.get("Species_name"));
            String GBH = String.valueOf(row.get("GBH"));
            String Spot_name = String.valueOf(row.get("Spot_name"));
            String DSM_name = String.valueOf(row.get("DSM_name"));
            String Assets_details = String.valueOf(row.get("Assets_details"));

            // The card shows three fields, and the popup shows the rest.
            nameTextView.setText("प्रभाग: "+Master_Name);
            siteTextView.setText("स्थल: "+Assets_details);
            propellantTextView.setText("दिनांक: "+EntryDate);


            // Picasso rejects an empty path, so the drawable resource is loaded instead.
            if(Crime_photo == null || Crime_photo.length() <= 0){
                // The toast appears each time such a row is bound, including rebinds while
                // scrolling.
                Toast.makeText(context, "Empty Image URL", Toast.LENGTH_LONG).show();
                Picasso.get().load(R.drawable.placeholder).into(spacecraftImageView);
            } else {
                // Picasso cancels an earlier request aimed at the same ImageView, so a recycled
                // card does not receive the previous row's photo late.
                Picasso.get().load(Crime_photo).placeholder(R.drawable.placeholder).into(spacecraftImageView);
            }

            // get the reference of RelativeLayout
            mRelativeLayout = (RelativeLayout) findViewById(R.id.rl);

            // handle the item click event
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // wp_details is inflated with no parent, so the popup's size comes from the
                    // WRAP_CONTENT values given to PopupWindow.
                    LayoutInflater inflater = (LayoutInflater)
                            getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
                    View customView = inflater.inflate(R.layout.wp_details,null);

                    // Each tap creates a new popup and overwrites the field, so the one shown
                    // before goes first. The close button dismisses the popup the field holds.
                    if (mPopupWindow != null) {
                        mPopupWindow.dismiss();
                    }
                    mPopupWindow = new PopupWindow(
                            customView,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    );

                    mPopupWindow.setElevation(5.0f);

                    // Get a reference for the custom view close button
                    Button closeButton = customView.findViewById(R.id.btn_create);

                    TextView txtH2Div=customView.findViewById(R.id.txtH2Div);
                    TextView txtH2landtype=customView.findViewById(R.id.txtH2landtype);
                    TextView txtH2Village=customView.findViewById(R.id.txtH2Village);
                    TextView txtH2Site=customView.findViewById(R.id.txtH2Site);
                    TextView txtH2NOPlants=customView.findViewById(R.id.txtH2NOPlants);
                    TextView txtH2Prabhari=customView.findViewById(R.id.txtH2Prabhari);
                    TextView txtH2Suraksha=customView.findViewById(R.id.txtH2Suraksha);
                    TextView txtH2Sinchai=customView.findViewById(R.id.txtH2Sinchai);
                    TextView txtH2Lat=customView.findViewById(R.id.txtH2Lat);
                    TextView txtH2Dis=customView.findViewById(R.id.txtH2Dis);

                    txtH2Div.setText("प्रभाग: "+Master_Name);
                    txtH2landtype.setText("एसेट प्रकार: "+Assets_type);
                    txtH2Village.setText("दिनाँक: "+EntryDate);
                    txtH2Site.setText("एसेट डिटेल्स: "+Assets_details);
                    txtH2NOPlants.setText("नाम: "+Spot_name);
                    txtH2Prabhari.setText("प्रजाति: "+Species_name+",पेड़ की गोलाई (स0म0): "+GBH);
                    // DSM_name is shown without a label.
                    txtH2Suraksha.setText(DSM_name);
                    // Lat and Longi are shown as received. Missing keys print as "null,null".
                    txtH2Lat.setText("जियो कोओर्डिनेट: "+Lat+","+Longi);
                    txtH2Sinchai.setText("Accuracy: "+accuracy);

                    // Text that is empty, not a number, or zero (0, 0.0) means the asset has no
                    // coordinates.
                    if(!Lat.matches("-?\\d+(\\.\\d*)?") || Double.valueOf(Lat) == 0)
                    {
                        // Lat values such as "null", "", " 26.8" or "2.6E1" fail the pattern and
                        // land here, while "-3" and "26." pass. Double.valueOf runs only after the
                        // pattern matches, because || short-circuits.
                        txtH2Dis.setText("दूरी (Current Location से): जियो कोओर्डिनेट मौजूद नहीं है!!");
                    }
                    else if (latitude == 0 && longitude == 0)
                    {
                        // No current location, so there is nothing to measure from.
                        txtH2Dis.setText("दूरी (Current Location से): Current Location मौजूद नहीं है!!");
                    }
                    else {
                        // Double.valueOf throws NumberFormatException if Longi is not numeric text.
                        double disDistance = distance(latitude, longitude, Double.valueOf(Lat), Double.valueOf(Longi), "K");

                        // The pattern keeps every integer digit and at most two decimals, and
                        // drops trailing zeros. For example, 111.1890 prints "111.19", 1234.567
                        // prints "1234.57" and 5.0 prints "5".
                        DecimalFormat df2 = new DecimalFormat("###.##");

                        // The device position is printed as raw doubles, unlike the formatted
                        // distance.
                        txtH2Dis.setText("दूरी (Current Location (" + latitude + "," + longitude + ") " + "से): " + df2.format(disDistance) + " Kilometers\n");
                    }

                    // Set a click listener for the popup window close button
                    closeButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Dismiss the popup window
                            mPopupWindow.dismiss();
                        }
                    });

                    // Finally, show the popup window on app
                    mPopupWindow.showAtLocation(
                            mRelativeLayout,
                            Gravity.CENTER,
                            0,
                            0
                    );

                }
            });

            return view;
        }
    }

    /**
     * The fields mirror the JSON keys of one report entry through SerializedName. getView reads
     * the maps by these same key strings, so a renamed key must be changed in both places.
     */
    class UserArray {
        @SerializedName("wp_id")
        private long wp_id;

        @SerializedName("Master_Name")
        private String Master_Name;

        @SerializedName("EntryDate")
        private String EntryDate;

        @SerializedName("Crime_photo")
        private String Crime_photo;

        @SerializedName("Lat")
        private String Lat;

        @SerializedName("Longi")
        private String Longi;

        @SerializedName("accuracy")
        private String accuracy;

        @SerializedName("Assets_type")
        private String Assets_type;

        @SerializedName("Species_name")
        private String Species_name;

        @SerializedName("GBH")
        private String GBH;

        @SerializedName("Spot_name")
        private String Spot_name;

        @SerializedName("DSM_name")
        private String DSM_name;

        @SerializedName("Assets_details")
        private String Assets_details;

        public UserArray(long wp_id,String Master_Name, String EntryDate,String Crime_photo,
                         String Lat,String Longi,String accuracy,
                         String Assets_type,String Species_name,String GBH,String Spot_name,String DSM_name,String Assets_details) {
            this.wp_id = wp_id;
            this.Master_Name = Master_Name;
            this.EntryDate = EntryDate;
            this.Crime_photo = Crime_photo;
            this.Lat = Lat;
            this.Longi = Longi;
            this.accuracy=accuracy;
            this.Assets_type = Assets_type;
            this.Species_name = Species_name;
            this.GBH = GBH;
            this.Spot_name = Spot_name;
            this.DSM_name = DSM_name;
            this.Assets_details = Assets_details;
        }

        public long getwp_id() {
            return wp_id;
        }

        public void setwp_id(long wp_id) {
            this.wp_id = wp_id;
        }

        public String getMaster_Name() {
            return Master_Name;
        }

        public void setMaster_Name(String Master_Name) {
            this.Master_Name = Master_Name;
        }

        public String getEntryDate() {
            return EntryDate;
        }

        public void setEntryDate(String EntryDate) {
            this.EntryDate = EntryDate;
        }

        public String getCrime_photo() {
            return Crime_photo;
        }

        public void setCrime_photo(String Crime_photo) {
            this.Crime_photo = Crime_photo;
        }

        public String getLat() {
            return Lat;
        }

        public void setLat(String Lat) {
            this.Lat = Lat;
        }

        public String getLongi() {
            return Longi;
        }

        public void setLongi(String Longi) {
            this.Longi = Longi;
        }

        public String getaccuracy() {
            return accuracy;
        }

        public void setaccuracy(String accuracy) {
            this.accuracy = accuracy;
        }

        public String getAssets_type() {
            return Assets_type;
        }

        public void setAssets_type(String Assets_type) {
            this.Assets_type = Assets_type;
        }

        public String getSpecies_name() {
            return Species_name;
        }

        public void setSpecies_name(String Species_name) {
            this.Species_name = Species_name;
        }

        public String getGBH() {
            return GBH;
        }

        public void setGBH(String GBH) {
            this.GBH = GBH;
        }

        public String getSpot_name() {
            return Spot_name;
        }

        public void setSpot_name(String Spot_name) {
            this.Spot_name = Spot_name;
        }

        public String getDSM_name() {
            return DSM_name;
        }

        public void setDSM_name(String DSM_name) {
            this.DSM_name = DSM_name;
        }

        public String getAssets_details() {
            return Assets_details;
        }

        public void setAssets_details(String Assets_details) {
            this.Assets_details = Assets_details;
        }
    }


    /**
     * Holds one Retrofit instance, built on the first getRetrofitInstance call and returned on
     * every later call. Its Gson converter lets bodies parse into JsonObject.
     */
    static class RetrofitClientInstance {
        private static Retrofit retrofit;

        /**
         * Retrofit requires a base URL that ends in "/" for relative endpoint paths such as the
         * one in MyAPIService.
         */
        private static final String BASE_URL = "https://pmsupfd.example/upfditmisapp/";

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

    interface MyAPIService {
        /**
         * Login_id and AccessType are added as query parameters, for example Login_id=42 and
         * AccessType=Login.
         */
        @GET("api/WorkingPlan?")
        Call<JsonObject> WorkingPlanReport(@Query("Login_id") int Login_id, @Query("AccessType") String AccessType);
    }

    // Great-circle distance; unit "K" gives kilometres, "N" nautical miles, anything else statute miles
    private static double distance(double lat1, double lon1, double lat2,
                                   double lon2, String unit) {
        // Identical points return 0 directly. Rounding could push the cosine sum just above 1, and
        // Math.acos of that returns NaN.
        if (lat1 == lat2 && lon1 == lon2) {
            return 0;
        }
        else {
            double theta = lon1 - lon2;
            // This is the spherical law of cosines: the sum is the cosine of the central angle
            // between the two points.
            double dist = Math.sin(Math.toRadians(lat1))
                    * Math.sin(Math.toRadians(lat2))
                    + Math.cos(Math.toRadians(lat1))
                    * Math.cos(Math.toRadians(lat2))
                    * Math.cos(Math.toRadians(theta));
            dist = Math.acos(dist);
            // The central angle is converted from radians to degrees here.
            dist = Math.toDegrees(dist);
            // Each degree is 60 nautical miles, and 1.1515 converts nautical miles to statute
            // miles. For example, points 1° apart on one meridian give an angle of 1°, which is
            // 69.09 miles and about 111.19 km after the "K" branch.
            dist = dist * 60 * 1.1515;
            if (unit.equals("K")) {
                // Converts statute miles to kilometres.
                dist = dist * 1.609344;
            } else if (unit.equals("N")) {
                // Converts statute miles to nautical miles.
                dist = dist * 0.8684;
            }
            return (dist);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id=item.getItemId();
        // android.R.id.home is the up arrow enabled in onCreate.
        if(id==android.R.id.home)
        {
            finish();
            return true;
        }
        // Every other menu item gets the default handling.
        return super.onOptionsItemSelected(item);
    }
}
