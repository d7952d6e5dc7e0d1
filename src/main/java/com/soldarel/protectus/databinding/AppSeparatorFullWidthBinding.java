/*
 * Binds a layout whose whole content is one View used as a full-width separator, so the root and
 * its only field are the same object.
 */
package com.soldarel.protectus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soldarel.protectus.R;

public final class AppSeparatorFullWidthBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View appSeparatorFullWidth;

  private AppSeparatorFullWidthBinding(@NonNull View rootView,
      @NonNull View appSeparatorFullWidth) {
    this.rootView = rootView;
    this.appSeparatorFullWidth = appSeparatorFullWidth;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AppSeparatorFullWidthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppSeparatorFullWidthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding later keeps the returned root as the separator itself; a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.app_separator_full_width, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppSeparatorFullWidthBinding bind(@NonNull View rootView) {
    // With no child ids to look up, the only check is on the root, and a null one is reported as a
    // NullPointerException named rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AppSeparatorFullWidthBinding(rootView, rootView);
  }
}
