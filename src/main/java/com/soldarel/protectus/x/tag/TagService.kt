package com.soldarel.protectus.x.tag

import android.util.Log
import com.soldarel.protectus.x.api.CoroutinesApi
import com.soldarel.protectus.x.api.model.ApiBasicVehicle
import com.soldarel.protectus.x.api.model.ApiBeacon
import com.soldarel.protectus.x.models.VirtualTag
import com.soldarel.protectus.x.repositories.UserRepository
import com.soldarel.protectus.x.utils.LocalStorage
import com.soldarel.protectus.x.utils.PhoneNameHelper
import com.soldarel.protectus.x.utils.TAG
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.future.future
import java.util.concurrent.Future
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.random.Random

/**
 * Registers the phone's virtual tag as a tag of each of the user's vehicles, so that the vehicles
 * recognise the phone as their owner.
 */
@Singleton
class TagService @Inject constructor() {

    @Inject
    lateinit var api: CoroutinesApi

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var localStorage: LocalStorage

    @Inject
    lateinit var phoneNameHelper: PhoneNameHelper

    /** A new tag identity; major and minor are the iBeacon ids (1..65534) the vehicles know it by. */
    fun randomTag(power: Int) = VirtualTag(true, Random.nextInt(1, 65535), Random.nextInt(1, 65535), power)

    /** Puts [new] on every vehicle, in place of [old] where the vehicle still has it. */
    suspend fun addTagOnServer(vehicles: Array<ApiBasicVehicle>, old: VirtualTag?, new: VirtualTag) {
        // The old tag is removed first. Its per-vehicle failures are only logged, so the new tag
        // is added regardless.
        old?.let { removeTagOnServer(vehicles, it) }
        // The !! throws if the new tag lacks either id. randomTag always sets both. The device
        // name is read once for all vehicles.
        val tag = ApiBeacon(new.major!!, new.minor!!, phoneNameHelper.getDeviceName())
        for (vehicle in vehicles) {
            // Unlike removal, a failure here is not caught. It stops the loop and reaches the
            // caller, and later vehicles do not get the tag.
            api.addVehicleBeacon(vehicle.uuid, tag)
        }
    }

    /** Takes [tag] off every vehicle; a vehicle that no longer has it is left as it is. */
    suspend fun removeTagOnServer(vehicles: Array<ApiBasicVehicle>, tag: VirtualTag) {
        // A tag missing either id is skipped without any server call.
        val major = tag.major ?: return
        val minor = tag.minor ?: return
        for (vehicle in vehicles) {
            try {
                api.deleteVehicleBeacon(vehicle.uuid, major, minor)
            } catch (e: Exception) {
                Log.d(TAG, "Virtual tag not removed from ${vehicle.uuid}: ${e.message}")
            }
        }
    }

    /** Takes the phone's tag off the user's vehicles (before logging out), for callers in Java. */
    fun removeVirtualTagOnServerJava(): Future<*> = CoroutineScope(Dispatchers.IO).future {
        val tag = userRepository.getVirtualTag()
        if (tag.enabled) {
            removeTagOnServer(api.getUserVehicles(), tag)
        }
    }
}
