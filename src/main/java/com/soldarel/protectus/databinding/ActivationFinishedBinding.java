/*
 * Binds the activation_finished layout: inflate creates the view tree and passes its root to bind,
 * which requires a wait TextView child and exposes the LinearLayout root both as the root and as
 * the container field.
 */
package com.soldarel.protectus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarel.protectus.R;

public final class ActivationFinishedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activationFinishedContainer;

  @NonNull
  public final TextView activationWait;

  private ActivationFinishedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activationFinishedContainer, @NonNull TextView activationWait) {
    this.rootView = rootView;
    this.activationFinishedContainer = activationFinishedContainer;
    this.activationWait = activationWait;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivationFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivationFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is applied by hand below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activation_finished, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root before any lookup, so a root that is not a LinearLayout throws
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ActivationFinishedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout activationFinishedContainer = (LinearLayout) rootView;

    int id;
    // id is set before the lookup so a break leaves it naming the missing view.
    missingId: {
      id = R.id.activation_wait;
      TextView activationWait = ViewBindings.findChildViewById(rootView, id);
      if (activationWait == null) {
        break missingId;
      }

      return new ActivationFinishedBinding((LinearLayout) rootView, activationFinishedContainer,
          activationWait);
    }
    // Turns the numeric ID into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
