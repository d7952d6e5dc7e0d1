/*
 * Gives typed access to the views of the fragment_setting_number layout. inflate builds the view
 * tree and passes its root to bind. bind finds the one required EditText and wraps it, with the
 * RelativeLayout root, in a new instance, or throws an exception that names the missing ID.
 */
package com.soldarel.protectus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarel.protectus.R;

public final class FragmentSettingNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText numericValue;

  private FragmentSettingNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText numericValue) {
    this.rootView = rootView;
    this.numericValue = numericValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so parent only supplies layout params
    // for the root. Attaching happens in the next step and only when asked, and in that case
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_setting_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingNumberBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set, and control falls through to the
    // throw below. The cast on the return line throws ClassCastException if the root is not a
    // RelativeLayout.
    missingId: {
      id = R.id.numeric_value;
      EditText numericValue = ViewBindings.findChildViewById(rootView, id);
      if (numericValue == null) {
        break missingId;
      }

      return new FragmentSettingNumberBinding((RelativeLayout) rootView, numericValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
