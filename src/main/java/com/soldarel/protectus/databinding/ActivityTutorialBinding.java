/*
 * Binds the tutorial screen: a RelativeLayout root holding a ViewPager and a LinearLayout for
 * pagination. inflate builds the layout and calls bind, which finds both children in order and
 * throws NullPointerException naming the first one missing.
 */
package com.soldarel.protectus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.soldarel.protectus.R;

public final class ActivityTutorialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager container;

  @NonNull
  public final LinearLayout tutorialPaginationContainer;

  private ActivityTutorialBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager container,
      @NonNull LinearLayout tutorialPaginationContainer) {
    this.rootView = rootView;
    this.container = container;
    this.tutorialPaginationContainer = tutorialPaginationContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the parent only supplies layout params, and attaching with a null
    // parent would throw at addView.
    View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Checked first, so if both children are absent the message names this id.
      id = R.id.container;
      ViewPager container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tutorial_pagination_container;
      LinearLayout tutorialPaginationContainer = ViewBindings.findChildViewById(rootView, id);
      if (tutorialPaginationContainer == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new ActivityTutorialBinding((RelativeLayout) rootView, container,
          tutorialPaginationContainer);
    }
    // Only reached after a break; turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
