/*
 * Writes nullable values to an Android Parcel and reads them back, prefixing each value with a
 * presence byte so null survives the round trip. Each writer has a matching reader, and reads must
 * follow the exact order of the writes because the Parcel is consumed sequentially. Lists and maps
 * of Parcelables store a size followed by each element, which is read back through the element
 * type's Creator.
 */
package com.soldarel.protectus.api;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Parcel serialization helpers.
 */
public class ParcelSerialization {

    /**
     * These are the presence codes readBoolean checks. writeBoolean uses 0 for null, 1 for true
     * and 2 for false, and readBoolean maps every byte other than 0 and 1 to false.
     */
    private static final int READ_NULL = 0;
    private static final int READ_TRUE = 1;

    public static void writeBoolean(Parcel out, Boolean value) {
        if (value == null) {
            out.writeByte((byte) 0);
        } else if (value) {
            out.writeByte((byte) 1);
        } else {
            out.writeByte((byte) 2);
        }
    }

    /**
     * A flag byte of 1 precedes the value, and a lone 0 stands for null. The other scalar writers
     * below use the same layout, and their readers test only for 0.
     */
    public static void writeInteger(Parcel out, Integer value) {
        if (value != null) {
            out.writeByte((byte) 1);
            out.writeInt(value);
        } else {
            out.writeByte((byte) 0);
        }
    }

    public static void writeLong(Parcel out, Long value) {
        if (value != null) {
            out.writeByte((byte) 1);
            out.writeLong(value);
        } else {
            out.writeByte((byte) 0);
        }
    }

    public static void writeDouble(Parcel out, Double value) {
        if (value != null) {
            out.writeByte((byte) 1);
            out.writeDouble(value);
        } else {
            out.writeByte((byte) 0);
        }
    }

    public static void writeString(Parcel out, String value) {
        if (value != null) {
            out.writeByte((byte) 1);
            out.writeString(value);
        } else {
            out.writeByte((byte) 0);
        }
    }

    /**
     * Dates are stored as epoch milliseconds.
     */
    public static void writeDate(Parcel out, Date value) {
        if (value != null) {
            out.writeByte((byte) 1);
            out.writeLong(value.getTime());
        } else {
            out.writeByte((byte) 0);
        }
    }

    /**
     * Stores the constant's name(), so readEnum restores it with Enum.valueOf even when toString
     * is overridden; a name unknown to the enum makes valueOf throw.
     */
    public static <T extends Enum<T>> void writeEnum(Parcel out, T value) {
        if (value != null) {
            out.writeByte((byte) 1);
            out.writeString(value.name());
        } else {
            out.writeByte((byte) 0);
        }
    }

    /**
     * The object writes itself with flags 0, so readObject must be given the Creator of the same
     * class.
     */
    public static <T extends Parcelable> void writeObject(Parcel out, T value) {
        if (value != null) {
            out.writeByte((byte) 1);
            value.writeToParcel(out, 0);
        } else {
            out.writeByte((byte) 0);
        }
    }

    /**
     * Elements are written back to back without per-element flags, so every element must be
     * non-null; readList reads this layout.
     */
    public static <T extends Parcelable> void writeCollection(Parcel out, Collection<T> values) {
        if (values != null) {
            out.writeByte((byte) 1);
            out.writeInt(values.size());
            for (T value : values) {
                value.writeToParcel(out, 0);
            }
        } else {
            out.writeByte((byte) 0);
        }
    }

    public static Boolean readBoolean(Parcel in) {
        switch (in.readByte()) {
            case READ_NULL:
                return null;
            case READ_TRUE:
                return true;
            default:
                return false;
        }
    }

    public static Long readLong(Parcel in) {
        return in.readByte() == 0 ? null : in.readLong();
    }

    public static Integer readInteger(Parcel in) {
        return in.readByte() == 0 ? null : in.readInt();
    }

    public static Double readDouble(Parcel in) {
        return in.readByte() == 0 ? null : in.readDouble();
    }

    public static String readString(Parcel in) {
        return in.readByte() == 0 ? null : in.readString();
    }

    public static Date readDate(Parcel in) {
        return in.readByte() == 0 ? null : new Date(in.readLong());
    }

    /**
     * A null name is treated like the null flag.
     */
    public static <T extends Enum<T>> T readEnum(Parcel in, Class<T> enumClass) {
        if (in.readByte() == 0) {
            return null;
        }

        String name = in.readString();
        return (name == null) ? null : Enum.valueOf(enumClass, name);
    }

    public static <T extends Parcelable> T readObject(Parcel in, Parcelable.Creator<T> creator) {
        return in.readByte() == 0 ? null : creator.createFromParcel(in);
    }

    /**
     * Always returns an ArrayList, whatever collection type was written.
     */
    public static <T extends Parcelable> List<T> readList(Parcel in, Parcelable.Creator<T> creator) {
        if (in.readByte() == 0) {
            return null;
        }

        List<T> result = new ArrayList<>();
        int size = in.readInt();
        for (int i = 0; i < size; i++) {
            result.add(creator.createFromParcel(in));
        }
        return result;
    }

    /**
     * Each key is read through readString's flagged layout, so a null key round-trips; the result
     * is a HashMap.
     */
    public static <T extends Parcelable> Map<String, T> readMap(Parcel in, Parcelable.Creator<T> creator) {
        if (in.readByte() == 0) {
            return null;
        }

        Map<String, T> result = new HashMap<>();
        int size = in.readInt();
        for (int i = 0; i < size; i++) {
            result.put(ParcelSerialization.readString(in), creator.createFromParcel(in));
        }
        return result;
    }

    /**
     * Writes the layout readMap reads: the size, then for each entry a flagged key followed by the
     * value's own parcel data. Values must be non-null because both the debug log and
     * writeToParcel call methods on them.
     */
    public static <T extends Parcelable> void writeMap(Parcel out, Map<String, T> values) {
        if (values != null) {
            out.writeByte((byte) 1);
            out.writeInt(values.size());
            for (Map.Entry<String, T> entry : values.entrySet()) {
                Log.d("ParcelSerialize", entry.getKey() + ":" + entry.getValue().toString());
                ParcelSerialization.writeString(out, entry.getKey());
                entry.getValue().writeToParcel(out, 0);
            }
        } else {
            out.writeByte((byte) 0);
        }
    }

}
