/*
 * Ties the home_bottom_buttons layout to typed fields for three RelativeLayout buttons with their
 * image views, plus a ProgressBar. inflate creates the view tree and hands its root to bind, which
 * looks up the descendants in a fixed order and builds the binding only if all eight are found;
 * otherwise it throws, naming the first missing id. The root must be a RelativeLayout, and it
 * serves both as getRoot() and as homeScreenButtons.
 */
package com.soldarel.protectus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarel.protectus.R;

public final class HomeBottomButtonsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final RelativeLayout homeScreenButtons;

  @NonNull
  public final RelativeLayout homeScreenDashboardButton;

  @NonNull
  public final AppCompatImageView homeScreenDashboardButtonBackground;

  @NonNull
  public final RelativeLayout homeScreenLockButton;

  @NonNull
  public final AppCompatImageView homeScreenLockButtonBackground;

  @NonNull
  public final AppCompatImageView homeScreenLockButtonForeground;

  @NonNull
  public final ProgressBar homeScreenProgressBar;

  @NonNull
  public final RelativeLayout homeScreenResetPositionButton;

  @NonNull
  public final AppCompatImageView homeScreenResetPositionButtonBackground;

  /**
   * Private; bind calls it only after all eight lookups succeed, so no field is null.
   */
  private HomeBottomButtonsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout homeScreenButtons,
      @NonNull RelativeLayout homeScreenDashboardButton,
      @NonNull AppCompatImageView homeScreenDashboardButtonBackground,
      @NonNull RelativeLayout homeScreenLockButton,
      @NonNull AppCompatImageView homeScreenLockButtonBackground,
      @NonNull AppCompatImageView homeScreenLockButtonForeground,
      @NonNull ProgressBar homeScreenProgressBar,
      @NonNull RelativeLayout homeScreenResetPositionButton,
      @NonNull AppCompatImageView homeScreenResetPositionButtonBackground) {
    this.rootView = rootView;
    this.homeScreenButtons = homeScreenButtons;
    this.homeScreenDashboardButton = homeScreenDashboardButton;
    this.homeScreenDashboardButtonBackground = homeScreenDashboardButtonBackground;
    this.homeScreenLockButton = homeScreenLockButton;
    this.homeScreenLockButtonBackground = homeScreenLockButtonBackground;
    this.homeScreenLockButtonForeground = homeScreenLockButtonForeground;
    this.homeScreenProgressBar = homeScreenProgressBar;
    this.homeScreenResetPositionButton = homeScreenResetPositionButton;
    this.homeScreenResetPositionButtonBackground = homeScreenResetPositionButtonBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root is not attached and gets no layout
   * parameters from a parent.
   */
  @NonNull
  public static HomeBottomButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, only shapes layout parameters during inflation; attaching is a separate
   * addView step afterwards, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static HomeBottomButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_bottom_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the eight required descendants. For example, if home_screen_lock_button_foreground is
   * missing, the first four lookups pass, id is set to that view's id, the check breaks out, and
   * the message carries that id's resource name.
   */
  @NonNull
  public static HomeBottomButtonsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast here, before any lookup, so a root that is not a RelativeLayout fails
      // with ClassCastException ahead of any missing-view report; this field gets no presence
      // check because it is the argument itself.
      RelativeLayout homeScreenButtons = (RelativeLayout) rootView;

      // Each id assignment comes before its lookup so that a break leaves id naming the view that
      // was not found.
      id = R.id.home_screen_dashboard_button;
      RelativeLayout homeScreenDashboardButton = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenDashboardButton == null) {
        break missingId;
      }

      id = R.id.home_screen_dashboard_button_background;
      AppCompatImageView homeScreenDashboardButtonBackground = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenDashboardButtonBackground == null) {
        break missingId;
      }

      id = R.id.home_screen_lock_button;
      RelativeLayout homeScreenLockButton = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenLockButton == null) {
        break missingId;
      }

      id = R.id.home_screen_lock_button_background;
      AppCompatImageView homeScreenLockButtonBackground = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenLockButtonBackground == null) {
        break missingId;
      }

      id = R.id.home_screen_lock_button_foreground;
      AppCompatImageView homeScreenLockButtonForeground = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenLockButtonForeground == null) {
        break missingId;
      }

      id = R.id.home_screen_progress_bar;
      ProgressBar homeScreenProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenProgressBar == null) {
        break missingId;
      }

      id = R.id.home_screen_reset_position_button;
      RelativeLayout homeScreenResetPositionButton = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenResetPositionButton == null) {
        break missingId;
      }

      id = R.id.home_screen_reset_position_button_background;
      AppCompatImageView homeScreenResetPositionButtonBackground = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenResetPositionButtonBackground == null) {
        break missingId;
      }

      return new HomeBottomButtonsBinding((RelativeLayout) rootView, homeScreenButtons,
          homeScreenDashboardButton, homeScreenDashboardButtonBackground, homeScreenLockButton,
          homeScreenLockButtonBackground, homeScreenLockButtonForeground, homeScreenProgressBar,
          homeScreenResetPositionButton, homeScreenResetPositionButtonBackground);
    }
    // Reached only through a break; turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view with an unchecked NullPointerException that names only the first
    // failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
