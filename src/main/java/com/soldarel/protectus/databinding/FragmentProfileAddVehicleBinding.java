/*
 * Inflates or binds the add-vehicle layout, a RelativeLayout root holding one required button.
 * bind looks the button up once and throws with its resource name if it is missing, so the public
 * field is always set.
 */
package com.soldarel.protectus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarel.protectus.R;

/**
 * Binding for the profile layout for adding a vehicle.
 */
public final class FragmentProfileAddVehicleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton profileAddVehicle;

  private FragmentProfileAddVehicleBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton profileAddVehicle) {
    this.rootView = rootView;
    this.profileAddVehicle = profileAddVehicle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileAddVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileAddVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root instead of the parent, which bind
    // needs; attaching then happens via addView.
    View root = inflater.inflate(R.layout.fragment_profile_add_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileAddVehicleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup skip the return and fall through to the throw with id
    // set.
    missingId: {
      AppCompatButton profileAddVehicle = ViewBindings.findChildViewById(rootView, R.id.profile_add_vehicle);
      if (profileAddVehicle == null) {
        id = R.id.profile_add_vehicle;
        break missingId;
      }

      // ClassCastException here if the layout root is not a RelativeLayout.
      return new FragmentProfileAddVehicleBinding((RelativeLayout) rootView, profileAddVehicle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
