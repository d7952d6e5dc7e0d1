/*
 * Holds one beacon's identity (uuid plus major and minor numbers), its optional link to a vehicle,
 * the actions for entering and leaving its range, a timestamp and three state flags, and moves all
 * of them across an Android Parcel. writeToParcel and the Parcel constructor walk the same eleven
 * fields in the same order, and CREATOR connects that constructor to Android's unparceling. equals
 * and hashCode treat two beacons as the same when uuid, major, minor and vehicleUuid match,
 * ignoring name, actions, timestamp and flags. getIdentifier and getKey build string keys from
 * those same fields.
 */
package com.soldarel.protectus.models.beacon;

import android.os.Parcel;
import android.os.Parcelable;

import com.soldarel.protectus.api.ApiModel;
import com.soldarel.protectus.api.ApiModelProperty;
import com.soldarel.protectus.api.ParcelSerialization;

import java.util.Objects;

@ApiModel
public class Beacon implements Parcelable {
    /**
     * Must be non-null before equals, hashCode, getIdentifier or getKey is called, since each of
     * them calls a method on this beacon's uuid.
     */
    @ApiModelProperty(required = true) public String uuid;
    /**
     * major and minor are boxed and stay null after the no-argument constructor; getMajor,
     * getMinor and hashCode then throw NullPointerException, while equals compares them
     * null-safely.
     */
    @ApiModelProperty public Integer major;
    @ApiModelProperty public Integer minor;
    @ApiModelProperty public BeaconAction enterAction;
    @ApiModelProperty public BeaconAction exitAction;
    @ApiModelProperty public String name;
    @ApiModelProperty public String vehicleUuid;
    /**
     * getTimestamp unboxes this, so it must be set by the five-argument constructor or
     * setTimestamp before that call.
     */
    @ApiModelProperty public Long timestamp;
    @ApiModelProperty Boolean isEntering;
    @ApiModelProperty Boolean isSaved;
    @ApiModelProperty Boolean isEnabled;

    public Beacon() {
    }

    public Beacon(String uuid, int major, int minor, String name) {
        this.uuid = uuid;
        this.major = major;
        this.minor = minor;
        this.name = name;
    }

    public Beacon(String uuid, int major, int minor, long timeStamp, String name) {
        this(uuid, major, minor, name);
        this.timestamp = timeStamp;
    }

    public Beacon(String uuid, int major, int minor, BeaconAction enterAction, String name, String vehicleUuid) {
        this(uuid, major, minor, name);
        this.enterAction = enterAction;
        this.name = name;
        this.vehicleUuid = vehicleUuid;
    }

    //region Object
    public Beacon(Parcel in) {
        // Reads fields in exactly the order writeToParcel writes them; adding, removing or
        // reordering a field on one side without the other shifts every later read onto the wrong
        // value.
        this.uuid = ParcelSerialization.readString(in);
        this.major = ParcelSerialization.readInteger(in);
        this.minor = ParcelSerialization.readInteger(in);
        this.enterAction = ParcelSerialization.readEnum(in, BeaconAction.class);
        this.exitAction = ParcelSerialization.readEnum(in, BeaconAction.class);
        this.name = ParcelSerialization.readString(in);
        this.vehicleUuid = ParcelSerialization.readString(in);
        this.isEntering = ParcelSerialization.readBoolean(in);
        this.timestamp = ParcelSerialization.readLong(in);
        this.isSaved = ParcelSerialization.readBoolean(in);
        this.isEnabled = ParcelSerialization.readBoolean(in);
    }


    @Override
    public String toString() {
        return "Beacon{" +
                "uuid='" + uuid + '\'' +
                ", major=" + major +
                ", minor=" + minor +
                ", enterAction=" + enterAction +
                ", exitAction=" + exitAction +
                ", name='" + name + '\'' +
                ", vehicleUuid='" + vehicleUuid + '\'' +
                ", timestamp=" + timestamp +
                ", isEntering=" + isEntering +
                ", isSaved=" + isSaved +
                ", isEnabled=" + isEnabled +
                '}';
    }

    @Override
    public boolean equals(Object other) {
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof Beacon)) {
            return false;
        }

        Beacon beacon = (Beacon) other;
        // Worked cases: both vehicleUuid null with the same ids gives true; exactly one null gives
        // false whatever the ids; "v1" against "v1" with the same ids gives true, "v1" against
        // "v2" gives false.
        if (this.vehicleUuid == null && beacon.getVehicleUuid() == null) {
            return hasSameIds(beacon);
        } else if (this.vehicleUuid == null || beacon.getVehicleUuid() == null) {
            return false;
        } else {
            return hasSameIds(beacon) && this.vehicleUuid.equals(beacon.getVehicleUuid());
        }
    }

    private boolean hasSameIds(Beacon that) {
        // major and minor go through Objects.equals, so two nulls match, but this beacon's uuid
        // must be non-null.
        return uuid.equals(that.uuid) && Objects.equals(major, that.major) && Objects.equals(minor, that.minor);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal beacons hash alike; vehicleUuid adds 0 when
        // null, which matches the both-null equality case.
        int result = uuid.hashCode();
        result = 31 * result + major.hashCode();
        result = 31 * result + minor.hashCode();
        result = 31 * result + (vehicleUuid != null ? vehicleUuid.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelSerialization.writeString(dest, this.uuid);
        ParcelSerialization.writeInteger(dest, this.major);
        ParcelSerialization.writeInteger(dest, this.minor);
        ParcelSerialization.writeEnum(dest, this.enterAction);
        ParcelSerialization.writeEnum(dest, this.exitAction);
        ParcelSerialization.writeString(dest, this.name);
        ParcelSerialization.writeString(dest, this.vehicleUuid);
        ParcelSerialization.writeBoolean(dest, this.isEntering);
        ParcelSerialization.writeLong(dest, this.timestamp);
        ParcelSerialization.writeBoolean(dest, this.isSaved);
        ParcelSerialization.writeBoolean(dest, this.isEnabled);
    }

    /**
     * Android finds this static field by name to rebuild a Beacon, or an array of them, from a
     * Parcel.
     */
    public static final Parcelable.Creator<Beacon> CREATOR = new Parcelable.Creator<Beacon>() {
        @Override public Beacon createFromParcel(Parcel source) {
            return new Beacon(source);
        }

        @Override public Beacon[] newArray(int size) {
            return new Beacon[size];
        }
    };
    //endregion

    public enum BeaconAction {
        NONE, LOCK, UNLOCK
    }

    public String getUuid() {
        return uuid;
    }

    public BeaconAction getEnterAction() {
        return enterAction;
    }

    public String getName() {
        return name;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setEnterAction(BeaconAction enterAction) {
        this.enterAction = enterAction;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVehicleUuid() {
        return vehicleUuid;
    }

    public void setVehicleUuid(String vehicleUuid) {
        this.vehicleUuid = vehicleUuid;
    }

    public int getMinor() {
        return minor;
    }

    public void setMinor(int minor) {
        this.minor = minor;
    }

    public int getMajor() {
        return major;
    }

    public void setMajor(int major) {
        this.major = major;
    }

    public String getIdentifier() {
        // Appends major and minor as decimal text to uuid; for example uuid "abc", major 1 and
        // minor 20 give "abc120".
        return uuid.concat(String.valueOf(major)).concat(String.valueOf(minor));
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Unboxes, so it throws when isEntering is null; getEntering returns the raw Boolean instead.
     */
    public boolean isEntering() {
        return isEntering;
    }

    public void setEntering(boolean entering) {
        isEntering = entering;
    }

    public Boolean getSaved() {
        return isSaved;
    }

    public void setSaved(Boolean saved) {
        isSaved = saved;
    }

    public BeaconAction getExitAction() {
        return exitAction;
    }

    public void setExitAction(BeaconAction exitAction) {
        this.exitAction = exitAction;
    }

    public Boolean getEntering() {
        return isEntering;
    }

    public void setEntering(Boolean entering) {
        isEntering = entering;
    }

    public Boolean getEnabled() {
        return isEnabled;
    }

    public void setEnabled(Boolean enabled) {
        isEnabled = enabled;
    }

    public String getKey() {
        // Extends the identifier with vehicleUuid, which must be non-null because concat
        // dereferences its argument; "abc120" with vehicleUuid "v9" gives "abc120v9".
        return getIdentifier().concat(vehicleUuid);
    }
}
