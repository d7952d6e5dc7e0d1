/*
 * Builds AuthenticationHelper through its generated factory from the test backend's context,
 * coroutine API, local storage and a SupportHelper, then calls logout. The test checks that the
 * stored authentication token is cleared. It also checks that the server session has ended: a
 * freshly provided API client that reuses the old token must fail with ApiException.
 */
package com.soldarel.protectus.x.utils

import com.soldarel.protectus.Backend
import com.soldarel.protectus.SoldaRelModule
import com.soldarel.protectus.api.ApiException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuthenticationHelperTest {
    @get:Rule
    val backend = Backend()

    @Test
    fun logoutEndsTheSessionOnTheBackendAndForgetsIt() {
        backend.logIn()
        // The token is captured before logout so that the stale client below can replay it.
        val token = backend.localStorage.authenticationToken
        val helper = AuthenticationHelper_Factory.create(
            backend::context, backend::coroutinesApi, backend::localStorage,
            SupportHelper_Factory.create(backend::context, backend::configuration, backend::localStorage)
        ).get()

        // Unconfined starts logout at once on this thread; the wait below keeps the assertions
        // back until the launched job has completed.
        val done = CoroutineScope(Dispatchers.Unconfined).launch { helper.logout() }
        backend.idleUntil { done.isCompleted }

        assertNull(backend.localStorage.authenticationToken)
        val stale = SoldaRelModule.provideApi(backend.configuration, backend.localStorage, backend.utils).withClientToken(token)
        assertThrows(ApiException::class.java) { stale.getUserVehicles() }
    }
}
