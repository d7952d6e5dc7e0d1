/*
 * Holds seven nullable on/off flags for vehicle call notifications and carries them through an
 * Android Parcel. writeToParcel emits the flags in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order, so the two lists must always change
 * together. Each field is a Boolean wrapper, so it can be null as well as true or false. The
 * getters return the stored value unchanged, with no default applied.
 */
package com.soldarel.protectus.api.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.soldarel.protectus.api.ApiModel;
import com.soldarel.protectus.api.ApiModelProperty;
import com.soldarel.protectus.api.ParcelSerialization;

/**
 * The fields are public as well as exposed through getters and setters, so callers can bypass the
 * setters; no method here validates or normalises a value.
 */
@ApiModel
public class VehicleCallNotificationSettings implements Parcelable {

    @ApiModelProperty
    public Boolean disableNotifications;
    @ApiModelProperty
    public Boolean deviceDisconnectedEnabled;
    @ApiModelProperty
    public Boolean movementDetectedEnabled;
    @ApiModelProperty
    public Boolean vibrationDetectedEnabled;
    @ApiModelProperty
    public Boolean engineStartedEnabled;
    @ApiModelProperty
    public Boolean externalAlarmEnabled;
    @ApiModelProperty
    public Boolean doorOpenedEnabled;

    /**
     * Leaves every flag null, which callers must treat as a third state alongside true and false.
     */
    public VehicleCallNotificationSettings() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel is a sequential stream
     * with no field names, so adding, removing or reordering a read without the matching write
     * shifts every later value onto the wrong field.
     */
    public VehicleCallNotificationSettings(final Parcel in) {
        disableNotifications = ParcelSerialization.readBoolean(in);
        deviceDisconnectedEnabled = ParcelSerialization.readBoolean(in);
        movementDetectedEnabled = ParcelSerialization.readBoolean(in);
        vibrationDetectedEnabled = ParcelSerialization.readBoolean(in);
        engineStartedEnabled = ParcelSerialization.readBoolean(in);
        externalAlarmEnabled = ParcelSerialization.readBoolean(in);
        doorOpenedEnabled = ParcelSerialization.readBoolean(in);
    }

    public Boolean getDisableNotifications() {
        return disableNotifications;
    }

    public void setDisableNotifications(final Boolean disableNotifications) {
        this.disableNotifications = disableNotifications;
    }

    public Boolean getDeviceDisconnectedEnabled() {
        return deviceDisconnectedEnabled;
    }

    public void setDeviceDisconnectedEnabled(final Boolean deviceDisconnectedEnabled) {
        this.deviceDisconnectedEnabled = deviceDisconnectedEnabled;
    }

    public Boolean getMovementDetectedEnabled() {
        return movementDetectedEnabled;
    }

    public void setMovementDetectedEnabled(final Boolean movementDetectedEnabled) {
        this.movementDetectedEnabled = movementDetectedEnabled;
    }

    public Boolean getVibrationDetectedEnabled() {
        return vibrationDetectedEnabled;
    }

    public void setVibrationDetectedEnabled(final Boolean vibrationDetectedEnabled) {
        this.vibrationDetectedEnabled = vibrationDetectedEnabled;
    }

    public Boolean getEngineStartedEnabled() {
        return engineStartedEnabled;
    }

    public void setEngineStartedEnabled(final Boolean engineStartedEnabled) {
        this.engineStartedEnabled = engineStartedEnabled;
    }

    public Boolean getExternalAlarmEnabled() {
        return externalAlarmEnabled;
    }

    public void setExternalAlarmEnabled(final Boolean externalAlarmEnabled) {
        this.externalAlarmEnabled = externalAlarmEnabled;
    }

    public Boolean getDoorOpenedEnabled() {
        return doorOpenedEnabled;
    }

    public void setDoorOpenedEnabled(final Boolean doorOpenedEnabled) {
        this.doorOpenedEnabled = doorOpenedEnabled;
    }

    @Override
    public String toString() {
        return "VehicleCallNotificationSettings{" +
                "disableNotifications=" + disableNotifications +
                ", deviceDisconnectedEnabled=" + deviceDisconnectedEnabled +
                ", movementDetectedEnabled=" + movementDetectedEnabled +
                ", vibrationDetectedEnabled=" + vibrationDetectedEnabled +
                ", engineStartedEnabled=" + engineStartedEnabled +
                ", externalAlarmEnabled=" + externalAlarmEnabled +
                ", doorOpenedEnabled=" + doorOpenedEnabled +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero declares that the flattened data holds no file descriptors or other special
        // objects.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        // The order of these calls defines the parcel layout that the Parcel constructor reads;
        // the flags argument is not consulted.
        ParcelSerialization.writeBoolean(out, disableNotifications);
        ParcelSerialization.writeBoolean(out, deviceDisconnectedEnabled);
        ParcelSerialization.writeBoolean(out, movementDetectedEnabled);
        ParcelSerialization.writeBoolean(out, vibrationDetectedEnabled);
        ParcelSerialization.writeBoolean(out, engineStartedEnabled);
        ParcelSerialization.writeBoolean(out, externalAlarmEnabled);
        ParcelSerialization.writeBoolean(out, doorOpenedEnabled);
    }

    /**
     * Android finds this public static field by name when unmarshalling, so its name and type must
     * stay as they are; createFromParcel only delegates to the Parcel constructor.
     */
    public static final Creator<VehicleCallNotificationSettings> CREATOR = new Creator<VehicleCallNotificationSettings>() {
        public VehicleCallNotificationSettings createFromParcel(final Parcel in) {
            return new VehicleCallNotificationSettings(in);
        }

        // Only allocates a typed array whose slots are all null.
        public VehicleCallNotificationSettings[] newArray(final int size) {
            return new VehicleCallNotificationSettings[size];
        }
    };
}
