/*
 * Wraps the fragment_tutorial_one layout, a ScrollView root holding a title, a description and a
 * skip button, as three final fields. inflate builds the view tree and passes the root to bind,
 * which looks the three children up by id and builds the holder only when all exist. Otherwise
 * bind throws a NullPointerException naming the first missing id.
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

public final class FragmentTutorialOneBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView tutorialOneDescription;

  @NonNull
  public final Button tutorialOneSkip;

  @NonNull
  public final TextView tutorialOneTitle;

  private FragmentTutorialOneBinding(@NonNull ScrollView rootView,
      @NonNull TextView tutorialOneDescription, @NonNull Button tutorialOneSkip,
      @NonNull TextView tutorialOneTitle) {
    this.rootView = rootView;
    this.tutorialOneDescription = tutorialOneDescription;
    this.tutorialOneSkip = tutorialOneSkip;
    this.tutorialOneTitle = tutorialOneTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here; addView does any attaching, so bind always
    // receives this layout's own ScrollView root.
    View root = inflater.inflate(R.layout.fragment_tutorial_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialOneBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order description, skip, title, and the first null stops them. If both
    // the skip button and the title are missing, the message names only tutorial_one_skip.
    missingId: {
      id = R.id.tutorial_one_description;
      TextView tutorialOneDescription = ViewBindings.findChildViewById(rootView, id);
      if (tutorialOneDescription == null) {
        break missingId;
      }

      id = R.id.tutorial_one_skip;
      Button tutorialOneSkip = ViewBindings.findChildViewById(rootView, id);
      if (tutorialOneSkip == null) {
        break missingId;
      }

      id = R.id.tutorial_one_title;
      TextView tutorialOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tutorialOneTitle == null) {
        break missingId;
      }

      // rootView must be a ScrollView, or this cast throws ClassCastException after all three
      // children were found.
      return new FragmentTutorialOneBinding((ScrollView) rootView, tutorialOneDescription,
          tutorialOneSkip, tutorialOneTitle);
    }
    // id still holds the value that failed, and getResourceName turns it into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
