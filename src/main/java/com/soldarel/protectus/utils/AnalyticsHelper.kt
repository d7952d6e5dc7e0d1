/*
 * Forwards a user ID and named events with parameter bundles to Firebase Analytics. It uses a
 * single instance built lazily from the injected application context, so that context must be
 * injected before any method is called.
 */
package com.soldarel.protectus.utils

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AnalyticsHelper @Inject constructor() {
    @ApplicationContext
    @Inject
    lateinit var context: Context

    enum class Event {
        SIGN_UP
    }

    private val firebaseAnalytics: FirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(context) }

    fun userId(userId: String) {
        firebaseAnalytics.setUserId(userId)
    }

    fun logEvent(event: Event, bundle: Bundle) {
        // Enum events are logged under their constant name, for example SIGN_UP.
        logEvent(event.name, bundle)
    }

    fun logEvent(event: String, bundle: Bundle) {
        firebaseAnalytics.logEvent(event, bundle)
    }
}
