/*
 * Collects name, e-mail, password and phone number and checks them with a Saripaar Validator when
 * next is tapped. If every rule passes, it writes the values into the activity's NewAccount and
 * reports USER_INFO to the host. The validator is created in onCreate and the phone rule is added
 * in onCreateView, so the annotation rules and the phone check run together on each validate call.
 * Failed rules are shown on their fields.
 */
package com.soldarel.protectus.fragments.activation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soldarel.protectus.R;
import com.soldarel.protectus.SoldaRel;
import com.soldarel.protectus.activities.ActivationActivity;
import com.soldarel.protectus.api.Api;
import com.soldarel.protectus.api.domain.NewAccount;
import com.soldarel.protectus.utils.Utils;
import com.soldarel.protectus.x.utils.Configuration;
import com.mobsandgeeks.saripaar.QuickRule;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Password;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import javax.inject.Inject;

/**
 * Activation page of the new user: name, e-mail, password and phone number. The e-mail is checked
 * by the server only when the account is activated.
 */
@AndroidEntryPoint
public class ActivationFragmentUserInfo extends Hilt_ActivationFragmentUserInfo implements Validator.ValidationListener {

    private OnFragmentInteractionListener mListener;
    /**
     * Created in onCreate, which runs before onCreateView, where the phone rule is added to it.
     */
    private Validator validator;

    @Inject
    public Configuration configuration;
    @Inject
    public Api api;
    @Inject
    public Utils utils;

    @NotEmpty(messageResId = R.string.moreInfo_enterData)
    @BindView(R.id.activation_name) EditText name;
    @NotEmpty(messageResId = R.string.moreInfo_enterData) @Email(messageResId = R.string.activation_invalidEmail)
    @BindView(R.id.activation_email) EditText email;
    @Password(messageResId = R.string.activation_passwordTooShort)
    @BindView(R.id.activation_password) EditText password;
    @BindView(R.id.activation_phone_number) EditText phoneNumber;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_activation_fragment_user_info, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Keyed to the current phoneNumber view, so the rule is added again each time the view is
        // created.
        validator.put(phoneNumber, new QuickRule<EditText>() {
            @Override
            public boolean isValid(EditText view) {
                // Surrounding spaces are trimmed before the check, matching the trimmed value
                // stored in onValidationSucceeded.
                return SoldaRel.Companion.getStaticPhoneNumberHelper().isValid(view.getText().toString().trim());
            }

            @Override
            public String getMessage(Context context) {
                return context.getString(R.string.activation_invalidPhoneNumber);
            }
        });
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

    @OnClick(R.id.activation_next)
    protected void onNextClick() {
        validator.validate();
    }

    @Override
    public void onValidationSucceeded() {
        // The host must be an ActivationActivity, or this cast throws.
        ActivationActivity activity = (ActivationActivity) getActivity();
        NewAccount newAccount = activity.getNewAccount();
        newAccount.name = name.getText().toString().trim();
        newAccount.email = email.getText().toString().trim();
        // The password is hashed without trimming, so leading or trailing spaces count. Only the
        // hash goes into the account.
        newAccount.passwordHash = utils.sha256(password.getText().toString());
        newAccount.phoneNumber = phoneNumber.getText().toString().trim();
        activity.setNewAccount(newAccount);
        // The page value tells the host which step has just completed.
        mListener.onFragmentInteraction(ActivationActivity.Pages.USER_INFO);
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            final View view = error.getView();
            // The collated message joins the messages of every rule that failed for this view.
            String message = error.getCollatedErrorMessage(getContext());
            // Text fields show the error inline; any other view gets a long toast instead.
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
            } else {
                Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
            }
        }
    }

    public interface OnFragmentInteractionListener {

        void onFragmentInteraction(ActivationActivity.Pages page);
    }
}
