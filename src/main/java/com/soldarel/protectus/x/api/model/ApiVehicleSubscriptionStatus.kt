/*
 * Lists the subscription states a vehicle can have, each tagged with an active flag.
 */
package com.soldarel.protectus.x.api.model

enum class ApiVehicleSubscriptionStatus(val active: Boolean) {
    ACTIVE(true),
    WILL_EXPIRE_SOON(true),
    EXPIRED(true),
    FROZEN(false),
    TERMINATED(false),
    PAUSED(true)
}
