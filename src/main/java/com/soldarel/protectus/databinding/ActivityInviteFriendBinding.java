/*
 * Binds the thirteen views of the invite-friend layout, from the CoordinatorLayout root and app
 * bar down to the form, text fields, buttons, icon and titles. Callers get an instance from
 * inflate, which creates the layout and then calls bind, or from bind directly on an existing
 * root. bind first casts the root, then searches for eleven children in a fixed order. It aborts
 * on the first absent one with an exception naming that ID, so a successful result has every field
 * non-null.
 */
package com.soldarel.protectus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarel.protectus.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * A view binding class for the activity_invite_friend.xml layout file.
 */
public final class ActivityInviteFriendBinding implements ViewBinding {
    /**
     * Returned by getRoot; activityInvite holds the same object, taken from the same root.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * The root layout, the same view as rootView.
     */
    @NonNull
    public final CoordinatorLayout activityInvite;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final Button inviteAnotherButton;

    /**
     * The email Edittext
     */
    @NonNull
    public final EditText inviteEmail;

    /**
     * The textview used to display the invite email
     */
    @NonNull
    public final TextView inviteEmailTv;

    @NonNull
    public final Button inviteFinishButton;

    @NonNull
    public final LinearLayout inviteForm;

    /**
     * The message for the email Edittext
     */
    @NonNull
    public final EditText inviteMessage;

    @NonNull
    public final Button inviteSendButton;

    @NonNull
    public final TextView inviteSubtitle;

    @NonNull
    public final AppCompatImageView inviteSuccessIcon;

    @NonNull
    public final TextView inviteTitle;

    /**
     * Thirteen positional parameters, with three Buttons, two EditTexts and four TextViews among
     * them. An argument swapped with another of the same type compiles without complaint, so
     * bind's call must follow this exact order.
     */
    private ActivityInviteFriendBinding(@NonNull CoordinatorLayout rootView,
            @NonNull CoordinatorLayout activityInvite, @NonNull AppBarLayout appbar,
            @NonNull Button inviteAnotherButton, @NonNull EditText inviteEmail,
            @NonNull TextView inviteEmailTv, @NonNull Button inviteFinishButton,
            @NonNull LinearLayout inviteForm, @NonNull EditText inviteMessage,
            @NonNull Button inviteSendButton, @NonNull TextView inviteSubtitle,
            @NonNull AppCompatImageView inviteSuccessIcon, @NonNull TextView inviteTitle) {
        // Plain field copies; the constructor does no checking because bind has already rejected
        // any missing view.
        this.rootView = rootView;
        this.activityInvite = activityInvite;
        this.appbar = appbar;
        this.inviteAnotherButton = inviteAnotherButton;
        this.inviteEmail = inviteEmail;
        this.inviteEmailTv = inviteEmailTv;
        this.inviteFinishButton = inviteFinishButton;
        this.inviteForm = inviteForm;
        this.inviteMessage = inviteMessage;
        this.inviteSendButton = inviteSendButton;
        this.inviteSubtitle = inviteSubtitle;
        this.inviteSuccessIcon = inviteSuccessIcon;
        this.inviteTitle = inviteTitle;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, giving a detached root without
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to derive layout params, and attaching is done manually below.
        // attachToParent true with a null parent fails in addView with NullPointerException.
        View root = inflater.inflate(R.layout.activity_invite_friend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the inflated root whether or not it was attached, so the same lookups apply
        // in both cases.
        return bind(root);
    }

    @NonNull
    public static ActivityInviteFriendBinding bind(@NonNull View rootView) {
        int id;
        // A labeled block: every step writes the ID it is about to search into id, so a break
        // leaves id naming the missing child. The statements after the block report it; the return
        // inside is the only way out without an exception.
        missingId: {
            // Cast before any lookup, so a root that is not a CoordinatorLayout fails with
            // ClassCastException before any missing-child check runs.
            CoordinatorLayout activityInvite = (CoordinatorLayout) rootView;

            // Search order decides which problem is reported. If both invite_email and
            // invite_title were absent, the error would name invite_email, because lookups stop at
            // the first null.
            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.invite_another_button;
            Button inviteAnotherButton = ViewBindings.findChildViewById(rootView, id);
            if (inviteAnotherButton == null) {
                break missingId;
            }

            id = R.id.invite_email;
            EditText inviteEmail = ViewBindings.findChildViewById(rootView, id);
            if (inviteEmail == null) {
                break missingId;
            }

            id = R.id.invite_email_tv;
            TextView inviteEmailTv = ViewBindings.findChildViewById(rootView, id);
            if (inviteEmailTv == null) {
                break missingId;
            }

            id = R.id.invite_finish_button;
            Button inviteFinishButton = ViewBindings.findChildViewById(rootView, id);
            if (inviteFinishButton == null) {
                break missingId;
            }

            id = R.id.invite_form;
            LinearLayout inviteForm = ViewBindings.findChildViewById(rootView, id);
            if (inviteForm == null) {
                break missingId;
            }

            id = R.id.invite_message;
            EditText inviteMessage = ViewBindings.findChildViewById(rootView, id);
            if (inviteMessage == null) {
                break missingId;
            }

            id = R.id.invite_send_button;
            Button inviteSendButton = ViewBindings.findChildViewById(rootView, id);
            if (inviteSendButton == null) {
                break missingId;
            }

            id = R.id.invite_subtitle;
            TextView inviteSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (inviteSubtitle == null) {
                break missingId;
            }

            id = R.id.invite_success_icon;
            AppCompatImageView inviteSuccessIcon = ViewBindings.findChildViewById(rootView, id);
            if (inviteSuccessIcon == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means all eleven children were found.
            id = R.id.invite_title;
            TextView inviteTitle = ViewBindings.findChildViewById(rootView, id);
            if (inviteTitle == null) {
                break missingId;
            }

            // The root is cast a second time here, yielding the same object already stored in
            // activityInvite.
            return new ActivityInviteFriendBinding((CoordinatorLayout) rootView, activityInvite,
                    appbar, inviteAnotherButton, inviteEmail, inviteEmailTv, inviteFinishButton,
                    inviteForm, inviteMessage, inviteSendButton, inviteSubtitle, inviteSuccessIcon,
                    inviteTitle);
        }
        // getResourceName turns the integer ID into its package:type/name form, so the message
        // identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException marks a required non-null field that could not be filled; no
        // binding is built.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
