/*
 * Enumerates five device types; ApiBasicVehicle parcels these by constant name.
 */
package com.soldarel.protectus.x.api.model

enum class ApiDeviceType {
    OBD,
    PROFESSIONAL,
    MOBILE_PHONE,
    PORTABLE,
    BASIC,
}
