/*
 * Wraps the beacon manage layout, a RelativeLayout root holding the beacon name text and two
 * AppCompatButtons. inflate inflates the layout and passes its root to bind. bind finds the name
 * view and then the remove and rename buttons by id. It returns a binding only when all three
 * exist; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.soldarel.protectus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarel.protectus.R;

/**
 * A view binder for the fragment used to manage a beacon.  This fragment contains the beacon name
 * and options for Rename or Remove.
 */
public final class FragmentBeaconManageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView fragmentBeaconManageName;

  @NonNull
  public final AppCompatButton fragmentBeaconManageRemove;

  @NonNull
  public final AppCompatButton fragmentBeaconManageRename;

  /**
   * Remove and rename share the AppCompatButton type, so swapping their arguments would still
   * compile; bind passes them in parameter order.
   */
  private FragmentBeaconManageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView fragmentBeaconManageName,
      @NonNull AppCompatButton fragmentBeaconManageRemove,
      @NonNull AppCompatButton fragmentBeaconManageRename) {
    this.rootView = rootView;
    this.fragmentBeaconManageName = fragmentBeaconManageName;
    this.fragmentBeaconManageRemove = fragmentBeaconManageRemove;
    this.fragmentBeaconManageRename = fragmentBeaconManageRename;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that was given to bind, which is the same view inflate produced.
    return rootView;
  }

  @NonNull
  public static FragmentBeaconManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeaconManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the RelativeLayout root, which bind then casts.
    View root = inflater.inflate(R.layout.fragment_beacon_manage, parent, false);
    // addView is called on parent directly, so a true flag here requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBeaconManageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Checks run name, remove, rename. Example: with name present and remove absent, id stays
    // R.id.fragment_beacon_manage_remove and rename is never searched.
    missingId: {
      id = R.id.fragment_beacon_manage_name;
      AppCompatTextView fragmentBeaconManageName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBeaconManageName == null) {
        break missingId;
      }

      id = R.id.fragment_beacon_manage_remove;
      AppCompatButton fragmentBeaconManageRemove = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBeaconManageRemove == null) {
        break missingId;
      }

      id = R.id.fragment_beacon_manage_rename;
      AppCompatButton fragmentBeaconManageRename = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBeaconManageRename == null) {
        break missingId;
      }

      return new FragmentBeaconManageBinding((RelativeLayout) rootView, fragmentBeaconManageName,
          fragmentBeaconManageRemove, fragmentBeaconManageRename);
    }
    // Resolves the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
