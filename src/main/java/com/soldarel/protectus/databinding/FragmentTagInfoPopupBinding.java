/*
 * Gives typed access to the fragment_tag_info_popup layout, whose only bound view is its
 * LinearLayout root. Unlike bindings that look up children, bind here needs no ID. It checks for
 * null and then stores the root twice.
 */
package com.soldarel.protectus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soldarel.protectus.R;

public final class FragmentTagInfoPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView, because bind passes the one cast root for both constructor
   * arguments.
   */
  @NonNull
  public final LinearLayout fragmentTagInfoPopup;

  private FragmentTagInfoPopupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentTagInfoPopup) {
    this.rootView = rootView;
    this.fragmentTagInfoPopup = fragmentTagInfoPopup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTagInfoPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTagInfoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and addView below attaches the root only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tag_info_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTagInfoPopupBinding bind(@NonNull View rootView) {
    // There is no child lookup that could fail, so the only checks are this explicit null check
    // and the LinearLayout cast below, which throws ClassCastException for other root types.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout fragmentTagInfoPopup = (LinearLayout) rootView;

    return new FragmentTagInfoPopupBinding((LinearLayout) rootView, fragmentTagInfoPopup);
  }
}
