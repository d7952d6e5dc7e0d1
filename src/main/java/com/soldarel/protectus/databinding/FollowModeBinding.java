/*
 * Binds the follow_mode layout, whose LinearLayout root is the only view and is also exposed as
 * followModeGlow. bind looks up no children, so it succeeds for any non-null LinearLayout.
 */
package com.soldarel.protectus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soldarel.protectus.R;

public final class FollowModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root, so it and getRoot always return one view.
   */
  @NonNull
  public final LinearLayout followModeGlow;

  private FollowModeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout followModeGlow) {
    this.rootView = rootView;
    this.followModeGlow = followModeGlow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static FollowModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.follow_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null rootView gives a NullPointerException with the message rootView. A root of another type
   * fails the cast with ClassCastException.
   */
  @NonNull
  public static FollowModeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout followModeGlow = (LinearLayout) rootView;

    return new FollowModeBinding((LinearLayout) rootView, followModeGlow);
  }
}
