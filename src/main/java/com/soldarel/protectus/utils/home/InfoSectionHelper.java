/*
 * Controls the home screen's info section, which shows a plain message, the latest vehicle
 * location, or a blinking warning about the account state. The section can also be expanded or
 * contracted with an animation. create binds the views and records the collapsed height, the
 * measured full height, and the margins of the buttons and map selectors.
 * startIntoSectionAnimation interpolates the section height and both margins together from those
 * values. infoSectionExpanded holds the target state and infoSectionAnimation holds any pending
 * animation, which start re-runs toward the target. The content setters switch which child views
 * are visible and recolour the section.
 */
package com.soldarel.protectus.utils.home;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindColor;
import butterknife.BindInt;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.soldarel.protectus.R;
import com.soldarel.protectus.api.domain.Location;
import com.soldarel.protectus.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class InfoSectionHelper implements HomeHelper {

  private static final String TAG = "com.soldarel.protectus.utils.home.InfoSectionHelper";

  @BindView(R.id.home_screen_info_text)
  TextView infoText;
  @BindView(R.id.home_screen_info_container)
  LinearLayout infoContainer;
  @BindView(R.id.home_screen_info_section)
  LinearLayout infoSection;
  @BindView(R.id.home_screen_info_icon)
  AppCompatImageView infoIcon;
  @BindView(R.id.home_screen_address)
  TextView addressText;
  @BindView(R.id.home_screen_vehicle_and_time)
  TextView vehicleAndTimeText;
  @BindView(R.id.home_screen_coordinates)
  LinearLayout coordinatesContainer;
  @BindView(R.id.home_screen_latitude)
  TextView latitudeText;
  @BindView(R.id.home_screen_longitude)
  TextView longitudeText;
  @BindView(R.id.home_screen_buttons)
  RelativeLayout buttonsView;
  @BindView(R.id.home_map_select_buttons)
  LinearLayout homeMapSelectButtons;

  @BindInt(R.integer.duration_long)
  int longAnimationDuration;

  @BindColor(R.color.red)
  int red;
  @BindColor(R.color.orange)
  int orange;
  @BindColor(R.color.white)
  int white;
  @BindColor(R.color.gray)
  int gray;
  @BindColor(R.color.background)
  int background;

  @BindString(R.string.common_pausedAccount)
  String pausedString;
  @BindString(R.string.homeScreen_frozen)
  String frozenString;
  @BindString(R.string.homeScreen_extendSubscription)
  String extendSubscriptionString;
  @BindString(R.string.homeScreen_resumeSubscription)
  String resumeSubscriptionString;
  @BindString(R.string.homeScreen_resolvePaymentProblem)
  String resolvePaymentProblemString;
  @BindString(R.string.homeScreen_paymentProblem)
  String paymentProblemString;
  @BindString(R.string.homeScreen_noFirstFix)
  String noGpsFixString;
  @BindString(R.string.dashboard_today)
  String todayString;
  @BindString(R.string.homeScreen_daysLeft)
  String daysLeftString;



  /**
   * The target state set by the last toggle; it also decides how many address lines are shown.
   */
  private boolean infoSectionExpanded;
  /**
   * The collapsed height, taken from the layout params; the expanded height is measured from the
   * wrapped content and stored in infoSectionMaxHeight.
   */
  private int infoSectionHeight;
  private int infoSectionMaxHeight;
  private int visibleButtonsBottomMargin;
  private int hiddenButtonsBottomMargin;
  private int visibleMapSelectorsBottomMargin;
  private int hiddenMapSelectorsBottomMargin;
  private ViewPropertyAnimator coordinatesAnimation;
  private Animation infoSectionAnimation;

  private Unbinder unbinder;

  private Animation alpha;

  @Override
  public void pause() {
    if (infoSectionAnimation != null) {
      infoSectionAnimation.cancel();
    }

    if (coordinatesAnimation != null) {
      coordinatesAnimation.cancel();
    }

    // Stops the warning blink started by setWarning.
    infoIcon.clearAnimation();
  }

  @Override
  public void stop() {
    // ButterKnife clears the bound view fields here, so the other methods need create to run again
    // before they touch views.
    if (unbinder != null) {
      unbinder.unbind();
    }
  }

  @Override
  public void create(View contentView) {
    unbinder = ButterKnife.bind(this, contentView);

    // The height math below treats this layout value as a pixel height.
    infoSectionHeight = infoSection.getLayoutParams().height;
    infoSection.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    infoSectionMaxHeight = infoSection.getMeasuredHeight();
    visibleButtonsBottomMargin = ((ViewGroup.MarginLayoutParams) buttonsView.getLayoutParams()).bottomMargin;
    // The growth distance between the two heights. Example: collapsed 100 px, measured 250 px and
    // a buttons margin of 20 give 150, so the buttons margin runs from 20 down to -130 while
    // expanding.
    hiddenButtonsBottomMargin = infoSectionMaxHeight - infoSectionHeight;
    if (homeMapSelectButtons != null) {
      ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) homeMapSelectButtons.getLayoutParams();
      // With a selector margin of 10 and the same growth of 150, this is 160; the selectors move
      // between margin 10 when collapsed and 170 when expanded.
      visibleMapSelectorsBottomMargin = infoSectionMaxHeight - infoSectionHeight + layoutParams.bottomMargin;
      hiddenMapSelectorsBottomMargin = layoutParams.bottomMargin;
    }
  }

  @Override
  public void start() {
    // A non-null field means an animation was pending at pause. It is rebuilt from the current
    // height toward the stored target; with nothing pending, nothing happens.
    if (infoSectionAnimation != null) {
      if (infoSectionExpanded) {
        expandInfoSection();
      } else {
        contractInfoSection();
      }
    }
  }

  public void setInfoText(String text) {
    infoText.setText(text);
    infoText.setVisibility(View.VISIBLE);
    infoContainer.setVisibility(View.GONE);
  }

  public void setExpired(Context context, Utils utils, int remainingDays) {
    // Expired reuses the frozen layout in orange with the real day count, while setFrozen below
    // shows 0 days in red.
    setFrozen(context, utils, remainingDays, orange);
  }

  public void setPaymentProblems(Context context) {
    setWarning(context, orange, paymentProblemString, resolvePaymentProblemString);
  }

  public void setFrozen(Context context, Utils utils) {
    setFrozen(context, utils, 0, red);
  }

  public void setPaused(Context context) {

    setWarning(context, orange, pausedString, resumeSubscriptionString);
  }

  public void setAddressText(String address) {
    addressText.setText(address);
    // Two lines when expanded, matching the maxLines set when the expand animation ends.
    addressText.setLines(infoSectionExpanded ? 2 : 1);
  }

  public void showByLocation(Utils utils, Location location, String vehicleName) {
    // Without a location only the address line changes, and the vehicle-time line and coordinates
    // keep their previous content.
    if (location == null) {
      setAddressText(noGpsFixString);
    } else {
      StringBuilder vehicleAndTime = new StringBuilder();
      // The line reads name, a dash, day and time, then a dash and the speed; the name part is
      // skipped when null, and the speed part when it is zero or less.
      if (vehicleName != null) {
        vehicleAndTime.append(vehicleName).append(" - ");
      }
      Locale defaultLocale = Locale.getDefault();
      // The today label replaces the date for fixes from today, and the time is appended either
      // way.
      if (utils.isToday(location.getTimestamp())) {
        vehicleAndTime.append(todayString);
      } else {
        vehicleAndTime.append(SimpleDateFormat.getDateInstance().format(location.getTimestamp()));
      }
      vehicleAndTime.append(" ").append(SimpleDateFormat.getTimeInstance().format(location.getTimestamp()));
      if (location.getSpeed() > 0) {
        // The speed is truncated to an int before formatting.
        vehicleAndTime.append(" - ").append(utils.createLocalSpeedString(location.getSpeed().intValue()));
      }
      vehicleAndTimeText.setText(vehicleAndTime.toString());
      vehicleAndTimeText.setVisibility(View.VISIBLE);
      vehicleAndTimeText.setTextColor(gray);
      coordinatesContainer.setVisibility(View.VISIBLE);
      // %f gives six decimal places, with the default locale's decimal separator.
      latitudeText.setText(String.format(defaultLocale, "%f", location.getLatitude()));
      longitudeText.setText(String.format(defaultLocale, "%f", location.getLongitude()));
    }
    // Both cases end here: show the container instead of plain text, restore the location icon and
    // normal background, and stop any warning blink.
    infoText.setVisibility(View.GONE);
    infoContainer.setVisibility(View.VISIBLE);
    infoIcon.setImageResource(R.drawable.icon_location);
    infoSection.setBackgroundColor(background);
    infoIcon.clearAnimation();
  }



  /**
   * Animates the section from its current height to actualMeasuredHeight and moves the buttons and
   * map-selector margins in step. It also fades the coordinates over the same duration. Because it
   * starts from the current height, a toggle during a running animation reverses from mid-way.
   */
  private void startIntoSectionAnimation(int actualMeasuredHeight, final boolean expandInfoSection) {
    ViewGroup.LayoutParams layoutParams = infoSection.getLayoutParams();
    final int currentHeight = layoutParams.height;
    int maxGrowth = actualMeasuredHeight - currentHeight;
    Log.v(
        TAG, String.format("Animating info section: %s", maxGrowth));
    final int growthDistance = maxGrowth;

    infoSectionAnimation =
        new Animation() {
          @Override
          protected void applyTransformation(float interpolatedTime, Transformation t) {
            // interpolatedTime runs from 0 to 1, so growing 150 px from 100 gives 175 px at 0.5;
            // growthDistance is negative when contracting.
            infoSection.getLayoutParams().height = currentHeight + (int) (growthDistance * interpolatedTime);
            infoSection.requestLayout();

            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) buttonsView.getLayoutParams();
            ViewGroup.MarginLayoutParams mapSelectButtonsLayoutParams = null;
            if (homeMapSelectButtons != null) {
              mapSelectButtonsLayoutParams = (ViewGroup.MarginLayoutParams) homeMapSelectButtons.getLayoutParams();
            }
            if (expandInfoSection) {
              layoutParams.bottomMargin =
                  visibleButtonsBottomMargin - (int) (hiddenButtonsBottomMargin * interpolatedTime);
              if (mapSelectButtonsLayoutParams != null) {
                mapSelectButtonsLayoutParams.bottomMargin =
                    hiddenMapSelectorsBottomMargin + (int) (visibleMapSelectorsBottomMargin * interpolatedTime);
              }
            } else {
              // Contracting mirrors expanding, but these margins start at the fully expanded
              // values whatever the current height is, and end at the original margins.
              layoutParams.bottomMargin =
                  visibleButtonsBottomMargin
                      - hiddenButtonsBottomMargin
                      + (int) (hiddenButtonsBottomMargin * interpolatedTime);
              if (mapSelectButtonsLayoutParams != null) {
                mapSelectButtonsLayoutParams.bottomMargin =
                    (int) (hiddenMapSelectorsBottomMargin
                        + visibleMapSelectorsBottomMargin
                        - visibleMapSelectorsBottomMargin * interpolatedTime);
              }
            }

            // Only the buttons' params are reassigned; the selectors' params are changed in place.
            buttonsView.setLayoutParams(layoutParams);
          }

          @Override
          public boolean willChangeBounds() {
            // Tells the framework that this animation changes the view's bounds.
            return true;
          }
        };

    infoSectionAnimation.setAnimationListener(
        new Animation.AnimationListener() {
          @Override
          public void onAnimationStart(Animation animation) {}

          @Override
          public void onAnimationEnd(Animation animation) {
            // Clearing the field marks nothing as pending, so a later start does nothing.
            infoSectionAnimation = null;
            addressText.setMaxLines(expandInfoSection ? 2 : 1);
            addressText.setGravity(
                (expandInfoSection) ? Gravity.CENTER_VERTICAL : Gravity.NO_GRAVITY);
          }

          @Override
          public void onAnimationRepeat(Animation animation) {}
        });

    // Scale the duration by how much of the full height range is left to travel
    float animationRatio = (float) (infoSectionMaxHeight - currentHeight) / (infoSectionMaxHeight - infoSectionHeight);

    // Example with collapsed 100 and max 250: expanding from 100 gives ratio 1 and the full
    // duration. Contracting from 250 gives ratio 0, so the branch below uses 1 - 0, again the full
    // duration. Starting from 175 gives half in either direction. If both heights are equal and
    // the section sits at that height, the ratio is NaN and the cast yields 0 ms.
    int animationMillis = (int) (animationRatio * longAnimationDuration);
    if (!expandInfoSection) {
      animationMillis = (int) ((1 - animationRatio) * longAnimationDuration);
    }
    infoSectionAnimation.setDuration((long) animationMillis);

    infoSection.startAnimation(infoSectionAnimation);

    // Coordinates fade out on contract and in on expand, over the same duration as the section.
    coordinatesAnimation =
        coordinatesContainer
            .animate()
            .alpha(!expandInfoSection ? 0 : 1)
            .setDuration((long) animationMillis)
            .withLayer();
  }

  private void expandInfoSection() {
    Log.v(TAG, "Expanding info section");
    startIntoSectionAnimation(infoSectionMaxHeight, true);
  }

  private void contractInfoSection() {
    Log.v(TAG, "Contracting info section");
    startIntoSectionAnimation(infoSectionHeight, false);
  }

  public void toggleInfoSection() {
    // The flag flips first, so the new animation starts from wherever a running one left the
    // height.
    infoSectionExpanded = !infoSectionExpanded;

    if (infoSectionExpanded) {
      expandInfoSection();
    } else {
      contractInfoSection();
    }
  }

  private void setWarning(Context context, int color, String mainText,
                          String subText) {
    // Warning layout: the main text goes in the address line and the sub text in white in the
    // vehicle-time line, over the given colour. The icon blinks until showByLocation or pause
    // clears it.
    infoText.setVisibility(View.GONE);
    infoIcon.setImageResource(R.drawable.icon_warning);
    vehicleAndTimeText.setText(subText);
    vehicleAndTimeText.setTextColor(white);
    addressText.setText(mainText);
    infoContainer.setVisibility(View.VISIBLE);
    addressText.setVisibility(View.VISIBLE);
    vehicleAndTimeText.setVisibility(View.VISIBLE);
    infoSection.setBackgroundColor(color);
    Animation alpha = AnimationUtils.loadAnimation(context, R.anim.blink);
    infoIcon.startAnimation(alpha);
  }

  private void setFrozen(Context context, Utils utils, int remainingDays,
                         int color) {

    String subText;
    // Right-to-left locales get the count first. With 5 days that is (daysLeft 5) frozen instead
    // of frozen (5 daysLeft), built from the bound strings.
    boolean reverseText = utils.isRTL(Locale.getDefault());

    if (reverseText) {
      subText = String.format("(%s %d) %s", daysLeftString, remainingDays, frozenString);
    } else {
      subText = String.format("%s (%d %s)", frozenString, remainingDays, daysLeftString);
    }
    setWarning(context, color, frozenString, subText);
  }
}
