/*
 * Binds the subscription_frozen_view layout: a LinearLayout root that is also exposed as
 * frozenView, plus the subscription_frozen_extend Button. Either inflate overload funnels into
 * bind. bind finds the button among the root's children and then either builds the binding or
 * throws an exception that names the absent id.
 */
package com.soldarel.protectus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarel.protectus.R;

public final class SubscriptionFrozenViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout frozenView;

  @NonNull
  public final Button subscriptionFrozenExtend;

  private SubscriptionFrozenViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout frozenView, @NonNull Button subscriptionFrozenExtend) {
    this.rootView = rootView;
    this.frozenView = frozenView;
    this.subscriptionFrozenExtend = subscriptionFrozenExtend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionFrozenViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionFrozenViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subscription_frozen_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionFrozenViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // frozenView is just the root cast, so frozenView and getRoot() return the same
      // LinearLayout; only the button needs a lookup.
      LinearLayout frozenView = (LinearLayout) rootView;

      // findChildViewById searches through the root's children, not the root itself. A button id
      // placed on the root would not be found and would end in the exception below.
      Button subscriptionFrozenExtend = ViewBindings.findChildViewById(rootView, R.id.subscription_frozen_extend);
      if (subscriptionFrozenExtend == null) {
        id = R.id.subscription_frozen_extend;
        break missingId;
      }
      return new SubscriptionFrozenViewBinding((LinearLayout) rootView, frozenView,
          subscriptionFrozenExtend);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
