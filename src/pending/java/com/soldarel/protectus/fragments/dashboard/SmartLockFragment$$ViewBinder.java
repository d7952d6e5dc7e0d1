/*
 * Connects a SmartLockFragment to its inflated layout. bind looks up each required view by id,
 * casts the typed ones, wires five click listeners to the fragment's handler methods, and loads
 * two colors and two strings from resources. The unbinder it returns keeps the views that got
 * listeners, so unbind can later detach those listeners and clear the fragment's view fields; it
 * can be used only once.
 */
package com.soldarel.protectus.fragments.dashboard;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.soldarel.protectus.R;

public class SmartLockFragment$$ViewBinder<T extends com.soldarel.protectus.fragments.dashboard.SmartLockFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so that each view carrying a listener can be recorded on it as
    // soon as that view is found.
    SmartLockFragment$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws if the id is missing from source, so a layout without any of these
    // views fails at bind time; the description string names the field in that error.
    target.dataView = finder.findRequiredView(source, R.id.fragment_smartlock_data_container, "field 'dataView'");
    target.beaconContainer = finder.findRequiredView(source, R.id.fragment_smartlock_beacon_container, "field 'beaconContainer'");
    target.beaconsEnabled = finder.castView(finder.findRequiredView(source, R.id.fragment_smartlock_beacon_enabled, "field 'beaconsEnabled'"), R.id.fragment_smartlock_beacon_enabled, "field 'beaconsEnabled'");
    target.schedulerEnabled = finder.castView(finder.findRequiredView(source, R.id.fragment_smartlock_scheduler_enabled, "field 'schedulerEnabled'"), R.id.fragment_smartlock_scheduler_enabled, "field 'schedulerEnabled'");
    target.timerLockEnabled = finder.castView(finder.findRequiredView(source, R.id.fragment_smartlock_timerlock_enabled, "field 'timerLockEnabled'"), R.id.fragment_smartlock_timerlock_enabled, "field 'timerLockEnabled'");
    target.swipeRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.fragment_smartlock_swipetorefreshlayout, "field 'swipeRefreshLayout'"), R.id.fragment_smartlock_swipetorefreshlayout, "field 'swipeRefreshLayout'");
    target.beaconActiveView = finder.castView(finder.findRequiredView(source, R.id.fragment_smartlock_beacon_active, "field 'beaconActiveView'"), R.id.fragment_smartlock_beacon_active, "field 'beaconActiveView'");
    View view;
    // One lookup serves both the manageButton field and its click handler, and the unbinder keeps
    // the same view so its listener can be removed later.
    view = finder.findRequiredView(source, R.id.fragment_smartlock_beacons, "field 'manageButton' and method 'onBeaconsClick'");
    target.manageButton = finder.castView(view, R.id.fragment_smartlock_beacons, "field 'manageButton'");
    unbinder.manageButtonView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
    // double tap reaches onBeaconsClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBeaconsClick();
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_smartlock_timerlock, "field 'timerLockView' and method 'onTimerLockClick'");
    target.timerLockView = view;
    unbinder.timerLockClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimerLockClick();
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_smartlock_scheduler, "field 'schedulerView' and method 'onSchedulerClick'");
    target.schedulerView = view;
    unbinder.schedulerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSchedulerClick();
      }
    });
    target.noDataView = finder.findRequiredView(source, R.id.no_data_view, "field 'noDataView'");
    target.errorView = finder.findRequiredView(source, R.id.error_view, "field 'errorView'");
    target.frozenView = finder.findRequiredView(source, R.id.frozen_view, "field 'frozenView'");
    // These two views get a listener but no fragment field, so unbind clears their listeners and
    // has no field to null.
    view = finder.findRequiredView(source, R.id.subscription_frozen_extend, "method 'onExtendClick'");
    unbinder.extendButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExtendClick();
      }
    });
    view = finder.findRequiredView(source, R.id.retry_button, "method 'onRetryClick'");
    unbinder.retryButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetryClick();
      }
    });
    // The theme is passed along with the resources so that colors resolve against the current
    // context's theme where the platform supports it.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.green = Utils.getColor(res, theme, R.color.light_green);
    target.gray = Utils.getColor(res, theme, R.color.gray);
    target.enabled = res.getString(R.string.common_enabled);
    target.disabled = res.getString(R.string.common_disabled);
    return unbinder;
  }

  /**
   * Overridable hook that lets a subclass binder supply its own unbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * bind fills the package-private view fields before returning, so they are set whenever unbind
   * runs.
   */
  protected static class InnerUnbinder<T extends com.soldarel.protectus.fragments.dashboard.SmartLockFragment> implements Unbinder {
    private T target;

    View manageButtonView;

    View timerLockClickView;

    View schedulerClickView;

    View extendButtonView;

    View retryButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * target is cleared after the first call, so a second unbind throws IllegalStateException
     * instead of touching the fragment again.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Detaches every listener set in bind and nulls each bound view field. Subclasses can override
     * this to clear more bindings.
     */
    protected void unbind(T target) {
      target.dataView = null;
      target.beaconContainer = null;
      target.beaconsEnabled = null;
      target.schedulerEnabled = null;
      target.timerLockEnabled = null;
      target.swipeRefreshLayout = null;
      target.beaconActiveView = null;
      manageButtonView.setOnClickListener(null);
      target.manageButton = null;
      timerLockClickView.setOnClickListener(null);
      target.timerLockView = null;
      schedulerClickView.setOnClickListener(null);
      target.schedulerView = null;
      target.noDataView = null;
      target.errorView = null;
      target.frozenView = null;
      extendButtonView.setOnClickListener(null);
      retryButtonView.setOnClickListener(null);
    }
  }
}
