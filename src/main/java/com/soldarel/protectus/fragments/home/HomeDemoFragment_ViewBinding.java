/*
 * Connects the info section of HomeDemoFragment's view to onInfoSectionClick through a debounced
 * click listener, and throws at bind time if the view is missing. unbind removes that listener,
 * and a second unbind throws IllegalStateException.
 */
package com.soldarel.protectus.fragments.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldarel.protectus.R;

public class HomeDemoFragment_ViewBinding implements Unbinder {
  private HomeDemoFragment target;

  private View view7f0901f1;

  @UiThread
  public HomeDemoFragment_ViewBinding(final HomeDemoFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.home_screen_info_section, "method 'onInfoSectionClick'");
    view7f0901f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInfoSectionClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the null check.
    target = null;

    view7f0901f1.setOnClickListener(null);
    view7f0901f1 = null;
  }
}
