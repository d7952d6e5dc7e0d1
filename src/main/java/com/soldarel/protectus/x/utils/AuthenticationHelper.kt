package com.soldarel.protectus.x.utils

import android.content.Context
import android.util.Log
import com.soldarel.protectus.x.api.CoroutinesApi
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AuthenticationHelper @Inject constructor() {

    @ApplicationContext
    @Inject
    lateinit var context: Context

    @Inject
    lateinit var api: CoroutinesApi

    @Inject
    lateinit var localStorage: LocalStorage

    @Inject
    lateinit var supportHelper: SupportHelper

    /**
     * Ends the session: tells the backend when it still listens, forgets the account on the phone
     * and turns support back to a guest.
     */
    suspend fun logout() {
        // A backend failure is only logged, so local data is still cleared and support reset when
        // offline.
        try {
            api.logout()
        } catch (e: Exception) {
            Log.d(TAG, "Backend did not take the logout: ${e.message}")
        }
        localStorage.clear()
        supportHelper.initialize()
    }
}
