/*
 * Wraps the fragment_trips_trips layout, a RelativeLayout root with nine plain child views and two
 * nested view groups, in one object of final fields. Each nested group is wrapped in a binding of
 * its own. inflate builds the views and hands the root to bind, which resolves the children by id
 * in a fixed order and builds the holder only when every one is found. The nested groups are bound
 * through FragmentTripsStartBinding.bind and FragmentTripsEndBinding.bind as they are reached, so
 * a failure inside either nested layout also surfaces from this bind call.
 */
package com.soldarel.protectus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarel.protectus.R;
import com.github.mikephil.charting.charts.PieChart;

public final class FragmentTripsTripsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView notificationDetailsDistanceIcon;

  /**
   * Chart view from the MPAndroidChart library; bind finds it by id like the others and casts it
   * to PieChart on assignment.
   */
  @NonNull
  public final PieChart notificationDetailsScoreChart;

  @NonNull
  public final LinearLayout notificationDetailsTripContainer;

  /**
   * Holds a nested binding rather than a View: the view with id
   * notification_details_trip_details_end is wrapped by FragmentTripsStartBinding, so its dot and
   * line are reached through this object's fields.
   */
  @NonNull
  public final FragmentTripsStartBinding notificationDetailsTripDetailsEnd;

  /**
   * The view with id notification_details_trip_details_start is wrapped by
   * FragmentTripsEndBinding; the field types follow the bind calls made in bind.
   */
  @NonNull
  public final FragmentTripsEndBinding notificationDetailsTripDetailsStart;

  @NonNull
  public final TextView notificationDetailsTripDistance;

  @NonNull
  public final TextView notificationDetailsTripDuration;

  @NonNull
  public final AppCompatImageView notificationDetailsTripDurationIcon;

  @NonNull
  public final TextView notificationDetailsTripTag;

  /**
   * Typed LinearLayout because this layout declares it so. Each binding types a view by its own
   * layout, so the same id name can carry a different field type in another binding.
   */
  @NonNull
  public final LinearLayout notificationDetailsTripTopContainer;

  @NonNull
  public final TextView tripDetailsNoData;

  private FragmentTripsTripsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView notificationDetailsDistanceIcon,
      @NonNull PieChart notificationDetailsScoreChart,
      @NonNull LinearLayout notificationDetailsTripContainer,
      @NonNull FragmentTripsStartBinding notificationDetailsTripDetailsEnd,
      @NonNull FragmentTripsEndBinding notificationDetailsTripDetailsStart,
      @NonNull TextView notificationDetailsTripDistance,
      @NonNull TextView notificationDetailsTripDuration,
      @NonNull AppCompatImageView notificationDetailsTripDurationIcon,
      @NonNull TextView notificationDetailsTripTag,
      @NonNull LinearLayout notificationDetailsTripTopContainer,
      @NonNull TextView tripDetailsNoData) {
    this.rootView = rootView;
    this.notificationDetailsDistanceIcon = notificationDetailsDistanceIcon;
    this.notificationDetailsScoreChart = notificationDetailsScoreChart;
    this.notificationDetailsTripContainer = notificationDetailsTripContainer;
    this.notificationDetailsTripDetailsEnd = notificationDetailsTripDetailsEnd;
    this.notificationDetailsTripDetailsStart = notificationDetailsTripDetailsStart;
    this.notificationDetailsTripDistance = notificationDetailsTripDistance;
    this.notificationDetailsTripDuration = notificationDetailsTripDuration;
    this.notificationDetailsTripDurationIcon = notificationDetailsTripDurationIcon;
    this.notificationDetailsTripTag = notificationDetailsTripTag;
    this.notificationDetailsTripTopContainer = notificationDetailsTripTopContainer;
    this.tripDetailsNoData = tripDetailsNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripsTripsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripsTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters; attachToParent true needs a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_trips_trips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripsTripsBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was not found.
    int id;
    // The first null lookup breaks out of this block and skips the rest. For example, if
    // notification_details_trip_container is absent, neither nested binding is built and only that
    // id is reported.
    missingId: {
      id = R.id.notification_details_distance_icon;
      AppCompatImageView notificationDetailsDistanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationDetailsDistanceIcon == null) {
        break missingId;
      }

      id = R.id.notification_details_score_chart;
      PieChart notificationDetailsScoreChart = ViewBindings.findChildViewById(rootView, id);
      if (notificationDetailsScoreChart == null) {
        break missingId;
      }

      id = R.id.notification_details_trip_container;
      LinearLayout notificationDetailsTripContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationDetailsTripContainer == null) {
        break missingId;
      }

      id = R.id.notification_details_trip_details_end;
      // Typed as plain View because it is passed to a nested bind rather than stored; only its
      // presence is checked here.
      View notificationDetailsTripDetailsEnd = ViewBindings.findChildViewById(rootView, id);
      if (notificationDetailsTripDetailsEnd == null) {
        break missingId;
      }
      // The nested binding is built right after its root is found and before the later lookups.
      // FragmentTripsStartBinding.bind throws its own NullPointerException if log_trip_dot or
      // log_trip_line is missing inside it, and a ClassCastException if this view is not a
      // RelativeLayout.
      FragmentTripsStartBinding binding_notificationDetailsTripDetailsEnd = FragmentTripsStartBinding.bind(notificationDetailsTripDetailsEnd);

      id = R.id.notification_details_trip_details_start;
      View notificationDetailsTripDetailsStart = ViewBindings.findChildViewById(rootView, id);
      if (notificationDetailsTripDetailsStart == null) {
        break missingId;
      }
      // FragmentTripsEndBinding.bind runs on this view in the same way, so any failure it raises
      // comes before the distance, duration, tag and later checks.
      FragmentTripsEndBinding binding_notificationDetailsTripDetailsStart = FragmentTripsEndBinding.bind(notificationDetailsTripDetailsStart);

      id = R.id.notification_details_trip_distance;
      TextView notificationDetailsTripDistance = ViewBindings.findChildViewById(rootView, id);
      if (notificationDetailsTripDistance == null) {
        break missingId;
      }

      id = R.id.notification_details_trip_duration;
      TextView notificationDetailsTripDuration = ViewBindings.findChildViewById(rootView, id);
      if (notificationDetailsTripDuration == null) {
        break missingId;
      }

      id = R.id.notification_details_trip_duration_icon;
      AppCompatImageView notificationDetailsTripDurationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationDetailsTripDurationIcon == null) {
        break missingId;
      }

      id = R.id.notification_details_trip_tag;
      TextView notificationDetailsTripTag = ViewBindings.findChildViewById(rootView, id);
      if (notificationDetailsTripTag == null) {
        break missingId;
      }

      id = R.id.notification_details_trip_top_container;
      LinearLayout notificationDetailsTripTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationDetailsTripTopContainer == null) {
        break missingId;
      }

      id = R.id.trip_details_no_data;
      TextView tripDetailsNoData = ViewBindings.findChildViewById(rootView, id);
      if (tripDetailsNoData == null) {
        break missingId;
      }

      // The constructor receives the nested bindings, not their root views; a caller reaches those
      // roots through each nested object's getRoot.
      return new FragmentTripsTripsBinding((RelativeLayout) rootView, notificationDetailsDistanceIcon,
          notificationDetailsScoreChart, notificationDetailsTripContainer,
          binding_notificationDetailsTripDetailsEnd, binding_notificationDetailsTripDetailsStart,
          notificationDetailsTripDistance, notificationDetailsTripDuration,
          notificationDetailsTripDurationIcon, notificationDetailsTripTag,
          notificationDetailsTripTopContainer, tripDetailsNoData);
    }
    // getResourceName yields the id's full package:type/entry name, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
