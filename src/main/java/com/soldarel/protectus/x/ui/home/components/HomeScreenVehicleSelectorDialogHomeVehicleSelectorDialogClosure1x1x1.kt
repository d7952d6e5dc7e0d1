/*
 * Binds one ApiBasicVehicle to onSelectVehicle, so calling this zero-argument function passes that
 * stored vehicle to the callback.
 */
package com.soldarel.protectus.x.ui.home.components

import com.soldarel.protectus.x.api.model.ApiBasicVehicle

internal class HomeScreenVehicleSelectorDialogHomeVehicleSelectorDialogClosure1x1x1(
    private val onSelectVehicle: (ApiBasicVehicle) -> Unit,
    private val vehicle: ApiBasicVehicle
) : () -> Unit {
    override fun invoke() {
        onSelectVehicle(vehicle)
    }
}
