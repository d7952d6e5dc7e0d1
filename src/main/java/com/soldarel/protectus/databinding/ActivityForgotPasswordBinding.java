/*
 * Collects the views of the forgot-password layout into typed fields: the LinearLayout root, two
 * inner containers, the email field and two buttons. Both inflate methods funnel into bind, and
 * bind can also be called on a root inflated elsewhere. bind searches for the five children in a
 * fixed order and throws on the first one it cannot find, naming its resource ID. As a result, any
 * instance that exists holds every view.
 */
package com.soldarel.protectus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarel.protectus.R;

/**
 * A view binding class for the activity_forgot_password.xml layout file.
 */
public final class ActivityForgotPasswordBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the root to LinearLayout only after all five lookups
     * succeed, so a missing child is reported before a wrong root type would be.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout forgotPasswordContainer;

    /**
     * The EditText holding the email
     */
    @NonNull
    public final EditText forgotPasswordEmail;

    @NonNull
    public final Button forgotPasswordFinishButton;

    @NonNull
    public final Button forgotPasswordSend;

    @NonNull
    public final LinearLayout forgotPasswordSentContainer;

    /**
     * The parameters are positional, and several share a type: three LinearLayout and two Button.
     * Swapping two of the same type still compiles, so bind must pass them in exactly this order.
     */
    private ActivityForgotPasswordBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout forgotPasswordContainer, @NonNull EditText forgotPasswordEmail,
            @NonNull Button forgotPasswordFinishButton, @NonNull Button forgotPasswordSend,
            @NonNull LinearLayout forgotPasswordSentContainer) {
        this.rootView = rootView;
        this.forgotPasswordContainer = forgotPasswordContainer;
        this.forgotPasswordEmail = forgotPasswordEmail;
        this.forgotPasswordFinishButton = forgotPasswordFinishButton;
        this.forgotPasswordSend = forgotPasswordSend;
        this.forgotPasswordSentContainer = forgotPasswordSentContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching, so the root's layout
        // params are not derived from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given only so the inflater can build fitting layout params. Attaching is left
        // to the next step, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so the views are found under the freshly inflated root
        // either way.
        return bind(root);
    }

    @NonNull
    public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so breaking out of this block leaves
        // id pointing at the child that was missing. Code after the block turns it into an
        // exception.
        missingId: {
            id = R.id.forgot_password_container;
            LinearLayout forgotPasswordContainer = ViewBindings.findChildViewById(rootView, id);
            if (forgotPasswordContainer == null) {
                break missingId;
            }

            id = R.id.forgot_password_email;
            EditText forgotPasswordEmail = ViewBindings.findChildViewById(rootView, id);
            if (forgotPasswordEmail == null) {
                break missingId;
            }

            id = R.id.forgot_password_finish_button;
            Button forgotPasswordFinishButton = ViewBindings.findChildViewById(rootView, id);
            if (forgotPasswordFinishButton == null) {
                break missingId;
            }

            id = R.id.forgot_password_send;
            Button forgotPasswordSend = ViewBindings.findChildViewById(rootView, id);
            if (forgotPasswordSend == null) {
                break missingId;
            }

            // Lookups stop at the first null. If both forgot_password_send and
            // forgot_password_sent_container were absent, only forgot_password_send would be
            // reported.
            id = R.id.forgot_password_sent_container;
            LinearLayout forgotPasswordSentContainer = ViewBindings.findChildViewById(rootView, id);
            if (forgotPasswordSentContainer == null) {
                break missingId;
            }

            return new ActivityForgotPasswordBinding((LinearLayout) rootView,
                    forgotPasswordContainer, forgotPasswordEmail, forgotPasswordFinishButton,
                    forgotPasswordSend, forgotPasswordSentContainer);
        }
        // getResourceName maps the integer ID back to its package:type/name form, which makes the
        // error message readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown only when a required child is absent; a NullPointerException here means no
        // binding was created.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
