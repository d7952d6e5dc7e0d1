/*
 * Bundles one vehicle's name, lock state, subscription status and follow-mode flag as a
 * Parcelable, so it can be passed between Android components. The status enum crosses the Parcel
 * as its constant name and is turned back into a constant with valueOf, so the Parcel format
 * depends on the enum's constant names.
 */
package com.soldarel.protectus.api.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.soldarel.protectus.api.ApiModel;
import com.soldarel.protectus.api.ApiModelProperty;
import com.soldarel.protectus.api.ParcelSerialization;

@ApiModel
public class Widget implements Parcelable {

    @ApiModelProperty
    public String vehicleName;
    @ApiModelProperty(required = true)
    public boolean locked;
    @ApiModelProperty(required = true)
    public VehicleSubscriptionStatus subscriptionStatus;
    /**
     * Unlike the other fields, inFollowMode has package access, so code outside this package
     * reaches it only through getInFollowMode and setInFollowMode.
     */
    @ApiModelProperty(required = true)
    Boolean  inFollowMode;


    public Widget()
    {

    }

    /**
     * Reads in the same order writeToParcel writes; valueOf throws IllegalArgumentException when
     * the read name matches no VehicleSubscriptionStatus constant, so renaming a constant breaks
     * reading of any Parcel written under the old name.
     */
    public Widget(Parcel in) {

        vehicleName = ParcelSerialization.readString(in);
        locked = ParcelSerialization.readBoolean(in);
        subscriptionStatus = VehicleSubscriptionStatus.valueOf(ParcelSerialization.readString(in));
        inFollowMode = ParcelSerialization.readBoolean(in);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {

        ParcelSerialization.writeString(out, vehicleName);
        ParcelSerialization.writeBoolean(out, locked);
        // subscriptionStatus must be non-null at this point, because name() is called on it
        // directly.
        ParcelSerialization.writeString(out,subscriptionStatus.name ());
        ParcelSerialization.writeBoolean(out,inFollowMode);
    }

    public static final Parcelable.Creator<Widget> CREATOR = new Parcelable.Creator<Widget>() {

        @Override
        public Widget createFromParcel(Parcel in) {
            return new Widget(in);
        }

        @Override
        public Widget[] newArray(int size) {
            return new Widget[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }
    public boolean isLocked() {
        return locked;
    }
    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public VehicleSubscriptionStatus getSubscriptionStatus() {
        return subscriptionStatus;
    }

    public void setSubscriptionStatus(VehicleSubscriptionStatus subscriptionStatus) {
        this.subscriptionStatus = subscriptionStatus;
    }

    public Boolean getInFollowMode() {
        return inFollowMode;
    }

    public void setInFollowMode(Boolean inFollowMode) {
        this.inFollowMode = inFollowMode;
    }

    @Override
    public String toString() {
        return "Widget{" +
                "vehicleName='" + vehicleName + '\'' +
                ", locked=" + locked +
                ", subscriptionStatus=" + subscriptionStatus +
                ", inFollowMode=" + inFollowMode +
                '}';
    }
}
