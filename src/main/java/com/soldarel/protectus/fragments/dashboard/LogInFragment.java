/*
 * Handles login. The saved e-mail is pre-filled, and each field is checked for being empty. The
 * password goes through utils.sha256 before a Login holding only the e-mail and hash goes to
 * LoginHelper, with this fragment as the IApiCallback. The login button stays disabled from the
 * request until onError re-enables it. onSuccess starts HomeActivity in a cleared task. The other
 * controls open password reset or activation, or show and hide the information panel.
 */
package com.soldarel.protectus.fragments.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soldarel.protectus.R;
import com.soldarel.protectus.activities.ActivationActivity;
import com.soldarel.protectus.activities.ForgotPasswordActivity;
import com.soldarel.protectus.api.Api;
import com.soldarel.protectus.api.domain.ApiError;
import com.soldarel.protectus.api.domain.Login;
import com.soldarel.protectus.api.domain.Token;
import com.soldarel.protectus.callbacks.IApiCallback;
import com.soldarel.protectus.databinding.FragmentLogInBinding;
import com.soldarel.protectus.utils.LoginHelper;
import com.soldarel.protectus.utils.Mixpanel;
import com.soldarel.protectus.utils.PushMessagingHelper;
import com.soldarel.protectus.utils.Utils;
import com.soldarel.protectus.x.ui.home.HomeActivity;
import com.soldarel.protectus.x.utils.Configuration;
import com.soldarel.protectus.x.utils.LocalStorage;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The login of the dashboard: e-mail and password, the way to a new password, and to the
 * activation of a new device. A successful login lands on the home screen.
 */
@AndroidEntryPoint
public class LogInFragment extends Hilt_LogInFragment implements IApiCallback<Token> {

    @Inject public Api api;
    @Inject public Mixpanel mixpanel;
    @Inject public LocalStorage localStorage;
    @Inject public Utils utils;
    @Inject public Configuration configuration;
    @Inject public PushMessagingHelper pushMessagingHelper;
    @Inject public LoginHelper loginHelper;

    /**
     * Set in onCreateView and nulled in onDestroyView; callbacks check it because a reply can come
     * after the view is gone.
     */
    private FragmentLogInBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentLogInBinding.inflate(inflater, container, false);

        // Shows the e-mail kept in local storage, so a returning user types only the password.
        binding.loginScreenUsername.setText(localStorage.getEmail());
        binding.loginScreenLogin.setOnClickListener(view -> onLoginClick());
        binding.loginForgotPassword.setOnClickListener(view ->
                startActivity(new Intent(getActivity(), ForgotPasswordActivity.class)));
        binding.loginActivation.setOnClickListener(view ->
                startActivity(new Intent(getActivity(), ActivationActivity.class)));
        // Each tap flips the information panel between VISIBLE and GONE.
        binding.loginMoreInformation.setOnClickListener(view ->
                binding.loginInformation.setVisibility(binding.loginInformation.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));

        return binding.getRoot();
    }

    private void onLoginClick() {
        // Only the e-mail is trimmed; the password is taken exactly as typed, spaces included.
        String email = binding.loginScreenUsername.getText().toString().trim();
        String password = binding.loginScreenPassword.getText().toString();

        // Validation stops at the first empty field: with both blank, only the e-mail field shows
        // the error.
        if (TextUtils.isEmpty(email)) {
            binding.loginScreenUsername.setError(getString(R.string.login_fieldRequired));
            return;
        }
        if (TextUtils.isEmpty(password)) {
            binding.loginScreenPassword.setError(getString(R.string.login_fieldRequired));
            return;
        }

        Login login = new Login();
        login.setEmail(email);
        // The Login carries the hash, not the typed password.
        login.setPasswordHash(utils.sha256(password));

        // Disabled so a second tap cannot start another login while one is pending.
        binding.loginScreenLogin.setEnabled(false);
        loginHelper.login(this, login, true);
    }

    @Override
    public void onSuccess(Token token) {
        // The reply can arrive after detach; without an activity there is nothing to start.
        if (getActivity() == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), HomeActivity.class);
        // NEW_TASK with CLEAR_TASK empties the back stack, so Back from home does not return to
        // this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void onError(ApiError apiError) {
        // Re-enables the button so the user can try again; skipped if the view is already
        // destroyed.
        if (binding != null) {
            binding.loginScreenLogin.setEnabled(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
