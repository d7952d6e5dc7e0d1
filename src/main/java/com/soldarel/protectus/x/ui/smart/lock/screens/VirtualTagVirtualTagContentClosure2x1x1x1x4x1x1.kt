/*
 * Click handler that sends EnableBluetoothClicked to the events callback each time, without
 * checking any state.
 */
package com.soldarel.protectus.x.ui.smart.lock.screens

internal class VirtualTagVirtualTagContentClosure2x1x1x1x4x1x1(
    private val events: (VirtualTagContract.Event) -> Unit
) : () -> Unit {
    override fun invoke() {
        events(VirtualTagContract.Event.EnableBluetoothClicked)
    }
}
