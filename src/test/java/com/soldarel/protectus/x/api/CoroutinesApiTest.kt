/*
 * Exercises the coroutine client held by the backend rule. call runs a suspend block through the
 * rule and returns its result or throws its exception. After logIn, a lock request shows up as
 * locked on the home screen. With no token, getUser fails with AuthenticationException.
 */
package com.soldarel.protectus.x.api

import backend.StandInBackend
import com.soldarel.protectus.Backend
import com.soldarel.protectus.x.api.model.ApiLockSource
import com.soldarel.protectus.x.api.model.request.ApiSetLockRequest
import com.soldarel.protectus.x.exceptions.AuthenticationException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CoroutinesApiTest {
    @get:Rule
    val backend = Backend()

    /**
     * A getter, so each use reads the rule's current coroutinesApi.
     */
    private val api get() = backend.coroutinesApi

    private fun <T> call(block: suspend () -> T) = backend.call(block)

    @Test
    fun lockThenHomeScreenShowsLocked() {
        backend.logIn()
        call { api.setVehicleLock(StandInBackend.VEHICLE_1_UUID, ApiSetLockRequest(true, ApiLockSource.USER)) }
        // lock is nullable on the home screen, so a missing lock yields null and fails the check.
        assertEquals(true, call { api.getHomeScreen(StandInBackend.VEHICLE_1_UUID) }.lock?.locked)
    }

    @Test
    fun withoutTokenTheClientRaisesAuthentication() {
        assertThrows(AuthenticationException::class.java) { call { api.getUser() } }
    }
}
