/*
 * Records a beacon identified only by major and minor, with a name, a last-seen date and a
 * configured flag. It comes from one of two sources. A sighting leaves it unconfigured with no
 * name. A domain Beacon marks it configured and leaves lastSeen null. Instances are written to and
 * read from a Parcel, with ParcelSerialization handling the nullable flag and date.
 */
package com.soldarel.protectus.models.beacon;

import android.os.Parcel;
import android.os.Parcelable;

import com.soldarel.protectus.api.ParcelSerialization;
import com.soldarel.protectus.api.domain.Beacon;

import java.util.Date;

public class KnownBeacon implements Parcelable {

    public static final Parcelable.Creator<KnownBeacon> CREATOR
            = new Parcelable.Creator<KnownBeacon>() {
        public KnownBeacon createFromParcel(Parcel in) {
            return new KnownBeacon(in);
        }

        public KnownBeacon[] newArray(int size) {
            return new KnownBeacon[size];
        }
    };
    private int major;
    private int minor;
    private Date lastSeen;
    private String name;
    private boolean configured;

    /**
     * Sighting form: name stays null and configured is false until set.
     */
    public KnownBeacon(int major, int minor, Date lastSeen) {
        this.major = major;
        this.minor = minor;
        this.lastSeen = lastSeen;
        this.configured = false;
    }

    /**
     * Copies only major, minor and name from the domain Beacon. lastSeen stays null until
     * setLastSeen is called.
     */
    public KnownBeacon(Beacon beacon) {
        this.major = beacon.getMajor();
        this.minor = beacon.getMinor();
        this.name = beacon.getName();
        this.configured = true;
    }

    /**
     * The field order must match writeToParcel: major, minor, name, configured flag, then
     * lastSeen.
     */
    private KnownBeacon(Parcel in) {
        major = in.readInt();
        minor = in.readInt();
        name = in.readString();
        Boolean configured = ParcelSerialization.readBoolean(in);
        // A null flag read from the parcel falls back to false, so the primitive field always
        // receives a value.
        this.configured = configured != null ? configured : false;
        lastSeen = ParcelSerialization.readDate(in);
    }

    public int getMajor() {
        return major;
    }

    public void setMajor(int major) {
        this.major = major;
    }

    public int getMinor() {
        return minor;
    }

    public void setMinor(int minor) {
        this.minor = minor;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isConfigured() {
        return configured;
    }

    public void setConfigured(boolean configured) {
        this.configured = configured;
    }

    public Date getLastSeen() {
        return lastSeen;
    }

    public void setLastSeen(Date lastSeen) {
        this.lastSeen = lastSeen;
    }

    public String getIdentifier() {
        // For example, major 5 and minor 12 give "5-12".
        return major + "-" + minor;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        KnownBeacon that = (KnownBeacon) o;

        // Name, date and configured flag play no part, so a sighting and a configured entry with
        // the same major and minor are equal.
        return major == that.major && minor == that.minor;
    }

    @Override
    public String toString() {
        return "KnownBeacon{" +
                "major=" + major +
                ", minor=" + minor +
                ", name='" + name + '\'' +
                ", configured=" + configured +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.major);
        dest.writeInt(this.minor);
        dest.writeString(this.name);
        ParcelSerialization.writeBoolean(dest, this.configured);
        ParcelSerialization.writeDate(dest, this.lastSeen);
    }

}
