/*
 * Holds fourteen nullable notification flags for a vehicle and carries them through an Android
 * Parcel. It uses the same seven flag names as VehicleCallNotificationSettings but is an
 * independent type, adding silent mode and switches for signal loss, low battery, scheduler, harsh
 * driving and geozones. writeToParcel and the Parcel constructor, reached through CREATOR, walk
 * the fields in one shared order, and that order is the whole wire format. Getters and setters
 * pass values through untouched, so null survives in memory and no defaults are applied.
 */
package com.soldarel.protectus.api.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.soldarel.protectus.api.ApiModel;
import com.soldarel.protectus.api.ApiModelProperty;
import com.soldarel.protectus.api.ParcelSerialization;

@ApiModel
public class VehicleNotificationSettings implements Parcelable {

    /**
     * No method here combines disableNotifications with the per-event flags; each getter returns
     * its own field exactly as stored.
     */
    @ApiModelProperty
    public Boolean disableNotifications;
    /**
     * This field is written second in the parcel, so from this position onward the layout differs
     * from VehicleCallNotificationSettings, and a parcel from one type cannot be read as the
     * other.
     */
    @ApiModelProperty
    public Boolean silentNotifications;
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
    @ApiModelProperty
    public Boolean gpsSignalLostEnabled;
    @ApiModelProperty
    public Boolean gsmSignalLostEnabled;
    @ApiModelProperty
    public Boolean lowBatteryEnabled;
    @ApiModelProperty
    public Boolean schedulerEnabled;
    @ApiModelProperty
    public Boolean harshDrivingEnabled;
    @ApiModelProperty
    public Boolean geozonesEnabled;

    /**
     * Leaves all fourteen flags null.
     */
    public VehicleNotificationSettings() {
    }

    /**
     * Each read must line up with the write at the same position in writeToParcel. Because the
     * stream carries no field names, a missing or extra read misassigns every later flag; dropping
     * silentNotifications, for example, would put deviceDisconnectedEnabled's value into
     * silentNotifications.
     */
    public VehicleNotificationSettings(final Parcel in) {
        disableNotifications = ParcelSerialization.readBoolean(in);
        silentNotifications = ParcelSerialization.readBoolean(in);
        deviceDisconnectedEnabled = ParcelSerialization.readBoolean(in);
        movementDetectedEnabled = ParcelSerialization.readBoolean(in);
        vibrationDetectedEnabled = ParcelSerialization.readBoolean(in);
        engineStartedEnabled = ParcelSerialization.readBoolean(in);
        externalAlarmEnabled = ParcelSerialization.readBoolean(in);
        doorOpenedEnabled = ParcelSerialization.readBoolean(in);
        gpsSignalLostEnabled = ParcelSerialization.readBoolean(in);
        gsmSignalLostEnabled = ParcelSerialization.readBoolean(in);
        lowBatteryEnabled = ParcelSerialization.readBoolean(in);
        schedulerEnabled = ParcelSerialization.readBoolean(in);
        harshDrivingEnabled = ParcelSerialization.readBoolean(in);
        // This is the last read, so appending a new flag at the end of both lists leaves the
        // positions of all earlier flags intact.
        geozonesEnabled = ParcelSerialization.readBoolean(in);
    }

    /**
     * Like every getter here, this one can return null; unboxing the result into a primitive
     * boolean would throw a NullPointerException.
     */
    public Boolean getDisableNotifications() {
        return disableNotifications;
    }

    public void setDisableNotifications(final Boolean disableNotifications) {
        this.disableNotifications = disableNotifications;
    }

    public Boolean getSilentNotifications() {
        return silentNotifications;
    }

    public void setSilentNotifications(final Boolean silentNotifications) {
        this.silentNotifications = silentNotifications;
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

    public Boolean getGpsSignalLostEnabled() {
        return gpsSignalLostEnabled;
    }

    public void setGpsSignalLostEnabled(final Boolean gpsSignalLostEnabled) {
        this.gpsSignalLostEnabled = gpsSignalLostEnabled;
    }

    public Boolean getGsmSignalLostEnabled() {
        return gsmSignalLostEnabled;
    }

    public void setGsmSignalLostEnabled(final Boolean gsmSignalLostEnabled) {
        this.gsmSignalLostEnabled = gsmSignalLostEnabled;
    }

    public Boolean getLowBatteryEnabled() {
        return lowBatteryEnabled;
    }

    public void setLowBatteryEnabled(final Boolean lowBatteryEnabled) {
        this.lowBatteryEnabled = lowBatteryEnabled;
    }

    public Boolean getSchedulerEnabled() {
        return schedulerEnabled;
    }

    public void setSchedulerEnabled(final Boolean schedulerEnabled) {
        this.schedulerEnabled = schedulerEnabled;
    }

    public Boolean getHarshDrivingEnabled() {
        return harshDrivingEnabled;
    }

    public void setHarshDrivingEnabled(final Boolean harshDrivingEnabled) {
        this.harshDrivingEnabled = harshDrivingEnabled;
    }

    public Boolean getGeozonesEnabled() {
        return geozonesEnabled;
    }

    public void setGeozonesEnabled(final Boolean geozonesEnabled) {
        this.geozonesEnabled = geozonesEnabled;
    }

    /**
     * Builds a diagnostic string of name=value pairs that prints null for unset flags; it plays no
     * part in the parcel layout.
     */
    @Override
    public String toString() {
        return "VehicleNotificationSettings{" +
                "disableNotifications=" + disableNotifications +
                ", silentNotifications=" + silentNotifications +
                ", deviceDisconnectedEnabled=" + deviceDisconnectedEnabled +
                ", movementDetectedEnabled=" + movementDetectedEnabled +
                ", vibrationDetectedEnabled=" + vibrationDetectedEnabled +
                ", engineStartedEnabled=" + engineStartedEnabled +
                ", externalAlarmEnabled=" + externalAlarmEnabled +
                ", doorOpenedEnabled=" + doorOpenedEnabled +
                ", gpsSignalLostEnabled=" + gpsSignalLostEnabled +
                ", gsmSignalLostEnabled=" + gsmSignalLostEnabled +
                ", lowBatteryEnabled=" + lowBatteryEnabled +
                ", schedulerEnabled=" + schedulerEnabled +
                ", harshDrivingEnabled=" + harshDrivingEnabled +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors or other special objects are present in the flattened
        // data.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        // These fourteen writes define the layout that the Parcel constructor consumes in the same
        // sequence; the flags argument is unused.
        ParcelSerialization.writeBoolean(out, disableNotifications);
        ParcelSerialization.writeBoolean(out, silentNotifications);
        ParcelSerialization.writeBoolean(out, deviceDisconnectedEnabled);
        ParcelSerialization.writeBoolean(out, movementDetectedEnabled);
        ParcelSerialization.writeBoolean(out, vibrationDetectedEnabled);
        ParcelSerialization.writeBoolean(out, engineStartedEnabled);
        ParcelSerialization.writeBoolean(out, externalAlarmEnabled);
        ParcelSerialization.writeBoolean(out, doorOpenedEnabled);
        ParcelSerialization.writeBoolean(out, gpsSignalLostEnabled);
        ParcelSerialization.writeBoolean(out, gsmSignalLostEnabled);
        ParcelSerialization.writeBoolean(out, lowBatteryEnabled);
        ParcelSerialization.writeBoolean(out, schedulerEnabled);
        ParcelSerialization.writeBoolean(out, harshDrivingEnabled);
        ParcelSerialization.writeBoolean(out, geozonesEnabled);
    }

    /**
     * Android looks up this public static field by name to rebuild instances; createFromParcel
     * delegates to the Parcel constructor.
     */
    public static final Creator<VehicleNotificationSettings> CREATOR = new Creator<VehicleNotificationSettings>() {
        public VehicleNotificationSettings createFromParcel(final Parcel in) {
            return new VehicleNotificationSettings(in);
        }

        // Allocates a typed array filled with nulls.
        public VehicleNotificationSettings[] newArray(final int size) {
            return new VehicleNotificationSettings[size];
        }
    };
}
