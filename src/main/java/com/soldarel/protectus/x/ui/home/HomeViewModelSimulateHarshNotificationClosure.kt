/*
 * Reducer that replaces tripHarshDrivingNotifications with the captured list, leaving every other
 * state field as it was.
 */
package com.soldarel.protectus.x.ui.home

import com.soldarel.protectus.x.api.model.ApiNotificationHistory

internal class HomeViewModelSimulateHarshNotificationClosure(
    private val list: List<ApiNotificationHistory>
) : (HomeContract.State) -> HomeContract.State {

    override fun invoke(old: HomeContract.State) = old.copy(
        tripHarshDrivingNotifications = list
    )
}
