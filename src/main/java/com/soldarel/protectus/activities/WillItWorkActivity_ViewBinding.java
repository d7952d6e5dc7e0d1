/*
 * Binds WillItWorkActivity's pager and progress bar by id and clears both on unbind, which may run
 * only once.
 */
package com.soldarel.protectus.activities;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldarel.protectus.R;
import com.soldarel.protectus.views.UnscrollableViewPager;

public class WillItWorkActivity_ViewBinding implements Unbinder {
  private WillItWorkActivity target;

  public WillItWorkActivity_ViewBinding(WillItWorkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WillItWorkActivity_ViewBinding(WillItWorkActivity target, View source) {
    this.target = target;

    // R.id.container must be an UnscrollableViewPager, or binding fails with an exception naming
    // mViewPager.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.container, "field 'mViewPager'", UnscrollableViewPager.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    WillItWorkActivity target = this.target;
    // A second call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No listeners were attached, so unbind only has to null the two fields.
    target.mViewPager = null;
    target.progressBar = null;
  }
}
