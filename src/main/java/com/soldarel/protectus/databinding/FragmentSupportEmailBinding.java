/*
 * Gives typed access to the fragment_support_email layout. inflate creates the views from the
 * layout, and bind finds the single required EditText under the LinearLayout root. bind returns
 * both views in a new instance, or throws a NullPointerException that names the missing ID.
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

public final class FragmentSupportEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText fragmentSupportEmailEdit;

  /**
   * Only bind calls this constructor, and only with a non-null EditText that was found under
   * rootView.
   */
  private FragmentSupportEmailBinding(@NonNull LinearLayout rootView,
      @NonNull EditText fragmentSupportEmailEdit) {
    this.rootView = rootView;
    this.fragmentSupportEmailEdit = fragmentSupportEmailEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only uses parent for layout params. Attaching is done
    // by the conditional addView below, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_support_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportEmailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null result from the single lookup breaks out to the error path with id already set. On
    // success, rootView is cast to LinearLayout, which throws ClassCastException for any other
    // root type.
    missingId: {
      id = R.id.fragment_support_email_edit;
      EditText fragmentSupportEmailEdit = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSupportEmailEdit == null) {
        break missingId;
      }

      return new FragmentSupportEmailBinding((LinearLayout) rootView, fragmentSupportEmailEdit);
    }
    // getResourceName turns the failed ID into a package:type/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
