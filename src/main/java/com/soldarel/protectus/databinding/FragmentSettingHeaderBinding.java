/*
 * Gives typed access to the settings header layout, which has a name text and a divider under a
 * LinearLayout root. The inflate methods create the tree and pass it to bind, or a caller can pass
 * an existing root to bind. bind finds both children by ID, name first, and returns a binding only
 * if both are present. Otherwise it throws for the first one missing.
 */
package com.soldarel.protectus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarel.protectus.R;

public final class FragmentSettingHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found among the root's descendants, so the name view cannot be the root itself.
   */
  @NonNull
  public final TextView settingName;

  /**
   * Typed as plain View, which accepts any view class carrying this ID.
   */
  @NonNull
  public final View settingRowDivider;

  private FragmentSettingHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView settingName, @NonNull View settingRowDivider) {
    this.rootView = rootView;
    this.settingName = settingName;
    this.settingRowDivider = settingRowDivider;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the header detached, with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the header's own root. Attaching happens below only
    // on request.
    View root = inflater.inflate(R.layout.fragment_setting_header, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingHeaderBinding bind(@NonNull View rootView) {
    int id;
    // If the name is missing, the block exits before the divider is searched. If only the divider
    // is missing, id holds R.id.setting_row_divider when the exception is built.
    missingId: {
      id = R.id.setting_name;
      TextView settingName = ViewBindings.findChildViewById(rootView, id);
      if (settingName == null) {
        break missingId;
      }

      id = R.id.setting_row_divider;
      View settingRowDivider = ViewBindings.findChildViewById(rootView, id);
      if (settingRowDivider == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new FragmentSettingHeaderBinding((LinearLayout) rootView, settingName,
          settingRowDivider);
    }
    // The exception message gives the resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
