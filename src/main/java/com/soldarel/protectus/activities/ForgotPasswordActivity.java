/*
 * Requests a password reset for a typed e-mail address and then swaps to a confirmation view. The
 * send button trims the input and marks an empty value as a required-field error. Otherwise it
 * starts a ResetPasswordTask, whose call sends the address through Api.resetPassword and whose
 * onSuccess reveals the sent container. showProgressDialog and hideProgressDialog disable and
 * re-enable the send button instead of showing a dialog.
 */
package com.soldarel.protectus.activities;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.soldarel.protectus.R;
import com.soldarel.protectus.api.Api;
import com.soldarel.protectus.databinding.ActivityForgotPasswordBinding;
import com.soldarel.protectus.utils.ApiAsyncTask;
import com.soldarel.protectus.utils.Utils;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Asks the backend to send a password reset to an e-mail address, then shows that it was sent.
 */
@AndroidEntryPoint
public class ForgotPasswordActivity extends Hilt_ForgotPasswordActivity {

    /**
     * Injected by ForgotPasswordActivity_MembersInjector. The nested task reads api through the
     * activity it reaches.
     */
    @Inject public Api api;
    @Inject public Utils utils;

    private ActivityForgotPasswordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityForgotPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        binding.forgotPasswordSend.setOnClickListener(view -> {
            // Trimming makes input of only spaces count as empty. For example, "  " becomes "" and
            // gets the required-field error.
            String email = binding.forgotPasswordEmail.getText().toString().trim();
            if (TextUtils.isEmpty(email)) {
                binding.forgotPasswordEmail.setError(getString(R.string.login_fieldRequired));
                return;
            }
            // A new task is created on every valid click.
            new ResetPasswordTask(this).execute(email);
        });
        binding.forgotPasswordFinishButton.setOnClickListener(view -> finish());
    }

    private void showSent() {
        binding.forgotPasswordContainer.setVisibility(View.GONE);
        binding.forgotPasswordSentContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgressDialog() {
        binding.forgotPasswordSend.setEnabled(false);
    }

    @Override
    public void hideProgressDialog() {
        binding.forgotPasswordSend.setEnabled(true);
    }

    /**
     * A static nested class, so it holds no implicit reference to the activity. It reaches the
     * activity only through contextReference, and both steps do nothing when that returns null.
     */
    private static class ResetPasswordTask extends ApiAsyncTask<String, Void> {

        private ResetPasswordTask(Context context) {
            super(context);
        }

        @Override
        protected Void call(String... emails) throws Exception {
            // The cast assumes the task was built with a ForgotPasswordActivity, as in onCreate.
            ForgotPasswordActivity activity = (ForgotPasswordActivity) contextReference.get();
            if (activity != null) {
                // Only the first argument is sent. execute is always called with exactly one
                // address here.
                activity.api.resetPassword(emails[0]);
            }
            return null;
        }

        @Override
        protected void onSuccess(Void result) {
            ForgotPasswordActivity activity = (ForgotPasswordActivity) contextReference.get();
            if (activity != null) {
                // Hides the entry form and shows the confirmation container.
                activity.showSent();
            }
        }
    }
}
