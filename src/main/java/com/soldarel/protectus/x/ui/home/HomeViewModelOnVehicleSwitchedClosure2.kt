/*
 * Reducer that sets loading and hides the vehicle switcher dialog, keeping every other field.
 */
package com.soldarel.protectus.x.ui.home

internal object HomeViewModelOnVehicleSwitchedClosure2 : (HomeContract.State) -> HomeContract.State {
    override fun invoke(old: HomeContract.State) = old.copy(
        loading = true,
        showVehicleSwitcherDialog = false
    )
}
