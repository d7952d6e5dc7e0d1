/*
 * Binds the vehicle_selector layout, giving typed access to its LinearLayout root, the
 * vehicle_selector_close AppCompatButton and the vehicle_selector_list LinearLayout. inflate
 * creates the tree and delegates to bind. bind resolves both children from the root and throws
 * with the missing resource name if either is absent.
 */
package com.soldarel.protectus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarel.protectus.R;

public final class VehicleSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton vehicleSelectorClose;

  @NonNull
  public final LinearLayout vehicleSelectorList;

  private VehicleSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton vehicleSelectorClose, @NonNull LinearLayout vehicleSelectorList) {
    this.rootView = rootView;
    this.vehicleSelectorClose = vehicleSelectorClose;
    this.vehicleSelectorList = vehicleSelectorList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vehicle_selector, parent, false);
    // With attachToParent true the parent must be non-null. Inflation passes false, so the root is
    // added only once, through this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The close button is checked before the list, so when both ids are missing the message
      // reports only vehicle_selector_close.
      AppCompatButton vehicleSelectorClose = ViewBindings.findChildViewById(rootView, R.id.vehicle_selector_close);
      if (vehicleSelectorClose == null) {
        id = R.id.vehicle_selector_close;
        break missingId;
      }
      // vehicleSelectorList is a separate child LinearLayout, distinct from the root even though
      // both have the same type; the lookup does not match the root itself.
      LinearLayout vehicleSelectorList = ViewBindings.findChildViewById(rootView, R.id.vehicle_selector_list);
      if (vehicleSelectorList == null) {
        id = R.id.vehicle_selector_list;
        break missingId;
      }
      return new VehicleSelectorBinding((LinearLayout) rootView, vehicleSelectorClose,
          vehicleSelectorList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
