/*
 * Binds a dialog layout whose LinearLayout root holds two TextViews; the root is exposed both
 * through getRoot and as profileDialog. inflate creates the tree, adds it to a parent only when
 * asked, and calls bind, which casts the root and then finds each child by ID, stopping with a
 * NullPointerException naming the first ID that has no view.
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
 * The select photo dialog (camera or gallery) for the profile.
 *
 */
public final class ProfileSelectPhotoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout profileDialog;

    @NonNull
    public final TextView profileDialogCamera;

    @NonNull
    public final TextView profileDialogGallery;

    private ProfileSelectPhotoBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout profileDialog, @NonNull TextView profileDialogCamera,
            @NonNull TextView profileDialogGallery) {
        this.rootView = rootView;
        this.profileDialog = profileDialog;
        this.profileDialogCamera = profileDialogCamera;
        this.profileDialogGallery = profileDialogGallery;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileSelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: no parent supplies layout params and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachment off returns the root itself, which bind needs; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.profile_select_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileSelectPhotoBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID first so a missing view can be named in the exception.
        int id;
        missingId: {
            // Cast first, so a root that is not a LinearLayout throws ClassCastException before
            // any child lookup.
            LinearLayout profileDialog = (LinearLayout) rootView;

            id = R.id.profile_dialog_camera;
            TextView profileDialogCamera = ViewBindings.findChildViewById(rootView, id);
            if (profileDialogCamera == null) {
                break missingId;
            }

            id = R.id.profile_dialog_gallery;
            TextView profileDialogGallery = ViewBindings.findChildViewById(rootView, id);
            if (profileDialogGallery == null) {
                // Reached only after the camera view was found; id then holds
                // R.id.profile_dialog_gallery for the message.
                break missingId;
            }

            // rootView and profileDialog receive the same LinearLayout.
            return new ProfileSelectPhotoBinding((LinearLayout) rootView, profileDialog,
                    profileDialogCamera, profileDialogGallery);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
