package com.soldarel.protectus.x.ui.home.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable

/**
 * Content of the animated "Skip demo" button within the tutorial overlay.
 *
 * When clicked, it triggers the `onSkipDemo` callback.
 *
 * @param onSkipDemo The lambda function to be executed when the button is clicked.
 */
internal fun TutorialOverlayTutorialOverlayClosure3x2x1(
    onSkipDemo: () -> Unit
): @Composable AnimatedVisibilityScope.() -> Unit = {
    TextButton(
        onClick = onSkipDemo
    ) {
        // The label is fixed here; all click behaviour comes from onSkipDemo, which is called on
        // every tap.
        Text(
            text = "Skip demo"
        )
    }
}
