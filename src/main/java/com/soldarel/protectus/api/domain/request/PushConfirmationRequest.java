/*
 * Carries a single timestamp for a push confirmation request and lets it travel between Android
 * components as a Parcelable; the Parcel constructor and writeToParcel must handle fields in the
 * same order.
 */
package com.soldarel.protectus.api.domain.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.soldarel.protectus.api.ApiModel;
import com.soldarel.protectus.api.ApiModelProperty;
import com.soldarel.protectus.api.ParcelSerialization;

@ApiModel
public class PushConfirmationRequest implements Parcelable {

    @ApiModelProperty(required = true)
    private Long timestamp;

    public PushConfirmationRequest() {
    }

    /**
     * Rebuilds the object from a parcel written by writeToParcel, so any field added later must be
     * read here in the order it is written there.
     */
    public PushConfirmationRequest(Parcel in) {
        this.timestamp = ParcelSerialization.readLong(in);
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written to the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelSerialization.writeLong(out, this.timestamp);
    }

    public static final Parcelable.Creator<PushConfirmationRequest> CREATOR = new Parcelable.Creator<PushConfirmationRequest>() {
        @Override
        public PushConfirmationRequest createFromParcel(Parcel source) {
            return new PushConfirmationRequest(source);
        }

        @Override
        public PushConfirmationRequest[] newArray(int size) {
            return new PushConfirmationRequest[size];
        }
    };
}
