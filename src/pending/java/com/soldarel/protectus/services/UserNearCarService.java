/*
 * Android service that, on each start, creates a LocationHelper, registers itself as its listener
 * and requests a location, then stops itself once a location arrives or fetching fails.
 */
package com.soldarel.protectus.services;

import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.os.IBinder;

import com.soldarel.protectus.utils.LocationHelper;

public class UserNearCarService extends Service implements LocationHelper.LocationHelperListener {

    private LocationHelper locationHelper;
    private Location userLocation;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        locationHelper = new LocationHelper(this);
        startLocationFetching();
        // START_NOT_STICKY keeps the system from recreating the service if its process is killed
        // before a callback.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    private void startLocationFetching() {
        // The listener is set before the request so the callbacks below reach this service.
        locationHelper.setLocHelperListener(this);
        locationHelper.getLocation();
    }

    @Override
    public void onFoundLocation(Location location) {
        // Fetching is stopped before stopSelf so no further updates arrive.
        locationHelper.stopLocationFetcher();
        stopSelf();
    }

    @Override
    public void onLocationFetchFailed(String error) {
        stopSelf();
    }
}
