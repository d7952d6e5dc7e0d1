/*
 * Request model holding the beacon name to set, which may be null.
 */
package com.soldarel.protectus.x.api.model.request

data class ApiSetBeaconRequest(
    val name: String?
)
