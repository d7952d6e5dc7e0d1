/*
 * Ranges for beacons whose first identifier matches the configured tag UUID, and keeps
 * visibleBeacons as a map from KnownTag.identifier to the last sighting. Each ranging update
 * rebuilds the map from the beacons just seen, plus earlier tags whose lastSeen falls within
 * tagOutOfRangePeriod. The BeaconManager is configured lazily on first use. startBeaconScan adds
 * the tag parser, makes this object the only range notifier and starts ranging. stopBeaconScan
 * reverses these steps and empties the map. isScanning is derived from whether this object is
 * still a registered ranging notifier.
 */
package com.soldarel.protectus.x.tag

import android.content.Context
import android.os.RemoteException
import android.util.Log
import com.soldarel.protectus.x.models.KnownTag
import com.soldarel.protectus.x.utils.Configuration
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Date
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import org.altbeacon.beacon.Beacon
import org.altbeacon.beacon.BeaconManager
import org.altbeacon.beacon.BeaconParser
import org.altbeacon.beacon.Identifier
import org.altbeacon.beacon.RangeNotifier
import org.altbeacon.beacon.Region

/**
 * Scans for nearby beacon tags
 *
 * Continuously scans for the tags and provide return when data is available
 */
@Singleton
class TagScanner @Inject constructor() : RangeNotifier {

    @ApplicationContext @Inject lateinit var context: Context

    @Inject lateinit var configuration: Configuration

    private var scanRegion: Region? = null

    /**
     * The first access through isScanning, startBeaconScan or stopBeaconScan initializes the
     * manager. That reads configuration, so injection must already be complete.
     */
    private val beaconManager: BeaconManager by lazy { initializeBeaconManager() }

    /**
     * Rewritten in full on every ranging update, with clear followed by putAll. Readers can
     * iterate it because it is a ConcurrentHashMap.
     */
    val visibleBeacons = ConcurrentHashMap<String, KnownTag>()

    /**
     * Reads the notifier list rather than a stored flag, so it turns false after setScan(false)
     * removes all range notifiers.
     */
    val isScanning: Boolean
        get() = beaconManager.rangingNotifiers.contains(this)

    /**
     * Tries to scan for beacon data
     */
    fun startBeaconScan() {
        Log.d(TAG, "Starting beacon scan")

        if (beaconManager.rangingNotifiers.contains(this)) {
            Log.d(TAG, "Already scanning")
            return
        }

        setScan(true)
    }

    fun stopBeaconScan() {
        Log.d(TAG, "Stopping beacon scan")

        if (beaconManager.rangingNotifiers.contains(this)) {
            Log.d(TAG, "Not scanning")
            setScan(false)
        }

        // The map is emptied even when no scan was running, so stale tags never survive a stop.
        visibleBeacons.clear()
    }

    override fun didRangeBeaconsInRegion(collection: Collection<Beacon>, region: Region) {
        Log.d(TAG, "Beacon ranging update: $collection")

        val nextBeacons = HashMap<String, KnownTag>()

        val nextDate = Date()
        collection.forEach { beacon ->

            val major: Int = beacon.id2.toInt()
            // The second and third beacon identifiers are read as major and minor and used to
            // build the tag's key.
            val minor: Int = beacon.id3.toInt()

            // Every tag in this update gets the same timestamp. Beacons that produce the same
            // identifier overwrite each other, and the last one wins.
            val tag = KnownTag(major, minor, null, false , nextDate)
            nextBeacons[tag.identifier] = tag
        }

        // Date.time is in milliseconds. For example, with a period of 10 000 and an update at 100
        // 000, the threshold is 90 000. A tag last seen at 95 000 is kept, and one last seen at 85
        // 000 is dropped.
        val threshold = Date(nextDate.time - configuration.tagOutOfRangePeriod)
        visibleBeacons.forEach {
            if (nextBeacons.containsKey(it.key)) {
                // return@forEach acts like continue. A tag seen in this update keeps its fresh
                // entry and is not replaced by the older one.
                return@forEach;
            }

            // Tags with a null lastSeen are always dropped. after() is strict, so a tag seen
            // exactly at the threshold is dropped too.
            if (it.value.lastSeen != null && it.value.lastSeen!!.after(threshold)) {
                nextBeacons[it.key] = it.value
            }
        }

        visibleBeacons.clear()
        visibleBeacons.putAll(nextBeacons)

        Log.d(TAG, "Updated visible beacons: $nextBeacons")
    }

    /**
     * Starts/Stops scanning for beacon tags
     */
    private fun setScan(enable: Boolean) {
        Log.d(TAG, "Setting scan: $enable")

        // The region is built once from configuration.tagUuid, and UUID.fromString throws on a
        // malformed value. Null major and minor match any tag with that UUID.
        if (scanRegion == null) {
            val uuid = Identifier.fromUuid(UUID.fromString(configuration.tagUuid))
            scanRegion = Region("SoldaRelTagRegion", uuid, null, null)
        }

        Log.d(TAG, "Setting foreground beacon scan: $enable $scanRegion")

        try {
            if (enable) {
                Log.d(TAG, "Ranging in region")

                // AltBeacon decodes only the layouts in beaconParsers, so the tag layout must be
                // in the list for ranging to report tags.
                beaconManager.beaconParsers.add(BeaconParser().setBeaconLayout(configuration.tagLayout))
                // Removes every registered range notifier, including ones other code may have
                // added, so this scanner is the only one.
                beaconManager.removeAllRangeNotifiers()
                beaconManager.addRangeNotifier(this)
                beaconManager.startRangingBeacons(scanRegion!!)
            } else {
                Log.d(TAG, "Stopping ranging...")

                beaconManager.stopRangingBeacons(scanRegion!!)
                beaconManager.removeAllRangeNotifiers()
                visibleBeacons.clear()
            }
        } catch (e: RemoteException) {
            Log.e(TAG, "Error enabling/disabling foreground scan: ${e.message}", e)
        }
    }

    /**
     * Prepares the beacon manager
     *
     * @return An initialized beacon manager
     */
    private fun initializeBeaconManager(): BeaconManager {
        val beaconManager = BeaconManager.getInstanceForApplication(context)
        // The region exit period is a static, app-wide setting, so it applies to every
        // BeaconManager user, not just this scanner.
        BeaconManager.setRegionExitPeriod(configuration.tagOutOfRangePeriod)

        // The same out-of-range period in milliseconds sets the tracking age. toInt keeps only the
        // low 32 bits if the Long is larger than Int.MAX_VALUE.
        beaconManager.setMaxTrackingAge(configuration.tagOutOfRangePeriod.toInt())
        // Foreground scan and pause lengths come from configuration, and so does how often ranging
        // updates arrive.
        beaconManager.setForegroundBetweenScanPeriod(configuration.tagTimeBetweenScanPeriod)
        beaconManager.setForegroundScanPeriod(configuration.tagScanPeriod)

        return beaconManager
    }

    companion object {
        private val TAG = javaClass.simpleName
    }
}
