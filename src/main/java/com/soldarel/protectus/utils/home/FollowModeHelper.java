/*
 * Drives a pulsing glow view that marks follow mode, and shows a dialog offering to clear it.
 * After create binds the glow view, start fades it in from transparent. It then alternates between
 * a fade up to full opacity and a fade down to half opacity, each step's end listener starting the
 * next. The step in flight is kept in followModeGlowFadeAnimation. stop fades the glow to zero,
 * and only when that fade ends does it hide the view and release the bindings; later calls then do
 * nothing because the glow field is null.
 */
package com.soldarel.protectus.utils.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.soldarel.protectus.R;

public class FollowModeHelper implements HomeHelper {

  private static final String TAG = "com.soldarel.protectus.utils.home.FollowModeHelper";

  @BindView(R.id.follow_mode_glow)
  View followModeGlow;

  /**
   * Each fade step lasts 1000 ms, so one full pulse, up and then down, takes two seconds.
   */
  private static final int FOLLOW_MODE_GLOW_FADE_DURATION = 1000;
  /**
   * The lowest alpha reached while pulsing, so the glow swings between 1.0 and 0.5 and only
   * vanishes on stop.
   */
  private static final float FOLLOW_MODE_GLOW_MAX_FADE_OUT = 0.5f;
  private ViewPropertyAnimator followModeGlowFadeAnimation;

  private Unbinder unbinder;

  @Override
  public void pause() {
    Log.v(TAG, "Pausing follow mode animations");
    if (followModeGlowFadeAnimation != null) {
      followModeGlowFadeAnimation.cancel();
    }
    followModeGlowFadeAnimation = null;
  }

  @Override
  public void stop() {
    Log.v(TAG, "Stopping follow mode");
    if (followModeGlowFadeAnimation != null) {
      followModeGlowFadeAnimation.cancel();
    }
    // ViewPropertyAnimator starts the final fade from whatever alpha the glow had when the pulse
    // was cancelled.
    startFollowModeGlowFadeOutCompletely();
  }

  @Override
  public void create(View contentView) {
    unbinder = ButterKnife.bind(this, contentView);
  }

  @Override
  public void start() {
    Log.v(TAG, "Starting follow mode");
    if (followModeGlow != null) {
      // Resetting to zero makes the first fade begin from fully transparent rather than from a
      // leftover alpha.
      followModeGlow.setAlpha(0.0F);
      followModeGlow.setVisibility(View.VISIBLE);
      startFollowModeGlowFadeIn();
      Log.v(TAG, "Follow mode started");
    }
  }

  public void showClearFollowModeDialog(
          Context context, DialogInterface.OnClickListener onCancelListener, DialogInterface.OnClickListener onClearListener) {
    Log.v(TAG, "Vehicle in follow mode, showing dialog");
    // Cancel is the negative button and clear is the positive one; what each does is left to the
    // caller's listeners.
    AlertDialog.Builder builder = new AlertDialog.Builder(context);
    builder.setMessage(R.string.homeScreen_continueFoll)
        .setNegativeButton(R.string.common_cancel, onCancelListener)
        .setPositiveButton(R.string.common_clear, onClearListener);
    AlertDialog dialog = builder.create();
    dialog.show();
  }

  private void startFollowModeGlowFadeIn() {

    if (followModeGlow == null) return;

    // withLayer renders the view into a hardware layer while it fades. The end listener chains to
    // the fade down, which chains back here.
    followModeGlowFadeAnimation =
            followModeGlow
                    .animate()
                    .alpha(1.0f)
                    .setDuration(FOLLOW_MODE_GLOW_FADE_DURATION)
                    .withLayer()
                    .setListener(
                            new AnimatorListenerAdapter() {
                              @Override
                              public void onAnimationEnd(Animator animation) {
                                startFollowModeGlowFadeOut();
                              }
                            });
  }

  private void startFollowModeGlowFadeOut() {

    if (followModeGlow == null) return;

    followModeGlowFadeAnimation =
            followModeGlow
                    .animate()
                    .alpha(FOLLOW_MODE_GLOW_MAX_FADE_OUT)
                    .setDuration(FOLLOW_MODE_GLOW_FADE_DURATION)
                    .withLayer()
                    .setListener(
                            new AnimatorListenerAdapter() {
                              @Override
                              public void onAnimationEnd(Animator animation) {
                                startFollowModeGlowFadeIn();
                              }
                            });
  }

  private void startFollowModeGlowFadeOutCompletely() {

    if (followModeGlow == null) return;

    followModeGlowFadeAnimation =
            followModeGlow
                    .animate()
                    .alpha(0.0f)
                    .setDuration(FOLLOW_MODE_GLOW_FADE_DURATION)
                    .withLayer()
                    .setListener(
                            new AnimatorListenerAdapter() {
                              @Override
                              public void onAnimationEnd(Animator animation) {
                                // INVISIBLE rather than GONE, so the glow keeps its layout space.
                                followModeGlow.setVisibility(View.INVISIBLE);
                                followModeGlowFadeAnimation = null;

                                Log.v(TAG, "Ended follow mode animation");

                                // Unbinding waits until here so the glow field stays set while the
                                // final fade is still running.
                                onStop();
                              }
                            });
  }

  private void onStop() {
    Log.v(TAG, "Stopped follow mode");
    // Null if create was never called.
    if (unbinder != null) {
      unbinder.unbind();
    }
  }
}
