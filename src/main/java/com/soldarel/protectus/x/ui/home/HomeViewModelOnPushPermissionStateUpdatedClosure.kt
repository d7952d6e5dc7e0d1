/*
 * Copies the state with shouldAskPushPermissions set from the captured shouldShowPermissionDialog
 * flag, whether it is true or false.
 */
package com.soldarel.protectus.x.ui.home

internal class HomeViewModelOnPushPermissionStateUpdatedClosure(
    private val shouldShowPermissionDialog: Boolean,
) : (HomeContract.State) -> HomeContract.State {
    override fun invoke(state: HomeContract.State): HomeContract.State =
        state.copy(shouldAskPushPermissions = shouldShowPermissionDialog)
}
