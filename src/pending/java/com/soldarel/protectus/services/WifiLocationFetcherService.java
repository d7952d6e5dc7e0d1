/*
 * Records where a Wi-Fi network is. It is started with an "ssid" extra and asks LocationHelper for
 * one location. When the location arrives, it loads the stored networks for that SSID, writes the
 * latitude and longitude into the first one, saves it and stops. wifiSsid carries the SSID from
 * the start command to the callback. On failure, or when no stored network matches, nothing is
 * written.
 */
package com.soldarel.protectus.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.IBinder;

import com.soldarel.protectus.models.WifiNetwork;
import com.soldarel.protectus.utils.DbHelper;
import com.soldarel.protectus.utils.LocationHelper;

import java.util.List;

public class WifiLocationFetcherService extends Service implements LocationHelper.LocationHelperListener {

    private LocationHelper locationHelper;
    public final String TAG = this.getClass().getSimpleName();
    String wifiSsid;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // With a null intent, wifiSsid keeps its earlier value (null on a first start), and the
        // location lookup still runs.
        if (intent != null) {
            intent.getAction();
            wifiSsid = intent.getStringExtra("ssid");
        }
        findUserLocation(getApplicationContext());
        return START_NOT_STICKY;
    }

    public void findUserLocation(Context mContext) {
        locationHelper = new LocationHelper(mContext);
        locationHelper.setLocHelperListener(this);
        locationHelper.getLocation();
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onFoundLocation(Location location) {
        // Fetching is stopped before the database work starts.
        locationHelper.stopLocationFetcher();

        DbHelper dbHelper = new DbHelper(this);
        dbHelper.open();

        List<WifiNetwork> wifiList = dbHelper.getWifiForSsid(wifiSsid);
        // A null or empty result skips the write; when several networks match, only the first is
        // updated.
        if (wifiList != null && !wifiList.isEmpty()){
            WifiNetwork network = wifiList.get(0);
            network.setLatitude(location.getLatitude());
            network.setLongitude(location.getLongitude());
            dbHelper.updateWifiNetwork(network, wifiSsid);
        }
        stopSelf();
    }

    @Override
    public void onLocationFetchFailed(String error) {
        stopSelf();
    }
}
