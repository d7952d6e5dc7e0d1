/*
 * Turns the device info layout into a typed holder for its serial number field, activation code
 * field, next button, required-field note and coordinator root. Callers use either inflate
 * overload, which inflates the layout and passes its root to bind, or call bind directly on a view
 * that is already inflated. bind looks each child up by id in a fixed order and throws on the
 * first one that is absent. The resulting object holds references to those views and no other
 * state.
 */
package com.soldarel.protectus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarel.protectus.R;

/**
 * A view binder for the activation device info fragment that allows programmatic access to the
 * serial number and activation code fields.
 */
public final class FragmentActivationFragmentDeviceInfoBinding implements ViewBinding {
  /**
   * The layout's top view; bind passes the root for both this field and activationFragmentParent,
   * so the two hold the same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText activationActivationCode;

  @NonNull
  public final CoordinatorLayout activationFragmentParent;

  @NonNull
  public final Button activationNext;

  @NonNull
  public final TextView activationRequiredFieldNote;

  @NonNull
  public final EditText activationSerialNumber;

  private FragmentActivationFragmentDeviceInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText activationActivationCode,
      @NonNull CoordinatorLayout activationFragmentParent, @NonNull Button activationNext,
      @NonNull TextView activationRequiredFieldNote, @NonNull EditText activationSerialNumber) {
    this.rootView = rootView;
    this.activationActivationCode = activationActivationCode;
    this.activationFragmentParent = activationFragmentParent;
    this.activationNext = activationNext;
    this.activationRequiredFieldNote = activationRequiredFieldNote;
    this.activationSerialNumber = activationSerialNumber;
  }

  /**
   * Meets the ViewBinding contract with the covariant CoordinatorLayout type, so callers get the
   * concrete root without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivationFragmentDeviceInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so LayoutInflater has no container to build the
    // root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivationFragmentDeviceInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root. Attaching
    // is left to the next step so the call returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_activation_fragment_device_info, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivationFragmentDeviceInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup either stores a view or breaks out of this block. The return runs only when all
    // four views are found; any break falls through to the throw below. The label and the later
    // String local share a name but live in different Java namespaces.
    missingId: {
      id = R.id.activation_activation_code;
      EditText activationActivationCode = ViewBindings.findChildViewById(rootView, id);
      if (activationActivationCode == null) {
        break missingId;
      }

      // The root is this view itself, not a child, so it is cast rather than searched for. A root
      // that is not a CoordinatorLayout fails here with ClassCastException instead of the
      // missing-view message.
      CoordinatorLayout activationFragmentParent = (CoordinatorLayout) rootView;

      id = R.id.activation_next;
      Button activationNext = ViewBindings.findChildViewById(rootView, id);
      if (activationNext == null) {
        break missingId;
      }

      id = R.id.activation_required_field_note;
      TextView activationRequiredFieldNote = ViewBindings.findChildViewById(rootView, id);
      if (activationRequiredFieldNote == null) {
        break missingId;
      }

      id = R.id.activation_serial_number;
      EditText activationSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (activationSerialNumber == null) {
        break missingId;
      }

      return new FragmentActivationFragmentDeviceInfoBinding((CoordinatorLayout) rootView,
          activationActivationCode, activationFragmentParent, activationNext,
          activationRequiredFieldNote, activationSerialNumber);
    }
    // Example: if activation_activation_code is found but activation_next is not, id still holds
    // R.id.activation_next, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
