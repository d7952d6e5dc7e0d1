/*
 * Runs the virtual tag screen by turning UI events into view state updates and one-shot effects.
 * Each event is dispatched to a handler inside viewModelScope. The handlers change the Bluetooth
 * and permission flags, switch the tag on or off, or change its power. initialize fills the state
 * from adapter support, Bluetooth status, the advertise permission and the tag stored in
 * userRepository. The private tag field caches that stored tag and is shared by the switch and
 * power handlers. A resume must run before it holds anything, so power changes only restart
 * broadcasting once a tag has been loaded or created.
 */
package com.soldarel.protectus.x.ui.smart.lock.screens

import android.Manifest
import android.app.Application
import android.os.Build
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.soldarel.protectus.x.api.CoroutinesApi
import com.soldarel.protectus.x.models.VirtualTag
import com.soldarel.protectus.x.repositories.UserRepository
import com.soldarel.protectus.x.tag.TagService
import com.soldarel.protectus.x.tag.VirtualTagBootstrapper
import com.soldarel.protectus.x.ui.BaseViewModel
import com.soldarel.protectus.x.utils.BluetoothHelper
import com.soldarel.protectus.x.utils.LocalStorage
import com.soldarel.protectus.x.utils.bluetoothManager
import javax.inject.Inject
import kotlinx.coroutines.launch

class VirtualTagViewModel @Inject constructor(
    context: Application,
    private val userRepository: UserRepository,
    private val virtualTagBootstrapper: VirtualTagBootstrapper,
    private val bluetoothHelper: BluetoothHelper,
    private val api: CoroutinesApi,
    private val tagService: TagService,
    private val localStorage: LocalStorage,
) : BaseViewModel<VirtualTagContract.State, VirtualTagContract.Event, VirtualTagContract.Effect>(context) {

    /**
     * Copy of the tag saved through userRepository; null until initialize loads one, and set back
     * to null after switching off.
     */
    private var tag: VirtualTag? = null

    /**
     * Support and Bluetooth start out as true and loading as true; initialize replaces all of them
     * with real values.
     */
    override fun setInitialState(): VirtualTagContract.State {
        return VirtualTagContract.State(
            isLoading = true,
            tagSupported = true,
            bluetoothEnabled = true,
            tagEnabled = false,
            power = DEFAULT_POWER
        )
    }

    override fun handleEvents(event: VirtualTagContract.Event) {
        Log.d(TAG, "Handling event $event")
        // Each event gets its own coroutine, so the suspending switch handler can run alongside
        // later events.
        viewModelScope.launch {
            when (event) {
                is VirtualTagContract.Event.Resumed -> onResumed()
                is VirtualTagContract.Event.BluetoothPermissionGranted -> onBluetoothPermissionGranted()
                is VirtualTagContract.Event.EnableBluetoothClicked -> onEnableBluetoothClicked()
                is VirtualTagContract.Event.BluetoothStateChanged -> onBluetoothStateChanged(event.enabled)
                is VirtualTagContract.Event.GrantPermissionClicked -> onGrantPermissionClicked()
                is VirtualTagContract.Event.AdvertisePermissionGranted -> onAdvertisePermissionGranted()
                is VirtualTagContract.Event.SwitchChanged -> onSwitchChanged(event.enabled)
                is VirtualTagContract.Event.PowerChanged -> onPowerChanged(event.power)
            }
        }
    }

    internal fun onResumed() {
        Log.d(TAG, "Resumed")
        initialize()
    }

    /**
     * The permission checked depends on the API level: BLUETOOTH_CONNECT from S, BLUETOOTH_ADMIN
     * from M to R, and none below M, where the enable prompt is shown directly.
     */
    internal fun onEnableBluetoothClicked() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (hasPermission(Manifest.permission.BLUETOOTH_CONNECT)) {
                showEffect { VirtualTagContract.Effect.AskEnableBluetooth }
            } else {
                showEffect {
                    VirtualTagContract.Effect.AskForBluetoothPermission(
                        Manifest.permission.BLUETOOTH_CONNECT
                    )
                }
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (hasPermission(Manifest.permission.BLUETOOTH_ADMIN)) {
                showEffect { VirtualTagContract.Effect.AskEnableBluetooth }
            } else {
                showEffect {
                    VirtualTagContract.Effect.AskForBluetoothPermission(
                        Manifest.permission.BLUETOOTH_ADMIN
                    )
                }
            }
        } else {
            showEffect { VirtualTagContract.Effect.AskEnableBluetooth }
        }
    }

    internal fun onBluetoothPermissionGranted() {
        Log.d(TAG, "Bluetooth permission granted")
        showEffect { VirtualTagContract.Effect.AskEnableBluetooth }
    }

    internal fun onBluetoothStateChanged(enabled: Boolean) {
        setState { copy(bluetoothEnabled = enabled) }
    }

    /**
     * Below S no effect is emitted at all; initialize treats the advertise permission as already
     * held on those versions.
     */
    internal fun onGrantPermissionClicked() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            showEffect { VirtualTagContract.Effect.AskForAdvertisePermission(Manifest.permission.BLUETOOTH_ADVERTISE) }
        }
    }

    internal fun onAdvertisePermissionGranted() {
        Log.d(TAG, "Advertise permission granted")
        setState { copy(advertisePermissionGranted = true) }
    }

    /**
     * While the call runs, isLoading stays true; every path, including the error path, sets it
     * back to false.
     */
    internal suspend fun onSwitchChanged(enabled: Boolean) {
        Log.d(TAG, "Switch changed $enabled")
        setState { copy(isLoading = true) }
        try {
            val vehicles = api.getUserVehicles()
            // The previous tag is removed from the user's vehicles in both branches; this step is
            // skipped when no tag is cached.
            tag?.let { tagService.removeTagOnServer(vehicles, it) }
            if (!enabled) {
                // Switching off stores a tag marked as disabled instead of deleting the stored
                // one, so initialize later reads tagEnabled as false.
                val disabledTag = VirtualTag.disabled()
                userRepository.setVirtualTag(disabledTag)
                tag = null
                virtualTagBootstrapper.stopBroadcasterStopped()
                virtualTagBootstrapper.stopBroadcaster()
                setState { copy(isLoading = false, tagEnabled = false) }
            } else {
                // Power comes from the state, which onPowerChanged also updates while the tag is
                // off. For example, picking 4 while off makes randomTag(4) build the new tag.
                val power = viewState.value.power
                val newTag = tagService.randomTag(power)
                // The old cached tag is passed along with the new one.
                tagService.addTagOnServer(vehicles, tag, newTag)
                userRepository.setVirtualTag(newTag)
                tag = newTag
                // Without Bluetooth, startBroadcasterStopped is called instead. tagEnabled becomes
                // true either way.
                if (bluetoothHelper.isBluetoothEnabled()) {
                    virtualTagBootstrapper.startBroadcaster(newTag)
                    setState { copy(isLoading = false, tagEnabled = true) }
                } else {
                    virtualTagBootstrapper.startBroadcasterStopped()
                    setState { copy(isLoading = false, tagEnabled = true) }
                }
            }
        } catch (exception: Exception) {
            Log.e(TAG, "Error switching virtual tag ${exception.message}")
            showEffect { VirtualTagContract.Effect.ApplyingError }
            setState { copy(isLoading = false) }
        }
    }

    /**
     * With an active cached tag, the new power is saved in the tag and broadcasting restarts with
     * stop then start. Otherwise the power is only kept in localStorage and the state.
     */
    internal fun onPowerChanged(power: Int) {
        Log.d(TAG, "Power changed $power")
        val enabled = viewState.value.tagEnabled
        val existingTag = tag
        if (enabled && existingTag != null) {
            try {
                setState { copy(isLoading = true) }
                val newTag = existingTag.copy(power = power)
                userRepository.setVirtualTag(newTag)
                tag = newTag
                virtualTagBootstrapper.stopBroadcaster()
                virtualTagBootstrapper.startBroadcaster(newTag)
                // Power in the state changes only after the restart succeeds, so a failure keeps
                // the old value.
                setState { copy(isLoading = false, power = power) }
            } catch (exception: Throwable) {
                Log.e(TAG, "Error setting virtual tag power ${exception.message}")
                showEffect { VirtualTagContract.Effect.ApplyingError }
                setState { copy(isLoading = false) }
            }
        } else {
            localStorage.virtualTagPower = power
            setState { copy(power = power) }
        }
    }

    fun initialize() {
        try {
            val isSupported = virtualTagBootstrapper.isSupported()
            // Without a Bluetooth adapter the virtual tag is not supported
            val isBluetoothSupported =
                context.bluetoothManager?.adapter?.let { isSupported } ?: false
            // The adapter counts as supported only when it exists and the bootstrapper also
            // reports support.
            val isBluetoothEnabled = bluetoothHelper.isBluetoothEnabled()
            val hasRequiredPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                hasPermission(Manifest.permission.BLUETOOTH_ADVERTISE)
            } else {
                true
            }
            // Reloaded on every resume, replacing whatever was cached before.
            tag = userRepository.getVirtualTag()
            // With no stored tag, the switch shows off and power falls back to DEFAULT_POWER.
            setState {
                copy(
                    isLoading = false,
                    tagSupported = isBluetoothSupported,
                    bluetoothEnabled = isBluetoothEnabled,
                    advertisePermissionGranted = hasRequiredPermission,
                    tagEnabled = tag?.enabled ?: false,
                    power = tag?.power ?: DEFAULT_POWER
                )
            }
        } catch (exception: Exception) {
            // Nothing is set on failure, so isLoading stays true from the initial state.
            Log.e(TAG, "Error initializing initial virtual tag state: ${exception.message}", exception)
        }
    }

    companion object {
        private val TAG = javaClass.simpleName
        /**
         * Used for the initial state and whenever no stored tag supplies a power.
         */
        private const val DEFAULT_POWER = 2
    }
}
