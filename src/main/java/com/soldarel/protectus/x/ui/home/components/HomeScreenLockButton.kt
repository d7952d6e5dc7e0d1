/*
 * Draws a round lock button for the home screen that reduces three flags to one display state,
 * tints its icons with an animated color and crossfades the inner icon whenever that state
 * changes. The state picks both the tint target and which icon set is shown, so the two always
 * change together. A tap anywhere on the circle calls onClick, whatever the state.
 */
package com.soldarel.protectus.x.ui.home.components

import androidx.compose.animation.Crossfade
import androidx.compose.animation.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.soldarel.protectus.R
import com.soldarel.protectus.x.ui.common.theme.SoldaRelTheme
import com.soldarel.protectus.x.ui.common.theme.almostBlack
import com.soldarel.protectus.x.ui.common.theme.black
import com.soldarel.protectus.x.ui.common.theme.blueRobinsEgg
import com.soldarel.protectus.x.ui.common.theme.dSpaceSmall
import com.soldarel.protectus.x.ui.common.theme.graySilverChalice
import com.soldarel.protectus.x.ui.common.theme.redThunderBird
import com.soldarel.protectus.x.ui.common.theme.white

// Button states, used as animation and crossfade keys
private object LockState {
    /**
     * The values only need to be distinct, since they are compared for equality as effect and
     * crossfade keys and never used in arithmetic.
     */
    const val LOADING = 0
    const val FROZEN = 1
    const val LOCKED = 2
    const val UNLOCKED = 3
}

@Composable
fun HomeLockButton(
    modifier: Modifier = Modifier,
    accentColor: Color = blueRobinsEgg,
    loading: Boolean,
    frozen: Boolean,
    locked: Boolean,
    onClick: () -> Unit
) {
    // Background is drawn before the clip and the padding comes after clickable, so the full 102dp
    // circle, padding included, reacts to taps.
    Box(
        modifier = modifier
            .width(102.dp)
            .height(102.dp)
            .background(black.copy(alpha = .75f), CircleShape)
            .clip(CircleShape)
            .clickable { onClick() }
            .padding(dSpaceSmall),
        contentAlignment = Alignment.Center
    ) {
        // Order sets precedence: loading wins over frozen, and frozen over locked, so
        // loading=false, frozen=true, locked=true gives FROZEN.
        val lockState = when {
            loading -> LockState.LOADING
            frozen -> LockState.FROZEN
            !locked -> LockState.UNLOCKED
            else -> LockState.LOCKED
        }

        // Starts at white, so on first composition the tint animates from white to the state's
        // color rather than appearing at once.
        val targetColor = remember { Animatable(white) }
        // Keyed on lockState, so a state change cancels any running animation and animateTo
        // continues from the current color.
        LaunchedEffect(lockState) {
            val colorTarget = when (lockState) {
                LockState.LOCKED -> redThunderBird
                // Loading and frozen share gray, the locked state uses red, and unlocked falls to
                // the else branch and uses the caller's accentColor.
                LockState.LOADING, LockState.FROZEN -> graySilverChalice
                else -> accentColor
            }
            targetColor.animateTo(colorTarget)
        }

        // Box children stack in declaration order, so this dark disc lies beneath the padlock
        // border and the crossfaded icons.
        Box(modifier = Modifier
            .size(82.dp)
            .background(almostBlack, CircleShape))

        // Kept outside the Crossfade, so the border never fades and only its tint changes with the
        // state.
        Image(
            painter = painterResource(id = R.drawable.icon_padlock_border),
            contentDescription = "Padlock",
            colorFilter = ColorFilter.tint(targetColor.value)
        )

        // The branches switch on it rather than lockState, so during a fade the outgoing content
        // keeps drawing its old icons.
        Crossfade(targetState = lockState, modifier = Modifier.align(Alignment.Center)) {
            when (it) {
                LockState.LOADING -> {
                    CircularProgressIndicator(
                        modifier = Modifier.size(84.dp),
                        color = targetColor.value,
                        strokeWidth = 2.dp
                    )
                }
                LockState.FROZEN -> {
                    Image(
                        painter = painterResource(id = R.drawable.icon_exclamation),
                        contentDescription = "Exclamation",
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(16.dp),
                        colorFilter = ColorFilter.tint(targetColor.value)
                    )
                }
                // Handle and base images overlap inside the Crossfade content to form one closed
                // padlock.
                LockState.LOCKED -> {
                    Image(
                        painter = painterResource(id = R.drawable.icon_padlock_handle_closed),
                        contentDescription = "Exclamation",
                        colorFilter = ColorFilter.tint(targetColor.value)
                    )

                    Image(
                        painter = painterResource(id = R.drawable.icon_padlock_base),
                        contentDescription = "Padlock",
                        colorFilter = ColorFilter.tint(targetColor.value)
                    )


                }
                else -> {
                    // Only UNLOCKED reaches this branch, which pairs the open handle with the same
                    // base used when locked.
                    Image(
                        painter = painterResource(id = R.drawable.icon_padlock_handle_open),
                        contentDescription = "Exclamation",
                        colorFilter = ColorFilter.tint(targetColor.value)
                    )

                    Image(
                        painter = painterResource(id = R.drawable.icon_padlock_base),
                        contentDescription = "Padlock",
                        colorFilter = ColorFilter.tint(targetColor.value)
                    )
                }
            }
        }
    }
}

/**
 * The four previews each pass a single flag combination, covering every branch of the state
 * selection.
 */
@Preview
@Composable
fun LoadingPreview() {
    SoldaRelTheme {
        HomeLockButton(loading = true, frozen = false, locked = false){ }
    }
}

@Preview
@Composable
fun FrozenPreview() {
    SoldaRelTheme {
        HomeLockButton(loading = false, frozen = true, locked = false){ }
    }
}

@Preview
@Composable
fun UnlockedPreview() {
    SoldaRelTheme {
        HomeLockButton(loading = false, frozen = false, locked = false){ }
    }
}

@Preview
@Composable
fun LockedPreview() {
    SoldaRelTheme {
        HomeLockButton(loading = false, frozen = false, locked = true){ }
    }
}
