package com.soldarel.protectus.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.soldarel.protectus.api.Api;
import com.soldarel.protectus.utils.Mixpanel;
import com.soldarel.protectus.utils.Utils;
import com.soldarel.protectus.utils.home.CMap;
import com.soldarel.protectus.utils.home.CMapView;
import com.soldarel.protectus.utils.home.MapHelper;
import com.soldarel.protectus.x.utils.LocalStorage;

import javax.inject.Inject;

/**
 * Base of the fragments that show a map: the home screens, the notification and trip details and
 * the crash alert. The layout holds the map view (R.id.mapView); the fragment forwards its
 * lifecycle to it and hands the map, with a {@link MapHelper}, to the subclass once it is ready.
 */
public abstract class BaseMapFragment extends Fragment {

    @Inject protected Utils utils;
    @Inject protected LocalStorage localStorage;
    @Inject protected Api api;
    @Inject protected Mixpanel mixpanel;

    protected CMap map;
    protected MapHelper mapHelper;

    private CMapView mapView;

    /**
     * Sets up the map view of the given layout; called from onCreateView.
     */
    protected void initMap(View root, Bundle savedInstanceState) {
        mapView = new CMapView(root);
        mapView.onCreate(savedInstanceState);
        mapView.init(getContext());
        // The callback runs later. Until then map and mapHelper are null, so subclasses should
        // draw only from onMapReady.
        mapView.getMapAsync(getContext(), map -> {
            this.map = map;
            this.mapHelper = new MapHelper(map, utils);
            onMapReady();
        }, null);
    }

    /**
     * Called once the map can be drawn on: {@link #map} and {@link #mapHelper} are set.
     */
    protected void onMapReady() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // mapView is null until initMap runs, so lifecycle calls that arrive before it, or without
        // it, are skipped.
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mapView != null) {
            mapView.onLowMemory();
        }
    }
}
