/*
 * Binds the driving_stats layout: a LinearLayout root with trip distance and trip duration texts.
 * inflate builds the tree from the layout and passes its root to bind. bind finds both texts by id
 * and returns a binding only when both exist. Otherwise it throws a NullPointerException naming
 * the first one missing.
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

public final class DrivingStatsBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dashboardDrivingStatsTripDistance;

  @NonNull
  public final TextView dashboardDrivingStatsTripDuration;

  /**
   * Private, so both text fields are guaranteed to have been found by bind.
   */
  private DrivingStatsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dashboardDrivingStatsTripDistance,
      @NonNull TextView dashboardDrivingStatsTripDuration) {
    this.rootView = rootView;
    this.dashboardDrivingStatsTripDistance = dashboardDrivingStatsTripDistance;
    this.dashboardDrivingStatsTripDuration = dashboardDrivingStatsTripDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the caller to attach the returned root.
   */
  @NonNull
  public static DrivingStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so the parent only provides layout parameters. A true
   * attachToParent requires a non-null parent for addView.
   */
  @NonNull
  public static DrivingStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.driving_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with ClassCastException if the root is not a LinearLayout.
   */
  @NonNull
  public static DrivingStatsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Distance is checked before duration. If both are missing, only trip_distance is named,
    // because the block is left at the first null.
    missingId: {
      id = R.id.dashboard_driving_stats_trip_distance;
      TextView dashboardDrivingStatsTripDistance = ViewBindings.findChildViewById(rootView, id);
      if (dashboardDrivingStatsTripDistance == null) {
        break missingId;
      }

      id = R.id.dashboard_driving_stats_trip_duration;
      TextView dashboardDrivingStatsTripDuration = ViewBindings.findChildViewById(rootView, id);
      if (dashboardDrivingStatsTripDuration == null) {
        break missingId;
      }

      return new DrivingStatsBinding((LinearLayout) rootView, dashboardDrivingStatsTripDistance,
          dashboardDrivingStatsTripDuration);
    }
    // Resolves the failing id to its resource name, and throws Resources.NotFoundException if the
    // id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
