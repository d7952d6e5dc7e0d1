/*
 * Binds a title layout with a RelativeLayout root and two TextViews; inflate builds the tree,
 * optionally attaches it, then calls bind, which finds both children by ID. Both are required, and
 * a missing one raises a NullPointerException naming its resource.
 */
package com.soldarel.protectus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarel.protectus.R;

/**
 * The title section of the profile popup window.
 *
 */
public final class ProfilePopupTitleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView profileVehicleExpirationDate;

    @NonNull
    public final TextView profileVehicleName;

    private ProfilePopupTitleBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView profileVehicleExpirationDate,
            @NonNull TextView profileVehicleName) {
        this.rootView = rootView;
        this.profileVehicleExpirationDate = profileVehicleExpirationDate;
        this.profileVehicleName = profileVehicleName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfilePopupTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfilePopupTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflater attachment stays off so the return is the RelativeLayout root; attaching
        // happens below and needs a non-null parent.
        View root = inflater.inflate(R.layout.profile_popup_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfilePopupTitleBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID first so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.profile_vehicle_expiration_date;
            TextView profileVehicleExpirationDate = ViewBindings.findChildViewById(rootView, id);
            if (profileVehicleExpirationDate == null) {
                // At this break id is R.id.profile_vehicle_expiration_date, so that view is the
                // one named and the name view is never looked up.
                break missingId;
            }

            id = R.id.profile_vehicle_name;
            TextView profileVehicleName = ViewBindings.findChildViewById(rootView, id);
            if (profileVehicleName == null) {
                break missingId;
            }

            // Cast last, after both lookups succeed; a root that is not a RelativeLayout throws
            // ClassCastException at this point.
            return new ProfilePopupTitleBinding((RelativeLayout) rootView,
                    profileVehicleExpirationDate, profileVehicleName);
        }
        // getResourceName gives the package:type/entry form of the ID, which is appended to the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
