/*
 * Describes one recorded trip and flattens it into an Android Parcel. The start data is required,
 * while the end, distance, score, tag, route points and notifications are optional. writeToParcel
 * and CREATOR.createFromParcel must handle fields in exactly the same order. Each optional field
 * that is not Serializable gets an int flag first, 0 for null and 1 for present, and lists also
 * carry their size. Nested ApiLocation and ApiNotificationHistory values are written inline
 * through their own writeToParcel and read back through their CREATOR.
 */
package com.soldarel.protectus.x.api.model

import android.os.Parcel
import android.os.Parcelable
import java.time.Instant

data class ApiTrip(
    val uuid: String,
    val startTime: Instant,
    val startLocation: ApiLocation,
    val endTime: Instant?,
    val endLocation: ApiLocation? = null,
    val distance: Int? = null,
    val score: Double? = null,
    val tag: ApiTripTag? = null,
    val locations: List<ApiLocation>? = null,
    val notifications: List<ApiNotificationHistory>? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        // Instant is Serializable, so both times go through writeSerializable. endTime can be null
        // without a flag because writeSerializable records null itself and readSerializable
        // returns it.
        parcel.writeSerializable(startTime)
        startLocation.writeToParcel(parcel, flags)
        parcel.writeSerializable(endTime)
        if (endLocation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            endLocation.writeToParcel(parcel, flags)
        }
        if (distance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(distance)
        }
        if (score == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(score)
        }
        if (tag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The tag is stored by its enum name and read back with ApiTripTag.valueOf. A name
            // that matches no constant makes reading throw.
            parcel.writeString(tag.name)
        }
        if (locations == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: two locations write 1, then 2, then each location's fields. An empty list
            // writes 1, 0 and reads back as an empty list, not null.
            parcel.writeInt(locations.size)
            locations.forEach { it.writeToParcel(parcel, flags) }
        }
        if (notifications == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(notifications.size)
            notifications.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiTrip> = object : Parcelable.Creator<ApiTrip> {

            override fun createFromParcel(parcel: Parcel): ApiTrip {
                return ApiTrip(
                    uuid = parcel.readString()!!,
                    startTime = parcel.readSerializable() as Instant,
                    startLocation = ApiLocation.CREATOR.createFromParcel(parcel),
                    endTime = parcel.readSerializable() as Instant?,
                    endLocation = if (parcel.readInt() == 0) null else ApiLocation.CREATOR.createFromParcel(parcel),
                    distance = if (parcel.readInt() == 0) null else parcel.readInt(),
                    score = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    tag = if (parcel.readInt() == 0) null else ApiTripTag.valueOf(parcel.readString()!!),
                    locations = if (parcel.readInt() == 0) null else {
                        // The count must be read before the elements. repeat runs size times, so a
                        // count of zero yields an empty list.
                        val size = parcel.readInt()
                        arrayListOf<ApiLocation>().apply {
                            repeat(size) { add(ApiLocation.CREATOR.createFromParcel(parcel)) }
                        }
                    },
                    notifications = if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        arrayListOf<ApiNotificationHistory>().apply {
                            repeat(size) { add(ApiNotificationHistory.CREATOR.createFromParcel(parcel)) }
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<ApiTrip?> = arrayOfNulls(size)
        }
    }
}
