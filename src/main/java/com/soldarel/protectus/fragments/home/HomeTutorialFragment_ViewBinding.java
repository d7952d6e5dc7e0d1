/*
 * Connects HomeTutorialFragment to an inflated layout and later undoes the connection. The
 * constructor looks up each required view by id in source and stores it on the target. It sets
 * click listeners that forward to the fragment's handler methods, and loads the tutorial strings
 * from resources. The four clickable views are also kept in this object's own fields so that
 * unbind can detach their listeners. unbind may run only once per binding: it clears target and
 * throws on any later call.
 */
package com.soldarel.protectus.fragments.home;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldarel.protectus.R;

public class HomeTutorialFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private HomeTutorialFragment target;

  /**
   * Held only so unbind can remove its listener, because the fragment has no field for the info
   * section.
   */
  private View viewHomeScreenInfoSection;

  private View viewHomeTutorialSkipButton;

  private View viewHomeTutorialFirstButton;

  private View viewHomeTutorialSecondButton;

  @UiThread
  public HomeTutorialFragment_ViewBinding(final HomeTutorialFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup requires the id to exist in source with the given type; the quoted description
    // names the field in the error raised when it does not.
    target.tutorialTitle = Utils.findRequiredViewAsType(source, R.id.home_tutorial_title, "field 'tutorialTitle'", TextView.class);
    target.tutorialTopLabel = Utils.findRequiredViewAsType(source, R.id.home_tutorial_top_label, "field 'tutorialTopLabel'", TextView.class);
    target.tutorialBottomLabel = Utils.findRequiredViewAsType(source, R.id.home_tutorial_bottom_label, "field 'tutorialBottomLabel'", TextView.class);
    target.tutorialOverlay = Utils.findRequiredView(source, R.id.home_screen_tutorial_overlay, "field 'tutorialOverlay'");
    // The button is found once, then cast for the field and reused for the listener; the
    // description covers both uses.
    view = Utils.findRequiredView(source, R.id.home_tutorial_first_button, "field 'tutorialFirstButton' and method 'onFirstButtonClick'");
    target.tutorialFirstButton = Utils.castView(view, R.id.home_tutorial_first_button, "field 'tutorialFirstButton'", Button.class);
    viewHomeTutorialFirstButton = view;
    // The debouncing listener filters out rapid repeat clicks before calling the fragment's
    // handler; the anonymous class captures target, which is why unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFirstButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_tutorial_second_button, "field 'tutorialSecondButton' and method 'onSecondButtonClick'");
    target.tutorialSecondButton = Utils.castView(view, R.id.home_tutorial_second_button, "field 'tutorialSecondButton'", Button.class);
    viewHomeTutorialSecondButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSecondButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_tutorial_skip_button, "field 'tutorialSkipButton' and method 'skipDemoClicked'");
    target.tutorialSkipButton = Utils.castView(view, R.id.home_tutorial_skip_button, "field 'tutorialSkipButton'", Button.class);
    viewHomeTutorialSkipButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skipDemoClicked();
      }
    });
    // These two views are bound as plain View with no listener, so the fragment can only show,
    // hide or position them.
    target.resetButton = Utils.findRequiredView(source, R.id.home_screen_reset_position_button, "field 'resetButton'");
    target.bottomButtonsContainer = Utils.findRequiredView(source, R.id.home_screen_buttons, "field 'bottomButtonsContainer'");
    // The info section gets a click handler but no field on the fragment, so its only reference
    // lives in viewHomeScreenInfoSection.
    view = Utils.findRequiredView(source, R.id.home_screen_info_section, "method 'onInfoSectionClick'");
    viewHomeScreenInfoSection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInfoSectionClick();
      }
    });

    // Strings are resolved once, from the source view's context, at bind time; a later
    // configuration change does not update them until a new binding is made.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.text11 = res.getString(R.string.demoTutorial_tut1l1);
    target.text12 = res.getString(R.string.demoTutorial_tut1l2);
    target.text13 = res.getString(R.string.demoTutorial_tut1l3);
    target.text14 = res.getString(R.string.demoTutorial_tut1l4);
    target.text21 = res.getString(R.string.demoTutorial_tut2l1);
    target.text22 = res.getString(R.string.demoTutorial_tut2l2);
    target.text41 = res.getString(R.string.demoTutorial_tut4l1);
    target.text42 = res.getString(R.string.demoTutorial_tut4l2);
    target.text51 = res.getString(R.string.demoTutorial_tut5l1);
    target.text61 = res.getString(R.string.demoTutorial_tut6l1);
    target.text62 = res.getString(R.string.demoTutorial_tut6l2);
    target.text63 = res.getString(R.string.demoTutorial_tut6l3);
    target.text71 = res.getString(R.string.demoTutorial_tut7l1);
    target.text72 = res.getString(R.string.demoTutorial_tut7l2);
    target.text73 = res.getString(R.string.demoTutorial_tut7l3);
    target.text81 = res.getString(R.string.demoTutorial_tut8l1);
    target.text91 = res.getString(R.string.demoTutorial_tut9l1);
    target.text101 = res.getString(R.string.demoTutorial_tut10l1);
    target.text102 = res.getString(R.string.demoTutorial_tut10l2);
    target.text103 = res.getString(R.string.demoTutorial_tut10l3);
    target.text111 = res.getString(R.string.demoTutorial_tut11l1);
    target.text112 = res.getString(R.string.demoTutorial_tut11l2);
    target.explore = res.getString(R.string.demoTutorial_explore);
    target.moreInfo = res.getString(R.string.demoTutorial_moreInfo);
    target.gotIt = res.getString(R.string.demoTutorial_gotIt);
    target.teenDrivingText = res.getString(R.string.demoTutorial_teenDriving);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTutorialFragment target = this.target;
    // A second unbind, or an unbind after a failed bind, finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first marks the binding as released before any per-view cleanup runs.
    this.target = null;

    // Nulls every view field so the fragment keeps no references into the released view hierarchy;
    // the string fields are left as they are.
    target.tutorialTitle = null;
    target.tutorialTopLabel = null;
    target.tutorialBottomLabel = null;
    target.tutorialOverlay = null;
    target.tutorialFirstButton = null;
    target.tutorialSecondButton = null;
    target.tutorialSkipButton = null;
    target.resetButton = null;
    target.bottomButtonsContainer = null;

    // Removes each listener before dropping the view, because the anonymous listeners hold target
    // and would otherwise keep the fragment reachable from the views.
    viewHomeScreenInfoSection.setOnClickListener(null);
    viewHomeScreenInfoSection = null;
    viewHomeTutorialSkipButton.setOnClickListener(null);
    viewHomeTutorialSkipButton = null;
    viewHomeTutorialFirstButton.setOnClickListener(null);
    viewHomeTutorialFirstButton = null;
    viewHomeTutorialSecondButton.setOnClickListener(null);
    viewHomeTutorialSecondButton = null;
  }
}
