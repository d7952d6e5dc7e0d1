/*
 * Zero-argument singleton function object that does nothing when invoked and returns Unit.
 */
package com.soldarel.protectus.x.ui.home.components

internal object HomeScreenVehicleSelectorDialogHomeVehicleSelectorPreviewClosure1x2 : () -> Unit {
    override fun invoke() = Unit
}
