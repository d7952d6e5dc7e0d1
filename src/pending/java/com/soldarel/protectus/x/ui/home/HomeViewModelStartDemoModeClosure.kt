/*
 * Reducer that switches the home state into demo mode from captured values: loading off, demo on,
 * the given data and location, and the given radius and map type. Fields not listed here keep
 * their old values.
 */
package com.soldarel.protectus.x.ui.home

import com.soldarel.protectus.x.api.model.ApiHomeScreen
import com.soldarel.protectus.x.api.model.ApiLocation
import com.soldarel.protectus.x.models.LatLon
import com.soldarel.protectus.x.models.MapType

internal class HomeViewModelStartDemoModeClosure(
    private val data: ApiHomeScreen,
    private val location: ApiLocation,
    private val defaultLockCircleRadius: Int,
    private val mapType: MapType
) : (HomeContract.State) -> HomeContract.State {

    override fun invoke(old: HomeContract.State) = old.copy(
        loading = false,
        demo = true,
        data = data,
        location = location,
        hasLocation = true,
        tracker = LatLon.fromApi(location),
        viewPortRadius = defaultLockCircleRadius,
        mapType = mapType
    )
}
