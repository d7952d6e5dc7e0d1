/*
 * Binds ActivationActivity's views and strings with ButterKnife. The constructor finds the pager
 * and the progress bar in the view tree and loads two string resources into the target. unbind()
 * nulls the view fields, and it can be called only once.
 */
package com.soldarel.protectus.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldarel.protectus.R;
import com.soldarel.protectus.views.UnscrollableViewPager;

public class ActivationActivity_ViewBinding implements Unbinder {
  private ActivationActivity target;

  public ActivationActivity_ViewBinding(ActivationActivity target) {
    // When no source view is given, the window's decor view is searched, so the content view must
    // already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ActivationActivity_ViewBinding(ActivationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // field name appears in that error message.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.container, "field 'mViewPager'", UnscrollableViewPager.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.activationCompleted = res.getString(R.string.activation_completed);
    target.vehicleAdded = res.getString(R.string.activation_vehicleAdded);
  }

  @Override
  public void unbind() {
    ActivationActivity target = this.target;
    // A second unbind() throws instead of doing nothing. The two strings are left on the target
    // because they hold no view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.progressBar = null;
  }
}
