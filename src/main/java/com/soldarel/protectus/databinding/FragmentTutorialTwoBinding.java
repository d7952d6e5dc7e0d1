/*
 * Wraps the fragment_tutorial_two layout, a LinearLayout root with ten children, as final fields:
 * two containers, a title, a description, five item texts and a skip button. inflate builds the
 * views and passes the root to bind. bind looks each child up by id in the alphabetical order of
 * the id names, and constructs the holder only when all ten are found. The first id that comes
 * back null is named in a NullPointerException, and later lookups are skipped.
 */
package com.soldarel.protectus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarel.protectus.R;

public final class FragmentTutorialTwoBinding implements ViewBinding {
  /**
   * Same class as two of the child fields, but never looked up by id: bind receives it as rootView
   * and casts it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentTutorialTwoPushContainer;

  @NonNull
  public final TextView tutorialTwoDescription;

  @NonNull
  public final LinearLayout tutorialTwoIconsContainer;

  /**
   * The five item texts are separate fields, each with its own id and its own null check in bind,
   * not a list.
   */
  @NonNull
  public final TextView tutorialTwoItemFive;

  @NonNull
  public final TextView tutorialTwoItemFour;

  @NonNull
  public final TextView tutorialTwoItemOne;

  @NonNull
  public final TextView tutorialTwoItemThree;

  @NonNull
  public final TextView tutorialTwoItemTwo;

  @NonNull
  public final Button tutorialTwoSkip;

  @NonNull
  public final TextView tutorialTwoTitle;

  private FragmentTutorialTwoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentTutorialTwoPushContainer,
      @NonNull TextView tutorialTwoDescription, @NonNull LinearLayout tutorialTwoIconsContainer,
      @NonNull TextView tutorialTwoItemFive, @NonNull TextView tutorialTwoItemFour,
      @NonNull TextView tutorialTwoItemOne, @NonNull TextView tutorialTwoItemThree,
      @NonNull TextView tutorialTwoItemTwo, @NonNull Button tutorialTwoSkip,
      @NonNull TextView tutorialTwoTitle) {
    this.rootView = rootView;
    this.fragmentTutorialTwoPushContainer = fragmentTutorialTwoPushContainer;
    this.tutorialTwoDescription = tutorialTwoDescription;
    this.tutorialTwoIconsContainer = tutorialTwoIconsContainer;
    this.tutorialTwoItemFive = tutorialTwoItemFive;
    this.tutorialTwoItemFour = tutorialTwoItemFour;
    this.tutorialTwoItemOne = tutorialTwoItemOne;
    this.tutorialTwoItemThree = tutorialTwoItemThree;
    this.tutorialTwoItemTwo = tutorialTwoItemTwo;
    this.tutorialTwoSkip = tutorialTwoSkip;
    this.tutorialTwoTitle = tutorialTwoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters; addView does any attaching, so bind always gets
    // this layout's own LinearLayout root.
    View root = inflater.inflate(R.layout.fragment_tutorial_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialTwoBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was not found.
    int id;
    // Because the lookup order follows the id names, the items are checked five, four, one, three,
    // two. If tutorial_two_item_two and tutorial_two_item_four are both missing, the message names
    // tutorial_two_item_four, since it is checked first.
    missingId: {
      id = R.id.fragment_tutorial_two_push_container;
      // The found view is cast to LinearLayout on assignment. A view of another class under this
      // id throws ClassCastException instead of the missing-id error.
      LinearLayout fragmentTutorialTwoPushContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTutorialTwoPushContainer == null) {
        break missingId;
      }

      id = R.id.tutorial_two_description;
      TextView tutorialTwoDescription = ViewBindings.findChildViewById(rootView, id);
      if (tutorialTwoDescription == null) {
        break missingId;
      }

      id = R.id.tutorial_two_icons_container;
      LinearLayout tutorialTwoIconsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tutorialTwoIconsContainer == null) {
        break missingId;
      }

      id = R.id.tutorial_two_item_five;
      TextView tutorialTwoItemFive = ViewBindings.findChildViewById(rootView, id);
      if (tutorialTwoItemFive == null) {
        break missingId;
      }

      id = R.id.tutorial_two_item_four;
      TextView tutorialTwoItemFour = ViewBindings.findChildViewById(rootView, id);
      if (tutorialTwoItemFour == null) {
        break missingId;
      }

      id = R.id.tutorial_two_item_one;
      TextView tutorialTwoItemOne = ViewBindings.findChildViewById(rootView, id);
      if (tutorialTwoItemOne == null) {
        break missingId;
      }

      id = R.id.tutorial_two_item_three;
      TextView tutorialTwoItemThree = ViewBindings.findChildViewById(rootView, id);
      if (tutorialTwoItemThree == null) {
        break missingId;
      }

      id = R.id.tutorial_two_item_two;
      TextView tutorialTwoItemTwo = ViewBindings.findChildViewById(rootView, id);
      if (tutorialTwoItemTwo == null) {
        break missingId;
      }

      id = R.id.tutorial_two_skip;
      // Cast to Button as it is assigned; a plain TextView under this id would fail with
      // ClassCastException.
      Button tutorialTwoSkip = ViewBindings.findChildViewById(rootView, id);
      if (tutorialTwoSkip == null) {
        break missingId;
      }

      id = R.id.tutorial_two_title;
      TextView tutorialTwoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tutorialTwoTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws after all ten children were found.
      return new FragmentTutorialTwoBinding((LinearLayout) rootView,
          fragmentTutorialTwoPushContainer, tutorialTwoDescription, tutorialTwoIconsContainer,
          tutorialTwoItemFive, tutorialTwoItemFour, tutorialTwoItemOne, tutorialTwoItemThree,
          tutorialTwoItemTwo, tutorialTwoSkip, tutorialTwoTitle);
    }
    // getResourceName turns the failing id into its package:type/entry name, and that name is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
