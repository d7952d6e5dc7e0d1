/*
 * Turns a tap on the learning mode warning into a LearningModeClicked event.
 */
package com.soldarel.protectus.x.ui.home.components

import com.soldarel.protectus.x.ui.home.HomeContract

/**
 * Click handler of the learning mode warning.
 */
internal class HomeScreenHeaderWarningsHomeScreenHeaderWarningsClosure1x2x1x1x1(
    private val events: (HomeContract.Event) -> Unit,
) : () -> Unit {

    override fun invoke() {
        // Keeps no state, so every tap sends one more event.
        events(HomeContract.Event.LearningModeClicked)
    }
}
