/*
 * Binds the beacon rename layout, whose LinearLayout root holds one edit text. The root also fills
 * the dialogBeaconRenameRoot field, so only the text field needs a lookup. inflate builds the tree
 * and passes its root to bind, which throws if the text field is absent.
 */
package com.soldarel.protectus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarel.protectus.R;

public final class FragmentBeaconRenameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind casts the root once and stores it in both fields.
   */
  @NonNull
  public final LinearLayout dialogBeaconRenameRoot;

  @NonNull
  public final AppCompatEditText dialogBeaconRenameText;

  private FragmentBeaconRenameBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogBeaconRenameRoot,
      @NonNull AppCompatEditText dialogBeaconRenameText) {
    this.rootView = rootView;
    this.dialogBeaconRenameRoot = dialogBeaconRenameRoot;
    this.dialogBeaconRenameText = dialogBeaconRenameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBeaconRenameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeaconRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes this return the layout's root rather than the parent, so bind gets
    // the view it casts.
    View root = inflater.inflate(R.layout.fragment_beacon_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBeaconRenameBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    LinearLayout dialogBeaconRenameRoot = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.dialog_beacon_rename_text;
      AppCompatEditText dialogBeaconRenameText = ViewBindings.findChildViewById(rootView, id);
      if (dialogBeaconRenameText == null) {
        break missingId;
      }

      return new FragmentBeaconRenameBinding((LinearLayout) rootView, dialogBeaconRenameRoot,
          dialogBeaconRenameText);
    }
    // getResourceName maps the failing id back to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
