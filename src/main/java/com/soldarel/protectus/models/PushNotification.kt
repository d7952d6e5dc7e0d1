/*
 * Holds the fields of one push notification and lets Android pass it between components through a
 * Parcel. writeToParcel writes every field in a fixed order, and Creator.createFromParcel reads
 * them back in that same order to rebuild the object. Nullable enums and doubles are preceded by
 * an int flag, 0 for absent and 1 for present, and booleans travel as ints. Adding, removing or
 * reordering a field means changing both methods together.
 */
package com.soldarel.protectus.models

import android.os.Parcel
import android.os.Parcelable
import com.soldarel.protectus.api.domain.DeviceTypeVersion
import com.soldarel.protectus.api.domain.NotificationAction
import java.time.Instant

data class PushNotification @JvmOverloads constructor (
    val action: NotificationAction,
    val text: String? = null,
    val uuid: String? = null,
    val timestamp: Instant? = null,
    val sound: String? = null,
    val demo: Boolean = false,
    val vehicleUuid: String? = null,
    val vehicleType: DeviceTypeVersion? = null,
    val vehicleName: String? = null,
    val vehicleLatitude: Double? = null,
    val vehicleLongitude: Double? = null,
    val supportTicketId: String? = null,
    val geozoneName: String? = null,
    val sensorName: String? = null,
    val armed: Boolean = false,
    val isTest: Boolean = false,
) : Parcelable {

    /**
     * Rebuilds a PushNotification by reading values by position only, so a missing or unrecognised
     * action or vehicleType name throws through the !! or valueOf.
     */
    class Creator : Parcelable.Creator<PushNotification> {
        override fun createFromParcel(parcel: Parcel): PushNotification {
            return PushNotification(
                NotificationAction.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as Instant?,
                parcel.readString(),
                when (parcel.readInt()) {
                    0 -> false
                    else -> true
                },
                parcel.readString(),
                when (parcel.readInt()) {
                    // The presence flag comes first, and a name is read only when it is nonzero,
                    // matching writeToParcel.
                    0 -> null
                    else ->  DeviceTypeVersion.valueOf(parcel.readString()!!)
                },
                parcel.readString(),
                when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readDouble()
                },
                when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readDouble()
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<PushNotification?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PushNotification> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(action.name)
        out.writeString(text)
        out.writeString(uuid)
        // The Instant travels as a Serializable, and createFromParcel casts it back, allowing
        // null.
        out.writeSerializable(timestamp)
        out.writeString(sound)
        out.writeInt(when(demo) {
            false -> 0
            else -> 1
        })
        out.writeString(vehicleUuid)
        // The flag tells the reader whether a value follows. For example, a null latitude writes
        // only 0 and no double.
        if (vehicleType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(vehicleType.name)
        }
        out.writeString(vehicleName)
        if (vehicleLatitude == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(vehicleLatitude)
        }
        if (vehicleLongitude == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(vehicleLongitude)
        }
        out.writeString(supportTicketId)
        out.writeString(geozoneName)
        out.writeString(sensorName)
        // The reader treats any nonzero int as true, so 1 round-trips to true.
        out.writeInt(if (armed) 1 else 0)
        out.writeInt(if (isTest) 1 else 0)
    }
}
