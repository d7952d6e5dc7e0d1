/*
 * Builds the home state after a successful API fetch. It copies the response and its alert text,
 * color and link into the state, along with the last location, the lock circle settings and the
 * vehicle value. It also marks loading as finished and the fetch as successful. The follow flag is
 * read from a shared AtomicReference when the state update runs, not when this object is built, so
 * a change made in between is picked up.
 */
package com.soldarel.protectus.x.ui.home

import com.soldarel.protectus.x.api.model.ApiHomeScreen
import com.soldarel.protectus.x.api.model.ApiLocation
import com.soldarel.protectus.x.models.LatLon
import com.soldarel.protectus.x.utils.toComposeColor

import java.util.concurrent.atomic.AtomicReference

class HomeViewModelFetchDataFromApiClosure2x2(
    private val data: ApiHomeScreen,
    private val viewModel: HomeViewModel,
    private val followVehicle: AtomicReference<Boolean?>,
    private val location: ApiLocation?,
    private val showLockCircle: Boolean,
    private val lockCircleLocation: LatLon?,
    private val vehicle: String?,
) : (HomeContract.State) -> HomeContract.State {
    /**
     * The radius fallback reads the view model's current view state rather than the state passed
     * in.
     */
    override fun invoke(state: HomeContract.State): HomeContract.State {
        // Falls back to the radius currently shown when the API does not send one
        val radius =
            data.lockCircleRadius ?: viewModel.viewState.value.lockCircleRadius
        // The map type is taken from the incoming state, so the update keeps it unchanged.
        val mapType = state.mapType
        // A null or false reference both count as not following; fv is true only when the
        // reference holds true.
        val fv = followVehicle.get() == true
        // alertTextColor stays null when the response has no alert color; otherwise that color is
        // converted with toComposeColor.
        return state.copy(
            data = data,
            lastLocation = location,
            showLockCircle = showLockCircle,
            lockCircleRadius = radius,
            followVehicle = fv,
            vehiclePalette = vehicle,
            mapType = mapType,
            loading = false,
            lastFetchDataSuccessful = true,
            alertText = data.alertText,
            alertTextColor = data.alertColor?.toComposeColor(),
            alertTextLink = data.alertLink,
            lockCircleLocation = lockCircleLocation,
        )
    }
}
