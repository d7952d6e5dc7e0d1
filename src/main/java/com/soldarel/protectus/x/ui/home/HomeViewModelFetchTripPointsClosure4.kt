/*
 * Stores the captured trip points and harsh-driving notifications in the state, replacing any
 * lists it held before.
 */
package com.soldarel.protectus.x.ui.home

import com.soldarel.protectus.x.api.model.ApiLocation
import com.soldarel.protectus.x.api.model.ApiNotificationHistory

class HomeViewModelFetchTripPointsClosure4(
    private val points: List<ApiLocation>,
    private val harshDriving: List<ApiNotificationHistory>
) : (HomeContract.State) -> HomeContract.State {
    override fun invoke(state: HomeContract.State): HomeContract.State {
        // toList copies each list, so later changes to a mutable list passed in do not reach the
        // stored state.
        return state.copy(
            tripPoints = points.toList(),
            tripHarshDrivingNotifications = harshDriving.toList(),
        )
    }
}
