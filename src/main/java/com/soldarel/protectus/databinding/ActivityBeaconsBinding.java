/*
 * Binds the activity_beacons layout to typed fields: inflate creates the view tree and passes its
 * root to bind, which requires a content LinearLayout, four fragment containers and a switch,
 * looked up by ID in a fixed order. The CoordinatorLayout root appears twice, as the root and as
 * the activityBeaconRoot field. A missing child stops the lookups and raises a
 * NullPointerException naming it.
 */
package com.soldarel.protectus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarel.protectus.R;

public final class ActivityBeaconsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView, kept as a separate public field.
   */
  @NonNull
  public final CoordinatorLayout activityBeaconRoot;

  @NonNull
  public final LinearLayout activityBeaconsContent;

  @NonNull
  public final FragmentContainerView activityBeaconsDescription;

  @NonNull
  public final FragmentContainerView activityBeaconsError;

  @NonNull
  public final FragmentContainerView activityBeaconsList;

  @NonNull
  public final FragmentContainerView activityBeaconsNotSupported;

  @NonNull
  public final SwitchCompat activityBeaconsSwitch;

  private ActivityBeaconsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityBeaconRoot, @NonNull LinearLayout activityBeaconsContent,
      @NonNull FragmentContainerView activityBeaconsDescription,
      @NonNull FragmentContainerView activityBeaconsError,
      @NonNull FragmentContainerView activityBeaconsList,
      @NonNull FragmentContainerView activityBeaconsNotSupported,
      @NonNull SwitchCompat activityBeaconsSwitch) {
    this.rootView = rootView;
    this.activityBeaconRoot = activityBeaconRoot;
    this.activityBeaconsContent = activityBeaconsContent;
    this.activityBeaconsDescription = activityBeaconsDescription;
    this.activityBeaconsError = activityBeaconsError;
    this.activityBeaconsList = activityBeaconsList;
    this.activityBeaconsNotSupported = activityBeaconsNotSupported;
    this.activityBeaconsSwitch = activityBeaconsSwitch;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeaconsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeaconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached manually below rather than by the inflater, so a true flag with a null parent
    // throws.
    View root = inflater.inflate(R.layout.activity_beacons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root before any lookup, so a root that is not a CoordinatorLayout throws
   * ClassCastException before a missing child can be reported.
   */
  @NonNull
  public static ActivityBeaconsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    CoordinatorLayout activityBeaconRoot = (CoordinatorLayout) rootView;

    int id;
    // id is written before each search so that a break leaves it naming the view that was not
    // found; the order below decides which of several missing views gets reported.
    missingId: {
      id = R.id.activity_beacons_content;
      LinearLayout activityBeaconsContent = ViewBindings.findChildViewById(rootView, id);
      if (activityBeaconsContent == null) {
        break missingId;
      }

      id = R.id.activity_beacons_description;
      FragmentContainerView activityBeaconsDescription = ViewBindings.findChildViewById(rootView, id);
      if (activityBeaconsDescription == null) {
        break missingId;
      }

      id = R.id.activity_beacons_error;
      FragmentContainerView activityBeaconsError = ViewBindings.findChildViewById(rootView, id);
      if (activityBeaconsError == null) {
        break missingId;
      }

      id = R.id.activity_beacons_list;
      FragmentContainerView activityBeaconsList = ViewBindings.findChildViewById(rootView, id);
      if (activityBeaconsList == null) {
        break missingId;
      }

      id = R.id.activity_beacons_not_supported;
      FragmentContainerView activityBeaconsNotSupported = ViewBindings.findChildViewById(rootView, id);
      if (activityBeaconsNotSupported == null) {
        break missingId;
      }

      id = R.id.activity_beacons_switch;
      // A view with this ID that is not a SwitchCompat throws ClassCastException here rather than
      // the missing-view error.
      SwitchCompat activityBeaconsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (activityBeaconsSwitch == null) {
        break missingId;
      }

      // All six children exist at this point, so every field of the binding is non-null.
      return new ActivityBeaconsBinding((CoordinatorLayout) rootView, activityBeaconRoot,
          activityBeaconsContent, activityBeaconsDescription, activityBeaconsError, activityBeaconsList,
          activityBeaconsNotSupported, activityBeaconsSwitch);
    }
    // Example: with content and description present but the error container absent, id holds
    // activity_beacons_error and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
