/*
 * Gives typed access to the registration form layout: a country spinner, three text fields and a
 * register button under a LinearLayout root. The inflate overloads create the view tree and pass
 * it to bind, which can also take an existing root. bind finds the five children by ID in order
 * and returns a binding only when all five exist. If any is absent, it stops at the first missing
 * ID and throws an exception naming it.
 */
package com.soldarel.protectus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarel.protectus.R;

public final class FragmentRegisterBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout. bind casts the root to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner activationCountry;

  @NonNull
  public final EditText activationEmail;

  @NonNull
  public final EditText activationName;

  @NonNull
  public final EditText activationPassword;

  @NonNull
  public final Button activationRegisterButton;

  /**
   * Only bind calls this constructor, and only with every lookup already confirmed non-null.
   */
  private FragmentRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner activationCountry, @NonNull EditText activationEmail,
      @NonNull EditText activationName, @NonNull EditText activationPassword,
      @NonNull Button activationRegisterButton) {
    this.rootView = rootView;
    this.activationCountry = activationCountry;
    this.activationEmail = activationEmail;
    this.activationName = activationName;
    this.activationPassword = activationPassword;
    this.activationRegisterButton = activationRegisterButton;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached form with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the form's root and not the parent. Any
    // parent given still provides layout parameters.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    // A null parent combined with attachToParent set to true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. If, say, the email field is present but the name field is not,
    // the block exits with id set to R.id.activation_name, and the password and button lookups are
    // skipped.
    missingId: {
      id = R.id.activation_country;
      Spinner activationCountry = ViewBindings.findChildViewById(rootView, id);
      if (activationCountry == null) {
        break missingId;
      }

      id = R.id.activation_email;
      EditText activationEmail = ViewBindings.findChildViewById(rootView, id);
      if (activationEmail == null) {
        break missingId;
      }

      id = R.id.activation_name;
      EditText activationName = ViewBindings.findChildViewById(rootView, id);
      if (activationName == null) {
        break missingId;
      }

      id = R.id.activation_password;
      EditText activationPassword = ViewBindings.findChildViewById(rootView, id);
      if (activationPassword == null) {
        break missingId;
      }

      id = R.id.activation_register_button;
      Button activationRegisterButton = ViewBindings.findChildViewById(rootView, id);
      if (activationRegisterButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentRegisterBinding((LinearLayout) rootView, activationCountry,
          activationEmail, activationName, activationPassword, activationRegisterButton);
    }
    // The resource name, not the numeric ID, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
