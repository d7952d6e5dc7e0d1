/*
 * Holds a beacon's major and minor numbers with an optional name. writeToParcel flattens them into
 * a Parcel as two ints followed by a string, and createFromParcel reads them back in that same
 * order.
 */
package com.soldarel.protectus.x.api.model

import android.os.Parcel
import android.os.Parcelable

/*
 beacon information
 */
data class ApiBeacon(
    var major: Int,
    var minor: Int,
    var name: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(major)
        parcel.writeInt(minor)
        // A null name is written as a null string and read back as null, so it needs no separate
        // flag.
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApiBeacon> {
        override fun createFromParcel(parcel: Parcel): ApiBeacon {
            return ApiBeacon(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ApiBeacon?> {
            return arrayOfNulls(size)
        }
    }
}
