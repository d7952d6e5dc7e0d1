/*
 * Carries a vehicle's name, subscription state, lock flag and follow-mode flag, and writes them to
 * a Parcel and reads them back in a fixed field order.
 */
package com.soldarel.protectus.x.api.model

import android.os.Parcel
import android.os.Parcelable

data class ApiWidget(
    var vehicleName: String? = null,
    var subscriptionStatus: ApiVehicleSubscriptionStatus,
    var locked: Boolean,
    var inFollowMode: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(vehicleName)
        // The status travels as its constant name. On read, enumValueOf throws
        // IllegalArgumentException for a name with no matching constant, and the !! throws if no
        // string was read.
        parcel.writeString(subscriptionStatus.name)
        // Booleans are stored as ints, and on read any non-zero value becomes true.
        parcel.writeInt(if (locked) 1 else 0)
        parcel.writeInt(if (inFollowMode) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ApiWidget> {
        override fun createFromParcel(parcel: Parcel): ApiWidget {
            return ApiWidget(
                parcel.readString(),
                enumValueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<ApiWidget?> {
            return arrayOfNulls(size)
        }
    }
}
