/*
 * Shows a form for country, name, e-mail and password, and when the register button is pressed
 * copies those entries into the NewAccount kept by the hosting ActivationActivity, then asks the
 * listener to show the user-info page. The host context is the listener: onAttach requires it to
 * implement OnFragmentInteractionListener and onDetach drops the reference.
 */
package com.soldarel.protectus.fragments.activation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import com.soldarel.protectus.R;
import com.soldarel.protectus.activities.ActivationActivity;
import com.soldarel.protectus.api.Api;
import com.soldarel.protectus.api.domain.NewAccount;
import com.soldarel.protectus.databinding.FragmentRegisterBinding;
import com.soldarel.protectus.models.Country;
import com.soldarel.protectus.utils.Utils;
import com.soldarel.protectus.x.utils.Configuration;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * The account page of the earlier activation (country, name, e-mail, password); the current activation
 * asks for these on {@link ActivationFragmentUserInfo} and {@link ActivationFragmentVehicleInfo}.
 */
@AndroidEntryPoint
public class RegisterFragment extends Hilt_RegisterFragment {

    /**
     * Set in onAttach, null after onDetach; the click handler uses it without a null check.
     */
    private OnFragmentInteractionListener mListener;

    @Inject
    public Configuration configuration;
    @Inject
    public Api api;
    @Inject
    public Utils utils;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentRegisterBinding binding = FragmentRegisterBinding.inflate(inflater, container, false);
        // Spinner entries come from Country.getCountries; getContext here returns the wrapper from
        // the superclass.
        binding.activationCountry.setAdapter(new ArrayAdapter<>(getContext(), R.layout.spinner_item, Country.getCountries()));
        binding.activationRegisterButton.setOnClickListener(v -> {
            // The host must be an ActivationActivity, or this cast throws ClassCastException.
            ActivationActivity activity = (ActivationActivity) getActivity();
            NewAccount newAccount = activity.getNewAccount();
            // The spinner holds Country objects, so the selected item is cast back to read its ISO
            // code.
            newAccount.countryIsoCode = ((Country) binding.activationCountry.getSelectedItem()).getIsoCode();
            newAccount.name = binding.activationName.getText().toString().trim();
            newAccount.email = binding.activationEmail.getText().toString().trim();
            // Name and e-mail are trimmed, the password is not; only its utils.sha256 result is
            // put into the account.
            newAccount.passwordHash = utils.sha256(binding.activationPassword.getText().toString());
            activity.setNewAccount(newAccount);
            // Moves the flow on to the USER_INFO page once the account holds the form values.
            mListener.onFragmentInteraction(ActivationActivity.Pages.USER_INFO);
        });
        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        // Superclass first so injection runs before the listener check; a host without the
        // interface gets a RuntimeException naming it.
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

    /**
     * Implemented by the host to switch activation pages on request.
     */
    public interface OnFragmentInteractionListener {

        void onFragmentInteraction(ActivationActivity.Pages page);
    }
}
