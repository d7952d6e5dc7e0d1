/*
 * Shared stateless handler that takes a HomeContract.Event and returns Unit with no effect.
 */
package com.soldarel.protectus.x.ui.home.components

import com.soldarel.protectus.x.ui.home.HomeContract

internal object HomeScreenOverlayHomeScreenHeaderStationaryPreviewClosure1x1 : (HomeContract.Event) -> Unit {
    override fun invoke(it: HomeContract.Event) = Unit
}
