/*
 * Checks NewApi's callback-based beacon calls against the backend rule. A request takes an
 * IApiResponseListener, runs through the rule's apiQueue and later calls onResponse or onError.
 * Listener records whichever callback came and marks itself done, and await idles the backend
 * until that flag is set, so each assertion sees a finished call.
 */
package com.soldarel.protectus.utils.api

import backend.StandInBackend
import com.soldarel.protectus.Backend
import com.soldarel.protectus.api.domain.ErrorType
import com.soldarel.protectus.x.api.model.ApiBeacon
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewApiTest {
    @get:Rule
    val backend = Backend()

    /**
     * Lazy, so the factory reads the rule's configuration, localStorage, apiQueue and utils only
     * once a test uses the api, after the rule has set them up.
     */
    private val api by lazy {
        NewApi_Factory.create(
            backend::configuration, backend::localStorage, backend::apiQueue, backend::utils
        ).get()
    }

    private class Listener<T> : IApiResponseListener<T> {
        var value: T? = null
        var error: ErrorType? = null
        /**
         * Set by either callback. A finished call with neither a value nor an error means success
         * with no body, as with Listener<Void>.
         */
        var done = false
        override fun onStart() {}
        override fun onResponse(value: T) { this.value = value; done = true }
        override fun onError(error: ErrorType) { this.error = error; done = true }
    }

    private fun <T> await(listener: Listener<T>): Listener<T> = listener.also { backend.idleUntil { it.done } }

    @Test
    fun addedTagIsListedAndADuplicateIsRefused() {
        backend.logIn()
        val tag = ApiBeacon(7, 8, "Spare key")
        // The first add of major 7, minor 8 succeeds with no error, and the same tag a second time
        // is refused with INVALID_REQUEST.
        assertEquals(null, await(Listener<Void>().also { api.addVehicleBeacon(StandInBackend.VEHICLE_1_UUID, tag, it) }).error)
        assertEquals(ErrorType.INVALID_REQUEST, await(Listener<Void>().also { api.addVehicleBeacon(StandInBackend.VEHICLE_1_UUID, tag, it) }).error)

        // The listing holds the vehicle's existing BEACON_NAME beacon followed by the new one, and
        // only one copy of the new one.
        val listed = await(Listener<Array<ApiBeacon>>().also { api.getVehicleBeacons(StandInBackend.VEHICLE_1_UUID, it) }).value!!
        assertEquals(listOf(StandInBackend.BEACON_NAME, "Spare key"), listed.map { it.name })
    }
}
