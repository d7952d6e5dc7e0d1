/*
 * Connects ActivationFragmentDeviceInfo to its inflated layout and resources: the constructor
 * assigns the two input fields, the parent view and the note by id, wires the next button to
 * onNextClick, and reads the red color and message strings from the source view's context. unbind
 * clears the view fields and the click listener; the color and strings stay on the fragment.
 */
package com.soldarel.protectus.fragments.activation;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldarel.protectus.R;

public class ActivationFragmentDeviceInfo_ViewBinding implements Unbinder {
  private ActivationFragmentDeviceInfo target;

  private View view7f090066;

  public ActivationFragmentDeviceInfo_ViewBinding(final ActivationFragmentDeviceInfo target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if the id is absent or, for typed lookups, the view has another
    // class, so layout mismatches show up at bind time.
    target.serialNumber = Utils.findRequiredViewAsType(source, R.id.activation_serial_number, "field 'serialNumber'", EditText.class);
    target.activationCode = Utils.findRequiredViewAsType(source, R.id.activation_activation_code, "field 'activationCode'", EditText.class);
    target.parent = Utils.findRequiredView(source, R.id.activation_fragment_parent, "field 'parent'");
    target.requiredFieldsNote = Utils.findRequiredViewAsType(source, R.id.activation_required_field_note, "field 'requiredFieldsNote'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activation_next, "method 'onNextClick'");
    view7f090066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });
    // Color and strings come from the inflated view's context, so they follow that context's
    // configuration when binding happens.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.redColor = ContextCompat.getColor(context, R.color.red);
    target.retryString = res.getString(R.string.common_retry);
    target.errorOccuredString = res.getString(R.string.homeScreen_errorOccurred);
    target.wrongActivationDataString = res.getString(R.string.activation_wrongActivationData);
    target.alreadyActivatedString = res.getString(R.string.activation_alreadyActivated);
    target.replaceDeviceDescription = res.getString(R.string.activation_replaceDeviceDescription);
  }

  @Override
  public void unbind() {
    ActivationFragmentDeviceInfo target = this.target;
    // Unbinding twice is an error; target is cleared first so that a second call detects it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serialNumber = null;
    target.activationCode = null;
    target.parent = null;
    target.requiredFieldsNote = null;

    view7f090066.setOnClickListener(null);
    view7f090066 = null;
  }
}
