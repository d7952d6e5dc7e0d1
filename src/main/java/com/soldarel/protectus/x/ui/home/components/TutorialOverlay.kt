/*
 * Draws a full-screen tutorial layer that animates a circle, with a size and center, toward the
 * element being taught, with an optional skip button and caller content on top. TutorialOverlay
 * turns focus and focusSize into a target diameter and center in dp, converts both to pixels, and
 * animates them over 750 ms. The two animated State objects go to a drawWithContent closure, and a
 * separate listener reports when the radius animation ends. The two previews place the overlay on
 * a white background with a drawBehind closure, one on the lock button and one on the vehicle.
 */
package com.soldarel.protectus.x.ui.home.components

import android.util.Log
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateOffsetAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.soldarel.protectus.x.ui.common.theme.SoldaRelTheme
import com.soldarel.protectus.x.ui.common.theme.dSpaceLarge
import com.soldarel.protectus.x.ui.common.theme.dSpaceNormal
import com.soldarel.protectus.x.ui.common.theme.dSpaceSmall
import com.soldarel.protectus.x.ui.common.theme.white
import com.soldarel.protectus.x.ui.home.models.TutorialFocus
import com.soldarel.protectus.x.ui.home.models.TutorialFocusSize

private const val TAG = "TutorialOverlay"

@Preview
@Composable
fun TutorialOverlayLockPreview() {
    // Converts 10dp to pixels once; the drawBehind closure is remembered on this value, so it is
    // rebuilt only when density changes.
    val outlineSizePx = LocalDensity.current.run { 10.dp.toPx() }
    SoldaRelTheme {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(white)
                .drawBehind(remember(outlineSizePx) { TutorialOverlayTutorialOverlayLockPreviewClosure1x1x1(outlineSizePx) })
        ) {
            TutorialOverlay(
                focus = TutorialFocus.LOCK_BUTTON,
                focusSize = TutorialFocusSize.NORMAL,
                showSkipButton = true,
            )
        }
    }
}

@Preview
@Composable
fun TutorialOverlaySimulatingPreview() {
    val outlineSizePx = LocalDensity.current.run { 10.dp.toPx() }
    SoldaRelTheme {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(white)
                .drawBehind(remember(outlineSizePx) { TutorialOverlayTutorialOverlaySimulatingPreviewClosure1x1x1(outlineSizePx) })
        ) {
            TutorialOverlay(
                focus = TutorialFocus.VEHICLE,
                focusSize = TutorialFocusSize.FOCUS,
                showSkipButton = true
            )
        }
    }
}

@Composable
fun TutorialOverlay(
    focus: TutorialFocus,
    focusSize: TutorialFocusSize,
    showSkipButton: Boolean,
    onSkipDemo: () -> Unit = TutorialOverlayTutorialOverlayClosure,
    onFocusSizeAnimationFinished: () -> Unit = TutorialOverlayTutorialOverlayClosure2,
    content: @Composable () -> Unit = {}
) {
    // This is pixels per dp, used below to turn each dp value into pixels by multiplying its raw
    // value; at density 2.5, 100dp becomes 250px.
    val outlineSizePx = LocalDensity.current.run { 1.dp.toPx() }
    BoxWithConstraints(Modifier.fillMaxSize()) {
        // Branch order matters: SCREEN and ZERO win over any focus, LOCK_BUTTON ignores the
        // remaining sizes, and VEHICLE with any other size falls through to zero.
        val targetFocusCircleDiameterDp = when {
            focusSize == TutorialFocusSize.SCREEN -> {
                // A fixed diameter that does not depend on maxWidth.
                2000.dp
            }
            focusSize == TutorialFocusSize.ZERO -> {
                0.dp
            }
            focus == TutorialFocus.LOCK_BUTTON -> {
                102.dp + dSpaceSmall * 2
            }
            focus == TutorialFocus.VEHICLE && focusSize == TutorialFocusSize.FOCUS -> {
                maxWidth - dSpaceNormal * 2
            }
            focus == TutorialFocus.VEHICLE && focusSize == TutorialFocusSize.NORMAL -> {
                maxWidth - dSpaceLarge * 4
            }
            else -> {
                0.dp
            }
        }
        // For example, a 300dp diameter at density 2 gives 600px, so the target radius is 300px.
        val targetFocusCircleDiameterPx = outlineSizePx * targetFocusCircleDiameterDp.value
        val targetFocusCircleRadius = targetFocusCircleDiameterPx / 2
        // Each new target radius restarts the tween from the current value, so the circle changes
        // size smoothly rather than jumping.
        val animatedRadius: State<Float> = animateFloatAsState(
            targetFocusCircleRadius,
            animationSpec = tween(750),
            finishedListener = remember(onFocusSizeAnimationFinished) {
                // Keyed on the callback, so a new callback gets a new listener and a stale one is
                // not called.
                TutorialOverlayTutorialOverlayRadiusClosure3x2x1(onFocusSizeAnimationFinished)
            }
        )

        val targetCenterX = maxWidth / 2
        // The lock button sits near the bottom edge of the screen
        val targetCenterY = if (focus == TutorialFocus.LOCK_BUTTON)
            // The center sits 86dp above the bottom edge; with maxHeight 800dp that puts it at
            // 714dp.
            maxHeight - (172.dp / 2)
        else
            maxHeight / 2
        val targetOffsetPx = Offset(
            targetCenterX.value * outlineSizePx,
            targetCenterY.value * outlineSizePx
        )

        // Uses the same 750 ms tween as the radius, so the circle moves and resizes together.
        val animatedOffset: State<Offset> = animateOffsetAsState(
            targetValue = targetOffsetPx,
            animationSpec = tween(750)
        )
        // Runs on every recomposition, not only when the target changes.
        Log.d(TAG, "Setting target focus circle: size=$targetFocusCircleDiameterDp y=$targetCenterY")
        Box(modifier = Modifier
            .fillMaxSize()
            .drawWithContent(remember(animatedRadius, animatedOffset) {
                // Receives the State objects rather than their values, so the closure can read the
                // current animation frame when it draws.
                TutorialOverlayTutorialOverlayClosure3x1x1(animatedRadius, animatedOffset)
            })
        ) {
            // Fades the skip button in or out at the top-end corner instead of removing it at
            // once.
            AnimatedVisibility(
                modifier = Modifier.align(Alignment.TopEnd),
                visible = showSkipButton,
                enter = fadeIn(), exit = fadeOut(),
                content = TutorialOverlayTutorialOverlayClosure3x2x1(onSkipDemo)
            )
            // Placed after the skip button, so caller content is drawn above it.
            content()
        }
    }
}
