package com.soldarel.protectus.x.api

import backend.StandInBackend
import com.soldarel.protectus.Backend
import com.soldarel.protectus.x.api.model.ApiLockSource
import com.soldarel.protectus.x.api.model.request.ApiSetLockRequest
import com.soldarel.protectus.x.exceptions.AuthenticationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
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

    private val api by lazy {
        CoroutinesApi_Factory.create(
            backend::configuration, backend::localStorage, ApiQueue_Factory.create(backend::configuration), backend::utils
        ).get()
    }

    private fun <T> call(block: suspend () -> T): T {
        val result: Deferred<T> = CoroutineScope(Dispatchers.Unconfined).async { block() }
        backend.idleUntil { result.isCompleted }
        return runBlocking { result.await() }
    }

    @Test
    fun lockThenHomeScreenShowsLocked() {
        backend.logIn()
        call { api.setVehicleLock(StandInBackend.VEHICLE_1_UUID, ApiSetLockRequest(true, ApiLockSource.USER)) }
        assertEquals(true, call { api.getHomeScreen(StandInBackend.VEHICLE_1_UUID) }.lock?.locked)
    }

    @Test
    fun withoutTokenTheClientRaisesAuthentication() {
        assertThrows(AuthenticationException::class.java) { call { api.getUser() } }
    }
}
