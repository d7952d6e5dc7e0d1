/*
 * Binds the map-activity layout: a CoordinatorLayout root that contains a FrameLayout. inflate
 * creates the layout and hands its root to bind; bind may also take a root inflated elsewhere.
 * bind looks up the FrameLayout by ID and throws naming it if absent, then stores the root twice,
 * as rootView and as upperContainer. Any returned binding holds both views.
 */
package com.soldarel.protectus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarel.protectus.R;

/**
 * A view binding class for the activity_map.xml layout file.
 */
public final class ActivityMapBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the root after the child lookup, so a missing FrameLayout is
     * reported before a wrong root type.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * The main fragment container.
     */
    @NonNull
    public final FrameLayout mapActivityFragment;

    /**
     * The root layout, the same view as rootView.
     */
    @NonNull
    public final CoordinatorLayout upperContainer;

    /**
     * Private, so bind is the only source of instances.
     */
    private ActivityMapBinding(@NonNull CoordinatorLayout rootView,
            @NonNull FrameLayout mapActivityFragment, @NonNull CoordinatorLayout upperContainer) {
        this.rootView = rootView;
        this.mapActivityFragment = mapActivityFragment;
        this.upperContainer = upperContainer;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching happens below and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMapBinding bind(@NonNull View rootView) {
        int id;
        // Setting id before the search lets the code after the block name the missing child when
        // the break is taken.
        missingId: {
            id = R.id.map_activity_fragment;
            FrameLayout mapActivityFragment = ViewBindings.findChildViewById(rootView, id);
            if (mapActivityFragment == null) {
                break missingId;
            }

            // No search: the root itself is used, so upperContainer and rootView are one object. A
            // root of another type fails here with ClassCastException.
            CoordinatorLayout upperContainer = (CoordinatorLayout) rootView;

            return new ActivityMapBinding((CoordinatorLayout) rootView, mapActivityFragment,
                    upperContainer);
        }
        // getResourceName yields the package:type/name form of the missing ID for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
