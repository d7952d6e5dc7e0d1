/*
 * Shows three contact number fields bound by Butter Knife. The next button reports the CONTACTS
 * page to the host, which must implement OnFragmentInteractionListener.
 */
package com.soldarel.protectus.fragments.activation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;

import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soldarel.protectus.R;
import com.soldarel.protectus.activities.ActivationActivity;
import com.soldarel.protectus.utils.Utils;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import javax.inject.Inject;

/**
 * Activation page of up to three emergency contact numbers (not among the pages the activation shows).
 */
@AndroidEntryPoint
public class ActivationFragmentContacts extends Hilt_ActivationFragmentContacts {

    private OnFragmentInteractionListener mListener;

    @Inject
    public Utils utils;

    /**
     * Butter Knife fills this list in the order of the IDs, so index 0 is the first contact field.
     * The list is set when onCreateView calls ButterKnife.bind.
     */
    @BindViews({R.id.activation_contact_1, R.id.activation_contact_2, R.id.activation_contact_3})
    List<EditText> numbersTv;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_activation_fragment_contacts, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement the listener; any other host fails here, before the view
        // exists.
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
        // Dropped on detach so the fragment no longer references the old activity.
        mListener = null;
    }

    @OnClick(R.id.activation_next)
    protected void onNextClick() {
        mListener.onFragmentInteraction(ActivationActivity.Pages.CONTACTS);
    }

    public interface OnFragmentInteractionListener {

        void onFragmentInteraction(ActivationActivity.Pages page);
    }
}
