/*
 * Wraps the Google Maps MapView found under R.id.mapView and passes the host's lifecycle calls
 * straight through to it, as MapView requires of its owner. Callers initialise the maps library
 * with init and forward onCreate. They then call getMapAsync to receive the map wrapped in a CMap
 * and to be told of long presses.
 */
package com.soldarel.protectus.utils.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.soldarel.protectus.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;

public class CMapView {

    private MapView mapView;
    private GoogleMap map;


    public CMapView(View parent) {
        mapView = parent.findViewById(R.id.mapView);
    }


    public void onCreate(Bundle savedInstanceState) {
        mapView.onCreate(savedInstanceState);
    }

    public void onResume() {
        mapView.onResume();
    }

    public void onPause() {
        mapView.onPause();
    }

    public void onDestroy() {
        mapView.onDestroy();
    }

    public void onLowMemory() {
        mapView.onLowMemory();
    }

    public void init(Context context) {
        try {
            // Any failure is printed and swallowed, so the caller cannot tell whether
            // initialisation succeeded.
            MapsInitializer.initialize(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getMapAsync(Context context, final MapReadyCallback callback, final MapLongPressCallback longPressCallback) {
        mapView.getMapAsync(
                map -> {
                    // Keeps the ready map so the long-click listener below goes on the same
                    // instance that was handed out.
                    this.map = map;

                    if (callback != null) callback.onMapReady(new CMap(this.map));

                    // The pressed coordinates are discarded, so the callback only learns that a
                    // long press happened; either callback may be null.
                    this.map.setOnMapLongClickListener(latLng -> {
                        if (longPressCallback != null) longPressCallback.onMapLongPress();
                    });
                }
        );
    }

    public interface MapReadyCallback {
        void onMapReady(CMap map);
    }

    public interface MapLongPressCallback {
        void onMapLongPress();
    }
}
