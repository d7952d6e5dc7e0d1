/*
 * Inflates the second tutorial page and wires its skip button to finish the hosting activity. This
 * ends the tutorial from this page, so no later page is shown.
 */
package com.soldarel.protectus.fragments.tutorial;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soldarel.protectus.databinding.FragmentTutorialTwoBinding;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Page two of the introduction; "skip" leaves it.
 */
@AndroidEntryPoint
public class TutorialTwoFragment extends Hilt_TutorialTwoFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves attaching to the fragment manager, which adds the returned root to
        // the container itself.
        FragmentTutorialTwoBinding binding = FragmentTutorialTwoBinding.inflate(inflater, container, false);
        // Finishing the activity, rather than popping this fragment, closes every tutorial page at
        // once.
        binding.tutorialTwoSkip.setOnClickListener(view -> requireActivity().finish());
        return binding.getRoot();
    }
}
