/*
 * Binds the four text fields and the next button of ActivationFragmentUserInfo to its inflated
 * layout. unbind clears them again so the fragment drops the old views.
 */
package com.soldarel.protectus.fragments.activation;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldarel.protectus.R;

public class ActivationFragmentUserInfo_ViewBinding implements Unbinder {
  private ActivationFragmentUserInfo target;

  private View nextView;

  public ActivationFragmentUserInfo_ViewBinding(final ActivationFragmentUserInfo target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the ID is absent or the view is not an EditText.
    target.name = Utils.findRequiredViewAsType(source, R.id.activation_name, "field 'name'", EditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.activation_email, "field 'email'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.activation_password, "field 'password'", EditText.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.activation_phone_number, "field 'phoneNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.activation_next, "method 'onNextClick'");
    nextView = view;
    // Taps are debounced, so a quick double tap runs one validation rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });
  }

  @Override
  public void unbind() {
    ActivationFragmentUserInfo target = this.target;
    // Guards against a second unbind, which would find target already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.email = null;
    target.password = null;
    target.phoneNumber = null;

    nextView.setOnClickListener(null);
    nextView = null;
  }
}
