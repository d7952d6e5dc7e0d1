/*
 * Holds seven optional SMS alert flags for a vehicle and carries them through an Android Parcel.
 * writeToParcel and createFromParcel must handle the fields in the same declaration order, because
 * the reader consumes ints positionally with no field names. A parcel therefore holds between 7
 * ints (all flags null) and 14 ints (all set).
 */
package com.soldarel.protectus.x.api.model

import android.os.Parcel
import android.os.Parcelable

data class ApiVehicleSmsNotificationSettings(
    var disableNotifications: Boolean? = null,
    var deviceDisconnectedEnabled: Boolean? = null,
    var movementDetectedEnabled: Boolean? = null,
    var vibrationDetectedEnabled: Boolean? = null,
    var engineStartedEnabled: Boolean? = null,
    var externalAlarmEnabled: Boolean? = null,
    var doorOpenedEnabled: Boolean? = null
) : Parcelable {
    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable flag is written as a presence marker (0 = null, 1 = set) followed by its value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: false writes 1 then 0, true writes 1 then 1, and null writes a single 0, so
        // each field's width depends on its value.
        disableNotifications?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) }
            ?: parcel.writeInt(0)
        deviceDisconnectedEnabled?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) }
            ?: parcel.writeInt(0)
        movementDetectedEnabled?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) }
            ?: parcel.writeInt(0)
        vibrationDetectedEnabled?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) }
            ?: parcel.writeInt(0)
        engineStartedEnabled?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(
            0
        )
        externalAlarmEnabled?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) }
            ?: parcel.writeInt(0)
        doorOpenedEnabled?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(
            0
        )
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up to
     * rebuild Parcelable objects.
     */
    companion object CREATOR : Parcelable.Creator<ApiVehicleSmsNotificationSettings> {
        override fun createFromParcel(parcel: Parcel): ApiVehicleSmsNotificationSettings {
            // Each argument reads the marker and then reads the value only if the marker is
            // non-zero, and Kotlin evaluates arguments left to right, so the reads follow the
            // write order exactly; any non-zero value becomes true.
            return ApiVehicleSmsNotificationSettings(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of nulls that the framework fills in.
         */
        override fun newArray(size: Int): Array<ApiVehicleSmsNotificationSettings?> {
            return arrayOfNulls(size)
        }
    }
}
