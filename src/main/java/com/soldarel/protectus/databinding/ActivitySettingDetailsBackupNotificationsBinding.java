/*
 * Wraps the views of the backup-notifications layout so callers reach its three buttons, the
 * phone-confirm container and five text views through typed fields instead of repeated id lookups.
 * Either inflate builds the view tree from the layout and passes its root to bind, or a caller
 * that already holds the tree calls bind directly, as the settings-details binding does for its
 * included section. bind checks every required child in a fixed order and only then calls the
 * private constructor, so an instance never exists with a field left unset. The root view must be
 * a LinearLayout.
 */
package com.soldarel.protectus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarel.protectus.R;

public final class ActivitySettingDetailsBackupNotificationsBinding implements ViewBinding {
  /**
   * Root of the tree handed to bind and returned by getRoot; every public field below was looked
   * up under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button activitySettingDetailsBackupNotificationsBuy;

  @NonNull
  public final Button activitySettingDetailsBackupNotificationsConfirmPhone;

  @NonNull
  public final LinearLayout activitySettingDetailsBackupNotificationsConfirmPhoneContainer;

  @NonNull
  public final TextView activitySettingDetailsBackupNotificationsConfirmText;

  @NonNull
  public final TextView activitySettingDetailsBackupNotificationsDesc1;

  @NonNull
  public final TextView activitySettingDetailsBackupNotificationsDesc2;

  @NonNull
  public final TextView activitySettingDetailsBackupNotificationsDesc3;

  @NonNull
  public final TextView activitySettingDetailsBackupNotificationsLeft;

  @NonNull
  public final Button activitySettingDetailsBackupNotificationsMore;

  /**
   * Private so that instances come only from bind, after all nine views have been found; it stores
   * the references and does no checks of its own.
   */
  private ActivitySettingDetailsBackupNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull Button activitySettingDetailsBackupNotificationsBuy,
      @NonNull Button activitySettingDetailsBackupNotificationsConfirmPhone,
      @NonNull LinearLayout activitySettingDetailsBackupNotificationsConfirmPhoneContainer,
      @NonNull TextView activitySettingDetailsBackupNotificationsConfirmText,
      @NonNull TextView activitySettingDetailsBackupNotificationsDesc1,
      @NonNull TextView activitySettingDetailsBackupNotificationsDesc2,
      @NonNull TextView activitySettingDetailsBackupNotificationsDesc3,
      @NonNull TextView activitySettingDetailsBackupNotificationsLeft,
      @NonNull Button activitySettingDetailsBackupNotificationsMore) {
    this.rootView = rootView;
    this.activitySettingDetailsBackupNotificationsBuy = activitySettingDetailsBackupNotificationsBuy;
    this.activitySettingDetailsBackupNotificationsConfirmPhone = activitySettingDetailsBackupNotificationsConfirmPhone;
    this.activitySettingDetailsBackupNotificationsConfirmPhoneContainer = activitySettingDetailsBackupNotificationsConfirmPhoneContainer;
    this.activitySettingDetailsBackupNotificationsConfirmText = activitySettingDetailsBackupNotificationsConfirmText;
    this.activitySettingDetailsBackupNotificationsDesc1 = activitySettingDetailsBackupNotificationsDesc1;
    this.activitySettingDetailsBackupNotificationsDesc2 = activitySettingDetailsBackupNotificationsDesc2;
    this.activitySettingDetailsBackupNotificationsDesc3 = activitySettingDetailsBackupNotificationsDesc3;
    this.activitySettingDetailsBackupNotificationsLeft = activitySettingDetailsBackupNotificationsLeft;
    this.activitySettingDetailsBackupNotificationsMore = activitySettingDetailsBackupNotificationsMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so the layout's root receives no layout params from
   * a container.
   */
  @NonNull
  public static ActivitySettingDetailsBackupNotificationsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingDetailsBackupNotificationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given: the parent only supplies
    // layout params, and attaching is done separately below so that bind receives the inflated
    // root and not the parent.
    View root = inflater.inflate(R.layout.activity_setting_details_backup_notifications, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly and a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-built tree whose root is a LinearLayout holding all nine views; otherwise
   * it throws, and no partial binding is ever returned.
   */
  @NonNull
  public static ActivitySettingDetailsBackupNotificationsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each id is stored before its lookup so that a break leaves id naming exactly the view that
      // failed; for example, if the buy button is found but the confirm-phone button is not, id
      // still holds R.id.activity_setting_details_backup_notifications_confirm_phone when the
      // block ends.
      id = R.id.activity_setting_details_backup_notifications_buy;
      Button activitySettingDetailsBackupNotificationsBuy = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingDetailsBackupNotificationsBuy == null) {
        break missingId;
      }

      id = R.id.activity_setting_details_backup_notifications_confirm_phone;
      Button activitySettingDetailsBackupNotificationsConfirmPhone = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingDetailsBackupNotificationsConfirmPhone == null) {
        break missingId;
      }

      id = R.id.activity_setting_details_backup_notifications_confirm_phone_container;
      LinearLayout activitySettingDetailsBackupNotificationsConfirmPhoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingDetailsBackupNotificationsConfirmPhoneContainer == null) {
        break missingId;
      }

      id = R.id.activity_setting_details_backup_notifications_confirm_text;
      TextView activitySettingDetailsBackupNotificationsConfirmText = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingDetailsBackupNotificationsConfirmText == null) {
        break missingId;
      }

      id = R.id.activity_setting_details_backup_notifications_desc1;
      TextView activitySettingDetailsBackupNotificationsDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingDetailsBackupNotificationsDesc1 == null) {
        break missingId;
      }

      id = R.id.activity_setting_details_backup_notifications_desc2;
      TextView activitySettingDetailsBackupNotificationsDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingDetailsBackupNotificationsDesc2 == null) {
        break missingId;
      }

      id = R.id.activity_setting_details_backup_notifications_desc3;
      TextView activitySettingDetailsBackupNotificationsDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingDetailsBackupNotificationsDesc3 == null) {
        break missingId;
      }

      id = R.id.activity_setting_details_backup_notifications_left;
      TextView activitySettingDetailsBackupNotificationsLeft = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingDetailsBackupNotificationsLeft == null) {
        break missingId;
      }

      id = R.id.activity_setting_details_backup_notifications_more;
      Button activitySettingDetailsBackupNotificationsMore = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingDetailsBackupNotificationsMore == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast still throws ClassCastException if
      // the root is some other kind of view, even though its children were found.
      return new ActivitySettingDetailsBackupNotificationsBinding((LinearLayout) rootView,
          activitySettingDetailsBackupNotificationsBuy,
          activitySettingDetailsBackupNotificationsConfirmPhone,
          activitySettingDetailsBackupNotificationsConfirmPhoneContainer,
          activitySettingDetailsBackupNotificationsConfirmText,
          activitySettingDetailsBackupNotificationsDesc1,
          activitySettingDetailsBackupNotificationsDesc2,
          activitySettingDetailsBackupNotificationsDesc3,
          activitySettingDetailsBackupNotificationsLeft,
          activitySettingDetailsBackupNotificationsMore);
    }
    // Runs only after a break; converts the numeric id into its resource name so the exception
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
