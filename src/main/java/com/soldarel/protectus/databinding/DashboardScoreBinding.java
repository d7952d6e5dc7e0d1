/*
 * Binds the dashboard score panel, rooted in a RelativeLayout, to ten child views: five TextView
 * labels, a FrameLayout plot container, two MPAndroidChart PieChart views, and up and down icons.
 * inflate feeds its new root to bind. bind resolves the ten ids one after another in a fixed order
 * and stops at the first absent one, throwing a NullPointerException with that view's resource
 * name. Only when all ten are found is the binding built.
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
import com.github.mikephil.charting.charts.PieChart;

public final class DashboardScoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dashboardDrivingScoreLabelBottom;

  @NonNull
  public final TextView dashboardDrivingScoreLabelTop;

  @NonNull
  public final TextView dashboardDrivingScoreMonth;

  @NonNull
  public final TextView dashboardLastMonthAvg;

  @NonNull
  public final TextView dashboardLastMonthAvgScore;

  @NonNull
  public final FrameLayout dashboardPlotContainer;

  @NonNull
  public final PieChart dashboardScoreChart;

  @NonNull
  public final PieChart dashboardScoreChart2;

  @NonNull
  public final AppCompatImageView dashboardScoreDownIcon;

  @NonNull
  public final AppCompatImageView dashboardScoreUpIcon;

  /**
   * Takes every child already resolved by bind; being private, a binding can only come from bind,
   * where each argument has been checked for null.
   */
  private DashboardScoreBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dashboardDrivingScoreLabelBottom,
      @NonNull TextView dashboardDrivingScoreLabelTop,
      @NonNull TextView dashboardDrivingScoreMonth, @NonNull TextView dashboardLastMonthAvg,
      @NonNull TextView dashboardLastMonthAvgScore,
      @NonNull FrameLayout dashboardPlotContainer,
      @NonNull PieChart dashboardScoreChart, @NonNull PieChart dashboardScoreChart2,
      @NonNull AppCompatImageView dashboardScoreDownIcon,
      @NonNull AppCompatImageView dashboardScoreUpIcon) {
    this.rootView = rootView;
    this.dashboardDrivingScoreLabelBottom = dashboardDrivingScoreLabelBottom;
    this.dashboardDrivingScoreLabelTop = dashboardDrivingScoreLabelTop;
    this.dashboardDrivingScoreMonth = dashboardDrivingScoreMonth;
    this.dashboardLastMonthAvg = dashboardLastMonthAvg;
    this.dashboardLastMonthAvgScore = dashboardLastMonthAvgScore;
    this.dashboardPlotContainer = dashboardPlotContainer;
    this.dashboardScoreChart = dashboardScoreChart;
    this.dashboardScoreChart2 = dashboardScoreChart2;
    this.dashboardScoreDownIcon = dashboardScoreDownIcon;
    this.dashboardScoreUpIcon = dashboardScoreUpIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is done without attaching so the RelativeLayout root, not the parent, comes back;
    // the manual addView then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dashboard_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardScoreBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // The ten lookups run in field order, and each overwrites id before searching, so when a break
    // leaves this block id names exactly the view that failed. For example, if the charts are
    // present but the down icon is missing, id is R.id.dashboard_score_down_icon and the up icon
    // is never looked up.
    missingId: {
      id = R.id.dashboard_driving_score_label_bottom;
      TextView dashboardDrivingScoreLabelBottom = ViewBindings.findChildViewById(rootView, id);
      if (dashboardDrivingScoreLabelBottom == null) {
        break missingId;
      }

      id = R.id.dashboard_driving_score_label_top;
      TextView dashboardDrivingScoreLabelTop = ViewBindings.findChildViewById(rootView, id);
      if (dashboardDrivingScoreLabelTop == null) {
        break missingId;
      }

      id = R.id.dashboard_driving_score_month;
      TextView dashboardDrivingScoreMonth = ViewBindings.findChildViewById(rootView, id);
      if (dashboardDrivingScoreMonth == null) {
        break missingId;
      }

      id = R.id.dashboard_last_month_avg;
      TextView dashboardLastMonthAvg = ViewBindings.findChildViewById(rootView, id);
      if (dashboardLastMonthAvg == null) {
        break missingId;
      }

      id = R.id.dashboard_last_month_avg_score;
      TextView dashboardLastMonthAvgScore = ViewBindings.findChildViewById(rootView, id);
      if (dashboardLastMonthAvgScore == null) {
        break missingId;
      }

      id = R.id.dashboard_plot_container;
      FrameLayout dashboardPlotContainer = ViewBindings.findChildViewById(rootView, id);
      if (dashboardPlotContainer == null) {
        break missingId;
      }

      id = R.id.dashboard_score_chart;
      // The generic lookup result is cast to the declared local type on assignment, so a view of
      // another type under this id throws ClassCastException here rather than reaching the
      // missing-view error.
      PieChart dashboardScoreChart = ViewBindings.findChildViewById(rootView, id);
      if (dashboardScoreChart == null) {
        break missingId;
      }

      id = R.id.dashboard_score_chart2;
      PieChart dashboardScoreChart2 = ViewBindings.findChildViewById(rootView, id);
      if (dashboardScoreChart2 == null) {
        break missingId;
      }

      id = R.id.dashboard_score_down_icon;
      AppCompatImageView dashboardScoreDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (dashboardScoreDownIcon == null) {
        break missingId;
      }

      id = R.id.dashboard_score_up_icon;
      AppCompatImageView dashboardScoreUpIcon = ViewBindings.findChildViewById(rootView, id);
      if (dashboardScoreUpIcon == null) {
        break missingId;
      }

      // The root cast to RelativeLayout is the last check; the ten children are passed in the same
      // order as the constructor parameters.
      return new DashboardScoreBinding((RelativeLayout) rootView, dashboardDrivingScoreLabelBottom,
          dashboardDrivingScoreLabelTop, dashboardDrivingScoreMonth, dashboardLastMonthAvg,
          dashboardLastMonthAvgScore, dashboardPlotContainer, dashboardScoreChart,
          dashboardScoreChart2, dashboardScoreDownIcon, dashboardScoreUpIcon);
    }
    // Gives the name of the first missing view, in the package:type/entry form returned by
    // getResourceName, appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
