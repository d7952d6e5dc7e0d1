package com.soldarel.protectus.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soldarel.protectus.R;
import com.soldarel.protectus.models.PermissionRationaleDialogParameters;
import com.soldarel.protectus.views.adapters.PermissionDescriptorListAdapter;

public class PermissionRationaleDialogFragment extends DialogFragment {
    /**
     * Set in onAttach from the host activity and null until then; both click handlers check it
     * before calling it.
     */
    private PermissionRationaleDialogListener listener;

    /**
     * Callbacks the host activity must implement; each one receives the fragment, so the host can
     * act on this dialog instance.
     */
    public interface PermissionRationaleDialogListener {
        void onUnderstand(PermissionRationaleDialogFragment fragment);

        void onTryAgain(PermissionRationaleDialogFragment fragment);
    }

    /**
     * Key for the parameters Parcelable inside the arguments bundle, which the framework restores
     * when it re-creates the fragment.
     */
    private static final String PARAMETERS = "parameters";

    private static final String TAG = "PermissionRationale";

    @BindView(R.id.permission_rationale_dialog_before_denied_text)
    public TextView beforeDeniedText;

    @BindView(R.id.permission_rationale_dialog_after_denied_text)
    public TextView afterDeniedText;

    @BindView(R.id.permission_rationale_dialog_list)
    public ListView list;

    @BindView(R.id.permission_rationale_dialog_try_again_button)
    public Button tryAgainButton;

    public PermissionRationaleDialogFragment() {
    }

    /**
     * Replaces the whole arguments bundle with a new one holding only the parameters; call it
     * before the dialog is created, because onCreateDialog reads them back from the arguments.
     */
    public void setParameters(PermissionRationaleDialogParameters parameters) {
        Bundle args = new Bundle();
        args.putParcelable(PARAMETERS, parameters);
        setArguments(args);
    }

    /**
     * Returns null when no arguments were set; onCreateDialog then leaves the views as laid out
     * and sets no adapter on the list.
     */
    public PermissionRationaleDialogParameters getParameters() {
        Bundle args = getArguments();
        if (args != null) {
            return args.getParcelable(PARAMETERS);
        }
        return null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Activity activity = getActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        // The parent is null because the AlertDialog supplies the container once the view is set
        // on the builder.
        View contentView = inflater.inflate(R.layout.fragment_permission_rationale_dialog, null);
        builder.setView(contentView);

        // Binding must come after inflation and before the visibility changes below, which use the
        // bound fields; it also attaches the two button click handlers.
        ButterKnife.bind(this, contentView);

        PermissionRationaleDialogParameters parameters = getParameters();

        if (parameters != null) {
            // Before a denial the after-denied text is removed, and the Try-again button is hidden
            // but still takes up its space (INVISIBLE rather than GONE); after a denial only the
            // before-denied text is removed.
            if (!parameters.getAfterDenied()) {
                afterDeniedText.setVisibility(View.GONE);
                tryAgainButton.setVisibility(View.INVISIBLE);
            } else {
                beforeDeniedText.setVisibility(View.GONE);
            }

            // The list shows one row per permission descriptor in the parameters.
            PermissionDescriptorListAdapter adapter = new PermissionDescriptorListAdapter(activity, parameters.getPermissions());
            list.setAdapter(adapter);
        }


        return builder.create();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that does not implement the interface fails here with a ClassCastException
            // whose message names the activity class.
            listener = (PermissionRationaleDialogListener) activity;
        } catch (ClassCastException e) {
            String activityName = activity.getClass().getSimpleName();
            String message = activityName + " must implement PermissionRationaleDialogListener";
            throw new ClassCastException(message);
        }
    }

    @OnClick(R.id.permission_rationale_dialog_understand_button)
    public void onClickedUnderstand() {
        Log.v(TAG, "User clicked 'I understand' button");
        // If a click arrives while no listener is set, it is only logged and then ignored.
        if (listener == null) {
            Log.v(TAG, this.getActivity().getClass().getSimpleName() + " does not have a listener");
            return;
        }
        listener.onUnderstand(this);
    }

    @OnClick(R.id.permission_rationale_dialog_try_again_button)
    public void onClickedTryAgain() {
        Log.v(TAG, "User clicked 'Try again' button");
        if (listener == null) {
            Log.v(TAG, this.getActivity().getClass().getSimpleName() + " does not have a listener");
            return;
        }
        listener.onTryAgain(this);
    }
}
