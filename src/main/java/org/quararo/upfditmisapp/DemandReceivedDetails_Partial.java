/*
 * Shows one plant demand's details on screen by combining two server calls made when the activity
 * is created. The ticket stored in SharedPrefManager supplies the nursery ID, ticket number and
 * demand ID. An RxJava request (LoadIndentDetails) fills the header text views, the receiver
 * fields and up to three photos, which DownloadImageFromInternet fetches in the background. A
 * separate Retrofit call (PMSIndentSpecies) returns the species rows, which GridViewAdapter draws
 * in the grid. The two calls run independently, so either part of the screen can fill first, and
 * onDestroy clears only the Rx subscription.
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

/**
 * Holds the views that the response callbacks write into, so every findViewById lookup in onCreate
 * must run before either request is started.
 */
public class DemandReceivedDetails_Partial extends AppCompatActivity {
    IMyAPI iMyAPI;
    private GridView mGridView;
    String imageName ;
    String imageName_Board ;
    String imageName_Journal ;
    private GridViewAdapter adapter;
    ImageView ImageViewHolder,ImageViewHolder_Board,ImageViewHolder_Journal;
    private TextView district;
    private TextView demandNo;
    private TextView gpnp_name;
    private TextView range_name;
    private TextView deptname;
    private TextView totalPlants;
    private TextView nurseryName;
    private TextView officerName;
    private TextView deliveryDate;
    private TextView officeName;
    private TextView officeMobile;
    private TextView block_name;
    TextInputEditText edt_ReceiverName,edt_ReceiverMobile;
    /**
     * Collects the Rx subscription so onDestroy can dispose of it and stop the details callback
     * from touching views after the activity is gone.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Builds its own Retrofit client for the species request, separate from the shared
     * RetrofitClient used for the details call, and converts response bodies with Gson.
     */
    static class RetrofitClientInstance {
        private static Retrofit retrofit;
        private static final String BASE_URL = "https://plants-portal.example/nursery/";

        /**
         * Creates the client on the first call and returns the same instance on every later call.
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
    /**
     * Declares the species request; both integers are sent as query parameters, and the body is
     * read as a raw Gson JsonObject.
     */
    interface MyAPIService {
        @GET("api/PMSIndent?")
        Call <JsonObject> PMSIndentSpecies(@Query("DemandId") int DemandId,  @Query("statusCode") int statusCode);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demand_received_details_partial);
        // The details request goes through the app-wide IMyAPI client, not the nested
        // RetrofitClientInstance below.
        iMyAPI= RetrofitClient.getInstance().create(IMyAPI.class);
        SharedPrefManager.getInstance(this).getUser();
        // The ticket saved earlier in SharedPrefManager identifies which demand and nursery this
        // screen describes.
        UserTicket ticketNo = SharedPrefManager.getInstance(this).getTicketNo();
        getSupportActionBar().setTitle("पौध प्राप्ति हेतु माँग पत्र का विवरण");
        ImageViewHolder = (ImageView) this.findViewById(R.id.imageView1);
        ImageViewHolder_Board = (ImageView) this.findViewById(R.id.imageView2);
        ImageViewHolder_Journal = (ImageView) this.findViewById(R.id.imageView3);
        edt_ReceiverName = (TextInputEditText) findViewById(R.id.edt_ReceiverName);
        edt_ReceiverMobile = (TextInputEditText) findViewById(R.id.edt_ReceiverMobile);
        district = (TextView) findViewById(R.id.district);
        demandNo = (TextView) findViewById(R.id.demandNo);
        gpnp_name = (TextView) findViewById(R.id.gpnp_name);
        block_name = (TextView) findViewById(R.id.block_name);
        range_name = (TextView) findViewById(R.id.range_name);
        deptname = (TextView) findViewById(R.id.deptname);
        totalPlants = (TextView) findViewById(R.id.totalPlants);
        nurseryName = (TextView) findViewById(R.id.nurseryName);
        officerName = (TextView) findViewById(R.id.officerName);
        deliveryDate = (TextView) findViewById(R.id.deliveryDate);
        officeName = (TextView) findViewById(R.id.officeName);
        officeMobile = (TextView) findViewById(R.id.officeMobile);
        // parseInt throws NumberFormatException if the stored nursery ID is not numeric, and
        // onCreate then stops before any request is sent.
        int nid = Integer.parseInt(ticketNo.getNurseryID());
        String tNo = ticketNo.getTicketNo();
        String demandID =ticketNo.getDemandId();
        // Runs the details request on the IO scheduler and delivers the result on the main thread,
        // because the consumers below write directly to views.
        compositeDisposable.add(iMyAPI.LoadIndentDetails(nid,tNo, "Details")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String response) throws Exception {
                        try
                        {
                            JSONObject jsonObject = new JSONObject(response);
                            // The error field is compared as text, so only the string false takes
                            // the success path; a missing field gives an empty string and falls to
                            // the alert branch.
                            if (jsonObject.optString("error").equals("false"))
                            {
                                JSONArray dataArray  = jsonObject.getJSONArray("User");

                                // Every element of User writes to the same views, so with several
                                // elements the last one decides the shown text, and each element
                                // with an uploaded image starts its own download.
                                for (int i = 0; i < dataArray.length(); i++) {
                                    JSONObject dataobj = dataArray.getJSONObject(i);
                                    district.setText("जनपद: "+dataobj.getString("DistrictName"));
                                    demandNo.setText("माँग पत्र संख्या/दिनाँक: "+dataobj.getString("DemandLetterNo")+" - "+dataobj.getString("DemandLetterDate"));
                                    gpnp_name.setText(dataobj.getString("NPGP"));
                                    block_name.setText(dataobj.getString("BlockName_U"));
                                    range_name.setText(dataobj.getString("RANGE_HNAME"));
                                    deptname.setText(dataobj.getString("DepartmentNameHin"));
                                    totalPlants.setText(dataobj.getString("TotalPlants"));
                                    nurseryName.setText(dataobj.getString("Nursery_hNameUnicode"));
                                    officerName.setText(dataobj.getString("OfficerName"));
                                    deliveryDate.setText(dataobj.getString("DateOfSupply"));
                                    officeName.setText(dataobj.getString("OfficeName"));
                                    officeMobile.setText(dataobj.getString("OfficerMobile"));
                                    // The upload flags are compared with the exact text True, so
                                    // any other spelling or casing leaves that image view and its
                                    // fields unchanged.
                                    if(dataobj.getString("IsDemandImageUpload").equals("True")){
                                        String[] urls = new String[] {"https://plants-portal.example/nursery/UploadIndent26_27/"+dataobj.getString("DemandImage")};
                                        new DownloadImageFromInternet((ImageView)  DemandReceivedDetails_Partial.this.findViewById(R.id.imageView1)).execute(urls);
                                    }
                                    // The receiver's name and mobile are filled only when a
                                    // receiver photo exists, so both fields stay empty for a
                                    // demand without one.
                                    if(dataobj.getString("IsUploadReceiverImage").equals("True")){
                                        String[] urls = new String[] {"https://plants-portal.example/nursery/UploadIndent26_27/"+dataobj.getString("ReceiverImage")};
                                        new DownloadImageFromInternet((ImageView)  DemandReceivedDetails_Partial.this.findViewById(R.id.imageView2)).execute(urls);
                                        edt_ReceiverName.setText(dataobj.getString("ReceivingPerson"));
                                        edt_ReceiverMobile.setText(dataobj.getString("ReceiverMobile"));
                                    }
                                    if(dataobj.getString("IsUploadRecevierIdImage").equals("True")){
                                        String[] urls = new String[] {"https://plants-portal.example/nursery/UploadIndent26_27/"+dataobj.getString("ReceiverIDProof")};
                                        new DownloadImageFromInternet((ImageView)  DemandReceivedDetails_Partial.this.findViewById(R.id.imageView3)).execute(urls);
                                    }
                                }
                            }else {
                                // Shows the server's message in a custom dialog; pressing OK opens
                                // the dashboard and then closes the dialog.
                                final AlertDialog waitingDialog = new SpotsDialog(DemandReceivedDetails_Partial.this);
                                final Dialog custom = new Dialog(DemandReceivedDetails_Partial.this);
                                custom.setContentView(R.layout.custom);
                                waitingDialog.dismiss();
                                custom.show();
                                TextView txtAlert = (TextView) custom.findViewById(R.id.txtAlert);
                                txtAlert.setText(jsonObject.getString("message"));
                                Button dialogButton = (Button) custom.findViewById(R.id.dialogButtonOK);
                                dialogButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startActivity(new Intent(getApplicationContext(), NMSDashboard.class));
                                        custom.dismiss();
                                    }
                                });
                            }
                        } catch (JSONException e) {
                            // getString throws when a key is absent, so a single missing field
                            // stops the loop at that point and shows the exception message as a
                            // toast.
                            e.printStackTrace();
                            Toast.makeText(DemandReceivedDetails_Partial.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network or Rx errors arrive here on the main thread and are shown only
                        // as a toast.
                        Toast.makeText(DemandReceivedDetails_Partial.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }));
        //Load Demand Grid

        MyAPIService service = RetrofitClientInstance.getRetrofitInstance().create(MyAPIService.class);
        // demandID comes from the same stored ticket, and parseInt throws here if it is not
        // numeric; the status code value is fixed in the call.
        service.PMSIndentSpecies(Integer.parseInt(demandID),200).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                // A response that is not successful is ignored without any message, so the grid
                // stays empty.
                if (response.isSuccessful()) {
                    // toString gives the JSON text of the element, so a boolean false becomes
                    // false and matches, while a quoted string value keeps its quotes and does not
                    // match.
                    if (response.body().get("error").toString().equals("false")){
                        JsonArray jsonArray = response.body().getAsJsonArray("User");
                        // Because the target is the raw ArrayList class, Gson fills the list with
                        // LinkedTreeMap rows, which is why getView casts each row instead of
                        // calling UserArray getters.
                        List<UserArray> speciesArrayList = new Gson().fromJson(jsonArray,ArrayList.class);
                        populateGridView(speciesArrayList);
                        Log.d("cc_122",speciesArrayList.toString());
                    }
                }

            }

            // Retrofit calls onFailure when no HTTP response arrives, for example on a timeout,
            // not for error status codes.
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Toast.makeText(DemandReceivedDetails_Partial.this, "Error:"+t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Looks up the grid and attaches a new adapter each time it is called, replacing any rows
     * shown before.
     */
    private void populateGridView(List<UserArray> userArray) {
        mGridView = (GridView) findViewById(R.id.mGridView);
        adapter = new GridViewAdapter(DemandReceivedDetails_Partial.this, userArray);
        mGridView.setAdapter(adapter);
    }
    //GridViewAdapter
    class GridViewAdapter extends BaseAdapter {
        private Context context;
        private List<UserArray> userArray;
        public GridViewAdapter(Context context, List<UserArray> userArray) {
            this.context = context;
            this.userArray = userArray;
        }
        @Override
        public int getCount() {
            // The count comes straight from the parsed list, so an empty User array gives an empty
            // grid.
            return this.userArray.size();
        }
        @Override
        public Object getItem(int position) {
            return this.userArray.get(position);

        }
        @Override
        public long getItemId(int position) {
            // Rows have no stable server key here, so the list position serves as the item ID.
            return position;
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // Inflates a cell only when the GridView has no recycled one, and the setText calls
            // below overwrite whatever an old row left in a recycled cell.
            if (convertView == null) {
                convertView = LayoutInflater.from(DemandReceivedDetails_Partial.this).inflate(R.layout.model_species_details, parent, false);
            }

            TextView txtSno = (TextView) convertView.findViewById(R.id.txtSno);
            TextView txtSpcecies = (TextView) convertView.findViewById(R.id.txtSpcecies);
            TextView txtPno = (TextView) convertView.findViewById(R.id.txtPno);
            TextView txtleftPlants= (TextView) convertView.findViewById(R.id.txtleftPlants);
            // Gson parses the rows as generic maps, not UserArray objects
            LinkedTreeMap row = (LinkedTreeMap) (Object) this.userArray.get(position);
            // Each value is converted with toString, and Gson reads JSON numbers in a generic map
            // as doubles, so a numeric 25 shows as 25.0 while a string "25" shows as 25.
            String sno = row.get("sno").toString();
            String Id = row.get("Id").toString();
            String DemandId = row.get("DemandId").toString();
            String SpeciesId = row.get("SpeciesId").toString();
            String sp_hname = row.get("Sp_hname").toString();
            String NoOfPlants = row.get("NoOfPlants").toString();
            String SentPlants = row.get("SentPlants").toString();
            String BalPlants = row.get("BalPlants").toString();

            // Only the serial number, species name, requested count and SentPlants are shown; the
            // other values read above are not used by the cell.
            txtSno.setText(sno);
            txtSpcecies.setText(sp_hname);
            txtPno.setText(NoOfPlants);
            txtleftPlants.setText(SentPlants);
            return convertView;
        }
    }
    /**
     * Maps the species row keys through SerializedName, so the JSON key Sno fills the field Sno,
     * and the same pattern holds for the other seven fields.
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
        private String SentPlants;
        @SerializedName("BalPlants")
        private String BalPlants;



        /**
         * Takes all eight values in the same order as the field declarations.
         */
        public UserArray(String Sno, String Id, String DemandId, String SpeciesId,String Sp_hname, String NoOfPlants, String SentPlants, String BalPlants) {
            this.Sno = Sno;
            this.Id = Id;
            this.DemandId = DemandId;
            this.SpeciesId = SpeciesId;
            this.Sp_hname = Sp_hname;
            this.NoOfPlants = NoOfPlants;
            this.SentPlants = SentPlants;
            this.BalPlants = BalPlants;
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

        public void setBalPlants(String BalPlants) {
            this.BalPlants = BalPlants;
        }

    }
    /**
     * Downloads one image off the main thread and puts it into the ImageView given to the
     * constructor.
     */
    private class DownloadImageFromInternet extends AsyncTask<String, Void, Bitmap> {
        ImageView imageView;

        public DownloadImageFromInternet(ImageView imageView) {
            this.imageView = imageView;
        }

        /**
         * Only the first URL is used, and any failure to open or decode the stream is logged,
         * leaving the result null.
         */
        protected Bitmap doInBackground(String... urls) {
            String imageURL = urls[0];
            Bitmap bimage = null;
            // try-with-resources closes the stream even when decoding throws.
            try (InputStream in = new URL(imageURL).openStream()) {
                // decodeStream returns null when the bytes are not an image BitmapFactory can
                // read, so both failure paths end with a null result.
                bimage = BitmapFactory.decodeStream(in);

            } catch (Exception e) {
                Log.e("Error Message", e.getMessage());
                e.printStackTrace();
            }
            return bimage;
        }

        /**
         * Runs on the main thread; a null result clears the image view rather than keeping an
         * older picture.
         */
        protected void onPostExecute(Bitmap result) {
            imageView.setImageBitmap(result);
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing before super.onDestroy disposes of the details subscription, so its consumers
        // are not called after the activity is destroyed.
        compositeDisposable.clear();
        super.onDestroy();
    }
}
