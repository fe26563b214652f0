/*
 * Shows the wetland dashboard and builds the toolbar-and-drawer frame that DashboardWPActivity
 * reuses through the static setUpDrawer. onCreate inflates the layout, binds the included app bar
 * and hands its toolbar to setUpDrawer. It keeps the returned drawer so item selection can close
 * it, and card1 opens WetlandMapping. Drawer items come back to onNavigationItemSelected.
 */
package org.quararo.upfditmisapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import org.quararo.upfditmisapp.databinding.AppBarDashboardBinding;

/** The wetland user's dashboard: map a site (card1), the report and logout in the drawer. */
public class DashboardActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Set once in onCreate from setUpDrawer; onNavigationItemSelected needs it to close the drawer
     * after every choice.
     */
    DrawerLayout drawer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        AppBarDashboardBinding appBar = AppBarDashboardBinding.bind(findViewById(R.id.app_bar_dashboard));
        drawer = setUpDrawer(this, appBar.toolbar, this);

        findViewById(R.id.card1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), WetlandMapping.class));
            }
        });
    }

    /**
     * The dashboards' common frame: the toolbar as the action bar titled with the user's master
     * name, the drawer's toggle, and the drawer items handed to the listener.
     */
    static DrawerLayout setUpDrawer(AppCompatActivity activity, Toolbar toolbar,
                                    NavigationView.OnNavigationItemSelectedListener listener) {
        activity.setSupportActionBar(toolbar);
        // Must follow setSupportActionBar, which is what makes getSupportActionBar return this
        // toolbar's bar instead of null.
        activity.getSupportActionBar().setTitle(SharedPrefManager.getInstance(activity).getUser().getMaster_name());
        // The activity's layout must hold views with the ids drawer_layout and nav_view, or
        // findViewById returns null here and two lines below.
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(activity, drawer, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // syncState sets the toolbar icon to match the drawer's current open or closed state.
        toggle.syncState();
        ((NavigationView) activity.findViewById(R.id.nav_view)).setNavigationItemSelectedListener(listener);
        return drawer;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_main) {
            startActivity(new Intent(getApplicationContext(), WetlandMappingReport.class));
        } else if (id == R.id.nav_logout) {
            SharedPrefManager.getInstance(getApplicationContext()).logout();
            finish();
        }
        // Runs for every item, matched or not, so the drawer always closes; returning true marks
        // the item as handled.
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
}
