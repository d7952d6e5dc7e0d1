/*
 * Turns a tap on the muted notifications warning into a MutedNotificationsClicked event.
 */
package com.soldarel.protectus.x.ui.home.components

import com.soldarel.protectus.x.ui.home.HomeContract

/**
 * Click handler of the muted notifications warning.
 */
internal class HomeScreenHeaderWarningsHomeScreenHeaderWarningsClosure1x1x1x1x1(
    private val events: (HomeContract.Event) -> Unit,
) : () -> Unit {

    override fun invoke() {
        // Keeps no state, so every tap sends one more event.
        events(HomeContract.Event.MutedNotificationsClicked)
    }
}
