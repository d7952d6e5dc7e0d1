/*
 * Copies the state to stop the long-press animation and store the captured vehicles in
 * longPressVehicles; shouldShowLongPressVehicles becomes true even when the list is empty.
 */
package com.soldarel.protectus.x.ui.home

import com.soldarel.protectus.x.api.model.ApiBasicVehicle

internal class HomeViewModelOnMapLongPressClosure3(
    private val vehicles: List<ApiBasicVehicle>,
) : (HomeContract.State) -> HomeContract.State {
    override fun invoke(state: HomeContract.State): HomeContract.State =
        state.copy(
            shouldShowMapLongPressAnimation = false,
            shouldShowLongPressVehicles = true,
            longPressVehicles = vehicles,
        )
}
