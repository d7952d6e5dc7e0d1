/*
 * Binds the maps layout, whose root is a FragmentContainerView with no child views to look up.
 * inflate creates the layout and passes it to bind, and bind only checks for null, casts the root
 * and stores it twice. The root is therefore both rootView and map.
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

import java.util.Objects;

/**
 * A view binding class for the activity_maps.xml layout file.
 */
public final class ActivityMapsBinding implements ViewBinding {
    /**
     * Returned by getRoot; the same object as map.
     */
    @NonNull
    private final FragmentContainerView rootView;

    /**
     * The map container, the same view as rootView.
     */
    @NonNull
    public final FragmentContainerView map;

    /**
     * Private, so instances come only from bind.
     */
    private ActivityMapsBinding(@NonNull FragmentContainerView rootView,
            @NonNull FragmentContainerView map) {
        this.rootView = rootView;
        this.map = map;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent gives layout params only; with attachToParent true it must be non-null for
        // addView to succeed.
        View root = inflater.inflate(R.layout.activity_maps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMapsBinding bind(@NonNull View rootView) {
        // With no child lookups, this null check is the only failure path besides the cast. It
        // throws NullPointerException with the message "rootView".
        Objects.requireNonNull(rootView, "rootView");

        // A root that is not a FragmentContainerView fails here with ClassCastException.
        FragmentContainerView map = (FragmentContainerView) rootView;

        return new ActivityMapsBinding((FragmentContainerView) rootView, map);
    }
}
