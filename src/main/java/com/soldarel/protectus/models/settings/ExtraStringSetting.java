/*
 * Holds one extra string on top of the fields of Setting, marks it for API mapping with
 * @ApiModelProperty, and moves it between components as an Android Parcel. The Parcel constructor
 * and writeToParcel must stay in step: the base class handles its own fields first and the extra
 * string follows, so a new field has to go at the same position in both methods.
 */
package com.soldarel.protectus.models.settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.soldarel.protectus.api.ApiModel;
import com.soldarel.protectus.api.ApiModelProperty;
import com.soldarel.protectus.api.ParcelSerialization;

@ApiModel
public class ExtraStringSetting extends Setting {

    /**
     * Android finds this static field by the name CREATOR when rebuilding objects;
     * createFromParcel defers to the Parcel constructor and newArray returns an array of nulls of
     * the given length.
     */
    public static final Parcelable.Creator<ExtraStringSetting> CREATOR = new Parcelable.Creator<ExtraStringSetting>() {
        @Override
        public ExtraStringSetting createFromParcel(Parcel source) {
            return new ExtraStringSetting(source);
        }

        @Override
        public ExtraStringSetting[] newArray(int size) {
            return new ExtraStringSetting[size];
        }
    };
    @ApiModelProperty
    private String extra;

    public ExtraStringSetting(final Type type,
                              final String title,
                              final String description,
                              final int priority,
                              final Boolean isEnabled,
                              final String extra) {
        super(type, title, description, isEnabled);
        this.extra = extra;
    }

    public ExtraStringSetting(Parcel in) {
        super(in);
        // Must follow super(in), because writeToParcel writes this string after the base fields.
        this.extra = ParcelSerialization.readString(in);
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written last, matching the read order in the Parcel constructor.
        ParcelSerialization.writeString(dest, extra);
    }

    @Override
    public String toString() {
        String string = super.toString();
        return "ExtraStringSetting{" + string.substring(Math.max(0, string.indexOf('\n', string.length() - 1))) +
                "extra=" + extra +
                '}';
    }
}
