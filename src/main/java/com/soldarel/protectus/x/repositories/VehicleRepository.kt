/*
 * Keeps the active vehicle in LocalStorage as four fields and rebuilds an ActiveVehicle from them
 * on read. Missing fields fall back to the localized generic vehicle name, the OBD device type and
 * the STANDARD tier. Only the stored uuid decides whether a vehicle is active.
 */
package com.soldarel.protectus.x.repositories

import android.content.Context
import com.soldarel.protectus.R
import com.soldarel.protectus.x.api.model.ApiDeviceType
import com.soldarel.protectus.x.api.model.ApiSubscriptionTier
import com.soldarel.protectus.x.models.ActiveVehicle
import com.soldarel.protectus.x.utils.LocalStorage
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VehicleRepository @Inject constructor() {
    @Inject
    lateinit var localStorage: LocalStorage

    @Inject
    @ApplicationContext
    lateinit var context: Context

    fun getActiveVehicleUuid(): String? {
        return localStorage.vehicleUuid
    }

    fun getActiveVehicle(): ActiveVehicle? {
        // Without a uuid there is no active vehicle, whatever the other fields hold.
        val uuid: String = localStorage.vehicleUuid ?: return null
        // These fallbacks match the ones setActiveVehicle writes, so a read always yields a
        // complete vehicle.
        val name: String = localStorage.vehicleName ?: context.getString(R.string.common_vehicle)
        val deviceType: ApiDeviceType = localStorage.vehicleDeviceType2 ?: ApiDeviceType.OBD
        val subscriptionTier: ApiSubscriptionTier =
            localStorage.vehicleSubscriptionTier2 ?: ApiSubscriptionTier.STANDARD
        return ActiveVehicle(
            uuid,
            name,
            deviceType,
            subscriptionTier
        )
    }

    fun setActiveVehicle(
        uuid: String,
        name: String? = null,
        deviceType: ApiDeviceType? = null,
        subscriptionTier: ApiSubscriptionTier? = null
    ) {
        localStorage.vehicleUuid = uuid
        // The name is resolved with the current language when it is written, so the stored text
        // does not follow a later language change.
        localStorage.vehicleName = name ?: context.getString(R.string.common_vehicle)
        localStorage.vehicleDeviceType2 = deviceType ?: ApiDeviceType.OBD
        localStorage.vehicleSubscriptionTier2 = subscriptionTier ?: ApiSubscriptionTier.STANDARD
    }

    /**
     * Clears all four fields. Because uuid becomes null, getActiveVehicle returns null afterwards.
     */
    fun removeActiveVehicle() {
        localStorage.vehicleUuid = null
        localStorage.vehicleName = null
        localStorage.vehicleDeviceType2 = null
        localStorage.vehicleSubscriptionTier2 = null
    }
}
