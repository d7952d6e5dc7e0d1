/*
 * Gives typed access to the share screen: the app bar, a referral row with container, icon, title
 * and description, a divider, and a share row with container, icon and title. inflate turns the
 * layout into views and calls bind, which finds all nine children under the root in a fixed order
 * and throws NullPointerException naming the first absent one. Only a complete set reaches the
 * private constructor. The root view must be a CoordinatorLayout.
 */
package com.soldarel.protectus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarel.protectus.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityShareBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RelativeLayout shareReferralContainer;

  @NonNull
  public final TextView shareReferralDesc;

  @NonNull
  public final AppCompatImageView shareReferralIcon;

  @NonNull
  public final TextView shareReferralTitle;

  /**
   * Held as a plain View, so any widget-specific call on it needs a cast.
   */
  @NonNull
  public final View shareRowDivider;

  @NonNull
  public final LinearLayout shareShareContainer;

  @NonNull
  public final AppCompatImageView shareShareIcon;

  @NonNull
  public final TextView shareShareTitle;

  /**
   * Private so that instances come only from bind after every lookup has succeeded; it stores
   * references without checks.
   */
  private ActivityShareBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull RelativeLayout shareReferralContainer, @NonNull TextView shareReferralDesc,
      @NonNull AppCompatImageView shareReferralIcon, @NonNull TextView shareReferralTitle,
      @NonNull View shareRowDivider, @NonNull LinearLayout shareShareContainer,
      @NonNull AppCompatImageView shareShareIcon, @NonNull TextView shareShareTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.shareReferralContainer = shareReferralContainer;
    this.shareReferralDesc = shareReferralDesc;
    this.shareReferralIcon = shareReferralIcon;
    this.shareReferralTitle = shareReferralTitle;
    this.shareRowDivider = shareRowDivider;
    this.shareShareContainer = shareShareContainer;
    this.shareShareIcon = shareShareIcon;
    this.shareShareTitle = shareShareTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a given parent only provides layout params, and a true
    // attachToParent with a null parent throws at addView below.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each id is set before its lookup, so if, say, the referral icon is missing, the block ends
      // with id holding R.id.share_referral_icon and the later lookups are skipped.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.share_referral_container;
      RelativeLayout shareReferralContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareReferralContainer == null) {
        break missingId;
      }

      id = R.id.share_referral_desc;
      TextView shareReferralDesc = ViewBindings.findChildViewById(rootView, id);
      if (shareReferralDesc == null) {
        break missingId;
      }

      id = R.id.share_referral_icon;
      AppCompatImageView shareReferralIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareReferralIcon == null) {
        break missingId;
      }

      id = R.id.share_referral_title;
      TextView shareReferralTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareReferralTitle == null) {
        break missingId;
      }

      id = R.id.share_row_divider;
      View shareRowDivider = ViewBindings.findChildViewById(rootView, id);
      if (shareRowDivider == null) {
        break missingId;
      }

      id = R.id.share_share_container;
      LinearLayout shareShareContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareShareContainer == null) {
        break missingId;
      }

      id = R.id.share_share_icon;
      AppCompatImageView shareShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareShareIcon == null) {
        break missingId;
      }

      id = R.id.share_share_title;
      TextView shareShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareShareTitle == null) {
        break missingId;
      }

      // The cast happens only after all lookups, so a root that is not a CoordinatorLayout fails
      // here with ClassCastException even when every child exists.
      return new ActivityShareBinding((CoordinatorLayout) rootView, appbar, shareReferralContainer,
          shareReferralDesc, shareReferralIcon, shareReferralTitle, shareRowDivider,
          shareShareContainer, shareShareIcon, shareShareTitle);
    }
    // Resolves the failed id to its resource name for the exception message; reached only through
    // a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
