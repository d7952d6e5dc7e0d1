/*
 * Holds the geozone name attached to a notification history entry and passes it between Android
 * components as a Parcelable, written and read back as a single string.
 */
package com.soldarel.protectus.x.api.model

import android.os.Parcel
import android.os.Parcelable

data class ApiNotificationHistoryMeta(
    val geozoneName: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(geozoneName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiNotificationHistoryMeta> = object : Parcelable.Creator<ApiNotificationHistoryMeta> {

            // Reads the one string that writeToParcel wrote. The !! throws if the parcel held
            // null, which the non-null geozoneName type rules out on write.
            override fun createFromParcel(parcel: Parcel): ApiNotificationHistoryMeta {
                return ApiNotificationHistoryMeta(
                    geozoneName = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ApiNotificationHistoryMeta?> = arrayOfNulls(size)
        }
    }
}
