/*
 * Wraps the fragment_trips_start layout, a RelativeLayout root holding a dot image and a line
 * view, as two final fields. inflate builds the views and passes the root to bind. bind finds both
 * children by id and throws a NullPointerException naming the first one missing.
 * FragmentTripsTripsBinding also calls bind on a view nested inside its own layout, so that view
 * must be a RelativeLayout with these two children.
 */
package com.soldarel.protectus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarel.protectus.R;

public final class FragmentTripsStartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView logTripDot;

  @NonNull
  public final View logTripLine;

  private FragmentTripsStartBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView logTripDot, @NonNull View logTripLine) {
    this.rootView = rootView;
    this.logTripDot = logTripDot;
    this.logTripLine = logTripLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripsStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripsStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here; attaching, when asked for, is done by
    // addView so that bind receives this layout's own root.
    View root = inflater.inflate(R.layout.fragment_trips_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripsStartBinding bind(@NonNull View rootView) {
    int id;
    // If log_trip_dot is missing, id still holds its value at the break, and log_trip_line is
    // never looked up.
    missingId: {
      id = R.id.log_trip_dot;
      AppCompatImageView logTripDot = ViewBindings.findChildViewById(rootView, id);
      if (logTripDot == null) {
        break missingId;
      }

      id = R.id.log_trip_line;
      View logTripLine = ViewBindings.findChildViewById(rootView, id);
      if (logTripLine == null) {
        break missingId;
      }

      // rootView is cast only after both lookups succeed, so a root of another class fails here
      // with ClassCastException rather than with the missing-id message.
      return new FragmentTripsStartBinding((RelativeLayout) rootView, logTripDot, logTripLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
