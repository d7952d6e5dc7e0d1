/*
 * Binds a SettingsFragment to its inflated view hierarchy and later releases it. The constructor
 * looks up five required views and stores them in the fragment's fields. It attaches debounced
 * click listeners to the retry and subscription-extend buttons, which forward to the fragment's
 * handlers. It then copies a set of localized strings from the view's resources into fragment
 * fields. unbind clears the view fields and detaches both listeners, and it may succeed only once
 * per binding because a second call finds the target already null and throws.
 */
package com.soldarel.protectus.fragments.dashboard;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldarel.protectus.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as cleared.
   */
  private SettingsFragment target;

  /**
   * The retry button, kept so unbind can remove its click listener.
   */
  private View view7f090357;

  /**
   * The subscription-extend button, kept for the same reason as the retry button.
   */
  private View view7f0903c8;

  @UiThread
  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the quoted field, when the id is not found under source, so
    // a layout missing any of these ids cannot be bound; the AsType variant also fails if the view
    // is not of the given class.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.setting_fragment_swipetorefreshlayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.noDataView = Utils.findRequiredView(source, R.id.no_data_view, "field 'noDataView'");
    target.frozenView = Utils.findRequiredView(source, R.id.frozen_view, "field 'frozenView'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerView.class);
    target.errorView = Utils.findRequiredView(source, R.id.error_view, "field 'errorView'");
    // The quoted text names the handler method and appears only in the error raised when the view
    // is missing.
    view = Utils.findRequiredView(source, R.id.retry_button, "method 'onRetryClick'");
    view7f090357 = view;
    // The debouncing listener ignores further clicks until it is re-enabled on the main thread
    // after the first, so a rapid double tap calls onRetryClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures target, so the view keeps the fragment reachable until
        // unbind removes the listener.
        target.onRetryClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.subscription_frozen_extend, "method 'onExtendClick'");
    view7f0903c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExtendClick();
      }
    });

    // Strings are read once, at bind time, from the context of source, so they reflect that
    // context's locale and configuration at that moment.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.backupSectionString = res.getString(R.string.settings_backupSection);
    target.settingsCallString = res.getString(R.string.settings_call);
    target.settingsCallDescString = res.getString(R.string.settings_callDesc);
    target.settingsSmsString = res.getString(R.string.settings_SMS);
    target.settingsSmsDescString = res.getString(R.string.settings_smsDesc);
    target.notificationsSectionString = res.getString(R.string.settings_notificationsSection);
    target.vibrationNotificationsString = res.getString(R.string.settings_vibrationNotifs);
    target.vibrationNotificationsDescString = res.getString(R.string.settings_vibrationNotifsDesc1);
    target.signalNotificationsString = res.getString(R.string.settings_signalNotifs);
    target.signalNotificationsDescString = res.getString(R.string.settings_signalNotifsDesc1);
    target.smartLockNotificationsSmart = res.getString(R.string.menu_smartLock);
    target.autoLockNotificationsDesc1String = res.getString(R.string.settings_autolockNotifsDesc1);
    target.autoLockNotificationsDesc2String = res.getString(R.string.settings_autolockNotifsDesc2);
    target.harshDrivingString = res.getString(R.string.settings_harshBraking);
    target.harshDrivingDesc1String = res.getString(R.string.settings_harshDrivingDesc1);
    target.harshDrivingDesc2String = res.getString(R.string.settings_harshDrivingDesc2);
    target.harshDrivingDesc3String = res.getString(R.string.settings_harshDrivingDesc3);
    target.settingsString = res.getString(R.string.menu_settings);
    target.speedLimitString = res.getString(R.string.settings_speedLimit);
    target.smartSoldarelString = res.getString(R.string.settings_smartSoldarel);
    target.smartSoldarelDescString = res.getString(R.string.settings_smartSoldarelDesc);
    target.unitsString = res.getString(R.string.settings_units);
    target.unitsImperialString = res.getString(R.string.settings_unitsSelectImperial);
    target.unitsMetricString = res.getString(R.string.settings_unitsSelectMetric);
    target.lockCircleRadiusString = res.getString(R.string.settings_lockCircleRadius);
    target.lockCircleRadiusWarningString = res.getString(R.string.settings_lockCircleRadiusWarning);
    target.lockCircleRadiusDescriptionString = res.getString(R.string.settings_lockCircleRadiusDescription);
    target.lockCircleRadiusNormalString = res.getString(R.string.settings_lockCircleRadiusNormal);
    target.lockCircleRadiusSmallString = res.getString(R.string.settings_lockCircleRadiusSmall);
    target.muteString = res.getString(R.string.settings_muteAll);
    target.muteDesc1String = res.getString(R.string.settings_muteAllDesc1);
    target.muteDesc2String = res.getString(R.string.settings_muteAllDesc2);
    target.overrideSilentString = res.getString(R.string.settings_overrideSilent);
    target.overrideSilentDescString = res.getString(R.string.settings_overrideSilentDesc);
    target.settingsBeaconString = res.getString(R.string.smartLock_soldaRelTag);
    target.enabledString = res.getString(R.string.common_enabled);
    target.disabledString = res.getString(R.string.common_disabled);
    target.loudVibrationString = res.getString(R.string.settings_loudVibrations);
    target.loudVibrationDescString = res.getString(R.string.settings_loudVibrationsDesc);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local so the field can be nulled before the views are cleared; the null
    // check makes a second unbind throw IllegalStateException.
    SettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared here; the string fields filled by the constructor stay set
    // on the fragment.
    target.swipeRefreshLayout = null;
    target.noDataView = null;
    target.frozenView = null;
    target.recyclerView = null;
    target.errorView = null;

    // Removing each listener drops the anonymous object holding the fragment, so the button views
    // no longer keep it alive.
    view7f090357.setOnClickListener(null);
    view7f090357 = null;
    view7f0903c8.setOnClickListener(null);
    view7f0903c8 = null;
  }
}
