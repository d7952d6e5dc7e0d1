/*
 * Holds a lock state with its start time, source, follow-mode and scheduled-unlock flags and an
 * optional coordinate, and parcels it field by field. writeToParcel and createFromParcel share one
 * fixed order. Booleans travel as ints, and any nonzero value reads back as true.
 */
package com.soldarel.protectus.x.api.model

import android.os.Parcel
import android.os.Parcelable
import java.time.Instant

data class ApiLock (
    val locked: Boolean,
    val lockedSince: Instant? = null,
    val inFollowMode: Boolean,
    val source: ApiLockSource,
    val unlockedUnderScheduledLock: Boolean,
    val latitude: Double? = null,
    val longitude: Double? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (locked) 1 else 0)
        // There is no flag here because the reader casts to Instant?, so a null lockedSince comes
        // back as null.
        dest.writeSerializable(lockedSince)
        dest.writeInt(if (inFollowMode) 1 else 0)
        // The source travels as its enum name, and valueOf throws for a name that is not in
        // ApiLockSource.
        dest.writeString(source.name)
        dest.writeInt(if (unlockedUnderScheduledLock) 1 else 0)

        // Latitude and longitude carry separate flags, so either one may be absent on its own.
        if(latitude == null){
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(latitude)
        }

        if(longitude == null){
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(longitude)
        }
    }

    companion object CREATOR : Parcelable.Creator<ApiLock> {
        override fun createFromParcel(parcel: Parcel): ApiLock {
            return ApiLock(
                parcel.readInt() != 0,
                parcel.readSerializable() as Instant?,
                parcel.readInt() != 0,
                ApiLockSource.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                if(parcel.readInt() == 0) null else parcel.readDouble(),
                if(parcel.readInt() == 0) null else parcel.readDouble()
            )
        }
        
        override fun newArray(size: Int): Array<ApiLock?> {
            return arrayOfNulls(size)
        }
    }
}
