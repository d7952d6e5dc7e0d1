/*
 * Shows a vehicle dashboard with these parts: a current-month driving score ring set against last
 * month's, a battery voltage line chart, the device battery level, trip totals and GPS/GSM signal
 * indicators. Each refresh takes one of two paths. Demo data is used for the basic tier or when
 * there is no auth token. Otherwise a DashboardScreenTask runs, and on success it copies the
 * response into the shared fields previousMonthData, currentMonthData, batteryVoltages and
 * dashboardScreenData. The plot and write methods read only those fields, so they must run after
 * the fields are assigned. Show methods switch between the content, no-data, error, frozen and
 * coming-soon views, and two scroll listeners are swapped during animated scrolls so the battery
 * toggle icon rotation stays consistent.
 */
package com.soldarel.protectus.fragments.dashboard;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soldarel.protectus.R;
import com.soldarel.protectus.api.Api;
import com.soldarel.protectus.api.domain.ApiError;
import com.soldarel.protectus.api.domain.BatteryVoltageEntry;
import com.soldarel.protectus.api.domain.DashboardScreen;
import com.soldarel.protectus.api.domain.ErrorType;
import com.soldarel.protectus.api.domain.MonthlyTripStatistics;
import com.soldarel.protectus.api.domain.SubscriptionTier;
import com.soldarel.protectus.fragments.IDataFragment;
import com.soldarel.protectus.receivers.VehicleRefreshReceiver;
import com.soldarel.protectus.utils.ApiAsyncTask;
import com.soldarel.protectus.utils.DemoHelper;
import com.soldarel.protectus.utils.IRetryApi;
import com.soldarel.protectus.utils.Mixpanel;
import com.soldarel.protectus.utils.Utils;
import com.soldarel.protectus.x.utils.Configuration;
import com.soldarel.protectus.x.utils.LocalStorage;
import com.soldarel.protectus.x.utils.SubscriptionHelper;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.lang.ref.WeakReference;
import java.text.DateFormatSymbols;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Optional;

import javax.inject.Inject;

@SuppressLint("UnknownNullness")
public class DashboardFragment extends Hilt_DashboardFragment implements IRetryApi, IDataFragment
{
    private final static String TAG = DashboardFragment.class.getSimpleName();
    /**
     * Durations in milliseconds: SCROLL_TIME is used by scrollY, BATTERY_ANIMATION_TIME for the
     * voltage chart's X reveal, and SCORE_ANIMATION_TIME for both score rings.
     */
    private static final int SCROLL_TIME = 750;
    private static final int BATTERY_ANIMATION_TIME = 1500;
    private static final int SCORE_ANIMATION_TIME = 1300;

    /**
     * Injected collaborators, used from onResume onward; api is also reached from
     * DashboardScreenTask.call through the fragment reference.
     */
    @Inject
    public Api api;
    @Inject
    public LocalStorage localStorage;
    @Inject
    Configuration configuration;
    @Inject
    public Mixpanel mixpanel;
    @Inject
    public DemoHelper demoHelper;
    @Inject
    public Utils utils;
    @Inject
    public SubscriptionHelper subscriptionHelper;


    /**
     * Bound by ButterKnife in onCreateView, so these are only usable once the view has been
     * inflated.
     */
    @BindView(R.id.dashboard_scrollview) NestedScrollView scrollView;
    @BindView(R.id.dashboard_battery_chart) LineChart batteryChart;
    @BindView(R.id.dashboard_plot_title) TextView plotTitleTv;
    /**
     * scoreChart draws last month's average score and newScoreChart the current month's score;
     * plotScore fills both.
     */
    @BindView(R.id.dashboard_score_chart) PieChart scoreChart;
    @BindView(R.id.dashboard_score_chart2) PieChart newScoreChart;
    @BindView(R.id.dashboard_device_battery_text) TextView deviceBatteryText;
    @BindView(R.id.dashboard_driving_stats_trip_distance) TextView tripDistanceTv;
    @BindView(R.id.dashboard_driving_stats_trip_duration) TextView tripDurationTv;
    @BindView(R.id.dashboard_score_down_icon) AppCompatImageView scoreDownIcon;
    @BindView(R.id.dashboard_score_up_icon) AppCompatImageView scoreUpIcon;
    @BindView(R.id.dashboard_driving_score_label_bottom) TextView drivingScoreLabelBottom;
    @BindView(R.id.dashboard_driving_score_label_top) TextView drivingScoreLabelTop;
    @BindView(R.id.dashboard_driving_score_month) TextView drivingScoreMonthTv;
    @BindView(R.id.dashboard_last_month_avg_score) TextView lastMonthAvgScoreTv;
    @BindView(R.id.dashboard_signal_stats_no_data) TextView noDataTv;

    /**
     * Shows the satellite count in the digital font set in onStart; its colour is chosen by
     * writeStats.
     */
    @BindView(R.id.dashboard_signal_stats_gps_value) TextView noOfSatsTv;
    @BindView(R.id.dashboard_fragment_swipetorefreshlayout) SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.dashboard_signal_stats_gps_icon) AppCompatImageView gpsIcon;
    @BindView(R.id.dashboard_signal_stats_gsm_container) RelativeLayout gsmContainer;
    @BindView(R.id.dashboard_signal_stats_gps_container) RelativeLayout gpsContainer;
    @BindView(R.id.dashboard_signal_stats_gsm_icon) AppCompatImageView gsmIcon;
    @BindView(R.id.dashboard_signal_gsm_strength_container) LinearLayout gsmStrengthContainer;

    /**
     * Alternative page states; retry, showData, showFrozen and showComingSoon each set every one
     * of these so that a single state wins.
     */
    @BindView(R.id.dashboard_page_container) View pageContainer;
    @BindView(R.id.error_view) View errorView;
    @BindView(R.id.frozen_view) View frozenView;
    @BindView(R.id.no_data_view) View noDataView;
    @BindView(R.id.basic_device_coming_soon_view) View comingSoonView;
    @BindView(R.id.dashboard_signal_stats) View signalStatsContainer;

    @BindView(R.id.dashboard_fragment_parent) RelativeLayout dashboardContainer;
    @BindView(R.id.dashboard_show_battery) View showBattery;
    @BindView(R.id.dashboard_voltage_signal_divider) View voltageSignalDivider;
    @BindView(R.id.dashboard_device_battery_container) View deviceBatteryContainer;
    @BindView(R.id.dashboard_voltage_container) View batteryVoltageContainer;
    @BindView(R.id.dashboard_score_container) RelativeLayout scoreContainer;

    @BindView(R.id.dashboard_battery_icon) AppCompatImageView batteryIcon;
    @BindView(R.id.dashboard_device_battery) AppCompatImageView deviceBatteryIcon;
    @BindView(R.id.dashboard_show_battery_icon) AppCompatImageView showBatteryIcon;

    @BindView(R.id.dashboard_voltage_end_time) TextView endVoltageTimeTv;
    @BindView(R.id.dashboard_voltage_start_time) TextView startVoltageTimeTv;

    @BindString(R.string.dashboard_batteryTitle) String batteryVoltageTitle;
    @BindString(R.string.dashboard_lowBatteryTitle) String lowBatteryVoltageTitle;
    @BindString(R.string.dashboard_lastSampleTime) String lastSampleString;
    @BindString(R.string.homeScreen_errorOccurred) String errorOccuredString;
    @BindString(R.string.common_retry) String retryString;
    @BindColor(R.color.semi_transparent_blue) int batteryFillColor;
    @BindColor(R.color.light_green) int deviceBatteryFullColor;
    /**
     * Besides the half-full device battery colour, this is the warning colour for low voltage
     * points, segments and the plot title.
     */
    @BindColor(R.color.orange) int deviceBatteryHalfColor;
    @BindColor(R.color.red) int deviceBatteryLowColor;
    @BindColor(R.color.light_blue) int normalVoltageLineColor;
    @BindColor(R.color.darkmost_gray) int circleColor;
    @BindColor(R.color.gray) int textColor;
    @BindDimen(R.dimen.spacing_large_8) int showBatteryMargin;

    /**
     * Latest response or demo data, assigned together by showDemo or onSuccess before any plot or
     * write method reads them.
     */
    private MonthlyTripStatistics previousMonthData;
    private MonthlyTripStatistics currentMonthData;
    private List<BatteryVoltageEntry> batteryVoltages;
    /**
     * The running dashboard load, kept so loadData can cancel it before starting another and
     * onDestroyView can cancel it when the view goes away.
     */
    private AsyncTask getDashboardTask;
    /**
     * Swapped by scrollY: the no-op listener is used while an animated scroll runs, and the
     * rotating one is restored when it ends.
     */
    private DoNothingScrollListener doNothingScrollListener;
    private ScrollListener scrollListener;
    private DashboardScreen dashboardScreenData;
    /**
     * Registered in onResume and unregistered in onPause, so vehicle change broadcasts are only
     * received while the fragment is resumed.
     */
    private VehicleRefreshReceiver vehicleRefreshReceiver;
    private Typeface gpsFont;


    /**
     * Shows the error view with its retry button and hides every other state; onError calls it
     * after showData(false) so the error view replaces the no-data view.
     */
    @Override
    public void retry()
    {
        Log.d(TAG, "Showing retry view");
        noDataView.setVisibility(GONE);
        errorView.setVisibility(VISIBLE);
        frozenView.setVisibility(GONE);
        scrollView.setVisibility(GONE);
        comingSoonView.setVisibility(GONE);
    }


    /**
     * Inflates and binds the layout, then wires pull-to-refresh to the same refresh that onResume
     * uses.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.fragment_dashboard, container, false);
        unbinder = ButterKnife.bind(this, v);

        swipeRefreshLayout.setOnRefreshListener(this::refresh);

        return v;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Requires the host context to implement OnFragmentInteractionListener and throws
        // otherwise, so a wrong host fails at attach time.
        if (!(context instanceof OnFragmentInteractionListener)) {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Cancels any outstanding dashboard load when the view is destroyed; the task also reaches the
     * fragment only through a weak reference.
     */
    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        cancelAsyncTask(getDashboardTask);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    /**
     * Creates both scroll listeners and applies the digital font on every start; scrollY relies on
     * the listeners already existing.
     */
    @Override
    public void onStart()
    {
        super.onStart();
        doNothingScrollListener = new DoNothingScrollListener();
        scrollListener = new ScrollListener();
        gpsFont = Typeface.createFromAsset(getActivity().getAssets(), "digital-7.ttf" );
        noOfSatsTv.setTypeface(gpsFont);
        deviceBatteryText.setTypeface(gpsFont);
    }

    /**
     * Configures the charts, listens for vehicle changes through a local broadcast, then
     * refreshes, so each return to the screen reloads the data.
     */
    @Override
    public void onResume()
    {
        super.onResume();
        initCharts();
        vehicleRefreshReceiver = new VehicleRefreshReceiver(this);
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(vehicleRefreshReceiver,
                new IntentFilter("CHANGED_VEHICLE_ACTION"));

        refresh();
    }

    /**
     * Basic-tier vehicles get demo data with the coming-soon view on top; other tiers go through
     * loadData, which still falls back to demo data when no token is stored.
     */
    @Override
    public void refresh()
    {
        // Fires an analytics event on every refresh, including pull-to-refresh and each resume.
        mixpanel.trackEvent("Opened dashboard");
        if (localStorage.getVehicleSubscriptionTier() == SubscriptionTier.BASIC)
        {
            showDemo();
            // Must come after showDemo, because showDemo ends in showData(true), which hides the
            // coming-soon view again.
            showBasic();
        }
        else
        {
            loadData();
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // The receiver is only created in onResume, so it may still be null here.
        if (vehicleRefreshReceiver != null)
        {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(vehicleRefreshReceiver);
        }
    }

    /**
     * Animates the scroll view's vertical offset to the value to over SCROLL_TIME. During the
     * animation the no-op listener replaces ScrollListener, so the rotation that
     * onShowBatteryClick set is not overwritten by intermediate positions. ScrollListener is put
     * back only in onAnimationEnd.
     */
    @SuppressWarnings("SameParameterValue")
    public void scrollY(final int to)
    {
        scrollView.setOnScrollChangeListener(doNothingScrollListener);
        // The "scrollY" property drives the view's setScrollY, so the value to is an absolute
        // offset, not a delta.
        ObjectAnimator scrollAnimation = ObjectAnimator.ofInt(scrollView, "scrollY",  to);
        AnimatorSet animSet = new AnimatorSet();
        animSet.setDuration(SCROLL_TIME);
        animSet.play(scrollAnimation);
        animSet.addListener(new Animator.AnimatorListener()
        {
            @Override
            public void onAnimationStart(Animator arg0)
            {
                Log.d(TAG, "Start scrolling to " + to);
            }

            @Override
            public void onAnimationRepeat(Animator arg0)
            {

            }
            @Override
            public void onAnimationEnd(Animator arg0)
            {
                Log.d(TAG, "End scrolling to " + to);
                scrollView.setOnScrollChangeListener(scrollListener);
            }
            @Override
            public void onAnimationCancel(Animator arg0)
            {

            }
        });
        animSet.start();
    }

    /**
     * Sets both score rings up as static, non-interactive donuts and the voltage chart as a fixed
     * plot with only a right-hand axis; it runs on every resume, before any data is set.
     */
    private void initCharts()
    {
        // Empty no-data text keeps the rings blank until plotScore supplies data.
        scoreChart.setNoDataText("");
        newScoreChart.setNoDataText("");

        // Draw center text
        scoreChart.getLegend().setEnabled(false);
        scoreChart.setDescription(null);
        scoreChart.setDrawHoleEnabled(true);
        scoreChart.setHoleColor(Color.TRANSPARENT);
        // Hole radius is a percentage of the chart radius, so the visible ring is 4% of the radius
        // thick here and 5% for the current-month ring.
        scoreChart.setHoleRadius(96);
        scoreChart.setDrawCenterText(true);
        scoreChart.setHighlightPerTapEnabled(false);
        scoreChart.setClickable(false);
        scoreChart.setRotationEnabled(false);

        newScoreChart.getLegend().setEnabled(false);
        newScoreChart.setDescription(null);
        newScoreChart.setDrawHoleEnabled(true);
        newScoreChart.setHoleColor(Color.TRANSPARENT);
        newScoreChart.setHoleRadius(95);
        newScoreChart.setDrawCenterText(true);
        newScoreChart.setHighlightPerTapEnabled(false);
        newScoreChart.setClickable(false);
        newScoreChart.setFocusable(false);
        newScoreChart.setRotationEnabled(false);

        final float scoreTextSize = utils.spToFloat(getResources().getDimension(R.dimen.font_large_8));
        newScoreChart.setCenterTextSize(scoreTextSize);
        newScoreChart.setCenterTextTypeface(Typeface.create("sans-serif-thin", Typeface.NORMAL));


        // Battery voltage chart settings
        YAxis rightAxis = batteryChart.getAxisRight();
        YAxis leftAxis = batteryChart.getAxisLeft();
        // Axis values are millivolts; with showMilliVolt false the formatter prints whole volts,
        // for example 12000 becomes "12 V".
        rightAxis.setValueFormatter(new VoltageFormatter(false));
        XAxis xAxis = batteryChart.getXAxis();
        xAxis.setEnabled(false);

        batteryChart.getAxisLeft().setEnabled(false);
        batteryChart.getLegend().setEnabled(false);
        batteryChart.setDescription(null);

        rightAxis.setDrawAxisLine(false);
        batteryChart.setHighlightPerDragEnabled(false);
        batteryChart.setHighlightPerTapEnabled(false);
        batteryChart.setPinchZoom(false);
        batteryChart.setScaleEnabled(false);
        batteryChart.setDragEnabled(false);
        batteryChart.setDoubleTapToZoomEnabled(false);
        rightAxis.setGridColor(utils.getColor(R.color.darker_gray));

        // Set granularity for voltage
        rightAxis.setGranularity(1000);
        rightAxis.setGranularityEnabled(true);
        leftAxis.setGranularity(1000);
        leftAxis.setGranularityEnabled(true);

        final float textSize = utils.spToFloat(getResources().getDimension(R.dimen.font_small_2));
        rightAxis.setTextSize(textSize);
        rightAxis.setTextColor(ContextCompat.getColor(getContext(), R.color.dark_gray));
    }

    /**
     * Without an auth token it shows demo data instead of calling the API. With a token it first
     * cancels any running load so only the newest response updates the screen, then requests the
     * stored vehicle's dashboard.
     */
    protected void loadData()
    {
        if (localStorage.hasAuthenticationToken())
        {
            // Get data from api.
            cancelAsyncTask(getDashboardTask);
            getDashboardTask = new DashboardScreenTask(getActivity(), this)
                    .execute(localStorage.getVehicleUuid());
        }
        else
        {
            showDemo();
        }
    }

    /**
     * Fills the shared fields from DemoHelper and runs the same plot and write sequence as a
     * successful load. It then hides showBattery, which plotBatteryVoltage, and possibly
     * plotDeviceBattery, had just made visible.
     */
    private void showDemo()
    {
        dashboardScreenData = demoHelper.getDashboardScreen();
        previousMonthData = dashboardScreenData.getPreviousMonth();
        currentMonthData = dashboardScreenData.getCurrentMonth();
        batteryVoltages = dashboardScreenData.getBatteryVoltageEntries();

        plotScore();
        plotBatteryVoltage();
        plotDeviceBattery();
        writeStats();
        showData(true);
        showBattery.setVisibility(View.GONE);
    }

    /**
     * Writes the current month's distance and duration and the GPS and GSM indicators. The month
     * label comes from the device's current date, not from the data: Calendar.MONTH is zero-based,
     * so 0 picks the first entry of getMonths.
     */
    public void writeStats()
    {
        tripDistanceTv.setText(utils.createLocalDistanceString(currentMonthData.getDistance().intValue()));
        tripDurationTv.setText(utils.createLocalDurationString(currentMonthData.getDuration().intValue()));
        Calendar currentCal = Calendar.getInstance();
        Date currentDate = new Date();
        currentCal.setTime(currentDate);
        int monthOfYear = currentCal.get(Calendar.MONTH);
        String[] monthArr = new DateFormatSymbols().getMonths();
        String monthName = monthArr[monthOfYear];
        drivingScoreMonthTv.setText(monthName);

        // -1 marks missing GPS or GSM data
        int numOfSatellites = -1;
        int noOfLevels = -1;
        if (dashboardScreenData.getNumberOfSatellites() != null)
        {
            gpsContainer.setVisibility(View.VISIBLE);
            numOfSatellites = dashboardScreenData.getNumberOfSatellites();
            noOfSatsTv.setText(String.valueOf(numOfSatellites));
            // Zero satellites switches to the signal-lost icon but still shows "0" in red.
            final int img = numOfSatellites == 0 ? R.drawable.dashboard_gps_signal_lost_icon : R.drawable.dashboard_gps_icon;
            gpsIcon.setImageResource(img);

            // Colour bands: 4 or fewer satellites is red, 5 to 10 is orange, more than 10 is
            // green; for example, 7 satellites gives orange.
            if (numOfSatellites <= 4)
            {
                noOfSatsTv.setTextColor(utils.getColor(R.color.light_red));
            }
            else if (numOfSatellites > 4 && numOfSatellites <= 10)
            {
                noOfSatsTv.setTextColor(utils.getColor(R.color.orange));
            }
            else
            {
                noOfSatsTv.setTextColor(utils.getColor(R.color.light_green));
            }
        }
        else
        {
            gpsContainer.setVisibility(GONE);
        }

        if (dashboardScreenData.getGsmStrength() != null)
        {
            gsmContainer.setVisibility(View.VISIBLE);
            noOfLevels = dashboardScreenData.getGsmStrength();
            // A strength of 0 shows the signal-lost icon and leaves every bar empty.
            int img = noOfLevels == 0 ? R.drawable.dashboard_gsm_signal_lost_icon : R.drawable.dashboard_gsm_icon;
            gsmIcon.setImageResource(img);

            // The child index is used as the bar position. With strength 3, image children at
            // indices 0, 1 and 2 are full and the rest empty, and non-image children still use up
            // an index.
            for (int i = 0; i < gsmStrengthContainer.getChildCount(); i++)
            {
                View v = gsmStrengthContainer.getChildAt(i);

                if (v instanceof AppCompatImageView)
                {
                    AppCompatImageView signalBar = (AppCompatImageView) v;
                    if (i < noOfLevels && noOfLevels != 0)
                    {
                        signalBar.setImageResource(R.drawable.gsm_signal_full);
                    }
                    else
                    {
                        signalBar.setImageResource(R.drawable.gsm_signal_empty);
                    }
                }
            }
        }
        else
        {
            gsmContainer.setVisibility(GONE);
        }



        // The no-data label appears only when both GPS and GSM values are missing; one of them is
        // enough to hide it.
        if (numOfSatellites == -1 && noOfLevels == -1)
        {
            noDataTv.setVisibility(View.VISIBLE);
        }
        else
        {
            noDataTv.setVisibility(GONE);
        }
    }

    /**
     * wasSynced true shows the scrolling content and false shows the no-data view. In both cases
     * the refresh spinner stops and pull-to-refresh is enabled again.
     */
    private void showData(boolean wasSynced)
    {
        frozenView.setVisibility(GONE);
        errorView.setVisibility(GONE);
        comingSoonView.setVisibility(GONE);
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setRefreshing(false);
        if (wasSynced)
        {
            noDataView.setVisibility(GONE);
            scrollView.setVisibility(VISIBLE);
        }
        else
        {
            scrollView.setVisibility(GONE);
            noDataView.setVisibility(VISIBLE);
        }
    }

    /**
     * Does not stop the refresh spinner itself; onError does that before calling it.
     */
    private void showFrozen()
    {
        noDataView.setVisibility(GONE);
        scrollView.setVisibility(GONE);
        errorView.setVisibility(GONE);
        frozenView.setVisibility(VISIBLE);
        comingSoonView.setVisibility(GONE);
        swipeRefreshLayout.setEnabled(true);
    }

    /**
     * Unlike the other states, this one disables pull-to-refresh.
     */
    private void showComingSoon()
    {
        noDataView.setVisibility(GONE);
        scrollView.setVisibility(GONE);
        errorView.setVisibility(GONE);
        frozenView.setVisibility(GONE);
        comingSoonView.setVisibility(VISIBLE);
        swipeRefreshLayout.setEnabled(false);
    }

    /**
     * Builds two donuts, each with two slices: a value and 100 minus that value. For example, 82
     * this month and 75 last month give slices of 82/18 in green and 75/25 in blue, plus the up
     * icon. A drop to 70 makes the ring orange and shows the down icon. A tie counts as improved.
     */
    public void plotScore()
    {
        boolean isNoData = currentMonthData.getCount() == 0;
        int filledLabel = 0;
        int remainderLabel = 1;
        int score = currentMonthData.getScore().intValue();
        int lastMonthScore = previousMonthData.getScore().intValue();
        boolean isImproved = score >= lastMonthScore;
        Context ctx = getContext();
        // Returns before touching any view if the fragment is detached, because every colour
        // lookup below needs a context.
        if (ctx == null)
        {
            return;
        }

        String centerText = score + "";
        int scoreColor = ContextCompat.getColor(
                ctx,
                isImproved ? R.color.light_green : R.color.orange);

        int nonImprovedScoreColor = R.color.blue;
        // With no trips this month the ring is emptied and shows "- -". The colour was already
        // chosen from the real score, so it can still be green.
        if (isNoData)
        {
            centerText = "- -";
            score = 0;
        }

        List<PieEntry> newScoreEntries = new ArrayList<>();
        // Slice order matters: the first slice takes the score colour and the second takes the
        // track colour from the matching colour list.
        newScoreEntries.add(new PieEntry(score, filledLabel));
        newScoreEntries.add(new PieEntry(100 - score, remainderLabel));

        List<PieEntry> oldScoreEntries = new ArrayList<>();
        oldScoreEntries.add(new PieEntry(lastMonthScore, filledLabel));
        oldScoreEntries.add(new PieEntry(100 - lastMonthScore, remainderLabel));

        List<String> labels = new ArrayList<>();
        labels.add("");
        labels.add("");

        List<Integer> colorsArr = new ArrayList<>();
        colorsArr.add(ContextCompat.getColor(ctx, nonImprovedScoreColor));
        colorsArr.add(ContextCompat.getColor(ctx, R.color.darker_gray));

        PieDataSet oldScoreDataSet = new PieDataSet(oldScoreEntries, "Driving score");
        oldScoreDataSet.setDrawValues(false);
        oldScoreDataSet.setColors(colorsArr);
        PieData oldScoreData = new PieData(oldScoreDataSet);
        oldScoreData.setValueFormatter(new PercentFormatter());

        List<Integer> newScoreColorsArr = new ArrayList<>();
        newScoreColorsArr.add(scoreColor);
        newScoreColorsArr.add(ContextCompat.getColor(ctx, R.color.line));

        PieDataSet newScoreDataSet = new PieDataSet(newScoreEntries, "Driving score");
        newScoreDataSet.setDrawValues(false);
        newScoreDataSet.setColors(newScoreColorsArr);
        PieData scoreData = new PieData(newScoreDataSet);
        scoreData.setValueFormatter(new PercentFormatter());

        scoreChart.setData(oldScoreData);
        lastMonthAvgScoreTv.setText(String.valueOf(lastMonthScore));
        newScoreChart.setData(scoreData);
        newScoreChart.setCenterText(centerText);

        newScoreChart.setCenterTextColor(scoreColor);
        // The no-data case uses the same top-label and down-icon layout as a worse score.
        if (!isNoData && isImproved)
        {
            scoreUpIcon.setVisibility(View.VISIBLE);
            scoreDownIcon.setVisibility(View.INVISIBLE);
            drivingScoreLabelBottom.setVisibility(VISIBLE);
            drivingScoreLabelTop.setVisibility(GONE);
        }
        else if (!isNoData)
        {
            drivingScoreLabelBottom.setVisibility(GONE);
            drivingScoreLabelTop.setVisibility(VISIBLE);
            scoreUpIcon.setVisibility(View.INVISIBLE);
            scoreDownIcon.setVisibility(View.VISIBLE);
        }
        else
        {
            drivingScoreLabelBottom.setVisibility(GONE);
            drivingScoreLabelTop.setVisibility(VISIBLE);
            scoreUpIcon.setVisibility(View.INVISIBLE);
            scoreDownIcon.setVisibility(View.VISIBLE);
        }

        scoreChart.animateY(SCORE_ANIMATION_TIME);
        newScoreChart.animateY(SCORE_ANIMATION_TIME);
        scoreChart.invalidate();
        newScoreChart.invalidate();
    }


    /**
     * Plots batteryVoltages, which are millivolts, with element 0 treated as the newest. The list
     * is walked from its last index down to 0, so the last element lands at x=0 and element 0 at
     * the right end. It also sets the time labels, the axis range, the title with the current
     * voltage and the low-battery styling.
     */
    public void plotBatteryVoltage()
    {
        showBattery.setVisibility(View.VISIBLE);
        final List<Entry> entries = new ArrayList<>();
        final int startIdx = 0;

        // Missing values count as no low battery and a zero threshold
        boolean hasLowBattery = Optional.ofNullable(dashboardScreenData.getLowBattery()).orElse(false);
        int lowBatteryThreshold = Optional.ofNullable(dashboardScreenData.getLowBatteryThreshold()).orElse(0);

        List<Integer> lineColors = new LinkedList<>();
        List<Integer> circleColors = new LinkedList<>();
        int voltageIdx = batteryVoltages.size() - 1;
        int minV = Integer.MAX_VALUE;
        int maxV = Integer.MIN_VALUE;
        boolean prevPointHasLowVoltage = true;
        while (voltageIdx >= 0)
        {
            int v = batteryVoltages.get(voltageIdx).getValue();
            // Each point gets one circle colour and, from the second point on, one segment colour.
            // A segment turns orange only when both of its ends are below the threshold. For list
            // values 11500, 12600 and 11800 with threshold 12000, the circles are orange, blue and
            // orange, and both segments are blue.
            boolean currentPointHasLowVoltage = v < lowBatteryThreshold;

            // add corresponding data point color
            circleColors.add(currentPointHasLowVoltage ? deviceBatteryHalfColor : normalVoltageLineColor);

            // add corresponding line color
            if (voltageIdx < batteryVoltages.size() - 1)
            {
                int lineColor = normalVoltageLineColor;
                if (prevPointHasLowVoltage && currentPointHasLowVoltage)
                {
                    lineColor = deviceBatteryHalfColor;
                }
                lineColors.add(lineColor);
            }

            // Converts the reversed walk into ascending x values: with three entries, list indices
            // 2, 1 and 0 become x values 0, 1 and 2.
            entries.add(new Entry(startIdx + batteryVoltages.size() - 1 - voltageIdx, v));

            prevPointHasLowVoltage = currentPointHasLowVoltage;
            if (v < minV)
            {
                minV = v;
            }

            if (v > maxV)
            {
                maxV = v;
            }
            voltageIdx--;
        }

        if (batteryVoltages.size() > 0)
        {
            // The start label takes the oldest timestamp (last element) and the end label the
            // newest (element 0).
            String startTime = utils.createLocalTimeStringForBattery(
                    batteryVoltages.get(batteryVoltages.size() - 1).getTimestamp().getTime());
            String endTime = utils.createLocalTimeStringForBattery(
                    batteryVoltages.get(0).getTimestamp().getTime());
            startVoltageTimeTv.setText(startTime);
            endVoltageTimeTv.setText(endTime);
        }

        LineDataSet dataSet = new LineDataSet(entries, "Battery voltage");
        dataSet.setColors(lineColors);
        dataSet.setCircleColors(circleColors);
        dataSet.setCircleColorHole(circleColor);
        // Gradient fill needs API 18 or later; older devices get no fill.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2)
        {
            dataSet.setDrawFilled(true);
            Drawable fillDrawable = utils.getDrawable(R.drawable.dashboard_voltage_gradient);
            if (fillDrawable != null)
            {
                dataSet.setFillDrawable(fillDrawable);
            }
        }
        else
        {
            dataSet.setDrawFilled(false);
            dataSet.setFillColor(batteryFillColor);
        }
        dataSet.setDrawValues(false);
        dataSet.setCircleRadius(4f);
        dataSet.setCircleHoleRadius(2f);
        dataSet.setLineWidth(2f);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet); // add the data sets

        // Rounds the range outward to whole volts: a minimum of 11500 and a maximum of 12600 give
        // 11 and 13, so the delta is 3 and three labels are forced at 11, 12 and 13 V.
        float yAxisMin = (float) Math.floor(minV / 1e3);
        float yAxisMax = (float) Math.ceil(maxV / 1e3);

        float yAxisDelta = (yAxisMax - yAxisMin) + 1;
        final YAxis rightAxis = batteryChart.getAxisRight();
        // Caps the forced labels at 8 so a wide range doesn't crowd the axis.
        if (yAxisDelta > 8)
        {
            rightAxis.setLabelCount(8, true);
        }
        else
        {
            rightAxis.setLabelCount((int) yAxisDelta, true);
        }

        final String title = hasLowBattery ? lowBatteryVoltageTitle : batteryVoltageTitle;
        // The current voltage is element 0, in volts with one decimal; for example 12450 gives
        // "12.5", using the default locale's decimal mark.
        final String voltage = batteryVoltages.isEmpty() ? "" : String.format(
                "%.1f", batteryVoltages.get(0).getValue() / 1000.0);
        // Right-to-left layouts show the voltage first
        final String voltageAndTitle = utils.isRTL(Locale.getDefault()) ?
                String.format("(V %s) %s", voltage, title)
                : String.format("%s (%s V)", title, voltage);
        plotTitleTv.setText(voltageAndTitle);
        plotTitleTv.setTextColor(textColor);
        // Stops a pulse left by an earlier low-battery plot, so the title is steady unless the
        // flag is set again below.
        plotTitleTv.clearAnimation();

        // Low battery draws a limit line at the threshold in millivolts and makes the orange title
        // pulse between full and 60% opacity once a second, reversing endlessly.
        if (hasLowBattery)
        {
            LimitLine ll = new LimitLine(lowBatteryThreshold, "");
            ll.setLineWidth(1f);
            ll.setTextSize(10f);
            rightAxis.addLimitLine(ll);

            plotTitleTv.setTextColor(deviceBatteryHalfColor);
            AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.6f);
            alphaAnimation.setDuration(1000);
            alphaAnimation.setRepeatCount(Animation.INFINITE);
            alphaAnimation.setRepeatMode(Animation.REVERSE);
            plotTitleTv.setAnimation(alphaAnimation);
        }

        batteryIcon.setImageResource(
                hasLowBattery ? R.drawable.low_battery_icon : R.drawable.dashboard_battery_icon);

        // The axis bounds go back from whole volts to millivolts to match the entry values.
        rightAxis.setAxisMaximum(yAxisMax * 1000f);
        rightAxis.setAxisMinimum(yAxisMin * 1000f);

        LineData data = new LineData(dataSets);
        batteryChart.setData(data);
        batteryChart.invalidate();
    }

    /**
     * A null percentage selects the vehicle-battery layout: voltage, score and signal sections are
     * shown and the device battery is hidden. A percentage reverses this. The bands are: above 70
     * is full and green, 41 to 70 is half and orange, 1 to 40 is the low icon with red text, and 0
     * or below is the empty icon with red text. For example, 55 gives the half icon and orange
     * "55%".
     */
    public void plotDeviceBattery()
    {
        if (dashboardScreenData.getDeviceBatteryPercentage() == null)
        {
            batteryVoltageContainer.setVisibility(View.VISIBLE);
            deviceBatteryContainer.setVisibility(GONE);
            scoreContainer.setVisibility(View.VISIBLE);
            showBattery.setVisibility(View.VISIBLE);
            signalStatsContainer.setVisibility(View.VISIBLE);
            voltageSignalDivider.setVisibility(View.VISIBLE);
        }
        else
        {
            deviceBatteryContainer.setVisibility(View.VISIBLE);
            batteryVoltageContainer.setVisibility(GONE);
            scoreContainer.setVisibility(GONE);
            showBattery.setVisibility(GONE);
            signalStatsContainer.setVisibility(GONE);
            voltageSignalDivider.setVisibility(GONE);
            int img = R.drawable.device_battery_empty;
            int txtColor = deviceBatteryLowColor;
            if (dashboardScreenData.getDeviceBatteryPercentage() > 70)
            {
                img = R.drawable.device_battery_full;
                txtColor = deviceBatteryFullColor;
            }
            else if (dashboardScreenData.getDeviceBatteryPercentage() > 40)
            {
                img = R.drawable.device_battery_half;
                txtColor = deviceBatteryHalfColor;
            }
            else if (dashboardScreenData.getDeviceBatteryPercentage() > 0)
            {
                img = R.drawable.device_battery_low;
            }

            // Right-to-left locales put the percent sign first, so 55 becomes "%55".
            String percentageFormat = utils.isRTL(Locale.getDefault()) ? "%%%d" : "%d%%";
            String percentageStr = String.format(percentageFormat, dashboardScreenData.getDeviceBatteryPercentage());
            deviceBatteryText.setText(percentageStr);
            deviceBatteryText.setTextColor(txtColor);
            deviceBatteryIcon.setImageResource(img);
        }

    }

    private void setContainerHeight()
    {
        ViewTreeObserver vto = pageContainer.getViewTreeObserver();
        if (vto.isAlive())
        {
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
            {
                @Override
                public void onGlobalLayout()
                {
                    pageContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) pageContainer.getLayoutParams();
                }
            });
        }
    }

    /**
     * Only reveals the coming-soon view and leaves the demo content's visibility as showDemo set
     * it.
     */
    private void showBasic()
    {
        comingSoonView.setVisibility(VISIBLE);
    }

    // In dashboard screen scroll down - battery icon rotates, scroll up - battery icon rotates back.
    private class ScrollListener implements NestedScrollView.OnScrollChangeListener
    {
        @Override
        public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY)
        {
            // Rotate icon
            float curPos = scrollY * 1f / (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight());
            showBatteryIcon.setRotation(curPos * 180);
        }
    }

    /**
     * Installed by scrollY while it animates, so the rotation fixed by onShowBatteryClick holds
     * until the scroll ends.
     */
    private static class DoNothingScrollListener implements NestedScrollView.OnScrollChangeListener
    {
        @Override
        public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY)
        {

        }
    }

    /**
     * Formats right-axis values, which are millivolts, as volts by dividing by 1000 before
     * applying the pattern.
     */
    private static class VoltageFormatter implements IAxisValueFormatter
    {
        /**
         * Built once in the constructor and reused for every label: "0" yields "12 V", while "0.0"
         * would yield "12.0 V".
         */
        private DecimalFormat mFormat;

        private VoltageFormatter(boolean showMilliVolt)
        {
            // format values properly only once
            if (showMilliVolt)
            {
                mFormat = new DecimalFormat("0.0");
            }
            else
            {
                mFormat = new DecimalFormat("0");

            }
        }

        @Override
        public String getFormattedValue(float value, AxisBase axis)
        {
            return String.format("%s V", mFormat.format(value / 1e3f));
        }
    }

    /**
     * Holds the fragment only weakly, so a pending request does not keep a finished fragment
     * reachable. Each callback returns early once the reference has been cleared.
     */
    private static class DashboardScreenTask extends ApiAsyncTask<String, DashboardScreen>
    {
        private WeakReference<DashboardFragment> fragmentReference;

        private DashboardScreenTask(Context context, DashboardFragment fragment)
        {
            super(context);
            fragmentReference = new WeakReference<>(fragment);
        }

        @Override
        protected DashboardScreen call(String... params) throws Exception
        {
            DashboardFragment f = fragmentReference.get();
            if (f == null)
            {
                return null;
            }

            // params[0] is the vehicle UUID passed by loadData.
            return f.api.getDashboardScreen(params[0]);
        }

        /**
         * Assigns all four shared fields before plotting because every plot and write method reads
         * them, then runs the same sequence that showDemo uses.
         */
        @Override
        protected void onSuccess(DashboardScreen dashboardScreen)
        {
            DashboardFragment f = fragmentReference.get();
            if (f == null)
            {
                return;
            }

            f.previousMonthData = dashboardScreen.getPreviousMonth();
            f.currentMonthData = dashboardScreen.getCurrentMonth();
            f.batteryVoltages = dashboardScreen.getBatteryVoltageEntries();
            f.dashboardScreenData = dashboardScreen;

            f.plotScore();
            f.plotBatteryVoltage();
            f.plotDeviceBattery();
            f.writeStats();
            f.showData(true);
            f.errorView.setVisibility(GONE);
            f.frozenView.setVisibility(GONE);
        }

        /**
         * Stops the spinner and chooses a state. A frozen subscription shows the extend view. Any
         * other error calls showData(false) then retry, and since retry hides the no-data view,
         * only the error view stays, with pull-to-refresh enabled.
         */
        @Override
        protected boolean onError(ApiError error)
        {
            DashboardFragment f = fragmentReference.get();
            if (f == null)
            {
                return true;
            }

            Log.d(TAG, "Get Dashboard screen API failed: " + error.getCode());
            f.swipeRefreshLayout.setRefreshing(false);

            if (ErrorType.SUBSCRIPTION_FROZEN.equals(error.getCode()))
            {
                f.showFrozen();
            }
            else
            {
                f.showData(false);
                f.retry();
            }

            return true;
        }
    }

    /**
     * Contract that onAttach requires the host to implement.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Object obj);
    }


    /**
     * Opens billing for the current vehicle from the frozen-subscription view.
     */
    @OnClick(R.id.subscription_frozen_extend)
    public void onExtendClick()
    {
        Log.d(TAG, "On extend click");
        subscriptionHelper.openBillingApp(localStorage.getVehicleUuid());
    }

    /**
     * Calls loadData directly, skipping refresh's tier check and analytics event.
     */
    @OnClick(R.id.retry_button)
    public void onRetryClick()
    {
        Log.d(TAG, "Clicked retry");
        loadData();
    }

    /**
     * Opens the dialog only when the response flags low battery; Boolean.TRUE.equals also covers a
     * null flag, and the null check covers taps before any data has arrived.
     */
    @OnClick(R.id.dashboard_battery_icon)
    public void onBatteryIconClick()
    {
        if (dashboardScreenData != null && Boolean.TRUE.equals(dashboardScreenData.getLowBattery()))
        {
            new AlertDialog.Builder(getContext())
                    .setView(R.layout.dialog_dashboard_low_battery)
                    .setTitle(R.string.dashboard_lowBatteryTitle)
                    .setNeutralButton(R.string.common_close, (dialog, id) ->
                    {
                        dialog.cancel();
                    })
                    .create()
                    .show();
        }
    }

    /**
     * A nonzero icon rotation means the page is treated as scrolled down, so it scrolls back to
     * the scroll view's top offset and resets the icon. Otherwise it scrolls by the scroll view's
     * height and, when the voltage chart is shown, replays its X animation and sets the icon to
     * 180 degrees. The rotation is set before scrollY, so the no-op listener leaves it in place.
     */
    @OnClick(R.id.dashboard_show_battery)
    protected void onShowBatteryClick()
    {
        int to;
        if (showBatteryIcon.getRotation() != 0)
        {
            to = scrollView.getTop();
            showBatteryIcon.setRotation(0f);
        }
        else
        {
            // In the device-battery layout the voltage container is hidden, so the page scrolls
            // but the icon stays at 0 and the next tap scrolls down again.
            to = scrollView.getHeight();
            if (batteryVoltageContainer.getVisibility() == VISIBLE)
            {
                if (batteryChart != null)
                {
                    batteryChart.invalidate();
                }
                batteryChart.animateX(BATTERY_ANIMATION_TIME);
                showBatteryIcon.setRotation(180f);
            }
        }
        scrollY(to);
    }
}
