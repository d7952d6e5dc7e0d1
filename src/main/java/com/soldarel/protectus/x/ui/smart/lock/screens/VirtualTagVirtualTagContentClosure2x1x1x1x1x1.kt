/*
 * Turns a switch's checked value into a SwitchChanged event and sends it to the events callback.
 */
package com.soldarel.protectus.x.ui.smart.lock.screens

internal class VirtualTagVirtualTagContentClosure2x1x1x1x1x1(
    private val events: (VirtualTagContract.Event) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        events(VirtualTagContract.Event.SwitchChanged(checked))
    }
}
