/*
 * Wraps the license agreement layout, whose root is a LinearLayout, and exposes the accept and
 * decline buttons, the agreement container and the WebView that holds the license text. Both
 * inflate overloads end in bind. bind resolves the four children by id in a fixed order and stops
 * at the first absent one with a NullPointerException that names it.
 */
package com.soldarel.protectus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarel.protectus.R;

/**
 * A view binder for the activation license agreement fragment that allows programmatic access to
 * the license agreement views.
 */
public final class FragmentActivationFragmentLicenseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button activationAccept;

  @NonNull
  public final LinearLayout activationAgreementContainer;

  @NonNull
  public final Button activationDecline;

  @NonNull
  public final WebView activationLicenseText;

  /**
   * Private, so instances come only from bind, which checks every view for null before passing it
   * here.
   */
  private FragmentActivationFragmentLicenseBinding(@NonNull LinearLayout rootView,
      @NonNull Button activationAccept, @NonNull LinearLayout activationAgreementContainer,
      @NonNull Button activationDecline, @NonNull WebView activationLicenseText) {
    this.rootView = rootView;
    this.activationAccept = activationAccept;
    this.activationAgreementContainer = activationAgreementContainer;
    this.activationDecline = activationDecline;
    this.activationLicenseText = activationLicenseText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivationFragmentLicenseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivationFragmentLicenseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout root itself, which bind needs. A true
    // value here would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_activation_fragment_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivationFragmentLicenseBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in this order: accept, agreement container, decline, license text. The first one
    // that comes back null breaks out with id still set to its id.
    missingId: {
      id = R.id.activation_accept;
      Button activationAccept = ViewBindings.findChildViewById(rootView, id);
      if (activationAccept == null) {
        break missingId;
      }

      id = R.id.activation_agreement_container;
      LinearLayout activationAgreementContainer = ViewBindings.findChildViewById(rootView, id);
      if (activationAgreementContainer == null) {
        break missingId;
      }

      id = R.id.activation_decline;
      Button activationDecline = ViewBindings.findChildViewById(rootView, id);
      if (activationDecline == null) {
        break missingId;
      }

      id = R.id.activation_license_text;
      // The lookup result is assigned to a WebView. A view with this id of another type therefore
      // throws ClassCastException rather than the missing-view error.
      WebView activationLicenseText = ViewBindings.findChildViewById(rootView, id);
      if (activationLicenseText == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout. bind on any other view
      // type fails here, after all four lookups have succeeded.
      return new FragmentActivationFragmentLicenseBinding((LinearLayout) rootView,
          activationAccept, activationAgreementContainer, activationDecline, activationLicenseText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
