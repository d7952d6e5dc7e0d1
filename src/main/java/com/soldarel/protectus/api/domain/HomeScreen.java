/*
 * Holds the data for a home screen: vehicle name, subscription status and tier, lock, current and
 * follow-mode locations, day counts, device type, payment problem reason and display flags. Fields
 * are public and also exposed through plain getters and setters, and the annotations mark four
 * properties as required. As an Android Parcelable, writeToParcel flattens all fourteen fields
 * into a Parcel. The Parcel constructor, reached through CREATOR, rebuilds an instance by reading
 * them back in the same sequence.
 */
package com.soldarel.protectus.api.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.soldarel.protectus.api.ApiModel;
import com.soldarel.protectus.api.ApiModelProperty;
import com.soldarel.protectus.api.ParcelSerialization;

import java.util.List;

@ApiModel
public class HomeScreen implements Parcelable {

    /**
     * Marked required in the API model metadata, but the class does not enforce it. The
     * no-argument constructor leaves this and the other three required fields null until a setter,
     * direct assignment or parcel read fills them.
     */
    @ApiModelProperty(required = true)
    public String vehicleName;

    @ApiModelProperty(required = true)
    public VehicleSubscriptionStatus subscriptionStatus;

    @ApiModelProperty(required = true)
    public Boolean silentNotifications;

    @ApiModelProperty(required = true)
    public Lock lock;

    /**
     * Fields from here on carry no required flag; every field is a reference type, so any of them
     * may be null.
     */
    @ApiModelProperty()
    public Location location;

    /**
     * Parcelled with writeCollection and read back with readList using Location.CREATOR, so the
     * elements must stay Location for the two sides to agree.
     */
    @ApiModelProperty()
    public List<Location> followModeLocations;

    /**
     * This is a Long while resumesInDays is an Integer. The parcel code pairs writeLong with
     * readLong and writeInteger with readInteger, so changing either field's type means changing
     * both of its calls.
     */
    @ApiModelProperty()
    public Long expiresInDays;

    @ApiModelProperty()
    public DeviceTypeVersion deviceType;

    @ApiModelProperty()
    public PaymentProblemReason paymentProblemReason;

    @ApiModelProperty()
    public SubscriptionTier subscriptionTier;

    @ApiModelProperty()
    public Integer resumesInDays;

    @ApiModelProperty()
    public Boolean showLearningMode;

    @ApiModelProperty()
    public Boolean metricUnits;

    @ApiModelProperty()
    public Integer lockCircleRadius;

    /**
     * Leaves every field null, since all of them are reference types and none gets a primitive
     * default.
     */
    public HomeScreen() {

    }

    @SuppressWarnings("unused")
    public String getVehicleName() {
        return vehicleName;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    @SuppressWarnings("unused")
    public VehicleSubscriptionStatus getSubscriptionStatus() {
        return subscriptionStatus;
    }

    @SuppressWarnings("unused")
    public void setSubscriptionStatus(VehicleSubscriptionStatus subscriptionStatus) {
        this.subscriptionStatus = subscriptionStatus;
    }

    @SuppressWarnings("unused")
    public Boolean getSilentNotifications() {
        return silentNotifications;
    }

    @SuppressWarnings("unused")
    public void setSilentNotifications(Boolean silentNotifications) {
        this.silentNotifications = silentNotifications;
    }

    @SuppressWarnings("unused")
    public Lock getLock() {
        return lock;
    }

    @SuppressWarnings("unused")
    public void setLock(Lock lock) {
        this.lock = lock;
    }

    @SuppressWarnings("unused")
    public Location getLocation() {
        return location;
    }

    @SuppressWarnings("unused")
    public void setLocation(Location location) {
        this.location = location;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that modifies it changes this
     * object's state.
     */
    public List<Location> getFollowModeLocations() {
        return followModeLocations;
    }

    @SuppressWarnings("unused")
    public void setFollowModeLocations(List<Location> followModeLocations) {
        this.followModeLocations = followModeLocations;
    }

    public Long getExpiresInDays() {
        return expiresInDays;
    }

    @SuppressWarnings("unused")
    public DeviceTypeVersion getDeviceType() {
        return deviceType;
    }

    @SuppressWarnings("unused")
    public void setDeviceType(DeviceTypeVersion deviceType) {
        this.deviceType = deviceType;
    }

    public PaymentProblemReason getPaymentProblemReason() {
        return paymentProblemReason;
    }

    @SuppressWarnings("unused")
    public void setPaymentProblemReason(PaymentProblemReason paymentProblemReason) {
        this.paymentProblemReason = paymentProblemReason;
    }

    @SuppressWarnings("unused")
    public SubscriptionTier getSubscriptionTier() {
        return subscriptionTier;
    }

    @SuppressWarnings("unused")
    public void setSubscriptionTier(SubscriptionTier subscriptionTier) {
        this.subscriptionTier = subscriptionTier;
    }

    @SuppressWarnings("unused")
    public Integer getResumesInDays() {
        return resumesInDays;
    }

    @SuppressWarnings("unused")
    public void setResumesInDays(Integer resumesInDays) {
        this.resumesInDays = resumesInDays;
    }

    @SuppressWarnings("unused")
    public void setExpiresInDays(Long expiresInDays) {
        this.expiresInDays = expiresInDays;
    }

    public Boolean getShowLearningMode() {
        return showLearningMode;
    }

    public void setShowLearningMode(Boolean showLearningMode) {
        this.showLearningMode = showLearningMode;
    }

    @SuppressWarnings("unused")
    public Boolean getMetricUnits() {
        return metricUnits;
    }

    @SuppressWarnings("unused")
    public void setMetricUnits(Boolean metricUnits) {
        this.metricUnits = metricUnits;
    }

    @SuppressWarnings("unused")
    public Integer getLockCircleRadius() {
        return lockCircleRadius;
    }

    @SuppressWarnings("unused")
    public void setLockCircleRadius(Integer lockCircleRadius) {
        this.lockCircleRadius = lockCircleRadius;
    }

    @Override
    public String toString() {
        // Nested objects and the list are printed through their own toString, and null fields
        // print as "null".
        return "HomeScreen{" +
                "vehicleName='" + vehicleName + '\'' +
                ", subscriptionStatus=" + subscriptionStatus +
                ", silentNotifications=" + silentNotifications +
                ", lock=" + lock +
                ", location=" + location +
                ", followModeLocations=" + followModeLocations +
                ", expiresInDays=" + expiresInDays +
                ", deviceType=" + deviceType +
                ", paymentProblemReason=" + paymentProblemReason +
                ", subscriptionTier=" + subscriptionTier +
                ", resumesInDays=" + resumesInDays +
                ", metricUnits=" + metricUnits +
                ", lockCircleRadius=" + lockCircleRadius +
                '}';
    }

    /**
     * Reads must follow exactly the sequence writeToParcel uses, because a Parcel stores values
     * without names. Inserting, removing or reordering a field on only one side shifts every later
     * read onto the wrong data. For example, a field written after lock but read after location
     * would make location read that field's bytes.
     */
    public HomeScreen(Parcel in) {
        vehicleName = ParcelSerialization.readString(in);
        subscriptionStatus = ParcelSerialization.readEnum(in, VehicleSubscriptionStatus.class);
        silentNotifications = ParcelSerialization.readBoolean(in);
        // Nested Parcelables are rebuilt with their own CREATOR, which must match the type
        // writeObject wrote at this position.
        lock = ParcelSerialization.readObject(in, Lock.CREATOR);
        location = ParcelSerialization.readObject(in, Location.CREATOR);
        followModeLocations = ParcelSerialization.readList(in, Location.CREATOR);
        expiresInDays = ParcelSerialization.readLong(in);
        deviceType = ParcelSerialization.readEnum(in, DeviceTypeVersion.class);
        paymentProblemReason = ParcelSerialization.readEnum(in, PaymentProblemReason.class);
        subscriptionTier = ParcelSerialization.readEnum(in, SubscriptionTier.class);
        resumesInDays = ParcelSerialization.readInteger(in);
        showLearningMode = ParcelSerialization.readBoolean(in);
        metricUnits = ParcelSerialization.readBoolean(in);
        lockCircleRadius = ParcelSerialization.readInteger(in);
    }

    /**
     * Returning 0 declares that this object's contents need no special marshalling such as file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not used. Each field goes through a ParcelSerialization helper matched
     * to its type, in the fixed order the Parcel constructor reads.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelSerialization.writeString(out, vehicleName);
        ParcelSerialization.writeEnum(out, subscriptionStatus);
        ParcelSerialization.writeBoolean(out, silentNotifications);
        ParcelSerialization.writeObject(out, lock);
        ParcelSerialization.writeObject(out, location);
        ParcelSerialization.writeCollection(out, followModeLocations);
        ParcelSerialization.writeLong(out, expiresInDays);
        ParcelSerialization.writeEnum(out, deviceType);
        ParcelSerialization.writeEnum(out, paymentProblemReason);
        ParcelSerialization.writeEnum(out, subscriptionTier);
        ParcelSerialization.writeInteger(out, resumesInDays);
        ParcelSerialization.writeBoolean(out, showLearningMode);
        ParcelSerialization.writeBoolean(out, metricUnits);
        ParcelSerialization.writeInteger(out, lockCircleRadius);
    }

    /**
     * This is the static factory Android requires for a Parcelable. createFromParcel delegates to
     * the Parcel constructor, and newArray returns an array of the requested size with every
     * element null.
     */
    public static final Parcelable.Creator<HomeScreen> CREATOR = new Parcelable.Creator<HomeScreen>() {
        public HomeScreen createFromParcel(Parcel in) {
            return new HomeScreen(in);
        }

        public HomeScreen[] newArray(int size) {
            return new HomeScreen[size];
        }
    };
}
