/*
 * Inflates or binds the profile layout, whose SwipeRefreshLayout root contains a RecyclerView and
 * a single-vehicle section. bind checks both children, then passes the single-vehicle view to
 * FragmentProfileSingleVehicleBinding.bind, so callers reach that section through a nested binding
 * instead of a raw View.
 */
package com.soldarel.protectus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarel.protectus.R;

/**
 * Binding for the profile layout.
 */
public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * The same object as rootView; bind assigns the root to both.
   */
  @NonNull
  public final SwipeRefreshLayout profileFragmentSwipetorefreshlayout;

  @NonNull
  public final RecyclerView profileMultiContainer;

  /**
   * Built by passing the view with ID profile_single_container to the nested binding's bind.
   */
  @NonNull
  public final FragmentProfileSingleVehicleBinding profileSingleContainer;

  private FragmentProfileBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout profileFragmentSwipetorefreshlayout,
      @NonNull RecyclerView profileMultiContainer,
      @NonNull FragmentProfileSingleVehicleBinding profileSingleContainer) {
    this.rootView = rootView;
    this.profileFragmentSwipetorefreshlayout = profileFragmentSwipetorefreshlayout;
    this.profileMultiContainer = profileMultiContainer;
    this.profileSingleContainer = profileSingleContainer;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root, not the parent; the parent only supplies
    // layout params, and attachToParent true needs it non-null.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // The cast runs first, so a root of another type fails before either child lookup.
    SwipeRefreshLayout profileFragmentSwipetorefreshlayout = (SwipeRefreshLayout) rootView;

    RecyclerView profileMultiContainer = ViewBindings.findChildViewById(rootView, R.id.profile_multi_container);
    if (profileMultiContainer == null) {
      String missingId = rootView.getResources().getResourceName(R.id.profile_multi_container);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Typed as View because it is only handed to the nested binding's bind, not used directly.
    View profileSingleContainer = ViewBindings.findChildViewById(rootView, R.id.profile_single_container);
    if (profileSingleContainer == null) {
      String missingId = rootView.getResources().getResourceName(R.id.profile_single_container);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Any exception from the nested bind propagates out of this method, so no profile binding is
    // returned with a partial single-vehicle section.
    FragmentProfileSingleVehicleBinding viewSingleContainer = FragmentProfileSingleVehicleBinding.bind(profileSingleContainer);

    return new FragmentProfileBinding((SwipeRefreshLayout) rootView,
        profileFragmentSwipetorefreshlayout, profileMultiContainer, viewSingleContainer);
  }
}
