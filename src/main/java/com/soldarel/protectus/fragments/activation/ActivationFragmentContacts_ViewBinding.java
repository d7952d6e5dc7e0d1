/*
 * Connects ActivationFragmentContacts to its inflated layout: the constructor finds the next
 * button and three contact fields by id, sends clicks to onNextClick and stores the fields as
 * numbersTv, and unbind undoes all of it.
 */
package com.soldarel.protectus.fragments.activation;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldarel.protectus.R;

public class ActivationFragmentContacts_ViewBinding implements Unbinder {
  private ActivationFragmentContacts target;

  private View view7f090066;

  public ActivationFragmentContacts_ViewBinding(final ActivationFragmentContacts target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.activation_next, "method 'onNextClick'");
    view7f090066 = view;
    // ButterKnife's debouncing listener ignores clicks that arrive in quick succession, so a
    // double tap does not run onNextClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });
    // The three fields become one list in layout order 1, 2, 3, and a missing required view has
    // already failed the lookup.
    target.numbersTv = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.activation_contact_1, "field 'numbersTv'", EditText.class),
        Utils.findRequiredViewAsType(source, R.id.activation_contact_2, "field 'numbersTv'", EditText.class),
        Utils.findRequiredViewAsType(source, R.id.activation_contact_3, "field 'numbersTv'", EditText.class));
  }

  @Override
  public void unbind() {
    ActivationFragmentContacts target = this.target;
    // A second unbind is an error, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numbersTv = null;

    view7f090066.setOnClickListener(null);
    view7f090066 = null;
  }
}
