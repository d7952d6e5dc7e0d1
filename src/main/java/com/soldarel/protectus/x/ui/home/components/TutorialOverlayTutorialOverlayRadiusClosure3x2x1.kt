package com.soldarel.protectus.x.ui.home.components

import android.util.Log

/**
 * Called when the focus circle radius animation finishes; logs the final size and then
 * invokes [onFocusSizeAnimationFinished].
 *
 * @param onFocusSizeAnimationFinished A function to be called when the focus size animation is finished.
 */
internal class TutorialOverlayTutorialOverlayRadiusClosure3x2x1(
    val onFocusSizeAnimationFinished: () -> Unit
) : Function1<Float, Unit> {
    /**
     * size is the value the animation finished at; it is logged before the callback runs.
     */
    override fun invoke(size: Float) {
        Log.d("TutorialOverlay", "Focus circle animation finished: size=$size")
        onFocusSizeAnimationFinished()
    }
}
