/*
 * Holds extra data attached to a notification history entry, namely a geozone name, and lets it
 * travel between Android components as a Parcelable. The Parcel constructor and writeToParcel read
 * and write that single string through ParcelSerialization, and CREATOR lets the framework rebuild
 * instances and arrays.
 */
package com.soldarel.protectus.api.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.soldarel.protectus.api.ApiModel;
import com.soldarel.protectus.api.ApiModelProperty;
import com.soldarel.protectus.api.ParcelSerialization;

@ApiModel
public class NotificationHistoryMeta implements Parcelable {

    @ApiModelProperty
    public String geozoneName;

    public NotificationHistoryMeta() {
    }

    /**
     * Must read fields in the order writeToParcel writes them; with one field this is just
     * geozoneName, but a new field has to go in at the same position on both sides.
     */
    public NotificationHistoryMeta(Parcel in) {
        geozoneName = ParcelSerialization.readString(in);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelSerialization.writeString(out, geozoneName);
    }

    public static final Creator<NotificationHistoryMeta> CREATOR =
            new Creator<NotificationHistoryMeta>() {

                @Override
                public NotificationHistoryMeta createFromParcel(Parcel in) {
                    return new NotificationHistoryMeta(in);
                }

                @Override
                public NotificationHistoryMeta[] newArray(int size) {
                    return new NotificationHistoryMeta[size];
                }
            };

    public String getGeozoneName() {
        return geozoneName;
    }

    public void setGeozoneName(String geozoneName) {
        this.geozoneName = geozoneName;
    }

    @Override
    public String toString() {
        return "NotificationHistoryMeta{" +
                "geozoneName='" + geozoneName + '\'' +
                '}';
    }

    /**
     * Zero tells Parcelable the parcel holds no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
