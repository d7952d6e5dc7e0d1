/*
 * Binds the error_view layout: a LinearLayout root exposed both as the root and as errorView, plus
 * a retry TextView. bind needs only one lookup, so it checks that view directly instead of using a
 * labeled block. If the view is missing, bind throws a NullPointerException naming it.
 */
package com.soldarel.protectus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarel.protectus.R;

public final class ErrorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root, taken by cast rather than looked up.
   */
  @NonNull
  public final LinearLayout errorView;

  /**
   * Typed as TextView, so the layout may use any TextView subclass for it.
   */
  @NonNull
  public final TextView retryButton;

  private ErrorViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout errorView,
      @NonNull TextView retryButton) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters; attaching uses addView and needs a non-null
   * parent.
   */
  @NonNull
  public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorViewBinding bind(@NonNull View rootView) {
    // Cast first, so a root that is not a LinearLayout fails with ClassCastException before the
    // retry lookup runs.
    LinearLayout errorView = (LinearLayout) rootView;

    int id = R.id.retry_button;
    TextView retryButton = ViewBindings.findChildViewById(rootView, id);
    // The only required child. Its absence is reported by resource name, and getResourceName
    // throws Resources.NotFoundException for an unknown id.
    if (retryButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ErrorViewBinding((LinearLayout) rootView, errorView, retryButton);
  }
}
