/*
 * Records "Opened tutorial" and gives the binding's container a pager adapter over
 * TutorialOneFragment, TutorialTwoFragment and TutorialThreeFragment, built from the support
 * fragment manager.
 */
package com.soldarel.protectus.activities;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.soldarel.protectus.databinding.ActivityTutorialBinding;
import com.soldarel.protectus.fragments.tutorial.TutorialOneFragment;
import com.soldarel.protectus.fragments.tutorial.TutorialThreeFragment;
import com.soldarel.protectus.fragments.tutorial.TutorialTwoFragment;
import com.soldarel.protectus.utils.Mixpanel;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The three pages of the introduction to the app.
 */
@AndroidEntryPoint
public class TutorialActivity extends Hilt_TutorialActivity {

    @Inject public Mixpanel mixpanel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTutorialBinding binding = ActivityTutorialBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mixpanel.trackEvent("Opened tutorial");

        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps off-screen pages at most started, so only
        // the visible page reaches onResume.
        binding.container.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // getItem runs only when the manager has no fragment for that position yet.
                // Positions 0 and 1 map to pages one and two; any other position, in practice 2,
                // maps to page three.
                switch (position) {
                    case 0:
                        return new TutorialOneFragment();
                    case 1:
                        return new TutorialTwoFragment();
                    default:
                        return new TutorialThreeFragment();
                }
            }

            @Override
            public int getCount() {
                // This must match the switch above: with 3, positions 0 to 2 are requested, and a
                // larger count would repeat page three.
                return 3;
            }
        });
    }

    @Override
    public void showProgressDialog() {
    }

    @Override
    public void hideProgressDialog() {
    }
}
