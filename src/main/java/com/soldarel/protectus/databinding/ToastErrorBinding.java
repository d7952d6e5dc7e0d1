/*
 * Binds the toast_error layout and exposes its LinearLayout root twice, as getRoot() and as
 * toastErrorLayout, along with the toast_error_text TextView. Both inflate overloads route to
 * bind, which is also the entry point for a view inflated elsewhere.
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

public final class ToastErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout toastErrorLayout;

  @NonNull
  public final TextView toastErrorText;

  private ToastErrorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout toastErrorLayout, @NonNull TextView toastErrorText) {
    this.rootView = rootView;
    this.toastErrorLayout = toastErrorLayout;
    this.toastErrorText = toastErrorText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for the
    // root from its layout attributes. The later addView keeps those params.
    View root = inflater.inflate(R.layout.toast_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout toastErrorLayout = (LinearLayout) rootView;

      TextView toastErrorText = ViewBindings.findChildViewById(rootView, R.id.toast_error_text);
      // If the text view is absent, the labeled block is left with its id recorded. Control then
      // falls to the lines after the block, which resolve the resource name and throw
      // NullPointerException instead of returning a half-filled binding.
      if (toastErrorText == null) {
        id = R.id.toast_error_text;
        break missingId;
      }
      return new ToastErrorBinding((LinearLayout) rootView, toastErrorLayout, toastErrorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
