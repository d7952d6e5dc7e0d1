/*
 * Resets trip points and harsh-driving notifications to null, the same change
 * HomeViewModelFetchTripPointsClosure2 makes.
 */
package com.soldarel.protectus.x.ui.home

object HomeViewModelFetchTripPointsClosure5 : (HomeContract.State) -> HomeContract.State {
    override fun invoke(it: HomeContract.State): HomeContract.State {
        return it.copy(
            tripPoints = null,
            tripHarshDrivingNotifications = null,
        )
    }
}
