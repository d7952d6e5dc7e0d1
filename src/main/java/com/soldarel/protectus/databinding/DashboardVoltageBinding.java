/*
 * Binds the dashboard_voltage layout, whose RelativeLayout root holds a battery LineChart with its
 * icon, container, title, and start and end time texts. inflate creates the tree from the layout
 * and passes its root to bind. bind checks the six children in turn and builds the binding only
 * when all are found. A missing child ends in a NullPointerException that names its resource, so a
 * returned binding is always complete.
 */
package com.soldarel.protectus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarel.protectus.R;
import com.github.mikephil.charting.charts.LineChart;

public final class DashboardVoltageBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id like any other child, so the layout must declare the chart under this id. No chart
   * setup happens in this class.
   */
  @NonNull
  public final LineChart dashboardBatteryChart;

  @NonNull
  public final AppCompatImageView dashboardBatteryIcon;

  @NonNull
  public final FrameLayout dashboardPlotContainerBattery;

  @NonNull
  public final TextView dashboardPlotTitle;

  @NonNull
  public final TextView dashboardVoltageEndTime;

  @NonNull
  public final TextView dashboardVoltageStartTime;

  /**
   * Private, so instances exist only after bind has found all six views.
   */
  private DashboardVoltageBinding(@NonNull RelativeLayout rootView,
      @NonNull LineChart dashboardBatteryChart, @NonNull AppCompatImageView dashboardBatteryIcon,
      @NonNull FrameLayout dashboardPlotContainerBattery, @NonNull TextView dashboardPlotTitle,
      @NonNull TextView dashboardVoltageEndTime, @NonNull TextView dashboardVoltageStartTime) {
    this.rootView = rootView;
    this.dashboardBatteryChart = dashboardBatteryChart;
    this.dashboardBatteryIcon = dashboardBatteryIcon;
    this.dashboardPlotContainerBattery = dashboardPlotContainerBattery;
    this.dashboardPlotTitle = dashboardPlotTitle;
    this.dashboardVoltageEndTime = dashboardVoltageEndTime;
    this.dashboardVoltageStartTime = dashboardVoltageStartTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the caller to place the returned root.
   */
  @NonNull
  public static DashboardVoltageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for layout parameters; addView attaches the root
   * when asked. A true attachToParent therefore needs a non-null parent.
   */
  @NonNull
  public static DashboardVoltageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dashboard_voltage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a RelativeLayout root, since the cast at the end throws ClassCastException for any
   * other type.
   */
  @NonNull
  public static DashboardVoltageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Any null lookup breaks to the code after this block, with id naming the view that failed.
    // For example, if the chart and icon are found but the plot container is not, the message
    // names dashboard_plot_container_battery.
    missingId: {
      id = R.id.dashboard_battery_chart;
      LineChart dashboardBatteryChart = ViewBindings.findChildViewById(rootView, id);
      if (dashboardBatteryChart == null) {
        break missingId;
      }

      id = R.id.dashboard_battery_icon;
      AppCompatImageView dashboardBatteryIcon = ViewBindings.findChildViewById(rootView, id);
      if (dashboardBatteryIcon == null) {
        break missingId;
      }

      id = R.id.dashboard_plot_container_battery;
      FrameLayout dashboardPlotContainerBattery = ViewBindings.findChildViewById(rootView, id);
      if (dashboardPlotContainerBattery == null) {
        break missingId;
      }

      id = R.id.dashboard_plot_title;
      TextView dashboardPlotTitle = ViewBindings.findChildViewById(rootView, id);
      if (dashboardPlotTitle == null) {
        break missingId;
      }

      id = R.id.dashboard_voltage_end_time;
      TextView dashboardVoltageEndTime = ViewBindings.findChildViewById(rootView, id);
      if (dashboardVoltageEndTime == null) {
        break missingId;
      }

      id = R.id.dashboard_voltage_start_time;
      TextView dashboardVoltageStartTime = ViewBindings.findChildViewById(rootView, id);
      if (dashboardVoltageStartTime == null) {
        break missingId;
      }

      return new DashboardVoltageBinding((RelativeLayout) rootView, dashboardBatteryChart,
          dashboardBatteryIcon, dashboardPlotContainerBattery, dashboardPlotTitle,
          dashboardVoltageEndTime, dashboardVoltageStartTime);
    }
    // Converts the id to its resource name for the message, and throws Resources.NotFoundException
    // if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
