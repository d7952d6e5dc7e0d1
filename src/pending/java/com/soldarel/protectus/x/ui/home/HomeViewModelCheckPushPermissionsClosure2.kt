/*
 * Records that push permission was requested this session by setting the flag to true on every
 * call.
 */
package com.soldarel.protectus.x.ui.home

object HomeViewModelCheckPushPermissionsClosure2 : (HomeContract.State) -> HomeContract.State {
    override fun invoke(state: HomeContract.State): HomeContract.State {
        return state.copy(pushPermissionRequestedThisSession = true)
    }
}
