/*
 * Holds one trip and passes it between components as a Parcelable. A trip has a UUID, a start time
 * and place, an optional end time and place, distance, score, tag, its recorded locations and its
 * notifications. writeToParcel and the Parcel constructor handle the ten fields in the same order.
 * Single Location values use writeObject and readObject with Location.CREATOR, and the two lists
 * use writeCollection and readList with the element type's CREATOR. A parcelled Notification nests
 * its own Location, so a change to either class's parcel layout also changes how a Trip is read.
 */
package com.soldarel.protectus.api.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.soldarel.protectus.api.ApiModel;
import com.soldarel.protectus.api.ApiModelProperty;
import com.soldarel.protectus.api.ParcelSerialization;

import java.util.Date;
import java.util.List;

@ApiModel
public class Trip implements Parcelable {

    /**
     * uuid, startTime and startLocation are marked required; the end fields are optional, so
     * endTime and endLocation may be null.
     */
    @ApiModelProperty(required = true)
    public String uuid;

    @ApiModelProperty(required = true)
    public Date startTime;

    @ApiModelProperty(required = true)
    public Location startLocation;

    @ApiModelProperty()
    public Date endTime;

    @ApiModelProperty()
    public Location endLocation;

    // meters
    @ApiModelProperty()
    public Double distance;

    /**
     * Like distance, score is a Double and may be null.
     */
    @ApiModelProperty()
    public Double score;

    @ApiModelProperty()
    public TripTag tag;

    /**
     * Both lists are optional in the API model and may be null.
     */
    @ApiModelProperty()
    public List<Location> locations;

    @ApiModelProperty()
    public List<Notification> notifications;

    public Trip() {
    }

    /**
     * Reads in writeToParcel's order: string, date, object, date, object, two doubles, enum, then
     * the two lists. The lists are rebuilt with their element classes' CREATOR.
     */
    public Trip(Parcel in) {
        this.uuid = ParcelSerialization.readString(in);
        this.startTime = ParcelSerialization.readDate(in);
        this.startLocation = ParcelSerialization.readObject(in, Location.CREATOR);
        this.endTime = ParcelSerialization.readDate(in);
        this.endLocation = ParcelSerialization.readObject(in, Location.CREATOR);
        this.distance = ParcelSerialization.readDouble(in);
        this.score = ParcelSerialization.readDouble(in);
        this.tag = ParcelSerialization.readEnum(in, TripTag.class);
        this.locations = ParcelSerialization.readList(in, Location.CREATOR);
        // Each Notification read here also reads its own nested Location and meta, so its layout
        // is part of a Trip's layout.
        this.notifications = ParcelSerialization.readList(in, Notification.CREATOR);
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Location getStartLocation() {
        return startLocation;
    }

    public void setStartLocation(Location startLocation) {
        this.startLocation = startLocation;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public Location getEndLocation() {
        return endLocation;
    }

    public void setEndLocation(Location endLocation) {
        this.endLocation = endLocation;
    }

    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public Double getScore() {
        return score;
    }

    public void setScore(Double score) {
        this.score = score;
    }

    public TripTag getTag() {
        return tag;
    }

    public void setTag(TripTag tag) {
        this.tag = tag;
    }

    /**
     * The list getters return the stored list itself, so a caller's changes to it show in this
     * Trip.
     */
    public List<Location> getLocations() {
        return locations;
    }

    public void setLocations(List<Location> locations) {
        this.locations = locations;
    }

    public List<Notification> getNotifications() {
        return notifications;
    }

    public void setNotifications(List<Notification> notifications) {
        this.notifications = notifications;
    }

    /**
     * Prints both lists in full through their own toString, so a trip with many locations gives a
     * long string.
     */
    @Override
    public String toString() {
        return "Trip{" +
                "uuid='" + uuid + '\'' +
                ", startTime=" + startTime +
                ", startLocation=" + startLocation +
                ", endTime=" + endTime +
                ", endLocation=" + endLocation +
                ", distance=" + distance +
                ", score=" + score +
                ", tag=" + tag +
                ", locations=" + locations +
                ", notifications=" + notifications +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any new field goes at the same position here and in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelSerialization.writeString(out, this.uuid);
        ParcelSerialization.writeDate(out, this.startTime);
        ParcelSerialization.writeObject(out, this.startLocation);
        ParcelSerialization.writeDate(out, this.endTime);
        ParcelSerialization.writeObject(out, this.endLocation);
        ParcelSerialization.writeDouble(out, this.distance);
        ParcelSerialization.writeDouble(out, this.score);
        ParcelSerialization.writeEnum(out, this.tag);
        ParcelSerialization.writeCollection(out, this.locations);
        ParcelSerialization.writeCollection(out, this.notifications);
    }

    /**
     * Android looks this field up by name when unparceling a Trip.
     */
    public static final Parcelable.Creator<Trip> CREATOR = new Parcelable.Creator<Trip>() {
        public Trip createFromParcel(Parcel in) {
            return new Trip(in);
        }

        public Trip[] newArray(int size) {
            return new Trip[size];
        }
    };
}
