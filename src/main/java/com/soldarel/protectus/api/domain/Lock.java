/*
 * Holds a vehicle's lock state as the API returns it and moves it between Android components as a
 * Parcelable. The Parcel constructor reads the six fields in exactly the order writeToParcel
 * writes them: locked, inFollowMode, source, unlockedUnderScheduledLock, latitude, longitude.
 * CREATOR rebuilds instances through that constructor. A field that is added, removed or moved
 * must change both methods the same way, or every later value is read from the wrong slot.
 */
package com.soldarel.protectus.api.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.soldarel.protectus.api.ApiModel;
import com.soldarel.protectus.api.ApiModelProperty;
import com.soldarel.protectus.api.ParcelSerialization;

@ApiModel
public class Lock implements Parcelable {

    /**
     * The four flags and source are marked required in the API model; latitude and longitude are
     * not and may be absent.
     */
    @ApiModelProperty(required = true)
    public Boolean locked;

    @ApiModelProperty(required = true)
    public Boolean inFollowMode;

    @ApiModelProperty(required = true)
    public LockSource source;

    @ApiModelProperty(required = true)
    public Boolean unlockedUnderScheduledLock;

    @ApiModelProperty()
    public Double latitude;

    @ApiModelProperty()
    public Double longitude;

    public Lock() {
    }

    /**
     * Used through CREATOR. A Parcel is read sequentially, so each read must match the type
     * written at the same position.
     */
    public Lock(Parcel in) {
        this.locked = ParcelSerialization.readBoolean(in);
        this.inFollowMode = ParcelSerialization.readBoolean(in);
        this.source = ParcelSerialization.readEnum(in, LockSource.class);
        this.unlockedUnderScheduledLock = ParcelSerialization.readBoolean(in);
        this.latitude = ParcelSerialization.readDouble(in);
        this.longitude = ParcelSerialization.readDouble(in);
    }

    public Boolean getLocked() {
        return locked;
    }

    public void setLocked(Boolean locked) {
        this.locked = locked;
    }

    public Boolean getInFollowMode() {
        return inFollowMode;
    }

    public void setInFollowMode(Boolean inFollowMode) {
        this.inFollowMode = inFollowMode;
    }

    public void setSource(LockSource source) {
        this.source = source;
    }

    public void setUnlockedUnderScheduledLock(Boolean unlockedUnderScheduledLock) {
        this.unlockedUnderScheduledLock = unlockedUnderScheduledLock;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    @Override
    public String toString() {
        return "Lock{" +
                "locked=" + locked +
                ", inFollowMode=" + inFollowMode +
                ", source=" + source +
                ", unlockedUnderScheduledLock=" + unlockedUnderScheduledLock +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                '}';
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelSerialization.writeBoolean(out, this.locked);
        ParcelSerialization.writeBoolean(out, this.inFollowMode);
        ParcelSerialization.writeEnum(out, this.source);
        ParcelSerialization.writeBoolean(out, this.unlockedUnderScheduledLock);
        ParcelSerialization.writeDouble(out, this.latitude);
        ParcelSerialization.writeDouble(out, this.longitude);
    }

    /**
     * Android finds this public static field by the name CREATOR when unparceling; newArray
     * supplies typed arrays for parcelled arrays of Lock.
     */
    public static final Parcelable.Creator<Lock> CREATOR = new Parcelable.Creator<Lock>() {
        public Lock createFromParcel(Parcel in) {
            return new Lock(in);
        }

        public Lock[] newArray(int size) {
            return new Lock[size];
        }
    };
}
