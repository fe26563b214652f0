/*
 * Shows the details of one plant demand letter and the species rows that belong to it, using the
 * nursery id, ticket number and demand id stored in shared preferences. onCreate starts two
 * independent requests: an RxJava call through IMyAPI that fills the text views and, when flags
 * say so, downloads up to three images with DownloadImageFromInternet; and a Retrofit Call through
 * the nested MyAPIService and RetrofitClientInstance that feeds populateGridView and
 * GridViewAdapter. The two responses can arrive in either order because neither reads what the
 * other writes. The Rx subscription is held in compositeDisposable and cleared in onDestroy.
 */
package org.quararo.upfditmisapp;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.LinkedTreeMap;

import dmax.dialog.SpotsDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.quararo.upfditmisapp.Remote.IMyAPI;
import org.quararo.upfditmisapp.Remote.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class DemandReceiveDetails_Notlifted extends AppCompatActivity {
    /**
     * Filled only when the matching "Is…Upload…" flag in the details response is "True"; otherwise
     * they keep whatever the layout defines.
     */
    ImageView ImageViewHolder, ImageViewHolder_Board, ImageViewHolder_Journal;
    IMyAPI iMyAPI;

    private TextView district,demandNo,gpnp_name, block_name, range_name, deptname, totalPlants, nurseryName,officerName, deliveryDate, officeName, officeMobile;
    /**
     * Holds the details subscription so onDestroy can dispose it and stop its callbacks from
     * touching views of a destroyed activity.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();
    TextInputEditText edt_ReceiverName, edt_ReceiverMobile;


    String imageName;
    String imageName_Board;
    String imageName_Journal;

    private GridView mGridView;
    private GridViewAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demand_receive_details_notlifted);
        iMyAPI = RetrofitClient.getInstance().create(IMyAPI.class);
        SharedPrefManager sharedPrefManager = SharedPrefManager.getInstance(this);
        sharedPrefManager.getUser();
        // The stored ticket supplies all three identifiers both requests need, so it must already
        // be saved before this screen opens.
        UserTicket userTicket = sharedPrefManager.getTicketNo();
        getSupportActionBar().setTitle("पौध प्राप्ति हेतु माँग पत्र का विवरण");
        ImageViewHolder = findViewById(R.id.imageView1);
        ImageViewHolder_Board = findViewById(R.id.imageView2);
        ImageViewHolder_Journal = findViewById(R.id.imageView3);

        edt_ReceiverName = (TextInputEditText) findViewById(R.id.edt_ReceiverName);
        edt_ReceiverMobile = (TextInputEditText) findViewById(R.id.edt_ReceiverMobile);

        district = (TextView) findViewById(R.id.district);
        demandNo = (TextView) findViewById(R.id.demandNo);
        gpnp_name = (TextView) findViewById(R.id.gpnp_name);
        block_name = (TextView) findViewById(R.id.block_name);
        range_name = (TextView) findViewById(R.id.range_name);
        deptname = (TextView) findViewById(R.id.deptname);
        totalPlants = (TextView) findViewById(R.id.totalPlants);
        nurseryName =(TextView) findViewById(R.id.nurseryName);
        officerName =(TextView) findViewById(R.id.officerName);
        deliveryDate =(TextView) findViewById(R.id.deliveryDate);
        officeName =(TextView) findViewById(R.id.officeName);
        officeMobile =(TextView) findViewById(R.id.officeMobile);

        // parseInt throws NumberFormatException for a non-numeric stored id, which ends onCreate
        // before either request is sent.
        int nurseryID = Integer.parseInt(userTicket.getNurseryID());
        String ticketNo = userTicket.getTicketNo();
        String DemandID= userTicket.getDemandId();

        // The response arrives as a raw JSON string and is parsed by hand; work runs on the io
        // scheduler and results come back on the main thread, which is what allows the setText
        // calls inside accept.
        compositeDisposable.add(iMyAPI.LoadIndentDetails(nurseryID,ticketNo,"Details")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        JSONObject jsonObject1 = null;
                        try {
                            jsonObject1 = new JSONObject(s);
                            // optString gives an empty string when "error" is absent, so a missing
                            // key falls into the else branch just like a non-"false" value.
                            if(jsonObject1.optString("error").equals("false")){
                                JSONArray jsonArray = jsonObject1.getJSONArray("User");
                                // Every element writes to the same views, so with two elements the
                                // second one's values remain; an empty array leaves the views
                                // unchanged.
                                for(int i=0;i<jsonArray.length();i++){
                                    JSONObject jsonObject=jsonArray.getJSONObject(i);

                                    district.setText("जनपद: "+jsonObject.getString("DistrictName"));
                                    demandNo.setText("माँग पत्र संख्या/दिनाँक: "+jsonObject.getString("DemandLetterNo")+" - "+ jsonObject.getString("DemandLetterDate"));
                                    gpnp_name.setText(jsonObject.getString("NPGP"));
                                    block_name.setText(jsonObject.getString("BlockName_U"));
                                    range_name.setText(jsonObject.getString("RANGE_HNAME"));
                                    deptname.setText(jsonObject.getString("DepartmentNameHin"));
                                    totalPlants.setText(jsonObject.getString("TotalPlants"));
                                    nurseryName.setText(jsonObject.getString("Nursery_hNameUnicode"));
                                    officerName.setText(jsonObject.getString("OfficerName"));
                                    deliveryDate.setText(jsonObject.getString("DateOfSupply"));
                                    officeName.setText(jsonObject.getString("OfficeName"));
                                    officeMobile.setText(jsonObject.getString("OfficerMobile"));

                                    // Exact, case-sensitive match: "True" starts the download,
                                    // while "true", "False" or any other text skips it.
                                    if(jsonObject.getString("IsDemandImageUpload").equals("True"))
                                    {
                                        ImageView imageView1 = (ImageView) findViewById(R.id.imageView1);
                                        String URL = "https://nursery.example/app/UploadIndent26_27/";
                                        String Url_Final = URL + jsonObject.getString("DemandImage");
                                        // A new task per image because an AsyncTask instance can
                                        // be executed only once; the image file name from the
                                        // response is appended to the fixed folder path.
                                        new DownloadImageFromInternet(imageView1).execute(Url_Final);
                                    }

                                    if(jsonObject.getString("IsUploadReceiverImage").equals("True"))
                                    {

                                        ImageView imageView2 = (ImageView) findViewById(R.id.imageView2);
                                        String URL1 = "https://nursery.example/app/UploadIndent26_27/";
                                        String Url_Final1 = URL1 + jsonObject.getString("ReceiverImage");
                                        new DownloadImageFromInternet(imageView2).execute(Url_Final1);

                                        // Receiver name and mobile are filled only when the
                                        // receiver image flag is "True"; otherwise the two fields
                                        // keep what the layout gives them.
                                        edt_ReceiverName.setText(jsonObject.getString("ReceivingPerson"));
                                        edt_ReceiverMobile.setText(jsonObject.getString("ReceiverMobile"));
                                    }
                                    if(jsonObject.getString("IsUploadRecevierIdImage").equals("True"))
                                    {

                                        ImageView imageView3 = (ImageView) findViewById(R.id.imageView3);
                                        String URL2 = "https://nursery.example/app/UploadIndent26_27/";
                                        String Url_Final2 = URL2 + jsonObject.getString("ReceiverIDProof");
                                        new DownloadImageFromInternet(imageView3).execute(Url_Final2);
                                    }
                                }
                            }
                            else{
                                AlertDialog waitingDialog = new SpotsDialog(DemandReceiveDetails_Notlifted.this);
                                // Shows the server's "message" in the custom layout; the OK button
                                // opens the dashboard and closes the dialog without finishing this
                                // activity, so it stays on the back stack.
                                final Dialog dialog = new Dialog(DemandReceiveDetails_Notlifted.this);
                                dialog.setContentView(R.layout.custom);
                                waitingDialog.dismiss();
                                dialog.show();
                                TextView txtAlert= (TextView)dialog.findViewById(R.id.txtAlert);
                                // getString throws JSONException when "message" is absent, which
                                // the catch below turns into a toast.
                                txtAlert.setText(jsonObject1.getString("message"));
                                Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonOK);

                                dialogButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startActivity(new Intent(getApplicationContext(), NMSDashboard.class));
                                        dialog.dismiss();
                                    }
                                });
                            }

                        } catch (JSONException e) {
                            // Any missing key aborts the rest of the loop; views set before the
                            // failing key keep their new values.
                            e.printStackTrace();
                            Toast.makeText(DemandReceiveDetails_Notlifted.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Reached for network failures and HTTP errors from the Rx call; only the
                        // throwable's message is shown.
                        Toast.makeText(DemandReceiveDetails_Notlifted.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }));


        // ###################### LOAD GRID VIEW #####################

        final int statusCode = 200;
        // Uses its own Retrofit instance rather than IMyAPI; parseInt on the stored demand id
        // throws before enqueue if it is not numeric, and enqueue delivers callbacks on the
        // Android main thread.
        Call<JsonObject> callPMS = RetrofitClientInstance.getRetrofitInstance().create(MyAPIService.class).PMSIndentSpecies(Integer.parseInt(DemandID),statusCode);
        callPMS.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Response comes here
                if (response.isSuccessful() && response.body().get("error").toString().equals("false")) {

                    JsonArray jsonArray = response.body().getAsJsonArray("User");
                    Gson gson1 = new Gson();
                    // With the raw ArrayList class Gson has no element type, and JSON numbers
                    // become Double, so a row with NoOfPlants 25 later shows "25.0"; the unchecked
                    // list then passes as List<UserArray>.
                    ArrayList list = gson1.fromJson(jsonArray, ArrayList.class);
                    populateGridView(list);

                    Log.d("cc_122", list.toString());
                }

            }
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Error comes here
                Toast.makeText(DemandReceiveDetails_Notlifted.this, "Error:" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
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
        private String SentPlants;
        @SerializedName("BalPlants")
        private String BalPlants;

        /**
         * Assigns in parameter order with no checks, so any argument may be null.
         */
        public UserArray(String Sno, String Id, String DemandId, String SpeciesId,String Sp_hname,String NoOfPlants,String SentPlants,String BalPlants) {
            this.Sno = Sno;
            this.Id = Id;
            this.DemandId = DemandId;
            this.SpeciesId = SpeciesId;
            this.Sp_hname=Sp_hname;
            this.NoOfPlants=NoOfPlants;
            this.SentPlants=SentPlants;
            this.BalPlants=BalPlants;
        }

        public String getSno() {
            return Sno;
        }

        public void setSno(String Sno) {
            this.Sno = Sno;
        }
        public String getId() {
            return Id;
        }
        public void setId(String Id) {
            this.Id = Id;
        }

        public String getDemandId() {
            return DemandId;
        }

        public void setDemandId(String DemandId) {
            this.DemandId = DemandId;
        }

        public String getSpeciesId() {
            return SpeciesId;
        }

        public void setSpeciesId(String SpeciesId) {
            this.SpeciesId = SpeciesId;
        }



        public String getSp_hname() {
            return Sp_hname;
        }

        public void setSp_hname(String Sp_hname) {
            this.Sp_hname = Sp_hname;
        }



        public String getNoOfPlants() {
            return NoOfPlants;
        }

        public void setNoOfPlants(String NoOfPlants) {
            this.NoOfPlants = NoOfPlants;
        }



        public String getSentPlants() {
            return SentPlants;
        }

        public void setSentPlants(String SentPlants) {
            this.SentPlants = SentPlants;
        }



        public String getBalPlants() {
            return BalPlants;
        }

        public void setBalPlants(String BalPlants ) {
            this.BalPlants = BalPlants;
        }


    }

    /**
     * Retrofit interface for the species request; both ints are appended as query parameters to
     * the path relative to BASE_URL.
     */
    interface MyAPIService {
        @GET("api/PMSIndent?")
        Call<JsonObject> PMSIndentSpecies(
                @Query("DemandId") int demandId,
                @Query("statusCode") int statusCode
        );
    }

    /**
     * Builds one Retrofit instance lazily and keeps it in a static field, so it is shared by every
     * instance of this activity; the null check has no locking and in the shown code it is called
     * only from onCreate on the main thread.
     */
    static class RetrofitClientInstance {
        private static Retrofit retrofit;
        private static final String BASE_URL = "https://nursery.example/app/";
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
     * Looks up the grid and installs a fresh adapter each time; the list is handed to the adapter
     * as is, so the adapter reads the same list object.
     */
    private void populateGridView(List<UserArray> userArray) {
        mGridView = findViewById(R.id.mGridView);
        adapter = new GridViewAdapter(DemandReceiveDetails_Notlifted.this, userArray);
        mGridView.setAdapter(adapter);
    }

    /**
     * Serves one grid cell per list element: count is the list size and getItem returns the
     * element at that index.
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
            // The position doubles as the id, so ids are not stable if the list contents change.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View gridView = convertView;
            // Reuses a recycled cell when the grid supplies one and inflates the row layout only
            // when convertView is null.
            if (gridView == null) {
                gridView = LayoutInflater.from(DemandReceiveDetails_Notlifted.this).inflate(R.layout.model_species_details, parent, false);
            }
            TextView txtSno=(TextView)gridView.findViewById(R.id.txtSno);
            TextView txtSpecies=(TextView)gridView.findViewById(R.id.txtSpcecies);
            TextView txtPno=(TextView)gridView.findViewById(R.id.txtPno);
            TextView txtLPlants=(TextView)gridView.findViewById(R.id.txtleftPlants);
            // Gson deserialises each row into a LinkedTreeMap, not a UserArray
            LinkedTreeMap row = (LinkedTreeMap) (Object) userArray.get(position);
            // Each key must be present in every row: a missing key makes get return null and
            // toString throw, which would stop the grid from drawing.
            String Sno =row.get("sno").toString();
            String Id =row.get("Id").toString();
            String DemandId =row.get("DemandId").toString();
            String SpeciesId =row.get("SpeciesId").toString();
            String Sp_hname =row.get("Sp_hname").toString();
            String NoOfPlants =row.get("NoOfPlants").toString();
            String SentPlants =row.get("SentPlants").toString();
            String BalPlants =row.get("BalPlants").toString();

            // Cell columns in order: serial number, species name, requested plant count and sent
            // plant count.
            txtSno.setText(Sno);
            txtSpecies.setText(Sp_hname);
            txtPno.setText(NoOfPlants);
            txtLPlants.setText(SentPlants);

            return gridView;
        }
    }

    // ###################### END GRID VIEW #####################



    //private class to download Image from Server
    private class DownloadImageFromInternet extends AsyncTask<String, Void, Bitmap> {
        ImageView imageView;

        public DownloadImageFromInternet(ImageView imageView) {
            this.imageView = imageView;
        }

        /**
         * Reads only the first URL; callers pass exactly one.
         */
        protected Bitmap doInBackground(String... urls) {
            String imageURL = urls[0];
            Bitmap bimage = null;
            // try-with-resources closes the stream whether decoding succeeds or throws.
            try (InputStream in = new URL(imageURL).openStream()) {
                // decodeStream returns null when the bytes are not an image, without throwing.
                bimage = BitmapFactory.decodeStream(in);

            } catch (Exception e) {
                // Any failure (bad URL, network error) is logged and the method returns the null
                // bitmap.
                Log.e("Error Message", e.getMessage());
                e.printStackTrace();
            }
            return bimage;
        }

        protected void onPostExecute(Bitmap result) {
            // A null result clears the ImageView instead of leaving the layout's image.
            imageView.setImageBitmap(result);
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing before super.onDestroy disposes the details subscription so its accept methods
        // no longer run.
        compositeDisposable.clear();
        super.onDestroy();
    }
}
