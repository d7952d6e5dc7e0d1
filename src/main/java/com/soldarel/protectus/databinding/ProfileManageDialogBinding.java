/*
 * Binds the profile management dialog: a LinearLayout root and six TextViews, all of which must be
 * present for a binding to exist. Either inflate overload produces the tree and calls bind, which
 * resolves children by ID in a fixed sequence and passes them to the private constructor. Unlike
 * ProfileDialogBinding, it keeps no separate field for the root, which is reachable only through
 * getRoot. A missing child aborts with a NullPointerException carrying its resource name, and only
 * the first missing ID in the sequence is reported.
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
 * A view binding class for the profile manage dialog.
 *
 */
public final class ProfileManageDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView profileCancel;

    @NonNull
    public final TextView profileDialogExpirationDate;

    @NonNull
    public final TextView profileDialogVehicleName;

    @NonNull
    public final TextView profileExtendSubscription;

    @NonNull
    public final TextView profileRename;

    @NonNull
    public final TextView profileTakePhoto;

    private ProfileManageDialogBinding(@NonNull LinearLayout rootView,
            @NonNull TextView profileCancel,
            @NonNull TextView profileDialogExpirationDate,
            @NonNull TextView profileDialogVehicleName,
            @NonNull TextView profileExtendSubscription,
            @NonNull TextView profileRename,
            @NonNull TextView profileTakePhoto) {
        this.rootView = rootView;
        this.profileCancel = profileCancel;
        this.profileDialogExpirationDate = profileDialogExpirationDate;
        this.profileDialogVehicleName = profileDialogVehicleName;
        this.profileExtendSubscription = profileExtendSubscription;
        this.profileRename = profileRename;
        this.profileTakePhoto = profileTakePhoto;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileManageDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the caller gets a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileManageDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is done by addView below rather than by the inflater, so inflate returns the
        // root that bind expects; parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.profile_manage_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileManageDialogBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID first so a missing view can be named in the exception.
        int id;
        missingId: {
            // The lookups run in this order; with both profile_cancel and profile_rename absent,
            // only profile_cancel is named, because the first break ends the block.
            id = R.id.profile_cancel;
            TextView profileCancel = ViewBindings.findChildViewById(rootView, id);
            if (profileCancel == null) {
                break missingId;
            }

            id = R.id.profile_dialog_expiration_date;
            TextView profileDialogExpirationDate = ViewBindings.findChildViewById(rootView, id);
            if (profileDialogExpirationDate == null) {
                break missingId;
            }

            id = R.id.profile_dialog_vehicle_name;
            TextView profileDialogVehicleName = ViewBindings.findChildViewById(rootView, id);
            if (profileDialogVehicleName == null) {
                break missingId;
            }

            id = R.id.profile_extend_subscription;
            TextView profileExtendSubscription = ViewBindings.findChildViewById(rootView, id);
            if (profileExtendSubscription == null) {
                break missingId;
            }

            id = R.id.profile_rename;
            TextView profileRename = ViewBindings.findChildViewById(rootView, id);
            if (profileRename == null) {
                // A break here means the four earlier views were found and id is
                // R.id.profile_rename.
                break missingId;
            }

            id = R.id.profile_take_photo;
            TextView profileTakePhoto = ViewBindings.findChildViewById(rootView, id);
            if (profileTakePhoto == null) {
                break missingId;
            }

            // The root is cast only after every child is found, so a missing child is reported
            // before a wrong root type would throw ClassCastException.
            return new ProfileManageDialogBinding((LinearLayout) rootView, profileCancel,
                    profileDialogExpirationDate, profileDialogVehicleName, profileExtendSubscription,
                    profileRename, profileTakePhoto);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
