/*
 * Binds a layout whose only view is a FragmentContainerView root, so no child lookup is needed:
 * bind casts the root and exposes it both through getRoot and through the mapView field.
 */
package com.soldarel.protectus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.soldarel.protectus.R;

/**
 * A viewbinding class for the MAP Fragment Container
 *
 */
public final class MapViewBinding implements ViewBinding {
    @NonNull
    private final FragmentContainerView rootView;

    @NonNull
    public final FragmentContainerView mapView;

    private MapViewBinding(@NonNull FragmentContainerView rootView,
            @NonNull FragmentContainerView mapView) {
        this.rootView = rootView;
        this.mapView = mapView;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return rootView;
    }

    @NonNull
    public static MapViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MapViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.map_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MapViewBinding bind(@NonNull View rootView) {
        // Checked explicitly so a null argument fails with a message naming rootView, even though
        // the parameter is annotated non-null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of another view type throws ClassCastException here; mapView and rootView end up
        // as the same object.
        FragmentContainerView mapView = (FragmentContainerView) rootView;

        return new MapViewBinding((FragmentContainerView) rootView, mapView);
    }
}
