/*
 * Carries a vehicle's settings, including four nested settings objects, and makes them Parcelable.
 * writeToParcel writes every field in a fixed order, and Creator.createFromParcel reads them back
 * in that same order. Each nested object writes itself inline and is read back by its own CREATOR
 * at the same position. Adding, removing or reordering a field needs matching changes in both
 * methods, or every later read is misaligned.
 */
package com.soldarel.protectus.x.api.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property defaults to null, so ApiVehicleSettings() is an all-null instance that writes
 * eleven 0 flags and one null string.
 */
data class ApiVehicleSettings(
    var notificationSettings: ApiVehicleNotificationSettings? = null,
    var smsNotificationSettings: ApiVehicleSmsNotificationSettings? = null,
    var callNotificationSettings: ApiVehicleCallNotificationSettings? = null,
    var otherSettings: ApiVehicleOtherSettings? = null,
    var confirmedPhoneNumber: Boolean? = null,
    var phoneNumber: String? = null,
    var smsNotifications: Int? = null,
    var callNotifications: Int? = null,
    var deviceSupportsBeacons: Boolean? = null,
    var deviceNeedsUpdateForBeacons: Boolean? = null,
    var canEnableVirtualTag: Boolean? = null
) : Parcelable {
    class Creator : Parcelable.Creator<ApiVehicleSettings> {
        /**
         * Kotlin evaluates these arguments left to right, so the reads follow the constructor's
         * positional order, which must match the write order. For example, confirmedPhoneNumber =
         * false is written as 1 then 0, and read back as flag 1 followed by 0 != 0, giving false.
         */
        override fun createFromParcel(parcel: Parcel) = ApiVehicleSettings(
            if (parcel.readInt() == 0) null else ApiVehicleNotificationSettings.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else ApiVehicleSmsNotificationSettings.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else ApiVehicleCallNotificationSettings.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else ApiVehicleOtherSettings.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<ApiVehicleSettings>(size)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents() = 0

    // Each nullable non-string field is preceded by a presence flag (0 = null, 1 = value follows).
    override fun writeToParcel(parcel: Parcel, flag: Int) {
        // Copying the var into a local lets the compiler smart-cast it to non-null inside the else
        // branch.
        val notification = notificationSettings
        if (notification == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            notification.writeToParcel(parcel, flag)
        }

        val sms = smsNotificationSettings
        if (sms == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            sms.writeToParcel(parcel, flag)
        }

        val call = callNotificationSettings
        if (call == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            call.writeToParcel(parcel, flag)
        }

        val other = otherSettings
        if (other == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            other.writeToParcel(parcel, flag)
        }

        val confirmed = confirmedPhoneNumber
        if (confirmed == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (confirmed) 1 else 0)
        }

        // writeString records null on its own, so phoneNumber needs no presence flag, and
        // readString returns null for it.
        parcel.writeString(phoneNumber)

        // The local shadows the property name, so this. is needed to reach the property.
        val smsNotifications = this.smsNotifications
        if (smsNotifications == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(smsNotifications)
        }

        val callNotifications = this.callNotifications
        if (callNotifications == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(callNotifications)
        }

        val beacons = deviceSupportsBeacons
        if (beacons == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (beacons) 1 else 0)
        }

        val update = deviceNeedsUpdateForBeacons
        if (update == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (update) 1 else 0)
        }

        val enable = canEnableVirtualTag
        if (enable == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (enable) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiVehicleSettings> = Creator()
    }
}
