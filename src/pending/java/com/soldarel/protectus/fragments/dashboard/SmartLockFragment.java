/*
 * Shows a vehicle's timer lock, scheduler and beacon settings and switches between data, no-data,
 * error and frozen-subscription panels. On each resume the fragment registers a local receiver for
 * vehicle changes and reloads. loadData either fills a demo layout when no authentication token is
 * stored, or starts a background task that fetches settings for the stored vehicle. The task
 * reports back through setSettings, showFrozen, showData and retry, holding the fragment only
 * weakly. Row clicks open a details screen built from the cached flags.
 */
package com.soldarel.protectus.fragments.dashboard;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soldarel.protectus.SoldaRel;
import com.soldarel.protectus.SoldaRelComponent;
import com.soldarel.protectus.R;
import com.soldarel.protectus.activities.BeaconsActivity;
import com.soldarel.protectus.activities.SettingDetailsActivity;
import com.soldarel.protectus.api.Api;
import com.soldarel.protectus.api.domain.ApiError;
import com.soldarel.protectus.api.domain.ErrorType;
import com.soldarel.protectus.api.domain.VehicleSettings;
import com.soldarel.protectus.fragments.BaseFragment;
import com.soldarel.protectus.fragments.IDataFragment;
import com.soldarel.protectus.models.settings.Setting;
import com.soldarel.protectus.receivers.VehicleRefreshReceiver;
import com.soldarel.protectus.utils.ApiAsyncTask;
import com.soldarel.protectus.utils.DemoHelper;
import com.soldarel.protectus.utils.IRetryApi;
import com.soldarel.protectus.x.utils.LocalStorage;
import com.soldarel.protectus.x.utils.SubscriptionHelper;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class SmartLockFragment extends BaseFragment implements IRetryApi, IDataFragment {

    /**
     * Set by initializeDependencies through SmartLockFragmentComponent; localStorage must be set
     * before loadData runs.
     */
    @Inject
    Api api;
    @Inject
    LocalStorage localStorage;
    @Inject
    DemoHelper demoHelper;

    /**
     * View fields are set by ButterKnife in onCreateView, so they can be used only while the view
     * exists.
     */
    @BindView(R.id.fragment_smartlock_beacon_enabled)
    TextView beaconsEnabled;
    @BindView(R.id.fragment_smartlock_timerlock_enabled)
    TextView timerLockEnabled;
    @BindView(R.id.fragment_smartlock_scheduler_enabled)
    TextView schedulerEnabled;
    @BindView(R.id.fragment_smartlock_swipetorefreshlayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.fragment_smartlock_timerlock)
    View timerLockView;
    @BindView(R.id.fragment_smartlock_scheduler)
    View schedulerView;
    @BindView(R.id.fragment_smartlock_beacon_active)
    TextView beaconActiveView;
    @BindView(R.id.fragment_smartlock_beacons)
    Button manageButton;
    @BindView(R.id.no_data_view)
    View noDataView;
    @BindView(R.id.error_view)
    View errorView;
    @BindView(R.id.frozen_view)
    View frozenView;
    @BindView(R.id.fragment_smartlock_data_container)
    View dataView;
    @BindView(R.id.fragment_smartlock_beacon_container)
    View beaconContainer;

    @BindColor(R.color.light_green)
    int green;
    @BindColor(R.color.gray)
    int gray;

    @BindString(R.string.common_enabled)
    String enabled;
    @BindString(R.string.common_disabled)
    String disabled;

    private String TAG = SmartLockFragment.class.getSimpleName();
    /**
     * Handle to the running settings fetch, kept so that a new load or view teardown can cancel
     * it.
     */
    private AsyncTask getSettingsTask;
    /**
     * Each flag stays null until the first successful fetch, and the timer lock and scheduler
     * click handlers do nothing while their flag is null.
     */
    private Boolean isTimerLockEnabled;
    private Boolean isBeaconEnabled;
    private Boolean isSchedulerEnabled;
    private VehicleRefreshReceiver vehicleRefreshReceiver;
    /**
     * loadData sets this to true when no token is stored and to false once a real fetch starts;
     * onBeaconsClick branches on it.
     */
    private Boolean isDemoMode;

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Object data);
    }

    /**
     * Shows only the error panel, which holds the retry button; GetSettingsTask calls this for any
     * error other than a frozen subscription.
     */
    @Override
    public void retry() {
        Log.d(TAG, "Showing retry view");
        noDataView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        frozenView.setVisibility(View.GONE);
        dataView.setVisibility(View.GONE);
    }

    public SmartLockFragment() {
        // Required empty public constructor
    }

    @Override
    protected void initializeDependencies(SoldaRelComponent soldaRelComponent) {
        // Builds a fresh component from the parent and injects api, localStorage and demoHelper
        // into this fragment.
        SmartLockFragmentComponent.Initializer.inject(soldaRelComponent, SmartLockFragment.this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_smartlock, container, false);
        // The bindings are kept in the unbinder field so they can be released later. The refresh
        // listener needs swipeRefreshLayout, so it is set only after binding.
        unbinder = ButterKnife.bind(this, view);
        swipeRefreshLayout.setOnRefreshListener(this::refresh);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!(context instanceof OnFragmentInteractionListener)) {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        // A new receiver is registered on each resume and unregistered in onPause, so it listens
        // only while the fragment is resumed.
        vehicleRefreshReceiver = new VehicleRefreshReceiver(this);
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(vehicleRefreshReceiver,
                new IntentFilter("CHANGED_VEHICLE_ACTION"));

        // Reloads on every resume, so coming back to the screen fetches current settings.
        refresh();
    }

    @Override
    public void refresh() {
        loadData();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Covers an onPause that arrives before any receiver was registered.
        if (vehicleRefreshReceiver != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(vehicleRefreshReceiver);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels a fetch that is still running, so its result cannot arrive after the views are
        // gone.
        cancelAsyncTask(getSettingsTask);
    }

    protected void loadData() {
        // Without a token the demo layout is shown and no request is made: the beacon text is
        // visible, the scheduler and timer lock rows are hidden, and the button is relabelled.
        if (!localStorage.hasAuthenticationToken()) {
            showData(true);
            isDemoMode = true;
            beaconActiveView.setVisibility(View.VISIBLE);
            schedulerView.setVisibility(View.GONE);
            timerLockView.setVisibility(View.GONE);
            beaconActiveView.setText(R.string.smartLock_demoModeText);
            manageButton.setText(R.string.moreInfo_moreInformation);
        }
        else {
            // Any earlier fetch is cancelled first so two responses cannot both update the views.
            // The vehicle uuid read here reaches the task as keys[0].
            cancelAsyncTask(getSettingsTask);
            getSettingsTask = new GetSettingsTask(getActivity(), this)
                .execute(localStorage.getVehicleUuid());

            isDemoMode = false;
        }
    }

    /**
     * Hides the frozen and error panels, stops the refresh spinner, then picks the data or no-data
     * panel; for example, showData(false) leaves only noDataView visible.
     */
    private void showData(boolean show) {
        frozenView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);

        if (show) {
            noDataView.setVisibility(View.GONE);
            dataView.setVisibility(View.VISIBLE);
        }
        else {
            noDataView.setVisibility(View.VISIBLE);
            dataView.setVisibility(View.GONE);
        }
    }

    private void showFrozen() {
        noDataView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        frozenView.setVisibility(View.VISIBLE);
        dataView.setVisibility(View.GONE);
    }

    /**
     * Handles when the retrieval of the settings completes
     *
     * @param settings The settings to present in the view
     */
    private void setSettings(VehicleSettings settings) {
        // A null settings object or a null otherSettings counts as no data. With beacons enabled
        // the beacon text replaces the scheduler and timer lock rows; with beacons disabled the
        // rows show and the text is hidden.
        if (settings != null && settings.getOtherSettings() != null) {
            showData(true);

            // Each flag is cached for the click handlers and sets both label text and color; for
            // example, true gives the enabled string in green.
            isTimerLockEnabled = settings.getOtherSettings().getSmartSoldarel();
            timerLockEnabled.setText(isTimerLockEnabled ? enabled : disabled);
            timerLockEnabled.setTextColor(isTimerLockEnabled ? green : gray);

            isSchedulerEnabled = settings.getOtherSettings().getSchedulerEnabled();
            schedulerEnabled.setText(isSchedulerEnabled ? enabled : disabled);
            schedulerEnabled.setTextColor(isSchedulerEnabled ? green : gray);

            isBeaconEnabled = settings.getOtherSettings().getBeaconEnabled();
            beaconsEnabled.setText(isBeaconEnabled ? enabled : disabled);
            beaconsEnabled.setTextColor(isBeaconEnabled ? green : gray);
            if (isBeaconEnabled) {
                beaconActiveView.setVisibility(View.VISIBLE);
                schedulerView.setVisibility(View.GONE);
                timerLockView.setVisibility(View.GONE);
            }
            else {
                beaconActiveView.setVisibility(View.GONE);
                schedulerView.setVisibility(View.VISIBLE);
                timerLockView.setVisibility(View.VISIBLE);
            }

        }
        else {
            showData(false);
        }
    }

    @OnClick(R.id.subscription_frozen_extend)
    public void onExtendClick() {
        Log.d(TAG, "On extend click");
        new SubscriptionHelper(getContext()).extend();

    }

    @OnClick(R.id.retry_button)
    public void onRetryClick() {
        Log.d(TAG, "Clicked retry");
        // Retry repeats the whole load, including the demo branch taken when no token is stored.
        loadData();
    }

    /**
     * Called when the scheduler row is clicked
     */
    @OnClick(R.id.fragment_smartlock_scheduler)
    public void onSchedulerClick() {
        // Wraps the cached scheduler flag in a Setting and opens SettingDetailsActivity;
        // REORDER_TO_FRONT brings an existing instance forward instead of starting another one.
        if (isSchedulerEnabled != null) {
            Setting setting = new Setting(Setting.Type.SCHEDULER,
                    getString(R.string.menu_scheduler),
                    getString(R.string.smartLock_schedulerDesc),
                    R.drawable.dashboard_tab_smartlock_selector,
                    isSchedulerEnabled);

            Intent intent = new Intent(getActivity(), SettingDetailsActivity.class);
            intent.putExtra("setting", setting);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
        }
    }

    /**
     * Called when the timer lock row is clicked
     */
    @OnClick(R.id.fragment_smartlock_timerlock)
    public void onTimerLockClick() {
        // Works like the scheduler row, but with the SMART_SOLDAREL type and the timer-lock
        // strings and icon.
        if (isTimerLockEnabled != null) {
            Setting setting = new Setting(Setting.Type.SMART_SOLDAREL,
                    getString(R.string.smartLock_timerLock),
                    getString(R.string.smartLock_timerLockDesc),
                    R.drawable.icon_timer_lock, isTimerLockEnabled);

            Intent intent = new Intent(getActivity(), SettingDetailsActivity.class);
            intent.putExtra("setting", setting);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
        }
    }


    /**
     * Called when the beacons button is clicked; opens an info page in demo mode,
     * otherwise the "manage beacons" screen.
     */
    @OnClick(R.id.fragment_smartlock_beacons)
    public void onBeaconsClick() {
        // In demo mode this opens a web page through ACTION_VIEW; otherwise the beacons screen
        // gets the current beacon flag as the beaconEnabled extra.
        if (isDemoMode) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("http://blog.autoguard.example/the-tag/"));
            startActivity(intent);
        }
        else {
            Intent intent = new Intent(getActivity(), BeaconsActivity.class);
            intent.putExtra("beaconEnabled", isBeaconEnabled);
            startActivity(intent);
        }
    }

    /**
     * Fetches settings through ApiAsyncTask. The class is static and holds only a weak reference,
     * so a running request does not keep a closed fragment alive.
     */
    private static class GetSettingsTask extends ApiAsyncTask<String, VehicleSettings> {

        private WeakReference<SmartLockFragment> reference;

        private GetSettingsTask(Context context, SmartLockFragment fragment) {
            super(context);

            reference = new WeakReference<>(fragment);
        }

        @Override
        protected VehicleSettings call(String... keys) throws Exception {
            // Gets the api from the application singleton's component, not from the fragment;
            // keys[0] is the vehicle uuid that loadData passes in.
            return SoldaRel.getInstance().getSoldaRelComponent().getApi().getVehicleSettings(keys[0]);
        }

        @Override
        protected void onSuccess(VehicleSettings settings) {
            SmartLockFragment fragment = reference.get();

            if (fragment != null) {
                fragment.setSettings(settings);
            }
        }

        @Override
        protected boolean onError(ApiError error) {
            Log.d(getClass().getName(), "Get Settings API failed: " + error.getCode());
            SmartLockFragment fragment = reference.get();

            if (fragment != null) {
                fragment.swipeRefreshLayout.setRefreshing(false);

                // A frozen subscription shows the frozen panel; any other error code shows the
                // error panel with its retry button.
                if (ErrorType.SUBSCRIPTION_FROZEN.equals(error.getCode())) {
                    fragment.showFrozen();
                }
                else {
                    fragment.showData(false);
                    fragment.retry();
                }
            }

            return true;
        }
    }
}
