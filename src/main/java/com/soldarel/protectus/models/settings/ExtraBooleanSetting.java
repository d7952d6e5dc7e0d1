/*
 * A Setting that carries one extra Boolean value beside the inherited fields, marked for API model
 * mapping and passed between components as a Parcel. Parcel writing and reading both handle the
 * base fields first and the extra value last, so the two sides stay in the same order, and CREATOR
 * rebuilds instances through the Parcel constructor.
 */
package com.soldarel.protectus.models.settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.soldarel.protectus.api.ApiModel;
import com.soldarel.protectus.api.ApiModelProperty;
import com.soldarel.protectus.api.ParcelSerialization;

@ApiModel
public class ExtraBooleanSetting extends Setting {

    @ApiModelProperty
    private Boolean extra;

    public ExtraBooleanSetting(Type id, String name, String description, Boolean enabled, Integer iconId, Boolean extra) {
        super(id, name, description, enabled, iconId);
        this.extra = extra;
    }

    /**
     * Same as the constructor above but also hands a warning to the base class; in this signature
     * the warning comes before extra.
     */
    public ExtraBooleanSetting(Type id, String name, String description, Boolean enabled, Integer iconId, String warning, Boolean extra) {
        super(id, name, description, enabled, iconId, warning);
        this.extra = extra;
    }

    /**
     * Must read in exactly the order writeToParcel writes: base fields through super, then extra.
     * Reading extra first would shift every value that follows.
     */
    public ExtraBooleanSetting(Parcel in) {
        super(in);
        this.extra = ParcelSerialization.readBoolean(in);
    }

    public Boolean getExtra() {
        return extra;
    }

    public void setExtra(Boolean extra) {
        this.extra = extra;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        ParcelSerialization.writeBoolean(dest, this.extra);
    }

    @Override
    public String toString() {
        String s = super.toString();
        return "ExtraBooleanSetting{" + s.substring(Math.max(0, s.indexOf('\n', s.length() - 1))) + "extra=" + extra +'}';
    }

    public static final Parcelable.Creator<ExtraBooleanSetting> CREATOR = new Parcelable.Creator<ExtraBooleanSetting>() {
        public ExtraBooleanSetting createFromParcel(Parcel in) {
            return new ExtraBooleanSetting(in);
        }

        public ExtraBooleanSetting[] newArray(int size) {
            return new ExtraBooleanSetting[size];
        }
    };
}
