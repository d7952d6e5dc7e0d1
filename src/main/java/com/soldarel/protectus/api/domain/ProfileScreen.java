/*
 * Payload for a profile screen, holding a list of BasicVehicle entries. It is Parcelable so it can
 * pass between Android components. writeToParcel writes the list with
 * ParcelSerialization.writeCollection, and the Parcel constructor reads it back with readList,
 * using BasicVehicle.CREATOR to rebuild each element.
 */
package com.soldarel.protectus.api.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.soldarel.protectus.api.ApiModel;
import com.soldarel.protectus.api.ApiModelProperty;
import com.soldarel.protectus.api.ParcelSerialization;

import java.util.List;

@ApiModel
public class ProfileScreen implements Parcelable {

    /**
     * Marked required for the API model, but the no-argument constructor leaves it null until set.
     */
    @ApiModelProperty(required = true)
    public List<BasicVehicle> vehicles;

    public ProfileScreen() {
    }

    public ProfileScreen(Parcel in) {
        // BasicVehicle.CREATOR turns each parcelled element back into an object, so BasicVehicle
        // has to stay Parcelable for this read to work.
        this.vehicles = ParcelSerialization.readList(in, BasicVehicle.CREATOR);
    }

    public List<BasicVehicle> getVehicles() {
        return vehicles;
    }

    public void setVehicles(List<BasicVehicle> vehicles) {
        this.vehicles = vehicles;
    }

    @Override
    public String toString() {
        return "ProfileScreen{" +
                "vehicles=" + vehicles +
                '}';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelSerialization.writeCollection(out, vehicles);
    }

    public static final Creator<ProfileScreen> CREATOR =
            new Creator<ProfileScreen>() {

                @Override
                public ProfileScreen createFromParcel(Parcel in) {
                    return new ProfileScreen(in);
                }

                @Override
                public ProfileScreen[] newArray(int size) {
                    return new ProfileScreen[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }
}
