/*
 * Returns a copy of the given state with the vehicle switcher dialog hidden, leaving every other
 * field as it was.
 */
package com.soldarel.protectus.x.ui.home

object HomeViewModelCloseVehicleSwitcherClosure : (HomeContract.State) -> HomeContract.State {
    override fun invoke(state: HomeContract.State): HomeContract.State {
        return state.copy(
            showVehicleSwitcherDialog = false
        )
    }
}
