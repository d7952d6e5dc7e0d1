/*
 * Inflates or binds the normal-mode home layout, a LinearLayout root holding one required button.
 * Inflation ends in bind, which looks the button up once and throws if it is absent, so callers
 * can use the public field without null checks.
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
 * Binding for the home layout in normal mode.
 */
public final class FragmentHomeNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up once in bind; the field keeps that instance for as long as the binding exists.
   */
  @NonNull
  public final AppCompatButton homeLearningMode;

  private FragmentHomeNormalBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton homeLearningMode) {
    this.rootView = rootView;
    this.homeLearningMode = homeLearningMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNormalBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw with id set to the
    // missing view's ID.
    missingId: {
      AppCompatButton homeLearningMode = ViewBindings.findChildViewById(rootView, R.id.home_learning_mode);
      if (homeLearningMode == null) {
        id = R.id.home_learning_mode;
        break missingId;
      }

      return new FragmentHomeNormalBinding((LinearLayout) rootView, homeLearningMode);
    }
    // getResourceName turns the int ID into a readable name of the form package:type/entry, e.g.
    // com.soldarel.protectus:id/home_learning_mode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
