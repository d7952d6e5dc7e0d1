package com.soldarel.protectus.x.ui.home.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.soldarel.protectus.x.api.model.ApiUserRating
import com.soldarel.protectus.x.ui.common.components.ClBottomSheet
import com.soldarel.protectus.x.ui.common.theme.SoldaRelTheme
import com.soldarel.protectus.x.ui.common.theme.dSpaceLarge
import com.soldarel.protectus.x.ui.common.theme.dSpaceNormal
import com.soldarel.protectus.x.ui.home.HomeContract
import com.soldarel.protectus.x.ui.home.homeScreenTestState

/**
 * Preview of the open drawer built from the test state with the error cleared, so the sheet shows
 * without an error.
 */
@Composable
fun HomeScreenFeedbackPreview() {
    SoldaRelTheme {
        HomeScreenFeedbackDrawer(
            state = homeScreenTestState().copy(
                error = null,
                showFeedback = true,
            ),
            events = {},
        )
    }
}

/**
 * Same open drawer as the first preview, but with ApiUserRating.GOOD as the selected rating.
 */
@Composable
fun HomeScreenFeedbackSelectedPreview() {
    SoldaRelTheme {
        HomeScreenFeedbackDrawer(
            state = homeScreenTestState().copy(
                error = null,
                showFeedback = true,
                selectedFeedback = ApiUserRating.GOOD,
            ),
            events = {},
        )
    }
}

/**
 * With sentFeedback set, the first AnimatedVisibility below is hidden and the second is shown.
 */
@Composable
fun HomeScreenFeedbackThankYouPreview() {
    SoldaRelTheme {
        HomeScreenFeedbackDrawer(
            state = homeScreenTestState().copy(
                error = null,
                showFeedback = true,
                sentFeedback = true,
                selectedFeedback = ApiUserRating.GOOD,
            ),
            events = {},
        )
    }
}

/**
 * Stateless: what is shown comes only from state, and the sheet stays shown while showFeedback is
 * true; a dismiss is only reported as FeedbackCloseClicked through events.
 */
@Composable
fun HomeScreenFeedbackDrawer(state: HomeContract.State, events: (HomeContract.Event) -> Unit) {
    // remember keyed on events keeps the same onDismiss lambda across recompositions until a
    // different events callback is passed.
    ClBottomSheet(
        show = state.showFeedback,
        onDismiss = remember(events) { { events(HomeContract.Event.FeedbackCloseClicked) } },
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dSpaceNormal)
                .padding(top = dSpaceNormal),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {

            // This block and the next read the same flag with opposite values, so one is visible
            // once they settle. When sentFeedback turns true, this one shrinks over 500 ms while
            // the other slides in. fadeIn starting at alpha 1f makes it appear at full opacity at
            // once.
            AnimatedVisibility(
                visible = !state.sentFeedback,
                enter = fadeIn(initialAlpha = 1f),
                exit = shrinkVertically(animationSpec = tween(durationMillis = 500)),
            ) {
                // Builds the content from state, events and 0, then runs it with this
                // AnimatedVisibility scope as receiver.
                HomeScreenFeedbackDrawerHomeScreenFeedbackDrawerClosure2x1x1(state, events, 0).invoke(this)
            }

            // The { it } offset starts the content one full height below, so it slides up into
            // place over 500 ms.
            AnimatedVisibility(
                visible = state.sentFeedback,
                enter = slideInVertically(animationSpec = tween(durationMillis = 500)) { it },
                exit = fadeOut(),
            ) {
                HomeScreenFeedbackDrawerHomeScreenFeedbackDrawerClosure2x1x3(state, events, 0).invoke(this)
            }

            // Fixed bottom space under whichever block is visible.
            Spacer(Modifier.fillMaxWidth().height(dSpaceLarge))
        }
    }
}
