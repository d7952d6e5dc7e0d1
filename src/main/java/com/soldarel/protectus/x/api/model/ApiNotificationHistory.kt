/*
 * Records one notification event with its id, time, NotificationAction, location and optional trip
 * and meta data, parcelled in a fixed order. The nested location and meta write themselves inline
 * through their own writeToParcel. Their creators read them back from the same parcel position, so
 * their layouts become part of this one. Enums travel by name and are restored with valueOf.
 */
package com.soldarel.protectus.x.api.model

import android.os.Parcel
import android.os.Parcelable
import com.soldarel.protectus.api.domain.NotificationAction
import java.time.Instant

data class ApiNotificationHistory (
    val uuid: String,
    val timestamp: Instant,
    val notification: NotificationAction,
    val location: ApiLocation,
    val tripUuid: String? = null,
    val tripTag: ApiTripTag? = null,
    val meta: ApiNotificationHistoryMeta? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.uuid)
        dest.writeSerializable(this.timestamp)
        dest.writeString(this.notification.name)
        // Location is non-null, so it has no flag and its fields come directly before tripUuid.
        this.location.writeToParcel(dest, flags)
        dest.writeString(this.tripUuid)

        // The flag keeps a null tripTag from reaching readString()!! on the reading side.
        if(tripTag == null){
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(tripTag.name)
        }

        // Without this flag, the meta creator would read fields even when none were written.
        if(meta == null){
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            meta.writeToParcel(dest, flags)
        }

    }

    companion object CREATOR : Parcelable.Creator<ApiNotificationHistory> {
        override fun createFromParcel(parcel: Parcel): ApiNotificationHistory {
            return ApiNotificationHistory(
                parcel.readString()!!,
                parcel.readSerializable() as Instant,
                NotificationAction.valueOf(parcel.readString()!!),
                ApiLocation.createFromParcel(parcel),
                parcel.readString(),
                if(parcel.readInt() == 0) null else ApiTripTag.valueOf(parcel.readString()!!),
                if(parcel.readInt() == 0) null else ApiNotificationHistoryMeta.CREATOR.createFromParcel(parcel)
            )
        }
        
        override fun newArray(size: Int): Array<ApiNotificationHistory?> {
            return arrayOfNulls(size)
        }
    }
}
