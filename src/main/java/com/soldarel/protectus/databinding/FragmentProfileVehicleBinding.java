/*
 * Gives typed access to the views of the vehicle profile layout, which has a RelativeLayout at its
 * root. The two inflate methods create the view tree and hand it to bind, and bind can also be
 * called directly on an existing root. bind looks up six children by ID in a fixed order: lock
 * icon, edit-settings icon, expiration date, image, image container and name. It returns a binding
 * only when all six are found, and otherwise throws for the first one that is missing.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentProfileVehicleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView profileLockIcon;

  @NonNull
  public final AppCompatImageView profileVehicleEditSettings;

  @NonNull
  public final TextView profileVehicleExpirationDate;

  @NonNull
  public final RoundedImageView profileVehicleImage;

  @NonNull
  public final RelativeLayout profileVehicleImageContainer;

  @NonNull
  public final TextView profileVehicleName;

  /**
   * Only bind calls this constructor, and only once every lookup has returned a view.
   */
  private FragmentProfileVehicleBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView profileLockIcon,
      @NonNull AppCompatImageView profileVehicleEditSettings,
      @NonNull TextView profileVehicleExpirationDate, @NonNull RoundedImageView profileVehicleImage,
      @NonNull RelativeLayout profileVehicleImageContainer, @NonNull TextView profileVehicleName) {
    this.rootView = rootView;
    this.profileLockIcon = profileLockIcon;
    this.profileVehicleEditSettings = profileVehicleEditSettings;
    this.profileVehicleExpirationDate = profileVehicleExpirationDate;
    this.profileVehicleImage = profileVehicleImage;
    this.profileVehicleImageContainer = profileVehicleImageContainer;
    this.profileVehicleName = profileVehicleName;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root without parent layout parameters and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root. A real parent still supplies
    // layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_profile_vehicle, parent, false);
    // When attachToParent is true, parent must not be null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileVehicleBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before it searches, so a break leaves id pointing at the missing
    // view. For example, if the image is found but the image container is not, the exception names
    // profile_vehicle_image_container and the name lookup never runs.
    missingId: {
      id = R.id.profile_lock_icon;
      AppCompatImageView profileLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileLockIcon == null) {
        break missingId;
      }

      id = R.id.profile_vehicle_edit_settings;
      // Typed as AppCompatImageView, so the view with this ID in the layout must be of that type
      // or a subclass.
      AppCompatImageView profileVehicleEditSettings = ViewBindings.findChildViewById(rootView, id);
      if (profileVehicleEditSettings == null) {
        break missingId;
      }

      id = R.id.profile_vehicle_expiration_date;
      TextView profileVehicleExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (profileVehicleExpirationDate == null) {
        break missingId;
      }

      id = R.id.profile_vehicle_image;
      RoundedImageView profileVehicleImage = ViewBindings.findChildViewById(rootView, id);
      if (profileVehicleImage == null) {
        break missingId;
      }

      id = R.id.profile_vehicle_image_container;
      RelativeLayout profileVehicleImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileVehicleImageContainer == null) {
        break missingId;
      }

      id = R.id.profile_vehicle_name;
      TextView profileVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (profileVehicleName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout's root is a RelativeLayout.
      return new FragmentProfileVehicleBinding((RelativeLayout) rootView, profileLockIcon,
          profileVehicleEditSettings, profileVehicleExpirationDate, profileVehicleImage,
          profileVehicleImageContainer, profileVehicleName);
    }
    // The message carries the resource's text name, looked up from the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
