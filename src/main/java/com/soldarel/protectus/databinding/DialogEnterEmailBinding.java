/*
 * Binds the dialog_enter_email layout: a LinearLayout root with an email EditText and cancel and
 * save buttons. inflate builds the tree and passes its root to bind. bind looks up the three
 * children in order and fails on the first one missing. The root itself is also exposed as
 * profileDialog.
 */
package com.soldarel.protectus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarel.protectus.R;

public final class DialogEnterEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogEnterEmailCancel;

  @NonNull
  public final EditText dialogEnterEmailEmail;

  @NonNull
  public final Button dialogEnterEmailSave;

  /**
   * The same object as the root, so profileDialog and getRoot always return one view.
   */
  @NonNull
  public final LinearLayout profileDialog;

  /**
   * Private, so every instance comes from bind after its checks.
   */
  private DialogEnterEmailBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogEnterEmailCancel, @NonNull EditText dialogEnterEmailEmail,
      @NonNull Button dialogEnterEmailSave, @NonNull LinearLayout profileDialog) {
    this.rootView = rootView;
    this.dialogEnterEmailCancel = dialogEnterEmailCancel;
    this.dialogEnterEmailEmail = dialogEnterEmailEmail;
    this.dialogEnterEmailSave = dialogEnterEmailSave;
    this.profileDialog = profileDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters to the inflater; addView attaches when asked and
   * needs a non-null parent.
   */
  @NonNull
  public static DialogEnterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_enter_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a LinearLayout root that holds the cancel, email and save ids.
   */
  @NonNull
  public static DialogEnterEmailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // A null lookup breaks here with id still set to the failing view. For example, if cancel is
    // found but the email field is not, the message names dialog_enter_email_email and the save
    // button is never searched for.
    missingId: {
      id = R.id.dialog_enter_email_cancel;
      Button dialogEnterEmailCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogEnterEmailCancel == null) {
        break missingId;
      }

      id = R.id.dialog_enter_email_email;
      EditText dialogEnterEmailEmail = ViewBindings.findChildViewById(rootView, id);
      if (dialogEnterEmailEmail == null) {
        break missingId;
      }

      id = R.id.dialog_enter_email_save;
      Button dialogEnterEmailSave = ViewBindings.findChildViewById(rootView, id);
      if (dialogEnterEmailSave == null) {
        break missingId;
      }

      // No lookup is needed because this view is the root itself, so it cannot be missing once
      // rootView is non-null.
      LinearLayout profileDialog = (LinearLayout) rootView;

      return new DialogEnterEmailBinding((LinearLayout) rootView, dialogEnterEmailCancel,
          dialogEnterEmailEmail, dialogEnterEmailSave, profileDialog);
    }
    // Resolves the id to its resource name for the message, and throws Resources.NotFoundException
    // if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
