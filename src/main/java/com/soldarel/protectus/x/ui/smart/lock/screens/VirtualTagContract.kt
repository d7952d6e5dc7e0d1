/*
 * Declares the immutable screen state, the sealed set of incoming events and the sealed set of
 * one-off effects for a virtual tag screen. Because Event and Effect are sealed, a `when` over
 * either can be exhaustive without an else branch.
 */
package com.soldarel.protectus.x.ui.smart.lock.screens

import androidx.compose.ui.graphics.Color
import com.soldarel.protectus.x.ui.ViewEvent
import com.soldarel.protectus.x.ui.ViewSideEffect
import com.soldarel.protectus.x.ui.ViewState
import com.soldarel.protectus.x.ui.common.theme.blueRobinsEgg

class VirtualTagContract {

    /**
     * Every field has a default, so a bare State() has all flags false and power at 2; no range is
     * enforced on power here.
     */
    data class State(
        val isLoading: Boolean = false,
        val tagSupported: Boolean = false,
        val bluetoothEnabled: Boolean = false,
        val advertisePermissionGranted: Boolean = false,
        val tagEnabled: Boolean = false,
        val power: Int = 2,
        val accentColor: Color = blueRobinsEgg
    ) : ViewState

    sealed class Event : ViewEvent {
        object Resumed : Event()
        object EnableBluetoothClicked : Event()
        object BluetoothPermissionGranted : Event()
        /**
         * Carries the new on/off value as data, unlike the argument-free events declared as
         * objects.
         */
        data class BluetoothStateChanged(val enabled: Boolean) : Event()
        object GrantPermissionClicked : Event()
        object AdvertisePermissionGranted : Event()
        data class SwitchChanged(val enabled: Boolean) : Event()
        data class PowerChanged(val power: Int) : Event()
    }

    sealed class Effect : ViewSideEffect {
        object ApplyingError : Effect()
        /**
         * The permission to request travels inside the effect as a String, so whoever handles the
         * effect gets it from there.
         */
        data class AskForBluetoothPermission(val permission: String) : Effect()
        object AskEnableBluetooth : Effect()
        data class AskForAdvertisePermission(val permission: String) : Effect()
    }
}
