/*
 * Shows a nursery dashboard for the logged-in user, with supply-order totals and lifting-status
 * counts split into other-department and forest-department groups. onCreate sends four
 * LoadTotalIndent requests, keyed by the user's master id and the tags "TotalOthers",
 * "TotalForest", "CountOthers" and "CountForest". Each response is parsed on the main thread and
 * written into its own TextViews, so the requests can finish in any order without overwriting each
 * other. Tapping a count opens the matching detail screen unless it shows "0". All subscriptions
 * live in one CompositeDisposable, which onDestroy clears.
 */
package org.quararo.upfditmisapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.quararo.upfditmisapp.Remote.IMyAPI;
import org.quararo.upfditmisapp.Remote.RetrofitClient;

public class NMSDashboard extends AppCompatActivity {

    /**
     * The plain names hold the other-department figures and the "_D" names hold the
     * forest-department figures; the click listeners below read the displayed text back from these
     * views.
     */
    TextView texthdrtotal, Comp1, Aanshik1, Pending1, textsync, texthdrtotal_D,Comp1_D, Aanshik1_D, Pending1_D;
    CardView card_Comp, card_Aanshik, card_Pending, card_qrscan;
    IMyAPI iMyAPI;
    /**
     * Holds all four network subscriptions, so that onDestroy can cancel any still pending in a
     * single call.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nmsdashboard);

        // Builds the Retrofit proxy used for all four requests below.
        iMyAPI = RetrofitClient.getInstance().create(IMyAPI.class);


        //get currently log in user
        User user = SharedPrefManager.getInstance(this).getUser();

        // The title is the stored master name followed by a fixed Hindi suffix.
        getSupportActionBar().setTitle(user.getMaster_name()+" पौधशाला");

        // Hide the Up button
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        // These lookups must run before the click listeners further down are attached, because
        // those listeners dereference these fields.
        texthdrtotal = (TextView) findViewById(R.id.texthdrtotal);
        texthdrtotal_D = (TextView) findViewById(R.id.texthdrtotal_D);
        Comp1 = (TextView) findViewById(R.id.Comp1);
        Aanshik1 = (TextView) findViewById(R.id.Aanshik1);
        Pending1 = (TextView) findViewById(R.id.Pending1);
        textsync = (TextView) findViewById(R.id.textsync);
        Comp1_D = (TextView) findViewById(R.id.Comp1_D);
        Aanshik1_D = (TextView) findViewById(R.id.Aanshik1_D);
        Pending1_D = (TextView) findViewById(R.id.Pending1_D);
        card_Comp = (CardView) findViewById(R.id.card_Comp);
        card_Aanshik = (CardView) findViewById(R.id.card_Aanshik);
        card_Pending = (CardView) findViewById(R.id.card_Pending);
        card_qrscan = (CardView) findViewById(R.id.card_qrscan);

        // The same master id is sent with every request, so all counts on screen belong to one
        // nursery.
        int master_id = user.getMaster_id();

        // The request runs on an IO thread and its result is delivered on the main thread, because
        // setText may only be called from the UI thread. The body is expected to be a JSON object
        // with an "error" field and a "User" array.
        compositeDisposable.add(iMyAPI.LoadTotalIndent(master_id,"TotalOthers")//returns observable
                .subscribeOn(Schedulers.io())//Run on background thread
                .observeOn(AndroidSchedulers.mainThread())//Run on UI thread
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {

                        try {
                            JSONObject obj1 = new JSONObject(s);

                            // optString gives an empty string when "error" is missing, so only the
                            // exact string "false" leads to parsing. Any other value leaves the
                            // header unchanged.
                            if (!obj1.optString("error").equals("false")) {

                            } else {
                                JSONArray stateArray = obj1.getJSONArray("User");

                                // Each row overwrites the same header, so the last row wins: rows
                                // with LiftingCount 12 and then 5 display 5. With an empty array,
                                // the header keeps its layout text.
                                for (int i = 0; i < stateArray.length(); i++) {
                                    JSONObject stateObj = stateArray.getJSONObject(i);

                                    texthdrtotal.setText("इस नर्सरी के लिए कुल आपूर्ति आदेश पत्र (अन्य विभाग): "+stateObj.getString("LiftingCount"));

                                }
                            }
                        }
                        catch (JSONException e) {
                            // A malformed body, or a missing "User" or "LiftingCount", ends up
                            // here; it is only logged, no toast is shown, and any views already
                            // set stay as they are.
                            e.printStackTrace();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network or HTTP failures reach this consumer instead. Their message is
                        // shown as a short toast, and the subscription then ends without retrying.
                        Toast.makeText(NMSDashboard.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                })
        );

        // Same flow as the request above, but with the "TotalForest" tag, and the result goes into
        // the forest header.
        compositeDisposable.add(iMyAPI.LoadTotalIndent(master_id,"TotalForest")//returns observable
                .subscribeOn(Schedulers.io())//Run on background thread
                .observeOn(AndroidSchedulers.mainThread())//Run on UI thread
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {

                        try {
                            JSONObject obj1 = new JSONObject(s);

                            if (!obj1.optString("error").equals("false")) {

                            } else {
                                JSONArray stateArray = obj1.getJSONArray("User");

                                for (int i = 0; i < stateArray.length(); i++) {
                                    JSONObject stateObj = stateArray.getJSONObject(i);

                                    texthdrtotal_D.setText("इस नर्सरी के लिए कुल आपूर्ति आदेश पत्र (वन विभाग): "+stateObj.getString("LiftingCount"));

                                }
                            }
                        }
                        catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Toast.makeText(NMSDashboard.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                })
        );

        // Here each row of the "User" array carries a LiftingStatus and a LiftingCount, and the
        // status decides which of the three other-department counters receives the count.
        compositeDisposable.add(iMyAPI.LoadTotalIndent(master_id,"CountOthers")//returns observable
                .subscribeOn(Schedulers.io())//Run on background thread
                .observeOn(AndroidSchedulers.mainThread())//Run on UI thread
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {

                        try {
                            JSONObject obj1 = new JSONObject(s);

                            if (!obj1.optString("error").equals("false")) {

                            } else {

                                JSONArray stateArray = obj1.getJSONArray("User");

                                for (int i = 0; i < stateArray.length(); i++) {
                                    JSONObject stateObj = stateArray.getJSONObject(i);

                                    // Matching is exact and case-sensitive, and rows with any
                                    // other status are skipped. Example: rows (Fully Lifted, 3)
                                    // and (Not Lifted, 7) set Comp1 to "3" and Pending1 to "7",
                                    // and leave Aanshik1 untouched. A row without LiftingStatus
                                    // throws, so rows after it are not applied.
                                    if(stateObj.getString("LiftingStatus").equals("Fully Lifted"))
                                    {
                                        Comp1.setText(stateObj.getString("LiftingCount"));
                                    }
                                    else if(stateObj.getString("LiftingStatus").equals("Partially Lifted"))
                                    {
                                        Aanshik1.setText(stateObj.getString("LiftingCount"));
                                    }
                                    else if(stateObj.getString("LiftingStatus").equals("Not Lifted"))
                                    {
                                        Pending1.setText(stateObj.getString("LiftingCount"));
                                    }
                                }
                            }
                        }
                        catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Toast.makeText(NMSDashboard.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                })
        );

        // Forest counterpart of the status counts above, filling the three "_D" counters with the
        // same status mapping.
        compositeDisposable.add(iMyAPI.LoadTotalIndent(master_id,"CountForest")//returns observable
                .subscribeOn(Schedulers.io())//Run on background thread
                .observeOn(AndroidSchedulers.mainThread())//Run on UI thread
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {

                        try {
                            JSONObject obj1 = new JSONObject(s);

                            if (!obj1.optString("error").equals("false")) {

                            } else {

                                JSONArray stateArray = obj1.getJSONArray("User");

                                for (int i = 0; i < stateArray.length(); i++) {
                                    JSONObject stateObj = stateArray.getJSONObject(i);

                                    if(stateObj.getString("LiftingStatus").equals("Fully Lifted"))
                                    {
                                        Comp1_D.setText(stateObj.getString("LiftingCount"));
                                    }
                                    else if(stateObj.getString("LiftingStatus").equals("Partially Lifted"))
                                    {
                                        Aanshik1_D.setText(stateObj.getString("LiftingCount"));
                                    }
                                    else if(stateObj.getString("LiftingStatus").equals("Not Lifted"))
                                    {
                                        Pending1_D.setText(stateObj.getString("LiftingCount"));
                                    }
                                }
                            }
                        }
                        catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Toast.makeText(NMSDashboard.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                })
        );

        // The check compares the displayed text with "0". Before the response arrives, the view
        // shows its layout text, so tapping it at that point navigates whenever that text is not
        // "0".
        Comp1.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                if(Comp1.getText().equals("0"))
                    Toast.makeText(NMSDashboard.this, "कोई रिकॉर्ड उपलब्ध नहीं है!!", Toast.LENGTH_SHORT).show();
                else
                    startActivity(new Intent(getApplicationContext(), DemandFullyLifted.class));
            }
        });
        // Each forest counter opens the Forest variant of the matching detail screen. The same "0"
        // check is applied.
        Comp1_D.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                if(Comp1_D.getText().equals("0"))
                    Toast.makeText(NMSDashboard.this, "कोई रिकॉर्ड उपलब्ध नहीं है!!", Toast.LENGTH_SHORT).show();
                else
                    startActivity(new Intent(getApplicationContext(), ForestDemandFullyLifted.class));
            }
        });
        Aanshik1.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                if(Aanshik1.getText().equals("0"))
                    Toast.makeText(NMSDashboard.this, "कोई रिकॉर्ड उपलब्ध नहीं है!!", Toast.LENGTH_SHORT).show();
                else
                    startActivity(new Intent(getApplicationContext(), DemandPartialLifted.class));
            }
        });
        Aanshik1_D.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                if(Aanshik1_D.getText().equals("0"))
                    Toast.makeText(NMSDashboard.this, "कोई रिकॉर्ड उपलब्ध नहीं है!!", Toast.LENGTH_SHORT).show();
                else
                    startActivity(new Intent(getApplicationContext(), ForestDemandPartialLifted.class));
            }
        });
        Pending1.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                if(Pending1.getText().equals("0"))
                    Toast.makeText(NMSDashboard.this, "कोई रिकॉर्ड उपलब्ध नहीं है!!", Toast.LENGTH_SHORT).show();
                else
                    startActivity(new Intent(getApplicationContext(), DemandNotLifted.class));
            }
        });
        Pending1_D.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                if(Pending1_D.getText().equals("0"))
                    Toast.makeText(NMSDashboard.this, "कोई रिकॉर्ड उपलब्ध नहीं है!!", Toast.LENGTH_SHORT).show();
                else
                    startActivity(new Intent(getApplicationContext(), ForestDemandNotLifted.class));
            }
        });
        // The QR scan card opens the scanner without any count check.
        card_qrscan.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                startActivity(new Intent(getApplicationContext(), QRScanActivity.class));
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.dashboard, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both checks below compare against this id, so the item is looked up once here.
        int id = item.getItemId();

        // The settings item logs the user out
        if (id == R.id.action_settings) {
            SharedPrefManager.getInstance(getApplicationContext()).logout();
        }
        // The home item closes this screen and reports the event as handled.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        // The logout branch does not return early. It falls through to here, so the superclass
        // also receives that item.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Clearing before super disposes pending requests, so their callbacks cannot write to
        // views of a destroyed activity. clear, unlike dispose, also leaves the container able to
        // accept new subscriptions.
        compositeDisposable.clear();
        super.onDestroy();
    }
}
