/*
 * Carries a vehicle summary through an Android Parcel. writeToParcel writes each field in
 * declaration order, and createFromParcel reads them back in exactly that order. Enums travel as
 * their constant names and are restored with valueOf. Instants go through Java serialization. Each
 * nullable Boolean and enum is preceded by an int presence flag. Field order and encoding must
 * change on both sides together, because the parcel stores values without field tags.
 */
package com.soldarel.protectus.x.api.model

import android.os.Parcel
import android.os.Parcelable
import java.time.Instant

//Basic Vehicle
data class ApiBasicVehicle(
    val uuid: String,
    val deviceSerialNumber: String,
    val deviceType: ApiDeviceType,
    val name: String?,
    val imageUrl: String?,
    val timeZoneId: String,
    val subscriptionStatus: ApiVehicleSubscriptionStatus,
    val expirationDate: Instant?,
    val recurringSubscription: Boolean?,
    val locked: Boolean,
    val inFollowMode: Boolean,
    val markedAsReplacement: Boolean?,
    val subscriptionTier: ApiSubscriptionTier?,
    val resumeDate: Instant?

) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(deviceSerialNumber)
        // Stored by constant name; ApiDeviceType.valueOf on the read side throws if the name
        // matches no constant.
        parcel.writeString(deviceType.name)
        parcel.writeString(name)
        parcel.writeString(imageUrl)
        parcel.writeString(timeZoneId)
        parcel.writeString(subscriptionStatus.name)
        parcel.writeSerializable(expirationDate)
        // A presence flag of 0 means null; otherwise 1 is followed by the value as 0 or 1, so true
        // becomes the ints 1,1 and false becomes 1,0.
        if (recurringSubscription == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (recurringSubscription) 1 else 0)
        }
        parcel.writeInt(if (locked) 1 else 0)
        parcel.writeInt(if (inFollowMode) 1 else 0)
        if (markedAsReplacement == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (markedAsReplacement) 1 else 0)
        }
        // Same flag scheme, but the value after flag 1 is the tier's constant name rather than an
        // int.
        if (subscriptionTier == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(subscriptionTier.name)
        }
        parcel.writeSerializable(resumeDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each read must match the next write in writeToParcel. Required strings use !!, so a null in
     * one of those slots throws instead of building a vehicle.
     */
    companion object CREATOR : Parcelable.Creator<ApiBasicVehicle> {
        override fun createFromParcel(parcel: Parcel): ApiBasicVehicle {
            return ApiBasicVehicle(
                parcel.readString()!!,
                parcel.readString()!!,
                ApiDeviceType.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                ApiVehicleSubscriptionStatus.valueOf(parcel.readString()!!),
                parcel.readSerializable() as Instant?,
                if (parcel.readInt() == 0)
                    null
                else
                    parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0)
                    null
                else
                    parcel.readInt() != 0,
                if (parcel.readInt() != 0) ApiSubscriptionTier.valueOf(parcel.readString()!!) else null,
                parcel.readSerializable() as Instant?
            )
        }

        override fun newArray(size: Int): Array<ApiBasicVehicle?> {
            return arrayOfNulls(size)
        }
    }
}
