/*
 * Inflates or binds the home tutorial layout, a RelativeLayout root holding a tutorial overlay, a
 * title and two labels, three buttons and two nested layouts. Both inflate overloads delegate to
 * bind, which looks up all nine required children in a fixed order and either builds the binding
 * with every field set or throws naming the first child it could not find. Because the constructor
 * is private, every instance comes from bind, so the public fields are never null.
 */
package com.soldarel.protectus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarel.protectus.R;
import com.soldarel.protectus.views.homeTutorial.TutorialOverlay;

/**
 * Binding for the home tutorial layout.
 */
public final class FragmentHomeTutorialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TutorialOverlay homeScreenTutorialOverlay;

  @NonNull
  public final TextView homeTutorialBottomLabel;

  @NonNull
  public final Button homeTutorialFirstButton;

  @NonNull
  public final LinearLayout homeTutorialLayout;

  @NonNull
  public final Button homeTutorialSecondButton;

  @NonNull
  public final Button homeTutorialSkipButton;

  @NonNull
  public final RelativeLayout homeTutorialSkipLayout;

  @NonNull
  public final TextView homeTutorialTitle;

  @NonNull
  public final TextView homeTutorialTopLabel;

  /**
   * Takes the views already found by bind; it performs no lookups or checks itself.
   */
  private FragmentHomeTutorialBinding(@NonNull RelativeLayout rootView,
      @NonNull TutorialOverlay homeScreenTutorialOverlay,
      @NonNull TextView homeTutorialBottomLabel, @NonNull Button homeTutorialFirstButton,
      @NonNull LinearLayout homeTutorialLayout, @NonNull Button homeTutorialSecondButton,
      @NonNull Button homeTutorialSkipButton,
      @NonNull RelativeLayout homeTutorialSkipLayout, @NonNull TextView homeTutorialTitle,
      @NonNull TextView homeTutorialTopLabel) {
    this.rootView = rootView;
    this.homeScreenTutorialOverlay = homeScreenTutorialOverlay;
    this.homeTutorialBottomLabel = homeTutorialBottomLabel;
    this.homeTutorialFirstButton = homeTutorialFirstButton;
    this.homeTutorialLayout = homeTutorialLayout;
    this.homeTutorialSecondButton = homeTutorialSecondButton;
    this.homeTutorialSkipButton = homeTutorialSkipButton;
    this.homeTutorialSkipLayout = homeTutorialSkipLayout;
    this.homeTutorialTitle = homeTutorialTitle;
    this.homeTutorialTopLabel = homeTutorialTopLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root rather than the parent, which
    // bind needs; the parent only supplies layout params, and attaching via addView requires it to
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_home_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTutorialBinding bind(@NonNull View rootView) {
    // id is assigned only on the break paths, which are the only way control reaches the lines
    // after the block.
    int id;
    missingId: {
      // findChildViewById infers its return type from the variable, so a view with this ID but of
      // another class fails with ClassCastException here rather than in the missing-ID path.
      TutorialOverlay homeScreenTutorialOverlay = ViewBindings.findChildViewById(rootView, R.id.home_screen_tutorial_overlay);
      if (homeScreenTutorialOverlay == null) {
        id = R.id.home_screen_tutorial_overlay;
        break missingId;
      }

      // Each lookup follows the same pattern: search under the root, and on null record the ID and
      // leave the block, so no later lookups run.
      TextView homeTutorialBottomLabel = ViewBindings.findChildViewById(rootView, R.id.home_tutorial_bottom_label);
      if (homeTutorialBottomLabel == null) {
        id = R.id.home_tutorial_bottom_label;
        break missingId;
      }

      Button homeTutorialFirstButton = ViewBindings.findChildViewById(rootView, R.id.home_tutorial_first_button);
      if (homeTutorialFirstButton == null) {
        id = R.id.home_tutorial_first_button;
        break missingId;
      }

      LinearLayout homeTutorialLayout = ViewBindings.findChildViewById(rootView, R.id.home_tutorial_layout);
      if (homeTutorialLayout == null) {
        id = R.id.home_tutorial_layout;
        break missingId;
      }

      Button homeTutorialSecondButton = ViewBindings.findChildViewById(rootView, R.id.home_tutorial_second_button);
      if (homeTutorialSecondButton == null) {
        id = R.id.home_tutorial_second_button;
        break missingId;
      }

      Button homeTutorialSkipButton = ViewBindings.findChildViewById(rootView, R.id.home_tutorial_skip_button);
      if (homeTutorialSkipButton == null) {
        id = R.id.home_tutorial_skip_button;
        break missingId;
      }

      RelativeLayout homeTutorialSkipLayout = ViewBindings.findChildViewById(rootView, R.id.home_tutorial_skip_layout);
      if (homeTutorialSkipLayout == null) {
        id = R.id.home_tutorial_skip_layout;
        break missingId;
      }

      TextView homeTutorialTitle = ViewBindings.findChildViewById(rootView, R.id.home_tutorial_title);
      if (homeTutorialTitle == null) {
        id = R.id.home_tutorial_title;
        break missingId;
      }

      TextView homeTutorialTopLabel = ViewBindings.findChildViewById(rootView, R.id.home_tutorial_top_label);
      if (homeTutorialTopLabel == null) {
        id = R.id.home_tutorial_top_label;
        break missingId;
      }

      // The root cast assumes a RelativeLayout; it runs only after all nine lookups succeed, so a
      // missing child is reported before a wrong root type.
      return new FragmentHomeTutorialBinding((RelativeLayout) rootView, homeScreenTutorialOverlay,
          homeTutorialBottomLabel, homeTutorialFirstButton, homeTutorialLayout,
          homeTutorialSecondButton, homeTutorialSkipButton, homeTutorialSkipLayout,
          homeTutorialTitle, homeTutorialTopLabel);
    }
    // Only the first missing ID is reported: if both the skip button and the title are absent, the
    // skip button is checked earlier, so the message names home_tutorial_skip_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
