/*
 * Copies the beacon flag from vehicle settings into a mutable local field.
 */
package com.soldarel.protectus.models.vehicle

import com.soldarel.protectus.api.domain.VehicleSettings

class LocalVehicleSettings(settings: VehicleSettings) {
    var beaconsEnabled: Boolean = settings.otherSettings.beaconEnabled
}
