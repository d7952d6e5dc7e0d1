/*
 * Gives typed access to the fragment_trip_details layout. Its CoordinatorLayout root is exposed
 * both through getRoot and as mainContent, and a ViewPager is found by ID under that root. inflate
 * creates the tree and calls bind. bind returns the instance, or throws a NullPointerException
 * that names the ViewPager's ID when it is absent.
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

public final class FragmentTripDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView, because bind casts the root for this field instead of looking it up.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final ViewPager notificationDetailsViewpager;

  private FragmentTripDetailsBinding(@NonNull CoordinatorLayout rootView,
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
  public static FragmentTripDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, with parent used only to build the root's layout
    // params. The addView that follows attaches it only on request, and in that case parent must
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_trip_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The root is cast before any ID is assigned. A root that is not a CoordinatorLayout
      // therefore throws ClassCastException here rather than the missing-view error.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.notification_details_viewpager;
      // This is the only lookup. On a null result, the break jumps to the throw with id already
      // holding notification_details_viewpager.
      ViewPager notificationDetailsViewpager = ViewBindings.findChildViewById(rootView, id);
      if (notificationDetailsViewpager == null) {
        break missingId;
      }

      return new FragmentTripDetailsBinding((CoordinatorLayout) rootView, mainContent,
          notificationDetailsViewpager);
    }
    // Reached only through the break, so the message always names notification_details_viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
