/*
 * Exposes the vehicle info layout as typed fields: a country spinner and its container,
 * manufacturer and timezone spinners, a model text field, a next button, a required-field note and
 * a second container. The root is a ScrollView. Either inflate overload inflates the layout and
 * passes the root to bind. bind searches for the eight children in a fixed order and throws on the
 * first one that is absent, so a returned binding has every field set.
 */
package com.soldarel.protectus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarel.protectus.R;

/**
 * A view binder for the activation vehicle info fragment that allows programmatic access to
 * vehicle info fields.
 */
public final class FragmentActivationFragmentVehicleInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Declared as a plain Spinner, while the manufacturer and timezone fields use AppCompatSpinner.
   * Callers get exactly the declared type, so changing it means changing this declaration and its
   * lookup in bind together.
   */
  @NonNull
  public final Spinner activationCountry;

  @NonNull
  public final LinearLayout activationCountryContainer;

  @NonNull
  public final AppCompatSpinner activationManufacturer;

  @NonNull
  public final EditText activationModel;

  @NonNull
  public final Button activationNext;

  @NonNull
  public final TextView activationRequiredFieldNote;

  @NonNull
  public final LinearLayout activationThreeContainer;

  @NonNull
  public final AppCompatSpinner activationTimezone;

  /**
   * Parameters follow the id names alphabetically. Manufacturer and timezone share a type, as do
   * the two containers, so swapped arguments would compile and silently cross the fields.
   */
  private FragmentActivationFragmentVehicleInfoBinding(@NonNull ScrollView rootView,
      @NonNull Spinner activationCountry, @NonNull LinearLayout activationCountryContainer,
      @NonNull AppCompatSpinner activationManufacturer, @NonNull EditText activationModel,
      @NonNull Button activationNext, @NonNull TextView activationRequiredFieldNote,
      @NonNull LinearLayout activationThreeContainer,
      @NonNull AppCompatSpinner activationTimezone) {
    this.rootView = rootView;
    this.activationCountry = activationCountry;
    this.activationCountryContainer = activationCountryContainer;
    this.activationManufacturer = activationManufacturer;
    this.activationModel = activationModel;
    this.activationNext = activationNext;
    this.activationRequiredFieldNote = activationRequiredFieldNote;
    this.activationThreeContainer = activationThreeContainer;
    this.activationTimezone = activationTimezone;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivationFragmentVehicleInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so attachToParent must stay false to avoid calling addView on
    // null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivationFragmentVehicleInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root. Layout params still come from
    // parent when one is given.
    View root = inflater.inflate(R.layout.fragment_activation_fragment_vehicle_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivationFragmentVehicleInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each of the eight lookups sets id before searching, which keeps id matched to the view that
    // may be missing.
    missingId: {
      id = R.id.activation_country;
      Spinner activationCountry = ViewBindings.findChildViewById(rootView, id);
      if (activationCountry == null) {
        break missingId;
      }

      id = R.id.activation_country_container;
      LinearLayout activationCountryContainer = ViewBindings.findChildViewById(rootView, id);
      if (activationCountryContainer == null) {
        break missingId;
      }

      id = R.id.activation_manufacturer;
      // The assignment casts the found view to AppCompatSpinner, so a view with this id that is
      // not an AppCompatSpinner would throw ClassCastException.
      AppCompatSpinner activationManufacturer = ViewBindings.findChildViewById(rootView, id);
      if (activationManufacturer == null) {
        break missingId;
      }

      id = R.id.activation_model;
      EditText activationModel = ViewBindings.findChildViewById(rootView, id);
      if (activationModel == null) {
        break missingId;
      }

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

      // Example: if only activation_three_container is absent, the first six lookups succeed, this
      // one breaks out with id set to its id, and activation_timezone is never searched.
      id = R.id.activation_three_container;
      LinearLayout activationThreeContainer = ViewBindings.findChildViewById(rootView, id);
      if (activationThreeContainer == null) {
        break missingId;
      }

      id = R.id.activation_timezone;
      AppCompatSpinner activationTimezone = ViewBindings.findChildViewById(rootView, id);
      if (activationTimezone == null) {
        break missingId;
      }

      return new FragmentActivationFragmentVehicleInfoBinding((ScrollView) rootView,
          activationCountry, activationCountryContainer, activationManufacturer, activationModel,
          activationNext, activationRequiredFieldNote, activationThreeContainer, activationTimezone);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
