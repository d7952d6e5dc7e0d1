package com.soldarel.protectus.x.ui.home.components

import com.soldarel.protectus.x.ui.home.HomeContract

/**
 * Click handler of the header's location button: reports a request to copy the coordinates.
 */
internal class HomeScreenHeaderHomeScreenHeaderClosure2x2x2x1x1(
    private val events: (HomeContract.Event) -> Unit,
) : () -> Unit {

    /**
     * The event carries no coordinates, so whoever handles it has to get them from elsewhere.
     */
    override fun invoke() {
        events(HomeContract.Event.CopyCoordinatesClicked)
    }
}
