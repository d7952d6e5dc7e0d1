/*
 * Inflates ActivityLogBinding, makes its root the content view and wires activityLogButton to
 * finish(), which returns to whatever screen lies beneath.
 */
package com.soldarel.protectus.activities;

import android.os.Bundle;

import com.soldarel.protectus.databinding.ActivityLogBinding;
import com.soldarel.protectus.utils.Utils;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * A plain screen of the log layout; its button closes it.
 */
@AndroidEntryPoint
public class LogActivity extends Hilt_LogActivity {

    @Inject public Utils utils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated and set as content before any listener is attached to its views.
        ActivityLogBinding binding = ActivityLogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.activityLogButton.setOnClickListener(view -> finish());
    }

    /**
     * Left empty, so progress calls made through the shared activity methods have no visible
     * effect here.
     */
    @Override
    public void showProgressDialog() {
    }

    @Override
    public void hideProgressDialog() {
    }
}
