/*
 * Binds the activation_added_vehicle layout to typed fields: inflate creates the view tree and
 * hands its root to bind, which looks up two required buttons by ID and throws if either is
 * missing. The LinearLayout root doubles as the container field.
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

public final class ActivationAddedVehicleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button activationAddAnother;

  @NonNull
  public final LinearLayout activationAddedVehicleContainer;

  @NonNull
  public final Button activationFinishButton2;

  private ActivationAddedVehicleBinding(@NonNull LinearLayout rootView,
      @NonNull Button activationAddAnother,
      @NonNull LinearLayout activationAddedVehicleContainer,
      @NonNull Button activationFinishButton2) {
    this.rootView = rootView;
    this.activationAddAnother = activationAddAnother;
    this.activationAddedVehicleContainer = activationAddedVehicleContainer;
    this.activationFinishButton2 = activationFinishButton2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivationAddedVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivationAddedVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the attach flag false so the parent only supplies layout params; attaching is
    // done by hand below, and a true flag with a null parent throws.
    View root = inflater.inflate(R.layout.activation_added_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivationAddedVehicleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // naming the first missing view for the error message.
    missingId: {
      id = R.id.activation_add_another;
      Button activationAddAnother = ViewBindings.findChildViewById(rootView, id);
      if (activationAddAnother == null) {
        break missingId;
      }

      // The container is the root itself, not a child; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout activationAddedVehicleContainer = (LinearLayout) rootView;

      id = R.id.activation_finish_button2;
      Button activationFinishButton2 = ViewBindings.findChildViewById(rootView, id);
      if (activationFinishButton2 == null) {
        break missingId;
      }

      return new ActivationAddedVehicleBinding((LinearLayout) rootView, activationAddAnother,
          activationAddedVehicleContainer, activationFinishButton2);
    }
    // Resolves the numeric ID to its resource name so the exception shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
