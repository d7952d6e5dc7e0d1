/*
 * Binds the row_divider layout, whose RelativeLayout root has no child views exposed, so the
 * binding carries only the root. Inflation follows the same inflate-then-bind path as the other
 * bindings, but bind does no child lookup.
 */
package com.soldarel.protectus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soldarel.protectus.R;

public final class RowDividerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private RowDividerBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDividerBinding bind(@NonNull View rootView) {
    // bind only checks for null and then casts. A root that is not a RelativeLayout fails with
    // ClassCastException rather than with the missing-view message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RowDividerBinding((RelativeLayout) rootView);
  }
}
