/*
 * Binds the widget layout: a RelativeLayout root, also exposed as widgetContainer, holding an
 * ImageView lock button and TextViews for the vehicle name and status. inflate builds the tree and
 * calls bind. bind checks the three children in the order lock button, name, status, and throws
 * NullPointerException naming the first id not found. Only a fully resolved set of views reaches
 * the constructor.
 */
package com.soldarel.protectus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarel.protectus.R;

public final class WidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout widgetContainer;

  @NonNull
  public final ImageView widgetLockButton;

  @NonNull
  public final TextView widgetVehicleName;

  @NonNull
  public final TextView widgetVehicleStatus;

  private WidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout widgetContainer, @NonNull ImageView widgetLockButton,
      @NonNull TextView widgetVehicleName, @NonNull TextView widgetVehicleStatus) {
    this.rootView = rootView;
    this.widgetContainer = widgetContainer;
    this.widgetLockButton = widgetLockButton;
    this.widgetVehicleName = widgetVehicleName;
    this.widgetVehicleStatus = widgetVehicleStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // widgetContainer is the root itself, cast before any lookup. A root of another type fails
      // with ClassCastException before the child checks run.
      RelativeLayout widgetContainer = (RelativeLayout) rootView;

      // Each lookup searches beneath the root's children. If the lock button is present but
      // widget_vehicle_name is absent, the exception names widget_vehicle_name and the status view
      // is never looked up.
      ImageView widgetLockButton = ViewBindings.findChildViewById(rootView, R.id.widget_lock_button);
      if (widgetLockButton == null) {
        id = R.id.widget_lock_button;
        break missingId;
      }
      TextView widgetVehicleName = ViewBindings.findChildViewById(rootView, R.id.widget_vehicle_name);
      if (widgetVehicleName == null) {
        id = R.id.widget_vehicle_name;
        break missingId;
      }
      TextView widgetVehicleStatus = ViewBindings.findChildViewById(rootView, R.id.widget_vehicle_status);
      if (widgetVehicleStatus == null) {
        id = R.id.widget_vehicle_status;
        break missingId;
      }
      return new WidgetBinding((RelativeLayout) rootView, widgetContainer, widgetLockButton,
          widgetVehicleName, widgetVehicleStatus);
    }
    // getResourceName converts the numeric id into its full resource name, so the message shows
    // which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
