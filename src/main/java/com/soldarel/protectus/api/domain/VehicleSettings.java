/*
 * Holds a vehicle's settings as one Android Parcelable object: four nested settings objects plus
 * counters, phone-number fields and device flags, exposed both as public fields and through plain
 * getters and setters. The Parcel constructor and writeToParcel pass every field through
 * ParcelSerialization helpers in one fixed sequence. The nested objects are rebuilt through their
 * own CREATOR fields, so this layout also depends on each nested type's Parcel order.
 */
package com.soldarel.protectus.api.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.soldarel.protectus.api.ApiModel;
import com.soldarel.protectus.api.ApiModelProperty;
import com.soldarel.protectus.api.ParcelSerialization;

@ApiModel
public class VehicleSettings implements Parcelable {

	/**
	 * Every field uses a reference type, Integer and Boolean included, so any of them can be null,
	 * and the no-argument constructor leaves all of them null.
	 */
	@ApiModelProperty
	public VehicleNotificationSettings notificationSettings;
	@ApiModelProperty
	public VehicleSmsNotificationSettings smsNotificationSettings;
	@ApiModelProperty
	public VehicleCallNotificationSettings callNotificationSettings;
	@ApiModelProperty
	public VehicleOtherSettings otherSettings;
	@ApiModelProperty(readonly = true)
	public Integer smsNotifications;
	@ApiModelProperty(readonly = true)
	public Integer callNotifications;
	@ApiModelProperty
	public Boolean confirmedPhoneNumber;
	@ApiModelProperty
	public String phoneNumber;
	@ApiModelProperty(readonly = true)
	public Boolean deviceSupportsBeacons;
	@ApiModelProperty(readonly = true)
	public Boolean deviceNeedsUpdateForBeacons;
	@ApiModelProperty(readonly = true)
	public Boolean canEnableVirtualTag;

	public VehicleNotificationSettings getNotificationSettings() {
		return notificationSettings;
	}

	public void setNotificationSettings(VehicleNotificationSettings notificationSettings) {
		this.notificationSettings = notificationSettings;
	}

	public VehicleSmsNotificationSettings getSmsNotificationSettings() {
		return smsNotificationSettings;
	}

	public void setSmsNotificationSettings(VehicleSmsNotificationSettings smsNotificationSettings) {
		this.smsNotificationSettings = smsNotificationSettings;
	}

	public VehicleCallNotificationSettings getCallNotificationSettings() {
		return callNotificationSettings;
	}

	public void setCallNotificationSettings(VehicleCallNotificationSettings callNotificationSettings) {
		this.callNotificationSettings = callNotificationSettings;
	}

	public VehicleOtherSettings getOtherSettings() {
		return otherSettings;
	}

	public void setOtherSettings(VehicleOtherSettings otherSettings) {
		this.otherSettings = otherSettings;
	}

	public Integer getCallNotifications() {
		return callNotifications;
	}

	public void setCallNotifications(Integer callNotifications) {
		this.callNotifications = callNotifications;
	}

	public Integer getSmsNotifications() {
		return smsNotifications;
	}

	public void setSmsNotifications(Integer smsNotifications) {
		this.smsNotifications = smsNotifications;
	}

	public Boolean getConfirmedPhoneNumber() {
		return confirmedPhoneNumber;
	}

	public void setConfirmedPhoneNumber(Boolean confirmedPhoneNumber) {
		this.confirmedPhoneNumber = confirmedPhoneNumber;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public Boolean getDeviceSupportsBeacons() {
		return deviceSupportsBeacons;
	}

	public void setDeviceSupportsBeacons(Boolean deviceSupportsBeacons) {
		this.deviceSupportsBeacons = deviceSupportsBeacons;
	}

	public Boolean getDeviceNeedsUpdateForBeacons() {
		return deviceNeedsUpdateForBeacons;
	}

	public void setDeviceNeedsUpdateForBeacons(Boolean deviceNeedsUpdateForBeacons) {
		this.deviceNeedsUpdateForBeacons = deviceNeedsUpdateForBeacons;
	}

	public Boolean getCanEnableVirtualTag() {
		return canEnableVirtualTag;
	}

	public void setCanEnableVirtualTag(Boolean canEnableVirtualTag) {
		this.canEnableVirtualTag = canEnableVirtualTag;
	}

	/**
	 * toString lists fields in a different order from the Parcel layout, so it is no guide to the
	 * wire format.
	 */
	@Override
	public String toString() {
		return "VehicleSettings{" +
				"notificationSettings=" + notificationSettings +
				", smsNotificationSettings=" + smsNotificationSettings +
				", callNotificationSettings=" + callNotificationSettings +
				", otherSettings=" + otherSettings +
				", confirmedPhoneNumber=" + confirmedPhoneNumber +
				", phoneNumber='" + phoneNumber + '\'' +
				", smsNotifications=" + smsNotifications +
				", callNotifications=" + callNotifications +
				", deviceSupportsBeacons=" + deviceSupportsBeacons +
				", deviceNeedsUpdateForBeacons=" + deviceNeedsUpdateForBeacons +
				", canEnableVirtualTag=" + canEnableVirtualTag +
				'}';
	}

	public VehicleSettings () {

	}

	/**
	 * Reads fields in exactly the order writeToParcel writes them; the Parcel carries no field
	 * names, so adding, removing or reordering a field on only one side shifts every later read
	 * onto the wrong value.
	 */
	public VehicleSettings (Parcel in) {

		// Each nested object is rebuilt by handing its type's CREATOR to
		// ParcelSerialization.readObject, which ties this layout to the nested classes' own read
		// and write order.
		notificationSettings = ParcelSerialization.readObject (in, VehicleNotificationSettings.CREATOR);
		smsNotificationSettings = ParcelSerialization.readObject (in, VehicleSmsNotificationSettings.CREATOR);
		callNotificationSettings = ParcelSerialization.readObject (in, VehicleCallNotificationSettings.CREATOR);
		otherSettings = ParcelSerialization.readObject (in, VehicleOtherSettings.CREATOR);
		// smsNotifications is read before callNotifications to match writeToParcel, even though
		// the getter pairs above list callNotifications first.
		smsNotifications = ParcelSerialization.readInteger (in);
		callNotifications = ParcelSerialization.readInteger (in);
		confirmedPhoneNumber = ParcelSerialization.readBoolean (in);
		phoneNumber = ParcelSerialization.readString (in);
		deviceSupportsBeacons = ParcelSerialization.readBoolean (in);
		deviceNeedsUpdateForBeacons = ParcelSerialization.readBoolean (in);
		canEnableVirtualTag = ParcelSerialization.readBoolean (in);
	}

	/**
	 * Returns 0 because no field holds a file descriptor or other object that Parcelable content
	 * flags would need to report.
	 */
	@Override
	public int describeContents () {

		return 0;
	}

	/**
	 * flags is not consulted; every call writes the same eleven values: four nested objects, two
	 * Integers, one Boolean, the phone number String and three more Booleans.
	 */
	@Override
	public void writeToParcel (Parcel out, int flags) {

		ParcelSerialization.writeObject (out, notificationSettings);
		ParcelSerialization.writeObject (out, smsNotificationSettings);
		ParcelSerialization.writeObject (out, callNotificationSettings);
		ParcelSerialization.writeObject (out, otherSettings);
		ParcelSerialization.writeInteger (out, smsNotifications);
		ParcelSerialization.writeInteger (out, callNotifications);
		ParcelSerialization.writeBoolean (out,confirmedPhoneNumber);
		ParcelSerialization.writeString (out,phoneNumber);
		ParcelSerialization.writeBoolean (out,deviceSupportsBeacons);
		ParcelSerialization.writeBoolean (out,deviceNeedsUpdateForBeacons);
		ParcelSerialization.writeBoolean (out, canEnableVirtualTag);
	}

	/**
	 * Android looks up this public static field by the exact name CREATOR to rebuild instances,
	 * and newArray lets it allocate typed arrays of them.
	 */
	public static final Parcelable.Creator<VehicleSettings> CREATOR = new Parcelable.Creator<VehicleSettings>() {

		@Override
		public VehicleSettings createFromParcel (Parcel in) {

			return new VehicleSettings (in);
		}

		@Override
		public VehicleSettings[] newArray (int size) {

			return new VehicleSettings[size];
		}
	};
}
