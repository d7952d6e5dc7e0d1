/*
 * Gives typed access to the scheduler day layout, whose only bound child is the lock hour text.
 * The inflate methods build the tree and pass it to bind, or a caller can pass an existing root to
 * bind. bind finds the text view by ID and casts the root to RelativeLayout. If the text view is
 * absent, it throws an exception naming the missing ID.
 */
package com.soldarel.protectus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarel.protectus.R;

public final class FragmentSchedulerDayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by search among the root's descendants, so this ID must not be on the root itself.
   */
  @NonNull
  public final TextView schedulerLockHour;

  private FragmentSchedulerDayBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView schedulerLockHour) {
    this.rootView = rootView;
    this.schedulerLockHour = schedulerLockHour;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchedulerDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached view with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchedulerDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root, while a given parent still supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_scheduler_day, parent, false);
    if (attachToParent) {
      // Fails if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchedulerDayBinding bind(@NonNull View rootView) {
    int id;
    // Holds a single lookup, so the only way to reach the throw is a missing
    // R.id.scheduler_lock_hour.
    missingId: {
      id = R.id.scheduler_lock_hour;
      TextView schedulerLockHour = ViewBindings.findChildViewById(rootView, id);
      if (schedulerLockHour == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a RelativeLayout.
      return new FragmentSchedulerDayBinding((RelativeLayout) rootView, schedulerLockHour);
    }
    // Reports the ID by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
