/*
 * Wraps the view tree of the fragment_trips_notification layout, a RelativeLayout root with nine
 * child views, in one object whose final fields point at those children. inflate turns the layout
 * into views and hands the root to bind. bind finds every child by its id in a fixed order, and
 * calls the private constructor only once all nine are present. A missing child ends bind with a
 * NullPointerException naming that id, so a built instance never holds a null field.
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

public final class FragmentTripsNotificationBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; every child field below is a descendant of it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView logIconNext;

  @NonNull
  public final AppCompatImageView logNotificationIcon;

  @NonNull
  public final TextView logNotificationName;

  @NonNull
  public final TextView logTripAddress;

  @NonNull
  public final View logTripBorder;

  @NonNull
  public final TextView logTripDate;

  @NonNull
  public final View logTripLine;

  @NonNull
  public final RelativeLayout notificationDetailsTripTopContainer;

  @NonNull
  public final TextView tripDetailsNoData;

  /**
   * Private, so instances come only from bind, which has already null-checked each argument.
   */
  private FragmentTripsNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView logIconNext, @NonNull AppCompatImageView logNotificationIcon,
      @NonNull TextView logNotificationName, @NonNull TextView logTripAddress,
      @NonNull View logTripBorder, @NonNull TextView logTripDate, @NonNull View logTripLine,
      @NonNull RelativeLayout notificationDetailsTripTopContainer,
      @NonNull TextView tripDetailsNoData) {
    this.rootView = rootView;
    this.logIconNext = logIconNext;
    this.logNotificationIcon = logNotificationIcon;
    this.logNotificationName = logNotificationName;
    this.logTripAddress = logTripAddress;
    this.logTripBorder = logTripBorder;
    this.logTripDate = logTripDate;
    this.logTripLine = logTripLine;
    this.notificationDetailsTripTopContainer = notificationDetailsTripTopContainer;
    this.tripDetailsNoData = tripDetailsNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container and stays detached until
   * the caller adds it.
   */
  @NonNull
  public static FragmentTripsNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripsNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attachToParent is true. parent only supplies the
    // root's layout parameters, and addView below does the attaching, so the root passed to bind
    // is the layout itself and not the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.fragment_trips_notification, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripsNotificationBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was not found.
    int id;
    // A null lookup breaks out of this labelled block and skips the rest, so only the first
    // missing id is reported. For example, if log_trip_address is absent, the lookups for
    // log_trip_border through trip_details_no_data never run.
    missingId: {
      id = R.id.log_icon_next;
      AppCompatImageView logIconNext = ViewBindings.findChildViewById(rootView, id);
      if (logIconNext == null) {
        break missingId;
      }

      id = R.id.log_notification_icon;
      AppCompatImageView logNotificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (logNotificationIcon == null) {
        break missingId;
      }

      id = R.id.log_notification_name;
      TextView logNotificationName = ViewBindings.findChildViewById(rootView, id);
      if (logNotificationName == null) {
        break missingId;
      }

      id = R.id.log_trip_address;
      TextView logTripAddress = ViewBindings.findChildViewById(rootView, id);
      if (logTripAddress == null) {
        break missingId;
      }

      id = R.id.log_trip_border;
      View logTripBorder = ViewBindings.findChildViewById(rootView, id);
      if (logTripBorder == null) {
        break missingId;
      }

      id = R.id.log_trip_date;
      TextView logTripDate = ViewBindings.findChildViewById(rootView, id);
      if (logTripDate == null) {
        break missingId;
      }

      id = R.id.log_trip_line;
      View logTripLine = ViewBindings.findChildViewById(rootView, id);
      if (logTripLine == null) {
        break missingId;
      }

      id = R.id.notification_details_trip_top_container;
      // The found view is cast to RelativeLayout here. A view of another class under this id makes
      // bind throw ClassCastException instead of the missing-id error.
      RelativeLayout notificationDetailsTripTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationDetailsTripTopContainer == null) {
        break missingId;
      }

      id = R.id.trip_details_no_data;
      TextView tripDetailsNoData = ViewBindings.findChildViewById(rootView, id);
      if (tripDetailsNoData == null) {
        break missingId;
      }

      return new FragmentTripsNotificationBinding((RelativeLayout) rootView, logIconNext,
          logNotificationIcon, logNotificationName, logTripAddress, logTripBorder, logTripDate,
          logTripLine, notificationDetailsTripTopContainer, tripDetailsNoData);
    }
    // getResourceName yields the full name in package:type/entry form, ending for example in
    // id/log_trip_address, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
