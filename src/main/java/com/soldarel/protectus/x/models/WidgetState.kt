/*
 * Immutable per-vehicle widget snapshot; only the uuid and the lock and follow-mode flags must be
 * given.
 */
package com.soldarel.protectus.x.models

import com.soldarel.protectus.x.api.model.ApiVehicleSubscriptionStatus

data class WidgetState(
    val vehicleUuid: String,
    val vehicleName: String? = null,
    val vehicleSubscriptionStatus: ApiVehicleSubscriptionStatus? = null,
    val vehicleLock: Boolean,
    val vehicleInFollowMode: Boolean,
)
