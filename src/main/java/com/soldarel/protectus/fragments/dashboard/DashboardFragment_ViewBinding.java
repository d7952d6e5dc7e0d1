/*
 * Binds a DashboardFragment to the views of its inflated layout. The constructor looks up the
 * dashboard views under a root view and stores them in the fragment's fields. It also attaches
 * click listeners that forward to four fragment handlers, and copies colors, a dimension and
 * strings from resources into the fragment. The four clickable views are also kept here so that
 * unbind can later detach their listeners. unbind clears the fragment's view fields and those
 * listeners, and throws IllegalStateException if it is called again.
 */
package com.soldarel.protectus.fragments.dashboard;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldarel.protectus.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Implements ButterKnife's Unbinder so the owner of this binding can release every view reference
 * with one unbind call.
 */
public class DashboardFragment_ViewBinding implements Unbinder
{
    /**
     * Holds the fragment until unbind. A null value marks the bindings as already cleared, which
     * is how unbind detects a repeated call.
     */
    private DashboardFragment target;

    /**
     * These four fields keep the views that received listeners. The extend and retry buttons are
     * never stored in the fragment, so without these fields unbind would have no handle to remove
     * their listeners.
     */
    private View view7f090131;
    private View view7f09014a;
    private View view7f090357;
    private View view7f0903c8;

    /**
     * The lookups through Utils fail with an exception when source lacks an id or the found view
     * is not of the requested class. The layout must therefore contain every id below with a
     * compatible type. The quoted text names the field or method only for that error message.
     */
    public DashboardFragment_ViewBinding(final DashboardFragment target, View source)
    {
        this.target = target;

        // A scratch reference reused for each view that needs both a lookup and a listener.
        View view;
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.dashboard_fragment_swipetorefreshlayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.dashboardContainer = Utils.findRequiredViewAsType(source, R.id.dashboard_fragment_parent, "field 'dashboardContainer'", RelativeLayout.class);
        // Bound as a plain View through findRequiredView, so no type check applies; the same holds
        // for the other plain-View fields.
        target.noDataView = Utils.findRequiredView(source, R.id.no_data_view, "field 'noDataView'");
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.dashboard_scrollview, "field 'scrollView'", NestedScrollView.class);
        target.scoreContainer = Utils.findRequiredViewAsType(source, R.id.dashboard_score_container, "field 'scoreContainer'", RelativeLayout.class);
        target.scoreUpIcon = Utils.findRequiredViewAsType(source, R.id.dashboard_score_up_icon, "field 'scoreUpIcon'", AppCompatImageView.class);
        target.scoreDownIcon = Utils.findRequiredViewAsType(source, R.id.dashboard_score_down_icon, "field 'scoreDownIcon'", AppCompatImageView.class);
        target.lastMonthAvgScoreTv = Utils.findRequiredViewAsType(source, R.id.dashboard_last_month_avg_score, "field 'lastMonthAvgScoreTv'", TextView.class);
        target.tripDurationTv = Utils.findRequiredViewAsType(source, R.id.dashboard_driving_stats_trip_duration, "field 'tripDurationTv'", TextView.class);
        target.tripDistanceTv = Utils.findRequiredViewAsType(source, R.id.dashboard_driving_stats_trip_distance, "field 'tripDistanceTv'", TextView.class);
        target.drivingScoreMonthTv = Utils.findRequiredViewAsType(source, R.id.dashboard_driving_score_month, "field 'drivingScoreMonthTv'", TextView.class);
        target.drivingScoreLabelTop = Utils.findRequiredViewAsType(source, R.id.dashboard_driving_score_label_top, "field 'drivingScoreLabelTop'", TextView.class);
        target.drivingScoreLabelBottom = Utils.findRequiredViewAsType(source, R.id.dashboard_driving_score_label_bottom, "field 'drivingScoreLabelBottom'", TextView.class);
        target.startVoltageTimeTv = Utils.findRequiredViewAsType(source, R.id.dashboard_voltage_start_time, "field 'startVoltageTimeTv'", TextView.class);
        target.endVoltageTimeTv = Utils.findRequiredViewAsType(source, R.id.dashboard_voltage_end_time, "field 'endVoltageTimeTv'", TextView.class);
        target.scoreChart = Utils.findRequiredViewAsType(source, R.id.dashboard_score_chart, "field 'scoreChart'", PieChart.class);
        target.newScoreChart = Utils.findRequiredViewAsType(source, R.id.dashboard_score_chart2, "field 'newScoreChart'", PieChart.class);
        target.batteryChart = Utils.findRequiredViewAsType(source, R.id.dashboard_battery_chart, "field 'batteryChart'", LineChart.class);
        target.batteryVoltageContainer =  Utils.findRequiredView(source, R.id.dashboard_voltage_container, "field 'batteryVoltageContainer'");
        target.noOfSatsTv = Utils.findRequiredViewAsType(source, R.id.dashboard_signal_stats_gps_value, "field 'noOfSatsTv'", TextView.class);
        target.plotTitleTv = Utils.findRequiredViewAsType(source, R.id.dashboard_plot_title, "field 'plotTitleTv'", TextView.class);
        // The lookup and the cast are done in two steps because the same view is needed untyped as
        // a listener target and typed as the fragment's field.
        view = Utils.findRequiredView(source, R.id.dashboard_battery_icon, "field 'batteryIcon' and method 'onBatteryIconClick'");
        target.batteryIcon = Utils.castView(view, R.id.dashboard_battery_icon, "field 'batteryIcon'", AppCompatImageView.class);
        view7f090131 = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid
        // double tap reaches onBatteryIconClick once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0)
            {
                target.onBatteryIconClick();
            }
        });
        // Only the icon is bound here. Clicks on it are handled through the enclosing showBattery
        // view bound next.
        target.showBatteryIcon = Utils.findRequiredViewAsType(source, R.id.dashboard_show_battery_icon, "field 'showBatteryIcon'", AppCompatImageView.class);
        view = Utils.findRequiredView(source, R.id.dashboard_show_battery, "field 'showBattery' and method 'onShowBatteryClick'");
        target.showBattery = view;
        view7f09014a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0)
            {
                target.onShowBatteryClick();
            }
        });
        target.signalStatsContainer = Utils.findRequiredView(source, R.id.dashboard_signal_stats, "field 'signalStatsContainer'");
        target.gsmStrengthContainer = Utils.findRequiredViewAsType(source, R.id.dashboard_signal_gsm_strength_container, "field 'gsmStrengthContainer'", LinearLayout.class);
        target.gpsContainer = Utils.findRequiredViewAsType(source, R.id.dashboard_signal_stats_gps_container, "field 'gpsContainer'", RelativeLayout.class);
        target.gsmContainer = Utils.findRequiredViewAsType(source, R.id.dashboard_signal_stats_gsm_container, "field 'gsmContainer'", RelativeLayout.class);
        target.noDataTv = Utils.findRequiredViewAsType(source, R.id.dashboard_signal_stats_no_data, "field 'noDataTv'", TextView.class);
        target.gpsIcon = Utils.findRequiredViewAsType(source, R.id.dashboard_signal_stats_gps_icon, "field 'gpsIcon'", AppCompatImageView.class);
        target.gsmIcon = Utils.findRequiredViewAsType(source, R.id.dashboard_signal_stats_gsm_icon, "field 'gsmIcon'", AppCompatImageView.class);
        target.errorView = Utils.findRequiredView(source, R.id.error_view, "field 'errorView'");
        target.frozenView = Utils.findRequiredView(source, R.id.frozen_view, "field 'frozenView'");
        target.comingSoonView = Utils.findRequiredView(source, R.id.basic_device_coming_soon_view, "field 'comingSoonView'");
        target.deviceBatteryIcon = Utils.findRequiredViewAsType(source, R.id.dashboard_device_battery, "field 'deviceBatteryIcon'", AppCompatImageView.class);
        target.deviceBatteryText = Utils.findRequiredViewAsType(source, R.id.dashboard_device_battery_text, "field 'deviceBatteryText'", TextView.class);
        target.deviceBatteryContainer = Utils.findRequiredView(source, R.id.dashboard_device_battery_container, "field 'deviceBatteryContainer'");
        target.voltageSignalDivider = Utils.findRequiredView(source, R.id.dashboard_voltage_signal_divider, "field 'voltageSignalDivider'");
        target.pageContainer = Utils.findRequiredView(source, R.id.dashboard_page_container, "field 'pageContainer'");
        // This view is bound for its click handler only and gets no fragment field, so
        // view7f0903c8 is the only reference to it.
        view = Utils.findRequiredView(source, R.id.subscription_frozen_extend, "method 'onExtendClick'");
        view7f0903c8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0)
            {
                target.onExtendClick();
            }
        });
        // Bound the same way as the extend button. Only view7f090357 keeps this view for unbind.
        view = Utils.findRequiredView(source, R.id.retry_button, "method 'onRetryClick'");
        view7f090357 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0)
            {
                target.onRetryClick();
            }
        });

        // Resources come from the root view's context, so colors and strings resolve against that
        // view's theme and configuration.
        Context context = source.getContext();
        Resources res = context.getResources();
        // ContextCompat.getColor returns a resolved ARGB int. These values are plain copies, so
        // unbind leaves them in place on the fragment.
        target.batteryFillColor = ContextCompat.getColor(context, R.color.semi_transparent_blue);
        target.normalVoltageLineColor = ContextCompat.getColor(context, R.color.light_blue);
        target.circleColor = ContextCompat.getColor(context, R.color.darkmost_gray);
        target.textColor = ContextCompat.getColor(context, R.color.gray);
        target.deviceBatteryFullColor = ContextCompat.getColor(context, R.color.light_green);
        target.deviceBatteryHalfColor = ContextCompat.getColor(context, R.color.orange);
        target.deviceBatteryLowColor = ContextCompat.getColor(context, R.color.red);
        // getDimensionPixelSize converts the dimension to a whole pixel count for the current
        // screen density.
        target.showBatteryMargin = res.getDimensionPixelSize(R.dimen.spacing_large_8);
        // Strings are read once at bind time. The fragment uses these copies rather than looking
        // them up again.
        target.errorOccuredString = res.getString(R.string.homeScreen_errorOccurred);
        target.retryString = res.getString(R.string.common_retry);
        target.lastSampleString = res.getString(R.string.dashboard_lastSampleTime);
        target.batteryVoltageTitle = res.getString(R.string.dashboard_batteryTitle);
        target.lowBatteryVoltageTitle = res.getString(R.string.dashboard_lowBatteryTitle);
    }

    /**
     * Must follow the constructor and run at most once. A second call fails because target was set
     * to null by the first.
     */
    @Override
    public void unbind()
    {
        // Copied to a local so the fragment can still be reached after this.target is set to null.
        DashboardFragment target = this.target;
        if(target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Cleared before anything else, so any later call to unbind hits the exception above.
        this.target = null;

        // Releasing the view fields lets the layout be collected while the fragment lives on.
        // Fragment code must not touch these fields after unbind, as they are now null.
        target.swipeRefreshLayout = null;
        target.dashboardContainer = null;
        target.noDataView = null;
        target.scrollView = null;
        target.scoreContainer = null;
        target.scoreUpIcon = null;
        target.scoreDownIcon = null;
        target.lastMonthAvgScoreTv = null;
        target.tripDurationTv = null;
        target.tripDistanceTv = null;
        target.drivingScoreMonthTv = null;
        target.drivingScoreLabelTop = null;
        target.drivingScoreLabelBottom = null;
        target.startVoltageTimeTv = null;
        target.endVoltageTimeTv = null;
        target.scoreChart = null;
        target.newScoreChart = null;
        target.batteryChart = null;
        target.batteryVoltageContainer = null;
        target.noOfSatsTv = null;
        target.plotTitleTv = null;
        target.batteryIcon = null;
        target.showBatteryIcon = null;
        target.showBattery = null;
        target.signalStatsContainer = null;
        target.gsmStrengthContainer = null;
        target.gpsContainer = null;
        target.gsmContainer = null;
        target.noDataTv = null;
        target.gpsIcon = null;
        target.gsmIcon = null;
        target.errorView = null;
        target.frozenView = null;
        target.comingSoonView = null;
        target.deviceBatteryIcon = null;
        target.deviceBatteryText = null;
        target.deviceBatteryContainer = null;
        target.voltageSignalDivider = null;
        target.pageContainer = null;

        // Each anonymous listener captured the final target parameter, so a view still holding one
        // would keep the fragment reachable. Removing the listeners and then dropping the views
        // releases both.
        view7f090131.setOnClickListener(null);
        view7f090131 = null;
        view7f09014a.setOnClickListener(null);
        view7f09014a = null;
        view7f0903c8.setOnClickListener(null);
        view7f0903c8 = null;
        view7f090357.setOnClickListener(null);
        view7f090357 = null;
    }
}
