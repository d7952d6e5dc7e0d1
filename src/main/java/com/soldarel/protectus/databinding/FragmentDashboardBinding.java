/*
 * Binds the dashboard screen, whose SwipeRefreshLayout root holds a scroll view, a page container,
 * a show-battery layout, an icon and several included sections. Six sections are included layouts,
 * and each is wrapped in its own binding class as soon as its top view is found. Five plain
 * children are kept as widgets, and the root itself fills one more field. bind walks eleven
 * lookups in a fixed order, stops at the first missing view and throws with its resource name.
 * inflate builds the tree and delegates to bind.
 */
package com.soldarel.protectus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarel.protectus.R;

public final class FragmentDashboardBinding implements ViewBinding {
  /**
   * The SwipeRefreshLayout root, returned by getRoot and also stored in
   * dashboardFragmentSwipetorefreshlayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Nested bindings like this one expose the views of an included layout through their own fields.
   */
  @NonNull
  public final DashboardDeviceBatteryBinding dashboardDeviceBatteryContainer;

  @NonNull
  public final DrivingStatsBinding dashboardDrivingStats;

  @NonNull
  public final RelativeLayout dashboardFragmentParent;

  /**
   * Same object as rootView, filled by bind from the cast root rather than from a lookup.
   */
  @NonNull
  public final SwipeRefreshLayout dashboardFragmentSwipetorefreshlayout;

  @NonNull
  public final LinearLayout dashboardPageContainer;

  @NonNull
  public final DashboardScoreBinding dashboardScoreContainer;

  @NonNull
  public final NestedScrollView dashboardScrollview;

  @NonNull
  public final LinearLayout dashboardShowBattery;

  @NonNull
  public final AppCompatImageView dashboardShowBatteryIcon;

  @NonNull
  public final DashboardSignalStatsBinding dashboardSignalStats;

  @NonNull
  public final DashboardVoltageBinding dashboardVoltageContainer;

  @NonNull
  public final RowDividerBinding dashboardVoltageSignalDivider;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded.
   */
  private FragmentDashboardBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull DashboardDeviceBatteryBinding dashboardDeviceBatteryContainer,
      @NonNull DrivingStatsBinding dashboardDrivingStats,
      @NonNull RelativeLayout dashboardFragmentParent,
      @NonNull SwipeRefreshLayout dashboardFragmentSwipetorefreshlayout,
      @NonNull LinearLayout dashboardPageContainer,
      @NonNull DashboardScoreBinding dashboardScoreContainer,
      @NonNull NestedScrollView dashboardScrollview, @NonNull LinearLayout dashboardShowBattery,
      @NonNull AppCompatImageView dashboardShowBatteryIcon,
      @NonNull DashboardSignalStatsBinding dashboardSignalStats,
      @NonNull DashboardVoltageBinding dashboardVoltageContainer,
      @NonNull RowDividerBinding dashboardVoltageSignalDivider) {
    this.rootView = rootView;
    this.dashboardDeviceBatteryContainer = dashboardDeviceBatteryContainer;
    this.dashboardDrivingStats = dashboardDrivingStats;
    this.dashboardFragmentParent = dashboardFragmentParent;
    this.dashboardFragmentSwipetorefreshlayout = dashboardFragmentSwipetorefreshlayout;
    this.dashboardPageContainer = dashboardPageContainer;
    this.dashboardScoreContainer = dashboardScoreContainer;
    this.dashboardScrollview = dashboardScrollview;
    this.dashboardShowBattery = dashboardShowBattery;
    this.dashboardShowBatteryIcon = dashboardShowBatteryIcon;
    this.dashboardSignalStats = dashboardSignalStats;
    this.dashboardVoltageContainer = dashboardVoltageContainer;
    this.dashboardVoltageSignalDivider = dashboardVoltageSignalDivider;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the SwipeRefreshLayout root rather than the parent,
    // and bind needs that root for its casts.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      // First of eleven lookups, and lookups stop at the first miss. For example, with both the
      // battery container and the divider absent, the exception names
      // dashboard_device_battery_container.
      id = R.id.dashboard_device_battery_container;
      View dashboardDeviceBatteryContainer = ViewBindings.findChildViewById(rootView, id);
      if (dashboardDeviceBatteryContainer == null) {
        break missingId;
      }
      // Each nested bind runs right after its view is found, so the included layout's binding
      // exists before the next lookup starts.
      DashboardDeviceBatteryBinding binding_dashboardDeviceBatteryContainer = DashboardDeviceBatteryBinding.bind(dashboardDeviceBatteryContainer);

      id = R.id.dashboard_driving_stats;
      View dashboardDrivingStats = ViewBindings.findChildViewById(rootView, id);
      if (dashboardDrivingStats == null) {
        break missingId;
      }
      DrivingStatsBinding binding_dashboardDrivingStats = DrivingStatsBinding.bind(dashboardDrivingStats);

      id = R.id.dashboard_fragment_parent;
      RelativeLayout dashboardFragmentParent = ViewBindings.findChildViewById(rootView, id);
      if (dashboardFragmentParent == null) {
        break missingId;
      }

      // The root needs no lookup, and this cast sits between lookups without touching id, so a
      // later miss still reports its own id. A root of another type throws ClassCastException
      // here, before the remaining lookups run.
      SwipeRefreshLayout dashboardFragmentSwipetorefreshlayout = (SwipeRefreshLayout) rootView;

      id = R.id.dashboard_page_container;
      LinearLayout dashboardPageContainer = ViewBindings.findChildViewById(rootView, id);
      if (dashboardPageContainer == null) {
        break missingId;
      }

      id = R.id.dashboard_score_container;
      View dashboardScoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (dashboardScoreContainer == null) {
        break missingId;
      }
      DashboardScoreBinding binding_dashboardScoreContainer = DashboardScoreBinding.bind(dashboardScoreContainer);

      id = R.id.dashboard_scrollview;
      NestedScrollView dashboardScrollview = ViewBindings.findChildViewById(rootView, id);
      if (dashboardScrollview == null) {
        break missingId;
      }

      id = R.id.dashboard_show_battery;
      LinearLayout dashboardShowBattery = ViewBindings.findChildViewById(rootView, id);
      if (dashboardShowBattery == null) {
        break missingId;
      }

      id = R.id.dashboard_show_battery_icon;
      AppCompatImageView dashboardShowBatteryIcon = ViewBindings.findChildViewById(rootView, id);
      if (dashboardShowBatteryIcon == null) {
        break missingId;
      }

      id = R.id.dashboard_signal_stats;
      View dashboardSignalStats = ViewBindings.findChildViewById(rootView, id);
      if (dashboardSignalStats == null) {
        break missingId;
      }
      DashboardSignalStatsBinding binding_dashboardSignalStats = DashboardSignalStatsBinding.bind(dashboardSignalStats);

      id = R.id.dashboard_voltage_container;
      View dashboardVoltageContainer = ViewBindings.findChildViewById(rootView, id);
      if (dashboardVoltageContainer == null) {
        break missingId;
      }
      DashboardVoltageBinding binding_dashboardVoltageContainer = DashboardVoltageBinding.bind(dashboardVoltageContainer);

      // The divider is an included layout with its own RowDividerBinding, so the field holds that
      // binding instead of a view.
      id = R.id.dashboard_voltage_signal_divider;
      View dashboardVoltageSignalDivider = ViewBindings.findChildViewById(rootView, id);
      if (dashboardVoltageSignalDivider == null) {
        break missingId;
      }
      RowDividerBinding binding_dashboardVoltageSignalDivider = RowDividerBinding.bind(dashboardVoltageSignalDivider);

      // Argument order must match the constructor exactly. Two LinearLayout and two
      // SwipeRefreshLayout parameters share types, so a swap would compile but bind the wrong
      // views.
      return new FragmentDashboardBinding((SwipeRefreshLayout) rootView,
          binding_dashboardDeviceBatteryContainer, binding_dashboardDrivingStats,
          dashboardFragmentParent, dashboardFragmentSwipetorefreshlayout, dashboardPageContainer,
          binding_dashboardScoreContainer, dashboardScrollview, dashboardShowBattery,
          dashboardShowBatteryIcon, binding_dashboardSignalStats, binding_dashboardVoltageContainer,
          binding_dashboardVoltageSignalDivider);
    }
    // Converts the id of the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
