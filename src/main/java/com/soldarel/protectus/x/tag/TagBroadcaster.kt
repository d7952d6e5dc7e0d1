/*
 * Advertises this device as a BLE beacon through AltBeacon's BeaconTransmitter, using the given
 * uuid, major, minor and power level. The Mode field tracks the broadcast lifecycle. start sets it
 * to STARTING, and the asynchronous advertise callbacks then call onTransmitterSuccess or
 * onTransmitterFailure to move it on. start also sets the app-wide BeaconManager's scan periods so
 * scan cycles take zero time with an endless wait between them, and monitors a fixed region with
 * this object as its notifier. stop marks the broadcast as stopping, stops advertising and stops
 * monitoring that region. The class has no scope annotation, so Hilt gives each injection site a
 * separate instance with its own mode and transmitter.
 */
package com.soldarel.protectus.x.tag

import android.bluetooth.le.AdvertiseCallback
import android.bluetooth.le.AdvertiseSettings
import android.content.Context
import android.util.Log
import com.soldarel.protectus.x.utils.Configuration
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import org.altbeacon.beacon.Beacon
import org.altbeacon.beacon.BeaconManager
import org.altbeacon.beacon.BeaconParser
import org.altbeacon.beacon.BeaconTransmitter
import org.altbeacon.beacon.Identifier
import org.altbeacon.beacon.MonitorNotifier
import org.altbeacon.beacon.Region

class TagBroadcaster @Inject constructor() : MonitorNotifier {

    private enum class Mode {
        STARTING,
        BROADCASTING,
        STOPPING,
        STOPPED
    }

    @ApplicationContext @Inject lateinit var context: Context

    @Inject lateinit var configuration: Configuration

    private var region: Region? = null
    private var beacon: Beacon? = null
    private var transmitter: BeaconTransmitter? = null
    /**
     * Starts as STOPPED. It changes only in start, stop and the two transmitter callbacks.
     */
    private var mode: Mode = Mode.STOPPED

    fun start(
        uuid: String,
        major: Int,
        minor: Int,
        power: Int
    ) {
        Log.d(TAG, "Starting beacon broadcast")

        // Only STARTING blocks a new call. Calling start while BROADCASTING goes on to stop and
        // restart advertising with the new values.
        if (mode == Mode.STARTING) {
            Log.d(TAG, "Already starting: $mode")
            return
        }

        // This check only logs. The running advertisement is actually stopped further down, before
        // startAdvertising.
        if (transmitter != null && transmitter!!.isStarted) {
            Log.d(TAG, "Re-starting transmitter")
        }

        mode = Mode.STARTING

        val beaconManager = BeaconManager.getInstanceForApplication(context)
        // The scheduled-scan-jobs setting is changed only when no consumer is bound to the
        // BeaconManager.
        if (!beaconManager.isAnyConsumerBound) {
            beaconManager.setEnableScheduledScanJobs(false)
        }

        // getInstanceForApplication returns the same app-wide BeaconManager that TagScanner uses,
        // so this also removes any parser TagScanner added.
        beaconManager.beaconParsers.clear()
        // With a zero scan period and a Long.MAX_VALUE pause between scans, in both background and
        // foreground, each scan cycle takes no time and the next one waits indefinitely.
        beaconManager.backgroundBetweenScanPeriod = Long.MAX_VALUE
        beaconManager.backgroundScanPeriod = 0L
        beaconManager.foregroundBetweenScanPeriod = Long.MAX_VALUE
        beaconManager.foregroundScanPeriod = 0L

        val id = Identifier.parse("FFFFFFFF-FFFF-FFFF-FFFF-FFFFFFFFFFFF")
        val region = Region("dummy-region", id, Identifier.fromInt(0xFFFF), Identifier.fromInt(0xFFFF))
        // Monitoring uses a fixed all-F UUID with major and minor 0xFFFF. The notifier callbacks
        // below are empty, so region events have no effect.
        beaconManager.startMonitoring(region)
        beaconManager.addMonitorNotifier(this)
        this.region = region

        var transmitter = this.transmitter
        // The advertised tx power follows the power argument. For example, power 1 gives -75,
        // power 3 gives -56, and any other value, such as 2, gives -66. The same argument chooses
        // the radio power level below.
        beacon = Beacon.Builder()
                .setId1(uuid)
                .setId2(major.toString())
                .setId3(minor.toString())
                .setTxPower(
                    when (power) {
                        1 -> -75
                        3 -> -56
                        else -> -66
                    }
                )
                .setBluetoothName("CLVTag")
                .setManufacturer(0x4C)
                .build()

        // The transmitter is created once and reused, so its parser keeps the
        // configuration.tagLayout value read on the first call to start.
        if (transmitter == null) {
            transmitter = BeaconTransmitter(
                context,
                BeaconParser().setBeaconLayout(configuration.tagLayout)
            )
        }

        // An advertisement that is already running must be stopped before starting a new one with
        // the new beacon.
        if (transmitter.isStarted) {
            transmitter.stopAdvertising()
        }

        transmitter.setAdvertiseMode(AdvertiseSettings.ADVERTISE_MODE_LOW_POWER)
        // For example, power 3 gives ADVERTISE_TX_POWER_HIGH, together with -56 in the beacon. Any
        // value other than 1 or 3 gives MEDIUM.
        transmitter.setAdvertiseTxPowerLevel(
            when (power) {
                1 -> AdvertiseSettings.ADVERTISE_TX_POWER_LOW
                3 -> AdvertiseSettings.ADVERTISE_TX_POWER_HIGH
                else -> AdvertiseSettings.ADVERTISE_TX_POWER_MEDIUM
            }
        )

        // Advertising starts asynchronously. The mode stays STARTING until one of these callbacks
        // reports the result.
        transmitter.startAdvertising(
            beacon,
            object : AdvertiseCallback() {
                override fun onStartSuccess(settingsInEffect: AdvertiseSettings?) {
                    onTransmitterSuccess()
                }

                override fun onStartFailure(errorCode: Int) {
                    onTransmitterFailure(errorCode)
                }
            }
        )

        this.transmitter = transmitter
        Log.d(TAG, "Queued beacon broadcast")
    }

    fun stop() {
        Log.d(TAG, "Stopping beacon broadcast $mode")

        // Only BROADCASTING moves to STOPPING. If start is still pending, the mode stays STARTING,
        // and other modes stay as they are.
        if (mode == Mode.BROADCASTING) {
            mode = Mode.STOPPING
        }

        transmitter?.stopAdvertising()

        // The region reference is kept after stopping monitoring, so a later start simply replaces
        // it.
        region?.let {
            val beaconManager = BeaconManager.getInstanceForApplication(context)
            beaconManager.stopMonitoring(it)
        }

        Log.d(TAG, "Stopping beacon broadcast")
    }

    /**
     * On success, STARTING becomes BROADCASTING and STOPPING becomes STOPPED. Any other mode is
     * left unchanged.
     */
    fun onTransmitterSuccess() {
        if (mode == Mode.STARTING) {
            mode = Mode.BROADCASTING
        } else if (mode == Mode.STOPPING) {
            mode = Mode.STOPPED
        }

        Log.d(TAG, "Transmitter success $mode")
    }

    /**
     * On failure, STARTING falls back to STOPPED and STOPPING returns to BROADCASTING. Any other
     * mode is left unchanged, and the error code is only logged.
     */
    fun onTransmitterFailure(errorCode: Int) {
        if (mode == Mode.STARTING) {
            mode = Mode.STOPPED
        } else if (mode == Mode.STOPPING) {
            mode = Mode.BROADCASTING
        }

        Log.d(TAG, "Transmitter failure: $errorCode $mode")
    }

    /**
     * MonitorNotifier callbacks for the monitored region. All three do nothing.
     */
    override fun didEnterRegion(region: Region?) {
    }

    override fun didExitRegion(region: Region?) {
    }

    override fun didDetermineStateForRegion(state: Int, region: Region?) {
    }

    companion object {
        private val TAG = javaClass.simpleName
    }
}
