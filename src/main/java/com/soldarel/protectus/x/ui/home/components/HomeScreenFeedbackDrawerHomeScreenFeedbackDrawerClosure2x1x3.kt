/*
 * Renders the thank-you view inside an animated visibility block. invoke lays out a full-width,
 * centred Column, builds a close callback from the captured events function, and passes it to
 * HomeScreenFeedbackThankYou with the selected feedback.
 */
package com.soldarel.protectus.x.ui.home.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.soldarel.protectus.x.ui.home.HomeContract

internal class HomeScreenFeedbackDrawerHomeScreenFeedbackDrawerClosure2x1x3(
    private val state: HomeContract.State,
    private val events: (HomeContract.Event) -> Unit,
    // Change flags captured from the enclosing composable.
    val dirty: Int
) {
    @Composable
    fun invoke(scope: AnimatedVisibilityScope) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Keying remember on events keeps the same lambda across recompositions until events
            // changes, so the thank-you view is not handed a new callback each time.
            val onClose = remember(events) {
                {
                    events(HomeContract.Event.FeedbackCloseClicked)
                }
            }
            HomeScreenFeedbackThankYou(
                selectedFeedback = state.selectedFeedback,
                onClose = onClose
            )
        }
    }
}
