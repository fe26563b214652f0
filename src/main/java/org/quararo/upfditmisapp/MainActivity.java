/*
 * Shows the splash layout with a version label, then after SPLASH_TIME_OUT milliseconds on the
 * main looper asks SharedPrefManager whether a user is stored and starts that user's dashboard or
 * the login screen. It finishes itself afterwards so Back does not return to it. dashboardOf and
 * versionText are static so other code can reuse them.
 */
package org.quararo.upfditmisapp;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import org.quararo.upfditmisapp.databinding.ActivityMainBinding;

/** Splash screen: shows the header and version, then opens the stored user's dashboard or the login screen. */
public class MainActivity extends AppCompatActivity {
    /**
     * Milliseconds. The tests idle the main looper for exactly this long to fire the delayed
     * switch, so they follow any change here.
     */
    static final int SPLASH_TIME_OUT = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMainBinding binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.txtVer.setText(versionText(this));

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                SharedPrefManager prefs = SharedPrefManager.getInstance(getApplicationContext());
                Class<?> next = prefs.isLoggedIn() ? dashboardOf(prefs.getUser()) : LoginActivity.class;
                startActivity(new Intent(MainActivity.this, next));
                finish();
            }
        }, SPLASH_TIME_OUT);
    }

    /** Each kind of user has its own dashboard, chosen by the user's Master_type. */
    static Class<?> dashboardOf(User user) {
        // String.valueOf turns a null Master_type into "null", which falls to default instead of
        // throwing. Any other unknown type also lands on LoginActivity.
        switch (String.valueOf(user.getMaster_type())) {
            case "Nursery":
                return NMSDashboard.class;
            case "Wetland":
                return DashboardActivity.class;
            case "WorkingPlan":
                return DashboardWPActivity.class;
            default:
                return LoginActivity.class;
        }
    }

    static String versionText(AppCompatActivity activity) {
        try {
            return "Version " + activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package leaves the label empty instead of crashing the splash.
            return "";
        }
    }
}
