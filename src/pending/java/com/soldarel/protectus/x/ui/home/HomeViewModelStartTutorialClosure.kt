/*
 * Reducer that starts the tutorial from captured data and location: it ends loading, keeps demo
 * off, clears history, notifications and the selected notification, collapses the vehicle menu,
 * and resets tutorial progress to INTRO. The view port radius is read from the view model's
 * configuration when the reducer runs, not when it is built.
 */
package com.soldarel.protectus.x.ui.home

import com.soldarel.protectus.x.api.model.ApiHomeScreen
import com.soldarel.protectus.x.api.model.ApiLocation
import com.soldarel.protectus.x.models.LatLon
import com.soldarel.protectus.x.ui.home.models.TutorialProgress

internal class HomeViewModelStartTutorialClosure(
    private val data: ApiHomeScreen,
    private val location: ApiLocation,
    private val viewModel: HomeViewModel
) : (HomeContract.State) -> HomeContract.State {

    override fun invoke(old: HomeContract.State) = old.copy(
        loading = false,
        demo = false,
        data = data,
        location = location,
        hasLocation = true,
        tracker = LatLon.fromApi(location),
        viewPortRadius = viewModel.configuration.smallLockCircleRadius,
        tutorial = true,
        locationHistory = null,
        tripHarshDrivingNotifications = null,
        historyVisible = false,
        mapType = old.mapType,
        vehicleMenuExpanded = false,
        selectedNotification = null,
        tutorialSkipped = false,
        tutorialProgress = TutorialProgress.INTRO,
        tutorialFinished = false
    )
}
