/*
 * Holds one vehicle's details as a model that Android can pass between components inside a Parcel.
 * writeToParcel writes its fourteen fields one by one through the ParcelSerialization helpers. The
 * Parcel constructor, reached through CREATOR, reads them back in the same order, so the two lists
 * must stay in step. The getters and setters only read and assign the public fields, and toString
 * prints every field.
 */
package com.soldarel.protectus.api.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.soldarel.protectus.api.ApiModel;
import com.soldarel.protectus.api.ApiModelProperty;
import com.soldarel.protectus.api.ParcelSerialization;

import java.util.Date;

@ApiModel
public class BasicVehicle implements Parcelable {

    @ApiModelProperty(required = true)
    public String uuid;

    @ApiModelProperty(required = true)
    public String deviceSerialNumber;

    /**
     * deviceType is an enum, so it travels through writeEnum and readEnum rather than the string
     * helpers.
     */
    @ApiModelProperty(required = true)
    public DeviceTypeVersion deviceType;

    @ApiModelProperty(required = true)
    public String name;

    @ApiModelProperty()
    public String imageUrl;

    @ApiModelProperty(required = true)
    public String timeZoneId;

    @ApiModelProperty(required = true)
    public VehicleSubscriptionStatus subscriptionStatus;

    /**
     * expirationDate and resumeDate go through writeDate and readDate, and neither carries the
     * required flag.
     */
    @ApiModelProperty()
    public Date expirationDate;

    /**
     * The flags use the Boolean wrapper, so each can hold null as well as true or false, and a
     * caller that unboxes one to a primitive must allow for null.
     */
    @ApiModelProperty()
    public Boolean recurringSubscription;

    @ApiModelProperty(required = true)
    public Boolean locked;

    @ApiModelProperty(required = true)
    public Boolean inFollowMode;

    @ApiModelProperty()
    public Boolean markedAsReplacement;

    @ApiModelProperty()
    public SubscriptionTier subscriptionTier;

    @ApiModelProperty()
    public Date resumeDate;

    /**
     * Leaves every field null; callers then assign the public fields directly or use the setters.
     */
    public BasicVehicle() {
    }

    /**
     * Rebuilds a vehicle by reading one value per field in exactly the order writeToParcel wrote
     * them. Each read consumes the next value in the Parcel, so a read placed out of step feeds
     * every later field the wrong data.
     */
    public BasicVehicle(Parcel in) {
        this.uuid = ParcelSerialization.readString(in);
        this.deviceSerialNumber = ParcelSerialization.readString(in);
        // The enum class is passed in so the helper returns a constant of the matching enum type.
        this.deviceType = ParcelSerialization.readEnum(in, DeviceTypeVersion.class);
        this.name = ParcelSerialization.readString(in);
        this.imageUrl = ParcelSerialization.readString(in);
        this.timeZoneId = ParcelSerialization.readString(in);
        this.subscriptionStatus = ParcelSerialization.readEnum(in, VehicleSubscriptionStatus.class);
        this.expirationDate = ParcelSerialization.readDate(in);
        this.recurringSubscription = ParcelSerialization.readBoolean(in);
        this.locked = ParcelSerialization.readBoolean(in);
        this.inFollowMode = ParcelSerialization.readBoolean(in);
        this.markedAsReplacement = ParcelSerialization.readBoolean(in);
        this.subscriptionTier = ParcelSerialization.readEnum(in, SubscriptionTier.class);
        this.resumeDate = ParcelSerialization.readDate(in);
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getDeviceSerialNumber() {
        return deviceSerialNumber;
    }

    public void setDeviceSerialNumber(String deviceSerialNumber) {
        this.deviceSerialNumber = deviceSerialNumber;
    }

    public DeviceTypeVersion getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(DeviceTypeVersion deviceType) {
        this.deviceType = deviceType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getTimeZoneId() {
        return timeZoneId;
    }

    public void setTimeZoneId(String timeZoneId) {
        this.timeZoneId = timeZoneId;
    }

    public VehicleSubscriptionStatus getSubscriptionStatus() {
        return subscriptionStatus;
    }

    public void setSubscriptionStatus(VehicleSubscriptionStatus subscriptionStatus) {
        this.subscriptionStatus = subscriptionStatus;
    }

    public Date getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(Date expirationDate) {
        this.expirationDate = expirationDate;
    }

    public Boolean getRecurringSubscription() {
        return recurringSubscription;
    }

    public void setRecurringSubscription(Boolean recurringSubscription) {
        this.recurringSubscription = recurringSubscription;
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

    public Boolean getMarkedAsReplacement() {
        return markedAsReplacement;
    }

    public void setMarkedAsReplacement(Boolean markedAsReplacement) {
        this.markedAsReplacement = markedAsReplacement;
    }

    public SubscriptionTier getSubscriptionTier() {
        return subscriptionTier;
    }

    public void setSubscriptionTier(SubscriptionTier subscriptionTier) {
        this.subscriptionTier = subscriptionTier;
    }

    public Date getResumeDate() {
        return resumeDate;
    }

    public void setResumeDate(Date resumeDate) {
        this.resumeDate = resumeDate;
    }

    @Override
    public String toString() {
        return "BasicVehicle{" +
                "uuid='" + uuid + '\'' +
                ", deviceSerialNumber='" + deviceSerialNumber + '\'' +
                ", deviceType=" + deviceType +
                ", name='" + name + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", timeZoneId='" + timeZoneId + '\'' +
                ", subscriptionStatus=" + subscriptionStatus +
                ", expirationDate=" + expirationDate +
                ", recurringSubscription=" + recurringSubscription +
                ", locked=" + locked +
                ", inFollowMode=" + inFollowMode +
                ", markedAsReplacement=" + markedAsReplacement +
                ", subscriptionTier=" + subscriptionTier +
                ", resumeDate=" + resumeDate +
                '}';
    }

    /**
     * Returns 0 because no field is a file descriptor, which is the only content Android's
     * CONTENTS_FILE_DESCRIPTOR bit reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in declaration order, which is also the order the Parcel constructor reads
     * them; the flags argument is not used. Adding a field means adding one write here and one
     * read at the same position in the constructor. For example, inserting a string after name in
     * only one of the two lists shifts every value that follows it.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelSerialization.writeString(out, this.uuid);
        ParcelSerialization.writeString(out, this.deviceSerialNumber);
        ParcelSerialization.writeEnum(out, this.deviceType);
        ParcelSerialization.writeString(out, this.name);
        ParcelSerialization.writeString(out, this.imageUrl);
        ParcelSerialization.writeString(out, this.timeZoneId);
        ParcelSerialization.writeEnum(out, this.subscriptionStatus);
        ParcelSerialization.writeDate(out, this.expirationDate);
        ParcelSerialization.writeBoolean(out, this.recurringSubscription);
        ParcelSerialization.writeBoolean(out, this.locked);
        ParcelSerialization.writeBoolean(out, this.inFollowMode);
        ParcelSerialization.writeBoolean(out, this.markedAsReplacement);
        ParcelSerialization.writeEnum(out, this.subscriptionTier);
        ParcelSerialization.writeDate(out, this.resumeDate);
    }

    /**
     * Android looks up this static CREATOR field by name to unmarshal the class, so it must stay
     * public, static and final.
     */
    public static final Parcelable.Creator<BasicVehicle> CREATOR = new Parcelable.Creator<BasicVehicle>() {
        // Delegates to the Parcel constructor, so every read happens in that one place.
        public BasicVehicle createFromParcel(Parcel in) {
            return new BasicVehicle(in);
        }

        // Only allocates an array of the requested size; every slot starts as null.
        public BasicVehicle[] newArray(int size) {
            return new BasicVehicle[size];
        }
    };
}
