/*
 * Shows a vehicle's settings as a list of rows and switches the screen between the list, a no-data
 * view, an error view with a retry button and a frozen-subscription view. loadData fetches
 * settings on a background task when a vehicle UUID is stored, and otherwise uses demo settings.
 * setSettings rebuilds the shared items list that the adapter reads and then refreshes the list.
 * Each resume registers a local broadcast receiver for vehicle changes and reloads; each pause
 * unregisters it. onCreateView must run before setSettings, because it creates the items list and
 * the adapter.
 */
package com.soldarel.protectus.fragments.dashboard;

import android.content.Context;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soldarel.protectus.R;
import com.soldarel.protectus.api.Api;
import com.soldarel.protectus.api.domain.ApiError;
import com.soldarel.protectus.api.domain.DeviceTypeVersion;
import com.soldarel.protectus.api.domain.ErrorType;
import com.soldarel.protectus.api.domain.VehicleNotificationSettings;
import com.soldarel.protectus.api.domain.VehicleOtherSettings;
import com.soldarel.protectus.api.domain.VehicleSettings;
import com.soldarel.protectus.fragments.IDataFragment;
import com.soldarel.protectus.fragments.adapters.SettingsAdapter;
import com.soldarel.protectus.models.settings.ExtraBooleanSetting;
import com.soldarel.protectus.models.settings.ExtraIntSetting;
import com.soldarel.protectus.models.settings.Setting;
import com.soldarel.protectus.receivers.VehicleRefreshReceiver;
import com.soldarel.protectus.utils.ApiAsyncTask;
import com.soldarel.protectus.utils.DemoHelper;
import com.soldarel.protectus.utils.IRetryApi;
import com.soldarel.protectus.utils.Mixpanel;
import com.soldarel.protectus.utils.Utils;
import com.soldarel.protectus.x.utils.Configuration;
import com.soldarel.protectus.x.utils.LocalStorage;
import com.soldarel.protectus.x.utils.SubscriptionHelper;

import dagger.hilt.android.AndroidEntryPoint;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@AndroidEntryPoint
public class SettingsFragment extends Hilt_SettingsFragment implements IRetryApi, IDataFragment {

    private static final String TAG = "SettingsFragment";

    /**
     * Of these four state views, showData, showFrozen and retry each choose which ones are
     * visible. showData always hides the frozen and error views.
     */
    @BindView(R.id.setting_fragment_swipetorefreshlayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.list)
    RecyclerView recyclerView;
    @BindView(R.id.no_data_view)
    View noDataView;
    @BindView(R.id.error_view)
    View errorView;
    @BindView(R.id.frozen_view)
    View frozenView;

    /**
     * These string resources become the titles and descriptions of the setting rows built in
     * setSettings.
     */
    @BindString(R.string.menu_settings)
    String settingsString;
    @BindString(R.string.settings_autolockNotifsDesc1)
    String autoLockNotificationsDesc1String;
    @BindString(R.string.settings_autolockNotifsDesc2)
    String autoLockNotificationsDesc2String;
    @BindString(R.string.settings_call)
    String settingsCallString;
    @BindString(R.string.settings_smartSoldarel)
    String smartSoldarelString;
    @BindString(R.string.settings_smartSoldarelDesc)
    String smartSoldarelDescString;
    @BindString(R.string.settings_signalNotifs)
    String signalNotificationsString;
    @BindString(R.string.settings_signalNotifsDesc1)
    String signalNotificationsDescString;
    @BindString(R.string.settings_vibrationNotifs)
    String vibrationNotificationsString;
    @BindString(R.string.settings_vibrationNotifsDesc1)
    String vibrationNotificationsDescString;
    @BindString(R.string.settings_muteAll)
    String muteString;
    @BindString(R.string.settings_muteAllDesc1)
    String muteDesc1String;
    @BindString(R.string.settings_muteAllDesc2)
    String muteDesc2String;
    @BindString(R.string.settings_overrideSilent)
    String overrideSilentString;
    @BindString(R.string.settings_overrideSilentDesc)
    String overrideSilentDescString;
    @BindString(R.string.settings_loudVibrations)
    String loudVibrationString;
    @BindString(R.string.settings_loudVibrationsDesc)
    String loudVibrationDescString;
    @BindString(R.string.settings_harshBraking)
    String harshDrivingString;
    @BindString(R.string.settings_harshDrivingDesc1)
    String harshDrivingDesc1String;
    @BindString(R.string.settings_harshDrivingDesc2)
    String harshDrivingDesc2String;
    @BindString(R.string.settings_harshDrivingDesc3)
    String harshDrivingDesc3String;
    @BindString(R.string.settings_speedLimit)
    String speedLimitString;
    @BindString(R.string.settings_lockCircleRadius)
    String lockCircleRadiusString;
    @BindString(R.string.settings_lockCircleRadiusDescription)
    String lockCircleRadiusDescriptionString;
    @BindString(R.string.settings_lockCircleRadiusWarning)
    String lockCircleRadiusWarningString;
    @BindString(R.string.settings_lockCircleRadiusNormal)
    String lockCircleRadiusNormalString;
    @BindString(R.string.settings_lockCircleRadiusSmall)
    String lockCircleRadiusSmallString;
    @BindString(R.string.common_enabled)
    String enabledString;
    @BindString(R.string.common_disabled)
    String disabledString;
    @BindString(R.string.settings_SMS)
    String settingsSmsString;
    @BindString(R.string.settings_smsDesc)
    String settingsSmsDescString;
    @BindString(R.string.settings_callDesc)
    String settingsCallDescString;
    @BindString(R.string.settings_notificationsSection)
    String notificationsSectionString;
    @BindString(R.string.settings_backupSection)
    String backupSectionString;
    @BindString(R.string.menu_smartLock)
    String smartLockNotificationsSmart;
    @BindString(R.string.smartLock_soldaRelTag)
    String settingsBeaconString;
    @BindString(R.string.settings_units)
    String unitsString;
    @BindString(R.string.settings_unitsSelectMetric)
    String unitsMetricString;
    @BindString(R.string.settings_unitsSelectImperial)
    String unitsImperialString;

    /**
     * The adapter holds the same list instance as items. setSettings clears and refills that list
     * in place rather than replacing it, so the adapter keeps seeing the current rows.
     */
    SettingsAdapter adapter;
    private List<Setting> items;

    /**
     * A new receiver is created on every resume and unregistered on pause, so at most one
     * registration is active.
     */
    private VehicleRefreshReceiver vehicleRefreshReceiver;
    /**
     * Holds the settings fetch that is running. loadData cancels it before starting another one,
     * so an older response cannot overwrite a newer one. onDestroyView cancels it too.
     */
    private AsyncTask getSetSettingsTask;

    @Inject
    public Api api;

    @Inject
    public Mixpanel mixpanel;

    @Inject
    public LocalStorage localStorage;

    @Inject
    public Utils utils;

    @Inject
    public DemoHelper demoHelper;

    /**
     * Supplies the radius value that counts as a "small" lock circle in setSettings.
     */
    @Inject
    Configuration configuration;

    @Inject
    public SubscriptionHelper subscriptionHelper;

    public SettingsFragment() {
        // Required empty public constructor
    }

    /**
     * Shows the error view with its retry button. The error path calls showData(false) first,
     * which shows the no-data view, so this hides that view and the list again.
     */
    @Override
    public void retry() {
        errorView.setVisibility(View.VISIBLE);
        noDataView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_setting_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Created here and shared with the adapter. setSettings depends on both being present.
        items = new ArrayList<>();

        adapter = new SettingsAdapter(getContext(), items, utils);
        recyclerView.setAdapter(adapter);
        // Pulling to refresh goes through refresh, which logs the analytics event and reloads.
        // showData or the task's onError turns the spinner off afterwards.
        swipeRefreshLayout.setOnRefreshListener(this::refresh);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The receiver gets this fragment and listens for the local "CHANGED_VEHICLE_ACTION"
        // broadcast, so switching vehicles can trigger a reload.
        vehicleRefreshReceiver = new VehicleRefreshReceiver(this);
        LocalBroadcastManager.getInstance(getActivity()).
            registerReceiver(vehicleRefreshReceiver, new IntentFilter("CHANGED_VEHICLE_ACTION"));

        // Reloads on every resume, so the settings are fetched again each time the screen returns.
        refresh();
    }

    @Override
    public void refresh() {
        mixpanel.trackEvent("Opened settings");
        loadData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The null check covers a pause that comes before any resume has created a receiver.
        if (vehicleRefreshReceiver != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(vehicleRefreshReceiver);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels any fetch still running, because its callbacks reach into the bound views of
        // this fragment.
        cancelAsyncTask(getSetSettingsTask);
    }

    /**
     * Used when the server reports a frozen subscription. It leaves the no-data view as it is.
     */
    private void showFrozen() {
        errorView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        frozenView.setVisibility(View.VISIBLE);
    }

    private void loadData() {
        // A null UUID means no vehicle is stored. Demo settings are then applied at once, with no
        // network call.
        if (localStorage.getVehicleUuid() != null)
        {
            cancelAsyncTask(getSetSettingsTask);
            getSetSettingsTask = new GetSettingsTask(getContext(), this).execute(localStorage.getVehicleUuid());
        }
        else
        {
            // Passes getContext() to the demo helper and applies the result synchronously.
            setSettings(demoHelper.getVehicleSettings(getContext()));
        }
    }

    /**
     * Rebuilds every row from scratch. The order is: backup header, optional call and SMS rows,
     * notifications header, then the notification-dependent rows and two spacer headers. It runs
     * on the main thread, either from onSuccess or straight from loadData.
     */
    public void setSettings(VehicleSettings settings) {
        items.clear();
        boolean isSmartLockSupported = true;

        // Portable devices hide the smart-lock group: lock circle radius, vibration, signal lost
        // and auto-lock. Harsh driving, speed limit, units and mute still appear.
        if (localStorage.getVehicleDeviceType() == DeviceTypeVersion.PORTABLE) {
            isSmartLockSupported = false;
        }

        VehicleNotificationSettings notificationSettings = null;
        if (settings.getNotificationSettings() != null){
            notificationSettings = settings.getNotificationSettings();
        }

        VehicleOtherSettings otherSettings = null;
        if (settings.getOtherSettings() != null) {
            otherSettings = settings.getOtherSettings();
        }

        // Stores the phone numbers from the settings in local storage on every load, so later
        // reads there match the last settings shown.
        localStorage.setConfirmedPhoneNumber(settings.getConfirmedPhoneNumber());
        localStorage.setPhoneNumber(settings.getPhoneNumber());

        items.add(new Setting(Setting.Type.HEADER, backupSectionString, null, null, 0));
        if (settings.getCallNotificationSettings() != null) {
            // The row counts as enabled when notifications are not disabled. The extra int holds
            // the value from getCallNotifications.
            items.add(new ExtraIntSetting(Setting.Type.CALL, settingsCallString, settingsCallDescString, !settings.getCallNotificationSettings().getDisableNotifications(),
                    R.drawable.settings_call_icon, settings.getCallNotifications()));
        }
        if (settings.getSmsNotificationSettings() != null) {
            items.add(new ExtraIntSetting(Setting.Type.SMS, settingsSmsString, settingsSmsDescString, !settings.getSmsNotificationSettings().getDisableNotifications(),
                    R.drawable.settings_sms_icon, settings.getSmsNotifications()));
        }

        // Every row after this header needs notification settings. If they are null, the list ends
        // with this header.
        items.add(new Setting(Setting.Type.HEADER, notificationsSectionString, null, null, 0));
        if (notificationSettings != null) {
            if (isSmartLockSupported) {
                Integer lockCircleRadius = null;

                if (otherSettings != null) {
                    lockCircleRadius = otherSettings.getLockCircleRadius();
                }

                // True only when a radius is present and equals the configured small radius. For
                // example, a null radius (no other settings) gives false, which is the normal
                // circle.
                boolean isSmallLockCircle =  lockCircleRadius != null && lockCircleRadius == configuration.getSmallLockCircleRadius();

                // The enabled flag is always false here. The row's state is carried by the boolean
                // extra isSmallLockCircle, with the warning text as an extra.
                items.add(new ExtraBooleanSetting(Setting.Type.LOCK_CIRCLE_RADIUS, lockCircleRadiusString, lockCircleRadiusDescriptionString, false,
                        R.drawable.settings_lock_circle_size_icon, lockCircleRadiusWarningString, isSmallLockCircle));
                items.add(new Setting(Setting.Type.VIBRATION, vibrationNotificationsString, vibrationNotificationsDescString,
                        notificationSettings.getVibrationDetectedEnabled(), R.drawable.settings_vibrations_icon));
                // Shown as on when either GPS-lost or GSM-lost alerts are enabled. For example,
                // GPS false and GSM true gives on.
                items.add(new Setting(Setting.Type.SIGNAL_LOST, signalNotificationsString, signalNotificationsDescString,
                        notificationSettings.getGpsSignalLostEnabled() || notificationSettings.getGsmSignalLostEnabled(), R.drawable.settings_signal_lost_icon));

                // Two line separators leave a blank line between the two description paragraphs.
                String autoLockDesc = autoLockNotificationsDesc1String  + System.getProperty("line.separator")
                        + System.getProperty("line.separator") + autoLockNotificationsDesc2String;
                items.add(new Setting(Setting.Type.AUTOLOCK, smartLockNotificationsSmart, autoLockDesc,
                        notificationSettings.getSchedulerEnabled(), R.drawable.icon_smartlock));
            }

            // Joins three paragraphs, with a blank line between each pair, in the same way.
            String harshDrivingDesc = harshDrivingDesc1String  + System.getProperty("line.separator")
                    + System.getProperty("line.separator") + harshDrivingDesc2String
                    +  System.getProperty("line.separator") + System.getProperty("line.separator") + harshDrivingDesc3String;
            items.add(new Setting(Setting.Type.HARSH_DRIVING, harshDrivingString, harshDrivingDesc,
                    notificationSettings.getHarshDrivingEnabled(), R.drawable.settings_harsh_driving_icon));

            // A header with an empty title works as a spacer between row groups.
            items.add(new Setting(Setting.Type.HEADER, "", null, null, 0));
            if (otherSettings != null) {
                // Enabled when the speed limit is above zero. A limit of 0 gives a disabled row
                // that still carries 0 as its value.
                items.add(new ExtraIntSetting(Setting.Type.SPEED_LIMIT, speedLimitString, null, otherSettings.getSpeedLimit() > 0, R.drawable.settings_speeding_icon, otherSettings.getSpeedLimit()));
            }

            // A units choice stored on the device takes priority. Without one, the default comes
            // from utils; for example, isSpeedInImperialUnit true gives metric false.
            Boolean useMetricUnits = localStorage.getMetricUnits();
            if (useMetricUnits == null) {
                // no units stored, fall back to the default unit type
                useMetricUnits = !utils.isSpeedInImperialUnit();
            }

            // The metric flag is passed both as the enabled state and as the boolean extra.
            items.add(new ExtraBooleanSetting(Setting.Type.UNITS, unitsString, null, useMetricUnits, R.drawable.settings_units_icon, useMetricUnits));

            // A second spacer comes before the mute group.
            items.add(new Setting(Setting.Type.HEADER, "", null, null, 0));
            String muteDesc = muteDesc1String + System.getProperty("line.separator") +
                    System.getProperty("line.separator") + muteDesc2String;
            items.add(new Setting(Setting.Type.MUTE, muteString, muteDesc, notificationSettings.getSilentNotifications(), R.drawable.settings_mute_icon));
            // Override-silent is read from local storage, keyed by the current vehicle UUID, not
            // from the server response. In demo mode that UUID is null.
            items.add(new Setting(Setting.Type.OVERRIDE_SILENT_MODE, overrideSilentString, overrideSilentDescString, localStorage.getOverrideMute(localStorage.getVehicleUuid()), R.drawable.settings_mute_icon));
        }
        // The whole list is refreshed because every row was rebuilt.
        adapter.notifyDataSetChanged();
        // Always shows the list after a rebuild, even when it holds only headers.
        showData(true);
    }

    /**
     * Stops the refresh spinner. true shows the list, false shows the no-data view, and the error
     * and frozen views are hidden in both cases.
     */
    private void showData(boolean showData) {
        frozenView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
        if (showData) {
            noDataView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
        else {
            recyclerView.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reloads through the same path as a refresh, but without the analytics event.
     */
    @OnClick(R.id.retry_button)
    public void onRetryClick() {
        loadData();
    }

    /**
     * Opens the billing screen intent from the subscription helper so the user can extend a frozen
     * subscription.
     */
    @OnClick(R.id.subscription_frozen_extend)
    public void onExtendClick() {
        Log.d(TAG, "On extend click");
        startActivity(subscriptionHelper.openBillingAppIntent(null));
    }

    /**
     * Keeps only a weak reference to the fragment, so a pending request does not keep a discarded
     * fragment alive. Each callback checks that it is still there.
     */
    private static class GetSettingsTask extends ApiAsyncTask<String, VehicleSettings> {

        private WeakReference<SettingsFragment> reference;
        private GetSettingsTask(Context context, SettingsFragment fragment) {
            super(context);
            reference = new WeakReference<>(fragment);
        }

        @Override
        protected VehicleSettings call(String... params) throws Exception {
            // If the fragment has been collected, no request is made and null is returned.
            SettingsFragment fragment = reference.get();
            if (fragment == null)
                return null;

            // params[0] is the vehicle UUID passed to execute in loadData.
            return fragment.api.getVehicleSettings(params[0]);
        }

        @Override
        protected void onSuccess(VehicleSettings result) {
            SettingsFragment fragment = reference.get();
            // The rows are rebuilt only while the fragment still exists.
            if (fragment != null)
                fragment.setSettings(result);
        }

        @Override
        protected boolean onError(ApiError error) {
            // Logs the error code before the fragment check, so the failure is recorded even when
            // the fragment is gone.
            Log.d(getClass().getName(), "Get Settings API failed: " + error.getCode());
            SettingsFragment fragment = reference.get();
            if (fragment != null) {
                fragment.swipeRefreshLayout.setRefreshing(false);
                // A frozen subscription shows the frozen view. Any other error shows the error
                // view with its retry button.
                if (ErrorType.SUBSCRIPTION_FROZEN.equals(error.getCode())){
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
