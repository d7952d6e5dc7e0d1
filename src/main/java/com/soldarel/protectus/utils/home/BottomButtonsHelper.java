/*
 * Drives the home screen's lock, dashboard and reset-position buttons: binds their views, plays
 * press animations and reports releases to a BottomButtonsCallback. The caller runs create to bind
 * views and load the animations, start to show the current lock icon, and pause or stop to halt
 * animations, with stop also unbinding. A lock press runs a two-part animation paced by a Timer
 * task that polls every 111 ms on the main thread, and onLockButtonUp fires only after both parts
 * finish. The icon reflects the last Lock given to setLock, or the frozen flag when none is known.
 */
package com.soldarel.protectus.utils.home;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTouch;
import butterknife.Unbinder;

import com.soldarel.protectus.R;
import com.soldarel.protectus.api.domain.Lock;

import java.util.Timer;
import java.util.TimerTask;

public class BottomButtonsHelper implements HomeHelper {

    private static final String TAG = InfoSectionHelper.class.getName();

    /**
     * Receives release events; must be non-null, since the touch handlers call it without a check.
     */
    private BottomButtonsCallback callback;
    private Unbinder unbinder;
    /**
     * Only consulted when lock is null, and only on the next refreshLock; setFrozen itself does
     * not redraw.
     */
    private boolean frozenMode = false;

    @BindView(R.id.home_screen_dashboard_button_background)
    AppCompatImageView dashboardButtonBackground;

    @BindView(R.id.home_screen_lock_button_background)
    AppCompatImageView lockButtonBackground;
    @BindView(R.id.home_screen_lock_button_foreground)
    AppCompatImageView lockButtonForeground;

    @BindView(R.id.home_screen_progress_bar)
    View progressBar;

    @BindView(R.id.home_screen_buttons)
    RelativeLayout buttonsView;
    @BindView(R.id.home_screen_reset_position_button)
    RelativeLayout resetPositionButton;
    @BindView(R.id.home_screen_reset_position_button_background)
    AppCompatImageView resetPositionButtonBackground;

    private int visibleButtonsBottomMargin;
    private int hiddenButtonsBottomMargin;

    private AnimatedVectorDrawableCompat buttonGrowAnimation, buttonShrinkAnimation;
    private AnimatedVectorDrawableCompat lockAnimation1, lockAnimation2;
    private AnimatedVectorDrawableCompat unlockAnimation1, unlockAnimation2;


    /**
     * Non-null while a lock press sequence is running; a new press is ignored until it is cleared.
     */
    private Timer lockButtonTimer;
    /**
     * True between the lock button's ACTION_DOWN and ACTION_UP; the timer task waits for it to go
     * false before starting part 2.
     */
    private boolean lockButtonDown;
    /**
     * Last state given to setLock; null means unknown, which skips the animated press path.
     */
    private Lock lock;


    public interface BottomButtonsCallback {
        void onLockButtonUp();

        void onDashboardButtonUp();

        void onResetButtonUp();
    }


    public BottomButtonsHelper(BottomButtonsCallback callback) {
        this.callback = callback;
    }


    /**
     * create must have run first, since the six animations are dereferenced without null checks.
     * The lock timer is not cancelled here; stop does that.
     */
    @Override
    public void pause() {
        if (buttonGrowAnimation.isRunning()) {
            buttonGrowAnimation.stop();
        }
        if (buttonShrinkAnimation.isRunning()) {
            buttonShrinkAnimation.stop();
        }
        if (lockAnimation1.isRunning()) {
            lockAnimation1.stop();
        }
        if (lockAnimation2.isRunning()) {
            lockAnimation2.stop();
        }
        if (unlockAnimation1.isRunning()) {
            unlockAnimation1.stop();
        }
        if (unlockAnimation2.isRunning()) {
            unlockAnimation2.stop();
        }

        lockButtonDown = false;

        if (lockButtonForeground != null) {
            lockButtonForeground.setVisibility(View.INVISIBLE);
        }
    }


    @Override
    public void stop() {
        // Runs pause before unbinding so the lock foreground is still bound when it is hidden.
        pause();
        if (lockButtonTimer != null) {
            lockButtonTimer.cancel();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }


    @Override
    public void create(View currentView) {
        // Binds the @BindView fields and @OnTouch handlers to this view; the Unbinder is kept for
        // stop.
        unbinder = ButterKnife.bind(this, currentView);

        buttonGrowAnimation = AnimatedVectorDrawableCompat.create(currentView.getContext(),
                R.drawable.home_screen_button_background_grow);
        buttonShrinkAnimation = AnimatedVectorDrawableCompat.create(currentView.getContext(),
                R.drawable.home_screen_button_background_shrink);

        lockAnimation1 = AnimatedVectorDrawableCompat.create(currentView.getContext(), R.drawable.home_screen_lock_1);
        lockAnimation2 = AnimatedVectorDrawableCompat.create(currentView.getContext(), R.drawable.home_screen_lock_2);
        unlockAnimation1 = AnimatedVectorDrawableCompat.create(currentView.getContext(), R.drawable.home_screen_unlock_1);
        unlockAnimation2 = AnimatedVectorDrawableCompat.create(currentView.getContext(), R.drawable.home_screen_unlock_2);

        showProgressBar(true);
    }


    @Override
    public void start() {
        refreshLock();
        showProgressBar(false);
    }


    /**
     * Redraws the icon at once; this also cancels any running lock press timer, so an update
     * arriving mid-press ends that sequence without a callback from it.
     */
    public void setLock(Lock lock) {
        this.lock = lock;
        refreshLock();
    }

    public void showResetButton(boolean visible) {
        resetPositionButton.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public void setFrozen(boolean frozen) {
        frozenMode = frozen;
    }


    private void showProgressBar(boolean show) {
        progressBar.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    private void showLockButton(boolean show) {
        lockButtonForeground.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }


    /**
     * Picks the icon by priority: follow mode, then locked or unlocked; with no lock, frozen if
     * set, else the unknown icon. For example, a lock in follow mode shows the follow icon even
     * when locked.
     */
    private void refreshLock() {
        int iconId = R.drawable.home_screen_lock_unknown;

        if (lock != null) {
            if (lock.getInFollowMode()) {
                iconId = R.drawable.home_screen_follow_mode;
            } else if (lock.getLocked()) {
                iconId = R.drawable.home_screen_locked;
            } else if (!lock.getLocked()) {
                iconId = R.drawable.home_screen_unlocked;
            }
        } else if (frozenMode) {
            iconId = R.drawable.home_screen_frozen;
        }
        lockButtonForeground.setImageResource(iconId);

        if (lockButtonTimer != null) {
            lockButtonTimer.cancel();
        }
        lockButtonTimer = null;
        showLockButton(true);
        showProgressBar(false);
    }


    @OnTouch(R.id.home_screen_lock_button)
    protected boolean onMotionEventLockButton(MotionEvent event) {
        Log.v(TAG, "Lock button motion event: " + event.getAction());

        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_UP) {


            if (event.getAction() == MotionEvent.ACTION_UP) {

                // Release only clears the flag; the timer task notices it on its next tick and
                // moves on to part 2.
                lockButtonDown = false;

                return true;
            }


            else if (event.getAction() == MotionEvent.ACTION_DOWN) {

                if (lockButtonTimer != null) {
                    Log.v(TAG, "Animation already running");
                    return true;
                }

                lockButtonDown = true;

                // With a known lock outside follow mode the press animates: the part-1 drawable is
                // the unlock one when currently locked and the lock one otherwise. The timer's 111
                // ms delay and period set how quickly the end of each part is noticed.
                if (lock != null && !lock.inFollowMode) {
                    lockButtonTimer = new Timer();
                    lockButtonTimer.schedule(new LockButtonTimerTask(), 111, 111);

                    AnimatedVectorDrawableCompat lockAnimation = lock.getLocked() ? unlockAnimation1 : lockAnimation1;
                    lockButtonForeground.setImageDrawable(lockAnimation);
                    lockAnimation.start();
                }



                else {
                    // Unknown lock or follow mode reports the release immediately on press, with
                    // no animation sequence or timer.
                    callback.onLockButtonUp();
                }

                // The background grows on every accepted press, even on the immediate path.
                lockButtonBackground.setImageDrawable(buttonGrowAnimation);
                buttonGrowAnimation.start();

                return true;
            }
        }

        return false;
    }


    /**
     * Advances a lock press in two steps from timer ticks; step moves from 1 to 2 when part 2
     * starts, and the callback fires once step is 2 and all four lock animations have stopped.
     */
    private class LockButtonTimerTask extends TimerTask {
        private int step = 1;

        @Override
        public void run() {
            // Timer runs on its own thread, so each tick posts its work to the main looper, where
            // views and drawables can be touched and the flags set by touch handlers are read on
            // the same thread.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> {

                // With no lock known, the timer is cancelled and no callback is sent.
                if (lock == null) {
                    Log.d(TAG, "Lock unknown, cancelling timer");
                    lockButtonTimer.cancel();
                    lockButtonTimer = null;
                    return;
                }

                if (!lockButtonDown && !lockAnimation1.isRunning() && !unlockAnimation1.isRunning()) {
                    if (step == 1) {
                        Log.v(TAG, "Detected animation part 1 ended, starting animation part 2");

                        // Part 2 follows the same direction as part 1 by reading the current
                        // locked state; this local shadows the field of the same name.
                        AnimatedVectorDrawableCompat lockAnimation2 = lock.getLocked() ? unlockAnimation2 : BottomButtonsHelper.this.lockAnimation2;

                        lockButtonForeground.setImageDrawable(lockAnimation2);
                        lockAnimation2.start();

                        lockButtonBackground.setImageDrawable(buttonShrinkAnimation);
                        buttonShrinkAnimation.start();

                        step++;
                    }
                }

                // Checked after the step-1 block, yet on that same tick part 2 has just started,
                // so the callback waits for a later tick.
                if (!lockButtonDown &&
                        !lockAnimation1.isRunning() && !unlockAnimation1.isRunning() && !lockAnimation2.isRunning() && !unlockAnimation2.isRunning()) {
                    if (step == 2) {
                        Log.v(TAG, "Detected animation part 2 ended, stopping timer");
                        callback.onLockButtonUp();
                        if (lockButtonTimer != null) {
                            lockButtonTimer.cancel();
                        }
                        lockButtonTimer = null;
                    }
                }
            });
        }
    }


    @OnTouch(R.id.home_screen_dashboard_button)
    protected boolean onMotionEventDashboardButton(MotionEvent event) {
        Log.v(TAG, "Dashboard button motion event: " + event.getAction());

        // Down and up mirror each other: each stops the opposite background animation before
        // starting its own, since the grow and shrink drawables are shared by all three buttons.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {

            if (buttonShrinkAnimation != null) {
                buttonShrinkAnimation.stop();
            }
            dashboardButtonBackground.setImageDrawable(buttonGrowAnimation);
            buttonGrowAnimation.start();

            return true;
        }

        else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (buttonGrowAnimation != null) {
                buttonGrowAnimation.stop();
            }
            dashboardButtonBackground.setImageDrawable(buttonShrinkAnimation);
            buttonShrinkAnimation.start();

            callback.onDashboardButtonUp();

            return true;
        }

        return false;
    }


    @OnTouch(R.id.home_screen_reset_position_button)
    protected boolean onMotionEventResetPositionButton(MotionEvent event) {
        Log.v(TAG, "Reset position button motion event: " + event.getAction());

        // Same pattern as the dashboard button, but only ACTION_DOWN returns true; ACTION_UP
        // notifies the callback and then reaches the final return false.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {

            if (buttonShrinkAnimation != null) {
                buttonShrinkAnimation.stop();
            }
            resetPositionButtonBackground.setImageDrawable(buttonGrowAnimation);
            buttonGrowAnimation.start();

            return true;
        }

        else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (buttonGrowAnimation != null) {
                buttonGrowAnimation.stop();
            }
            resetPositionButtonBackground.setImageDrawable(buttonShrinkAnimation);
            buttonShrinkAnimation.start();

            callback.onResetButtonUp();
        }

        return false;
    }



}
