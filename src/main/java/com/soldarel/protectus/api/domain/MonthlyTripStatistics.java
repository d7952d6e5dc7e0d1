/*
 * Holds a set of trip totals (score, trip count, distance, duration and counts of harsh
 * acceleration, braking, cornering and speeding) as the API returns them, and passes them between
 * Android components as a Parcelable. The Parcel constructor reads the eight fields in the order
 * writeToParcel writes them: one Double followed by seven Integers. Both methods must change
 * together, since a Parcel has no field names and a shifted read misplaces every later value.
 */
package com.soldarel.protectus.api.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.soldarel.protectus.api.ApiModel;
import com.soldarel.protectus.api.ApiModelProperty;
import com.soldarel.protectus.api.ParcelSerialization;

@ApiModel
public class MonthlyTripStatistics implements Parcelable {

    /**
     * Every field is optional in the API model, so any of them may be null.
     */
    @ApiModelProperty()
    public Double score;

    /**
     * Trip count. Like distance and duration below, it is an Integer, so a distance above
     * Integer.MAX_VALUE (2,147,483,647) meters, or a duration above that many seconds, cannot be
     * held.
     */
    @ApiModelProperty()
    public Integer count;

    // meters
    @ApiModelProperty()
    public Integer distance;

    // seconds
    @ApiModelProperty()
    public Integer duration;

    /**
     * The four harsh-event and speeding counts have setters only; read them through the public
     * fields.
     */
    @ApiModelProperty()
    public Integer harshAccelerationCount;

    @ApiModelProperty()
    public Integer harshBrakingCount;

    @ApiModelProperty()
    public Integer harshCorneringCount;

    @ApiModelProperty()
    public Integer speedingCount;

    public MonthlyTripStatistics() {
    }

    /**
     * Reads score with readDouble, then seven values with readInteger, matching the type
     * writeToParcel uses at each position.
     */
    public MonthlyTripStatistics(Parcel in) {
        this.score = ParcelSerialization.readDouble(in);
        this.count = ParcelSerialization.readInteger(in);
        this.distance = ParcelSerialization.readInteger(in);
        this.duration = ParcelSerialization.readInteger(in);
        this.harshAccelerationCount = ParcelSerialization.readInteger(in);
        this.harshBrakingCount = ParcelSerialization.readInteger(in);
        this.harshCorneringCount = ParcelSerialization.readInteger(in);
        this.speedingCount = ParcelSerialization.readInteger(in);
    }

    public Double getScore() {
        return score;
    }

    public void setScore(Double score) {
        this.score = score;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public Integer getDistance() {
        return distance;
    }

    public void setDistance(Integer distance) {
        this.distance = distance;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public void setHarshAccelerationCount(Integer harshAccelerationCount) {
        this.harshAccelerationCount = harshAccelerationCount;
    }

    public void setHarshBrakingCount(Integer harshBrakingCount) {
        this.harshBrakingCount = harshBrakingCount;
    }

    public void setHarshCorneringCount(Integer harshCorneringCount) {
        this.harshCorneringCount = harshCorneringCount;
    }

    public void setSpeedingCount(Integer speedingCount) {
        this.speedingCount = speedingCount;
    }

    @Override
    public String toString() {
        return "MonthlyTripStatistics{" +
                "score=" + score +
                ", count=" + count +
                ", distance=" + distance +
                ", duration=" + duration +
                ", harshAccelerationCount=" + harshAccelerationCount +
                ", harshBrakingCount=" + harshBrakingCount +
                ", harshCorneringCount=" + harshCorneringCount +
                ", speedingCount=" + speedingCount +
                '}';
    }

    /**
     * Zero: the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the format; keep it in step with the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelSerialization.writeDouble(out, this.score);
        ParcelSerialization.writeInteger(out, this.count);
        ParcelSerialization.writeInteger(out, this.distance);
        ParcelSerialization.writeInteger(out, this.duration);
        ParcelSerialization.writeInteger(out, this.harshAccelerationCount);
        ParcelSerialization.writeInteger(out, this.harshBrakingCount);
        ParcelSerialization.writeInteger(out, this.harshCorneringCount);
        ParcelSerialization.writeInteger(out, this.speedingCount);
    }

    /**
     * Android looks up this field by name to unparcel; createFromParcel delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<MonthlyTripStatistics> CREATOR = new Parcelable.Creator<MonthlyTripStatistics>() {
        public MonthlyTripStatistics createFromParcel(Parcel in) {
            return new MonthlyTripStatistics(in);
        }

        public MonthlyTripStatistics[] newArray(int size) {
            return new MonthlyTripStatistics[size];
        }
    };
}
