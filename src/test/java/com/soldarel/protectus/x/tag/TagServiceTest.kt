/*
 * Checks server-side tag handling in TagService against the backend rule. addTagOnServer puts a
 * tag on every given vehicle, replacing the previous tag when one is passed, and removeTagOnServer
 * takes it off again. TagService is built from generated factories with the rule's coroutine
 * client and localStorage. tagsOf reads each vehicle's beacons back as major and minor pairs.
 */
package com.soldarel.protectus.x.tag

import backend.StandInBackend
import com.soldarel.protectus.Backend
import com.soldarel.protectus.x.repositories.UserRepository_Factory
import com.soldarel.protectus.x.utils.PhoneNameHelper_Factory
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TagServiceTest {
    @get:Rule
    val backend = Backend()

    private val api get() = backend.coroutinesApi
    /**
     * Lazy, so the factories run inside the test, after the rule is set up.
     */
    private val service by lazy {
        TagService_Factory.create(
            { api }, UserRepository_Factory.create(backend::localStorage), backend::localStorage, PhoneNameHelper_Factory.create()
        ).get()
    }

    private fun <T> call(block: suspend () -> T) = backend.call(block)

    private fun tagsOf(vehicle: String) = call { api.getVehicleBeacons(vehicle) }.map { it.major to it.minor }

    @Test
    fun theNewTagReplacesTheOldOnEveryVehicle() {
        backend.logIn()
        val vehicles = call { api.getUserVehicles() }
        val old = service.randomTag(2)
        // Passing null as the previous tag means there is nothing to replace, so the tag is only
        // added.
        call { service.addTagOnServer(vehicles, null, old) }
        val new = service.randomTag(2)
        call { service.addTagOnServer(vehicles, old, new) }

        for (vehicle in vehicles) {
            val tags = tagsOf(vehicle.uuid)
            // Each vehicle keeps the beacon it already had from StandInBackend. Filtering that
            // beacon out must leave exactly the new tag, which shows the old tag was removed.
            assertEquals(listOf(new.major to new.minor), tags.filter { it != StandInBackend.BEACON_MAJOR to StandInBackend.BEACON_MINOR })
        }

        call { service.removeTagOnServer(vehicles, new) }
        // After removal, vehicle 1 has only its original beacon left.
        assertEquals(listOf(StandInBackend.BEACON_MAJOR to StandInBackend.BEACON_MINOR), tagsOf(StandInBackend.VEHICLE_1_UUID))
    }
}
