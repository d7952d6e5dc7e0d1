package com.soldarel.protectus.models.settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.soldarel.protectus.api.ApiModel;
import com.soldarel.protectus.api.ApiModelProperty;
import com.soldarel.protectus.api.ParcelSerialization;

@ApiModel
public class Setting implements Parcelable{

    public enum Type{
        SMS, CALL, VIBRATION, SIGNAL_LOST, AUTOLOCK, HARSH_DRIVING, MUTE, OVERRIDE_SILENT_MODE,
        SMART_SOLDAREL, SPEED_LIMIT, HEADER, FUEL, BEACON, UNITS, SCHEDULER, LOUD_VIBRATION,
        LOCK_CIRCLE_RADIUS
    }

    @ApiModelProperty
    private Type id;

    @ApiModelProperty
    private String name;

    @ApiModelProperty
    private String description;

    @ApiModelProperty
    private Integer iconId;

    @ApiModelProperty
    private Boolean enabled;

    @ApiModelProperty
    private String warning;

    public Setting() {}

    public Setting(Type id, String name, String description, Boolean enabled){
        this(id, name, description, enabled, null, null);
    }

    public Setting(Type id, String name, String description, Boolean enabled, Integer iconId){
        this(id, name, description, enabled, iconId, null);
    }

    public Setting(Type id, String name, String description, Boolean enabled, Integer iconId, String warning){
        this.id = id;
        this.name = name;
        this.description = description;
        this.enabled = enabled;
        this.iconId = iconId;
        this.warning = warning;
    }

    public Setting(Parcel in) {
        this.id = ParcelSerialization.readEnum(in, Type.class);
        this.name = ParcelSerialization.readString(in);
        this.description = ParcelSerialization.readString(in);
        this.iconId = ParcelSerialization.readInteger(in);
        this.enabled = ParcelSerialization.readBoolean(in);
        this.warning = ParcelSerialization.readString(in);
    }

    public Type getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public int getIconId() {
        return iconId;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public String getWarning() {return warning;}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelSerialization.writeEnum(dest, id);
        ParcelSerialization.writeString(dest, name);
        ParcelSerialization.writeString(dest, description);
        ParcelSerialization.writeInteger(dest, iconId);
        ParcelSerialization.writeBoolean(dest, enabled);
        ParcelSerialization.writeString(dest, warning);
    }

    @Override
    public String toString() {
        return "Setting{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", iconId=" + iconId +
                ", enabled=" + enabled +
                ", warning=" + warning +
                '}';
    }

    public static final Parcelable.Creator<Setting> CREATOR = new Parcelable.Creator<Setting>() {
        public Setting createFromParcel(Parcel in) {
            return new Setting(in);
        }

        public Setting[] newArray(int size) {
            return new Setting[size];
        }
    };
}
