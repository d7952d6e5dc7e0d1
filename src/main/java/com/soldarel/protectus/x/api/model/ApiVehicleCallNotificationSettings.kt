/*
 * Holds seven optional notification flags and passes them through an Android Parcel. writeToParcel
 * writes each flag as a presence int, then the value only when present, and
 * Creator.createFromParcel reads the same pairs back in constructor order. Both methods rely on
 * the same field order, so adding, removing or reordering a field means the same change in both
 * places.
 */
package com.soldarel.protectus.x.api.model

import android.os.Parcel
import android.os.Parcelable

data class ApiVehicleCallNotificationSettings(
    var disableNotifications: Boolean? = null,
    var deviceDisconnectedEnabled: Boolean? = null,
    var movementDetectedEnabled: Boolean? = null,
    var vibrationDetectedEnabled: Boolean? = null,
    var engineStartedEnabled: Boolean? = null,
    var externalAlarmEnabled: Boolean? = null,
    var doorOpenedEnabled: Boolean? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiVehicleCallNotificationSettings> = Creator()
    }

    class Creator : Parcelable.Creator<ApiVehicleCallNotificationSettings> {
        // Each value is preceded by a presence flag: 0 means null
        override fun createFromParcel(source: Parcel): ApiVehicleCallNotificationSettings = ApiVehicleCallNotificationSettings(
            if (source.readInt() == 0) null else source.readInt() != 0,
            if (source.readInt() == 0) null else source.readInt() != 0,
            if (source.readInt() == 0) null else source.readInt() != 0,
            if (source.readInt() == 0) null else source.readInt() != 0,
            if (source.readInt() == 0) null else source.readInt() != 0,
            if (source.readInt() == 0) null else source.readInt() != 0,
            if (source.readInt() == 0) null else source.readInt() != 0
        )

        /**
         * Returns an all-null array that the framework fills when it unparcels arrays of this
         * type.
         */
        override fun newArray(size: Int): Array<ApiVehicleCallNotificationSettings?> = arrayOfNulls(size)
    }

    /**
     * 0 means no special contents, such as file descriptors, are written.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Example: null writes just 0, false writes 1 then 0, and true writes 1 then 1.
        if (disableNotifications == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The !! is needed because Kotlin cannot smart-cast a mutable var after the null
            // check.
            writeInt(if (disableNotifications!!) 1 else 0)
        }

        if (deviceDisconnectedEnabled == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (deviceDisconnectedEnabled!!) 1 else 0)
        }

        if (movementDetectedEnabled == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (movementDetectedEnabled!!) 1 else 0)
        }

        if (vibrationDetectedEnabled == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (vibrationDetectedEnabled!!) 1 else 0)
        }

        if (engineStartedEnabled == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (engineStartedEnabled!!) 1 else 0)
        }

        if (externalAlarmEnabled == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (externalAlarmEnabled!!) 1 else 0)
        }

        // This last pair must match the seventh constructor argument read in createFromParcel.
        if (doorOpenedEnabled == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (doorOpenedEnabled!!) 1 else 0)
        }
    }
}
