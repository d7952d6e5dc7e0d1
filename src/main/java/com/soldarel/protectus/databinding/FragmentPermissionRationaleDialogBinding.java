/*
 * Inflates or binds the permission rationale dialog layout: a LinearLayout root with a title, two
 * texts, a list, and try-again and understand buttons. bind resolves the six children once, in
 * field order, and either returns a binding with all of them set or throws naming the first one it
 * could not find.
 */
package com.soldarel.protectus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarel.protectus.R;

/**
 * Binding for the permission rationale dialog layout.
 */
public final class FragmentPermissionRationaleDialogBinding implements ViewBinding {
  /**
   * Root of the layout; getRoot returns it for the caller to display.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView permissionRationaleDialogAfterDeniedText;

  @NonNull
  public final TextView permissionRationaleDialogBeforeDeniedText;

  /**
   * Only the ListView itself; this binding sets no adapter or rows on it.
   */
  @NonNull
  public final ListView permissionRationaleDialogList;

  @NonNull
  public final TextView permissionRationaleDialogTitle;

  @NonNull
  public final Button permissionRationaleDialogTryAgainButton;

  @NonNull
  public final Button permissionRationaleDialogUnderstandButton;

  /**
   * Parameters arrive in the same order bind looks them up, and each is stored unchanged in its
   * final field.
   */
  private FragmentPermissionRationaleDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView permissionRationaleDialogAfterDeniedText,
      @NonNull TextView permissionRationaleDialogBeforeDeniedText,
      @NonNull ListView permissionRationaleDialogList,
      @NonNull TextView permissionRationaleDialogTitle,
      @NonNull Button permissionRationaleDialogTryAgainButton,
      @NonNull Button permissionRationaleDialogUnderstandButton) {
    this.rootView = rootView;
    this.permissionRationaleDialogAfterDeniedText = permissionRationaleDialogAfterDeniedText;
    this.permissionRationaleDialogBeforeDeniedText = permissionRationaleDialogBeforeDeniedText;
    this.permissionRationaleDialogList = permissionRationaleDialogList;
    this.permissionRationaleDialogTitle = permissionRationaleDialogTitle;
    this.permissionRationaleDialogTryAgainButton = permissionRationaleDialogTryAgainButton;
    this.permissionRationaleDialogUnderstandButton = permissionRationaleDialogUnderstandButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPermissionRationaleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, no attaching, and no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPermissionRationaleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns the layout's own root rather than the parent; with
    // attachToParent true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_permission_rationale_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPermissionRationaleDialogBinding bind(@NonNull View rootView) {
    // Assigned only on paths that break out of the block, which are the only paths reaching the
    // throw after it.
    int id;
    missingId: {
      // The lookup's return type is inferred from the variable, so a view with this ID that is not
      // a TextView fails with ClassCastException here.
      TextView permissionRationaleDialogAfterDeniedText = ViewBindings.findChildViewById(rootView, R.id.permission_rationale_dialog_after_denied_text);
      if (permissionRationaleDialogAfterDeniedText == null) {
        id = R.id.permission_rationale_dialog_after_denied_text;
        break missingId;
      }

      TextView permissionRationaleDialogBeforeDeniedText = ViewBindings.findChildViewById(rootView, R.id.permission_rationale_dialog_before_denied_text);
      if (permissionRationaleDialogBeforeDeniedText == null) {
        id = R.id.permission_rationale_dialog_before_denied_text;
        break missingId;
      }

      ListView permissionRationaleDialogList = ViewBindings.findChildViewById(rootView, R.id.permission_rationale_dialog_list);
      if (permissionRationaleDialogList == null) {
        id = R.id.permission_rationale_dialog_list;
        break missingId;
      }

      TextView permissionRationaleDialogTitle = ViewBindings.findChildViewById(rootView, R.id.permission_rationale_dialog_title);
      if (permissionRationaleDialogTitle == null) {
        id = R.id.permission_rationale_dialog_title;
        break missingId;
      }

      // The two buttons are checked last, so when any earlier lookup has failed they are never
      // looked up.
      Button permissionRationaleDialogTryAgainButton = ViewBindings.findChildViewById(rootView, R.id.permission_rationale_dialog_try_again_button);
      if (permissionRationaleDialogTryAgainButton == null) {
        id = R.id.permission_rationale_dialog_try_again_button;
        break missingId;
      }

      Button permissionRationaleDialogUnderstandButton = ViewBindings.findChildViewById(rootView, R.id.permission_rationale_dialog_understand_button);
      if (permissionRationaleDialogUnderstandButton == null) {
        id = R.id.permission_rationale_dialog_understand_button;
        break missingId;
      }

      // The root cast runs only after every child lookup succeeds.
      return new FragmentPermissionRationaleDialogBinding((LinearLayout) rootView,
          permissionRationaleDialogAfterDeniedText, permissionRationaleDialogBeforeDeniedText,
          permissionRationaleDialogList, permissionRationaleDialogTitle,
          permissionRationaleDialogTryAgainButton, permissionRationaleDialogUnderstandButton);
    }
    // Reports one ID only: with both the list and the understand button missing, the list comes
    // first in lookup order, so the message names permission_rationale_dialog_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
