/*
 * Holds miscellaneous vehicle settings of mixed types (time zone id, model text, speed limit,
 * default trip tag, scheduler and beacon switches, lock circle radius and a manufacturer id) and
 * carries them through an Android Parcel. writeToParcel and the Parcel constructor handle eight of
 * the nine fields in one shared order. Because manufacturerId is never written, it is always null
 * after a round trip. Two getters replace a null flag with a fixed default, while toString and
 * writeToParcel use the raw field, so an unset flag stays distinguishable from an explicit one.
 */
package com.soldarel.protectus.api.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.soldarel.protectus.api.ApiModel;
import com.soldarel.protectus.api.ApiModelProperty;
import com.soldarel.protectus.api.ParcelSerialization;

@ApiModel
public class VehicleOtherSettings implements Parcelable {

    @ApiModelProperty
    public String timeZoneId;
    @ApiModelProperty
    public Boolean smartSoldarel;
    @ApiModelProperty
    public Integer manufacturerId;
    @ApiModelProperty
    public String model;
    @ApiModelProperty
    public Integer speedLimit;
    /**
     * Starts as TripTag.PERSONAL so that a newly constructed instance has a value; the Parcel
     * constructor replaces it with whatever readEnum returns.
     */
    @ApiModelProperty(required = true)
    public TripTag defaultTripTag = TripTag.PERSONAL;
    @ApiModelProperty
    public Boolean schedulerEnabled;
    @ApiModelProperty
    public Boolean beaconEnabled;
    @ApiModelProperty
    public Integer lockCircleRadius;

    public VehicleOtherSettings() {
    }

    /**
     * Reads follow writeToParcel position for position; the stream has no field names, so both
     * lists must change together.
     */
    public VehicleOtherSettings(final Parcel in) {
        timeZoneId = ParcelSerialization.readString(in);
        smartSoldarel = ParcelSerialization.readBoolean(in);
        // manufacturerId is not part of the parcel
        manufacturerId = null;
        model = ParcelSerialization.readString(in);
        speedLimit = ParcelSerialization.readInteger(in);
        // readEnum receives TripTag.class so it can map the stored data back to a constant; the
        // data it reads is produced by writeEnum at the matching position.
        defaultTripTag = ParcelSerialization.readEnum(in, TripTag.class);
        schedulerEnabled = ParcelSerialization.readBoolean(in);
        beaconEnabled = ParcelSerialization.readBoolean(in);
        lockCircleRadius = ParcelSerialization.readInteger(in);
    }

    public String getTimeZoneId() {
        return timeZoneId;
    }

    public void setTimeZoneId(final String timeZoneId) {
        this.timeZoneId = timeZoneId;
    }

    public Boolean getSmartSoldarel() {
        return smartSoldarel;
    }

    public void setSmartSoldarel(final Boolean smartSoldarel) {
        this.smartSoldarel = smartSoldarel;
    }

    public Integer getManufacturerId() {
        return manufacturerId;
    }

    public void setManufacturerId(final Integer manufacturerId) {
        this.manufacturerId = manufacturerId;
    }

    public String getModel() {
        return model;
    }

    public void setModel(final String model) {
        this.model = model;
    }

    public Integer getSpeedLimit() {
        return speedLimit;
    }

    public void setSpeedLimit(final Integer speedLimit) {
        this.speedLimit = speedLimit;
    }

    public TripTag getDefaultTripTag() {
        return defaultTripTag;
    }

    public void setDefaultTripTag(final TripTag defaultTripTag) {
        this.defaultTripTag = defaultTripTag;
    }

    // Defaults to enabled when unset
    public Boolean getSchedulerEnabled() {
        // The null check short-circuits before unboxing, so null yields true rather than a
        // NullPointerException; an explicit false yields false.
        return (schedulerEnabled == null) || schedulerEnabled;
    }

    public void setSchedulerEnabled(final Boolean schedulerEnabled) {
        this.schedulerEnabled = schedulerEnabled;
    }

    // Defaults to disabled when unset
    public Boolean getBeaconEnabled() {
        // When the field is null, the && stops at the first operand and returns false without
        // unboxing; only an explicit true returns true.
        return (beaconEnabled != null) && beaconEnabled;
    }

    public void setBeaconEnabled(final Boolean beaconEnabled) {
        this.beaconEnabled = beaconEnabled;
    }

    public Integer getLockCircleRadius() {
        return lockCircleRadius;
    }

    public void setLockCircleRadius(final Integer lockCircleRadius) {
        this.lockCircleRadius = lockCircleRadius;
    }

    @Override
    public String toString() {
        return "VehicleOtherSettings{" +
                "timeZoneId='" + timeZoneId + '\'' +
                ", smartSoldarel=" + smartSoldarel +
                ", manufacturerId=" + manufacturerId +
                ", model='" + model + '\'' +
                ", speedLimit=" + speedLimit +
                ", defaultTripTag=" + defaultTripTag +
                ", schedulerEnabled=" + schedulerEnabled +
                ", beaconEnabled=" + beaconEnabled +
                ", lockCircleRadius=" + lockCircleRadius +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        // These writes define the layout the Parcel constructor reads. manufacturerId is skipped
        // between smartSoldarel and model, matching the constructor, which reads model right after
        // smartSoldarel.
        ParcelSerialization.writeString(out, timeZoneId);
        ParcelSerialization.writeBoolean(out, smartSoldarel);
        ParcelSerialization.writeString(out, model);
        ParcelSerialization.writeInteger(out, speedLimit);
        ParcelSerialization.writeEnum(out, defaultTripTag);
        ParcelSerialization.writeBoolean(out, schedulerEnabled);
        ParcelSerialization.writeBoolean(out, beaconEnabled);
        ParcelSerialization.writeInteger(out, lockCircleRadius);
    }

    /**
     * Android finds this public static field by name when unmarshalling; createFromParcel
     * delegates to the Parcel constructor, so manufacturerId always comes back null.
     */
    public static final Creator<VehicleOtherSettings> CREATOR = new Creator<VehicleOtherSettings>() {
        public VehicleOtherSettings createFromParcel(final Parcel in) {
            return new VehicleOtherSettings(in);
        }

        public VehicleOtherSettings[] newArray(final int size) {
            return new VehicleOtherSettings[size];
        }
    };
}
