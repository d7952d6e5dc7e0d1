/*
 * Wraps an inflated detected-beacon row, whose root is a LinearLayout, with typed handles for an
 * add text view, a RelativeLayout container and a name text view. Both inflate methods finish in
 * bind. bind checks the ids in the order add, container, name, so a layout lacking several of them
 * reports only the first.
 */
package com.soldarel.protectus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarel.protectus.R;

public final class AdapterBeaconDetectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView adapterBeaconDetectedAdd;

  @NonNull
  public final RelativeLayout adapterBeaconDetectedContainer;

  @NonNull
  public final AppCompatTextView adapterBeaconDetectedName;

  private AdapterBeaconDetectedBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView adapterBeaconDetectedAdd,
      @NonNull RelativeLayout adapterBeaconDetectedContainer,
      @NonNull AppCompatTextView adapterBeaconDetectedName) {
    this.rootView = rootView;
    this.adapterBeaconDetectedAdd = adapterBeaconDetectedAdd;
    this.adapterBeaconDetectedContainer = adapterBeaconDetectedContainer;
    this.adapterBeaconDetectedName = adapterBeaconDetectedName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBeaconDetectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBeaconDetectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView, so callers passing true must also
    // pass a parent.
    View root = inflater.inflate(R.layout.adapter_beacon_detected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBeaconDetectedBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, carrying the id of
    // the view that was not found; a full pass reaches the return instead.
    missingId: {
      id = R.id.adapter_beacon_detected_add;
      AppCompatTextView adapterBeaconDetectedAdd = ViewBindings.findChildViewById(rootView, id);
      if (adapterBeaconDetectedAdd == null) {
        break missingId;
      }

      id = R.id.adapter_beacon_detected_container;
      RelativeLayout adapterBeaconDetectedContainer = ViewBindings.findChildViewById(rootView, id);
      if (adapterBeaconDetectedContainer == null) {
        break missingId;
      }

      id = R.id.adapter_beacon_detected_name;
      AppCompatTextView adapterBeaconDetectedName = ViewBindings.findChildViewById(rootView, id);
      if (adapterBeaconDetectedName == null) {
        break missingId;
      }

      // Reached only once all three lookups are non-null; a root that is not a LinearLayout makes
      // the cast throw.
      return new AdapterBeaconDetectedBinding((LinearLayout) rootView, adapterBeaconDetectedAdd,
          adapterBeaconDetectedContainer, adapterBeaconDetectedName);
    }
    // The message is the fixed prefix followed by the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
