/*
 * Shows the signed-in user's wetland mapping records in a grid and, when a record is tapped, a
 * popup with its details and its distance from the device. onCreate reads the device position
 * once, then requests the records through Retrofit using the stored login id. The callback passes
 * the parsed rows to populateGridView, which installs a GridViewAdapter. The adapter binds each
 * row to a cell and attaches a tap handler that builds the popup and calls distance with the
 * position saved in the latitude and longitude fields. All cells share the mPopupWindow field and
 * the mRelativeLayout anchor.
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

import org.quararo.upfditmisapp.Remote.IMyAPI;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class WetlandMappingReport extends AppCompatActivity{

    private GridView mGridView;
    ProgressBar myProgressBar;
    private Toolbar toolbar;
    private GridViewAdapter adapter;
    CompositeDisposable compositeDisposable = new CompositeDisposable();
    IMyAPI iMyAPI;
    LocationTrack locationTrack;
    private PopupWindow mPopupWindow;
    private RelativeLayout mRelativeLayout;
    /**
     * Set once in onCreate and read by every popup. If both are still 0.0, the popup treats the
     * current location as unknown.
     */
    double latitude ,longitude;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wetland_mapping_report);

        getSupportActionBar().setTitle("रिपोर्ट-वेटलैंड मैपिंग");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mGridView = findViewById(R.id.mGridView);
        myProgressBar = (ProgressBar) findViewById(R.id.myProgressBar);
        myProgressBar.setIndeterminate(true);
        myProgressBar.setVisibility(View.VISIBLE);

        // The stored user's login id becomes the Login_id query parameter below, so a user must
        // already be saved in shared preferences before this screen opens.
        User user = SharedPrefManager.getInstance(this).getUser();

        locationTrack = new LocationTrack(WetlandMappingReport.this);


        // The position is read once, when the screen is created. If no location is available,
        // latitude and longitude keep their default 0.0, and the popup says so instead of a
        // distance.
        if (locationTrack.canGetLocation()) {


            longitude = locationTrack.getLongitude();
            latitude = locationTrack.getLatitude();

        } else {

            locationTrack.showSettingsAlert();
        }

        MyAPIService service = RetrofitClientInstance.getRetrofitInstance().create(MyAPIService.class);
        // This builds a GET request to api/Wetland with Login_id and AccessType=Login as query
        // parameters. enqueue sends it off the main thread, and on Android Retrofit delivers the
        // callbacks on the main thread, so they can touch views directly.
        Call<JsonObject> call = service.WetlandReport(user.getLogin_id(),"Login");

        call.enqueue(new Callback<JsonObject>() {

            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {


                // A non-2xx response hides the progress bar and shows a message.
                if (response.isSuccessful()) {


                    // JsonElement.toString gives the JSON text, so only a boolean true produces
                    // "true". A string value "true" would print with quotes and would not match.
                    // If the body has no "error" member, get returns null and this line throws.
                    // When the value is not true, the progress bar is hidden without a message and
                    // the grid stays empty.
                    if (response.body().get("error").toString().equals("true")) {

                        JsonArray jsonArray = response.body().getAsJsonArray("User");

                        myProgressBar.setVisibility(View.GONE);

                        Gson gson = new Gson();



                        // Type erasure means nothing checks the declared element type here. The
                        // list holds whatever Gson builds for a raw ArrayList, and elements are
                        // only cast when getView reads them.
                        List<UserArray> userArray = gson.fromJson(jsonArray, ArrayList.class);

                        populateGridView(userArray);


                    } else {

                        myProgressBar.setVisibility(View.GONE);

                    }


                } else {
                    myProgressBar.setVisibility(View.GONE);
                    Toast.makeText(WetlandMappingReport.this, "Error:" + response.message(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                myProgressBar.setVisibility(View.GONE);
                Toast.makeText(WetlandMappingReport.this, "Error:" + t.getMessage(), Toast.LENGTH_SHORT).show();

            }

        });
    }


    interface MyAPIService {
        @GET("api/Wetland?")
        Call<JsonObject> WetlandReport(@Query("Login_id") int Login_id, @Query("AccessType") String AccessType);
    }


    static class RetrofitClientInstance {

        /**
         * Built lazily on the first call to getRetrofitInstance and reused for every later request
         * from this class.
         */
        private static Retrofit retrofit;
        /**
         * Retrofit requires the base URL to end with a slash, so relative paths such as
         * api/Wetland? resolve beneath it.
         */
        private static final String BASE_URL = "https://forestry.example/mis/";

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
     * Each call replaces the adapter, so a new response fully replaces the rows on screen rather
     * than adding to them.
     */
    private void populateGridView(List<UserArray> userArray) {

        mGridView = (GridView) findViewById(R.id.mGridView);
        adapter = new GridViewAdapter(this, userArray);
        mGridView.setAdapter(adapter);

    }



    /**
     * Binds the rows to cells of the layout model. Each cell is also a tap target that opens the
     * detail popup for its row.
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
            // The position is the only id, so ids are stable only while the list is unchanged.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Reused cells keep their old views, but every field and the click listener are set
            // again below. This stops a recycled cell from showing or opening another row's data.
            View v = convertView;
            if (v == null) {
                LayoutInflater layoutInflater = LayoutInflater.from(WetlandMappingReport.this);
                v = layoutInflater.inflate(R.layout.model, parent, false);
            }

            TextView nameTextView = v.findViewById(R.id.nameTextView);
            TextView siteTextView = v.findViewById(R.id.siteTextView);
            TextView propellantTextView = v.findViewById(R.id.propellantTextView);
            ImageView spacecraftImageView = v.findViewById(R.id.spacecraftImageView);

            // Gson deserializes the list items as LinkedTreeMap, not UserArray
            LinkedTreeMap<String, Object> row = (LinkedTreeMap<String, Object>) (Object) userArray.get(position);

            // Each key must be present with a non-null value, or toString throws a
            // NullPointerException while the grid is drawing. Gson reads JSON numbers into a map
            // as Double, so a numeric wl_id of 5 becomes "5.0", and a numeric Lat of 26.85 becomes
            // "26.85".
            final String wl_id = row.get("wl_id").toString();
            final String Master_Name = row.get("Master_Name").toString();
            final String EntryDate = row.get("EntryDate").toString();
            final String Crime_photo = row.get("Crime_photo").toString();
            final String Lat = row.get("Lat").toString();
            final String Longi = row.get("Longi").toString();

            final String accuracy = row.get("accuracy").toString();

            final String Tehsil_name = row.get("Tehsil_name").toString();
            final String Block_name = row.get("Block_name").toString();
            final String Gram_nagar_name = row.get("Gram_nagar_name").toString();
            final String Site_name = row.get("Site_name").toString();
            final String Status_name = row.get("Status_name").toString();

            nameTextView.setText("प्रभाग: "+Master_Name);
            siteTextView.setText("स्थल: " + Site_name +" ,"+Status_name);
            propellantTextView.setText("दिनांक: " + EntryDate);

            // An empty URL shows the bundled placeholder and a long toast. Any other URL loads
            // through Picasso, with the placeholder showing until the image arrives.
            if (Crime_photo != null && !Crime_photo.isEmpty()) {
                Picasso.get()
                        .load(Crime_photo)
                        .placeholder(R.drawable.placeholder)
                        .into(spacecraftImageView);

            } else {
                Toast.makeText(context, "Empty Image URL", Toast.LENGTH_LONG).show();
                Picasso.get().load(R.drawable.placeholder).into(spacecraftImageView);

            }

            // The popup is centred on this layout. It is looked up in the activity's own view
            // tree, not inside the cell.
            mRelativeLayout = (RelativeLayout) findViewById(R.id.rl);

            // The listener captures the final strings above, so a tap always shows the row this
            // cell was last bound to.
            v.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    LayoutInflater inflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
                    // A null parent is passed because a PopupWindow supplies no parent. The
                    // layout's own root layout parameters are therefore not applied.
                    View customView = inflater.inflate(R.layout.wp_details, null);
                    // A new popup is built on every tap, and the field keeps only the latest one, so
                    // the one shown before goes first; the close button dismisses the field's popup.
                    if (mPopupWindow != null) {
                        mPopupWindow.dismiss();
                    }
                    // WRAP_CONTENT sizes the popup to its inflated content. No focus or
                    // outside-touch dismissal is configured here, so the close button is the shown
                    // way to close it.
                    mPopupWindow = new PopupWindow(
                            customView,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    );
                    // Set an elevation value for popup window
                    mPopupWindow.setElevation(5.0f);

                    Button closeButton = customView.findViewById(R.id.btn_create);

                    TextView DivValue = (TextView) customView.findViewById(R.id.txtH2Div);

                    TextView TehsilValue = (TextView) customView.findViewById(R.id.txtH2landtype);
                    TextView VillageValue = (TextView) customView.findViewById(R.id.txtH2Village);
                    TextView BlockValue = (TextView) customView.findViewById(R.id.txtH2Site);
                    TextView GramNagarWardValue = (TextView) customView.findViewById(R.id.txtH2NOPlants);
                    TextView PrabhariValue = (TextView) customView.findViewById(R.id.txtH2Prabhari);

                    TextView SurakshaValue = (TextView) customView.findViewById(R.id.txtH2Suraksha);
                    TextView SinchaiValue = (TextView) customView.findViewById(R.id.txtH2Sinchai);
                    TextView LatLongValue = (TextView) customView.findViewById(R.id.txtH2Lat);
                    TextView DistValue = (TextView) customView.findViewById(R.id.txtH2Dis);


                    DivValue.setText("प्रभाग: " + Master_Name);
                    TehsilValue.setText("तहसील: " + Tehsil_name);
                    BlockValue.setText("ब्लॉक: " + Block_name);
                    GramNagarWardValue.setText("ग्राम/नगर: " + Gram_nagar_name);
                    PrabhariValue.setText("वेटलैंड नाम: " + Site_name);
                    SurakshaValue.setText("स्थिति: " + Status_name);
                    LatLongValue.setText("जियो कोओर्डिनेट: " + Lat + "," + Longi);
                    SinchaiValue.setText("Accuracy: " + accuracy);
                    VillageValue.setText("दिनांक: " + EntryDate);

                    // Text that is empty, not a number, or zero (0, 0.0) means the site has no
                    // coordinates.
                    if (!Lat.matches("-?\\d+(\\.\\d*)?") || Double.valueOf(Lat) == 0) {
                        DistValue.setText("दूरी (Current Location से): जियो कोओर्डिनेट मौजूद नहीं है!!");

                    } else if (latitude == 0 && longitude == 0) {
                        // No current location, so there is nothing to measure from.
                        DistValue.setText("दूरी (Current Location से): Current Location मौजूद नहीं है!!");

                    } else {

                        // Longi must parse as a double, or Double.valueOf throws
                        // NumberFormatException inside the click handler.
                        double dist= distance(latitude,longitude,Double.valueOf(Lat),Double.valueOf(Longi),"K");

                        // Shows at most two fraction digits and drops trailing zeros, while every
                        // integer digit is kept. For example, 111.1949 prints as "111.19" and
                        // 1234.5 prints as "1234.5".
                        DecimalFormat df=new DecimalFormat("###.##");

                        DistValue.setText("दूरी (Current Location ("+latitude+","+longitude+") से): "+df.format(dist)+" Kilometers\n");

                    }

                    closeButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Dismiss the popup window
                            mPopupWindow.dismiss();
                        }
                    });


                    // Gravity.CENTER with zero offsets places the popup in the middle of the
                    // window that holds mRelativeLayout.
                    mPopupWindow.showAtLocation(mRelativeLayout, Gravity.CENTER, 0, 0);

                }
            });
            return v;
        }
    }

    /**
     * Field names map one to one to the response keys through SerializedName. The constructor and
     * accessors copy values without any conversion.
     */
    class UserArray {
        @SerializedName("wl_id")
        private long wl_id;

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

        @SerializedName("Tehsil_name")
        private String Tehsil_name;

        @SerializedName("Block_name")
        private String Block_name;

        @SerializedName("Gram_nagar_name")
        private String Gram_nagar_name;

        @SerializedName("Site_name")
        private String Site_name;

        @SerializedName("Status_name")
        private String Status_name;



        public UserArray(long wl_id, String Master_Name, String EntryDate, String Crime_photo,String Lat
                ,String Longi,String accuracy,String Tehsil_name,String Block_name, String Gram_nagar_name,String Site_name,String Status_name  ){
            this.wl_id = wl_id ;
            this.Master_Name = Master_Name;
            this.EntryDate = EntryDate;
            this.Crime_photo = Crime_photo;
            this.Lat = Lat ;
            this.Longi = Longi;
            this.accuracy = accuracy;
            this.Tehsil_name = Tehsil_name;
            this.Block_name = Block_name;
            this.Gram_nagar_name = Gram_nagar_name;
            this.Site_name = Site_name;
            this.Status_name = Status_name;
        }


        public long getwl_id() {
            return wl_id;
        }

        public void setwl_id(long wl_id) {
            this.wl_id = wl_id;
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

        public void setCrime_photo(String Crime_photo) {this.Crime_photo = Crime_photo;}

        public String getLat() {
            return Lat;
        }

        public void setLat(String Lat) {this.Lat = Lat;}

        public String getLongi() {
            return Longi;
        }

        public void setLongi(String Longi) {this.Longi = Longi;}

        public String getaccuracy() {
            return accuracy;
        }

        public void setaccuracy(String accuracy) {this.accuracy = accuracy;}

        public String getTehsil_name() {
            return Tehsil_name;
        }

        public void setTehsil_name(String Tehsil_name) {this.Tehsil_name = Tehsil_name;}

        public String getBlock_name() {
            return Block_name;
        }

        public void setBlock_name(String Block_name) {this.Block_name = Block_name;}

        public String getGram_nagar_name() {
            return Gram_nagar_name;
        }

        public void setGram_nagar_name(String Gram_nagar_name) {this.Gram_nagar_name = Gram_nagar_name;}

        public String getSite_name() {
            return Site_name;
        }

        public void setSite_name(String Site_name) {this.Site_name = Site_name;}

        public String getStatus_name() {
            return Status_name;
        }

        public void setStatus_name(String Status_name) {this.Status_name = Status_name;}


    }

    /**
     * Gives the great-circle distance using the spherical law of cosines. The result is in statute
     * miles unless unit is "K" (kilometres) or "N" (nautical miles); any other unit leaves miles.
     * For example, from (0,0) to (0,1) the sum is cos(1°), acos and toDegrees give 1, then 1 × 60
     * × 1.1515 = 69.09 miles, and × 1.609344 = 111.19 km.
     */
    private static double distance(double lat1, double lon1, double lat2, double lon2 , String unit) {
        // Identical points return 0 directly. Rounding can push the sum slightly above 1, and acos
        // of that returns NaN.
        if ((lat1 == lat2) && (lon1 == lon2)) {
            return 0;
        }
        else {
            double theta = lon1 - lon2;
            double dist = Math.sin(Math.toRadians(lat1)) * Math.sin(Math.toRadians(lat2)) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.cos(Math.toRadians(theta));
            dist = Math.acos(dist);
            dist = Math.toDegrees(dist);
            // One degree of arc is 60 nautical miles, and 1.1515 converts nautical miles to
            // statute miles.
            dist = dist * 60 * 1.1515;
            if (unit.equals("K")) {
                dist = dist * 1.609344;
            } else if (unit.equals("N")) {
                dist = dist * 0.8684;
            }
            return (dist);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                // app icon in action bar clicked; go home
                this.finish();
                return true;
            default:
                // Other items go to the default handling, which returns false when nothing else
                // consumes them.
                return super.onOptionsItemSelected(item);
        }
    }

}
