/*
 * Holds typed references to the settings-details screen: the app bar, description and warning
 * texts, input, radio and switch sections, a scheduler list, a scroll view, a customize button,
 * and the embedded backup-notifications section. inflate builds the tree from the layout and hands
 * its root to bind; bind looks up each required view under the root in a fixed order and stops
 * with NullPointerException at the first that is absent. The included backup-notifications view is
 * passed to that class's own bind, so a failure inside it is raised from there. The root view must
 * be a CoordinatorLayout.
 */
package com.soldarel.protectus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarel.protectus.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivitySettingDetailsBinding implements ViewBinding {
  /**
   * Same object as activitySettingDetails; both come from the single view passed to bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout activitySettingDetails;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * A nested binding rather than a plain view, so code reaches that section's buttons and texts
   * through this field's own public fields.
   */
  @NonNull
  public final ActivitySettingDetailsBackupNotificationsBinding settingDetailsBackupNotifications;

  @NonNull
  public final AppCompatButton settingDetailsCustomize;

  @NonNull
  public final TextView settingDetailsDescription;

  @NonNull
  public final LinearLayout settingDetailsInputContainer;

  @NonNull
  public final TextView settingDetailsInputText;

  @NonNull
  public final EditText settingDetailsInputValue;

  @NonNull
  public final RadioGroup settingDetailsRadios;

  @NonNull
  public final LinearLayout settingDetailsRadiosContainer;

  @NonNull
  public final RecyclerView settingDetailsScheduler;

  @NonNull
  public final ScrollView settingDetailsScrollview;

  @NonNull
  public final SwitchCompat settingDetailsSwitch;

  @NonNull
  public final LinearLayout settingDetailsSwitchContainer;

  @NonNull
  public final TextView settingDetailsWarning;

  /**
   * Private so that only bind, after all fourteen lookups and the nested bind succeed, can create
   * an instance; it only copies the references.
   */
  private ActivitySettingDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activitySettingDetails, @NonNull AppBarLayout appbar,
      @NonNull ActivitySettingDetailsBackupNotificationsBinding settingDetailsBackupNotifications,
      @NonNull AppCompatButton settingDetailsCustomize,
      @NonNull TextView settingDetailsDescription,
      @NonNull LinearLayout settingDetailsInputContainer,
      @NonNull TextView settingDetailsInputText, @NonNull EditText settingDetailsInputValue,
      @NonNull RadioGroup settingDetailsRadios,
      @NonNull LinearLayout settingDetailsRadiosContainer,
      @NonNull RecyclerView settingDetailsScheduler, @NonNull ScrollView settingDetailsScrollview,
      @NonNull SwitchCompat settingDetailsSwitch,
      @NonNull LinearLayout settingDetailsSwitchContainer,
      @NonNull TextView settingDetailsWarning) {
    this.rootView = rootView;
    this.activitySettingDetails = activitySettingDetails;
    this.appbar = appbar;
    this.settingDetailsBackupNotifications = settingDetailsBackupNotifications;
    this.settingDetailsCustomize = settingDetailsCustomize;
    this.settingDetailsDescription = settingDetailsDescription;
    this.settingDetailsInputContainer = settingDetailsInputContainer;
    this.settingDetailsInputText = settingDetailsInputText;
    this.settingDetailsInputValue = settingDetailsInputValue;
    this.settingDetailsRadios = settingDetailsRadios;
    this.settingDetailsRadiosContainer = settingDetailsRadiosContainer;
    this.settingDetailsScheduler = settingDetailsScheduler;
    this.settingDetailsScrollview = settingDetailsScrollview;
    this.settingDetailsSwitch = settingDetailsSwitch;
    this.settingDetailsSwitchContainer = settingDetailsSwitchContainer;
    this.settingDetailsWarning = settingDetailsWarning;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true requires a non-null parent, since addView is then called on it
   * directly.
   */
  @NonNull
  public static ActivitySettingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent, when given, only provides layout params, and
    // any attaching happens on the next lines.
    View root = inflater.inflate(R.layout.activity_setting_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The root itself becomes this field; the cast runs before any lookup, so a root that is not
      // a CoordinatorLayout throws ClassCastException and never reaches the missing-id message.
      CoordinatorLayout activitySettingDetails = (CoordinatorLayout) rootView;

      // Lookups run in this fixed order, so when several views are absent the exception names the
      // earliest one, here the app bar.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.setting_details_backup_notifications;
      // Found as a plain View because it is the root of an included layout; its children and type
      // are checked by the nested bind below.
      View settingDetailsBackupNotifications = ViewBindings.findChildViewById(rootView, id);
      if (settingDetailsBackupNotifications == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException naming a view inside the included
      // section, such as its buy button, so that error bypasses this method's label and the
      // lookups after this point are not reached.
      ActivitySettingDetailsBackupNotificationsBinding binding_settingDetailsBackupNotifications = ActivitySettingDetailsBackupNotificationsBinding.bind(settingDetailsBackupNotifications);

      id = R.id.setting_details_customize;
      AppCompatButton settingDetailsCustomize = ViewBindings.findChildViewById(rootView, id);
      if (settingDetailsCustomize == null) {
        break missingId;
      }

      id = R.id.setting_details_description;
      TextView settingDetailsDescription = ViewBindings.findChildViewById(rootView, id);
      if (settingDetailsDescription == null) {
        break missingId;
      }

      id = R.id.setting_details_input_container;
      LinearLayout settingDetailsInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingDetailsInputContainer == null) {
        break missingId;
      }

      id = R.id.setting_details_input_text;
      TextView settingDetailsInputText = ViewBindings.findChildViewById(rootView, id);
      if (settingDetailsInputText == null) {
        break missingId;
      }

      id = R.id.setting_details_input_value;
      EditText settingDetailsInputValue = ViewBindings.findChildViewById(rootView, id);
      if (settingDetailsInputValue == null) {
        break missingId;
      }

      id = R.id.setting_details_radios;
      RadioGroup settingDetailsRadios = ViewBindings.findChildViewById(rootView, id);
      if (settingDetailsRadios == null) {
        break missingId;
      }

      id = R.id.setting_details_radios_container;
      LinearLayout settingDetailsRadiosContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingDetailsRadiosContainer == null) {
        break missingId;
      }

      id = R.id.setting_details_scheduler;
      RecyclerView settingDetailsScheduler = ViewBindings.findChildViewById(rootView, id);
      if (settingDetailsScheduler == null) {
        break missingId;
      }

      id = R.id.setting_details_scrollview;
      ScrollView settingDetailsScrollview = ViewBindings.findChildViewById(rootView, id);
      if (settingDetailsScrollview == null) {
        break missingId;
      }

      id = R.id.setting_details_switch;
      SwitchCompat settingDetailsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingDetailsSwitch == null) {
        break missingId;
      }

      id = R.id.setting_details_switch_container;
      LinearLayout settingDetailsSwitchContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingDetailsSwitchContainer == null) {
        break missingId;
      }

      id = R.id.setting_details_warning;
      TextView settingDetailsWarning = ViewBindings.findChildViewById(rootView, id);
      if (settingDetailsWarning == null) {
        break missingId;
      }

      // Reached only when every lookup and the nested bind succeeded; the root is passed twice,
      // once as rootView and once as activitySettingDetails.
      return new ActivitySettingDetailsBinding((CoordinatorLayout) rootView,
          activitySettingDetails, appbar, binding_settingDetailsBackupNotifications,
          settingDetailsCustomize, settingDetailsDescription, settingDetailsInputContainer,
          settingDetailsInputText, settingDetailsInputValue, settingDetailsRadios,
          settingDetailsRadiosContainer, settingDetailsScheduler, settingDetailsScrollview,
          settingDetailsSwitch, settingDetailsSwitchContainer, settingDetailsWarning);
    }
    // Only reached after a break; id still holds the failed lookup's value and is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
