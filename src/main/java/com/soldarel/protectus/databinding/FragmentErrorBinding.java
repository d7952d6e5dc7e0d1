/*
 * Binds the error screen, a LinearLayout root with a title, a message text and two buttons for
 * retry and contacting support. bind looks up the four children in order, then either builds the
 * binding or throws naming the first absent id. inflate creates the view tree and delegates to
 * bind.
 */
package com.soldarel.protectus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarel.protectus.R;

public final class FragmentErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton fragmentErrorContactSupport;

  @NonNull
  public final AppCompatButton fragmentErrorRetry;

  @NonNull
  public final AppCompatTextView fragmentErrorText;

  @NonNull
  public final AppCompatTextView fragmentErrorTitle;

  /**
   * Two AppCompatButton and two AppCompatTextView parameters sit side by side, so a swapped
   * argument in bind would still compile but bind the wrong view.
   */
  private FragmentErrorBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton fragmentErrorContactSupport,
      @NonNull AppCompatButton fragmentErrorRetry, @NonNull AppCompatTextView fragmentErrorText,
      @NonNull AppCompatTextView fragmentErrorTitle) {
    this.rootView = rootView;
    this.fragmentErrorContactSupport = fragmentErrorContactSupport;
    this.fragmentErrorRetry = fragmentErrorRetry;
    this.fragmentErrorText = fragmentErrorText;
    this.fragmentErrorTitle = fragmentErrorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false this returns the LinearLayout root rather than the parent, and bind
    // needs that root for its cast.
    View root = inflater.inflate(R.layout.fragment_error, parent, false);
    // A true flag needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentErrorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      // Checked first, so if every child is missing, the exception names
      // fragment_error_contact_support.
      id = R.id.fragment_error_contact_support;
      AppCompatButton fragmentErrorContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (fragmentErrorContactSupport == null) {
        break missingId;
      }

      id = R.id.fragment_error_retry;
      AppCompatButton fragmentErrorRetry = ViewBindings.findChildViewById(rootView, id);
      if (fragmentErrorRetry == null) {
        break missingId;
      }

      id = R.id.fragment_error_text;
      AppCompatTextView fragmentErrorText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentErrorText == null) {
        break missingId;
      }

      id = R.id.fragment_error_title;
      AppCompatTextView fragmentErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentErrorTitle == null) {
        break missingId;
      }

      // Reached only once all four lookups succeed. The cast to LinearLayout fails if the root is
      // of another type.
      return new FragmentErrorBinding((LinearLayout) rootView, fragmentErrorContactSupport,
          fragmentErrorRetry, fragmentErrorText, fragmentErrorTitle);
    }
    // Maps the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
