/*
 * Collects manufacturer, model, time zone and, in a full activation, the country; only the model
 * field is validated when next is tapped. In a full activation the values go into the activity's
 * NewAccount and VEHICLE_INFO is reported to the host. Otherwise AddVehicleTask sends them with
 * the stored authentication token. On success the form is swapped for the added-vehicle panel and
 * the subscription screen opens for the vehicle's serial number. Errors other than an already
 * activated vehicle show an indefinite snackbar whose retry starts the task again. Only one
 * add-vehicle task is kept at a time.
 */
package com.soldarel.protectus.fragments.activation;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soldarel.protectus.R;
import com.soldarel.protectus.activities.ActivationActivity;
import com.soldarel.protectus.activities.DashboardActivity;
import com.soldarel.protectus.api.Api;
import com.soldarel.protectus.api.domain.ApiError;
import com.soldarel.protectus.api.domain.ErrorType;
import com.soldarel.protectus.api.domain.NewAccount;
import com.soldarel.protectus.models.Country;
import com.soldarel.protectus.models.Manufacturers;
import com.soldarel.protectus.utils.ApiAsyncTask;
import com.soldarel.protectus.utils.Mixpanel;
import com.soldarel.protectus.utils.SubscribeWebView;
import com.soldarel.protectus.utils.Utils;
import com.soldarel.protectus.x.utils.Configuration;
import com.soldarel.protectus.x.utils.LocalStorage;
import com.google.android.material.snackbar.Snackbar;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import dagger.hilt.android.AndroidEntryPoint;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

/**
 * Activation page of the vehicle: manufacturer, model, time zone and (for a new account) the user's
 * country. When a vehicle is added to an existing account, this page adds it and opens its subscription page.
 */
@AndroidEntryPoint
public class ActivationFragmentVehicleInfo extends Hilt_ActivationFragmentVehicleInfo implements Validator.ValidationListener {

    private OnFragmentInteractionListener mListener;
    private Validator validator;

    @Inject
    public Configuration configuration;
    @Inject
    public Api api;
    @Inject
    public Utils utils;
    @Inject
    public LocalStorage localStorage;
    @Inject
    public Mixpanel mixpanel;
    @Inject
    public SubscribeWebView subscribeWebView;

    @BindView(R.id.activation_manufacturer) AppCompatSpinner manufacturer;
    @NotEmpty(messageResId = R.string.moreInfo_enterData)
    @BindView(R.id.activation_model) EditText model;
    @BindView(R.id.activation_country_container) View countryContainer;
    @BindView(R.id.activation_country) Spinner country;
    @BindView(R.id.activation_timezone) AppCompatSpinner timezone;
    @BindView(R.id.activation_three_container) View formContainer;
    @BindView(R.id.activation_added_vehicle_container) View addedVehicleContainer;
    @BindView(R.id.activation_required_field_note) TextView requiredFieldsNote;
    @BindColor(R.color.red) int redColor;
    @BindString(R.string.common_retry) String retryString;
    @BindString(R.string.homeScreen_errorOccurred) String errorOccuredString;
    @BindString(R.string.activation_alreadyActivated) String alreadyActivatedString;

    private Snackbar snackbar;
    /**
     * Holds the latest add-vehicle request so that a new submit, a retry or onDestroyView can
     * cancel it first.
     */
    private AsyncTask addVehicleTask;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_activation_fragment_vehicle_info, container, false);
        unbinder = ButterKnife.bind(this, view);
        SpannableString spannableString = new SpannableString(requiredFieldsNote.getText());
        // The note text must contain a '*': without one, indexOf returns -1 and setSpan rejects a
        // negative start. For example, with "* required" the red span covers index 0 up to 1.
        int starIndex = spannableString.toString().indexOf("*");
        spannableString.setSpan(new ForegroundColorSpan(redColor), starIndex, starIndex + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        requiredFieldsNote.setText(spannableString);

        utils.setManufacturers(getActivity(), null, manufacturer);

        List<Country> countries = Country.getCountries();
        country.setAdapter(new ArrayAdapter<>(getContext(), R.layout.spinner_item, countries));
        // The loop does not stop at a match, so the last country whose ISO code equals the default
        // locale's country is selected. With no match the spinner keeps its first entry.
        for (int i = 0; i < countries.size(); i++) {
            if (countries.get(i).getIsoCode().equals(Locale.getDefault().getCountry())) {
                country.setSelection(i);
            }
        }
        // A vehicle added to an account keeps the account's country
        countryContainer.setVisibility(((ActivationActivity) getActivity()).isFullActivation ? View.VISIBLE : View.GONE);

        List<String> timeZones = Arrays.asList(TimeZone.getAvailableIDs());
        timezone.setAdapter(new ArrayAdapter<>(getContext(), R.layout.spinner_item, timeZones));
        // indexOf returns -1 when the device's zone ID is not in the list, and Math.max turns that
        // into 0, the first ID.
        timezone.setSelection(Math.max(0, timeZones.indexOf(TimeZone.getDefault().getID())));
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validator = new Validator(this);
        validator.setValidationListener(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hands any running add-vehicle request to cancelAsyncTask once the view is gone, because
        // that task's callbacks use this view's form and snackbar.
        cancelAsyncTask(addVehicleTask);
    }

    @OnClick(R.id.activation_next)
    protected void onNextClick() {
        validator.validate();
    }

    @OnClick(R.id.activation_add_another)
    protected void onAddAnotherClick() {
        Intent intent = new Intent(getContext(), ActivationActivity.class);
        // Starts a fresh ActivationActivity in add-vehicle mode and finishes this one, so back
        // does not return to the used form.
        intent.putExtra("addVehicle", true);
        startActivity(intent);
        getActivity().finish();
    }

    @OnClick(R.id.activation_finish_button2)
    protected void onFinishClick() {
        Intent intent = new Intent(getContext(), DashboardActivity.class);
        // Only the key matters here; its value is an empty string.
        intent.putExtra("SHOW_PROFILE", "");
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void onValidationSucceeded() {
        ActivationActivity activity = (ActivationActivity) getActivity();
        NewAccount newAccount = activity.getNewAccount();
        // The manufacturer spinner must hold Manufacturers items, as filled by
        // utils.setManufacturers. The other two spinners were given Country and String lists in
        // onCreateView, so their casts match.
        newAccount.manufacturerId = ((Manufacturers) manufacturer.getSelectedItem()).getId();
        newAccount.model = model.getText().toString().trim();
        newAccount.timeZoneId = (String) timezone.getSelectedItem();
        if (activity.isFullActivation) {
            newAccount.countryIsoCode = ((Country) country.getSelectedItem()).getIsoCode();
            activity.setNewAccount(newAccount);
            mListener.onFragmentInteraction(ActivationActivity.Pages.VEHICLE_INFO);
        } else {
            // Cancels any earlier request first, so repeated submits leave only the newest request
            // running.
            cancelAsyncTask(addVehicleTask);
            addVehicleTask = new AddVehicleTask(getContext(), this).execute(newAccount);
        }
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            final View view = error.getView();
            String message = error.getCollatedErrorMessage(getContext());
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
            } else {
                Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
            }
        }
    }

    private void showAddedVehicle(String serialNumber) {
        // Dismisses the retry snackbar left by an earlier failed attempt.
        if (snackbar != null && snackbar.isShown()) {
            snackbar.dismiss();
        }
        formContainer.setVisibility(View.GONE);
        addedVehicleContainer.setVisibility(View.VISIBLE);
        // Reports VEHICLE_INFO to the host here as well, once the add has succeeded.
        mListener.onFragmentInteraction(ActivationActivity.Pages.VEHICLE_INFO);

        SubscribeWebView.Params params = new SubscribeWebView.Params();
        params.setSerialNumber(serialNumber);
        params.setActivity(getActivity());
        // Opens the subscription screen for the new vehicle's serial number on the current
        // activity.
        subscribeWebView.showSubscribeScreen(params, null);
    }

    private static class AddVehicleTask extends ApiAsyncTask<NewAccount, NewAccount> {

        /**
         * Weak so a running request does not keep a destroyed fragment alive.
         */
        private final WeakReference<ActivationFragmentVehicleInfo> reference;

        private AddVehicleTask(Context context, ActivationFragmentVehicleInfo fragment) {
            super(context);
            this.reference = new WeakReference<>(fragment);
        }

        @Override
        protected NewAccount call(NewAccount... args) throws Exception {
            ActivationFragmentVehicleInfo fragment = reference.get();
            if (fragment == null) {
                return null;
            }
            // Sends the account data with the token from local storage, then returns the same
            // NewAccount so onSuccess receives the object that was sent.
            fragment.api.addVehicle(args[0], fragment.localStorage.getAuthenticationToken());
            return args[0];
        }

        @Override
        protected void onSuccess(NewAccount newAccount) {
            ActivationFragmentVehicleInfo fragment = reference.get();
            // A null listener means the fragment has been detached, so no UI is touched.
            if (fragment == null || fragment.mListener == null) {
                return;
            }
            fragment.showAddedVehicle(newAccount.getDeviceSerialNumber());
        }

        @Override
        protected boolean onError(ApiError errorResponse) {
            ActivationFragmentVehicleInfo fragment = reference.get();
            if (fragment == null || fragment.mListener == null) {
                // Returns true on every path, including when the fragment is gone.
                return true;
            }
            // An already activated vehicle gets a short toast and no retry snackbar.
            if (errorResponse.getCode() == ErrorType.VEHICLE_ALREADY_ACTIVATED) {
                Toast.makeText(fragment.getContext(), fragment.alreadyActivatedString, Toast.LENGTH_SHORT).show();
                return true;
            }
            // The retry reuses the activity's NewAccount as it stands when the error arrives.
            NewAccount newAccount = ((ActivationActivity) fragment.getActivity()).getNewAccount();
            fragment.snackbar = Snackbar.make(fragment.formContainer, fragment.errorOccuredString, Snackbar.LENGTH_INDEFINITE)
                    .setAction(fragment.retryString, view -> {
                        // The retry cancels whatever task is stored and replaces it, keeping only
                        // one add-vehicle task at a time.
                        fragment.cancelAsyncTask(fragment.addVehicleTask);
                        fragment.addVehicleTask = new AddVehicleTask(fragment.getContext(), fragment).execute(newAccount);
                    });
            fragment.snackbar.show();
            return true;
        }
    }

    public interface OnFragmentInteractionListener {

        void onFragmentInteraction(ActivationActivity.Pages page);
    }
}
