/*
 * Ranges BLE beacons of one configured UUID and keeps a map of those seen recently.
 * startBeaconScan() adds a parser and binds the shared beacon manager. Once the service connects,
 * onBeaconServiceConnect() starts ranging with this object as the range notifier, and each ranging
 * callback rebuilds visibleBeacons. stopBeaconScan() stops ranging, unbinds and empties the map.
 * Being bound to the manager is the only scanning state, so isScanning() and each start/stop
 * branch check isBound() first.
 */
package com.soldarel.protectus.utils

import com.soldarel.protectus.x.utils.Configuration

import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.RemoteException
import android.util.Log

import com.soldarel.protectus.SoldaRel
import com.soldarel.protectus.models.beacon.KnownBeacon

import java.util.Date
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

import javax.inject.Inject
import javax.inject.Singleton

import org.altbeacon.beacon.Beacon
import org.altbeacon.beacon.BeaconConsumer
import org.altbeacon.beacon.BeaconManager
import org.altbeacon.beacon.BeaconParser
import org.altbeacon.beacon.Identifier
import org.altbeacon.beacon.RangeNotifier
import org.altbeacon.beacon.Region

@Singleton
class BeaconScanner
    @Inject constructor() : BeaconConsumer, RangeNotifier
{
    // Must be injected before postConstruct() runs, because getBeaconManager() reads the scan
    // periods from it; field-before-method injection order provides this.
    @Inject lateinit var configuration: Configuration

    private lateinit var beaconManager : BeaconManager
    private var scanRegion : Region? = null

    // Keyed by KnownBeacon.identifier; ranging callbacks replace its contents while public callers
    // may read it.
    val visibleBeacons = ConcurrentHashMap<String, KnownBeacon>()

    companion object
    {
        private val TAG : String = this::class.java.simpleName
    }

    @Inject
    fun postConstruct()
    {
        this.beaconManager = getBeaconManager()
    }

    // Throws if the application reference is still null, so the scanner cannot be built before it
    // is set.
    override fun getApplicationContext(): Context
    {
        return SoldaRel.staticApplication!!
    }

    override fun unbindService(serviceConnection: ServiceConnection)
    {
        Log.d(TAG, "Unbound BeaconHelper")
        this.visibleBeacons.clear()
    }

    override fun bindService(intent: Intent, serviceConnection: ServiceConnection, mode: Int): Boolean
    {
        Log.d(TAG, "Bound BeaconHelper")
        return false
    }

    override fun onBeaconServiceConnect()
    {
        Log.d(TAG, "Bound BeaconHelper")
        setForegroundScan(true)
    }

    override fun didRangeBeaconsInRegion(collection: Collection<Beacon>, region: Region)
    {
        Log.d(TAG, "Beacon ranging update: $collection")

        // Starts with only the beacons reported in this round, all stamped with the same time.
        var currentUpdatedBeaconSet = HashMap<String, KnownBeacon>()

        val now = Date()
        for (beacon in collection)
        {
            var bBeacon = KnownBeacon(beacon.id2.toInt(), beacon.id3.toInt(), now)
            currentUpdatedBeaconSet[bBeacon.identifier] = bBeacon
        }

        /**
         * Add the beacons which haven't expired yet to the updated list
         */
        val oldDate = Date(now.time - configuration.beaconOutOfRangePeriod)
        // Example: with an out-of-range period of 10000 ms and now at 100000, a beacon missing
        // from this round but last seen at 95000 is kept, while one last seen at 85000 is dropped.
        for (beacon in this.visibleBeacons)
        {
            if (!currentUpdatedBeaconSet.containsKey(beacon.key) && beacon.value.lastSeen.after(oldDate))
            {
                currentUpdatedBeaconSet[beacon.key] = beacon.value
            }
        }

        this.visibleBeacons.clear()
        this.visibleBeacons.putAll(currentUpdatedBeaconSet)

        Log.d(TAG, "Updated visible beacons: $currentUpdatedBeaconSet")
    }

    /**
     * Enables/Disables foreground scanning
     * Scanning must be started first
     */
    private fun setForegroundScan(enable : Boolean)
    {
        // When not yet bound, enabling only binds; the connect callback then calls this again with
        // true and takes the bound branch.
        if (this.beaconManager.isBound(this))
        {
            if (this.scanRegion == null)
            {
                // Throws IllegalArgumentException, which is not caught here, if the configured
                // UUID is malformed; the null second and third identifiers make the region match
                // every beacon with this UUID.
                var beaconId : Identifier = Identifier.fromUuid(UUID.fromString(configuration.beaconUuid))
                this.scanRegion = Region("SoldaRelTagRegion", beaconId, null, null)
            }

            Log.d(TAG, "Setting foreground beacon scan: $enable $scanRegion")

            try
            {
                if (enable)
                {
                    Log.d(TAG, "Ranging all regions")
                    // Clearing notifiers first keeps this object registered once even if ranging
                    // is enabled repeatedly.
                    this.beaconManager.removeAllRangeNotifiers()
                    this.beaconManager.addRangeNotifier(this)
                    this.beaconManager.startRangingBeaconsInRegion(this.scanRegion!!)
                }
                else
                {
                    Log.d(TAG, "Stopping ranging...")
                    this.beaconManager.stopRangingBeaconsInRegion(this.scanRegion!!)
                    this.beaconManager.removeAllRangeNotifiers()
                    this.visibleBeacons.clear()

                    /**
                     * Stop the service
                     */
                    this.beaconManager.unbind(this)
                }
            }
            catch (e : RemoteException)
            {
                Log.e(TAG, "Error enabling/disabling foreground scan: ${e.message}", e)
            }

        }
        else
        {
            if (enable)
            {
                Log.d(TAG, "Binding beacon manager")

                this.beaconManager.bind(this)
            }
        }

    }

    fun isScanning() : Boolean
    {
        return this.beaconManager.isBound(this)
    }

    fun startBeaconScan()
    {
        Log.d(TAG, "Starting beacon scan")

        // Returns early when already bound, so no parser is added again for an active scan.
        if (this.beaconManager.isBound(this))
        {
            Log.d(TAG, "Already scanning")
            return
        }
        else
        {
            this.beaconManager.beaconParsers.add(BeaconParser().setBeaconLayout("m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24"))
            this.beaconManager.bind(this)
        }
    }

    fun stopBeaconScan()
    {
        Log.d(TAG, "Stopping beacon scan")

        if (this.beaconManager.isBound(this))
        {
            // Disabling also unbinds, so a later startBeaconScan() binds afresh.
            this.setForegroundScan(false)
        }

        this.visibleBeacons.clear()
    }

    private fun getBeaconManager() : BeaconManager
    {
        var bm = BeaconManager.getInstanceForApplication(applicationContext)
        // The region exit period is set on the class, so it applies beyond this instance; the
        // tracking age gets the same period converted to Int.
        BeaconManager.setRegionExitPeriod(configuration.beaconOutOfRangePeriod)
        bm.setMaxTrackingAge(configuration.beaconOutOfRangePeriod.toInt())
        bm.foregroundBetweenScanPeriod = configuration.beaconTimeBetweenScanPeriod
        bm.foregroundScanPeriod = configuration.beaconScanPeriod

        return bm
    }
}
