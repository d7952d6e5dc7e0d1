/*
 * Shows the device page of the "will it work?" flow and routes its three buttons. One asks the
 * host activity, through OnFragmentInteractionListener, to show the next page. One opens the
 * configured purchase link with any app that handles ACTION_VIEW, and one finishes the activity.
 * The host must implement the listener: onAttach stores it and onDetach clears it.
 */
package com.soldarel.protectus.fragments.willitwork;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.soldarel.protectus.databinding.FragmentDeviceInfoBinding;
import com.soldarel.protectus.utils.Mixpanel;
import com.soldarel.protectus.x.utils.Configuration;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * First page of "will it work?": what the device does, with buttons to buy one, to ask whether it
 * works in the user's car (the next page) and to close.
 */
@AndroidEntryPoint
public class DeviceInfoFragment extends Hilt_DeviceInfoFragment {

    /**
     * Host activity as listener, cleared on detach so the fragment keeps no reference to an
     * activity it has left.
     */
    private OnFragmentInteractionListener mListener;

    @Inject
    public Configuration configuration;
    @Inject
    public Mixpanel mixpanel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentDeviceInfoBinding binding = FragmentDeviceInfoBinding.inflate(inflater, container, false);
        // Navigation belongs to the host; this page only reports "SHOW" and never replaces itself.
        binding.willitworkDeviceInfoWillitworkButton.setOnClickListener(v -> mListener.onFragmentInteraction("SHOW"));
        // The purchase address is read from Configuration at click time, not when the view is
        // built.
        binding.willitworkDeviceInfoBuyButton.setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(configuration.getDeviceBuyUrl()))));
        binding.willitworkDeviceInfoClose.setOnClickListener(v -> requireActivity().finish());
        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time when the host cannot take the button events, instead of on the
        // first click.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Callback the host activity implements; info names the action the page requests.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(String info);
    }
}
