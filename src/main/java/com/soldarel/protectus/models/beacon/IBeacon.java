/*
 * Describes a beacon identified by uuid, major and minor. It can be tied to a vehicle and carries
 * actions for entering and exiting, plus entering, saved and enabled flags. Every field is a
 * nullable wrapper, and the Parcel constructor and writeToParcel pass each field through
 * ParcelSerialization in the same fixed order. Equality and hashing combine the three ids with the
 * vehicle UUID, so one beacon assigned to two vehicles counts as two distinct beacons. getKey
 * builds a string from the same four values.
 */
package com.soldarel.protectus.models.beacon;

import android.os.Parcel;
import android.os.Parcelable;

import com.soldarel.protectus.api.ApiModel;
import com.soldarel.protectus.api.ApiModelProperty;
import com.soldarel.protectus.api.ParcelSerialization;

import java.util.Objects;

@ApiModel
public class IBeacon implements Parcelable {

    public static final Creator<IBeacon> CREATOR = new Creator<IBeacon>() {
        @Override
        public IBeacon createFromParcel(Parcel in) {
            return new IBeacon(in);
        }

        @Override
        public IBeacon[] newArray(int size) {
            return new IBeacon[size];
        }
    };
    @ApiModelProperty(required = true)
    public String uuid;
    @ApiModelProperty
    public Integer major;
    @ApiModelProperty
    public Integer minor;
    @ApiModelProperty
    public BeaconAction enterAction;
    @ApiModelProperty
    public BeaconAction exitAction;
    @ApiModelProperty
    public String name;
    @ApiModelProperty
    public String vehicleUuid;
    @ApiModelProperty
    public Boolean isEntering;
    @ApiModelProperty
    public Long timestamp;
    @ApiModelProperty
    public Boolean isSaved;
    @ApiModelProperty
    public Boolean isEnabled;

    public IBeacon() {
    }

    /**
     * major and minor are autoboxed into the Integer fields. The actions, vehicle, timestamp and
     * all three flags stay null.
     */
    public IBeacon(String uuid, int major, int minor, String name) {
        this.uuid = uuid;
        this.major = major;
        this.minor = minor;
        this.name = name;
    }

    /**
     * Same as the four-argument form, with the timestamp boxed into the Long field.
     */
    public IBeacon(String uuid, int major, int minor, long timestamp, String name) {
        this(uuid, major, minor, name);
        this.timestamp = timestamp;
    }

    /**
     * The single action goes to enterAction only; exitAction is left null.
     */
    public IBeacon(String uuid, int major, int minor, BeaconAction action, String name, String vehicleUuid) {
        this(uuid, major, minor, name);
        this.enterAction = action;
        this.name = name;
        this.vehicleUuid = vehicleUuid;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field means changing both methods together, or later values are read into the
     * wrong fields.
     */
    public IBeacon(Parcel in) {
        uuid = ParcelSerialization.readString(in);
        major = ParcelSerialization.readInteger(in);
        minor = ParcelSerialization.readInteger(in);
        enterAction = ParcelSerialization.readEnum(in, BeaconAction.class);
        exitAction = ParcelSerialization.readEnum(in, BeaconAction.class);
        name = ParcelSerialization.readString(in);
        vehicleUuid = ParcelSerialization.readString(in);
        isEntering = ParcelSerialization.readBoolean(in);
        timestamp = ParcelSerialization.readLong(in);
        isSaved = ParcelSerialization.readBoolean(in);
        isEnabled = ParcelSerialization.readBoolean(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelSerialization.writeString(dest, uuid);
        ParcelSerialization.writeInteger(dest, major);
        ParcelSerialization.writeInteger(dest, minor);
        ParcelSerialization.writeEnum(dest, enterAction);
        ParcelSerialization.writeEnum(dest, exitAction);
        ParcelSerialization.writeString(dest, name);
        ParcelSerialization.writeString(dest, vehicleUuid);
        ParcelSerialization.writeBoolean(dest, isEntering);
        ParcelSerialization.writeLong(dest, timestamp);
        ParcelSerialization.writeBoolean(dest, isSaved);
        ParcelSerialization.writeBoolean(dest, isEnabled);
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

    /**
     * Unboxes the Integer field, so this getter and getMajor expect major and minor to have been
     * set.
     */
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

    /**
     * Joins uuid, major and minor with no separator. For example, uuid "abc", major 1 and minor 23
     * give "abc123".
     */
    public String getIdentifier() {
        return uuid.concat(String.valueOf(major)).concat(String.valueOf(minor));
    }

    /**
     * Unboxes the Long field, so a beacon built without a timestamp must have one set before this
     * is called.
     */
    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Returns a primitive and so needs the flag to be set. getEntering returns the nullable
     * wrapper unchanged.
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

    /**
     * Boolean overload of setEntering. A null argument selects this overload and clears the flag,
     * while the boolean overload always stores a value.
     */
    public void setEntering(Boolean entering) {
        isEntering = entering;
    }

    public Boolean getEnabled() {
        return isEnabled;
    }

    public void setEnabled(Boolean enabled) {
        isEnabled = enabled;
    }

    /**
     * Appends the vehicle UUID to getIdentifier. For example, "abc123" with vehicle "v1" gives
     * "abc123v1". It needs vehicleUuid to be set.
     */
    public String getKey() {
        return getIdentifier().concat(vehicleUuid);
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
    public boolean equals(Object obj) {
        if (obj instanceof IBeacon) {
            IBeacon that = (IBeacon) obj;
            // When both vehicle UUIDs are null, the ids alone decide. When both are set, they must
            // also be equal. A beacon with a vehicle never equals one without.
            if ((this.vehicleUuid == null) && (that.getVehicleUuid() == null)) {
                return hasSameIds(that);
            }
            else if ((this.vehicleUuid != null) && (that.getVehicleUuid() != null)) {
                return (hasSameIds(that) && this.vehicleUuid.equals(that.getVehicleUuid()));
            }
            else {
                return false;
            }
        }
        else {
            return false;
        }
    }

    private boolean hasSameIds(IBeacon that) {
        // uuid is compared with equals; major and minor go through Objects.equals, so two null
        // values count as a match.
        return uuid.equals(that.uuid) && Objects.equals(major, that.major) && Objects.equals(minor, that.minor);
    }

    @Override
    public int hashCode() {
        // Hashes the same four values equals compares, using the usual multiplier 31, so equal
        // beacons hash alike. A null vehicle UUID contributes 0.
        int result = uuid.hashCode();
        result = 31 * result + major.hashCode();
        result = 31 * result + minor.hashCode();
        result = 31 * result + (vehicleUuid != null ? vehicleUuid.hashCode() : 0);
        return result;
    }

    /**
     * The values stored in enterAction and exitAction, written to and read from a Parcel as an
     * enum.
     */
    public enum BeaconAction {
        NONE,
        LOCK,
        UNLOCK
    }
}
