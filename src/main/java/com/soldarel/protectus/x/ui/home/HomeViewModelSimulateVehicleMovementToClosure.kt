/*
 * Reducer that sets vehicleLocation and replaces tripPoints with the captured list together in one
 * copy, keeping other fields.
 */
package com.soldarel.protectus.x.ui.home

import com.soldarel.protectus.x.api.model.ApiLocation

internal class HomeViewModelSimulateVehicleMovementToClosure(
    private val location: ApiLocation,
    private val list: List<ApiLocation>
) : (HomeContract.State) -> HomeContract.State {
    override fun invoke(old: HomeContract.State) = old.copy(
        vehicleLocation = location,
        tripPoints = list
    )
}
