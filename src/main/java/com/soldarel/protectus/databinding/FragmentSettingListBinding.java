/*
 * Gives typed access to the settings list layout: a RecyclerView found by ID, inside a
 * SwipeRefreshLayout that is the layout root. The inflate methods create the tree and pass it to
 * bind, which also takes an existing root. bind searches only for the list. The refresh layout is
 * taken by casting the root, so the binding's root and its refresh-layout field refer to the same
 * object. If the list is absent, bind throws an exception naming its ID.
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

public final class FragmentSettingListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * The list must be a descendant of the root and must be a RecyclerView or a subclass.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout settingFragmentSwipetorefreshlayout;

  private FragmentSettingListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView list,
      @NonNull SwipeRefreshLayout settingFragmentSwipetorefreshlayout) {
    this.rootView = rootView;
    this.list = list;
    this.settingFragmentSwipetorefreshlayout = settingFragmentSwipetorefreshlayout;
  }

  @NonNull
  @Override
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the list layout detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the refresh layout root rather than the parent. A
    // non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_setting_list, parent, false);
    // Fails at addView if parent is null while attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById looks only below the root, which is why the list is searched for here
      // while the refresh layout is cast from the root instead. id is assigned only on failure,
      // because this is the single lookup that can break out.
      RecyclerView list = ViewBindings.findChildViewById(rootView, R.id.list);
      if (list == null) {
        id = R.id.list;
        break missingId;
      }

      // The root layout itself is the swipe-to-refresh container.
      SwipeRefreshLayout settingFragmentSwipetorefreshlayout = (SwipeRefreshLayout) rootView;

      // rootView and settingFragmentSwipetorefreshlayout hold the same object, so getRoot and the
      // field can be used interchangeably. Both casts throw ClassCastException if the root is not
      // a SwipeRefreshLayout.
      return new FragmentSettingListBinding((SwipeRefreshLayout) rootView, list,
          settingFragmentSwipetorefreshlayout);
    }
    // The missing list ID is reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
