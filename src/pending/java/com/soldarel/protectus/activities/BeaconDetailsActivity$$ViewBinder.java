/*
 * Connects BeaconDetailsActivity's view fields to the views in its layout, wires up its edit
 * button and returns an object that undoes this. bind finds each required view by id, casts it to
 * the field's type and stores it on the target. It then attaches a click listener to the edit
 * button that calls onEditClick, and reads the demo-mode string resource. InnerUnbinder keeps the
 * target and the edit button, so unbind can null the view fields and detach the listener.
 */
package com.soldarel.protectus.activities;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.soldarel.protectus.R;

/**
 * Declared over subclasses of the activity, so the same binder serves them.
 */
public class BeaconDetailsActivity$$ViewBinder<T extends BeaconDetailsActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> result = createUnbinder(target);
    View view;
    // A required lookup fails with an error naming the field when the id is absent from the
    // inflated layout.
    view = finder.findRequiredView(source, R.id.activity_beacon_details_enter_group, "field 'enterGroup'");
    target.enterGroup = finder.castView(view, R.id.activity_beacon_details_enter_group, "field 'enterGroup'");
    view = finder.findRequiredView(source, R.id.activity_beacon_details_enter_none, "field 'enterNone'");
    target.enterNone = finder.castView(view, R.id.activity_beacon_details_enter_none, "field 'enterNone'");
    view = finder.findRequiredView(source, R.id.activity_beacon_details_enter_lock, "field 'enterLock'");
    target.enterLock = finder.castView(view, R.id.activity_beacon_details_enter_lock, "field 'enterLock'");
    view = finder.findRequiredView(source, R.id.activity_beacon_details_enter_unlock, "field 'enterUnlock'");
    target.enterUnlock = finder.castView(view, R.id.activity_beacon_details_enter_unlock, "field 'enterUnlock'");
    view = finder.findRequiredView(source, R.id.activity_beacon_details_exit_group, "field 'exitGroup'");
    target.exitGroup = finder.castView(view, R.id.activity_beacon_details_exit_group, "field 'exitGroup'");
    view = finder.findRequiredView(source, R.id.activity_beacon_details_exit_none, "field 'exitNone'");
    target.exitNone = finder.castView(view, R.id.activity_beacon_details_exit_none, "field 'exitNone'");
    view = finder.findRequiredView(source, R.id.activity_beacon_details_exit_lock, "field 'exitLock'");
    target.exitLock = finder.castView(view, R.id.activity_beacon_details_exit_lock, "field 'exitLock'");
    view = finder.findRequiredView(source, R.id.activity_beacon_details_exit_unlock, "field 'exitUnlock'");
    target.exitUnlock = finder.castView(view, R.id.activity_beacon_details_exit_unlock, "field 'exitUnlock'");
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progress_bar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.beacon_details_edit, "method 'onEditClick'");
    // Kept on the unbinder only so that unbind can later remove the click listener.
    result.beaconDetailsEdit = view;
    // The debouncing listener ignores further taps that arrive in quick succession, so a double
    // tap opens the edit sheet once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onEditClick();
      }
    });
    // Resolved through the context of the source, and left untouched by unbind.
    target.demoModeString = finder.getContext(source).getResources().getString(R.string.common_demoMode);
    return result;
  }

  /**
   * Overridable factory so a binder for a subclass can return its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends BeaconDetailsActivity> implements Unbinder {
    private T target;

    View beaconDetailsEdit;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * The target is nulled after clearing, so a second unbind throws. The method is final;
     * subclasses extend unbind(T) instead.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Drops the view references and detaches the edit listener.
     */
    protected void unbind(T target) {
      target.enterGroup = null;
      target.enterNone = null;
      target.enterLock = null;
      target.enterUnlock = null;
      target.exitGroup = null;
      target.exitNone = null;
      target.exitLock = null;
      target.exitUnlock = null;
      target.progressBar = null;
      beaconDetailsEdit.setOnClickListener(null);
    }
  }
}
