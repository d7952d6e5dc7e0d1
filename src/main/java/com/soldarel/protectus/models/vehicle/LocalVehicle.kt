/*
 * Holds a vehicle's identifier and its optional, initially unset settings.
 */
package com.soldarel.protectus.models.vehicle

class LocalVehicle(val uuid: String) {
    var settings: LocalVehicleSettings? = null
}
