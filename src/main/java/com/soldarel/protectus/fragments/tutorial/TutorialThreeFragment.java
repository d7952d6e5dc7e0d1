/*
 * Shows the page inflated from FragmentTutorialThreeBinding and wires its two buttons. Each button
 * logs a Mixpanel event first. The more-info button then opens WillItWorkActivity on top of the
 * current activity, and the finish button closes the hosting activity. The injected fields are set
 * during onAttach, before onCreateView, so the click handlers can use mixpanel directly.
 */
package com.soldarel.protectus.fragments.tutorial;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soldarel.protectus.activities.WillItWorkActivity;
import com.soldarel.protectus.databinding.FragmentTutorialThreeBinding;
import com.soldarel.protectus.utils.Mixpanel;
import com.soldarel.protectus.x.utils.LocalStorage;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The last page of the introduction: more information about the device, or finish.
 */
@AndroidEntryPoint
public class TutorialThreeFragment extends Hilt_TutorialThreeFragment {

    /**
     * Filled by the superclass's inject during onAttach, before any view is created.
     */
    @Inject public LocalStorage localStorage;
    @Inject public Mixpanel mixpanel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentTutorialThreeBinding binding = FragmentTutorialThreeBinding.inflate(inflater, container, false);
        binding.tutorialMoreInfoButton.setOnClickListener(view -> {
            mixpanel.trackEvent("Tutorial more info");
            // The current activity is not finished here, so going back returns to this page.
            startActivity(new Intent(getActivity(), WillItWorkActivity.class));
        });
        binding.tutorialThreeFinish.setOnClickListener(view -> {
            // The event is tracked before finish, so it is recorded even as the activity closes.
            mixpanel.trackEvent("Finished tutorial");
            requireActivity().finish();
        });
        return binding.getRoot();
    }
}
