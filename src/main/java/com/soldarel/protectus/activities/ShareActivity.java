/*
 * On creation it records "Opened share screen" and shows the referral row and its divider only
 * when LocalStorage holds an authentication token. It then wires two rows. The referral row opens
 * ReferralActivity. The share row records "Shared app" and offers a plain-text message through the
 * system chooser.
 */
package com.soldarel.protectus.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.soldarel.protectus.R;
import com.soldarel.protectus.api.Api;
import com.soldarel.protectus.databinding.ActivityShareBinding;
import com.soldarel.protectus.utils.Mixpanel;
import com.soldarel.protectus.utils.Utils;
import com.soldarel.protectus.x.utils.LocalStorage;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The "share" entry of the top-bar menu: the referral programme for a logged-in user, and
 * sharing the app through the system's chooser.
 */
@AndroidEntryPoint
public class ShareActivity extends Hilt_ShareActivity {

    @Inject public Mixpanel mixpanel;
    @Inject public Api api;
    @Inject public LocalStorage localStorage;
    @Inject public Utils utils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityShareBinding binding = ActivityShareBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        mixpanel.trackEvent("Opened share screen");

        // The referral programme needs an account
        int referral = localStorage.hasAuthenticationToken() ? View.VISIBLE : View.GONE;
        // The container and the divider get the same value, so hiding the row leaves no stray
        // divider.
        binding.shareReferralContainer.setVisibility(referral);
        binding.shareRowDivider.setVisibility(referral);

        binding.shareReferralContainer.setOnClickListener(view -> {
            Intent intent = new Intent(this, ReferralActivity.class);
            // REORDER_TO_FRONT brings an existing ReferralActivity in this task forward instead of
            // starting a second copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
        });
        binding.shareShareContainer.setOnClickListener(view -> {
            // Recorded on tap, before the chooser opens, so cancelled shares are counted as well.
            mixpanel.trackEvent("Shared app");
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            // share_text is formatted with the package name as its only argument.
            send.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text, getPackageName()));
            // createChooser shows the picker on every tap, even when the user has set a default
            // app for text.
            startActivity(Intent.createChooser(send, getString(R.string.share_share_title)));
        });
    }

    @Override
    public void showProgressDialog() {
    }

    @Override
    public void hideProgressDialog() {
    }
}
