/*
 * Wraps the inflated beacon-not-supported screen and keeps direct references to its two buttons,
 * so callers reach them without repeated lookups. A caller gets an instance from inflate, which
 * builds the view tree and hands its root to bind. A caller can also call bind directly on a tree
 * it already has. bind checks every required child before the constructor runs, so an instance
 * never holds a null field.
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

public final class FragmentBeaconNotSupportedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton beaconsDescriptionMoreInfo;

  @NonNull
  public final AppCompatButton beaconsNotSupportedContactSupport;

  private FragmentBeaconNotSupportedBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton beaconsDescriptionMoreInfo,
      @NonNull AppCompatButton beaconsNotSupportedContactSupport) {
    this.rootView = rootView;
    this.beaconsDescriptionMoreInfo = beaconsDescriptionMoreInfo;
    this.beaconsNotSupportedContactSupport = beaconsNotSupportedContactSupport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBeaconNotSupportedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeaconNotSupportedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root itself rather than the parent, and bind
    // needs that root. Any parent given here only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_beacon_not_supported, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBeaconNotSupportedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.beacons_description_more_info;
      AppCompatButton beaconsDescriptionMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (beaconsDescriptionMoreInfo == null) {
        break missingId;
      }

      id = R.id.beacons_not_supported_contact_support;
      AppCompatButton beaconsNotSupportedContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (beaconsNotSupportedContactSupport == null) {
        break missingId;
      }

      return new FragmentBeaconNotSupportedBinding((LinearLayout) rootView,
          beaconsDescriptionMoreInfo, beaconsNotSupportedContactSupport);
    }
    // Turns the numeric id of the first missing view into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
