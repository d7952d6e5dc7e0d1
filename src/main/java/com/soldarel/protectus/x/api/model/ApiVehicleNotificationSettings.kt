package com.soldarel.protectus.x.api.model

import android.os.Parcel
import android.os.Parcelable

data class ApiVehicleNotificationSettings(
    var disableNotifications: Boolean? = null,
    var silentNotifications: Boolean? = null,
    var deviceDisconnectedEnabled: Boolean? = null,
    var movementDetectedEnabled: Boolean? = null,
    var vibrationDetectedEnabled: Boolean? = null,
    var engineStartedEnabled: Boolean? = null,
    var externalAlarmEnabled: Boolean? = null,
    var doorOpenedEnabled: Boolean? = null,
    var gpsSignalLostEnabled: Boolean? = null,
    var gsmSignalLostEnabled: Boolean? = null,
    var lowBatteryEnabled: Boolean? = null,
    var schedulerEnabled: Boolean? = null,
    var harshDrivingEnabled: Boolean? = null,
    var geozonesEnabled: Boolean? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    // Each nullable flag is written as a presence marker (0 = null, 1 = set) followed by its value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This list order is the parcel order. createFromParcel maps the values back by index, so
        // a new flag must go at the same position in both places.
        listOf(
            disableNotifications, silentNotifications, deviceDisconnectedEnabled, movementDetectedEnabled,
            vibrationDetectedEnabled, engineStartedEnabled, externalAlarmEnabled, doorOpenedEnabled,
            gpsSignalLostEnabled, gsmSignalLostEnabled, lowBatteryEnabled, schedulerEnabled,
            harshDrivingEnabled, geozonesEnabled
        ).forEach { value ->
            value?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<ApiVehicleNotificationSettings> {
        override fun createFromParcel(parcel: Parcel): ApiVehicleNotificationSettings {
            // The count of 14 must match the number of flags. A 0 marker means null, and no value
            // is read after it.
            val values = List(14) { if (parcel.readInt() == 0) null else parcel.readInt() != 0 }
            return ApiVehicleNotificationSettings(
                values[0], values[1], values[2], values[3], values[4], values[5], values[6],
                values[7], values[8], values[9], values[10], values[11], values[12], values[13]
            )
        }

        override fun newArray(size: Int): Array<ApiVehicleNotificationSettings?> = arrayOfNulls(size)
    }
}
