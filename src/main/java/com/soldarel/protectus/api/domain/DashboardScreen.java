/*
 * Gathers a vehicle's dashboard data into one Parcelable model: signal and satellite counts, two
 * monthly trip summaries, a list of battery voltage readings and battery level fields.
 * writeToParcel writes the eight fields in declaration order, and the Parcel constructor reads
 * them back in that order. Nested values are parcelled with their own types' creators, so
 * MonthlyTripStatistics and BatteryVoltageEntry must keep their read and write orders in step as
 * well.
 */
package com.soldarel.protectus.api.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.soldarel.protectus.api.ApiModel;
import com.soldarel.protectus.api.ApiModelProperty;
import com.soldarel.protectus.api.ParcelSerialization;

import java.util.List;

@ApiModel
public class DashboardScreen implements Parcelable {

    /**
     * Integer and Boolean fields use wrapper types, so each can be null.
     */
    @ApiModelProperty()
    public Integer gsmStrength;

    @ApiModelProperty()
    public Integer numberOfSatellites;

    /**
     * The previous and current months share one type and sit next to each other in the Parcel, so
     * reading them in swapped order would silently swap the months.
     */
    @ApiModelProperty(required = true)
    public MonthlyTripStatistics previousMonth;

    @ApiModelProperty(required = true)
    public MonthlyTripStatistics currentMonth;

    /**
     * A list of timestamped readings, parcelled as a collection whose elements are rebuilt by
     * BatteryVoltageEntry.CREATOR.
     */
    @ApiModelProperty(required = true)
    public List<BatteryVoltageEntry> batteryVoltageEntries;

    @ApiModelProperty()
    public Integer deviceBatteryPercentage;

    @ApiModelProperty()
    public Boolean lowBattery;

    @ApiModelProperty()
    public Integer lowBatteryThreshold;

    /**
     * Leaves every field null until it is assigned.
     */
    public DashboardScreen() {
    }

    /**
     * Reads each field in the exact order writeToParcel writes it. Each nested object is rebuilt
     * through the creator of its own type: MonthlyTripStatistics.CREATOR for the two months and
     * BatteryVoltageEntry.CREATOR for the list elements.
     */
    public DashboardScreen(Parcel in) {
        this.gsmStrength = ParcelSerialization.readInteger(in);
        this.numberOfSatellites = ParcelSerialization.readInteger(in);
        this.previousMonth = ParcelSerialization.readObject(in, MonthlyTripStatistics.CREATOR);
        this.currentMonth = ParcelSerialization.readObject(in, MonthlyTripStatistics.CREATOR);
        // readList takes the element creator because the Parcel holds only each element's own
        // fields, so the helper needs that creator to rebuild each entry.
        this.batteryVoltageEntries = ParcelSerialization.readList(in, BatteryVoltageEntry.CREATOR);
        this.deviceBatteryPercentage = ParcelSerialization.readInteger(in);
        this.lowBattery = ParcelSerialization.readBoolean(in);
        this.lowBatteryThreshold = ParcelSerialization.readInteger(in);
    }

    public Integer getGsmStrength() {
        return gsmStrength;
    }

    public void setGsmStrength(Integer gsmStrength) {
        this.gsmStrength = gsmStrength;
    }

    public Integer getNumberOfSatellites() {
        return numberOfSatellites;
    }

    public void setNumberOfSatellites(Integer numberOfSatellites) {
        this.numberOfSatellites = numberOfSatellites;
    }

    public MonthlyTripStatistics getPreviousMonth() {
        return previousMonth;
    }

    public void setPreviousMonth(MonthlyTripStatistics previousMonth) {
        this.previousMonth = previousMonth;
    }

    public MonthlyTripStatistics getCurrentMonth() {
        return currentMonth;
    }

    public void setCurrentMonth(MonthlyTripStatistics currentMonth) {
        this.currentMonth = currentMonth;
    }

    public List<BatteryVoltageEntry> getBatteryVoltageEntries() {
        return batteryVoltageEntries;
    }

    public void setBatteryVoltageEntries(List<BatteryVoltageEntry> batteryVoltageEntries) {
        this.batteryVoltageEntries = batteryVoltageEntries;
    }

    public Integer getDeviceBatteryPercentage() {
        return deviceBatteryPercentage;
    }

    public void setDeviceBatteryPercentage(Integer deviceBatteryPercentage) {
        this.deviceBatteryPercentage = deviceBatteryPercentage;
    }

    public Boolean getLowBattery() {
        return lowBattery;
    }

    public void setLowBattery(Boolean lowBattery) {
        this.lowBattery = lowBattery;
    }

    public Integer getLowBatteryThreshold() {
        return lowBatteryThreshold;
    }

    public void setLowBatteryThreshold(Integer lowBatteryThreshold) {
        this.lowBatteryThreshold = lowBatteryThreshold;
    }

    @Override
    public String toString() {
        return "DashboardScreen{" +
                "gsmStrength=" + gsmStrength +
                ", numberOfSatellites=" + numberOfSatellites +
                ", previousMonth=" + previousMonth +
                ", currentMonth=" + currentMonth +
                ", batteryVoltageEntries=" + batteryVoltageEntries +
                ", deviceBatteryPercentage=" + deviceBatteryPercentage +
                ", lowBattery=" + lowBattery +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the same order the Parcel constructor reads them; the flags argument is
     * not used. writeObject handles the single nested objects, and writeCollection handles the
     * list. Adding a field means adding one write here and one read at the same position in the
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelSerialization.writeInteger(out, this.gsmStrength);
        ParcelSerialization.writeInteger(out, this.numberOfSatellites);
        ParcelSerialization.writeObject(out, this.previousMonth);
        ParcelSerialization.writeObject(out, this.currentMonth);
        ParcelSerialization.writeCollection(out, this.batteryVoltageEntries);
        ParcelSerialization.writeInteger(out, this.deviceBatteryPercentage);
        ParcelSerialization.writeBoolean(out, this.lowBattery);
        ParcelSerialization.writeInteger(out, this.lowBatteryThreshold);
    }

    /**
     * Android looks up this static CREATOR field by name to unmarshal DashboardScreen instances.
     */
    public static final Parcelable.Creator<DashboardScreen> CREATOR = new Parcelable.Creator<DashboardScreen>() {
        public DashboardScreen createFromParcel(Parcel in) {
            return new DashboardScreen(in);
        }

        // Only allocates an array of the requested size, with every slot null.
        public DashboardScreen[] newArray(int size) {
            return new DashboardScreen[size];
        }
    };
}
