/*
 * Holds one location fix with an event id, an engine flag and an optional harsh-event id and
 * value. It moves between Android components as a Parcelable, orders packets by fix time, and
 * encodes itself as a fixed big-endian binary record through getRecord. The parcel form and the
 * record both carry the location, but they branch on eventId differently: the parcel carries the
 * harsh fields only for eventId 253, while the record adds them for any eventId above 1. The retry
 * counter lives only in memory and is not parcelled.
 */
package com.soldarel.protectus.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.soldarel.protectus.api.ApiModel;
import com.soldarel.protectus.api.ApiModelProperty;
import com.soldarel.protectus.api.domain.Location;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

@ApiModel
public class TeltonikaPacket implements Parcelable, Comparable<TeltonikaPacket> {

    public final static Parcelable.Creator<TeltonikaPacket> CREATOR = new Creator<TeltonikaPacket>() {
        public TeltonikaPacket createFromParcel(Parcel source) {
            return new TeltonikaPacket(source);
        }

        public TeltonikaPacket[] newArray(int size) {
            return new TeltonikaPacket[size];
        }
    };

    /**
     * Not written to the parcel, so a packet rebuilt from a Parcel starts again at 0 retries.
     */
    @ApiModelProperty
    private int numberOfRetries = 0;

    @ApiModelProperty(required = true)
    private Location location;
    @ApiModelProperty(required = true)
    private Integer eventId;
    @ApiModelProperty(required = true)
    private Integer engineStarted;
    @ApiModelProperty
    private Integer harshEventId;
    @ApiModelProperty
    private Integer harshEventValue;

    public TeltonikaPacket() {
    }

    public TeltonikaPacket(Location location, int eventId, int engineStarted) {
        this.location = location;
        this.eventId = eventId;
        this.engineStarted = engineStarted;
    }

    public TeltonikaPacket(Location location, int eventId, int engineStarted, int harshEventId, int harshEventValue) {
        this(location, eventId, engineStarted);
        this.harshEventId = harshEventId;
        this.harshEventValue = harshEventValue;
    }

    /**
     * Harsh fields are read only when eventId is 253, mirroring writeToParcel; for other ids they
     * stay null after unparcelling even if the sender had set them.
     */
    public TeltonikaPacket(Parcel in) {
        this.location = in.readParcelable(Location.class.getClassLoader());
        this.eventId = in.readInt();
        this.engineStarted = in.readInt();
        if(this.eventId == 253) {
            this.harshEventId = in.readInt();
            this.harshEventValue = in.readInt();
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.location, 0);
        dest.writeInt(this.eventId);
        dest.writeInt(this.engineStarted);
        // With eventId 253 both harsh fields are unboxed here, so they must be non-null then.
        if(this.eventId == 253) {
            dest.writeInt(this.harshEventId);
            dest.writeInt(this.harshEventValue);
        }
    }

    public int getNumberOfRetries() {
        return numberOfRetries;
    }

    public void incrementNumberOfRetries() {
        this.numberOfRetries++;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public Integer getEventId() {
        return eventId;
    }

    public void setEventId(Integer eventId) {
        this.eventId = eventId;
    }

    public Integer getHarshEventId() {
        return harshEventId;
    }

    public void setHarshEventId(Integer harshEventId) {
        this.harshEventId = harshEventId;
    }

    public Integer getHarshEventValue() {
        return harshEventValue;
    }

    public void setHarshEventValue(Integer harshEventValue) {
        this.harshEventValue = harshEventValue;
    }

    public Integer isEngineStarted() {
        return engineStarted;
    }

    public void setEngineStarted(int engineStarted) {
        this.engineStarted = engineStarted;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int compareTo(TeltonikaPacket teltonikaPacket) {
        return Long.valueOf(this.location.getTimestamp().getTime())
                .compareTo(teltonikaPacket.getLocation().getTimestamp().getTime());
    }

    @Override
    public String toString() {
        return "TeltonikaPacket{" +
                "location=" + location +
                ", eventId=" + eventId +
                ", engineStarted=" + engineStarted +
                ", harshEventId=" + harshEventId +
                ", harshEventValue=" + harshEventValue +
                ", numberOfRetries=" + numberOfRetries +
                '}';
    }

    /**
     * Writes a 24-byte GPS block (timestamp, priority, longitude, latitude, altitude, angle,
     * satellites, speed), then an IO block of 8 bytes, or 14 when eventId is above 1, for 32 or 38
     * bytes in total; returns null if a write throws IOException.
     */
    public byte[] getRecord() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream(1024);
        DataOutputStream output = new DataOutputStream(baos);

        long timestamp = location.getTimestamp().getTime();
        // Coordinates are scaled to degrees times 10^7 and truncated toward zero, so 45.12345678
        // becomes 451234567; the cast drops any finer fraction.
        int longitude = (int) (location.getLongitude() * 10000000.0);
        int latitude = (int) (location.getLatitude() * 10000000.0);
        // A missing altitude, heading or speed becomes 0, and a missing or non-positive satellite
        // count becomes 10; writeShort and writeByte keep only the low 16 or 8 bits, so larger
        // values wrap.
        int altitude = location.getAltitude() != null ? location.getAltitude().intValue() : 0;
        int angle = location.getHeading() != null ? location.getHeading().intValue() : 0;
        int satellites = (location.getNumberOfSatellites() != null && location.getNumberOfSatellites() > 0) ? location.getNumberOfSatellites() : 10;
        int speed = location.getSpeed() != null ? location.getSpeed().intValue() : 0;

        try {
            output.writeLong(timestamp);
            //Priority? byte
            output.writeByte(0);

            output.writeInt(longitude);
            output.writeInt(latitude);

            output.writeShort(altitude);
            output.writeShort(angle);
            //Satellites - byte
            output.writeByte(satellites);
            output.writeShort(speed);

            //Event ID - byte
            output.writeByte(eventId);
            //Total IO elements - byte
            output.writeByte(1 + ((eventId > 1) ? 2 : 0));

            //IO One byte - number of single byte events - byte
            output.writeByte(1);
            //IO One first IO Element - byte
            output.writeByte(1);
            //IO One data - byte
            output.writeByte(engineStarted);

            //IO Two bytes - number of two byte events - byte
            if(eventId > 1) {
                // Any eventId above 1 takes this branch, not only 253, so harshEventId and
                // harshEventValue must be set for those ids, or unboxing throws a
                // NullPointerException that the IOException handler does not catch.
                output.writeByte(2);
                //IO Two first IO Element - byte
                output.writeByte(253);
                //IO Two first IO Element data - short
                output.writeShort(harshEventId);

                //IO Two second IO Element - byte
                output.writeByte(254);
                //IO Two second IO Element data - short
                output.writeShort(harshEventValue);
            }
            else {
                //IO Two bytes - number of two byte events - byte
                output.writeByte(0);
            }
            //IO Four bytes - number of four byte events - byte
            output.writeByte(0);
            //IO Eight bytes - number of eight byte events - byte
            output.writeByte(0);
        }
        catch (IOException e) {
            Log.e(getClass().getSimpleName(), e.toString());
            return null;
        }
        return baos.toByteArray();
    }
}
