/*
 * Wraps the fragment_tutorial_three layout, a ScrollView root holding a title, a description, a
 * more-info button and a finish button, as four final fields. inflate builds the views and passes
 * the root to bind. bind resolves each child by id, and builds the holder only when all four are
 * present. Otherwise it throws a NullPointerException naming the first missing id.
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

public final class FragmentTutorialThreeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button tutorialMoreInfoButton;

  @NonNull
  public final TextView tutorialThreeDescription;

  @NonNull
  public final Button tutorialThreeFinish;

  @NonNull
  public final TextView tutorialThreeTitle;

  private FragmentTutorialThreeBinding(@NonNull ScrollView rootView,
      @NonNull Button tutorialMoreInfoButton, @NonNull TextView tutorialThreeDescription,
      @NonNull Button tutorialThreeFinish, @NonNull TextView tutorialThreeTitle) {
    this.rootView = rootView;
    this.tutorialMoreInfoButton = tutorialMoreInfoButton;
    this.tutorialThreeDescription = tutorialThreeDescription;
    this.tutorialThreeFinish = tutorialThreeFinish;
    this.tutorialThreeTitle = tutorialThreeTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters; an attachToParent of true needs a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_tutorial_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialThreeBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it identifies the missing view.
    int id;
    // Lookups run more-info button, description, finish, title, and stop at the first null. If the
    // description and the title are both absent, only tutorial_three_description is reported.
    missingId: {
      id = R.id.tutorial_more_info_button;
      Button tutorialMoreInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (tutorialMoreInfoButton == null) {
        break missingId;
      }

      id = R.id.tutorial_three_description;
      TextView tutorialThreeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tutorialThreeDescription == null) {
        break missingId;
      }

      id = R.id.tutorial_three_finish;
      // The two buttons are separate fields with separate ids; each is cast to Button as it is
      // assigned, so a view of another class under either id throws ClassCastException.
      Button tutorialThreeFinish = ViewBindings.findChildViewById(rootView, id);
      if (tutorialThreeFinish == null) {
        break missingId;
      }

      id = R.id.tutorial_three_title;
      TextView tutorialThreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tutorialThreeTitle == null) {
        break missingId;
      }

      // The ScrollView cast happens only after all four lookups succeed.
      return new FragmentTutorialThreeBinding((ScrollView) rootView, tutorialMoreInfoButton,
          tutorialThreeDescription, tutorialThreeFinish, tutorialThreeTitle);
    }
    // getResourceName turns the failing id into its package:type/entry name, which completes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
