/*
 * Gives typed access to the scheduler period layout: the hour text, the lock icon button and the
 * line view under a RelativeLayout root. The inflate methods create the tree and pass it to bind,
 * which also accepts an existing root. bind finds the three children by ID in order. It returns a
 * binding only when all three are present, and otherwise throws for the first missing one.
 */
package com.soldarel.protectus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarel.protectus.R;

public final class FragmentSchedulerPeriodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Shares its ID name, scheduler_lock_hour, with the scheduler day layout. Each binding resolves
   * it within its own root.
   */
  @NonNull
  public final TextView schedulerLockHour;

  @NonNull
  public final AppCompatImageButton schedulerLockIcon;

  /**
   * Typed as plain View, so any view class with this ID in the layout satisfies the lookup.
   */
  @NonNull
  public final View schedulerLockLine;

  /**
   * Only bind calls this constructor, and only with every lookup already found.
   */
  private FragmentSchedulerPeriodBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView schedulerLockHour, @NonNull AppCompatImageButton schedulerLockIcon,
      @NonNull View schedulerLockLine) {
    this.rootView = rootView;
    this.schedulerLockHour = schedulerLockHour;
    this.schedulerLockIcon = schedulerLockIcon;
    this.schedulerLockLine = schedulerLockLine;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchedulerPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchedulerPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the layout's own root view. Attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_scheduler_period, parent, false);
    // A null parent with attachToParent set to true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchedulerPeriodBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search. If the hour text and icon are found but the line is not,
    // id ends as R.id.scheduler_lock_line and the exception names that view.
    missingId: {
      id = R.id.scheduler_lock_hour;
      TextView schedulerLockHour = ViewBindings.findChildViewById(rootView, id);
      if (schedulerLockHour == null) {
        break missingId;
      }

      id = R.id.scheduler_lock_icon;
      // The view with this ID must be an AppCompatImageButton or a subclass.
      AppCompatImageButton schedulerLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (schedulerLockIcon == null) {
        break missingId;
      }

      id = R.id.scheduler_lock_line;
      View schedulerLockLine = ViewBindings.findChildViewById(rootView, id);
      if (schedulerLockLine == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a RelativeLayout.
      return new FragmentSchedulerPeriodBinding((RelativeLayout) rootView, schedulerLockHour,
          schedulerLockIcon, schedulerLockLine);
    }
    // The missing ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
