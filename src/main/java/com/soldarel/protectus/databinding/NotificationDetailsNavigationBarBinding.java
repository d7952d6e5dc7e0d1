/*
 * Binds the navigation bar layout: a LinearLayout root with two RelativeLayouts and two TextViews,
 * each found by ID in bind and kept in final fields. The inflate overloads create the tree without
 * attaching it through the inflater, add it to a parent only on request, then delegate to bind.
 * bind treats the root itself as notificationDetailsNavigationBar and looks up the four children
 * in a fixed order; the first one absent ends construction with a NullPointerException naming its
 * resource, and later ones are not looked up.
 */
package com.soldarel.protectus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarel.protectus.R;

/**
 * A ViewBinding class for the notification details navigation bar.
 *
 */
public final class NotificationDetailsNavigationBarBinding implements ViewBinding {
    /**
     * Same object as notificationDetailsNavigationBar; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout notificationDetailsNavigationBar;

    @NonNull
    public final RelativeLayout notificationDetailsNextTrip;

    @NonNull
    public final TextView notificationDetailsNextTripTv;

    @NonNull
    public final RelativeLayout notificationDetailsPreviousTrip;

    @NonNull
    public final TextView notificationDetailsPreviousTripTv;

    private NotificationDetailsNavigationBarBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout notificationDetailsNavigationBar,
            @NonNull RelativeLayout notificationDetailsNextTrip,
            @NonNull TextView notificationDetailsNextTripTv,
            @NonNull RelativeLayout notificationDetailsPreviousTrip,
            @NonNull TextView notificationDetailsPreviousTripTv) {
        this.rootView = rootView;
        this.notificationDetailsNavigationBar = notificationDetailsNavigationBar;
        this.notificationDetailsNextTrip = notificationDetailsNextTrip;
        this.notificationDetailsNextTripTv = notificationDetailsNextTripTv;
        this.notificationDetailsPreviousTrip = notificationDetailsPreviousTrip;
        this.notificationDetailsPreviousTripTv = notificationDetailsPreviousTripTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationDetailsNavigationBarBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent, layout_ attributes on the root element are not turned into layout
        // params, and the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationDetailsNavigationBarBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment through the inflater is off so this returns the bar itself rather than
        // parent; parent, when given, supplies layout params until addView attaches the root,
        // which requires parent to be non-null.
        View root = inflater.inflate(R.layout.notification_details_navigation_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationDetailsNavigationBarBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID first so a missing view can be named in the exception.
        int id;
        missingId: {
            // The cast comes before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException before any missing child is reported.
            LinearLayout notificationDetailsNavigationBar = (LinearLayout) rootView;

            id = R.id.notification_details_next_trip;
            RelativeLayout notificationDetailsNextTrip = ViewBindings.findChildViewById(rootView, id);
            if (notificationDetailsNextTrip == null) {
                // id still holds R.id.notification_details_next_trip, so that name goes into the
                // exception and the three later IDs are never tried.
                break missingId;
            }

            id = R.id.notification_details_next_trip_tv;
            TextView notificationDetailsNextTripTv = ViewBindings.findChildViewById(rootView, id);
            if (notificationDetailsNextTripTv == null) {
                break missingId;
            }

            id = R.id.notification_details_previous_trip;
            RelativeLayout notificationDetailsPreviousTrip = ViewBindings.findChildViewById(rootView, id);
            if (notificationDetailsPreviousTrip == null) {
                break missingId;
            }

            id = R.id.notification_details_previous_trip_tv;
            TextView notificationDetailsPreviousTripTv = ViewBindings.findChildViewById(rootView, id);
            if (notificationDetailsPreviousTripTv == null) {
                // Reached only when the first three views exist, so
                // notification_details_previous_trip_tv is named only if everything before it was
                // found.
                break missingId;
            }

            // The root is cast again for the rootView field; both fields refer to the same
            // LinearLayout.
            return new NotificationDetailsNavigationBarBinding((LinearLayout) rootView,
                    notificationDetailsNavigationBar, notificationDetailsNextTrip,
                    notificationDetailsNextTripTv, notificationDetailsPreviousTrip,
                    notificationDetailsPreviousTripTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
