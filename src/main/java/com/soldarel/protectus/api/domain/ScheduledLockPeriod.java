/*
 * Describes one period in a weekly lock schedule: a Weekday plus integer start and end values. The
 * Parcel constructor and writeToParcel use ParcelSerialization for the enum and both integers, and
 * they must agree on the order day, start, end. Nothing here checks that start comes before end or
 * limits their range.
 */
package com.soldarel.protectus.api.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.soldarel.protectus.api.ApiModel;
import com.soldarel.protectus.api.ApiModelProperty;
import com.soldarel.protectus.api.ParcelSerialization;

@ApiModel
public class ScheduledLockPeriod implements Parcelable {

    public ScheduledLockPeriod() {
    }

    /**
     * Reads day, start and end in the order writeToParcel writes them; a new field has to be added
     * at the same place on both sides.
     */
    public ScheduledLockPeriod(Parcel in) {
        this.day = ParcelSerialization.readEnum(in, Weekday.class);
        this.start = ParcelSerialization.readInteger(in);
        this.end = ParcelSerialization.readInteger(in);
    }

    @ApiModelProperty(required = true)
    public Weekday day;


    /**
     * start and end are boxed Integers with no stated unit, and the no-argument constructor leaves
     * them null.
     */
    @ApiModelProperty(required = true)
    public Integer start;

    @ApiModelProperty(required = true)
    public Integer end;

    public Weekday getDay() {
        return day;
    }

    public void setDay(Weekday day) {
        this.day = day;
    }

    public Integer getStart() {
        return start;
    }

    public void setStart(Integer start) {
        this.start = start;
    }

    public Integer getEnd() {
        return end;
    }

    public void setEnd(Integer end) {
        this.end = end;
    }

    @Override
    public String toString() {
        return "LockHour{" +
                "day=" + day +
                ", start=" + start +
                ", end=" + end +
                '}';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The enum goes through ParcelSerialization.writeEnum, and reading it back is done by
        // readEnum, which is given Weekday.class to rebuild the value.
        ParcelSerialization.writeEnum(out, day);
        ParcelSerialization.writeInteger(out, start);
        ParcelSerialization.writeInteger(out, end);
    }

    public static final Creator<ScheduledLockPeriod> CREATOR =
            new Creator<ScheduledLockPeriod>() {

                @Override
                public ScheduledLockPeriod createFromParcel(Parcel in) {
                    return new ScheduledLockPeriod(in);
                }

                @Override
                public ScheduledLockPeriod[] newArray(int size) {
                    return new ScheduledLockPeriod[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }
}
