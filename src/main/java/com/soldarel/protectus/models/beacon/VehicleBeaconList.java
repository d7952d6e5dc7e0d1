/*
 * Holds the beacons assigned to one vehicle in a string-keyed map, together with the vehicle UUID
 * and an enabled flag. Both non-Parcel constructors start the flag at true and the map empty. The
 * list round-trips through a Parcel, and equality and hashing use the vehicle UUID alone, the same
 * value BeaconContainer uses as its map key.
 */
package com.soldarel.protectus.models.beacon;

import android.os.Parcel;
import android.os.Parcelable;

import com.soldarel.protectus.api.ApiModel;
import com.soldarel.protectus.api.ApiModelProperty;
import com.soldarel.protectus.api.ParcelSerialization;

import java.util.HashMap;
import java.util.Map;

@ApiModel
public class VehicleBeaconList implements Parcelable {

    public static final Creator<VehicleBeaconList> CREATOR = new Creator<VehicleBeaconList>() {
        @Override
        public VehicleBeaconList createFromParcel(Parcel in) {
            return new VehicleBeaconList(in);
        }

        @Override
        public VehicleBeaconList[] newArray(int size) {
            return new VehicleBeaconList[size];
        }
    };
    @ApiModelProperty(required = true)
    private String vehicleUuid;
    @ApiModelProperty(required = true)
    private Boolean enabled;
    @ApiModelProperty
    private Map<String, IBeacon> beacons;

    public VehicleBeaconList() {
        this.enabled = true;
        this.beacons = new HashMap<>();
    }

    public VehicleBeaconList(String vehicleUuid) {
        this.vehicleUuid = vehicleUuid;
        this.beacons = new HashMap<>();
        this.enabled = true;
    }

    /**
     * Reads uuid, the beacon map, then the flag, the same order writeToParcel uses. Here enabled
     * takes whatever the parcel holds, with no default to true.
     */
    public VehicleBeaconList(Parcel in) {
        vehicleUuid = ParcelSerialization.readString(in);
        beacons = ParcelSerialization.readMap(in, IBeacon.CREATOR);
        enabled = ParcelSerialization.readBoolean(in);
    }

    public Map<String, IBeacon> getBeacons() {
        // Returns the stored map itself, so callers that change it change this list's beacons.
        return beacons;
    }

    public void setBeacons(HashMap<String, IBeacon> beacons) {
        this.beacons = beacons;
    }

    public String getVehicleUuid() {
        return vehicleUuid;
    }

    public void setVehicleUuid(String vehicleUuid) {
        this.vehicleUuid = vehicleUuid;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelSerialization.writeString(dest, vehicleUuid);
        ParcelSerialization.writeMap(dest, beacons);
        ParcelSerialization.writeBoolean(dest, enabled);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        VehicleBeaconList that = (VehicleBeaconList) obj;

        // The beacon contents and enabled flag play no part, so two lists for the same vehicle are
        // equal. hashCode uses the same single field, which keeps the two methods consistent.
        return vehicleUuid.equals(that.vehicleUuid);
    }

    @Override
    public int hashCode() {
        return vehicleUuid.hashCode();
    }
}
