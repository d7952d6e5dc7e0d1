/*
 * Lets the user send an e-mail invitation with an optional message, then shows a success state.
 * The send button validates the address before running SendInviteTask. The task's call() posts the
 * invite through the injected Api, and its onSuccess logs a Mixpanel event and switches the screen
 * with showForm(false). showForm swaps between the input form and the success view. The progress
 * hooks disable the send button while a request runs and enable it again afterwards.
 */
package com.soldarel.protectus.activities;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import com.soldarel.protectus.R;
import com.soldarel.protectus.api.Api;
import com.soldarel.protectus.api.domain.ReferralInvite;
import com.soldarel.protectus.databinding.ActivityInviteFriendBinding;
import com.soldarel.protectus.utils.ApiAsyncTask;
import com.soldarel.protectus.utils.Mixpanel;
import com.soldarel.protectus.utils.Utils;
import com.soldarel.protectus.x.utils.LocalStorage;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Invites a friend to the referral programme by e-mail, with an optional message.
 */
@AndroidEntryPoint
public class InviteFriendActivity extends Hilt_InviteFriendActivity {

    /**
     * The Hilt base class sets these during super.onCreate, so they are usable after that call,
     * including from SendInviteTask.
     */
    @Inject public Api api;
    @Inject public Mixpanel mixpanel;
    @Inject public LocalStorage localStorage;
    @Inject public Utils utils;

    private ActivityInviteFriendBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInviteFriendBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        binding.inviteSendButton.setOnClickListener(view -> {
            // The checks run in order: an empty address gets the required-field error and a
            // malformed one gets the invalid-address error. Either case returns without sending.
            String email = binding.inviteEmail.getText().toString().trim();
            if (TextUtils.isEmpty(email)) {
                binding.inviteEmail.setError(getString(R.string.login_fieldRequired));
                return;
            }
            if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                binding.inviteEmail.setError(getString(R.string.activation_invalidEmail));
                return;
            }
            // The message is passed untrimmed and may be empty; only the address is validated.
            new SendInviteTask(this).execute(new ReferralInvite(email, binding.inviteMessage.getText().toString()));
        });
        binding.inviteAnotherButton.setOnClickListener(view -> showForm(true));
        binding.inviteFinishButton.setOnClickListener(view -> finish());

        showForm(true);
    }

    /**
     * Passing true clears both fields and shows the form, with the success icon and both buttons
     * hidden. Passing false does the reverse and leaves the fields as typed.
     */
    private void showForm(boolean form) {
        if (form) {
            binding.inviteEmail.setText(null);
            binding.inviteMessage.setText(null);
        }
        binding.inviteForm.setVisibility(form ? View.VISIBLE : View.GONE);
        int sent = form ? View.GONE : View.VISIBLE;
        binding.inviteSuccessIcon.setVisibility(sent);
        binding.inviteAnotherButton.setVisibility(sent);
        binding.inviteFinishButton.setVisibility(sent);
    }

    /**
     * Instead of showing a dialog, disables the send button so it cannot start another invite;
     * hideProgressDialog enables it again.
     */
    @Override
    public void showProgressDialog() {
        binding.inviteSendButton.setEnabled(false);
    }

    @Override
    public void hideProgressDialog() {
        binding.inviteSendButton.setEnabled(true);
    }

    private static class SendInviteTask extends ApiAsyncTask<ReferralInvite, Void> {

        private SendInviteTask(Context context) {
            super(context);
        }

        @Override
        protected Void call(ReferralInvite... invites) throws Exception {
            // Only the first invite is sent. If the activity is no longer available, nothing is
            // sent.
            InviteFriendActivity activity = (InviteFriendActivity) contextReference.get();
            if (activity != null) {
                activity.api.sendInvite(invites[0]);
            }
            return null;
        }

        @Override
        protected void onSuccess(Void result) {
            InviteFriendActivity activity = (InviteFriendActivity) contextReference.get();
            if (activity != null) {
                activity.mixpanel.trackEvent("Invited friend");
                // Switches to the success view. The fields are cleared only when "invite another"
                // calls showForm(true).
                activity.showForm(false);
            }
        }
    }
}
