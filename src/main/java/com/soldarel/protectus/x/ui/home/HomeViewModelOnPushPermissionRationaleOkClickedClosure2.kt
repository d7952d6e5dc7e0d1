/*
 * Returns the AskPushPermissions effect on every call, taking no state and no arguments.
 */
package com.soldarel.protectus.x.ui.home

internal object HomeViewModelOnPushPermissionRationaleOkClickedClosure2 : () -> HomeContract.Effect {
    override fun invoke(): HomeContract.Effect =
        HomeContract.Effect.AskPushPermissions
}
