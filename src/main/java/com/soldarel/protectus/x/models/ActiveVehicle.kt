/*
 * Holds a vehicle's uuid, display name, device type and subscription tier as one value.
 */
package com.soldarel.protectus.x.models

import com.soldarel.protectus.x.api.model.ApiDeviceType
import com.soldarel.protectus.x.api.model.ApiSubscriptionTier

data class ActiveVehicle(
    val uuid: String,
    val name: String,
    val deviceType: ApiDeviceType,
    val subscriptionTier: ApiSubscriptionTier
)
