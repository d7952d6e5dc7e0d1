/*
 * Singleton of type (ApiBasicVehicle) -> Unit that ignores the vehicle passed to it and returns
 * Unit.
 */
package com.soldarel.protectus.x.ui.home.components

import com.soldarel.protectus.x.api.model.ApiBasicVehicle

internal object HomeScreenVehicleSelectorDialogHomeVehicleSelectorPreviewClosure1x1 : (ApiBasicVehicle) -> Unit {
    override fun invoke(it: ApiBasicVehicle) = Unit
}
