/*
 * Turns each GPS fix into a new check-in row for the user named in the start intent.
 * onStartCommand registers the listener once, onLocationChanged writes the rows, and onDestroy
 * unregisters. The service cannot be bound.
 */
package com.zalnovan.www.smfcollar;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;

import com.zalnovan.www.smfcollar.model.Call_user_checkin;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Listens for GPS fixes while the user is logged in and stores each one as a check-in row
 * (status "1"); the screens read the current position from the last row.
 */
public class MyService extends Service implements LocationListener {
    String user;
    LocationManager locationManager;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The user is refreshed on every start command, so later fixes are stored under the most
        // recent user.
        user = intent.getStringExtra("position");
        // The null check stops repeated start commands from registering a second listener.
        if (locationManager == null) {
            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            // Updates come at most every 60000 ms, and only after at least 10 m of movement.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 60000, 10, this);
        }
        // If the process is killed, the system restarts the service with the last intent, so user
        // is set again.
        return START_REDELIVER_INTENT;
    }

    @Override
    public void onLocationChanged(Location location) {
        // Each fix gets a local timestamp such as "2026-12-16 08:00:00" and is appended as a row
        // with status "1". Earlier rows are not touched.
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String strdate1 = sdf1.format(Calendar.getInstance().getTime());
        new DatabaseHandler(this).addCall_user_chechkin(new Call_user_checkin(1, user, strdate1,
                String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()), "1"));
    }

    @Override
    public void onDestroy() {
        // The check avoids calling removeUpdates when onStartCommand never ran.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    public void onProviderEnabled(String provider) {
    }

    public void onProviderDisabled(String provider) {
    }
}
