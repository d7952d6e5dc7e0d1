/*
 * Inflates or binds the login layout, a ScrollView root with username and password fields, a login
 * button, several other buttons, an information container and a must-activate text. All inflation
 * goes through bind, which resolves the eight children once in field order and builds the binding
 * only if each exists; otherwise it throws naming the first missing ID.
 */
package com.soldarel.protectus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarel.protectus.R;

/**
 * Binding for the login layout.
 */
public final class FragmentLogInBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Like every public field here, set exactly once in the constructor and non-null because of
   * bind's checks.
   */
  @NonNull
  public final Button loginActivation;

  @NonNull
  public final Button loginForgotPassword;

  @NonNull
  public final LinearLayout loginInformation;

  @NonNull
  public final Button loginMoreInformation;

  @NonNull
  public final TextView loginMustActivate;

  @NonNull
  public final Button loginScreenLogin;

  /**
   * The binding holds references to the widgets themselves, so text read from these fields is
   * their current content, not a copy taken at bind time.
   */
  @NonNull
  public final EditText loginScreenPassword;

  @NonNull
  public final EditText loginScreenUsername;

  /**
   * Private so that only bind, after its checks, can create an instance.
   */
  private FragmentLogInBinding(@NonNull ScrollView rootView, @NonNull Button loginActivation,
      @NonNull Button loginForgotPassword, @NonNull LinearLayout loginInformation,
      @NonNull Button loginMoreInformation, @NonNull TextView loginMustActivate,
      @NonNull Button loginScreenLogin, @NonNull EditText loginScreenPassword,
      @NonNull EditText loginScreenUsername) {
    this.rootView = rootView;
    this.loginActivation = loginActivation;
    this.loginForgotPassword = loginForgotPassword;
    this.loginInformation = loginInformation;
    this.loginMoreInformation = loginMoreInformation;
    this.loginMustActivate = loginMustActivate;
    this.loginScreenLogin = loginScreenLogin;
    this.loginScreenPassword = loginScreenPassword;
    this.loginScreenUsername = loginScreenUsername;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the root take layout params from it; attaching
    // happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_log_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogInBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup records its ID and breaks out of this block; control reaches the code below
    // only on that path.
    missingId: {
      Button loginActivation = ViewBindings.findChildViewById(rootView, R.id.login_activation);
      if (loginActivation == null) {
        id = R.id.login_activation;
        break missingId;
      }

      Button loginForgotPassword = ViewBindings.findChildViewById(rootView, R.id.login_forgot_password);
      if (loginForgotPassword == null) {
        id = R.id.login_forgot_password;
        break missingId;
      }

      LinearLayout loginInformation = ViewBindings.findChildViewById(rootView, R.id.login_information);
      if (loginInformation == null) {
        id = R.id.login_information;
        break missingId;
      }

      Button loginMoreInformation = ViewBindings.findChildViewById(rootView, R.id.login_more_information);
      if (loginMoreInformation == null) {
        id = R.id.login_more_information;
        break missingId;
      }

      TextView loginMustActivate = ViewBindings.findChildViewById(rootView, R.id.login_must_activate);
      if (loginMustActivate == null) {
        id = R.id.login_must_activate;
        break missingId;
      }

      Button loginScreenLogin = ViewBindings.findChildViewById(rootView, R.id.login_screen_login);
      if (loginScreenLogin == null) {
        id = R.id.login_screen_login;
        break missingId;
      }

      // Example: if the password field is missing, the six lookups above have already succeeded
      // and the username lookup below never runs.
      EditText loginScreenPassword = ViewBindings.findChildViewById(rootView, R.id.login_screen_password);
      if (loginScreenPassword == null) {
        id = R.id.login_screen_password;
        break missingId;
      }

      EditText loginScreenUsername = ViewBindings.findChildViewById(rootView, R.id.login_screen_username);
      if (loginScreenUsername == null) {
        id = R.id.login_screen_username;
        break missingId;
      }

      // The ScrollView cast happens last, so a root of another type throws ClassCastException only
      // once all children are found.
      return new FragmentLogInBinding((ScrollView) rootView, loginActivation, loginForgotPassword,
          loginInformation, loginMoreInformation, loginMustActivate, loginScreenLogin,
          loginScreenPassword, loginScreenUsername);
    }
    // Builds a message such as "Missing required view with ID:
    // com.soldarel.protectus:id/login_screen_password".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
