/*
 * Binds the crash screen: a LinearLayout root with title, description, countdown and cancel-label
 * texts, a cancel image, a cancel frame, a map-part layout and an included map layout. For the
 * included map layout, bind finds its top view and wraps it in a MapFragmentBinding, which is held
 * as a nested binding rather than a raw view. bind checks the eight children in a fixed order and
 * throws on the first one it cannot find. inflate only creates the tree and delegates to bind.
 */
package com.soldarel.protectus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarel.protectus.R;

public final class FragmentCrashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView crashCancelButton;

  @NonNull
  public final RelativeLayout crashCancelFrame;

  @NonNull
  public final TextView crashCancelTv;

  @NonNull
  public final TextView crashCountdown;

  @NonNull
  public final TextView crashDescription;

  @NonNull
  public final RelativeLayout crashMapPart;

  @NonNull
  public final TextView crashTitle;

  /**
   * Nested binding for the included map layout, so its views are reached through this object
   * rather than through fields here.
   */
  @NonNull
  public final MapFragmentBinding fragmentCrashMap;

  private FragmentCrashBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView crashCancelButton, @NonNull RelativeLayout crashCancelFrame,
      @NonNull TextView crashCancelTv, @NonNull TextView crashCountdown,
      @NonNull TextView crashDescription, @NonNull RelativeLayout crashMapPart,
      @NonNull TextView crashTitle, @NonNull MapFragmentBinding fragmentCrashMap) {
    this.rootView = rootView;
    this.crashCancelButton = crashCancelButton;
    this.crashCancelFrame = crashCancelFrame;
    this.crashCancelTv = crashCancelTv;
    this.crashCountdown = crashCountdown;
    this.crashDescription = crashDescription;
    this.crashMapPart = crashMapPart;
    this.crashTitle = crashTitle;
    this.fragmentCrashMap = fragmentCrashMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCrashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the LinearLayout root itself, which bind casts.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_crash, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCrashBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      // Lookups run in field order, so if both the cancel button and the title are missing, the
      // message names crash_cancel_button.
      id = R.id.crash_cancel_button;
      AppCompatImageView crashCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (crashCancelButton == null) {
        break missingId;
      }

      id = R.id.crash_cancel_frame;
      RelativeLayout crashCancelFrame = ViewBindings.findChildViewById(rootView, id);
      if (crashCancelFrame == null) {
        break missingId;
      }

      id = R.id.crash_cancel_tv;
      TextView crashCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (crashCancelTv == null) {
        break missingId;
      }

      id = R.id.crash_countdown;
      TextView crashCountdown = ViewBindings.findChildViewById(rootView, id);
      if (crashCountdown == null) {
        break missingId;
      }

      id = R.id.crash_description;
      TextView crashDescription = ViewBindings.findChildViewById(rootView, id);
      if (crashDescription == null) {
        break missingId;
      }

      id = R.id.crash_map_part;
      RelativeLayout crashMapPart = ViewBindings.findChildViewById(rootView, id);
      if (crashMapPart == null) {
        break missingId;
      }

      id = R.id.crash_title;
      TextView crashTitle = ViewBindings.findChildViewById(rootView, id);
      if (crashTitle == null) {
        break missingId;
      }

      id = R.id.fragment_crash_map;
      // Found as a plain View because only its binding class, not a widget type, is needed here.
      View fragmentCrashMap = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCrashMap == null) {
        break missingId;
      }
      // MapFragmentBinding.bind runs only after the view is found and before the constructor, so
      // the crash binding is built only once the map's binding exists.
      MapFragmentBinding binding_fragmentCrashMap = MapFragmentBinding.bind(fragmentCrashMap);

      return new FragmentCrashBinding((LinearLayout) rootView, crashCancelButton, crashCancelFrame,
          crashCancelTv, crashCountdown, crashDescription, crashMapPart, crashTitle,
          binding_fragmentCrashMap);
    }
    // Resolves the id left by the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
