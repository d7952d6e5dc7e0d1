/*
 * Carries seven nullable on/off switches for SMS notifications about vehicle events, with plain
 * getters and setters, and lets the whole set travel in an Android Parcel. Both Parcel directions
 * handle the seven Booleans in declaration order, and VehicleSettings nests this object by reading
 * it through CREATOR.
 */
package com.soldarel.protectus.api.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.soldarel.protectus.api.ApiModel;
import com.soldarel.protectus.api.ApiModelProperty;
import com.soldarel.protectus.api.ParcelSerialization;

@ApiModel
public class VehicleSmsNotificationSettings implements Parcelable {
	/**
	 * All seven switches are Boolean objects rather than primitives, so null is a possible value
	 * distinct from true and false, and the no-argument constructor leaves every one null.
	 */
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


	public Boolean getDisableNotifications() {
		return disableNotifications;
	}

	public void setDisableNotifications(Boolean disableNotifications) {
		this.disableNotifications = disableNotifications;
	}

	public Boolean getDeviceDisconnectedEnabled() {
		return deviceDisconnectedEnabled;
	}

	public void setDeviceDisconnectedEnabled(Boolean deviceDisconnectedEnabled) {
		this.deviceDisconnectedEnabled = deviceDisconnectedEnabled;
	}

	public Boolean getMovementDetectedEnabled() {
		return movementDetectedEnabled;
	}

	public void setMovementDetectedEnabled(Boolean movementDetectedEnabled) {
		this.movementDetectedEnabled = movementDetectedEnabled;
	}

	public Boolean getVibrationDetectedEnabled() {
		return vibrationDetectedEnabled;
	}

	public void setVibrationDetectedEnabled(Boolean vibrationDetectedEnabled) {
		this.vibrationDetectedEnabled = vibrationDetectedEnabled;
	}

	public Boolean getEngineStartedEnabled() {
		return engineStartedEnabled;
	}

	public void setEngineStartedEnabled(Boolean engineStartedEnabled) {
		this.engineStartedEnabled = engineStartedEnabled;
	}

	public Boolean getExternalAlarmEnabled() {
		return externalAlarmEnabled;
	}

	public void setExternalAlarmEnabled(Boolean externalAlarmEnabled) {
		this.externalAlarmEnabled = externalAlarmEnabled;
	}

	public Boolean getDoorOpenedEnabled() {
		return doorOpenedEnabled;
	}

	public void setDoorOpenedEnabled(Boolean doorOpenedEnabled) {
		this.doorOpenedEnabled = doorOpenedEnabled;
	}

	/**
	 * toString lists the switches in declaration order, which is also the Parcel order used below.
	 */
	@Override
	public String toString() {
		return "VehicleSmsNotificationSettings{" +
				"disableNotifications=" + disableNotifications +
				", deviceDisconnectedEnabled=" + deviceDisconnectedEnabled +
				", movementDetectedEnabled=" + movementDetectedEnabled +
				", vibrationDetectedEnabled=" + vibrationDetectedEnabled +
				", engineStartedEnabled=" + engineStartedEnabled +
				", externalAlarmEnabled=" + externalAlarmEnabled +
				", doorOpenedEnabled=" + doorOpenedEnabled +
				'}';
	}

	public VehicleSmsNotificationSettings(){}

	/**
	 * Reads the seven values in the order writeToParcel writes them; the Parcel holds only values,
	 * so swapping two lines here would silently exchange two switches rather than fail.
	 */
	public VehicleSmsNotificationSettings(Parcel in){
		disableNotifications = ParcelSerialization.readBoolean(in);
		deviceDisconnectedEnabled = ParcelSerialization.readBoolean(in);
		movementDetectedEnabled = ParcelSerialization.readBoolean(in);
		vibrationDetectedEnabled = ParcelSerialization.readBoolean(in);
		engineStartedEnabled = ParcelSerialization.readBoolean(in);
		externalAlarmEnabled = ParcelSerialization.readBoolean(in);
		doorOpenedEnabled = ParcelSerialization.readBoolean(in);
	}

	/**
	 * Returns 0 since the object holds only Boolean values and no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * flags is unused, and each write has a matching read in the Parcel constructor, so a new
	 * switch needs a line in both places at the same position.
	 */
	@Override
	public void writeToParcel(Parcel out, int flags) {
		ParcelSerialization.writeBoolean(out, disableNotifications);
		ParcelSerialization.writeBoolean(out, deviceDisconnectedEnabled);
		ParcelSerialization.writeBoolean(out, movementDetectedEnabled);
		ParcelSerialization.writeBoolean(out, vibrationDetectedEnabled);
		ParcelSerialization.writeBoolean(out, engineStartedEnabled);
		ParcelSerialization.writeBoolean(out, externalAlarmEnabled);
		ParcelSerialization.writeBoolean(out, doorOpenedEnabled);
	}

	/**
	 * Kept under the name Android requires, and passed by VehicleSettings to
	 * ParcelSerialization.readObject when it rebuilds its nested SMS settings.
	 */
	public static final Parcelable.Creator<VehicleSmsNotificationSettings> CREATOR = new Parcelable.Creator<VehicleSmsNotificationSettings>() {

		@Override
		public VehicleSmsNotificationSettings createFromParcel(Parcel in) {
			return new VehicleSmsNotificationSettings(in);
		}

		@Override
		public VehicleSmsNotificationSettings[] newArray(int size) {
			return new VehicleSmsNotificationSettings[size];
		}
	};
}
