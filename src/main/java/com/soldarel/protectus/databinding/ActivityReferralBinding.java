/*
 * Binds the ten views of the referral layout: the CoordinatorLayout root, app bar, pie chart,
 * container, three text labels, two titles and the invite button. inflate creates the layout and
 * forwards its root to bind; bind may also take a root inflated elsewhere. bind casts the root
 * first, then finds eight children in a fixed order. It throws naming the first missing ID, so a
 * returned binding has every field set.
 */
package com.soldarel.protectus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarel.protectus.R;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.appbar.AppBarLayout;

/**
 * A view binding class for the activity_referral.xml layout file.
 */
public final class ActivityReferralBinding implements ViewBinding {
    /**
     * Returned by getRoot; activityReferral holds the same object.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * The root layout, the same view as rootView.
     */
    @NonNull
    public final CoordinatorLayout activityReferral;

    @NonNull
    public final AppBarLayout appbar;

    /**
     * The circle chart of the referral view.
     */
    @NonNull
    public final PieChart referralCircle;

    @NonNull
    public final LinearLayout referralContainer;

    @NonNull
    public final TextView referralFriends;

    @NonNull
    public final Button referralInviteButton;

    @NonNull
    public final TextView referralMonths;

    @NonNull
    public final TextView referralSubtitle;

    @NonNull
    public final TextView referralTitle;

    /**
     * Ten positional parameters, with five TextViews and two CoordinatorLayouts among them. A swap
     * between same-typed arguments compiles silently, so bind must keep this order.
     */
    private ActivityReferralBinding(@NonNull CoordinatorLayout rootView,
            @NonNull CoordinatorLayout activityReferral, @NonNull AppBarLayout appbar,
            @NonNull PieChart referralCircle, @NonNull LinearLayout referralContainer,
            @NonNull TextView referralFriends, @NonNull Button referralInviteButton,
            @NonNull TextView referralMonths, @NonNull TextView referralSubtitle,
            @NonNull TextView referralTitle) {
        this.rootView = rootView;
        this.activityReferral = activityReferral;
        this.appbar = appbar;
        this.referralCircle = referralCircle;
        this.referralContainer = referralContainer;
        this.referralFriends = referralFriends;
        this.referralInviteButton = referralInviteButton;
        this.referralMonths = referralMonths;
        this.referralSubtitle = referralSubtitle;
        this.referralTitle = referralTitle;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params, and attaching is done below. A null parent with
        // attachToParent true fails in addView with NullPointerException.
        View root = inflater.inflate(R.layout.activity_referral, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReferralBinding bind(@NonNull View rootView) {
        int id;
        // id is written before each search, so breaking out leaves it naming the child that was
        // not found, for the error after the block.
        missingId: {
            // Cast ahead of the lookups, so a root of another type fails with ClassCastException
            // before any missing-child check.
            CoordinatorLayout activityReferral = (CoordinatorLayout) rootView;

            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            // The PieChart is found the same way as the platform widgets; only its declared type
            // differs.
            id = R.id.referral_circle;
            PieChart referralCircle = ViewBindings.findChildViewById(rootView, id);
            if (referralCircle == null) {
                break missingId;
            }

            id = R.id.referral_container;
            LinearLayout referralContainer = ViewBindings.findChildViewById(rootView, id);
            if (referralContainer == null) {
                break missingId;
            }

            id = R.id.referral_friends;
            TextView referralFriends = ViewBindings.findChildViewById(rootView, id);
            if (referralFriends == null) {
                break missingId;
            }

            id = R.id.referral_invite_button;
            Button referralInviteButton = ViewBindings.findChildViewById(rootView, id);
            if (referralInviteButton == null) {
                break missingId;
            }

            id = R.id.referral_months;
            TextView referralMonths = ViewBindings.findChildViewById(rootView, id);
            if (referralMonths == null) {
                break missingId;
            }

            id = R.id.referral_subtitle;
            TextView referralSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (referralSubtitle == null) {
                break missingId;
            }

            // Lookups halt at the first null. If both referral_friends and referral_title were
            // absent, only referral_friends would be reported, since it is searched earlier.
            id = R.id.referral_title;
            TextView referralTitle = ViewBindings.findChildViewById(rootView, id);
            if (referralTitle == null) {
                break missingId;
            }

            // The root is cast again here, the same object already held in activityReferral.
            return new ActivityReferralBinding((CoordinatorLayout) rootView, activityReferral,
                    appbar, referralCircle, referralContainer, referralFriends,
                    referralInviteButton, referralMonths, referralSubtitle, referralTitle);
        }
        // getResourceName turns the integer ID into its package:type/name form for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break; no binding is created.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
