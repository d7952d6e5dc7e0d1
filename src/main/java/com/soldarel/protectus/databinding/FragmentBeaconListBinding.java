/*
 * Gives typed access to the beacon list layout: in-range and out-of-range ListViews, each with an
 * empty-state text, plus an in-range title, a no-features container, a scanning progress bar,
 * buttons to enable Bluetooth and for a virtual tag, and a device update container. inflate hands
 * the root LinearLayout to bind, and bind can also wrap an existing view. bind looks up the ten
 * children in a fixed order and throws on the first one that is absent. A returned binding
 * therefore holds a non-null reference for every field.
 */
package com.soldarel.protectus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarel.protectus.R;

/**
 * A view binder for the fragment used to show the beacons that are within and outside of range.
 */
public final class FragmentBeaconListBinding implements ViewBinding {
  /**
   * The root has no public field of its own, so callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout beaconListDeviceUpdate;

  @NonNull
  public final AppCompatButton beaconListEnableBluetooth;

  /**
   * The in-range and out-of-range lists are separate fields of the same type, so code filling them
   * must pick the right one; the compiler will not catch a swap.
   */
  @NonNull
  public final ListView beaconListInRangeList;

  @NonNull
  public final AppCompatTextView beaconListInRangeListEmpty;

  @NonNull
  public final LinearLayout beaconListInRangeNoFeatures;

  @NonNull
  public final AppCompatTextView beaconListInRangeTitle;

  @NonNull
  public final ListView beaconListOutOfRangeList;

  @NonNull
  public final AppCompatTextView beaconListOutOfRangeListEmpty;

  @NonNull
  public final ProgressBar beaconListScanningSpinner;

  @NonNull
  public final AppCompatButton beaconListVirtualTag;

  /**
   * Called only from bind, with ten views plus the root. Several parameters share types: two
   * ListViews, three AppCompatTextViews, two LinearLayouts and two AppCompatButtons. Argument
   * order is therefore what keeps each field on its own view.
   */
  private FragmentBeaconListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout beaconListDeviceUpdate,
      @NonNull AppCompatButton beaconListEnableBluetooth,
      @NonNull ListView beaconListInRangeList,
      @NonNull AppCompatTextView beaconListInRangeListEmpty,
      @NonNull LinearLayout beaconListInRangeNoFeatures,
      @NonNull AppCompatTextView beaconListInRangeTitle,
      @NonNull ListView beaconListOutOfRangeList,
      @NonNull AppCompatTextView beaconListOutOfRangeListEmpty,
      @NonNull ProgressBar beaconListScanningSpinner,
      @NonNull AppCompatButton beaconListVirtualTag) {
    this.rootView = rootView;
    this.beaconListDeviceUpdate = beaconListDeviceUpdate;
    this.beaconListEnableBluetooth = beaconListEnableBluetooth;
    this.beaconListInRangeList = beaconListInRangeList;
    this.beaconListInRangeListEmpty = beaconListInRangeListEmpty;
    this.beaconListInRangeNoFeatures = beaconListInRangeNoFeatures;
    this.beaconListInRangeTitle = beaconListInRangeTitle;
    this.beaconListOutOfRangeList = beaconListOutOfRangeList;
    this.beaconListOutOfRangeListEmpty = beaconListOutOfRangeListEmpty;
    this.beaconListScanningSpinner = beaconListScanningSpinner;
    this.beaconListVirtualTag = beaconListVirtualTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBeaconListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeaconListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root itself because attachToRoot is false; the attach step, if any,
    // follows.
    View root = inflater.inflate(R.layout.fragment_beacon_list, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBeaconListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The ten lookups run in id order. Each one reassigns id before searching, so the throw below
    // reports the view that failed.
    missingId: {
      id = R.id.beacon_list_device_update;
      LinearLayout beaconListDeviceUpdate = ViewBindings.findChildViewById(rootView, id);
      if (beaconListDeviceUpdate == null) {
        break missingId;
      }

      id = R.id.beacon_list_enable_bluetooth;
      AppCompatButton beaconListEnableBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (beaconListEnableBluetooth == null) {
        break missingId;
      }

      id = R.id.beacon_list_in_range_list;
      ListView beaconListInRangeList = ViewBindings.findChildViewById(rootView, id);
      if (beaconListInRangeList == null) {
        break missingId;
      }

      id = R.id.beacon_list_in_range_list_empty;
      // Example: if the layout lacks beacon_list_in_range_list_empty, the device update, Bluetooth
      // button and in-range list lookups succeed. This one then breaks out and the message names
      // beacon_list_in_range_list_empty; the six later views are never searched.
      AppCompatTextView beaconListInRangeListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (beaconListInRangeListEmpty == null) {
        break missingId;
      }

      id = R.id.beacon_list_in_range_no_features;
      LinearLayout beaconListInRangeNoFeatures = ViewBindings.findChildViewById(rootView, id);
      if (beaconListInRangeNoFeatures == null) {
        break missingId;
      }

      id = R.id.beacon_list_in_range_title;
      AppCompatTextView beaconListInRangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (beaconListInRangeTitle == null) {
        break missingId;
      }

      id = R.id.beacon_list_out_of_range_list;
      ListView beaconListOutOfRangeList = ViewBindings.findChildViewById(rootView, id);
      if (beaconListOutOfRangeList == null) {
        break missingId;
      }

      id = R.id.beacon_list_out_of_range_list_empty;
      AppCompatTextView beaconListOutOfRangeListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (beaconListOutOfRangeListEmpty == null) {
        break missingId;
      }

      id = R.id.beacon_list_scanning_spinner;
      // Assigned to ProgressBar, so the view with this id must be a ProgressBar or a subclass, or
      // the cast throws ClassCastException.
      ProgressBar beaconListScanningSpinner = ViewBindings.findChildViewById(rootView, id);
      if (beaconListScanningSpinner == null) {
        break missingId;
      }

      id = R.id.beacon_list_virtual_tag;
      AppCompatButton beaconListVirtualTag = ViewBindings.findChildViewById(rootView, id);
      if (beaconListVirtualTag == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The LinearLayout cast then requires the root
      // passed to bind to be of that type.
      return new FragmentBeaconListBinding((LinearLayout) rootView, beaconListDeviceUpdate,
          beaconListEnableBluetooth, beaconListInRangeList, beaconListInRangeListEmpty,
          beaconListInRangeNoFeatures, beaconListInRangeTitle, beaconListOutOfRangeList,
          beaconListOutOfRangeListEmpty, beaconListScanningSpinner, beaconListVirtualTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
