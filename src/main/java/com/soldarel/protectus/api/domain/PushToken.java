/*
 * Wraps a single notificationsTargetId string for push notifications and passes it between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel handle that one string
 * through ParcelSerialization, and CREATOR rebuilds instances.
 */
package com.soldarel.protectus.api.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.soldarel.protectus.api.ApiModel;
import com.soldarel.protectus.api.ApiModelProperty;
import com.soldarel.protectus.api.ParcelSerialization;

@ApiModel
public class PushToken implements Parcelable {

    /**
     * Not marked required, unlike the fields of ProfileScreen, and the no-argument constructor
     * leaves it null.
     */
    @ApiModelProperty
    public String notificationsTargetId;

    public PushToken() {
    }

    /**
     * Reads the one string written by writeToParcel; if a field is added, both sides must change
     * together in the same order.
     */
    public PushToken(Parcel in) {
        notificationsTargetId = ParcelSerialization.readString(in);
    }

    public String getNotificationsTargetId() {
        return notificationsTargetId;
    }

    public void setNotificationsTargetId(String notificationsTargetId) {
        this.notificationsTargetId = notificationsTargetId;
    }

    @Override
    public String toString() {
        return "Login{" +
                ", notificationsTargetId='" + notificationsTargetId + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelSerialization.writeString(out, notificationsTargetId);
    }

    public static final Creator<PushToken> CREATOR =
            new Creator<PushToken>() {

                @Override
                public PushToken createFromParcel(Parcel in) {
                    return new PushToken(in);
                }

                @Override
                public PushToken[] newArray(int size) {
                    return new PushToken[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }
}
