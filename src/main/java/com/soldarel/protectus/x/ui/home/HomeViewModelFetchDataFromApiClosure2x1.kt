/*
 * Forwards coordinates and an optional address to the view model as an AddressResult event.
 */
package com.soldarel.protectus.x.ui.home

import android.location.Address

import com.soldarel.protectus.x.models.LatLon

class HomeViewModelFetchDataFromApiClosure2x1(private val viewModel: HomeViewModel) : (LatLon, Address?) -> Unit {
    /**
     * A null address is passed into the event as is.
     */
    override fun invoke(coordinates: LatLon, address: Address?) {
        viewModel.sendEvent(
            HomeContract.Event.AddressResult(
                coordinates = coordinates,
                address = address,
            )
        )
    }
}
