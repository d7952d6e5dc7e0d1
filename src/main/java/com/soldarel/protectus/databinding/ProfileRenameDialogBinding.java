/*
 * Binds the vehicle rename dialog layout: a LinearLayout root holding two AppCompatSpinners and an
 * EditText, located by ID once in bind and stored in final fields. The inflate overloads create
 * the tree and hand its root to bind. Each lookup is typed by the variable it is assigned to, so a
 * view of the wrong class under an ID throws ClassCastException, while an absent one gives a
 * NullPointerException naming the ID.
 */
package com.soldarel.protectus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarel.protectus.R;

/**
 * The rename dialog for the vehicle profile.
 *
 */
public final class ProfileRenameDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatSpinner profileModel;

    @NonNull
    public final AppCompatSpinner profileRenameDialogManufacturer;

    @NonNull
    public final EditText profileRenameDialogModel;

    private ProfileRenameDialogBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatSpinner profileModel,
            @NonNull AppCompatSpinner profileRenameDialogManufacturer,
            @NonNull EditText profileRenameDialogModel) {
        this.rootView = rootView;
        this.profileModel = profileModel;
        this.profileRenameDialogManufacturer = profileRenameDialogManufacturer;
        this.profileRenameDialogModel = profileRenameDialogModel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileRenameDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the root returned is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileRenameDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // False keeps the returned view as the dialog root; with attachToParent true, parent must
        // be non-null for the addView call.
        View root = inflater.inflate(R.layout.profile_rename_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileRenameDialogBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID first so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.profile_model;
            // profile_model is resolved first, so if it is missing nothing else is checked and it
            // is the ID reported.
            AppCompatSpinner profileModel = ViewBindings.findChildViewById(rootView, id);
            if (profileModel == null) {
                break missingId;
            }

            id = R.id.profile_rename_dialog_manufacturer;
            AppCompatSpinner profileRenameDialogManufacturer = ViewBindings.findChildViewById(rootView, id);
            if (profileRenameDialogManufacturer == null) {
                break missingId;
            }

            id = R.id.profile_rename_dialog_model;
            // This EditText comes from profile_rename_dialog_model, a different ID from the
            // profile_model spinner, and is stored in its own field.
            EditText profileRenameDialogModel = ViewBindings.findChildViewById(rootView, id);
            if (profileRenameDialogModel == null) {
                break missingId;
            }

            // The root is cast only here, after all three children are found.
            return new ProfileRenameDialogBinding((LinearLayout) rootView, profileModel,
                    profileRenameDialogManufacturer, profileRenameDialogModel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
