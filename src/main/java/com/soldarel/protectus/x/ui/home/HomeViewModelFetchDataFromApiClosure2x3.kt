/*
 * Builds a PanAndZoomToLocation effect for the location captured at construction, creating a new
 * effect object on each call.
 */
package com.soldarel.protectus.x.ui.home

import com.soldarel.protectus.x.api.model.ApiLocation

class HomeViewModelFetchDataFromApiClosure2x3(private val location: ApiLocation) : () -> HomeContract.Effect {
    override fun invoke(): HomeContract.Effect {
        return HomeContract.Effect.PanAndZoomToLocation(
            location = location,
        )
    }
}
