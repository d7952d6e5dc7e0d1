/*
 * Wraps the root of the settings dropdown layout, which has no children bound by ID. Both inflate
 * methods end in bind, which checks that the root is non-null and casts it to RelativeLayout.
 */
package com.soldarel.protectus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soldarel.protectus.R;

public final class FragmentSettingDropdownBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root is the only reference this binding keeps.
   */
  private FragmentSettingDropdownBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the return value is the layout root. A given parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_setting_dropdown, parent, false);
    // Fails at addView when parent is null and attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingDropdownBinding bind(@NonNull View rootView) {
    // The cast below would let null through, so this check stops a binding from being built with a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException results if the root is not a RelativeLayout.
    return new FragmentSettingDropdownBinding((RelativeLayout) rootView);
  }
}
