/*
 * Binds the follow-mode glow view into a FollowModeHelper and clears it on unbind; a second unbind
 * throws.
 */
package com.soldarel.protectus.utils.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldarel.protectus.R;

public class FollowModeHelper_ViewBinding implements Unbinder {
  private FollowModeHelper target;

  public FollowModeHelper_ViewBinding(FollowModeHelper target, View source) {
    this.target = target;

    // Throws, naming the field, if the layout lacks this id.
    target.followModeGlow = Utils.findRequiredView(source, R.id.follow_mode_glow, "field 'followModeGlow'");
  }

  @Override
  public void unbind() {
    FollowModeHelper target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.followModeGlow = null;
  }
}
