/*
 * Holds a user's identity and contact settings and flattens them into an Android Parcel, which
 * CREATOR reads back in the same field order. The four required strings are read with !!.
 * accountUuid and phoneNumber rely on writeString and readString carrying null.
 */
package com.soldarel.protectus.x.api.model

import android.os.Parcel
import android.os.Parcelable

data class ApiUser(
    val uuid: String,
    val email: String,
    val name: String,
    val countryIsoCode: String,
    val accountUuid: String? = null,
    val phoneNumber: String? = null,
    val confirmedPhoneNumber: Boolean? = null,
    val sendTripReports: Boolean? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(email)
        parcel.writeString(name)
        parcel.writeString(countryIsoCode)
        parcel.writeString(accountUuid)
        parcel.writeString(phoneNumber)
        // Each nullable boolean uses two ints: a presence flag, then 1 for true or 0 for false.
        // For example, false writes 1, 0 and null writes only 0.
        if (confirmedPhoneNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (confirmedPhoneNumber) 1 else 0)
        }
        if (sendTripReports == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (sendTripReports) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiUser> = object : Parcelable.Creator<ApiUser> {

            // Reading takes each flag before its value, matching the write order, and treats any
            // nonzero value as true.
            override fun createFromParcel(parcel: Parcel): ApiUser {
                return ApiUser(
                    uuid = parcel.readString()!!,
                    email = parcel.readString()!!,
                    name = parcel.readString()!!,
                    countryIsoCode = parcel.readString()!!,
                    accountUuid = parcel.readString(),
                    phoneNumber = parcel.readString(),
                    confirmedPhoneNumber = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    sendTripReports = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<ApiUser?> = arrayOfNulls(size)
        }
    }
}
