/*
 * Shows the working-plan dashboard: the shared drawer frame from DashboardActivity.setUpDrawer,
 * plus three buttons that each start one screen through the open helper. Only logout is handled in
 * the drawer; any other item just closes it.
 */
package org.quararo.upfditmisapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import org.quararo.upfditmisapp.databinding.AppBarDashboardWpBinding;

/** The working-plan user's dashboard: geotag offline, the offline and online reports, logout. */
public class DashboardWPActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    DrawerLayout drawer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard_wpactivity);
        AppBarDashboardWpBinding appBar = AppBarDashboardWpBinding.bind(findViewById(R.id.app_bar_dashboard_wp));
        // Reusing setUpDrawer means this layout must also contain drawer_layout and nav_view.
        drawer = DashboardActivity.setUpDrawer(this, appBar.toolbar, this);

        findViewById(R.id.btnGeoTagged).setOnClickListener(open(Offline_WorkingPlan_Activity.class));
        findViewById(R.id.btnOffReport).setOnClickListener(open(Offline_WorkingPlan_ReportActivity.class));
        findViewById(R.id.btnReport).setOnClickListener(open(workingplanamreportActivity.class));
    }

    /**
     * Builds one listener per button; the final parameter lets the anonymous class keep its target
     * screen class.
     */
    private View.OnClickListener open(final Class<?> screen) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), screen));
            }
        };
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.nav_logout) {
            SharedPrefManager.getInstance(getApplicationContext()).logout();
            // Finishing after logout closes this dashboard instead of leaving it on the back
            // stack.
            finish();
        }
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
}
