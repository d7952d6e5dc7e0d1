/*
 * Binds the smart-lock settings screen: the app bar, a description text, a switch, and two
 * sections that both use the dropdown binding type. bind looks each view up under the root in
 * order, binds the two included sections separately through FragmentSettingDropdownBinding.bind,
 * and only then builds the instance; the first absent view ends it with NullPointerException
 * naming its id. inflate reads the layout and passes its root to bind. The root view must be a
 * CoordinatorLayout.
 */
package com.soldarel.protectus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarel.protectus.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivitySettingDetailsSmartlockBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout activitySettingDetails;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView settingDetailsDescription;

  /**
   * This field and the next share one binding type but are bound to different included views, so
   * each holds its own separate child references.
   */
  @NonNull
  public final FragmentSettingDropdownBinding settingDetailsSmartlockBeacons;

  @NonNull
  public final FragmentSettingDropdownBinding settingDetailsSmartlockSmartcarlock;

  @NonNull
  public final Switch settingDetailsSwitch;

  /**
   * Private so that instances come only from bind once every view and both nested bindings exist.
   */
  private ActivitySettingDetailsSmartlockBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activitySettingDetails, @NonNull AppBarLayout appbar,
      @NonNull TextView settingDetailsDescription,
      @NonNull FragmentSettingDropdownBinding settingDetailsSmartlockBeacons,
      @NonNull FragmentSettingDropdownBinding settingDetailsSmartlockSmartcarlock,
      @NonNull Switch settingDetailsSwitch) {
    this.rootView = rootView;
    this.activitySettingDetails = activitySettingDetails;
    this.appbar = appbar;
    this.settingDetailsDescription = settingDetailsDescription;
    this.settingDetailsSmartlockBeacons = settingDetailsSmartlockBeacons;
    this.settingDetailsSmartlockSmartcarlock = settingDetailsSmartlockSmartcarlock;
    this.settingDetailsSwitch = settingDetailsSwitch;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingDetailsSmartlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingDetailsSmartlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the parent only supplies layout params, and attaching happens
    // below only when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting_details_smartlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingDetailsSmartlockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The cast runs first, so a root of another type fails with ClassCastException before any id
      // is checked.
      CoordinatorLayout activitySettingDetails = (CoordinatorLayout) rootView;

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.setting_details_description;
      TextView settingDetailsDescription = ViewBindings.findChildViewById(rootView, id);
      if (settingDetailsDescription == null) {
        break missingId;
      }

      id = R.id.setting_details_smartlock_beacons;
      // Found as a plain View because it is an included layout's root; its own children are
      // checked by the nested bind.
      View settingDetailsSmartlockBeacons = ViewBindings.findChildViewById(rootView, id);
      if (settingDetailsSmartlockBeacons == null) {
        break missingId;
      }
      // If a view inside this section is absent, the nested bind throws with that inner id, and
      // the smart car lock section and switch are never looked up.
      FragmentSettingDropdownBinding binding_settingDetailsSmartlockBeacons = FragmentSettingDropdownBinding.bind(settingDetailsSmartlockBeacons);

      id = R.id.setting_details_smartlock_smartcarlock;
      View settingDetailsSmartlockSmartcarlock = ViewBindings.findChildViewById(rootView, id);
      if (settingDetailsSmartlockSmartcarlock == null) {
        break missingId;
      }
      FragmentSettingDropdownBinding binding_settingDetailsSmartlockSmartcarlock = FragmentSettingDropdownBinding.bind(settingDetailsSmartlockSmartcarlock);

      id = R.id.setting_details_switch;
      // Typed as android.widget.Switch, not the SwitchCompat used by the settings-details binding,
      // so code using this field must treat it as that type.
      Switch settingDetailsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingDetailsSwitch == null) {
        break missingId;
      }

      return new ActivitySettingDetailsSmartlockBinding((CoordinatorLayout) rootView,
          activitySettingDetails, appbar, settingDetailsDescription,
          binding_settingDetailsSmartlockBeacons, binding_settingDetailsSmartlockSmartcarlock,
          settingDetailsSwitch);
    }
    // Only reached after a break, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
