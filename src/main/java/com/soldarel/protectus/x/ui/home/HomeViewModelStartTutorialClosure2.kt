/*
 * Effect factory returning a new PanAndZoomToLocation effect for the captured location each time
 * it is invoked.
 */
package com.soldarel.protectus.x.ui.home

import com.soldarel.protectus.x.api.model.ApiLocation

internal class HomeViewModelStartTutorialClosure2(
    private val location: ApiLocation
) : () -> HomeContract.Effect {

    override fun invoke(): HomeContract.Effect = HomeContract.Effect.PanAndZoomToLocation(location)
}
