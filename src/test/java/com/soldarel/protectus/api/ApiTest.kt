/*
 * Drives the Api from SoldaRelModule against the backend rule. Logging in with a hashed password
 * returns a token that lists the user's vehicles. A later Api, built with that token stored in
 * localStorage, can lock a vehicle and read the lock back. It also checks that a wrong password or
 * a missing token surface as ApiException with UNAUTHORIZED, and that trips and notifications come
 * back one page at a time with the full count alongside.
 */
package com.soldarel.protectus.api

import backend.StandInBackend
import com.soldarel.protectus.Backend
import com.soldarel.protectus.SoldaRelModule
import com.soldarel.protectus.api.domain.ErrorType
import com.soldarel.protectus.api.domain.LockSource
import com.soldarel.protectus.api.domain.Locker
import com.soldarel.protectus.api.domain.Login
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApiTest {
    @get:Rule
    val backend = Backend()

    /**
     * Builds a new Api on each call from the rule's current configuration, localStorage and utils,
     * so an Api made after storing a token is built with that token in place.
     */
    private fun api() = SoldaRelModule.provideApi(backend.configuration, backend.localStorage, backend.utils)

    /**
     * The login request carries a SHA-256 hash from utils, never the plain password.
     */
    private fun login(passwordHash: String) = Login().apply {
        setEmail(StandInBackend.EMAIL)
        setPasswordHash(passwordHash)
    }

    @Test
    fun logInThenLockAndReadTheHomeScreenLocked() {
        val token = api().login(login(backend.utils.sha256(StandInBackend.PASSWORD)))
        assertTrue(token.vehicles.contains(StandInBackend.VEHICLE_1_UUID))

        // Stored before the next api() call, so the Api used for the lock and home-screen calls is
        // built with it.
        backend.localStorage.authenticationToken = token.token
        val api = api()
        api.setVehicleLock(StandInBackend.VEHICLE_1_UUID, Locker().apply { setLock(true); setSource(LockSource.USER) })
        assertEquals(true, api.getHomeScreen(StandInBackend.VEHICLE_1_UUID).lock.locked)
    }

    @Test
    fun wrongPasswordAndMissingTokenGiveUnauthorized() {
        val wrongPassword = assertThrows(ApiException::class.java) { api().login(login(backend.utils.sha256("wrong"))) }
        assertEquals(ErrorType.UNAUTHORIZED, wrongPassword.error.code)

        val noToken = assertThrows(ApiException::class.java) { api().getUserVehicles() }
        assertEquals(ErrorType.UNAUTHORIZED, noToken.error.code)
    }

    @Test
    fun tripsAndNotificationsArePaged() {
        backend.logIn()
        val api = api()
        // The asserted size is VEHICLE_1_TRIPS - 20, what remains after one page of 20, while
        // totalCount still reports every trip of the vehicle.
        val trips = api.getTrips(StandInBackend.VEHICLE_1_UUID, 1, 20)
        assertEquals(StandInBackend.VEHICLE_1_TRIPS, trips.totalCount)
        assertEquals(StandInBackend.VEHICLE_1_TRIPS - 20, trips.trips.size)

        // Page 0 with size 25 comes back full, so the vehicle needs at least 25 notifications for
        // this check to hold.
        val notifications = api.getVehicleNotifications(StandInBackend.VEHICLE_1_UUID, 0, 25)
        assertEquals(StandInBackend.VEHICLE_1_NOTIFICATIONS, notifications.totalCount)
        assertEquals(25, notifications.notifications.size)
    }
}
