/*
 * Inflates or binds one row of the permission rationale dialog's list, a LinearLayout holding a
 * title and a text view. bind finds both views once and throws naming the first missing one, so a
 * row's fields can be used without null checks.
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

/**
 * Binding for a single item of the permission rationale dialog list.
 */
public final class FragmentPermissionRationaleDialogItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPermissionText;

  @NonNull
  public final TextView tvPermissionTitle;

  private FragmentPermissionRationaleDialogItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPermissionText, @NonNull TextView tvPermissionTitle) {
    this.rootView = rootView;
    this.tvPermissionText = tvPermissionText;
    this.tvPermissionTitle = tvPermissionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPermissionRationaleDialogItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives the row layout params from that parent
   * without adding it; true adds it via addView and needs a non-null parent.
   */
  @NonNull
  public static FragmentPermissionRationaleDialogItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_permission_rationale_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPermissionRationaleDialogItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The text is looked up before the title, so if both are missing the message names
      // tv_permission_text.
      TextView tvPermissionText = ViewBindings.findChildViewById(rootView, R.id.tv_permission_text);
      if (tvPermissionText == null) {
        id = R.id.tv_permission_text;
        break missingId;
      }

      TextView tvPermissionTitle = ViewBindings.findChildViewById(rootView, R.id.tv_permission_title);
      if (tvPermissionTitle == null) {
        id = R.id.tv_permission_title;
        break missingId;
      }

      // The root must be a LinearLayout; another type fails with ClassCastException here.
      return new FragmentPermissionRationaleDialogItemBinding((LinearLayout) rootView,
          tvPermissionText, tvPermissionTitle);
    }
    // getResourceName yields a name like com.soldarel.protectus:id/tv_permission_title for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
