/*
 * Binds the more-settings layout, whose root is a RecyclerView with no children to find by ID.
 * inflate creates the layout and hands its root to bind, and bind can also be used on a root
 * inflated elsewhere. bind null-checks and casts the root, then stores it as both rootView and the
 * list field.
 */
package com.soldarel.protectus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soldarel.protectus.R;

import java.util.Objects;

/**
 * A view binding class for the activity_more_settings.xml layout file.
 */
public final class ActivityMoreSettingsBinding implements ViewBinding {
    /**
     * Returned by getRoot; the same object as the RecyclerView field.
     */
    @NonNull
    private final RecyclerView rootView;

    /**
     * The RecyclerView of the settings list, the same view as rootView.
     */
    @NonNull
    public final RecyclerView moreSettingsActivityRecyclerview;

    /**
     * Private, so bind is the only way to build an instance.
     */
    private ActivityMoreSettingsBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView moreSettingsActivityRecyclerview) {
        this.rootView = rootView;
        this.moreSettingsActivityRecyclerview = moreSettingsActivityRecyclerview;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMoreSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMoreSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching is manual and needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_more_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMoreSettingsBinding bind(@NonNull View rootView) {
        // A null root fails here with NullPointerException whose message is "rootView", before any
        // cast.
        Objects.requireNonNull(rootView, "rootView");

        // Casting the root directly means a layout whose top element is not a RecyclerView fails
        // with ClassCastException.
        RecyclerView moreSettingsActivityRecyclerview = (RecyclerView) rootView;

        // Both constructor arguments are the same cast root.
        return new ActivityMoreSettingsBinding((RecyclerView) rootView,
                moreSettingsActivityRecyclerview);
    }
}
