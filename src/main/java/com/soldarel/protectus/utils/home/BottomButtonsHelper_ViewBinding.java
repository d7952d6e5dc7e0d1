/*
 * Wires the bottom-button views of the home screen into a BottomButtonsHelper and sends their
 * touch events to it. It also serves as that helper's ButterKnife Unbinder. The constructor looks
 * up each view by id in the source tree and assigns it to the helper's fields. For the three
 * button backgrounds it also installs touch listeners that pass the MotionEvent to the matching
 * helper method. Those background views are kept here too, so unbind can detach the listeners
 * after clearing the helper's fields.
 */
package com.soldarel.protectus.utils.home;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldarel.protectus.R;

public class BottomButtonsHelper_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private BottomButtonsHelper target;

  /**
   * Kept apart from the helper's field so the touch listener can still be removed after unbind
   * nulls the helper's reference.
   */
  private View dashboardButtonBackgroundView;

  private View lockButtonBackgroundView;

  private View resetPositionButtonBackgroundView;

  public BottomButtonsHelper_ViewBinding(final BottomButtonsHelper target, View source) {
    this.target = target;

    // A required lookup throws, with a message naming the field, when the id is absent, so the
    // layout must contain every id used here.
    target.buttonsView = Utils.findRequiredViewAsType(source, R.id.home_screen_buttons, "field 'buttonsView'", RelativeLayout.class);
    View view;
    // One lookup serves both the field and the listener, and castView then checks that the view is
    // an AppCompatImageView.
    view = Utils.findRequiredView(source, R.id.home_screen_dashboard_button_background, "field 'dashboardButtonBackground' and method 'onMotionEventDashboardButton'");
    target.dashboardButtonBackground = Utils.castView(view, R.id.home_screen_dashboard_button_background, "field 'dashboardButtonBackground'", AppCompatImageView.class);
    dashboardButtonBackgroundView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        // The helper's return value becomes the listener's, so the helper decides whether the
        // touch is consumed.
        return target.onMotionEventDashboardButton(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_screen_lock_button_background, "field 'lockButtonBackground' and method 'onMotionEventLockButton'");
    target.lockButtonBackground = Utils.castView(view, R.id.home_screen_lock_button_background, "field 'lockButtonBackground'", AppCompatImageView.class);
    lockButtonBackgroundView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onMotionEventLockButton(p1);
      }
    });
    target.lockButtonForeground = Utils.findRequiredViewAsType(source, R.id.home_screen_lock_button_foreground, "field 'lockButtonForeground'", AppCompatImageView.class);
    target.resetPositionButton = Utils.findRequiredViewAsType(source, R.id.home_screen_reset_position_button, "field 'resetPositionButton'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.home_screen_reset_position_button_background, "field 'resetPositionButtonBackground' and method 'onMotionEventResetPositionButton'");
    target.resetPositionButtonBackground = Utils.castView(view, R.id.home_screen_reset_position_button_background, "field 'resetPositionButtonBackground'", AppCompatImageView.class);
    resetPositionButtonBackgroundView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onMotionEventResetPositionButton(p1);
      }
    });
    // Bound as a plain View, with no type check unlike the other fields.
    target.progressBar = Utils.findRequiredView(source, R.id.home_screen_progress_bar, "field 'progressBar'");
  }

  @Override
  public void unbind() {
    BottomButtonsHelper target = this.target;
    // The first unbind nulls target, so a second call always lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonsView = null;
    target.dashboardButtonBackground = null;
    target.lockButtonBackground = null;
    target.lockButtonForeground = null;
    target.resetPositionButton = null;
    target.resetPositionButtonBackground = null;
    target.progressBar = null;

    // Detaching the listeners drops the anonymous classes that hold the helper, so the views no
    // longer keep it reachable.
    dashboardButtonBackgroundView.setOnTouchListener(null);
    dashboardButtonBackgroundView = null;
    lockButtonBackgroundView.setOnTouchListener(null);
    lockButtonBackgroundView = null;
    resetPositionButtonBackgroundView.setOnTouchListener(null);
    resetPositionButtonBackgroundView = null;
  }
}
