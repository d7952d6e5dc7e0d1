package com.soldarel.protectus.x.api.model

import android.os.Parcelable
import java.time.Instant
import kotlinx.parcelize.Parcelize

/**
 * Home screen data model.
 *
 * @param vehicleName Name of the vehicle
 * @param subscriptionStatus [ApiVehicleSubscriptionStatus]
 * @param silentNotifications Whether silent notifications is toggled on
 * @param lock [ApiLock], or null
 * @param location [ApiLocation], or null
 * @param followModeLocations List of [ApiLocation]s, or null
 * @param expiresInDays The amount of days until this vehicle expires, or null
 * @param resumesInDays The amount of days until this vehicle resumes, or null
 * @param deviceType [ApiDeviceType]
 * @param paymentProblemReason The [ApiPaymentProblemReason] for account problem or `null`
 * @param showLearningMode Whether learning mode is shown
 * @param metricUnits Whether "Metric Units" is enabled
 * @param lockCircleRadius Radius of the lock circle
 */
@Parcelize
data class ApiHomeScreen(
    val vehicleName: String? = null,
    val subscriptionStatus: ApiVehicleSubscriptionStatus,
    val silentNotifications: Boolean,
    val lock: ApiLock? = null,
    val location: ApiLocation? = null,
    val followModeLocations: List<ApiLocation>? = null,
    val expiresInDays: Int? = null,
    val resumesInDays: Int? = null,
    val deviceType: ApiDeviceType,
    val trip: ApiTrip? = null,
    val paymentProblemReason: ApiPaymentProblemReason? = null,
    val subscriptionTier: ApiSubscriptionTier? = null,
    val showLearningMode: Boolean? = null,
    val metricUnits: Boolean? = null,
    val lockCircleRadius: Int? = null,
    val vehicleIcon: ApiVehicleIcon? = null,
    val userRating: ApiUserRating? = null,
    val simFrozen: Boolean? = null,
    val activationDate: Instant? = null,
    val alertText: String? = null,
    val alertColor: String? = null,
    val alertLink: String? = null,
    val billingAppEnabled: Boolean? = null
) : Parcelable
