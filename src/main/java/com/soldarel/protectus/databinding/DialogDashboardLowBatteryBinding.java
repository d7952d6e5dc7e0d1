/*
 * Binds the dialog_dashboard_low_battery layout, whose only exposed view is its ScrollView root.
 * bind looks up no children, so it succeeds for any non-null ScrollView.
 */
package com.soldarel.protectus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soldarel.protectus.R;

public final class DialogDashboardLowBatteryBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Private, so instances are built only through bind.
   */
  private DialogDashboardLowBatteryBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDashboardLowBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static DialogDashboardLowBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_dashboard_low_battery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The explicit null check stands in for the lookups other bindings make. A null rootView gives a
   * NullPointerException with the message rootView, and a root that is not a ScrollView fails the
   * cast with ClassCastException.
   */
  @NonNull
  public static DialogDashboardLowBatteryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogDashboardLowBatteryBinding((ScrollView) rootView);
  }
}
