/*
 * Builds the home-screen content for demo mode from three injected singletons: the app context for
 * the vehicle name string, Utils for the region check, and Configuration for the lock circle
 * radius. Both properties are getters, so each read creates new objects. location takes a fresh
 * timestamp and repeats the region check every time, and homeScreen embeds a fresh location. The
 * lock is always unlocked, the subscription active and the device type professional.
 */
package com.soldarel.protectus.x.utils

import android.content.Context
import com.soldarel.protectus.R
import com.soldarel.protectus.utils.Utils
import com.soldarel.protectus.x.api.model.ApiDeviceType
import com.soldarel.protectus.x.api.model.ApiHomeScreen
import com.soldarel.protectus.x.api.model.ApiLocation
import com.soldarel.protectus.x.api.model.ApiLock
import com.soldarel.protectus.x.api.model.ApiLockSource
import com.soldarel.protectus.x.api.model.ApiVehicleSubscriptionStatus
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.Instant
import javax.inject.Inject
import javax.inject.Singleton

/**
 * What the home screen shows before anyone logs in: an unlocked demo car in London, or in San
 * Francisco for users in the US (the same content as `utils.DemoHelper`).
 */
@Singleton
class DemoData @Inject constructor() {

    /**
     * Field injection fills these after construction, so reading location or homeScreen before
     * injection throws UninitializedPropertyAccessException.
     */
    @ApplicationContext
    @Inject
    lateinit var context: Context

    @Inject
    lateinit var utils: Utils

    @Inject
    lateinit var configuration: Configuration

    val location: ApiLocation
        get() {
            // Chooses one of two fixed positions. Heading also differs by region, while speed and
            // satellite count stay the same.
            val us = utils.isInUs()
            return ApiLocation(
                timestamp = Instant.now(),
                latitude = if (us) 37.769724 else 51.509197,
                longitude = if (us) -122.426088 else -0.1342,
                speed = 20.0,
                heading = if (us) 45.0 else 180.0,
                numberOfSatellites = 12
            )
        }

    /**
     * The lock circle uses Configuration's default radius, 400 m.
     */
    val homeScreen: ApiHomeScreen
        get() = ApiHomeScreen(
            vehicleName = context.getString(R.string.common_demoMode),
            subscriptionStatus = ApiVehicleSubscriptionStatus.ACTIVE,
            silentNotifications = false,
            lock = ApiLock(
                locked = false,
                inFollowMode = false,
                source = ApiLockSource.USER,
                unlockedUnderScheduledLock = false
            ),
            location = location,
            deviceType = ApiDeviceType.PROFESSIONAL,
            lockCircleRadius = configuration.defaultLockCircleRadius
        )
}
