/*
 * Enumerates nine icon values, and each entry's position sets its ordinal.
 */
package com.soldarel.protectus.x.api.model

enum class ApiVehicleIcon {
    CAR,
    SPORTS_CAR,
    MUSCLE_CAR,
    MUSCLE_CAR_2,
    SUPERCAR,
    SUV,
    TRUCK,
    VAN,
    PIN
}
