/*
 * Gives typed access to a layout whose root is a LinearLayout holding three TextViews, each found
 * by ID when the binding is built. Either inflate overload creates the view tree and hands its
 * root to bind, which looks up the children in a fixed order and stores them in final fields. A
 * missing child stops construction with a NullPointerException naming that child's resource, and a
 * root of any other type fails with a ClassCastException.
 */
package com.soldarel.protectus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarel.protectus.R;

/**
 * A view-binding class for the layout home_map_select_buttons.xml.
 *
 */
public final class HomeMapSelectButtonsBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object as homeMapSelectButtons, because bind passes the
     * root for both.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView homeMapHybrid;

    @NonNull
    public final TextView homeMapNormal;

    @NonNull
    public final TextView homeMapSatellite;

    @NonNull
    public final LinearLayout homeMapSelectButtons;

    private HomeMapSelectButtonsBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView homeMapHybrid,
            @NonNull TextView homeMapNormal,
            @NonNull TextView homeMapSatellite,
            @NonNull LinearLayout homeMapSelectButtons) {
        this.rootView = rootView;
        this.homeMapHybrid = homeMapHybrid;
        this.homeMapNormal = homeMapNormal;
        this.homeMapSatellite = homeMapSatellite;
        this.homeMapSelectButtons = homeMapSelectButtons;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeMapSelectButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeMapSelectButtonsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment through the inflater is left off so this call returns the layout's own root
        // rather than parent, which bind needs; parent, when given, still supplies layout params,
        // and the root is attached by hand below, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.home_map_select_buttons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeMapSelectButtonsBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID first so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.home_map_hybrid;
            TextView homeMapHybrid = ViewBindings.findChildViewById(rootView, id);
            if (homeMapHybrid == null) {
                // Jumps past the return with id still holding the ID just tried; if
                // home_map_hybrid is found but home_map_normal is not, id is R.id.home_map_normal
                // and the message names that resource.
                break missingId;
            }

            id = R.id.home_map_normal;
            TextView homeMapNormal = ViewBindings.findChildViewById(rootView, id);
            if (homeMapNormal == null) {
                break missingId;
            }

            id = R.id.home_map_satellite;
            TextView homeMapSatellite = ViewBindings.findChildViewById(rootView, id);
            if (homeMapSatellite == null) {
                break missingId;
            }

            LinearLayout homeMapSelectButtons = (LinearLayout) rootView;

            return new HomeMapSelectButtonsBinding((LinearLayout) rootView, homeMapHybrid,
                    homeMapNormal, homeMapSatellite, homeMapSelectButtons);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
