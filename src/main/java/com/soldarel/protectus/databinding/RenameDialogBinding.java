/*
 * Wraps the rename_dialog layout so callers reach its LinearLayout root and the rename_dialog_name
 * EditText as typed fields. Both inflate overloads end in bind, which looks the EditText up under
 * the root. The constructor only stores what bind found, so every instance holds non-null views.
 */
package com.soldarel.protectus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarel.protectus.R;

public final class RenameDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText renameDialogName;

  private RenameDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText renameDialogName) {
    this.rootView = rootView;
    this.renameDialogName = renameDialogName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach forced to false, so the parent only supplies layout
    // params. Attaching happens through addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.rename_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenameDialogBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this block with its id recorded. The lines after the block
    // turn that id into a resource name for the exception.
    missingId: {
      EditText renameDialogName = ViewBindings.findChildViewById(rootView, R.id.rename_dialog_name);
      if (renameDialogName == null) {
        id = R.id.rename_dialog_name;
        break missingId;
      }
      return new RenameDialogBinding((LinearLayout) rootView, renameDialogName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
