/*
 * Shows the details of one plant demand letter for the user's current ticket, with its per-species
 * plant counts. onCreate reads the nursery id, ticket number and demand id from SharedPrefManager,
 * then starts two independent requests. An RxJava call through IMyAPI fills the header text views
 * and, depending on flags in the reply, downloads up to three images with
 * DownloadImageFromInternet. A Retrofit call through the nested MyAPIService supplies the species
 * rows that GridViewAdapter shows in the grid. Neither request waits for the other, so either may
 * finish first, and the CompositeDisposable holds the RxJava subscription until onDestroy clears
 * it.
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
 * Every view reference below is bound once in onCreate, before either request is started, so the
 * response callbacks can write to the fields directly.
 */
public class DemandReceivedDetails extends AppCompatActivity {

    /**
     * Built from RetrofitClient and used only for the LoadIndentDetails request; the species list
     * goes through RetrofitClientInstance instead.
     */
    IMyAPI iMyAPI;
    /**
     * Collects the RxJava subscription so that onDestroy can cancel it and a late reply does not
     * reach this activity's views.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * These hold the demand letter image, the receiver image and the receiver ID proof image,
     * matching imageView1, imageView2 and imageView3.
     */
    ImageView ImageViewHolder,ImageViewHolder_Board,ImageViewHolder_Journal;
    String imageName,imageName_Board,imageName_Journal;

    /**
     * Filled from the reply only when a receiver image has been uploaded; otherwise they keep
     * whatever the layout gives them.
     */
    TextInputEditText edt_ReceiverName,edt_ReceiverMobile;
    private TextView district,demandNo,gpnp_name,block_name,range_name,deptname,totalPlants,nurseryName,officerName,deliveryDate,officeName,officeMobile;
    private GridView mGridView;
    /**
     * Replaced with a new instance each time populateGridView runs.
     */
    private GridViewAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demand_received_details);
        //init api
        iMyAPI = RetrofitClient.getInstance().create(IMyAPI.class);

        // The returned user is not kept; only the ticket read on the next line drives the
        // requests.
        SharedPrefManager.getInstance(this).getUser();

        // Supplies the three keys used below: nursery id and ticket number for the details
        // request, demand id for the species request.
        UserTicket UserInfo=  SharedPrefManager.getInstance(this).getTicketNo();

        getSupportActionBar().setTitle("पौध प्राप्ति हेतु माँग पत्र का विवरण");

        ImageViewHolder =(ImageView) findViewById(R.id.imageView1);
        ImageViewHolder_Board =(ImageView) findViewById(R.id.imageView2);
        ImageViewHolder_Journal =(ImageView) findViewById(R.id.imageView3);

        edt_ReceiverName = (TextInputEditText) findViewById(R.id.edt_ReceiverName);
        edt_ReceiverMobile = (TextInputEditText) findViewById(R.id.edt_ReceiverMobile);


        district =(TextView)findViewById(R.id.district);
        demandNo =(TextView)findViewById(R.id.demandNo);
        gpnp_name =(TextView)findViewById(R.id.gpnp_name);
        block_name =(TextView)findViewById(R.id.block_name);
        range_name =(TextView)findViewById(R.id.range_name);
        deptname =(TextView)findViewById(R.id.deptname);
        totalPlants =(TextView)findViewById(R.id.totalPlants);
        nurseryName =(TextView)findViewById(R.id.nurseryName);
        officerName =(TextView)findViewById(R.id.officerName);
        deliveryDate =(TextView)findViewById(R.id.deliveryDate);
        officeName =(TextView)findViewById(R.id.officeName);
        officeMobile =(TextView)findViewById(R.id.officeMobile);


        // parseInt throws NumberFormatException if the stored nursery id is null or not numeric,
        // which would end onCreate before any request is sent.
        int MNurseryId=Integer.parseInt(UserInfo.getNurseryID());
        String MTicketNo= UserInfo.getTicketNo();
        String MDemandNo= UserInfo.getDemandId();

        String Action="Details";
        // The request runs on the io scheduler and the reply is delivered on the main thread,
        // because the handler writes straight to views.
        compositeDisposable.add(iMyAPI.LoadIndentDetails(MNurseryId,MTicketNo,Action)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String response) throws Exception {

                        try {
                            JSONObject jsonObject = new JSONObject(response);


                            // optString returns an empty string when "error" is missing, so a
                            // reply without that key goes to the else branch and its message
                            // dialog.
                            if (jsonObject.optString("error").equals("false")){
                                JSONArray arr1 = jsonObject.getJSONArray("User");
                                // Every row overwrites the same text views, so when "User" holds
                                // more than one row the last row's values are the ones left on
                                // screen.
                                for(int i= 0; i< arr1.length(); i++) {
                                    JSONObject row = arr1.getJSONObject(i);


                                    district.setText("जनपद: "+row.getString("DistrictName"));
                                    demandNo.setText("माँग पत्र संख्या/दिनाँक: "+row.getString("DemandLetterNo")+" - "+row.getString("DemandLetterDate"));
                                    gpnp_name.setText(row.getString("NPGP"));
                                    block_name.setText(row.getString("BlockName_U"));
                                    range_name.setText(row.getString("RANGE_HNAME"));
                                    deptname.setText(row.getString("DepartmentNameHin"));
                                    totalPlants.setText(row.getString("TotalPlants"));
                                    nurseryName.setText(row.getString("Nursery_hNameUnicode"));
                                    officerName.setText(row.getString("OfficerName"));
                                    deliveryDate.setText(row.getString("DateOfSupply"));
                                    officeName.setText(row.getString("OfficeName"));
                                    officeMobile.setText(row.getString("OfficerMobile"));

                                    // The flag must be exactly the string "True"; "true" or any
                                    // other value skips the download and leaves the image view as
                                    // it is.
                                    if (row.getString("IsDemandImageUpload").equals("True")) {
                                        // The image URL is the fixed upload folder followed by the
                                        // file name from the row, for example a DemandImage of
                                        // "a.jpg" gives the folder path ending in "/a.jpg".
                                        String DemandHolder =  "https://plantportal.example/upfditmisapp/UploadIndent26_27/" +  row.getString("DemandImage");
                                        String[] urls = {DemandHolder};
                                        new DownloadImageFromInternet((ImageView)findViewById(R.id.imageView1))
                                                .execute(urls);
                                    }
                                    // The receiver's name and mobile are filled only inside this
                                    // branch, so they appear only when a receiver image exists.
                                    if (row.getString("IsUploadReceiverImage").equals("True")) {
                                        String BoardHolder =  "https://plantportal.example/upfditmisapp/UploadIndent26_27/" +  row.getString("ReceiverImage");
                                        String[] urls = {BoardHolder};
                                        new DownloadImageFromInternet((ImageView)findViewById(R.id.imageView2))
                                                .execute(urls);

                                        edt_ReceiverName.setText(row.getString("ReceivingPerson"));
                                        edt_ReceiverMobile.setText(row.getString("ReceiverMobile"));

                                    }
                                    // The key is spelled "IsUploadRecevierIdImage" here and must
                                    // match the server reply exactly, or getString throws and the
                                    // catch below runs.
                                    if (row.getString("IsUploadRecevierIdImage").equals("True")) {
                                        String JournalHolder =  "https://plantportal.example/upfditmisapp/UploadIndent26_27/" +  row.getString("ReceiverIDProof");
                                        String[] urls = {JournalHolder};
                                        new DownloadImageFromInternet((ImageView)findViewById(R.id.imageView3))
                                                .execute(urls);
                                    }
                                }
                            }

                            else

                            {
                                // The spots dialog is created and dismissed without being shown;
                                // only the custom dialog is visible to the user.
                                AlertDialog dialog = new SpotsDialog(DemandReceivedDetails.this);
                                final Dialog dialogCustom = new Dialog(DemandReceivedDetails.this);
                                dialogCustom.setContentView(R.layout.custom);

                                dialog.dismiss();
                                dialogCustom.show();

                                TextView txtAlert = (TextView) dialogCustom.findViewById(R.id.txtAlert);
                                // Shows the server's message; getString throws JSONException if
                                // "message" is absent, which the catch turns into a toast.
                                txtAlert.setText(jsonObject.getString("message"));

                                Button btnOk = (Button) dialogCustom.findViewById(R.id.dialogButtonOK);
                                btnOk.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The dashboard is started before the dialog is dismissed;
                                        // this activity stays on the back stack because finish is
                                        // not called.
                                        startActivity(new Intent(getApplicationContext(), NMSDashboard.class));
                                        dialogCustom.dismiss();
                                    }
                                });

                            }
                        } catch (JSONException e) {
                            // A missing key in any row lands here, which stops filling of that row
                            // and of all rows after it and shows the parser's message.
                            e.printStackTrace();
                            Toast.makeText(DemandReceivedDetails.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Handles network and HTTP failures; without this consumer RxJava would
                        // report the error as unhandled.
                        Toast.makeText(DemandReceivedDetails.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }));

//Load Species Details
        MyAPIService myApiService = RetrofitClientInstance.getRetrofitInstance().create(MyAPIService.class);
        // The demand id from the ticket is parsed the same way as the nursery id and is sent with
        // a fixed statusCode of 200.
        final Call<JsonObject> call = myApiService.PMSIndentSpecies(Integer.parseInt(MDemandNo),200);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // body() is null on a non-2xx reply, but isSuccessful is checked first so the
                // second part is reached only with a body. toString on a JSON boolean false gives
                // "false", while a JSON string "false" keeps its quotes and fails this test.
                if (response.isSuccessful() && response.body().get("error").toString().equals("false")){

                    JsonArray  UserJsonArray    = response.body().getAsJsonArray("User");
                    // Because the target is the raw ArrayList class, the list's actual elements
                    // are maps, which is why getView casts each item.
                    List<UserArray> createduserArrayList= new Gson().fromJson(UserJsonArray,ArrayList.class);

                    // Called only on a successful reply; on any other outcome the grid keeps its
                    // previous adapter or stays empty.
                    populateGridView(createduserArrayList);

                    Log.d("cc_122",createduserArrayList.toString());
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Only transport failures reach here; an HTTP error or an "error" value other than
                // false is ignored silently.
                Toast.makeText(DemandReceivedDetails.this, "Error:" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Looks the grid up again on each call and gives it a fresh adapter over the new list, so
     * earlier rows are dropped.
     */
    private void populateGridView(List<UserArray> createduserArrayList) {
        mGridView = (GridView) findViewById(R.id.mGridView);
        adapter = new GridViewAdapter(this, createduserArrayList);
        mGridView.setAdapter(adapter);
    }

    /**
     * Inner class so getView can use the activity for inflation; each cell is bound from one row
     * of the species list.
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
            // The size comes from the list passed at construction; an empty list gives an empty
            // grid.
            return userArray.size();
        }

        @Override
        public Object getItem(int position) {
            return userArray.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the row id, since the rows carry no id used by the grid.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled cell already has the inflated layout and only needs its text reset below;
            // attachToRoot is false because the grid adds the view itself.
            if (convertView == null) {
                convertView = LayoutInflater.from(DemandReceivedDetails.this)
                        .inflate(R.layout.model_species_details, parent, false);
            }

            TextView txtSno = (TextView) convertView.findViewById(R.id.txtSno);
            TextView txtSpcecies = (TextView) convertView.findViewById(R.id.txtSpcecies);
            TextView txtPno = (TextView) convertView.findViewById(R.id.txtPno);
            TextView txtleftPlants = (TextView) convertView.findViewById(R.id.txtleftPlants);

            // Gson fills the untyped list with LinkedTreeMap rows, not UserArray objects
            LinkedTreeMap<String,Object> row = (LinkedTreeMap<String,Object>) (Object) userArray.get(position);


            // Row keys are read exactly as written; if a key is missing, get returns null and
            // toString throws NullPointerException inside the grid's layout pass.
            String sno = row.get("sno").toString();
            // These four values are read but not stored, so each line only has the effect of
            // failing when its key is absent.
            row.get("Id").toString();
            row.get("DemandId").toString();
            row.get("SpeciesId").toString();
            String Sp_hname = row.get("Sp_hname").toString();
            String NoOfPlants = row.get("NoOfPlants").toString();
            String SentPlants = row.get("SentPlants").toString();
            row.get("BalPlants").toString();

            txtSno.setText(sno);
            txtSpcecies.setText(Sp_hname);
            txtPno.setText(NoOfPlants);
            // The last column is given the SentPlants value, not the BalPlants value read above.
            txtleftPlants.setText(SentPlants);
            return convertView;
        }

    }

    /**
     * Declared here rather than in IMyAPI so that it uses the Retrofit instance built by
     * RetrofitClientInstance below; the reply is kept as a raw JsonObject.
     */
    interface MyAPIService {
        @GET("api/PMSIndent?")
        Call<JsonObject> PMSIndentSpecies(@Query("DemandId") int DemandId, @Query("statusCode") int statusCode);
    }

    /**
     * Builds one Retrofit instance with a Gson converter on the first call and returns the same
     * instance on each later call.
     */
    static class RetrofitClientInstance {

        private static Retrofit retrofit;
        private static final String BASE_URL = "https://plantportal.example/upfditmisapp/";

        public static Retrofit getRetrofitInstance() {
            // The null check is not synchronized, but the only caller is onCreate on the main
            // thread.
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
     * Each field is tied to a JSON key by its SerializedName, and the constructor sets all eight;
     * the grid reads rows as maps instead.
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
         * All values are kept as strings, including the counts, so no number parsing happens when
         * a row is built.
         */
        public UserArray(String Sno, String Id, String DemandId,String SpeciesId,String Sp_hname,String NoOfPlants,String SentPlants, String BalPlants) {
            super();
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

    // Downloads the image at the given URL and shows it in the ImageView
    private class DownloadImageFromInternet extends AsyncTask<String, Void, Bitmap> {
        ImageView imageView;
        /**
         * Keeps the target view so that onPostExecute, which runs on the main thread, can set the
         * downloaded image on it.
         */
        public DownloadImageFromInternet(ImageView imageView) {
            this.imageView=imageView;
        }
        @Override
        protected Bitmap doInBackground(String... urls) {
            // Only the first URL is used; every caller in this activity passes an array holding
            // exactly one.
            String imageURL=urls[0];
            Bitmap bimage=null;
            // try-with-resources closes the stream whether or not decoding succeeds.
            try (InputStream in=new URL(imageURL).openStream()) {
                bimage= BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                Log.e("Error Message", e.getMessage());
                e.printStackTrace();
            }
            return bimage;
        }
        @Override
        protected void onPostExecute(Bitmap result) {
            // A null result clears whatever image the view was showing.
            imageView.setImageBitmap(result);
        }
    }

    @Override
    protected void onDestroy() {
        // clear disposes the details subscription before the activity's views are torn down, so
        // its handler does not run afterwards.
        compositeDisposable.clear();
        super.onDestroy();
    }
}
