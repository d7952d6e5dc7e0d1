/*
 * Binds the trip_start_end layout: a RelativeLayout root with four required children, an
 * AppCompatImageView and three TextViews for the address, the date and the start-end label.
 * inflate builds the view tree and hands it to bind. bind looks each child up in a fixed order and
 * constructs the binding only once all four are found, so its fields are never null.
 */
package com.soldarel.protectus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarel.protectus.R;

public final class TripStartEndBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView logIconNext;

  @NonNull
  public final TextView logTripAddress;

  @NonNull
  public final TextView logTripDate;

  @NonNull
  public final TextView logTripStartEnd;

  private TripStartEndBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView logIconNext, @NonNull TextView logTripAddress,
      @NonNull TextView logTripDate, @NonNull TextView logTripStartEnd) {
    this.rootView = rootView;
    this.logIconNext = logIconNext;
    this.logTripAddress = logTripAddress;
    this.logTripDate = logTripDate;
    this.logTripStartEnd = logTripStartEnd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripStartEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripStartEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trip_start_end, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripStartEndBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order icon, address, date, start-end, and the first miss stops the
      // search. For example, if log_icon_next is present but log_trip_address is absent, the
      // exception names log_trip_address and log_trip_date is never checked.
      AppCompatImageView logIconNext = ViewBindings.findChildViewById(rootView, R.id.log_icon_next);
      if (logIconNext == null) {
        id = R.id.log_icon_next;
        break missingId;
      }
      TextView logTripAddress = ViewBindings.findChildViewById(rootView, R.id.log_trip_address);
      if (logTripAddress == null) {
        id = R.id.log_trip_address;
        break missingId;
      }
      TextView logTripDate = ViewBindings.findChildViewById(rootView, R.id.log_trip_date);
      if (logTripDate == null) {
        id = R.id.log_trip_date;
        break missingId;
      }
      TextView logTripStartEnd = ViewBindings.findChildViewById(rootView, R.id.log_trip_start_end);
      if (logTripStartEnd == null) {
        id = R.id.log_trip_start_end;
        break missingId;
      }
      // The root is cast to RelativeLayout only here, after every child was found. A wrongly typed
      // root therefore surfaces as ClassCastException rather than as a missing-view error.
      return new TripStartEndBinding((RelativeLayout) rootView, logIconNext, logTripAddress,
          logTripDate, logTripStartEnd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
