/*
 * Carries optional error details through an Android Parcel. writeToParcel writes the fields in
 * declaration order, and createFromParcel reads them back in that same order. The nullable
 * httpStatus is written as a presence int followed by its value. The strings rely on Parcel's own
 * null handling.
 */
package com.soldarel.protectus.x.api.model

import android.os.Parcel
import android.os.Parcelable

/*
 * Error Information
 */
data class ApiError(
    var id: String? = null,
    var httpStatus: Int? = null,
    var code: String? = null,
    var description: String? = null,
    var details: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        if (httpStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! is needed because httpStatus is a var, so Kotlin does not smart-cast it after
            // the null check.
            parcel.writeInt(httpStatus!!)
        }
        parcel.writeString(code)
        parcel.writeString(description)
        parcel.writeString(details)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApiError> {
        override fun createFromParcel(parcel: Parcel): ApiError {
            // The second read happens only when the flag is non-zero, so a null status consumes
            // one int and a present status consumes two.
            return ApiError(
                parcel.readString(),
                if (parcel.readInt() == 0)
                    null
                else
                    parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ApiError?> {
            return arrayOfNulls(size)
        }
    }
}
