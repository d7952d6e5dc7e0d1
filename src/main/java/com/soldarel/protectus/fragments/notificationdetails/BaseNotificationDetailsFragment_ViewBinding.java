/*
 * Attaches the fragment to its inflated view: it looks up the progress bar, both trip buttons, the
 * pager and the navigation bar by id, and routes the button clicks to setNextNotification and
 * setPrevNotification and pager touches to onTouch. It also copies one integer and one string
 * resource into fields. unbind reverses the view and listener wiring and can run only once.
 */
package com.soldarel.protectus.fragments.notificationdetails;

import android.content.Context;
import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldarel.protectus.R;

public class BaseNotificationDetailsFragment_ViewBinding implements Unbinder {
  private BaseNotificationDetailsFragment target;

  /**
   * Kept separately from the target fields so unbind can still detach the listeners after it has
   * cleared those fields.
   */
  private View nextTripView;

  private View prevTripView;

  private View viewPagerView;

  public BaseNotificationDetailsFragment_ViewBinding(final BaseNotificationDetailsFragment target, View source) {
    this.target = target;

    // Throws if the view is absent or of another type, naming the field in the message.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.notification_details_next_trip, "field 'nextTripV' and method 'setNextNotification'");
    target.nextTripV = view;
    nextTripView = view;
    // ButterKnife's debouncing listener drops repeat clicks in quick succession, so one tap starts
    // one fake drag.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setNextNotification();
      }
    });
    view = Utils.findRequiredView(source, R.id.notification_details_previous_trip, "field 'prevTripV' and method 'setPrevNotification'");
    target.prevTripV = view;
    prevTripView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPrevNotification();
      }
    });
    view = Utils.findRequiredView(source, R.id.notification_details_viewpager, "field 'viewPager' and method 'onTouch'");
    target.viewPager = Utils.castView(view, R.id.notification_details_viewpager, "field 'viewPager'", ViewPager.class);
    viewPagerView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.notification_details_navigation_bar, "field 'navigationBar'", LinearLayout.class);

    // Resource values are read once at bind time and are not cleared by unbind.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.ANIMATION_DURATION = res.getInteger(R.integer.duration_long);
    target.demoModeString = res.getString(R.string.common_demoMode);
  }

  @Override
  public void unbind() {
    BaseNotificationDetailsFragment target = this.target;
    // A second call finds target null and throws instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.nextTripV = null;
    target.prevTripV = null;
    target.viewPager = null;
    target.navigationBar = null;

    // The listeners are removed so the views no longer call back into the fragment.
    nextTripView.setOnClickListener(null);
    nextTripView = null;
    prevTripView.setOnClickListener(null);
    prevTripView = null;
    viewPagerView.setOnTouchListener(null);
    viewPagerView = null;
  }
}
