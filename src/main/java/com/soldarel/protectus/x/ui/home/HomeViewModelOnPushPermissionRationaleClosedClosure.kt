/*
 * Copies the state with showPushRationaleDialog set to false, the same change the OK-click closure
 * makes.
 */
package com.soldarel.protectus.x.ui.home

internal object HomeViewModelOnPushPermissionRationaleClosedClosure : (HomeContract.State) -> HomeContract.State {
    override fun invoke(state: HomeContract.State): HomeContract.State =
        state.copy(
            showPushRationaleDialog = false,
        )
}
