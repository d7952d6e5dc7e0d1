/*
 * Builds a dialog from a PermissionRationaleDialogParameters kept in the fragment arguments. It
 * lists the permissions through PermissionDescriptorListAdapter and picks between the
 * before-denial and after-denial texts. Both buttons are forwarded to the host, which must
 * implement PermissionRationaleDialogListener or onAttach throws. Neither button dismisses the
 * dialog here; instead the listener receives this fragment so it can act on it.
 */
package com.soldarel.protectus.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.soldarel.protectus.databinding.FragmentPermissionRationaleDialogBinding;
import com.soldarel.protectus.models.PermissionRationaleDialogParameters;
import com.soldarel.protectus.views.adapters.PermissionDescriptorListAdapter;

/**
 * Explains why the app asks for permissions, before or after the user denied them
 * ({@link PermissionRationaleDialogFragment} for the activities on androidx).
 */
public class PermissionRationaleDialogCompatFragment extends DialogFragment {
    /**
     * Set in onAttach from the host context and not cleared in this class.
     */
    private PermissionRationaleDialogListener listener;

    public interface PermissionRationaleDialogListener {
        void onUnderstand(PermissionRationaleDialogCompatFragment fragment);

        void onTryAgain(PermissionRationaleDialogCompatFragment fragment);
    }

    private static final String PARAMETERS = "parameters";

    private static final String TAG = "PermissionRationale";

    public PermissionRationaleDialogCompatFragment() {
    }

    /**
     * Keeping the parameters in the arguments bundle lets them return when the framework recreates
     * the fragment. This replaces any earlier arguments, so call it before the dialog is shown.
     */
    public void setParameters(PermissionRationaleDialogParameters parameters) {
        Bundle args = new Bundle();
        args.putParcelable(PARAMETERS, parameters);
        setArguments(args);
    }

    public PermissionRationaleDialogParameters getParameters() {
        Bundle args = getArguments();
        if (args != null) {
            return args.getParcelable(PARAMETERS);
        }
        // Null when setParameters was never called. In that case onCreateDialog leaves both texts
        // and the try-again button visible and the list has no adapter.
        return null;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentPermissionRationaleDialogBinding binding =
                FragmentPermissionRationaleDialogBinding.inflate(requireActivity().getLayoutInflater());
        binding.permissionRationaleDialogUnderstandButton.setOnClickListener(view -> onClickedUnderstand());
        binding.permissionRationaleDialogTryAgainButton.setOnClickListener(view -> onClickedTryAgain());

        PermissionRationaleDialogParameters parameters = getParameters();

        if (parameters != null) {
            if (!parameters.getAfterDenied()) {
                binding.permissionRationaleDialogAfterDeniedText.setVisibility(View.GONE);
                // INVISIBLE rather than GONE, so the button still takes up its space in the
                // layout.
                binding.permissionRationaleDialogTryAgainButton.setVisibility(View.INVISIBLE);
            } else {
                binding.permissionRationaleDialogBeforeDeniedText.setVisibility(View.GONE);
            }

            PermissionDescriptorListAdapter adapter = new PermissionDescriptorListAdapter(requireActivity(), parameters.getPermissions());
            binding.permissionRationaleDialogList.setAdapter(adapter);
        }

        return new AlertDialog.Builder(requireActivity()).setView(binding.getRoot()).create();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            listener = (PermissionRationaleDialogListener) context;
        } catch (ClassCastException e) {
            String activityName = context.getClass().getSimpleName();
            String message = activityName + " must implement PermissionRationaleDialogListener";
            throw new ClassCastException(message);
        }
    }

    private void onClickedUnderstand() {
        Log.v(TAG, "User clicked 'I understand' button");
        listener.onUnderstand(this);
    }

    private void onClickedTryAgain() {
        Log.v(TAG, "User clicked 'Try again' button");
        listener.onTryAgain(this);
    }
}
