/*
 * Gives typed access to one settings row layout: description text, icon, name text and a divider
 * under a RelativeLayout root. The inflate methods build the tree and hand it to bind, which can
 * also wrap an existing root. bind looks up the four children by ID in order. It returns a binding
 * only when all four exist, and otherwise throws an exception naming the first missing ID.
 */
package com.soldarel.protectus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarel.protectus.R;

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView settingDesc;

  @NonNull
  public final AppCompatImageView settingIcon;

  /**
   * setting_name and setting_row_divider are also bound by the header layout's binding. The
   * lookups are scoped to each binding's own root, so the shared IDs do not clash.
   */
  @NonNull
  public final TextView settingName;

  /**
   * Typed as plain View, so the layout may use any view class for the divider.
   */
  @NonNull
  public final View settingRowDivider;

  /**
   * Only bind calls this constructor, and only after all four lookups succeed.
   */
  private FragmentSettingBinding(@NonNull RelativeLayout rootView, @NonNull TextView settingDesc,
      @NonNull AppCompatImageView settingIcon, @NonNull TextView settingName,
      @NonNull View settingRowDivider) {
    this.rootView = rootView;
    this.settingDesc = settingDesc;
    this.settingIcon = settingIcon;
    this.settingName = settingName;
    this.settingRowDivider = settingRowDivider;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the row root itself. A non-null parent still shapes its layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    // attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is description, icon, name, divider. If the description is found but the icon
    // is not, the exception names setting_icon, and neither the name nor the divider is checked.
    missingId: {
      id = R.id.setting_desc;
      TextView settingDesc = ViewBindings.findChildViewById(rootView, id);
      if (settingDesc == null) {
        break missingId;
      }

      id = R.id.setting_icon;
      AppCompatImageView settingIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingIcon == null) {
        break missingId;
      }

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

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentSettingBinding((RelativeLayout) rootView, settingDesc, settingIcon,
          settingName, settingRowDivider);
    }
    // The message shows the missing view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
