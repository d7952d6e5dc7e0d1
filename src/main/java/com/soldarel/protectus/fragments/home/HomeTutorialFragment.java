/*
 * Runs a scripted, self-playing demo of the home screen: a fake car on the map is locked, driven,
 * put into follow mode, unlocked and driven again while fake push notifications are posted, and a
 * circular opening in a dark overlay moves to highlight the part being explained. The integer step
 * records the current stage, and the lock-button callback and the second-button click each read it
 * to decide which showN method runs next. Each showN method fades the old text out, swaps text and
 * views after a delay, then fades the new text in; timed actions are queued on one main-thread
 * handler so onDestroy can cancel them together. Reaching the finish step marks the tutorial as
 * seen in local storage; the first button then clears the fake notifications and hands control
 * back to the home activity.
 */
package com.soldarel.protectus.fragments.home;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.soldarel.protectus.R;
import com.soldarel.protectus.activities.BaseHomeActivity;
import com.soldarel.protectus.activities.DashboardActivity;
import com.soldarel.protectus.activities.WillItWorkActivity;
import com.soldarel.protectus.api.domain.Location;
import com.soldarel.protectus.api.domain.Lock;
import com.soldarel.protectus.api.domain.LockSource;
import com.soldarel.protectus.api.domain.NotificationAction;
import com.soldarel.protectus.models.PushNotification;
import com.soldarel.protectus.utils.home.BottomButtonsHelper;
import com.soldarel.protectus.utils.home.FollowModeHelper;
import com.soldarel.protectus.utils.home.InfoSectionHelper;
import com.soldarel.protectus.views.homeTutorial.TutorialOverlay;
import com.soldarel.protectus.x.push.PushNotificationHelper;
import com.soldarel.protectus.x.utils.LocalStorage;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The tutorial of the home screen.
 */
public class HomeTutorialFragment extends Hilt_HomeTutorialFragment implements BottomButtonsHelper.BottomButtonsCallback {

    /**
     * The full class name is used as the log tag.
     */
    private static final String TAG = HomeTutorialFragment.class.getName();
    /**
     * The vehicle name put into each fake push notification built by sendNotification.
     */
    private static final String VEHICLE_NAME = "Audi A4";

    /**
     * Passed to setDefaultZoom once the map is ready.
     */
    private static final float ZOOM = 14.5F;
    /**
     * Two of these in a row put a blank line between paragraphs of tutorial text.
     */
    private static final String nl = System.getProperty("line.separator");

    /**
     * Start point of the demo car, target of the reset button, and first point of the follow-mode
     * trail in step 3. It can be built in a static initializer only because getLocation is static.
     */
    private static final Location DEFAULT_LOCATION = getLocation(37.431635, -122.131050, 55d);

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroy.
     */
    private Unbinder unbinder;

    private final InfoSectionHelper infoSectionHelper = new InfoSectionHelper();
    /**
     * Receives this fragment as its callback, so lock, reset and dashboard button releases arrive
     * in onLockButtonUp, onResetButtonUp and onDashboardButtonUp.
     */
    private final BottomButtonsHelper bottomButtonsHelper = new BottomButtonsHelper(this);
    private final FollowModeHelper followModeHelper = new FollowModeHelper();

    /**
     * Current tutorial stage, 0 to 9. It starts at 0 for step 0, and each later showN method sets
     * it first, so button callbacks that arrive during a step's timed actions already see the new
     * value.
     */
    private int step = 0;

    /**
     * Bound to the main looper, so posted steps run on the UI thread. Every delayed tutorial
     * action goes through this handler so onDestroy can drop all of them at once.
     */
    private final Handler tutorialHandler = new Handler(Looper.getMainLooper());

    /**
     * Full display size in pixels and density, read once when the fragment is constructed. The
     * animate methods use them to place the overlay opening in pixel coordinates.
     */
    private final float width = Resources.getSystem().getDisplayMetrics().widthPixels;
    private final float height = Resources.getSystem().getDisplayMetrics().heightPixels;
    private final float scale = Resources.getSystem().getDisplayMetrics().density;

    /**
     * Sends the fake notifications of the drive steps and clears them all in endTutorial.
     */
    @Inject PushNotificationHelper pushNotificationHelper;
    /**
     * Records that the tutorial has been seen when the finish step is reached.
     */
    @Inject LocalStorage localStorage;

    /**
     * The string fields are filled by ButterKnife.bind in onCreateView and stay null until then.
     */
    @BindString(R.string.demoTutorial_tut1l1) String text11;
    @BindString(R.string.demoTutorial_tut1l2) String text12;
    @BindString(R.string.demoTutorial_tut1l3) String text13;
    @BindString(R.string.demoTutorial_tut1l4) String text14;

    @BindString(R.string.demoTutorial_tut2l1) String text21;
    @BindString(R.string.demoTutorial_tut2l2) String text22;

    @BindString(R.string.demoTutorial_tut4l1) String text41;
    @BindString(R.string.demoTutorial_tut4l2) String text42;

    @BindString(R.string.demoTutorial_tut5l1) String text51;

    @BindString(R.string.demoTutorial_tut6l1) String text61;
    @BindString(R.string.demoTutorial_tut6l2) String text62;
    @BindString(R.string.demoTutorial_tut6l3) String text63;

    @BindString(R.string.demoTutorial_tut7l1) String text71;
    @BindString(R.string.demoTutorial_tut7l2) String text72;
    @BindString(R.string.demoTutorial_tut7l3) String text73;

    @BindString(R.string.demoTutorial_tut8l1) String text81;

    @BindString(R.string.demoTutorial_tut9l1) String text91;

    @BindString(R.string.demoTutorial_tut10l1) String text101;
    @BindString(R.string.demoTutorial_tut10l2) String text102;
    @BindString(R.string.demoTutorial_tut10l3) String text103;

    @BindString(R.string.demoTutorial_tut11l1) String text111;
    @BindString(R.string.demoTutorial_tut11l2) String text112;

    @BindString(R.string.demoTutorial_explore) String explore;
    @BindString(R.string.demoTutorial_moreInfo) String moreInfo;
    @BindString(R.string.demoTutorial_gotIt) String gotIt;
    @BindString(R.string.demoTutorial_teenDriving) String teenDrivingText;

    /**
     * Bound in onCreateView. tutorialOverlay is cast to TutorialOverlay by each animate method.
     */
    @BindView(R.id.home_tutorial_title) TextView tutorialTitle;
    @BindView(R.id.home_tutorial_top_label) TextView tutorialTopLabel;
    @BindView(R.id.home_tutorial_bottom_label) TextView tutorialBottomLabel;
    @BindView(R.id.home_screen_tutorial_overlay) View tutorialOverlay;
    @BindView(R.id.home_tutorial_first_button) Button tutorialFirstButton;
    @BindView(R.id.home_tutorial_second_button) Button tutorialSecondButton;
    @BindView(R.id.home_tutorial_skip_button) Button tutorialSkipButton;
    @BindView(R.id.home_screen_reset_position_button) View resetButton;
    @BindView(R.id.home_screen_buttons) View bottomButtonsContainer;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The layout is inflated without attaching, because onCreateView must return the view for
        // the framework to attach.
        final View view = inflater.inflate(R.layout.fragment_home_tutorial, container, false);

        // initMap runs before binding; onMapReady later starts the tutorial itself.
        this.initMap(view, savedInstanceState);

        // Binding must come before the helpers and before any step runs, because the steps read
        // the bound text fields and views.
        unbinder = ButterKnife.bind(this, view);

        infoSectionHelper.create(view);
        infoSectionHelper.setInfoText(getString(R.string.homeScreen_tapHere));

        bottomButtonsHelper.create(view);
        followModeHelper.create(view);

        return view;
    }

    @Override
    public void onResume() {
        // The helpers are started after super.onResume and paused after super.onPause, matching
        // the fragment's visible lifetime.
        Log.v(TAG, "Resuming");
        super.onResume();
        bottomButtonsHelper.start();
        infoSectionHelper.start();
    }

    @Override
    public void onPause() {
        Log.v(TAG, "Pausing");
        super.onPause();
        bottomButtonsHelper.pause();
        infoSectionHelper.pause();
    }

    /**
     * Entry point of the tutorial: once the map can be drawn on, it places the car, fixes the zoom
     * and runs step 0.
     */
    @Override
    protected void onMapReady() {

        // Show the reset button once the map is moved
        map.setOnCameraGestureMoveStartedListener(() -> {
            // The listener returns null as the callback needs a return value; its only effect is
            // to show the reset button.
            bottomButtonsHelper.showResetButton(true);
            return null;
        });

        // Block users from using the map
        mapHelper.setUserGestures(false);

        mapHelper.zoomCenterMap(DEFAULT_LOCATION);
        mapHelper.drawCar(getContext(), DEFAULT_LOCATION);

        mapHelper.zoomCenterMap(DEFAULT_LOCATION);
        mapHelper.setDefaultZoom(ZOOM);

        show0ExplainLock();
    }

    @Override
    public void onDestroy() {
        // Pending steps are removed before unbinding so no queued lambda touches views after
        // ButterKnife has cleared them.
        super.onDestroy();

        tutorialHandler.removeCallbacksAndMessages(null);

        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onStart() {
        Log.v(TAG, "On start");
        super.onStart();
    }

    @Override
    public void onLockButtonUp() {
        Log.v(TAG, "Lock button up");

        // Only steps 0, 4 and 5 react to the lock button; at any other step the press is ignored.
        // At step 4, step 5 starts only when the follow-mode dialog's click listener fires.
        switch (step) {
            case 0:
                show1UnderstandLock();
                break;
            case 4:
                followModeHelper.showClearFollowModeDialog(getContext(),
                        null,
                        (dialog, which) -> show5ExplainUnlock()
                );
                break;
            case 5:
                show6ExplainTeenDriving();
                break;
        }
    }

    @Override
    public void onResetButtonUp() {
        Log.v(TAG, "Reset up");
        mapHelper.zoomCenterMap(DEFAULT_LOCATION);
        bottomButtonsHelper.showResetButton(false);
        showFinish();
    }

    @Override
    public void onDashboardButtonUp() {
        // Do nothing
    }

    /**
     * Redirect the user to the login screen
     */
    @OnClick(R.id.home_screen_info_section)
    protected void onInfoSectionClick() {
        // Opens DashboardActivity with a SHOW_LOGIN extra whose value is empty, so only the key's
        // presence carries information.
        Log.v(TAG, "Redirecting to login screen");

        final Activity activity = getActivity();
        final Intent intent = new Intent(activity, DashboardActivity.class);
        intent.putExtra("SHOW_LOGIN", "");
        startActivity(intent);
        // Must follow startActivity to replace the default transition with the slide animations.
        activity.overridePendingTransition(R.anim.slide_right_to_center, R.anim.slide_center_to_left);
    }

    @OnClick(R.id.home_tutorial_skip_button)
    protected void skipDemoClicked() {
        Log.v(TAG, "Skip demo clicked");
        showFinish();
    }

    @OnClick(R.id.home_tutorial_first_button)
    protected void onFirstButtonClick() {
        endTutorial();
    }

    @OnClick(R.id.home_tutorial_second_button)
    protected void onSecondButtonClick() {
        Log.v(TAG, "Second button click");

        // Only steps 1, 2, 3, 6, 7 and 9 react here: 1→2, 2→3, 3→4, 6→7, 7→8, and 9 opens more
        // info. Step 8 is left through the reset or skip button, and steps 4 and 5 through the
        // lock button.
        switch (step) {
            case 1:
                show2ExplainCarMoved();
                break;
            case 2:
                show3CarMoved();
                break;
            case 3:
                show4ExplainFollowMode();
                break;
            case 6:
                show7HarshEvents();
                break;
            case 7:
                show8ResetButton();
                break;
            case 9:
                showMoreInfo();
                break;
        }
    }

    /**
     * Step 0
     */
    private void show0ExplainLock() {
        // The car starts unlocked, out of follow mode and with no lock coordinates.
        final Lock lock = getLock(false, false, null, null);
        bottomButtonsHelper.setLock(lock);


        // Zero duration and delay hide at once any text still fully visible.
        hideAllText(0, 0);

        mapHelper.drawCar(getContext(), DEFAULT_LOCATION);
        mapHelper.zoomCenterMap(DEFAULT_LOCATION);
        animateToLockButton();


        // Three paragraphs separated by blank lines, with only the last one bold. For example,
        // parts "A", "B" and "C" with a one-character separator give "A\n\nB\n\nC", 9 characters:
        // normal over 0 to 8, bold over 8 to 9.
        final String resultString = text12 + nl + nl + text13 + nl + nl + text14;

        final SpannableString result = new SpannableString(resultString);

        result.setSpan(new StyleSpan(Typeface.NORMAL), 0, resultString.length() - text14.length(), 0);
        result.setSpan(new StyleSpan(Typeface.BOLD), resultString.length() - text14.length(), resultString.length(), 0);

        tutorialTitle.setText(text11.toUpperCase());
        tutorialTopLabel.setText(result);

        final ArrayList<Text> items = new ArrayList<>();
        items.add(Text.TITLE_LABEL);
        items.add(Text.TOP_LABEL);
        items.add(Text.SKIP_BUTTON);
        // Fades the title, top label and skip button in over 250 ms, starting after 250 ms.
        showText(250, 250, items);
    }

    /**
     * Step 1
     */
    private void show1UnderstandLock() {
        // Normal text, then a space, then the last sentence in bold, using the same span
        // arithmetic as step 0.
        step = 1;

        // Build the important text
        final String resultString = text21 + " " + text22;
        final SpannableString result = new SpannableString(resultString);

        result.setSpan(new StyleSpan(Typeface.NORMAL), 0, resultString.length() - text22.length(), 0);
        result.setSpan(new StyleSpan(Typeface.BOLD), resultString.length() - text22.length(), resultString.length(), 0);

        hideAllText(250, 0);
        // The bottom buttons are disabled while the overlay points at the car.
        runOnUiThread(() -> bottomButtonsContainer.setEnabled(false));

        // The 600 ms delay lets the 250 ms fade-out finish first, so the text and overlay change
        // while the labels are invisible.
        tutorialHandler.postDelayed(() -> {
            animateToVehicle();
            tutorialBottomLabel.setText(result);
            tutorialSecondButton.setText(gotIt);
        }, 600);

        // Show text
        final ArrayList<Text> items = new ArrayList<>();
        items.add(Text.BOTTOM_LABEL);
        items.add(Text.SECOND_BUTTON);
        // The fade-in starts after 1200 ms, well after the text swap at 600 ms.
        showText(250, 1200, items);

        // Lock the vehicle
        tutorialHandler.postDelayed(() -> {
            final Lock lock = getLock(true, false, null, null);
            bottomButtonsHelper.setLock(lock);
        }, 1200);
    }

    /**
     * Step 2
     */
    private void show2ExplainCarMoved() {
        step = 2;

        // Build the important text
        final String resultString = text41 + " " + text42;
        final SpannableString result = new SpannableString(resultString);

        result.setSpan(new StyleSpan(Typeface.NORMAL), 0, resultString.length() - text42.length(), 0);
        result.setSpan(new StyleSpan(Typeface.BOLD), resultString.length() - text42.length(), resultString.length(), 0);

        hideAllText(250, 0);

        tutorialHandler.postDelayed(() -> {
            animateToVehicle();
            tutorialBottomLabel.setText(result);
            // The first button is removed from the layout until showFinish makes it visible again.
            tutorialFirstButton.setVisibility(View.GONE);
        }, 600);

        // Show text
        final ArrayList<Text> items = new ArrayList<>();
        items.add(Text.BOTTOM_LABEL);
        items.add(Text.SECOND_BUTTON);
        showText(250, 1200, items);
    }

    /**
     * Step 3
     */
    private void show3CarMoved() {
        // Plays a simulated drive: engine start at 1 s, car moves at 4 s and 6 s, a vehicle-moved
        // notification and follow mode at 8 s, and at 9 s the last move plus the text fade-in.
        step = 3;

        final String text = gotIt;

        hideAllText(250, 0);
        animateToVehicleExpand();

        tutorialHandler.postDelayed(() -> {
            tutorialBottomLabel.setText(text51);
            tutorialSecondButton.setText(text);

            // The skip button is made invisible and untappable for the whole drive; it is enabled
            // again only in the 9 s action.
            tutorialSkipButton.setAlpha(0);
            tutorialSkipButton.setEnabled(false);
        }, 600);

        // Show text
        final ArrayList<Text> items = new ArrayList<>();
        items.add(Text.BOTTOM_LABEL);
        items.add(Text.SECOND_BUTTON);
        items.add(Text.SKIP_BUTTON);

        // Trail shared by the timed lambdas. Point 2 is drawn but never added, so the trail ends
        // with four points: default, 1, 3 and 4.
        final List<Location> locations = new ArrayList<>(6);
        locations.add(DEFAULT_LOCATION);

        // Start engine
        tutorialHandler.postDelayed(() -> sendNotification(NotificationAction.ENGINE_STARTED, DEFAULT_LOCATION.getLatitude(), DEFAULT_LOCATION.getLongitude()), 1000);

        // Update point 1
        tutorialHandler.postDelayed(() -> {
            final Location location = getLocation(37.432240, -122.130011, 55d);
            mapHelper.drawCar(getContext(), location);
            mapHelper.zoomCenterMap(location);
            locations.add(location);
        }, 4000);

        // Update point 2
        tutorialHandler.postDelayed(() -> {
            final Location location = getLocation(37.432598, -122.129335, 55d);
            mapHelper.drawCar(getContext(), location);
            mapHelper.zoomCenterMap(location);
        }, 6000);

        // Update point 3
        tutorialHandler.postDelayed(() -> {
            final Location location = getLocation(37.433731, -122.127372, 55d);
            sendNotification(NotificationAction.VEHICLE_MOVED, location.getLatitude(), location.getLongitude());
            mapHelper.drawCar(getContext(), location);
            mapHelper.zoomCenterMap(location);

            locations.add(location);

            // Put the vehicle into follow mode
            bottomButtonsHelper.setLock(getLock(true, true, DEFAULT_LOCATION.getLatitude(), DEFAULT_LOCATION.getLongitude()));

            // The trail is drawn only after the lock state says follow mode, and redrawn at 9 s
            // with the extra point.
            mapHelper.drawFollowMode(locations);
            followModeHelper.start();
        }, 8000);

        // Update point 4
        tutorialHandler.postDelayed(() -> {
            final Location location = getLocation(37.434540, -122.125881, 55d);
            mapHelper.drawCar(getContext(), location);
            mapHelper.zoomCenterMap(location);

            locations.add(location);
            mapHelper.drawFollowMode(locations);

            animateToVehicle();

            // The fade-in starts 500 ms later, after the overlay has begun moving back to the car.
            showText(250, 500, items);
            tutorialSkipButton.setEnabled(true);
        }, 9000);
    }

    /**
     * Step 4
     */
    private void show4ExplainFollowMode() {
        // The only way on from this step is the lock button; onLockButtonUp then shows the
        // clear-follow-mode dialog.
        step = 4;

        // Build the text
        final String resultString = text61 + nl + nl + text62 + nl + nl + text63;
        final SpannableString result = new SpannableString(resultString);

        result.setSpan(new StyleSpan(Typeface.NORMAL), 0, resultString.length() - text63.length(), 0);
        result.setSpan(new StyleSpan(Typeface.BOLD), resultString.length() - text63.length(), resultString.length(), 0);

        animateToLockButton();
        hideAllText(250, 0);

        // The bottom buttons reappear so the lock button the text refers to can be pressed.
        tutorialHandler.postDelayed(() -> {
            tutorialTopLabel.setText(result);
            bottomButtonsContainer.setVisibility(View.VISIBLE);
        }, 250);

        // Show text
        final ArrayList<Text> items = new ArrayList<>();
        items.add(Text.TOP_LABEL);
        showText(250, 300, items);
    }

    /**
     * Step 5
     */
    private void show5ExplainUnlock() {
        // Timeline: at 1 s the follow mode and trail are cleared and the new text set; at 1.6 s
        // the overlay moves to the lock button, the buttons are re-enabled and the text fades in.
        step = 5;

        // Build the text
        final String resultString = text72 + nl + nl + text73;
        final SpannableString result = new SpannableString(resultString);

        result.setSpan(new StyleSpan(Typeface.NORMAL), 0, resultString.length() - text73.length(), 0);
        result.setSpan(new StyleSpan(Typeface.BOLD), resultString.length() - text73.length(), resultString.length(), 0);

        // Called directly, not through runOnUiThread, because it runs from the dialog's click
        // listener.
        bottomButtonsContainer.setEnabled(false);

        animateToVehicle();
        hideAllText(250, 0);

        tutorialHandler.postDelayed(() -> {
            // A locked, non-follow state whose coordinates are the car's last position from step
            // 3, point 4.
            final Lock lock = getLock(true, false, 37.434540, -122.125881);
            bottomButtonsHelper.setLock(lock);

            // Hide map stuff
            mapHelper.clearFollowMode();
            followModeHelper.stop();

            tutorialTitle.setText(text71.toUpperCase());
            tutorialTopLabel.setText(result);
        }, 1000);

        // Show text
        final ArrayList<Text> items = new ArrayList<>();
        items.add(Text.TITLE_LABEL);
        items.add(Text.TOP_LABEL);
        // The container is made visible at once but stays disabled until the 1.6 s action.
        bottomButtonsContainer.setVisibility(View.VISIBLE);
        tutorialHandler.postDelayed(() -> {
            animateToLockButton();
            bottomButtonsContainer.setEnabled(true);
            showText(250, 0, items);
        }, 1600);
    }

    /**
     * Step 6
     */
    private void show6ExplainTeenDriving() {
        step = 6;

        // Draw the car
        final Location location = getLocation(37.434540, -122.125881, 55d);
        // The car is redrawn at step 3's final point, where the step 7 drive starts.
        runOnUiThread(() -> mapHelper.drawCar(getContext(), location));

        animateToVehicle();
        hideAllText(250, 0);

        // Show text
        final ArrayList<Text> items = new ArrayList<>();
        items.add(Text.BOTTOM_LABEL);
        items.add(Text.SECOND_BUTTON);

        tutorialHandler.postDelayed(() -> {
            tutorialBottomLabel.setText(text81);
            tutorialSecondButton.setText(teenDrivingText.toUpperCase());
            // The bottom buttons are hidden for the rest of the drive steps.
            bottomButtonsContainer.setVisibility(View.GONE);

            showText(250, 250, items);
        }, 1000);
    }

    /**
     * Step 7
     */
    private void show7HarshEvents() {
        // Plays a second drive lasting 13 s: four event notifications at 1, 3, 5 and 8 s, plain
        // car moves at 10 and 11 s, then the overlay returns to the car and the text fades in.
        // Each notification carries its own coordinates, which at 1 s and 3 s differ from where
        // the car is drawn.
        step = 7;

        hideAllText(250, 0);
        animateToVehicleExpand();

        tutorialHandler.postDelayed(() -> {
            tutorialBottomLabel.setText(text91);
            tutorialSecondButton.setText(gotIt);

            bottomButtonsContainer.setVisibility(View.GONE);

            // Only the alpha is set here, so the skip button stays invisible until the final
            // fade-in includes it.
            tutorialSkipButton.setAlpha(0);
        }, 600);

        // Show text
        final ArrayList<Text> items = new ArrayList<>();
        items.add(Text.BOTTOM_LABEL);
        items.add(Text.SECOND_BUTTON);
        items.add(Text.SKIP_BUTTON);

        tutorialHandler.postDelayed(() -> {
            final Location location = getLocation(37.433230, -122.128207, 235d);
            mapHelper.drawCar(getContext(), location);
            mapHelper.zoomCenterMap(location);

            sendNotification(NotificationAction.HARSH_ACCELERATION, 37.433776, -122.129886);
        }, 1000);

        tutorialHandler.postDelayed(() -> {
            sendNotification(NotificationAction.HARSH_CORNERING, 37.432987, -122.128672);

            final Location location = getLocation(37.433315, -122.129165, 310d);
            mapHelper.drawCar(getContext(), location);
            mapHelper.zoomCenterMap(location);
        }, 3000);

        tutorialHandler.postDelayed(() -> {
            sendNotification(NotificationAction.SPEEDING, 37.434530, -122.131089);

            final Location location = getLocation(37.434530, -122.131089, 310d);
            mapHelper.drawCar(getContext(), location);
            mapHelper.zoomCenterMap(location);
        }, 5000);

        tutorialHandler.postDelayed(() -> {
            sendNotification(NotificationAction.HARSH_BRAKING, 37.434862, -122.131642);

            final Location location = getLocation(37.434862, -122.131642, 310d);
            mapHelper.drawCar(getContext(), location);
            mapHelper.zoomCenterMap(location);
        }, 8000);

        tutorialHandler.postDelayed(() -> {
            final Location location = getLocation(37.434581, -122.132112, 218d);
            mapHelper.drawCar(getContext(), location);
            mapHelper.zoomCenterMap(location);
        }, 10000);

        tutorialHandler.postDelayed(() -> {
            final Location location = getLocation(37.434202, -122.132463, 218d);
            mapHelper.drawCar(getContext(), location);
            mapHelper.zoomCenterMap(location);
        }, 11000);

        tutorialHandler.postDelayed(() -> {
            animateToVehicle();
            showText(250, 500, items);
        }, 13000);
    }

    /**
     * Step 8
     */
    private void show8ResetButton() {
        step = 8;

        // Build the text
        tutorialTitle.setText(text111);
        tutorialTitle.setTypeface(Typeface.DEFAULT_BOLD);
        tutorialTopLabel.setText(text112);

        // Show UI objects
        tutorialOverlay.setVisibility(View.VISIBLE);
        tutorialTopLabel.setVisibility(View.VISIBLE);
        tutorialSkipButton.setVisibility(View.VISIBLE);
        bottomButtonsContainer.setVisibility(View.VISIBLE);
        resetButton.setVisibility(View.VISIBLE);

        animateToResetButton();
        // Instant hide: every text view fully visible, including the title and top label just
        // filled, drops to zero before the fade-in starts.
        hideAllText(0, 0);

        // Show text
        final ArrayList<Text> items = new ArrayList<>();
        items.add(Text.TITLE_LABEL);
        items.add(Text.TOP_LABEL);
        items.add(Text.SKIP_BUTTON);
        showText(250, 250, items);

        // The car goes back to the default location, the same place onResetButtonUp recentres on.
        mapHelper.drawCar(getContext(), DEFAULT_LOCATION);
        mapHelper.zoomCenterMap(DEFAULT_LOCATION);
    }

    /**
     * Step 9
     */
    private void showFinish() {
        // Reached from the skip button, the reset button or step 8.
        step = 9;

        // Build the text
        final String resultString = text102 + nl + nl + text103;
        final SpannableString result = new SpannableString(resultString);

        result.setSpan(new StyleSpan(Typeface.NORMAL), 0, text102.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        result.setSpan(new StyleSpan(Typeface.BOLD), text102.length() + 2, resultString.length() - text103.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        animateToCenter();
        hideAllText(250, 0);

        // After the 250 ms fade-out, both buttons become visible with the explore and more-info
        // labels, while the skip button and bottom buttons are removed.
        tutorialHandler.postDelayed(() -> {
            tutorialFirstButton.setVisibility(View.VISIBLE);
            tutorialSecondButton.setVisibility(View.VISIBLE);

            bottomButtonsContainer.setVisibility(View.GONE);
            tutorialSkipButton.setVisibility(View.GONE);

            tutorialTitle.setText(text101.toUpperCase());
            tutorialTopLabel.setText(result);

            tutorialFirstButton.setText(explore.toUpperCase());
            tutorialSecondButton.setText(moreInfo.toUpperCase());

        }, 250);

        // Show text
        final ArrayList<Text> items = new ArrayList<>();
        items.add(Text.TITLE_LABEL);
        items.add(Text.TOP_LABEL);
        items.add(Text.FIRST_BUTTON);
        items.add(Text.SECOND_BUTTON);
        showText(250, 400, items);

        // Stored when the final screen appears, not when the user leaves it, so skip and reset
        // also count as having seen the tutorial.
        localStorage.setSeenHomeTutorial(true);
    }

    private void endTutorial() {
        // Removes the fake notifications posted during the drive steps.
        pushNotificationHelper.clearAll();

        animateExpandScreen();
        hideAllText(250, 0);

        tutorialSkipButton.setVisibility(View.GONE);

        final FragmentActivity activity = getActivity();
        // Refreshes the host when it is a BaseHomeActivity or a subclass; otherwise a new
        // BaseHomeActivity is started.
        if (activity instanceof BaseHomeActivity) {
            ((BaseHomeActivity) activity).refresh();
        }
        else {
            startActivity(new Intent(getContext(), BaseHomeActivity.class));
        }
    }

    private void showMoreInfo() {
        endTutorial();

        // REORDER_TO_FRONT brings an existing WillItWorkActivity in the task to the front instead
        // of creating a second one.
        final Intent intent = new Intent(getContext(), WillItWorkActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }

    /**
     * Static so the static DEFAULT_LOCATION initializer can call it.
     */
    private static Location getLocation(double latitude, double longitude, Double heading) {
        final Location result = new Location();
        result.setLatitude(latitude);
        result.setLongitude(longitude);
        result.setHeading(heading);

        return result;
    }


    // ==============
    // Animate
    // ==============

    /**
     * Move the overlay's opening over the car.
     */
    private void animateToVehicle() {
        // 105 dp converted to pixels, e.g. 210 px at density 2. The opening is centred
        // horizontally and vertically in the area below the status bar, e.g. (1920 − 48) / 2 = 936
        // px.
        final float size = 105 * scale;
        final float xPos = width / 2;
        final float yPos = (height - this.getStatusBarHeight()) / 2;

        // Unlike the other animate methods, this one posts itself to the UI thread, so it can be
        // called from any thread.
        runOnUiThread(() -> ((TutorialOverlay)tutorialOverlay).animate(xPos, yPos, size));
    }

    /**
     * Expand the overlay's opening around the car.
     */
    private void animateToVehicleExpand() {
        // Half the screen width less 20 dp, e.g. 1080 / 2 − 20 × 3 = 480 px at density 3.
        final float size = width / 2 - scale * 20;
        final float xPos = width / 2;
        final float yPos = (height - this.getStatusBarHeight()) / 2;

        ((TutorialOverlay)tutorialOverlay).animate(xPos, yPos, size);
    }

    /**
     * Move the overlay's opening over the lock button.
     */
    private void animateToLockButton() {
        // 10 dp plus half of 100 dp, i.e. 60 dp (120 px at density 2), centred 100 dp above the
        // bottom edge.
        final float size = 10 * scale + 100 * scale/2;
        final float xPos = width / 2;
        final float yPos = height - 100 * scale;

        ((TutorialOverlay)tutorialOverlay).animate(xPos, yPos, size);
    }

    /**
     * Move the overlay's opening over the reset button, right of the lock button.
     */
    private void animateToResetButton() {
        // 10 dp plus half of 65 dp, 42.5 dp in all, placed 101 dp right of centre and 81 dp above
        // the bottom edge; at density 2 that is 85 px wide and 202 px right of centre.
        final float size = 10 * scale + 65 * scale/2;
        final float xPos = width / 2 + 101 * scale;
        final float yPos = height - 81 * scale;

        ((TutorialOverlay)tutorialOverlay).animate(xPos, yPos, size);
    }

    /**
     * Close the overlay's opening in the center of the screen.
     */
    private void animateToCenter() {
        // A size of 0 closes the opening, leaving the whole screen covered for the finish text.
        final float size = 0;
        final float xPos = width / 2;
        final float yPos = (height - getStatusBarHeight()) / 2;

        ((TutorialOverlay)tutorialOverlay).animate(xPos, yPos, size);
    }

    /**
     * Expand the overlay's opening over the whole screen.
     */
    private void animateExpandScreen() {
        // Two thirds of the screen height, e.g. 1920 × 2 / 3 = 1280 px.
        final float size = height * 2/3;
        final float xPos = width / 2;
        final float yPos = (height - getStatusBarHeight()) / 2;

        ((TutorialOverlay)tutorialOverlay).animate(xPos, yPos, size);
    }

    /**
     * We have to get the height of the status bar in order for the coordinates to be correct.
     * @return {int} status bar height
     */
    private int getStatusBarHeight() {
        // The platform dimension is looked up by name; getIdentifier returns 0 when it is missing,
        // and the height then stays 0.
        int result = 0;
        final int resourceId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = this.getResources().getDimensionPixelSize(resourceId);
        }

        return result;
    }

    /**
     * Show the given text items with a fade in animation.
     * @param duration - time the text takes to appear
     * @param delay - time before the text appears
     */
    private void showText(final int duration, final int delay, final ArrayList<Text> items) {
        // Every listed view is animated from alpha 0 to 1 regardless of its current alpha. The
        // views not listed keep their alpha.
        final ArrayList<ObjectAnimator> objectAnimations = new ArrayList<>();

        if (items.contains(Text.TITLE_LABEL)) {
            objectAnimations.add(ObjectAnimator.ofFloat(tutorialTitle, "alpha", 0f, 1f));
        }

        if (items.contains(Text.TOP_LABEL)) {
            objectAnimations.add(ObjectAnimator.ofFloat(tutorialTopLabel, "alpha", 0f, 1f));
        }

        if (items.contains(Text.BOTTOM_LABEL)) {
            objectAnimations.add(ObjectAnimator.ofFloat(tutorialBottomLabel, "alpha", 0f, 1f));
        }

        if (items.contains(Text.FIRST_BUTTON)) {
            objectAnimations.add(ObjectAnimator.ofFloat(tutorialFirstButton, "alpha", 0f, 1f));
        }

        if (items.contains(Text.SECOND_BUTTON)) {
            objectAnimations.add(ObjectAnimator.ofFloat(tutorialSecondButton, "alpha", 0f, 1f));
        }

        if (items.contains(Text.SKIP_BUTTON)) {
            objectAnimations.add(ObjectAnimator.ofFloat(tutorialSkipButton, "alpha", 0f, 1f));
        }

        // The animators are built on the calling thread but started on the UI thread.
        runOnUiThread(() -> {

            // Start animation
            final AnimatorSet animatorSet = new AnimatorSet();
            final ObjectAnimator[] animatorArray = objectAnimations.toArray(new ObjectAnimator[objectAnimations.size()]);
            animatorSet.playTogether(animatorArray);

            animatorSet.setDuration(duration);
            animatorSet.setStartDelay(delay);
            animatorSet.start();

            // Re-enables the second button only when it is one of the faded-in items, undoing the
            // disable in hideAllText.
            if (items.contains(Text.SECOND_BUTTON)) {
                tutorialSecondButton.setEnabled(true);
            }
        });
    }

    /**
     * Hide the text and enabled button with a fade out animation.
     * @param duration - time the text takes to hide
     * @param delay - time before text removal starts
     */
    private void hideAllText(final int duration, final int delay) {
        // Only views at exactly alpha 1 are faded; views at any other alpha, and the skip button
        // in every case, are left as they are.
        final ArrayList<ObjectAnimator> objectAnimations = new ArrayList<>();

        // Prepare animations
        if (tutorialTitle.getAlpha() == 1) {
            objectAnimations.add(ObjectAnimator.ofFloat(tutorialTitle, "alpha", 1f, 0f));
        }

        if (tutorialTopLabel.getAlpha() == 1) {
            objectAnimations.add(ObjectAnimator.ofFloat(tutorialTopLabel, "alpha", 1f, 0f));
        }

        if (tutorialBottomLabel.getAlpha() == 1) {
            objectAnimations.add(ObjectAnimator.ofFloat(tutorialBottomLabel, "alpha", 1f, 0f));
        }

        if (tutorialFirstButton.getAlpha() == 1) {
            objectAnimations.add(ObjectAnimator.ofFloat(tutorialFirstButton, "alpha", 1f, 0f));
        }

        if (tutorialSecondButton.getAlpha() == 1) {
            objectAnimations.add(ObjectAnimator.ofFloat(tutorialSecondButton, "alpha", 1f, 0f));
        }

        // With nothing to hide, the method returns before disabling the second button, so its
        // enabled state stays unchanged.
        if (objectAnimations.isEmpty()) {
            // skip animation since nothing is visible
            return;
        }

        runOnUiThread(() -> {
            // Start animation
            final AnimatorSet animatorSet = new AnimatorSet();
            final ObjectAnimator[] animatorArray = objectAnimations.toArray(new ObjectAnimator[0]);
            animatorSet.playTogether(animatorArray);

            animatorSet.setDuration(duration);
            animatorSet.setStartDelay(delay);
            animatorSet.start();

            // Disable text
            tutorialSecondButton.setEnabled(false);
        });
    }

    /**
     * Drops the runnable when the fragment has no activity, instead of throwing.
     */
    private void runOnUiThread(Runnable runnable) {
        final Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(runnable);
        }
    }


    // ================
    // Push Notifications
    // ================
    private void sendNotification(final NotificationAction notificationType, final Double latitude, final Double longitude) {
        // Arguments are positional: the action, the current instant, the vehicle name and the
        // given coordinates, with true for one flag and null for the rest.
        final PushNotification pushNotification = new PushNotification(
                notificationType,
                null, null,
                Instant.now(),
                null, true, null, null,
                VEHICLE_NAME,
                latitude, longitude,
                null,
                null, null
        );

        // Sending is skipped when the fragment no longer has a context.
        if (getContext() != null) {
            pushNotificationHelper.send(pushNotification);
        }
    }

    /**
     * Lock
     */
    private Lock getLock(final Boolean isLocked, final Boolean inFollowMode, final Double latitude, final Double longitude) {
        // isLocked and inFollowMode are unboxed, so they must not be null; every caller passes
        // literals.
        final Lock result = new Lock();
        result.setLocked(isLocked);
        result.setInFollowMode(inFollowMode);
        result.setSource(LockSource.USER);
        result.setUnlockedUnderScheduledLock(false);

        // Coordinates are stored only for a locked car; when unlocked, the lock's coordinate
        // fields are left unset.
        if (isLocked) {
            result.longitude = longitude;
            result.latitude = latitude;
        }

        return result;
    }


    // =============
    // Enums
    // =============
    private enum Text {
        TITLE_LABEL,
        TOP_LABEL,
        BOTTOM_LABEL,
        FIRST_BUTTON,
        SECOND_BUTTON,
        SKIP_BUTTON
    }
}
