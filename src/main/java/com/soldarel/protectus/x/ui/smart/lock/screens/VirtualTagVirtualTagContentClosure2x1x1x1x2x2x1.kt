/*
 * Click handler that sends PowerChanged(2) unless the state already has power 2.
 */
package com.soldarel.protectus.x.ui.smart.lock.screens

internal class VirtualTagVirtualTagContentClosure2x1x1x1x2x2x1(
    private val state: VirtualTagContract.State,
    private val events: (VirtualTagContract.Event) -> Unit
) : () -> Unit {
    override fun invoke() {
        // For example, with power 3 the event fires, and with power 2 nothing is sent.
        if (state.power != 2) {
            events(VirtualTagContract.Event.PowerChanged(2))
        }
    }
}
