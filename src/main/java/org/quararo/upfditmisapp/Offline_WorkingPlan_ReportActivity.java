/*
 * Lists the work-plan records stored on the device and sends a chosen record to the server.
 * onCreate makes one DataBaseOfflineHelper, and populateGridView hands the result of getAll to
 * GridViewAdapter. The adapter turns each WP_Offline_Model into a Gson tree to fill a row and
 * wires the row's sync button. A sync click checks the network through checkConnection, which
 * registers a single ConnectionReceiver that onDestroy releases. It then passes the row's id to
 * saveToSql, shows the returned message and opens DashboardWPActivity.
 */
package org.quararo.upfditmisapp;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import dmax.dialog.SpotsDialog;

import java.util.List;

public class Offline_WorkingPlan_ReportActivity extends AppCompatActivity implements ConnectionReceiver.ReceiverListener {

    private GridView mGridView;
    private GridViewAdapter adapter;
    private Toolbar toolbar;
    private PopupWindow mPopupWindow;
    private RelativeLayout mRelativeLayout;
    private ConnectionReceiver connectionReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_working_plan_report);
        getSupportActionBar().setTitle("ऑफलाइन रिपोर्ट-कार्य योजना एसेट मैपिंग");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mGridView = findViewById(R.id.mGridView);

        final DataBaseOfflineHelper dataBaseHelper = new DataBaseOfflineHelper(Offline_WorkingPlan_ReportActivity.this);
        populateGridView(dataBaseHelper);
    }


    private void populateGridView(DataBaseOfflineHelper dataBaseHelper) {
        mGridView = (GridView) findViewById(R.id.mGridView);

        // The list is read once here, and the grid shows this snapshot for as long as the screen
        // lives.
        adapter = new GridViewAdapter(Offline_WorkingPlan_ReportActivity.this, dataBaseHelper.getAll());
        mGridView.setAdapter(adapter);
        // With no stored records the grid stays empty and only this toast explains why.
        if (adapter.getCount() == 0) {
            Toast.makeText(this, "ऑफलाइन डाटा मौजूद नहीं है!!", Toast.LENGTH_SHORT).show();
        }

    }

    class GridViewAdapter extends BaseAdapter {

        private Context context;
        private List<WP_Offline_Model> userArray;

        public GridViewAdapter(Context context, List<WP_Offline_Model> userArray) {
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
            // The list position serves as the item id; the database id is read separately in
            // getView.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View view = convertView;
            // Rows are reused when convertView is given, so every view and the sync listener are
            // set again on each bind so a reused row shows and syncs its current record.
            if (view == null) {
                LayoutInflater inflater = LayoutInflater.from(Offline_WorkingPlan_ReportActivity.this);
                view = inflater.inflate(R.layout.model_rpt, parent, false);
            }
            TextView yearTextView = view.findViewById(R.id.yearTextView);
            TextView divTextView = view.findViewById(R.id.divTextView);
            TextView rangeTextView = view.findViewById(R.id.rangeTextView);
            TextView pmsTextView = view.findViewById(R.id.pmsTextView);
            TextView siteTextView = view.findViewById(R.id.siteTextView);
            TextView areaTextView = view.findViewById(R.id.areaTextView);
            TextView dateTextView = view.findViewById(R.id.dateTextView);
            TextView latTextView = view.findViewById(R.id.latTextView);
            Button btnSync = view.findViewById(R.id.btnSync);

            //Get JSON data
            WP_Offline_Model wp_offline_model = userArray.get(position);
            Gson gson = new Gson();
            // Gson names the keys after the model's fields and leaves out null fields by default,
            // so get returns null for a null field. String.valueOf turns that into the text
            // "null", while the toString calls below need the field to be set.
            JsonElement JE = gson.toJsonTree(wp_offline_model);
            JsonObject jsonObject = JE.getAsJsonObject();
            // JsonElement text is in JSON form, so string values appear in quotes. The id must be
            // a bare JSON number for the later Integer.valueOf to parse it.
            final String WP_id = String.valueOf(jsonObject.get("WP_id"));
            String Div_id = String.valueOf(jsonObject.get("Div_id"));
            String Assets_type = String.valueOf(jsonObject.get("Assets_type"));
            String Species_name = String.valueOf(jsonObject.get("Species_name"));
            String GBH = jsonObject.get("GBH").toString();
            String Spot_name = jsonObject.get("Spot_name").toString();
            String DSM_name = jsonObject.get("DSM_name").toString();
            String Assets_details = jsonObject.get("Assets_details").toString();
            String Lat = jsonObject.get("Lat").toString();
            String Longi = jsonObject.get("Longi").toString();
            String Accuracy = jsonObject.get("Accuracy").toString();
            String Geotagged_photo1_path = jsonObject.get("Geotagged_photo1_path").toString();
            String Rap_date = jsonObject.get("Rap_date").toString();

            divTextView.setText("Assets type : " + Assets_type);
            rangeTextView.setText("Name: " + Spot_name + " ,Species: " + Species_name);
            pmsTextView.setText("GBH: " + GBH);
            yearTextView.setText("Id: " + WP_id);
            siteTextView.setText("DSM: " + DSM_name);
            areaTextView.setText("Remarks: " + Assets_details);
            dateTextView.setText("दिनाँक: " + Rap_date);
            latTextView.setText("Lat/Long: " + Lat + "," + Longi + ", Accuracy:" + Accuracy + " meter");
            btnSync.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The progress dialog covers the check and the sync call, and each branch
                    // dismisses it once it is done.
                    AlertDialog mDialog = new SpotsDialog(Offline_WorkingPlan_ReportActivity.this);
                    mDialog.show();
                    boolean connected = checkConnection();
                    if (connected) {
                        DataBaseOfflineHelper dataBaseHelper = new DataBaseOfflineHelper(Offline_WorkingPlan_ReportActivity.this);
                        // The returned text is shown as it is, and the dashboard opens whatever
                        // the text says.
                        String message = dataBaseHelper.saveToSql(Integer.valueOf(WP_id));

                        Toast.makeText(Offline_WorkingPlan_ReportActivity.this, message, Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(getApplicationContext(), DashboardWPActivity.class));
                        mDialog.dismiss();
                    } else {
                        mDialog.dismiss();
                        Toast.makeText(Offline_WorkingPlan_ReportActivity.this, "कृपया इंटरनेट ऑन करें।", Toast.LENGTH_SHORT).show();
                    }
                }
            });

            return view;
        }


    }
    /**
     * The receiver is registered here, on the first sync click, rather than in onCreate, so a
     * screen where sync is never pressed registers nothing.
     */
    private boolean checkConnection() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        // One receiver for the screen, released at destroy.
        if (connectionReceiver == null) {
            connectionReceiver = new ConnectionReceiver();
            registerReceiver(connectionReceiver, intentFilter);
        }
        // Points the static listener at this screen on every check.
        ConnectionReceiver.Listener = this;
        ConnectivityManager cm = (ConnectivityManager) getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A network that is still connecting counts as connected, and having no active network
        // gives false.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }


    @Override
    public void onNetworkChange(boolean networkStatus) {

    }

    @Override
    protected void onDestroy() {
        // Unregistering a receiver that was never registered throws IllegalArgumentException, so
        // this runs only after checkConnection has registered one.
        if (connectionReceiver != null) {
            unregisterReceiver(connectionReceiver);
        }
        super.onDestroy();
    }
}
