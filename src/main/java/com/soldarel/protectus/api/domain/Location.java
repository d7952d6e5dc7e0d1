/*
 * Represents a position fix that can come from the phone's location service, travel inside an
 * Intent or Bundle as a Parcelable, and be printed. createFromLocation copies an
 * android.location.Location, converting speed to km/h and leaving unreported values null.
 * writeToParcel and the Parcel constructor write and read all eight fields in one fixed order
 * through ParcelSerialization, and CREATOR links the two.
 */
package com.soldarel.protectus.api.domain;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.soldarel.protectus.api.ApiModel;
import com.soldarel.protectus.api.ApiModelProperty;
import com.soldarel.protectus.api.ParcelSerialization;

import java.util.Date;

@ApiModel
public class Location implements Parcelable {

    /**
     * One m/s is 3.6 km/h, so a reported 10 m/s becomes 36 km/h.
     */
    private static final double KMH_PER_MPS = 3.6;

    @ApiModelProperty(required = true)
    public Date timestamp;

    @ApiModelProperty(required = true)
    public Double latitude;

    @ApiModelProperty(required = true)
    public Double longitude;

    @ApiModelProperty()
    public Double altitude;

    // km/h
    @ApiModelProperty()
    public Double speed;

    @ApiModelProperty()
    public Double heading;

    @ApiModelProperty()
    public Integer numberOfSatellites;

    @ApiModelProperty()
    public String address;

    public Location() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding or moving a field
     * means changing both, or every later field is read from the wrong slot.
     */
    public Location(Parcel in) {
        this.timestamp = ParcelSerialization.readDate(in);
        this.latitude = ParcelSerialization.readDouble(in);
        this.longitude = ParcelSerialization.readDouble(in);
        this.altitude = ParcelSerialization.readDouble(in);
        this.speed = ParcelSerialization.readDouble(in);
        this.heading = ParcelSerialization.readDouble(in);
        this.numberOfSatellites = ParcelSerialization.readInteger(in);
        this.address = ParcelSerialization.readString(in);
    }

    /**
     * Converts a fix of the phone's location service (speed in m/s) into a Location (speed in km/h).
     */
    public static Location createFromLocation(android.location.Location location) {
        Location result = new Location();
        // getTime is in milliseconds since the epoch, the same unit Date takes.
        result.timestamp = new Date(location.getTime());
        result.latitude = location.getLatitude();
        result.longitude = location.getLongitude();
        // Altitude, speed and heading stay null when the fix does not report them, so null means
        // unknown rather than zero.
        if (location.hasAltitude()) {
            result.altitude = location.getAltitude();
        }
        if (location.hasSpeed()) {
            // getSpeed returns a float, which is widened to double before the multiplication.
            result.speed = location.getSpeed() * KMH_PER_MPS;
        }
        if (location.hasBearing()) {
            result.heading = (double) location.getBearing();
        }
        Bundle extras = location.getExtras();
        // The satellite count is taken only when the extras carry a "satellites" key; otherwise it
        // stays null.
        if (extras != null && extras.containsKey("satellites")) {
            result.numberOfSatellites = extras.getInt("satellites");
        }
        // address is never set here and stays null.
        return result;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Double getAltitude() {
        return altitude;
    }

    public Double getSpeed() {
        return speed;
    }

    public void setSpeed(Double speed) {
        this.speed = speed;
    }

    public Double getHeading() {
        return heading;
    }

    public void setHeading(Double heading) {
        this.heading = heading;
    }

    public Integer getNumberOfSatellites() {
        return numberOfSatellites;
    }

    public void setNumberOfSatellites(Integer numberOfSatellites) {
        this.numberOfSatellites = numberOfSatellites;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public String toString() {
        // address is printed in quotes and the other values bare; null values print as null.
        return "Location{" +
                "timestamp=" + timestamp +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", altitude=" + altitude +
                ", speed=" + speed +
                ", heading=" + heading +
                ", numberOfSatellites=" + numberOfSatellites +
                ", address='" + address + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // 0 because none of the written values is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This order is what the Parcel constructor relies on: timestamp, latitude, longitude,
        // altitude, speed, heading, satellites, address.
        ParcelSerialization.writeDate(out, this.timestamp);
        ParcelSerialization.writeDouble(out, this.latitude);
        ParcelSerialization.writeDouble(out, this.longitude);
        ParcelSerialization.writeDouble(out, this.altitude);
        ParcelSerialization.writeDouble(out, this.speed);
        ParcelSerialization.writeDouble(out, this.heading);
        ParcelSerialization.writeInteger(out, this.numberOfSatellites);
        ParcelSerialization.writeString(out, this.address);
    }

    /**
     * Required by Parcelable: createFromParcel delegates to the Parcel constructor, and newArray
     * returns an array of the requested size with all slots null.
     */
    public static final Parcelable.Creator<Location> CREATOR = new Parcelable.Creator<Location>() {
        public Location createFromParcel(Parcel in) {
            return new Location(in);
        }

        public Location[] newArray(int size) {
            return new Location[size];
        }
    };
}
