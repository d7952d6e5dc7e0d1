package com.soldarel.protectus.activities;

import android.os.Bundle;

import com.soldarel.protectus.fragments.CrashFragment;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The crash alert, opened by a CRASH_DETECTED push with the extras "vehicle-uuid", "latitude" and
 * "longitude": hosts a {@link CrashFragment} that is given those extras.
 */
@AndroidEntryPoint
public class CrashActivity extends Hilt_CrashActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only on first creation. After a recreate the fragment manager restores the existing
        // CrashFragment, and adding another would stack a second one.
        if (savedInstanceState == null) {
            CrashFragment fragment = new CrashFragment();
            // All intent extras are passed on unchanged.
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, fragment)
                    .commit();
        }
    }

    @Override
    public void showProgressDialog() {
    }

    @Override
    public void hideProgressDialog() {
    }
}
