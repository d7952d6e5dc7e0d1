/*
 * Pairs a timestamp with an integer reading as a Parcelable model. writeToParcel writes the date
 * and then the integer through ParcelSerialization, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order.
 */
package com.soldarel.protectus.api.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.soldarel.protectus.api.ApiModel;
import com.soldarel.protectus.api.ApiModelProperty;
import com.soldarel.protectus.api.ParcelSerialization;

import java.util.Date;

@ApiModel
public class BatteryVoltageEntry implements Parcelable {

    @ApiModelProperty(required = true)
    public Date timestamp;

    /**
     * Integer rather than int, so the reading can be null.
     */
    @ApiModelProperty(required = true)
    public Integer value;

    public BatteryVoltageEntry() {
    }

    /**
     * Reads the date first and the integer second, matching writeToParcel; swapping the two reads
     * would misread both values.
     */
    public BatteryVoltageEntry(Parcel in) {
        this.timestamp = ParcelSerialization.readDate(in);
        this.value = ParcelSerialization.readInteger(in);
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    public Integer getValue() {
        return value;
    }

    public void setValue(Integer value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "BatteryVoltageEntry{" +
                "timestamp=" + timestamp +
                ", value=" + value +
                '}';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelSerialization.writeDate(out, this.timestamp);
        ParcelSerialization.writeInteger(out, this.value);
    }

    /**
     * Returns 0 because the entry holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * DashboardScreen rebuilds each element of its battery voltage list through this creator.
     */
    public static final Parcelable.Creator<BatteryVoltageEntry> CREATOR = new Parcelable.Creator<BatteryVoltageEntry>() {
        public BatteryVoltageEntry createFromParcel(Parcel in) {
            return new BatteryVoltageEntry(in);
        }

        public BatteryVoltageEntry[] newArray(int size) {
            return new BatteryVoltageEntry[size];
        }
    };
}
