/*
 * Gives typed access to the fragment_setting_switch layout. The inflate overloads build the tree
 * from the resource, and bind looks up the single Switch under the root. bind returns a binding
 * that holds the RelativeLayout root and the Switch, or throws a NullPointerException that names
 * the ID it could not find.
 */
package com.soldarel.protectus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarel.protectus.R;

public final class FragmentSettingSwitchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Switch settingSwitch;

  private FragmentSettingSwitchBinding(@NonNull RelativeLayout rootView,
      @NonNull Switch settingSwitch) {
    this.rootView = rootView;
    this.settingSwitch = settingSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params that match the
    // parent without adding the view to it. The optional addView below does the attaching, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_setting_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingSwitchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // If the Switch is absent, the break skips the constructor and goes to the throw, which turns
    // the int in id into a resource name for the message. Casting rootView needs the layout root
    // to be a RelativeLayout.
    missingId: {
      id = R.id.settingSwitch;
      Switch settingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingSwitch == null) {
        break missingId;
      }

      return new FragmentSettingSwitchBinding((RelativeLayout) rootView, settingSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
