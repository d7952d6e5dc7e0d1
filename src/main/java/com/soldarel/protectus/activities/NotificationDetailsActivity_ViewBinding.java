/*
 * Loads the demo-mode string resource into a NotificationDetailsActivity's demoModeString field;
 * no views or listeners are bound, so unbind has nothing to release.
 */
package com.soldarel.protectus.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import com.soldarel.protectus.R;

public class NotificationDetailsActivity_ViewBinding implements Unbinder {
  public NotificationDetailsActivity_ViewBinding(NotificationDetailsActivity target) {
    // The activity is its own Context, so it serves as both the target and the source of
    // resources.
    this(target, target);
  }

  @Deprecated
  public NotificationDetailsActivity_ViewBinding(NotificationDetailsActivity target, View source) {
    this(target, source.getContext());
  }

  public NotificationDetailsActivity_ViewBinding(NotificationDetailsActivity target,
      Context context) {
    Resources res = context.getResources();
    target.demoModeString = res.getString(R.string.common_demoMode);
  }

  @Override
  public void unbind() {
  }
}
