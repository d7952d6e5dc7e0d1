/*
 * Wires an ActivationFragmentLicense to its inflated layout. The constructor finds each view by
 * ID, stores views and resource strings in the fragment's fields, and attaches click listeners
 * that call the fragment's handlers. unbind undoes this exactly once, clearing the fields and
 * listeners so the fragment stops holding the old view tree. The four tag views are kept only in
 * this class, not on the fragment, because unbind needs them to remove their listeners.
 */
package com.soldarel.protectus.fragments.activation;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldarel.protectus.R;

public class ActivationFragmentLicense_ViewBinding implements Unbinder {
  private ActivationFragmentLicense target;

  private View acceptView;

  private View declineView;

  private View tagSecurityView;

  private View tagTeenDrivingView;

  private View tagFleetManagementView;

  private View tagOtherView;

  public ActivationFragmentLicense_ViewBinding(final ActivationFragmentLicense target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw when the ID is missing from the layout or
    // has the wrong type. The quoted text names the affected field or method in the error message.
    target.licenseText = Utils.findRequiredViewAsType(source, R.id.activation_license_text, "field 'licenseText'", WebView.class);
    view = Utils.findRequiredView(source, R.id.activation_accept, "field 'acceptButton' and method 'onAcceptClick'");
    target.acceptButton = view;
    acceptView = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a quick
    // double tap calls onAcceptClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAcceptClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.activation_decline, "field 'declineButton' and method 'onDeclineClick'");
    target.declineButton = view;
    declineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeclineClick();
      }
    });
    target.agreementContainer = Utils.findRequiredView(source, R.id.activation_agreement_container, "field 'agreementContainer'");
    target.finishedContainer = Utils.findRequiredView(source, R.id.activation_finished_container, "field 'finishedContainer'");
    target.whyContainer = Utils.findRequiredView(source, R.id.activation_why_container, "field 'whyContainer'");
    target.activationWait = Utils.findRequiredViewAsType(source, R.id.activation_wait, "field 'activationWait'", TextView.class);
    // The four tag buttons share onTagClick, which receives the clicked view so it can tell them
    // apart.
    view = Utils.findRequiredView(source, R.id.activation_tag_security, "method 'onTagClick'");
    tagSecurityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam checks that the clicked view is a Button and throws, naming these methods, if
        // it is not.
        target.onTagClick(Utils.castParam(p0, "doClick", 0, "onTagClick", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.activation_tag_teen_driving, "method 'onTagClick'");
    tagTeenDrivingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTagClick(Utils.castParam(p0, "doClick", 0, "onTagClick", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.activation_tag_fleet_management, "method 'onTagClick'");
    tagFleetManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTagClick(Utils.castParam(p0, "doClick", 0, "onTagClick", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.activation_tag_other, "method 'onTagClick'");
    tagOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTagClick(Utils.castParam(p0, "doClick", 0, "onTagClick", 0, Button.class));
      }
    });

    // The strings are read once, at bind time, from the layout's context, so they follow the
    // configuration the view was inflated with.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mustAccept = res.getString(R.string.activation_mustAccept);
    target.errorOccuredString = res.getString(R.string.homeScreen_errorOccurred);
    target.retryString = res.getString(R.string.common_retry);
  }

  @Override
  public void unbind() {
    ActivationFragmentLicense target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.licenseText = null;
    target.acceptButton = null;
    target.declineButton = null;
    target.agreementContainer = null;
    target.finishedContainer = null;
    target.whyContainer = null;
    target.activationWait = null;

    // Removing the listeners cuts the link from each view back to the fragment.
    acceptView.setOnClickListener(null);
    acceptView = null;
    declineView.setOnClickListener(null);
    declineView = null;
    tagSecurityView.setOnClickListener(null);
    tagSecurityView = null;
    tagTeenDrivingView.setOnClickListener(null);
    tagTeenDrivingView = null;
    tagFleetManagementView.setOnClickListener(null);
    tagFleetManagementView = null;
    tagOtherView.setOnClickListener(null);
    tagOtherView = null;
  }
}
