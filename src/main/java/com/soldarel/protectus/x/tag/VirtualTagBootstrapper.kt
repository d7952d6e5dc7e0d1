package com.soldarel.protectus.x.tag

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.content.ContextCompat
import com.soldarel.protectus.x.models.VirtualTag
import com.soldarel.protectus.x.repositories.UserRepository
import com.soldarel.protectus.x.services.TagBroadcasterService
import com.soldarel.protectus.x.services.TagBroadcasterStoppedService
import com.soldarel.protectus.x.utils.BluetoothHelper
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import org.altbeacon.beacon.BeaconTransmitter

/**
 * Keeps the phone's virtual tag running: the broadcaster service while the tag is enabled and
 * Bluetooth is on, the "stopped" notice service while Bluetooth is off.
 */
@Singleton
class VirtualTagBootstrapper @Inject constructor() {

    @ApplicationContext @Inject lateinit var context: Context

    @Inject lateinit var userRepository: UserRepository

    @Inject lateinit var bluetoothHelper: BluetoothHelper

    fun initialize() {
        val tag = userRepository.getVirtualTag()
        Log.d(TAG, "Initializing virtual tag: $tag")
        // A disabled or unsupported tag returns without stopping services that are already
        // running.
        if (!tag.enabled || !isSupported()) {
            return
        }
        if (bluetoothHelper.isBluetoothEnabled()) {
            // Only one of the two services should run, so the other is stopped before this one
            // starts.
            stopBroadcasterStopped()
            startBroadcaster(tag)
        } else {
            stopBroadcaster()
            startBroadcasterStopped()
        }
    }

    /**
     * Whether the phone can advertise as a tag (Bluetooth LE advertising); with Bluetooth off it has no
     * advertiser to ask, and the tag counts as supported until Bluetooth is on
     */
    fun isSupported(): Boolean = when (BeaconTransmitter.checkTransmissionSupported(context)) {
        BeaconTransmitter.SUPPORTED -> true
        // Without Bluetooth there is no advertiser, so this result is not trusted while Bluetooth
        // is off.
        BeaconTransmitter.NOT_SUPPORTED_CANNOT_GET_ADVERTISER,
        BeaconTransmitter.NOT_SUPPORTED_CANNOT_GET_ADVERTISER_MULTIPLE_ADVERTISEMENTS -> !bluetoothHelper.isBluetoothEnabled()
        else -> false
    }

    /**
     * Called every few seconds by the running service; re-initializes when Bluetooth was switched
     *
     * @return The Bluetooth state to pass to the next check
     */
    fun periodicCheck(bluetoothEnabled: Boolean?): Boolean {
        val enabled = bluetoothHelper.isBluetoothEnabled()
        // A null state, as on the first check, only records the current state. A change in either
        // direction re-runs initialize, for example true before and off now starts the
        // stopped-notice service.
        if (bluetoothEnabled != null && bluetoothEnabled != enabled) {
            initialize()
        }
        return enabled
    }

    fun startBroadcaster(tag: VirtualTag) {
        // A missing id or power is sent as -1.
        val intent = Intent(context, TagBroadcasterService::class.java)
            .putExtra(TagBroadcasterService.PARAM_TAG_MAJOR, tag.major ?: -1)
            .putExtra(TagBroadcasterService.PARAM_TAG_MINOR, tag.minor ?: -1)
            .putExtra(TagBroadcasterService.PARAM_TAG_POWER, tag.power ?: -1)
        // A foreground-started service must call startForeground soon after starting, or the
        // system stops the app.
        ContextCompat.startForegroundService(context, intent)
    }

    fun stopBroadcaster() {
        context.stopService(Intent(context, TagBroadcasterService::class.java))
    }

    fun startBroadcasterStopped() {
        ContextCompat.startForegroundService(context, Intent(context, TagBroadcasterStoppedService::class.java))
    }

    fun stopBroadcasterStopped() {
        context.stopService(Intent(context, TagBroadcasterStoppedService::class.java))
    }

    companion object {
        private val TAG = javaClass.simpleName
    }
}
