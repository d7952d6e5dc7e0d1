/*
 * Binds the basic purchase screen, a ScrollView root that holds a price label and an upgrade
 * button. inflate creates the tree and passes its root to bind. bind looks up both children in
 * order and returns a binding only when it finds both.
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

public final class FragmentBuyBasicBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView basicPrice;

  @NonNull
  public final Button upgradeButton;

  private FragmentBuyBasicBinding(@NonNull ScrollView rootView, @NonNull TextView basicPrice,
      @NonNull Button upgradeButton) {
    this.rootView = rootView;
    this.basicPrice = basicPrice;
    this.upgradeButton = upgradeButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyBasicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the ScrollView root. If attaching is asked
    // for, addView does it afterwards.
    View root = inflater.inflate(R.layout.fragment_buy_basic, parent, false);
    // The parent must be non-null whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyBasicBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      // basic_price is checked first, so when both views are absent the exception names
      // basic_price.
      id = R.id.basic_price;
      TextView basicPrice = ViewBindings.findChildViewById(rootView, id);
      if (basicPrice == null) {
        break missingId;
      }

      id = R.id.upgrade_button;
      Button upgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeButton == null) {
        break missingId;
      }

      // The cast requires the root to be a ScrollView.
      return new FragmentBuyBasicBinding((ScrollView) rootView, basicPrice, upgradeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
