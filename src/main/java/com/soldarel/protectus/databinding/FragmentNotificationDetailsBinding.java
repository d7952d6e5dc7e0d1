/*
 * Inflates or binds the notification details layout, a CoordinatorLayout root that holds a
 * ViewPager. The root itself fills the mainContent field, so only the pager needs a lookup, and
 * bind throws if it is absent.
 */
package com.soldarel.protectus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.soldarel.protectus.R;

/**
 * Binding for the notification details layout.
 */
public final class FragmentNotificationDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView: bind assigns the root to both.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final ViewPager notificationDetailsViewpager;

  private FragmentNotificationDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout mainContent,
      @NonNull ViewPager notificationDetailsViewpager) {
    this.rootView = rootView;
    this.mainContent = mainContent;
    this.notificationDetailsViewpager = notificationDetailsViewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attaching happens next and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_notification_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationDetailsBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a CoordinatorLayout fails with
    // ClassCastException before the pager check.
    CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

    // With one required child there is no labeled block; the missing-ID message is built inline
    // instead.
    ViewPager notificationDetailsViewpager = ViewBindings.findChildViewById(rootView, R.id.notification_details_viewpager);
    if (notificationDetailsViewpager == null) {
      String missingId = rootView.getResources().getResourceName(R.id.notification_details_viewpager);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView is cast a second time; both arguments refer to the same view.
    return new FragmentNotificationDetailsBinding((CoordinatorLayout) rootView, mainContent,
        notificationDetailsViewpager);
  }
}
