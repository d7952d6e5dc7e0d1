package com.soldarel.protectus.x.ui.smart.lock.screens

/**
 * These are plain ints rather than an enum. Changing a value changes how any power setting already
 * stored is read back.
 */
object Constants {
    // Transmit power of the virtual tag, as stored and sent to TagBroadcaster
    object VirtualTagPower {
        const val Low = 1
        const val Medium = 2
        const val High = 3
    }
}
