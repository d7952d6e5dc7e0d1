/*
 * Binds the activity-log layout: a CoordinatorLayout root holding one button and an app bar.
 * inflate creates the layout and passes its root to bind; bind can also be called on any root
 * inflated elsewhere. bind finds both children by ID and throws naming the first one missing, so a
 * returned binding always has both views.
 */
package com.soldarel.protectus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarel.protectus.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * A view binding class for the activity_log.xml layout file.
 */
public final class ActivityLogBinding implements ViewBinding {
    /**
     * Returned by getRoot; cast from the root only after both lookups succeed.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final Button activityLogButton;

    /**
     * The app bar.
     */
    @NonNull
    public final AppBarLayout appbar;

    /**
     * Private: only bind creates instances, and only once every view has been found.
     */
    private ActivityLogBinding(@NonNull CoordinatorLayout rootView,
            @NonNull Button activityLogButton, @NonNull AppBarLayout appbar) {
        this.rootView = rootView;
        this.activityLogButton = activityLogButton;
        this.appbar = appbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params. When attachToParent is true it must be non-null,
        // or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_log, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLogBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so a break leaves it naming the missing child for the
        // error built after the block.
        missingId: {
            id = R.id.activity_log_button;
            Button activityLogButton = ViewBindings.findChildViewById(rootView, id);
            if (activityLogButton == null) {
                break missingId;
            }

            // Checked second. If both views were absent, only activity_log_button would be
            // reported.
            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            return new ActivityLogBinding((CoordinatorLayout) rootView, activityLogButton,
                    appbar);
        }
        // Converts the integer ID to its package:type/name form for a readable error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
