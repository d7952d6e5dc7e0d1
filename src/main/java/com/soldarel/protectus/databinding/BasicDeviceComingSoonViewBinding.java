/*
 * Binds a layout made of a single LinearLayout, exposing it both as the root and as the one named
 * field.
 */
package com.soldarel.protectus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soldarel.protectus.R;

public final class BasicDeviceComingSoonViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout basicDeviceComingSoonView;

  private BasicDeviceComingSoonViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout basicDeviceComingSoonView) {
    this.rootView = rootView;
    this.basicDeviceComingSoonView = basicDeviceComingSoonView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicDeviceComingSoonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicDeviceComingSoonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards makes root the LinearLayout itself whether or not
    // it is attached; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.basic_device_coming_soon_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicDeviceComingSoonViewBinding bind(@NonNull View rootView) {
    // No children are resolved, so apart from this null check the only failure is the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same LinearLayout is passed twice, once for rootView and once for
    // basicDeviceComingSoonView; a root of any other type makes the cast throw ClassCastException.
    return new BasicDeviceComingSoonViewBinding((LinearLayout) rootView,
        (LinearLayout) rootView);
  }
}
