/*
 * Collects a device serial number and activation code, checks them locally with Saripaar, and on
 * success sends one of two background requests. With no vehicle chosen for replacement,
 * ValidateSerialAndActivationTask calls validateActivation and, on success, saves the pair into
 * the host's NewAccount and reports the DEVICE_INFO page as done. With one chosen,
 * ReplaceDeviceTask calls replaceDevice and then opens a subscribe screen with a dashboard
 * redirect. The host must be an ActivationActivity that also implements
 * OnFragmentInteractionListener. vehicleToReplaceUuid, set from a dialog offered once on resume,
 * decides which request a click sends.
 */
package com.soldarel.protectus.fragments.activation;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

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
import com.soldarel.protectus.api.domain.BasicVehicle;
import com.soldarel.protectus.api.domain.ErrorType;
import com.soldarel.protectus.api.domain.NewAccount;
import com.soldarel.protectus.utils.ApiAsyncTask;
import com.soldarel.protectus.utils.SubscribeWebView;
import com.soldarel.protectus.utils.Utils;
import com.soldarel.protectus.x.utils.Configuration;
import com.soldarel.protectus.x.utils.LocalStorage;
import com.google.android.material.snackbar.Snackbar;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Length;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Pattern;

import dagger.hilt.android.AndroidEntryPoint;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;

@AndroidEntryPoint
public class ActivationFragmentDeviceInfo extends Hilt_ActivationFragmentDeviceInfo implements Validator.ValidationListener {

    private static final String TAG = "ActivationFragmentDeviceInfo";

    /**
     * Host activity, set in onAttach and cleared in onDetach; it is told when this page is done.
     */
    private OnFragmentInteractionListener mListener;
    /**
     * Built in onCreate; it applies the Saripaar annotations on the fields below.
     */
    private Validator validator;

    @Inject
    Api api;
    @Inject
    LocalStorage localStorage;
    @Inject
    Utils utils;
    @Inject
    Configuration configuration;
    @Inject
    SubscribeWebView subscribeWebView;

    /**
     * Serial number must be 8 to 10 digits: "12345678" passes, "1234567" fails both the pattern
     * and the length rule, and an empty field gets the enter-data message.
     */
    @NotEmpty(messageResId = R.string.moreInfo_enterData) @Pattern(regex = "[0-9]{8,10}", messageResId = R.string.activation_wrongSerial) @Length(min = 8, max = 10, messageResId = R.string.activation_wrongLength)
    @BindView(R.id.activation_serial_number) EditText serialNumber;
    /**
     * Activation code must match [A-z0-9] three to ten times, so "AB12" passes and "A1" fails as
     * too short.
     */
    @NotEmpty(messageResId = R.string.moreInfo_enterData) @Pattern(regex = "[A-z0-9]{3,10}", messageResId = R.string.activation_wrongActivationCode) @Length(min = 3, max = 10, messageResId = R.string.activation_wrongLength)
    @BindView(R.id.activation_activation_code) EditText activationCode;
    @BindView(R.id.activation_fragment_parent) View parent;
    @BindView(R.id.activation_required_field_note) TextView requiredFieldsNote;
    /**
     * Filled by the view binding when the view is bound; the strings feed the toasts, the error
     * snackbar and its retry action.
     */
    @BindColor(R.color.red) int redColor;
    @BindString(R.string.common_retry) String retryString;
    @BindString(R.string.homeScreen_errorOccurred) String errorOccuredString;
    @BindString(R.string.activation_replaceDeviceDescription) String replaceDeviceDescription;
    @BindString(R.string.activation_wrongActivationData) String wrongActivationDataString;
    @BindString(R.string.activation_alreadyActivated)    String alreadyActivatedString;

    /**
     * Uuid of the stored vehicle the user chose to replace; null means a new device. It selects
     * the request in onValidationSucceeded and becomes the third entry of the request data.
     */
    private String vehicleToReplaceUuid = null;
    /**
     * Once set, later resumes never offer the replacement dialog again.
     */
    private boolean shownReplacement;

    /**
     * Error snackbar with a retry action; a successful validation dismisses it.
     */
    private Snackbar snackbar;
    /**
     * The latest request of each kind, kept so it can be cancelled before a new one starts or when
     * the view is destroyed.
     */
    private AsyncTask validateSerialTask;
    private AsyncTask replaceDeviceTask;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_activation_fragment_device_info, container, false);
        // Binding must come first, because the note, fields, color and strings stay null until it
        // runs.
        unbinder = ButterKnife.bind(this, view);
        SpannableString spannableString = new SpannableString(requiredFieldsNote.getText());
        String str = spannableString.toString();
        // Only the first asterisk turns red: the span covers one character from its index, e.g.
        // index 0 to 1 for "* required".
        int starIndex = str.indexOf("*");
        spannableString.setSpan(new ForegroundColorSpan(redColor) ,starIndex, starIndex + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        requiredFieldsNote.setText(spannableString);

        // Prefills the fields from the activity's NewAccount once the views exist.
        setData();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without the listener fails here at attach rather than later, when a task reports
        // success.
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
    public void onValidationSucceeded() {
        // Fixed order: serial, activation code, replacement uuid (may be null); the tasks read it
        // by index.
        String[] data = {serialNumber.getText().toString(), activationCode.getText().toString(), vehicleToReplaceUuid};
        // True when nothing is stored. The validation request gets the negation as its replacement
        // flag, so the flag is true whenever a vehicle list exists, even an empty one.
        boolean loadVehicles = localStorage.loadVehicles() == null;
        if (vehicleToReplaceUuid == null) {
            // The previous request of the same kind is cancelled first, so only one of each kind
            // is tracked.
            cancelAsyncTask(validateSerialTask);
            validateSerialTask = new ValidateSerialAndActivationTask(getContext(), this, !loadVehicles).execute(data);
        } else {
            cancelAsyncTask(replaceDeviceTask);
            // Only this path uses the third entry, the chosen vehicle's uuid.
            replaceDeviceTask = new ReplaceDeviceTask(getContext(), this).execute(data);
        }
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each failing EditText shows its collated messages inline; a failure on any other view
        // falls back to a long toast.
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

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validator = new Validator(this);
        validator.setValidationListener(this);
    }

    /**
     * Implemented by the host; receives the page that has just been completed.
     */
    public interface OnFragmentInteractionListener {

        void onFragmentInteraction(ActivationActivity.Pages page);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both requests are cancelled with the view, because their callbacks read the bound fields
        // and the parent view.
        cancelAsyncTask(validateSerialTask);
        cancelAsyncTask(replaceDeviceTask);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, but showReplacePopup acts only on the first resume that has a
        // context.
        showReplacePopup();
    }

    public void setData() {
        // Assumes the host is an ActivationActivity; a null NewAccount leaves the fields
        // unchanged.
        NewAccount newAccount = ((ActivationActivity) getActivity()).getNewAccount();
        if (newAccount != null) {
            serialNumber.setText(newAccount.getDeviceSerialNumber());
            activationCode.setText(newAccount.getActivationCode());
        }
    }

    private void showReplacePopup() {
        if (shownReplacement) {
            return;
        }
        Context context = getContext();
        // The flag is still false here, so a missing context only defers the check to the next
        // resume.
        if (context == null) {
            return;
        }
        // The flag is set before any vehicle is looked up, so even when none is marked the dialog
        // is never tried again for this fragment instance.
        shownReplacement = true;
        BasicVehicle markedAsReplacement = getMarkedAsReplacement();
        if (markedAsReplacement != null) {
            // Message is the description, a blank line, then the which-device text with %@
            // replaced by serial and name, e.g. "12345678 - Car".
            String format = getString(R.string.activation_replaceDeviceDescription) + "\n\n" + getString(R.string.activation_replaceDeviceWhich).replace("%@", markedAsReplacement.getDeviceSerialNumber() + " - " + markedAsReplacement.getName());
            new AlertDialog.Builder(context)
                    .setNegativeButton(R.string.activation_replaceDeviceAddNew, (dialog, which) -> {
                        // Add new clears the choice, so the next click validates the entries as a
                        // new device.
                        vehicleToReplaceUuid = null;
                    })
                    .setPositiveButton(R.string.activation_replaceDeviceAction, (positiveDialog, which) -> {
                        // Replace stores the marked vehicle's uuid, so the next click takes the
                        // replace path; cancelling the dialog changes nothing.
                        vehicleToReplaceUuid = markedAsReplacement.getUuid();
                    })
                    .setMessage(format)
                    .setCancelable(true)
                    .create()
                    .show();
        }
    }

    /**
     * Returns the first stored vehicle whose flag is true; a null list or no flagged vehicle gives
     * null.
     */
    private BasicVehicle getMarkedAsReplacement() {
        List<BasicVehicle> basicVehicles = localStorage.loadVehicles();
        if (basicVehicles != null) {
            for (BasicVehicle basicVehicle : basicVehicles) {
                // The flag is a nullable Boolean, so it is checked for null before unboxing.
                if (basicVehicle.getMarkedAsReplacement() != null && basicVehicle.getMarkedAsReplacement()) {
                    return basicVehicle;
                }
            }
        }
        return null;
    }

    /**
     * Shown when validation says the device can only be used as a replacement; confirm only closes
     * the dialog.
     */
    private void showOnlyForReplacement() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        new AlertDialog.Builder(context)
                .setPositiveButton(R.string.common_confirm, (dialog, which) -> {

                })
                .setMessage(R.string.activation_replacementOnlyPopupContent)
                .setCancelable(true)
                .create()
                .show();
    }

    @OnClick(R.id.activation_next)
    protected void onNextClick() {
        // Runs the Saripaar rules; the outcome arrives in onValidationSucceeded or
        // onValidationFailed.
        validator.validate();
    }

    /**
     * Static and holding the fragment weakly, so a pending request does not keep a destroyed
     * fragment alive; each callback first checks the fragment is still there.
     */
    private static class ValidateSerialAndActivationTask extends ApiAsyncTask<String, String> {

        private String[] data;
        private final WeakReference<ActivationFragmentDeviceInfo> reference;
        /**
         * Passed to validateActivation as its replacement flag and reused unchanged by a retry.
         */
        private final Boolean replacement;

        private ValidateSerialAndActivationTask(Context context, ActivationFragmentDeviceInfo fragment, Boolean replacement) {
            super(context);
            this.reference = new WeakReference<>(fragment);
            this.replacement = replacement;
        }

        @Override
        protected String call(String... param) throws Exception {
            // Kept so the retry action can resend the same serial and code.
            data = param;
            ActivationFragmentDeviceInfo fragment = reference.get();
            // If the fragment is gone, no request is made and null is returned.
            if (fragment == null) {
                return null;
            }
            return fragment.api.validateActivation(param[0], param[1], replacement);
        }

        @Override
        protected void onSuccess(String token) {
            ActivationFragmentDeviceInfo fragment = reference.get();
            if (fragment == null) {
                return;
            }
            // Values are read back from the fields, not from the data sent, and the account goes
            // back to the activity before the listener hears that DEVICE_INFO is done.
            NewAccount newAccount = ((ActivationActivity) fragment.getActivity()).getNewAccount();
            newAccount.setActivationCode(fragment.activationCode.getText().toString());
            newAccount.setDeviceSerialNumber(fragment.serialNumber.getText().toString());

            ((ActivationActivity) fragment.getActivity()).setNewAccount(newAccount);
            fragment.mListener.onFragmentInteraction(ActivationActivity.Pages.DEVICE_INFO);

            // A snackbar left by an earlier failure is removed once a retry succeeds.
            if (fragment.snackbar != null && fragment.snackbar.isShown()) {
                fragment.snackbar.dismiss();
            }
        }

        @Override
        protected boolean onError(ApiError errorResponse) {
            ActivationFragmentDeviceInfo fragment = reference.get();
            if (fragment == null) {
                return true;
            }

            // Known codes get their own message and every other code falls through to the retry
            // snackbar; each branch returns true.
            if (errorResponse.getCode() == ErrorType.RESOURCE_NOT_FOUND) {
                Log.d(TAG, "Invalid activation data");
                // Toasts are posted to the main looper, so they show on the UI thread whichever
                // thread runs onError.
                new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(fragment.getContext(), fragment.wrongActivationDataString, Toast.LENGTH_SHORT).show());
                return true;
            } else if (errorResponse.getCode() == ErrorType.VEHICLE_ALREADY_ACTIVATED) {
                new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(fragment.getContext(), fragment.alreadyActivatedString, Toast.LENGTH_SHORT).show());
                return true;
            } else if (errorResponse.getCode() == ErrorType.DEVICE_ONLY_FOR_REPLACEMENT) {
                // This code opens a dialog instead of a toast; the dialog is skipped if the
                // context is gone.
                fragment.showOnlyForReplacement();
                return true;
            }
            // The snackbar stays until dismissed; its action cancels the tracked task and starts a
            // new one with the same data and flag, storing it as the current validation task.
            fragment.snackbar = Snackbar.make(fragment.parent, fragment.errorOccuredString, Snackbar.LENGTH_INDEFINITE)
                    .setAction(fragment.retryString, view -> {
                        fragment.cancelAsyncTask(fragment.validateSerialTask);
                        fragment.validateSerialTask = new ValidateSerialAndActivationTask(fragment.getContext(), fragment, replacement).execute(data);
                    });
            fragment.snackbar.show();
            return true;
        }

    }

    /**
     * Same pattern as the validation task for the replace path: sends serial, code and the chosen
     * vehicle uuid to replaceDevice.
     */
    private static class ReplaceDeviceTask extends ApiAsyncTask<String, String> {

        private String[] data;
        private final WeakReference<ActivationFragmentDeviceInfo> reference;

        private ReplaceDeviceTask(Context context, ActivationFragmentDeviceInfo fragment) {
            super(context);
            this.reference = new WeakReference<>(fragment);
        }

        @Override
        protected String call(String... param) throws Exception {
            data = param;
            ActivationFragmentDeviceInfo fragment = reference.get();
            if (fragment == null) {
                return null;
            }
            return fragment.api.replaceDevice(param[0], param[1], param[2]);
        }

        @Override
        protected void onSuccess(String token) {
            // If the fragment is gone, the subscribe screen is skipped and the user goes straight
            // to the dashboard profile.
            ActivationFragmentDeviceInfo fragment = reference.get();
            if (fragment == null) {
                redirectToProfile();
                return;
            }
            // The subscribe screen gets the serial number that was sent and the current activity,
            // with redirectToProfile passed as its callback.
            SubscribeWebView.Params params = new SubscribeWebView.Params();
            params.setSerialNumber(data[0]);
            params.setActivity(fragment.getActivity());
            fragment.subscribeWebView.showSubscribeScreen(params, this::redirectToProfile);
        }

        @Override
        protected boolean onError(ApiError errorResponse) {
            ActivationFragmentDeviceInfo fragment = reference.get();
            if (fragment == null) {
                return true;
            }

            // Same handling as validation but without the replacement-only case, so that code
            // lands on the retry snackbar here.
            if (errorResponse.getCode() == ErrorType.RESOURCE_NOT_FOUND) {
                Log.d(TAG, "Invalid activation data");
                new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(fragment.getContext(), fragment.wrongActivationDataString, Toast.LENGTH_SHORT).show());
                return true;
            } else if (errorResponse.getCode() == ErrorType.VEHICLE_ALREADY_ACTIVATED) {
                new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(fragment.getContext(), fragment.alreadyActivatedString, Toast.LENGTH_SHORT).show());
                return true;
            }
            // Retry resends the stored data, including the vehicle uuid.
            fragment.snackbar = Snackbar.make(fragment.parent, fragment.errorOccuredString, Snackbar.LENGTH_INDEFINITE)
                    .setAction(fragment.retryString, view -> {
                        fragment.cancelAsyncTask(fragment.replaceDeviceTask);
                        fragment.replaceDeviceTask = new ReplaceDeviceTask(fragment.getContext(), fragment).execute(data);
                    });
            fragment.snackbar.show();
            return true;
        }

        /**
         * Opens DashboardActivity with a SHOW_PROFILE extra, using the context kept by
         * ApiAsyncTask, so it also runs after the fragment is gone; a cleared context starts
         * nothing.
         */
        private void redirectToProfile() {
            Context context = contextReference.get();
            if (context == null) {
                return;
            }
            Intent intent = new Intent(context, DashboardActivity.class);
            intent.putExtra("SHOW_PROFILE", "");
            context.startActivity(intent);
        }
    }

}
