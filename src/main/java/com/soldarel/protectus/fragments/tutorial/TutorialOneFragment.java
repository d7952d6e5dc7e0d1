/*
 * Shows a page inflated from FragmentTutorialOneBinding whose skip control finishes the hosting
 * activity; the page has no injected fields of its own.
 */
package com.soldarel.protectus.fragments.tutorial;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soldarel.protectus.databinding.FragmentTutorialOneBinding;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Page one of the introduction; "skip" leaves it.
 */
@AndroidEntryPoint
public class TutorialOneFragment extends Hilt_TutorialOneFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        FragmentTutorialOneBinding binding = FragmentTutorialOneBinding.inflate(inflater, container, false);
        // finish closes the whole hosting activity, not just this page; requireActivity throws if
        // a click arrives after detach.
        binding.tutorialOneSkip.setOnClickListener(view -> requireActivity().finish());
        return binding.getRoot();
    }
}
