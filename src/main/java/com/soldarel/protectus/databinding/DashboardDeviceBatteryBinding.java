/*
 * Binds a battery widget laid out in a LinearLayout to its AppCompatImageView icon and its
 * TextView label. inflate passes the new root to bind. bind resolves the icon first and the label
 * second, and throws naming the missing id if either lookup returns null. A returned binding
 * therefore has both fields set.
 */
package com.soldarel.protectus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarel.protectus.R;

public final class DashboardDeviceBatteryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView dashboardDeviceBattery;

  @NonNull
  public final TextView dashboardDeviceBatteryText;

  private DashboardDeviceBatteryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView dashboardDeviceBattery,
      @NonNull TextView dashboardDeviceBatteryText) {
    this.rootView = rootView;
    this.dashboardDeviceBattery = dashboardDeviceBattery;
    this.dashboardDeviceBatteryText = dashboardDeviceBatteryText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardDeviceBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardDeviceBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when asked, so bind always receives
    // this layout's root; attaching with a null parent would throw.
    View root = inflater.inflate(R.layout.dashboard_device_battery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardDeviceBatteryBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.dashboard_device_battery;
      AppCompatImageView dashboardDeviceBattery = ViewBindings.findChildViewById(rootView, id);
      if (dashboardDeviceBattery == null) {
        break missingId;
      }

      id = R.id.dashboard_device_battery_text;
      // The label lookup runs only after the icon was found; for a root lacking both views, id is
      // still the icon's when the break fires.
      TextView dashboardDeviceBatteryText = ViewBindings.findChildViewById(rootView, id);
      if (dashboardDeviceBatteryText == null) {
        break missingId;
      }

      // bind requires the view to be a LinearLayout; any other root type fails this cast.
      return new DashboardDeviceBatteryBinding((LinearLayout) rootView, dashboardDeviceBattery,
          dashboardDeviceBatteryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
