package org.quararo.upfditmisapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import org.quararo.upfditmisapp.databinding.AppBarDashboardBinding;

/** The wetland user's dashboard: map a site (card1), the report and logout in the drawer. */
public class DashboardActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    DrawerLayout drawer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        AppBarDashboardBinding appBar = AppBarDashboardBinding.bind(findViewById(R.id.app_bar_dashboard));
        setSupportActionBar(appBar.toolbar);
        getSupportActionBar().setTitle(SharedPrefManager.getInstance(this).getUser().getMaster_name());

        drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, appBar.toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        findViewById(R.id.card1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), WetlandMapping.class));
            }
        });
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
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
}
