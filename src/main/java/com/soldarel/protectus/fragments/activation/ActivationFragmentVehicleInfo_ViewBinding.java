/*
 * Connects an ActivationFragmentVehicleInfo to its inflated layout. The constructor looks up eight
 * views by id and stores them in the fragment's fields. It attaches debounced click listeners that
 * forward to onNextClick, onAddAnotherClick and onFinishClick, and it loads a color and three
 * strings from resources. The three clickable views are kept here so unbind can detach their
 * listeners. unbind is meant to run once, after the constructor: it clears the view fields and the
 * listeners, and a second call throws.
 */
package com.soldarel.protectus.fragments.activation;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldarel.protectus.R;

public class ActivationFragmentVehicleInfo_ViewBinding implements Unbinder {
  private ActivationFragmentVehicleInfo target;

  private View nextView;

  private View addAnotherView;

  private View finishView;

  /**
   * Each required lookup throws if its id is missing from source. The typed lookups also throw if
   * the view has another class. So the layout must contain all eleven ids used here.
   */
  public ActivationFragmentVehicleInfo_ViewBinding(final ActivationFragmentVehicleInfo target,
      View source) {
    this.target = target;

    View view;
    target.manufacturer = Utils.findRequiredViewAsType(source, R.id.activation_manufacturer, "field 'manufacturer'", AppCompatSpinner.class);
    target.model = Utils.findRequiredViewAsType(source, R.id.activation_model, "field 'model'", EditText.class);
    target.countryContainer = Utils.findRequiredView(source, R.id.activation_country_container, "field 'countryContainer'");
    target.country = Utils.findRequiredViewAsType(source, R.id.activation_country, "field 'country'", Spinner.class);
    target.timezone = Utils.findRequiredViewAsType(source, R.id.activation_timezone, "field 'timezone'", AppCompatSpinner.class);
    target.formContainer = Utils.findRequiredView(source, R.id.activation_three_container, "field 'formContainer'");
    target.addedVehicleContainer = Utils.findRequiredView(source, R.id.activation_added_vehicle_container, "field 'addedVehicleContainer'");
    target.requiredFieldsNote = Utils.findRequiredViewAsType(source, R.id.activation_required_field_note, "field 'requiredFieldsNote'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activation_next, "method 'onNextClick'");
    nextView = view;
    // Butter Knife's debouncing listener ignores a click that arrives before its re-enable step
    // has run on the main thread, so a fast double tap calls onNextClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.activation_add_another, "method 'onAddAnotherClick'");
    addAnotherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddAnotherClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.activation_finish_button2, "method 'onFinishClick'");
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinishClick();
      }
    });
    // Color and strings come from the view's own context, so they follow that context's
    // configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.redColor = ContextCompat.getColor(context, R.color.red);
    target.retryString = res.getString(R.string.common_retry);
    target.errorOccuredString = res.getString(R.string.homeScreen_errorOccurred);
    target.alreadyActivatedString = res.getString(R.string.activation_alreadyActivated);
  }

  @Override
  public void unbind() {
    ActivationFragmentVehicleInfo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind call fail the check above.
    this.target = null;

    target.manufacturer = null;
    target.model = null;
    target.countryContainer = null;
    target.country = null;
    target.timezone = null;
    target.formContainer = null;
    target.addedVehicleContainer = null;
    target.requiredFieldsNote = null;

    // The listeners hold the fragment, so they are removed. Resource fields such as redColor are
    // left as they are.
    nextView.setOnClickListener(null);
    nextView = null;
    addAnotherView.setOnClickListener(null);
    addAnotherView = null;
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
