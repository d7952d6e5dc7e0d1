/*
 * Produces a state transform that replaces only the vehicle location with the captured one,
 * keeping all other fields.
 */
package com.soldarel.protectus.x.ui.home

import com.soldarel.protectus.x.api.model.ApiLocation

internal class HomeViewModelOnAddressResultClosure(
    private val newLocation: ApiLocation
) : (HomeContract.State) -> HomeContract.State {
    override fun invoke(state: HomeContract.State): HomeContract.State {
        return state.copy(vehicleLocation = newLocation)
    }
}
