/*
 * Binds the device-info screen, a ScrollView root that holds three text views and three buttons
 * (buy, close and willitwork). The final fields are filled once by the private constructor, which
 * bind calls only after all six children are found. inflate builds the tree and hands its root to
 * bind. bind can also be called on a tree the caller already has.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarel.protectus.R;

public final class FragmentDeviceInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot, and it is the same ScrollView that bind received.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button willitworkDeviceInfoBuyButton;

  @NonNull
  public final Button willitworkDeviceInfoClose;

  @NonNull
  public final TextView willitworkDeviceInfoDescription;

  @NonNull
  public final TextView willitworkDeviceInfoTitle;

  @NonNull
  public final TextView willitworkDeviceInfoWillitwork;

  @NonNull
  public final Button willitworkDeviceInfoWillitworkButton;

  /**
   * Three Buttons and three TextViews share types here, so the argument order in bind must match
   * this parameter order exactly.
   */
  private FragmentDeviceInfoBinding(@NonNull ScrollView rootView,
      @NonNull Button willitworkDeviceInfoBuyButton, @NonNull Button willitworkDeviceInfoClose,
      @NonNull TextView willitworkDeviceInfoDescription, @NonNull TextView willitworkDeviceInfoTitle,
      @NonNull TextView willitworkDeviceInfoWillitwork,
      @NonNull Button willitworkDeviceInfoWillitworkButton) {
    this.rootView = rootView;
    this.willitworkDeviceInfoBuyButton = willitworkDeviceInfoBuyButton;
    this.willitworkDeviceInfoClose = willitworkDeviceInfoClose;
    this.willitworkDeviceInfoDescription = willitworkDeviceInfoDescription;
    this.willitworkDeviceInfoTitle = willitworkDeviceInfoTitle;
    this.willitworkDeviceInfoWillitwork = willitworkDeviceInfoWillitwork;
    this.willitworkDeviceInfoWillitworkButton = willitworkDeviceInfoWillitworkButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the ScrollView root itself rather than the parent. A parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_device_info, parent, false);
    // When this is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      // Lookups go in field order. With the close button and the title both missing, the exception
      // names willitwork_device_info_close, the earlier of the two.
      id = R.id.willitwork_device_info_buy_button;
      Button willitworkDeviceInfoBuyButton = ViewBindings.findChildViewById(rootView, id);
      if (willitworkDeviceInfoBuyButton == null) {
        break missingId;
      }

      id = R.id.willitwork_device_info_close;
      Button willitworkDeviceInfoClose = ViewBindings.findChildViewById(rootView, id);
      if (willitworkDeviceInfoClose == null) {
        break missingId;
      }

      id = R.id.willitwork_device_info_description;
      TextView willitworkDeviceInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (willitworkDeviceInfoDescription == null) {
        break missingId;
      }

      id = R.id.willitwork_device_info_title;
      TextView willitworkDeviceInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (willitworkDeviceInfoTitle == null) {
        break missingId;
      }

      id = R.id.willitwork_device_info_willitwork;
      TextView willitworkDeviceInfoWillitwork = ViewBindings.findChildViewById(rootView, id);
      if (willitworkDeviceInfoWillitwork == null) {
        break missingId;
      }

      id = R.id.willitwork_device_info_willitwork_button;
      Button willitworkDeviceInfoWillitworkButton = ViewBindings.findChildViewById(rootView, id);
      if (willitworkDeviceInfoWillitworkButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ScrollView, even after all six
      // lookups pass.
      return new FragmentDeviceInfoBinding((ScrollView) rootView, willitworkDeviceInfoBuyButton,
          willitworkDeviceInfoClose, willitworkDeviceInfoDescription, willitworkDeviceInfoTitle,
          willitworkDeviceInfoWillitwork, willitworkDeviceInfoWillitworkButton);
    }
    // getResourceName turns the failing numeric id into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
