/*
 * Event handler whose invoke ignores every event it receives.
 */
package com.soldarel.protectus.x.ui.smart.lock.screens

internal object VirtualTagVirtualTagNotSupportedPreviewClosure1x1 : (VirtualTagContract.Event) -> Unit {
    override fun invoke(event: VirtualTagContract.Event) {
    }
}
