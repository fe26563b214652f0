/*
 * The constructor does all the setup. With fine-location permission it walks GPS and then the
 * network provider, registers this object for updates from each enabled provider and takes a last
 * known fix, GPS's first if it has one. Later fixes from either provider replace the stored one
 * through onLocationChanged. Getters return 0 while no fix exists, so callers can't tell a missing
 * fix from a real 0.
 */
package org.quararo.upfditmisapp;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

/** The device's position from LocationManager: the last fix of GPS or the network, kept current. */
public class LocationTrack implements LocationListener {
    private final Context mContext;
    /**
     * True once at least one provider was enabled at construction; it is not updated when
     * providers are switched later.
     */
    private boolean canGetLocation;
    private Location location;

    public LocationTrack(Context context) {
        mContext = context;
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Without fine-location permission nothing is registered, canGetLocation stays false and
        // every getter returns 0.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (!locationManager.isProviderEnabled(provider)) {
                continue;
            }
            canGetLocation = true;
            // Asks for updates at most every 1000 ms and after at least 1 metre of movement.
            locationManager.requestLocationUpdates(provider, 1000, 1, this);
            Location last = locationManager.getLastKnownLocation(provider);
            // The first provider with a last fix wins, so a stored GPS fix is kept over the
            // network one.
            if (location == null && last != null) {
                location = last;
            }
        }
    }

    public boolean canGetLocation() {
        return canGetLocation;
    }

    public double getLatitude() {
        return location == null ? 0 : location.getLatitude();
    }

    public double getLongitude() {
        return location == null ? 0 : location.getLongitude();
    }

    public double getAccuracy() {
        return location == null ? 0 : location.getAccuracy();
    }

    public double getAltitude() {
        return location == null ? 0 : location.getAltitude();
    }

    public void showSettingsAlert() {
        new AlertDialog.Builder(mContext)
                .setTitle("GPS is not Enabled!")
                .setMessage("Do you want to turn on GPS?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Returning from settings does not rerun the constructor, so a provider
                        // enabled there is used only by a new LocationTrack.
                        mContext.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .show();
    }

    @Override
    public void onLocationChanged(Location location) {
        // Whichever provider reports last overwrites the fix, so a network fix can replace a GPS
        // one.
        this.location = location;
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
