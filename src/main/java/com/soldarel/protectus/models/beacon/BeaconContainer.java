/*
 * Maps vehicle UUID keys to the VehicleBeaconList for each vehicle. The whole map can travel
 * through a Parcel: writeToParcel writes it with ParcelSerialization, and the Parcel constructor
 * reads it back the same way.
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
public class BeaconContainer implements Parcelable {

    public static final Creator<BeaconContainer> CREATOR = new Creator<BeaconContainer>() {
        @Override
        public BeaconContainer createFromParcel(Parcel in) {
            return new BeaconContainer(in);
        }

        @Override
        public BeaconContainer[] newArray(int size) {
            return new BeaconContainer[size];
        }
    };

    @ApiModelProperty(required = true)
    public Map<String, VehicleBeaconList> vehicles;

    public BeaconContainer() {
        vehicles = new HashMap<>();
    }

    public BeaconContainer(Parcel in) {
        vehicles = ParcelSerialization.readMap(in, VehicleBeaconList.CREATOR);
    }

    public VehicleBeaconList getVehicle(String id) {
        // Never returns null. An unknown id gives a fresh, empty, enabled list for that id, but
        // that list is not stored until it is passed to addOrUpdateVehicle.
        VehicleBeaconList vbl = vehicles.get(id);
        if (vbl == null) {
            return new VehicleBeaconList(id);
        }
        else {
            return vbl;
        }
    }

    public void addOrUpdateVehicle(VehicleBeaconList vbl) {
        // Keyed by the list's own vehicle UUID, so adding a list for a vehicle that is already
        // present replaces the earlier list.
        vehicles.put(vbl.getVehicleUuid(), vbl);
    }

    public void removeVehicle(String vehicleUuid) {
        vehicles.remove(vehicleUuid);
    }

    @Override
    public String toString() {
        return "BeaconContainer{" +
                "vehicles=" + vehicles +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with the Parcel constructor, which reads back this single map and
        // nothing else.
        ParcelSerialization.writeMap(dest, vehicles);
    }

}
