/*
 * Holds one timestamped position fix with optional altitude, speed, heading, satellite count and
 * address, and lets it travel in an Android Parcel. writeToParcel emits the fields in a fixed
 * order and createFromParcel reads them back in that same order, so the two must change together.
 * Each nullable number is preceded by an int flag, 0 for null and 1 for present.
 */
package com.soldarel.protectus.x.api.model

import android.os.Parcel
import android.os.Parcelable
import java.time.Instant

data class ApiLocation (
    val timestamp: Instant,
    val latitude: Double,
    val longitude: Double,
    val altitude: Double? = null,
    val speed: Double? = null,
    val heading: Double? = null,
    val numberOfSatellites: Int? = null,
    val address: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(this.timestamp)
        dest.writeDouble(latitude)
        dest.writeDouble(this.longitude)

        // Example: an altitude of 12.5 writes 1 then 12.5, while a null altitude writes only 0 and
        // the reader then skips readDouble.
        if(this.altitude == null){
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(this.altitude)
        }

        if(this.speed == null){
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(this.speed)
        }

        if(this.heading == null){
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(this.heading)
        }

        if(this.numberOfSatellites == null){
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.numberOfSatellites)
        }
        
        // writeString accepts null, so address needs no presence flag.
        dest.writeString(this.address)
    }

    companion object CREATOR : Parcelable.Creator<ApiLocation> {
        override fun createFromParcel(parcel: Parcel): ApiLocation {
            // Arguments are positional, and each flag read decides whether the next value is
            // consumed at all.
            return ApiLocation(
                parcel.readSerializable() as Instant,
                parcel.readDouble(),
                parcel.readDouble(),
                if(parcel.readInt() == 0) null else parcel.readDouble(),
                if(parcel.readInt() == 0) null else parcel.readDouble(),
                if(parcel.readInt() == 0) null else parcel.readDouble(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }
        
        override fun newArray(size: Int): Array<ApiLocation?> {
            return arrayOfNulls(size)
        }
    }
}
