/*
 * Wraps the full_width_radio_button layout, whose root is also the only bound widget, so the
 * binding is just typed access to one AppCompatRadioButton.
 */
package com.soldarel.protectus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.soldarel.protectus.R;

public final class FullWidthRadioButtonBinding implements ViewBinding {
  @NonNull
  private final AppCompatRadioButton rootView;

  @NonNull
  public final AppCompatRadioButton fullWidthRadioButton;

  private FullWidthRadioButtonBinding(@NonNull AppCompatRadioButton rootView,
      @NonNull AppCompatRadioButton fullWidthRadioButton) {
    this.rootView = rootView;
    this.fullWidthRadioButton = fullWidthRadioButton;
  }

  @Override
  @NonNull
  public AppCompatRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static FullWidthRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root only when attachToParent is true; a true flag with a null
   * parent fails at addView.
   */
  @NonNull
  public static FullWidthRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.full_width_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Instead of looking up ids, this checks the argument itself: null throws a NullPointerException
   * with the message rootView, and a view that is not an AppCompatRadioButton throws
   * ClassCastException at the cast.
   */
  @NonNull
  public static FullWidthRadioButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up holding the same object as the root.
    AppCompatRadioButton fullWidthRadioButton = (AppCompatRadioButton) rootView;

    return new FullWidthRadioButtonBinding((AppCompatRadioButton) rootView, fullWidthRadioButton);
  }
}
