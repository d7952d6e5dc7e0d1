/*
 * Binds the profile dialog layout: a LinearLayout root, exposed both through getRoot and as
 * profileDialog, plus five text views found by ID. inflate builds the tree, attaches it to a
 * parent only on request, and hands the root to bind. bind casts the root first, then resolves the
 * children in a fixed order; profileDialogRename is typed AppCompatTextView, so the view with that
 * ID must be of that class. The first missing child ends binding with a NullPointerException
 * naming its resource.
 */
package com.soldarel.protectus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarel.protectus.R;

/**
 * A view binding class for the profile dialog.
 *
 */
public final class ProfileDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout profileDialog;

    @NonNull
    public final TextView profileDialogExpirationDate;

    @NonNull
    public final TextView profileDialogExtendSubscription;

    @NonNull
    public final AppCompatTextView profileDialogRename;

    @NonNull
    public final TextView profileDialogTakePhoto;

    @NonNull
    public final TextView profileDialogVehicleName;

    private ProfileDialogBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout profileDialog,
            @NonNull TextView profileDialogExpirationDate,
            @NonNull TextView profileDialogExtendSubscription,
            @NonNull AppCompatTextView profileDialogRename,
            @NonNull TextView profileDialogTakePhoto,
            @NonNull TextView profileDialogVehicleName) {
        this.rootView = rootView;
        this.profileDialog = profileDialog;
        this.profileDialogExpirationDate = profileDialogExpirationDate;
        this.profileDialogExtendSubscription = profileDialogExtendSubscription;
        this.profileDialogRename = profileDialogRename;
        this.profileDialogTakePhoto = profileDialogTakePhoto;
        this.profileDialogVehicleName = profileDialogVehicleName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the dialog root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // False here keeps the return value the dialog root instead of parent; when attachToParent
        // is true, parent must not be null.
        View root = inflater.inflate(R.layout.profile_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileDialogBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID first so a missing view can be named in the exception.
        int id;
        missingId: {
            // Casting before the lookups means a non-LinearLayout root fails with
            // ClassCastException before any child is checked.
            LinearLayout profileDialog = (LinearLayout) rootView;

            id = R.id.profile_dialog_expiration_date;
            TextView profileDialogExpirationDate = ViewBindings.findChildViewById(rootView, id);
            if (profileDialogExpirationDate == null) {
                break missingId;
            }

            id = R.id.profile_dialog_extend_subscription;
            TextView profileDialogExtendSubscription = ViewBindings.findChildViewById(rootView, id);
            if (profileDialogExtendSubscription == null) {
                break missingId;
            }

            id = R.id.profile_dialog_rename;
            // The generic lookup result is cast to AppCompatTextView on assignment, so a plain
            // TextView under this ID throws ClassCastException here rather than being reported as
            // missing.
            AppCompatTextView profileDialogRename = ViewBindings.findChildViewById(rootView, id);
            if (profileDialogRename == null) {
                break missingId;
            }

            id = R.id.profile_dialog_take_photo;
            TextView profileDialogTakePhoto = ViewBindings.findChildViewById(rootView, id);
            if (profileDialogTakePhoto == null) {
                break missingId;
            }

            id = R.id.profile_dialog_vehicle_name;
            TextView profileDialogVehicleName = ViewBindings.findChildViewById(rootView, id);
            if (profileDialogVehicleName == null) {
                // If only the vehicle name is absent, id is R.id.profile_dialog_vehicle_name at
                // the break and the message ends with that resource's name.
                break missingId;
            }

            // rootView and profileDialog are the same LinearLayout cast twice.
            return new ProfileDialogBinding((LinearLayout) rootView, profileDialog,
                    profileDialogExpirationDate, profileDialogExtendSubscription,
                    profileDialogRename, profileDialogTakePhoto, profileDialogVehicleName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
