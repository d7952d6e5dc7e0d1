/*
 * Binds the beacon description layout, a LinearLayout root with two AppCompatButton children: one
 * for getting a tag and one for more information. inflate produces the view tree, and bind
 * resolves the two buttons by id and throws if either is absent.
 */
package com.soldarel.protectus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarel.protectus.R;

/**
 * A view binder for the beacon description fragment, with buttons to get a tag and to show more
 * information.
 */
public final class FragmentBeaconDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton beaconsDescriptionGetTag;

  @NonNull
  public final AppCompatButton beaconsDescriptionMoreInfo;

  /**
   * Private; bind is the only caller and passes both buttons after checking them for null.
   */
  private FragmentBeaconDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton beaconsDescriptionGetTag,
      @NonNull AppCompatButton beaconsDescriptionMoreInfo) {
    this.rootView = rootView;
    this.beaconsDescriptionGetTag = beaconsDescriptionGetTag;
    this.beaconsDescriptionMoreInfo = beaconsDescriptionMoreInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBeaconDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root element's layout attributes, since there is
    // no container to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeaconDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps the root's layout attributes while still
    // returning the root itself for bind.
    View root = inflater.inflate(R.layout.fragment_beacon_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBeaconDescriptionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // get_tag is checked first, so when both buttons are absent the message names get_tag.
    missingId: {
      id = R.id.beacons_description_get_tag;
      AppCompatButton beaconsDescriptionGetTag = ViewBindings.findChildViewById(rootView, id);
      if (beaconsDescriptionGetTag == null) {
        break missingId;
      }

      id = R.id.beacons_description_more_info;
      AppCompatButton beaconsDescriptionMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (beaconsDescriptionMoreInfo == null) {
        break missingId;
      }

      // Both buttons share a type, so their argument order must match the constructor's parameter
      // order.
      return new FragmentBeaconDescriptionBinding((LinearLayout) rootView, beaconsDescriptionGetTag,
          beaconsDescriptionMoreInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
