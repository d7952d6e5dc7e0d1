/*
 * Clears the trip points and harsh-driving notifications by setting both to null, keeping every
 * other state field.
 */
package com.soldarel.protectus.x.ui.home

object HomeViewModelFetchTripPointsClosure2 : (HomeContract.State) -> HomeContract.State {
    override fun invoke(state: HomeContract.State): HomeContract.State {
        return state.copy(
            tripPoints = null,
            tripHarshDrivingNotifications = null
        )
    }
}
