/*
 * Binds the fragment_activation_fragment_contacts layout: a LinearLayout root holding three
 * contact EditTexts and a next button. inflate creates the tree and passes its root to bind. bind
 * looks up the four children in field order and builds the binding only when all exist. Otherwise
 * it throws a NullPointerException naming the first missing view.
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

public final class FragmentActivationFragmentContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three contact fields are separate views, each looked up under its own id.
   */
  @NonNull
  public final EditText activationContact1;

  @NonNull
  public final EditText activationContact2;

  @NonNull
  public final EditText activationContact3;

  @NonNull
  public final Button activationNext;

  /**
   * Private, so instances exist only after bind has found all four views.
   */
  private FragmentActivationFragmentContactsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText activationContact1, @NonNull EditText activationContact2,
      @NonNull EditText activationContact3, @NonNull Button activationNext) {
    this.rootView = rootView;
    this.activationContact1 = activationContact1;
    this.activationContact2 = activationContact2;
    this.activationContact3 = activationContact3;
    this.activationNext = activationNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the caller to attach the returned root.
   */
  @NonNull
  public static FragmentActivationFragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters to the inflater. addView attaches when asked and
   * needs a non-null parent.
   */
  @NonNull
  public static FragmentActivationFragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_activation_fragment_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a LinearLayout root, since the cast at the end throws ClassCastException for any
   * other type.
   */
  @NonNull
  public static FragmentActivationFragmentContactsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // The block is left at the first null lookup. For example, if contacts 1 and 2 are found but
    // contact 3 is not, id still holds activation_contact_3, so that view is named and the next
    // button is never searched for.
    missingId: {
      id = R.id.activation_contact_1;
      EditText activationContact1 = ViewBindings.findChildViewById(rootView, id);
      if (activationContact1 == null) {
        break missingId;
      }

      id = R.id.activation_contact_2;
      EditText activationContact2 = ViewBindings.findChildViewById(rootView, id);
      if (activationContact2 == null) {
        break missingId;
      }

      id = R.id.activation_contact_3;
      EditText activationContact3 = ViewBindings.findChildViewById(rootView, id);
      if (activationContact3 == null) {
        break missingId;
      }

      id = R.id.activation_next;
      Button activationNext = ViewBindings.findChildViewById(rootView, id);
      if (activationNext == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded, so no field of the new binding is null.
      return new FragmentActivationFragmentContactsBinding((LinearLayout) rootView,
          activationContact1, activationContact2, activationContact3, activationNext);
    }
    // Resolves the failing id to its resource name for the message, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
