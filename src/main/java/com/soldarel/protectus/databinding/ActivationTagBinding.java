/*
 * Binds the activation_tag layout: inflate creates the view tree and passes its root to bind,
 * which looks up four required buttons by ID in a fixed order and stops at the first one missing.
 * The LinearLayout root is exposed twice, as the root and as the container field.
 */
package com.soldarel.protectus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarel.protectus.R;

public final class ActivationTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button activationTagFleetManagement;

  @NonNull
  public final Button activationTagOther;

  @NonNull
  public final Button activationTagSecurity;

  @NonNull
  public final Button activationTagTeenDriving;

  @NonNull
  public final LinearLayout activationWhyContainer;

  private ActivationTagBinding(@NonNull LinearLayout rootView,
      @NonNull Button activationTagFleetManagement, @NonNull Button activationTagOther,
      @NonNull Button activationTagSecurity, @NonNull Button activationTagTeenDriving,
      @NonNull LinearLayout activationWhyContainer) {
    this.rootView = rootView;
    this.activationTagFleetManagement = activationTagFleetManagement;
    this.activationTagOther = activationTagOther;
    this.activationTagSecurity = activationTagSecurity;
    this.activationTagTeenDriving = activationTagTeenDriving;
    this.activationWhyContainer = activationWhyContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivationTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivationTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attachment happens below and needs a non-null
    // parent when the flag is true.
    View root = inflater.inflate(R.layout.activation_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivationTagBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order fleet management, other, security, teen driving; if several are
    // missing, only the first in this order is reported.
    missingId: {
      // id is assigned before each search so that a break leaves it set to the view that was not
      // found.
      id = R.id.activation_tag_fleet_management;
      Button activationTagFleetManagement = ViewBindings.findChildViewById(rootView, id);
      if (activationTagFleetManagement == null) {
        break missingId;
      }

      id = R.id.activation_tag_other;
      Button activationTagOther = ViewBindings.findChildViewById(rootView, id);
      if (activationTagOther == null) {
        break missingId;
      }

      id = R.id.activation_tag_security;
      Button activationTagSecurity = ViewBindings.findChildViewById(rootView, id);
      if (activationTagSecurity == null) {
        break missingId;
      }

      id = R.id.activation_tag_teen_driving;
      Button activationTagTeenDriving = ViewBindings.findChildViewById(rootView, id);
      if (activationTagTeenDriving == null) {
        break missingId;
      }

      // The container is the root, cast only after all four buttons are found, so a missing button
      // is reported before a wrong root type would throw ClassCastException.
      LinearLayout activationWhyContainer = (LinearLayout) rootView;

      return new ActivationTagBinding((LinearLayout) rootView, activationTagFleetManagement,
          activationTagOther, activationTagSecurity, activationTagTeenDriving,
          activationWhyContainer);
    }
    // Example: if only the security button is absent, the first two lookups succeed, id holds
    // activation_tag_security and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
