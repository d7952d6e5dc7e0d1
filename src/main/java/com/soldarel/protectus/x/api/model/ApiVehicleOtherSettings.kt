/*
 * Holds a vehicle's optional settings and copies them into an Android Parcel and back.
 * writeToParcel writes the fields in declaration order: each nullable Int or Boolean becomes a
 * presence flag followed by its value, and the trip tag is written by its enum name. CREATOR reads
 * them back in that same order, so the writer and reader must change together.
 */
package com.soldarel.protectus.x.api.model

import android.os.Parcel
import android.os.Parcelable
import com.soldarel.protectus.api.domain.TripTag

data class ApiVehicleOtherSettings(
        var timeZoneId: String? = null,
        var smartSoldarel: Boolean? = null,

        var manufacturerId: Int? = null,
        var model: String? = null,

        var speedLimit: Int? = null,
        var defaultTripTag: TripTag = TripTag.PERSONAL,
        var schedulerEnabled: Boolean? = null,
        var beaconEnabled: Boolean? = null) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(timeZoneId)
        // A null Boolean writes only the flag 0. True writes 1 then 1, and false writes 1 then 0.
        if (smartSoldarel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (smartSoldarel!!) 1 else 0)
        }
        if (manufacturerId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(manufacturerId!!)
        }
        parcel.writeString(model)
        if (speedLimit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(speedLimit!!)
        }
        // The reader rebuilds the tag with TripTag.valueOf, which throws for a name the enum does
        // not have.
        parcel.writeString(defaultTripTag.name)
        if (schedulerEnabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (schedulerEnabled!!) 1 else 0)
        }
        if (beaconEnabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (beaconEnabled!!) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiVehicleOtherSettings> = object : Parcelable.Creator<ApiVehicleOtherSettings> {
            // Constructor arguments are evaluated left to right, which matches the write order.
            // Each readInt() == 0 check consumes the presence flag, and the value is read only
            // when the flag is set.
            override fun createFromParcel(parcel: Parcel): ApiVehicleOtherSettings =
                    ApiVehicleOtherSettings(
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            TripTag.valueOf(parcel.readString()!!),
                            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                            if (parcel.readInt() == 0) null else parcel.readInt() != 0)

            override fun newArray(size: Int): Array<ApiVehicleOtherSettings?> = arrayOfNulls(size)
        }
    }
}
