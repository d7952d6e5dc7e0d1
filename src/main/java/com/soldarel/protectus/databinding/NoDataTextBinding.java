/*
 * Binds a layout made of a single TextView root: bind casts the inflated root and exposes it as
 * noDataView and through getRoot, with no child lookups.
 */
package com.soldarel.protectus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soldarel.protectus.R;

/**
 * A view-binding class for the layout no_data_text.xml.
 *
 */
public final class NoDataTextBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView noDataView;

    private NoDataTextBinding(@NonNull TextView rootView, @NonNull TextView noDataView) {
        this.rootView = rootView;
        this.noDataView = noDataView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static NoDataTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoDataTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the inflated TextView as the return value; it is attached by hand
        // below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.no_data_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoDataTextBinding bind(@NonNull View rootView) {
        // Rejects a null root up front with a NullPointerException whose message is rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a TextView; both fields then hold this one
        // view.
        TextView noDataView = (TextView) rootView;

        return new NoDataTextBinding((TextView) rootView, noDataView);
    }
}
