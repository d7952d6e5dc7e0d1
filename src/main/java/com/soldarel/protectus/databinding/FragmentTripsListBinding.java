/*
 * Gives typed access to the fragment_trips_list layout, whose SwipeRefreshLayout root wraps a
 * RecyclerView. inflate creates the tree and calls bind. bind finds the RecyclerView by ID and
 * uses the root itself for the refresh layout. It returns both views, or throws a
 * NullPointerException that names the list ID if the RecyclerView is missing.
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

public final class FragmentTripsListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView list;

  /**
   * Same object as rootView, because bind fills it by casting the root rather than by an ID
   * lookup.
   */
  @NonNull
  public final SwipeRefreshLayout logFragmentSwipetorefreshlayout;

  /**
   * Reached only from bind, after the RecyclerView lookup has returned a non-null view.
   */
  private FragmentTripsListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView list, @NonNull SwipeRefreshLayout logFragmentSwipetorefreshlayout) {
    this.rootView = rootView;
    this.list = list;
    this.logFragmentSwipetorefreshlayout = logFragmentSwipetorefreshlayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params, since attachToRoot is false. Attaching
    // is done by the addView that follows, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_trips_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripsListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The RecyclerView lookup is the only one that can fail. Its break goes to the throw with id
    // set to R.id.list.
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // This cast, and the matching one in the constructor call, throw ClassCastException if the
      // root is not a SwipeRefreshLayout. No ID is involved, so this step cannot reach the
      // missing-view path.
      SwipeRefreshLayout logFragmentSwipetorefreshlayout = (SwipeRefreshLayout) rootView;

      return new FragmentTripsListBinding((SwipeRefreshLayout) rootView, list,
          logFragmentSwipetorefreshlayout);
    }
    // Reached only when the list is absent, so the message always carries the resource name of
    // R.id.list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
