/*
 * Maps the home_hud layout, whose LinearLayout root holds text views, nested containers, an icon
 * and a plain separator View, to typed fields. inflate builds the tree and passes the root to
 * bind, which resolves twelve descendants by id in a fixed order and throws, naming the first
 * absent one; otherwise the private constructor stores the views. The root itself fills two roles,
 * as getRoot() and as homeScreenInfoSection, so both return one object.
 */
package com.soldarel.protectus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarel.protectus.R;

public final class HomeHudBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView homeScreenAddress;

  @NonNull
  public final LinearLayout homeScreenCoordinates;

  @NonNull
  public final TextView homeScreenCopyCoordinates;

  @NonNull
  public final LinearLayout homeScreenInfoContainer;

  @NonNull
  public final AppCompatImageView homeScreenInfoIcon;

  @NonNull
  public final FrameLayout homeScreenInfoIconContainer;

  /**
   * Same object as rootView; bind assigns the cast root here, not a lookup result.
   */
  @NonNull
  public final LinearLayout homeScreenInfoSection;

  /**
   * Typed as plain View, so any view class found under this id is accepted without a
   * ClassCastException.
   */
  @NonNull
  public final View homeScreenInfoSeparator;

  @NonNull
  public final TextView homeScreenInfoText;

  @NonNull
  public final TextView homeScreenLatitude;

  @NonNull
  public final TextView homeScreenLongitude;

  @NonNull
  public final TextView homeScreenNavigateToCar;

  @NonNull
  public final TextView homeScreenVehicleAndTime;

  /**
   * Private; only bind calls it, after all twelve lookups have returned non-null views.
   */
  private HomeHudBinding(@NonNull LinearLayout rootView, @NonNull TextView homeScreenAddress,
      @NonNull LinearLayout homeScreenCoordinates, @NonNull TextView homeScreenCopyCoordinates,
      @NonNull LinearLayout homeScreenInfoContainer, @NonNull AppCompatImageView homeScreenInfoIcon,
      @NonNull FrameLayout homeScreenInfoIconContainer, @NonNull LinearLayout homeScreenInfoSection,
      @NonNull View homeScreenInfoSeparator, @NonNull TextView homeScreenInfoText,
      @NonNull TextView homeScreenLatitude, @NonNull TextView homeScreenLongitude,
      @NonNull TextView homeScreenNavigateToCar, @NonNull TextView homeScreenVehicleAndTime) {
    this.rootView = rootView;
    this.homeScreenAddress = homeScreenAddress;
    this.homeScreenCoordinates = homeScreenCoordinates;
    this.homeScreenCopyCoordinates = homeScreenCopyCoordinates;
    this.homeScreenInfoContainer = homeScreenInfoContainer;
    this.homeScreenInfoIcon = homeScreenInfoIcon;
    this.homeScreenInfoIconContainer = homeScreenInfoIconContainer;
    this.homeScreenInfoSection = homeScreenInfoSection;
    this.homeScreenInfoSeparator = homeScreenInfoSeparator;
    this.homeScreenInfoText = homeScreenInfoText;
    this.homeScreenLatitude = homeScreenLatitude;
    this.homeScreenLongitude = homeScreenLongitude;
    this.homeScreenNavigateToCar = homeScreenNavigateToCar;
    this.homeScreenVehicleAndTime = homeScreenVehicleAndTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): detached, with no layout parameters taken from a
   * parent.
   */
  @NonNull
  public static HomeHudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; the optional addView afterwards does, so attachToParent true
   * requires a non-null parent, and bind receives the same root in both cases.
   */
  @NonNull
  public static HomeHudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_hud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing descendant. If, say, home_screen_info_text is absent, seven lookups
   * pass, id holds that text view's id at the break, and the exception message carries its
   * resource name.
   */
  @NonNull
  public static HomeHudBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup keeps it pointing at the failing view when the block is
      // left.
      id = R.id.home_screen_address;
      TextView homeScreenAddress = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenAddress == null) {
        break missingId;
      }

      id = R.id.home_screen_coordinates;
      LinearLayout homeScreenCoordinates = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenCoordinates == null) {
        break missingId;
      }

      id = R.id.home_screen_copy_coordinates;
      TextView homeScreenCopyCoordinates = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenCopyCoordinates == null) {
        break missingId;
      }

      id = R.id.home_screen_info_container;
      LinearLayout homeScreenInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenInfoContainer == null) {
        break missingId;
      }

      id = R.id.home_screen_info_icon;
      AppCompatImageView homeScreenInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenInfoIcon == null) {
        break missingId;
      }

      id = R.id.home_screen_info_icon_container;
      FrameLayout homeScreenInfoIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenInfoIconContainer == null) {
        break missingId;
      }

      // This root cast sits between lookups, so a root that is not a LinearLayout fails with
      // ClassCastException only after the first six lookups succeed; if one of those is missing,
      // the missing-view exception comes first.
      LinearLayout homeScreenInfoSection = (LinearLayout) rootView;

      id = R.id.home_screen_info_separator;
      View homeScreenInfoSeparator = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenInfoSeparator == null) {
        break missingId;
      }

      id = R.id.home_screen_info_text;
      TextView homeScreenInfoText = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenInfoText == null) {
        break missingId;
      }

      id = R.id.home_screen_latitude;
      TextView homeScreenLatitude = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenLatitude == null) {
        break missingId;
      }

      id = R.id.home_screen_longitude;
      TextView homeScreenLongitude = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenLongitude == null) {
        break missingId;
      }

      id = R.id.home_screen_navigate_to_car;
      TextView homeScreenNavigateToCar = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenNavigateToCar == null) {
        break missingId;
      }

      id = R.id.home_screen_vehicle_and_time;
      TextView homeScreenVehicleAndTime = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenVehicleAndTime == null) {
        break missingId;
      }

      // The root is cast again for rootView; both casts give the same object as
      // homeScreenInfoSection.
      return new HomeHudBinding((LinearLayout) rootView, homeScreenAddress, homeScreenCoordinates,
          homeScreenCopyCoordinates, homeScreenInfoContainer, homeScreenInfoIcon,
          homeScreenInfoIconContainer, homeScreenInfoSection, homeScreenInfoSeparator,
          homeScreenInfoText, homeScreenLatitude, homeScreenLongitude, homeScreenNavigateToCar,
          homeScreenVehicleAndTime);
    }
    // Runs only after a break, turning the numeric id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and names just one view, even when several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
