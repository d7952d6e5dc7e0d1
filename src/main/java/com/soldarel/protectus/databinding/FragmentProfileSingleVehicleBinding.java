/*
 * Gives typed access to the views of the single-vehicle profile layout, so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, both of which end in bind, or passes an already inflated root straight to bind. bind
 * looks up six required children by ID in a fixed order. It builds a binding only when every
 * lookup succeeds, and otherwise throws an exception naming the first ID it did not find. The root
 * must be a ScrollView, because bind casts it to that type.
 */
package com.soldarel.protectus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarel.protectus.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentProfileSingleVehicleBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it already typed as a ScrollView
   * rather than as a plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView profileLockIcon;

  @NonNull
  public final Button profileManageVehicleButton;

  @NonNull
  public final Button profileSingleAddVehicle;

  @NonNull
  public final TextView profileVehicleExpirationDate;

  @NonNull
  public final RoundedImageView profileVehicleImage;

  @NonNull
  public final TextView profileVehicleName;

  /**
   * Private, so bind is the only way to create an instance, and bind passes references here only
   * after each has been found.
   */
  private FragmentProfileSingleVehicleBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView profileLockIcon, @NonNull Button profileManageVehicleButton,
      @NonNull Button profileSingleAddVehicle, @NonNull TextView profileVehicleExpirationDate,
      @NonNull RoundedImageView profileVehicleImage, @NonNull TextView profileVehicleName) {
    this.rootView = rootView;
    this.profileLockIcon = profileLockIcon;
    this.profileManageVehicleButton = profileManageVehicleButton;
    this.profileSingleAddVehicle = profileSingleAddVehicle;
    this.profileVehicleExpirationDate = profileVehicleExpirationDate;
    this.profileVehicleImage = profileVehicleImage;
    this.profileVehicleName = profileVehicleName;
  }

  @NonNull
  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSingleVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the layout root gets no layout parameters from a
    // parent and is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSingleVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, because LayoutInflater would otherwise return
    // the parent rather than the inflated layout root that bind needs. A non-null parent still
    // supplies the layout parameters.
    View root = inflater.inflate(R.layout.fragment_profile_single_vehicle, parent, false);
    // Attaching needs a real parent: passing true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSingleVehicleBinding bind(@NonNull View rootView) {
    int id;
    // id is set to the resource being searched just before each lookup, so after any break it
    // holds the view that was missing. For example, if the lock icon is found but the manage
    // button is not, id equals R.id.profile_manage_vehicle_button and the remaining four lookups
    // are skipped.
    missingId: {
      id = R.id.profile_lock_icon;
      // findChildViewById searches the root's descendants and not the root itself, so each of
      // these IDs must sit on a child view.
      AppCompatImageView profileLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileLockIcon == null) {
        break missingId;
      }

      id = R.id.profile_manage_vehicle_button;
      Button profileManageVehicleButton = ViewBindings.findChildViewById(rootView, id);
      if (profileManageVehicleButton == null) {
        break missingId;
      }

      id = R.id.profile_single_add_vehicle;
      Button profileSingleAddVehicle = ViewBindings.findChildViewById(rootView, id);
      if (profileSingleAddVehicle == null) {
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

      id = R.id.profile_vehicle_name;
      TextView profileVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (profileVehicleName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ScrollView.
      return new FragmentProfileSingleVehicleBinding((ScrollView) rootView, profileLockIcon,
          profileManageVehicleButton, profileSingleAddVehicle, profileVehicleExpirationDate,
          profileVehicleImage, profileVehicleName);
    }
    // getResourceName turns the numeric ID into its package:type/entry text, so the message names
    // the view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
