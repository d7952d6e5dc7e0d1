/*
 * Holds one notification entry and passes it between components as a Parcelable. The entry has a
 * UUID, a time, an action and a location, and optionally the trip it belongs to, a trip tag and
 * extra metadata. writeToParcel writes seven values and the Parcel constructor reads them back in
 * the same order. The nested Location and NotificationHistoryMeta go out through writeObject and
 * come back through readObject with their own CREATOR, so those classes must also parcel
 * themselves consistently.
 */
package com.soldarel.protectus.api.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.soldarel.protectus.api.ApiModel;
import com.soldarel.protectus.api.ApiModelProperty;
import com.soldarel.protectus.api.ParcelSerialization;

import java.util.Date;

@ApiModel
public class Notification implements Parcelable {

    /**
     * uuid, timestamp, notification and location are marked required; tripUuid, tripTag and meta
     * are optional and may be null.
     */
    @ApiModelProperty(required = true)
    public String uuid;

    @ApiModelProperty(required = true)
    public Date timestamp;

    @ApiModelProperty(required = true)
    public NotificationAction notification;

    @ApiModelProperty(required = true)
    public Location location;

    @ApiModelProperty()
    public String tripUuid;

    @ApiModelProperty()
    public TripTag tripTag;

    @ApiModelProperty()
    public NotificationHistoryMeta meta;

    public Notification() {
    }

    /**
     * Each read matches the write at the same position in writeToParcel; a type mismatch or a
     * skipped field shifts every later read.
     */
    public Notification(Parcel in) {
        this.uuid = ParcelSerialization.readString(in);
        this.timestamp = ParcelSerialization.readDate(in);
        this.notification = ParcelSerialization.readEnum(in, NotificationAction.class);
        // Passing Location.CREATOR lets the helper rebuild the nested object from the same parcel.
        this.location = ParcelSerialization.readObject(in, Location.CREATOR);
        this.tripUuid = ParcelSerialization.readString(in);
        this.tripTag = ParcelSerialization.readEnum(in, TripTag.class);
        this.meta = ParcelSerialization.readObject(in, NotificationHistoryMeta.CREATOR);
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    public NotificationAction getNotification() {
        return notification;
    }

    public void setNotification(NotificationAction notification) {
        this.notification = notification;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public String getTripUuid() {
        return tripUuid;
    }

    public void setTripUuid(String tripUuid) {
        this.tripUuid = tripUuid;
    }

    public TripTag getTripTag() {
        return tripTag;
    }

    /**
     * meta and tripTag have no setters; they are set through their public fields or by the Parcel
     * constructor.
     */
    public NotificationHistoryMeta getMeta() {
        return meta;
    }

    @Override
    public String toString() {
        return "Notification{" +
                "uuid='" + uuid + '\'' +
                ", timestamp=" + timestamp +
                ", notification=" + notification +
                ", location=" + location +
                ", tripUuid='" + tripUuid + '\'' +
                ", tripTag=" + tripTag +
                ", meta=" + meta +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelSerialization.writeString(out, this.uuid);
        ParcelSerialization.writeDate(out, this.timestamp);
        ParcelSerialization.writeEnum(out, this.notification);
        ParcelSerialization.writeObject(out, this.location);
        ParcelSerialization.writeString(out, this.tripUuid);
        ParcelSerialization.writeEnum(out, this.tripTag);
        ParcelSerialization.writeObject(out, this.meta);
    }

    /**
     * Android finds this field under the name CREATOR. Trip also passes it to readList when
     * unparceling its notifications.
     */
    public static final Parcelable.Creator<Notification> CREATOR = new Parcelable.Creator<Notification>() {
        public Notification createFromParcel(Parcel in) {
            return new Notification(in);
        }

        public Notification[] newArray(int size) {
            return new Notification[size];
        }
    };
}
