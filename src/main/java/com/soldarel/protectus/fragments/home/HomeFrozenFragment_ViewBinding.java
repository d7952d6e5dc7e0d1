/*
 * Links HomeFrozenFragment to its layout with ButterKnife: the constructor looks up the lock
 * button and routes the info section's clicks to onClickExtend, and unbind drops both.
 */
package com.soldarel.protectus.fragments.home;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldarel.protectus.R;

public class HomeFrozenFragment_ViewBinding implements Unbinder {
  private HomeFrozenFragment target;

  private View view7f0901f1;

  public HomeFrozenFragment_ViewBinding(final HomeFrozenFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view found is not an AppCompatImageView.
    target.lockButton = Utils.findRequiredViewAsType(source, R.id.home_screen_lock_button_foreground, "field 'lockButton'", AppCompatImageView.class);

    view7f0901f1 = Utils.findRequiredView(source, R.id.home_screen_info_section, "method 'onClickExtend'");
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession.
    view7f0901f1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickExtend();
      }
    });
  }

  @Override
  public void unbind() {
    HomeFrozenFragment target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lockButton = null;

    view7f0901f1.setOnClickListener(null);
    view7f0901f1 = null;
  }
}
