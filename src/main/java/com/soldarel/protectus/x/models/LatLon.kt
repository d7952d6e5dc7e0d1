/*
 * Holds a coordinate pair and compares it with an API location.
 */
package com.soldarel.protectus.x.models

import com.soldarel.protectus.x.api.model.ApiLocation

data class LatLon(val latitude: Double, val longitude: Double) {
    companion object {
        fun fromApi(location: ApiLocation) = LatLon(location.latitude, location.longitude)
        /**
         * Two nulls count as equal, one null as different; otherwise doubles must match exactly,
         * so 1.0 and 1.0000001 differ.
         */
        fun areDifferent(ll: LatLon?, location: ApiLocation?) = when {
            ll == null && location == null -> false
            ll == null || location == null -> true
            ll.latitude != location.latitude || ll.longitude != location.longitude -> true
            else -> false
        }
    }
}
