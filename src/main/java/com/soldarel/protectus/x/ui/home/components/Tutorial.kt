/*
 * Draws the home screen's tutorial and draws nothing when the state has no tutorial progress. A
 * TutorialOverlay highlights a focus area and wraps a Crossfade that picks the content for the
 * current step from tutorialProgress. Every button press and animation callback is passed to the
 * caller as a HomeContract.Event, and nothing here changes state. Exiting is shown by growing the
 * focus to the whole screen.
 */
package com.soldarel.protectus.x.ui.home.components

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.soldarel.protectus.x.ui.home.HomeContract
import com.soldarel.protectus.x.ui.home.models.TutorialFocusSize
import com.soldarel.protectus.x.ui.home.models.TutorialProgress

@Composable
fun Tutorial(
    state: HomeContract.State,
    events: (HomeContract.Event) -> Unit,
) {
    // One continue callback is shared by every step that offers a continue action.
    val continueClicked = { events(HomeContract.Event.TutorialContinueClicked) }
    // After this check, tutorialProgress is read below without a null check.
    if (state.tutorialProgress == null)
        return
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        val skipClicked = { events(HomeContract.Event.TutorialSkipClicked) }
        val focusAnimationFinished = {
            events(HomeContract.Event.TutorialFocusAnimationFinished)
        }
        TutorialOverlay(
            focus = state.tutorialProgress.focus,
            focusSize = if (state.tutorialExiting) TutorialFocusSize.SCREEN else state.tutorialProgress.focusSize,
            showSkipButton = state.tutorialProgress != TutorialProgress.END,
            onSkipDemo = skipClicked,
            onFocusSizeAnimationFinished = focusAnimationFinished
        ) {
            // Each step fades over 750 ms, and the outgoing step stays composed during the fade,
            // so branches use mode rather than state.tutorialProgress.
            Crossfade(
                targetState = state.tutorialProgress,
                animationSpec = tween(durationMillis = 750)
            ) { mode ->
                when (mode) {
                    TutorialProgress.INTRO -> {
                        // The event is sent from the composition body, so it fires each time this
                        // branch is composed or recomposed.
                        events(HomeContract.Event.TutorialIntroShown)
                        TutorialStart()
                    }

                    // START shows the same content as INTRO but sends no shown event.
                    TutorialProgress.START -> {
                        TutorialStart()
                    }

                    TutorialProgress.SECURITY_ENABLED -> {
                        TutorialSecurityEnabled(continueClicked)
                    }

                    TutorialProgress.SECURITY_START_SIMULATION -> {
                        TutorialSecurityStartSimulation(continueClicked)
                    }

                    TutorialProgress.SECURITY_NOTIFICATIONS -> {
                        TutorialSecurityNotifications(continueClicked)
                    }

                    TutorialProgress.SECURITY_DISABLE -> {
                        // This step gets no continue callback, unlike its neighbours.
                        TutorialSecurityDisable()
                    }

                    TutorialProgress.SECURITY_DISABLED -> {
                        TutorialSecurityDisabled(continueClicked)
                    }

                    TutorialProgress.TEEN_DRIVING_NOTIFICATIONS -> {
                        TutorialTeenDrivingNotifications(continueClicked)
                    }

                    TutorialProgress.END -> {
                        // On the last step, Explore sends TutorialExitClicked and more info sends
                        // TutorialMoreInfoClicked. Any step not listed here draws nothing inside
                        // the overlay.
                        TutorialEnd(
                            onExplore = {
                                events(HomeContract.Event.TutorialExitClicked)
                            },
                            onMoreInfo = {
                                events(HomeContract.Event.TutorialMoreInfoClicked)
                            })
                    }

                    else -> {}
                }
            }
        }
    }
}
