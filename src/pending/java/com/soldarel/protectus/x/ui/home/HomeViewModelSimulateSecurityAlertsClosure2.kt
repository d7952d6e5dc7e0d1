/*
 * Reducer that swaps in the captured home screen data, with securityAlert set on its lock.
 */
package com.soldarel.protectus.x.ui.home

import com.soldarel.protectus.x.api.model.ApiHomeScreen

internal class HomeViewModelSimulateSecurityAlertsClosure2(
    private val data: ApiHomeScreen?
) : (HomeContract.State) -> HomeContract.State {
    override fun invoke(old: HomeContract.State) = old.copy(
        data = data?.copy(
            lock = data.lock?.copy(
                securityAlert = true
            )
        )
    )
}
