/*
 * Binds the user info layout: a ScrollView root holding name, email, password and phone number
 * fields plus a next button. inflate builds the view tree and hands it to bind, and bind can also
 * be called on a view inflated elsewhere. Either way, bind checks the five children in order. It
 * either returns a holder of all of them or throws, naming the first one it could not find.
 */
package com.soldarel.protectus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarel.protectus.R;

/**
 * A view binder for the activation user info fragment that allows programmatic access to user
 * info text fields.
 */
public final class FragmentActivationFragmentUserInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText activationEmail;

  @NonNull
  public final EditText activationName;

  @NonNull
  public final Button activationNext;

  @NonNull
  public final EditText activationPassword;

  @NonNull
  public final EditText activationPhoneNumber;

  /**
   * Parameters follow the ids alphabetically. bind must pass its arguments in exactly this
   * sequence, because four of them share the EditText type and a swap would still compile.
   */
  private FragmentActivationFragmentUserInfoBinding(@NonNull ScrollView rootView,
      @NonNull EditText activationEmail, @NonNull EditText activationName,
      @NonNull Button activationNext, @NonNull EditText activationPassword,
      @NonNull EditText activationPhoneNumber) {
    this.rootView = rootView;
    this.activationEmail = activationEmail;
    this.activationName = activationName;
    this.activationNext = activationNext;
    this.activationPassword = activationPassword;
    this.activationPhoneNumber = activationPhoneNumber;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivationFragmentUserInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivationFragmentUserInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_activation_fragment_user_info, parent, false);
    // Attachment happens after inflation, so the returned binding wraps the layout root. parent
    // must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivationFragmentUserInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Example: with email and name present but next absent, the third check breaks out with id
    // equal to R.id.activation_next, and the throw below reports it. Password and phone number are
    // never searched.
    missingId: {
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

      id = R.id.activation_next;
      Button activationNext = ViewBindings.findChildViewById(rootView, id);
      if (activationNext == null) {
        break missingId;
      }

      id = R.id.activation_password;
      EditText activationPassword = ViewBindings.findChildViewById(rootView, id);
      if (activationPassword == null) {
        break missingId;
      }

      id = R.id.activation_phone_number;
      EditText activationPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (activationPhoneNumber == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views. The ScrollView cast fails if bind is
      // given a root of another type.
      return new FragmentActivationFragmentUserInfoBinding((ScrollView) rootView, activationEmail,
          activationName, activationNext, activationPassword, activationPhoneNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
