/*
 * A Setting that carries one extra Integer value beside the inherited fields, marked for API model
 * mapping and parcelable. writeToParcel and the Parcel constructor both handle the base fields
 * first and extra last, and CREATOR builds new instances from a Parcel through that constructor.
 */
package com.soldarel.protectus.models.settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.soldarel.protectus.api.ApiModel;
import com.soldarel.protectus.api.ApiModelProperty;
import com.soldarel.protectus.api.ParcelSerialization;

@ApiModel
public class ExtraIntSetting extends Setting {

    @ApiModelProperty
    private Integer extra;

    public ExtraIntSetting(Type id, String name, String description, Boolean enabled, Integer iconId, Integer extra) {
        super(id, name, description, enabled, iconId);
        this.extra = extra;
    }

    /**
     * Here extra comes before warning, the opposite order to ExtraBooleanSetting, so callers
     * passing both must follow this signature.
     */
    public ExtraIntSetting(Type id, String name, String description, Boolean enabled, Integer iconId, Integer extra, String warning) {
        super(id, name, description, enabled, iconId, warning);
        this.extra = extra;
    }

    /**
     * Reads the base fields through super, then the Integer, mirroring writeToParcel; any change
     * to one side needs the same change on the other.
     */
    public ExtraIntSetting(Parcel in) {
        super(in);
        this.extra = ParcelSerialization.readInteger(in);
    }

    public Integer getExtra() {
        return extra;
    }

    public void setExtra(Integer extra) {
        this.extra = extra;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        ParcelSerialization.writeInteger(dest, this.extra);
    }

    @Override
    public String toString() {
        String s = super.toString();
        return "ExtraIntSetting{" + s.substring(Math.max(0, s.indexOf('\n', s.length() - 1))) + "extra=" + extra +'}';
    }

    public static final Parcelable.Creator<ExtraIntSetting> CREATOR = new Parcelable.Creator<ExtraIntSetting>() {
        public ExtraIntSetting createFromParcel(Parcel in) {
            return new ExtraIntSetting(in);
        }

        public ExtraIntSetting[] newArray(int size) {
            return new ExtraIntSetting[size];
        }
    };
}
