/*
 * Gives typed access to the fragment_subscription_frozen layout, made of a LinearLayout root with
 * a button and a text view. inflate produces the view tree from the layout and passes the root to
 * bind. bind looks up both children in turn and builds the instance only when both are present. If
 * one is missing, bind throws a NullPointerException that names its ID.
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

public final class FragmentSubscriptionFrozenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton fragmentSubscriptionFrozenExtend;

  @NonNull
  public final AppCompatTextView fragmentSubscriptionFrozenText;

  /**
   * Private constructor, reached only from bind after both lookups have succeeded, so neither
   * field is ever null.
   */
  private FragmentSubscriptionFrozenBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton fragmentSubscriptionFrozenExtend,
      @NonNull AppCompatTextView fragmentSubscriptionFrozenText) {
    this.rootView = rootView;
    this.fragmentSubscriptionFrozenExtend = fragmentSubscriptionFrozenExtend;
    this.fragmentSubscriptionFrozenText = fragmentSubscriptionFrozenText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionFrozenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionFrozenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, because of the false flag. The parent is used only to
    // build layout params, and the explicit addView below does any attaching.
    View root = inflater.inflate(R.layout.fragment_subscription_frozen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionFrozenBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The button is checked before the text. If both are missing, id still holds
    // fragment_subscription_frozen_extend when the first break fires, so only that name appears in
    // the message.
    missingId: {
      id = R.id.fragment_subscription_frozen_extend;
      AppCompatButton fragmentSubscriptionFrozenExtend = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSubscriptionFrozenExtend == null) {
        break missingId;
      }

      id = R.id.fragment_subscription_frozen_text;
      AppCompatTextView fragmentSubscriptionFrozenText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSubscriptionFrozenText == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, and otherwise throws
      // ClassCastException instead of the missing-view error.
      return new FragmentSubscriptionFrozenBinding((LinearLayout) rootView,
          fragmentSubscriptionFrozenExtend, fragmentSubscriptionFrozenText);
    }
    // Turns the numeric ID of the failed lookup into its resource name, so the exception message
    // names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
