/*
 * Turns an inflated beacon row with a LinearLayout root into fixed references to its
 * RelativeLayout container and two AppCompatTextView children. inflate hands its new root to bind,
 * which looks up the three ids in turn. The first one absent aborts with a NullPointerException
 * that names its resource; otherwise the binding is built with every field set.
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

public final class AdapterBeaconConfiguredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adapterBeaconConfiguredContainer;

  @NonNull
  public final AppCompatTextView adapterBeaconConfiguredManage;

  @NonNull
  public final AppCompatTextView adapterBeaconConfiguredName;

  private AdapterBeaconConfiguredBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adapterBeaconConfiguredContainer,
      @NonNull AppCompatTextView adapterBeaconConfiguredManage,
      @NonNull AppCompatTextView adapterBeaconConfiguredName) {
    this.rootView = rootView;
    this.adapterBeaconConfiguredContainer = adapterBeaconConfiguredContainer;
    this.adapterBeaconConfiguredManage = adapterBeaconConfiguredManage;
    this.adapterBeaconConfiguredName = adapterBeaconConfiguredName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBeaconConfiguredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBeaconConfiguredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets layout parameters; attachment waits until after
    // inflation so the returned root is this layout's own, and a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_beacon_configured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBeaconConfiguredBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.adapter_beacon_configured_container;
      RelativeLayout adapterBeaconConfiguredContainer = ViewBindings.findChildViewById(rootView, id);
      if (adapterBeaconConfiguredContainer == null) {
        break missingId;
      }

      id = R.id.adapter_beacon_configured_manage;
      AppCompatTextView adapterBeaconConfiguredManage = ViewBindings.findChildViewById(rootView, id);
      if (adapterBeaconConfiguredManage == null) {
        break missingId;
      }

      id = R.id.adapter_beacon_configured_name;
      AppCompatTextView adapterBeaconConfiguredName = ViewBindings.findChildViewById(rootView, id);
      if (adapterBeaconConfiguredName == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException when bind is handed a view of
      // another type, even though every child was found.
      return new AdapterBeaconConfiguredBinding((LinearLayout) rootView,
          adapterBeaconConfiguredContainer, adapterBeaconConfiguredManage,
          adapterBeaconConfiguredName);
    }
    // getResourceName turns the failed id into its package:type/entry name. For example, if only
    // the manage view is absent, id holds R.id.adapter_beacon_configured_manage here because the
    // container check has already passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
