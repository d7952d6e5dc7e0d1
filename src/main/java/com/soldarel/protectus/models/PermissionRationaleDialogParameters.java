/*
 * Carries the arguments for a permission rationale dialog across an Android Parcel: a flag for
 * whether a request was already denied and the permissions to explain. writeToParcel and the
 * Parcel constructor must keep the same field order: a flag byte, a count, then one constant name
 * per permission.
 */
package com.soldarel.protectus.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PermissionRationaleDialogParameters implements Parcelable {

    private boolean afterDenied;
    private List<PermissionDescriptor> permissions;

    public static final Parcelable.Creator<PermissionRationaleDialogParameters> CREATOR
            = new Parcelable.Creator<PermissionRationaleDialogParameters>() {
        public PermissionRationaleDialogParameters createFromParcel(Parcel in) {
            return new PermissionRationaleDialogParameters(in);
        }

        public PermissionRationaleDialogParameters[] newArray(int size) {
            return new PermissionRationaleDialogParameters[size];
        }
    };

    public PermissionRationaleDialogParameters() {
    }

    /**
     * Reads in the order writeToParcel writes; valueOf throws IllegalArgumentException if a stored
     * name no longer matches a constant, and the list is always new, empty when count is 0.
     */
    public PermissionRationaleDialogParameters(Parcel in) {
        afterDenied = in.readByte() == 1;
        permissions = new ArrayList<>();
        int count = in.readInt();
        for (int i = 0; i < count; i++) {
            permissions.add(PermissionDescriptor.valueOf(in.readString()));
        }
    }

    public boolean getAfterDenied() {
        return afterDenied;
    }

    public void setAfterDenied(boolean afterDenied) {
        this.afterDenied = afterDenied;
    }

    public List<PermissionDescriptor> getPermissions() {
        return permissions;
    }

    public void setPermissions(List<PermissionDescriptor> permissions) {
        this.permissions = permissions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * permissions must be set before this runs, since the no-argument constructor leaves it null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (this.afterDenied ? 1 : 0));
        dest.writeInt(this.permissions.size());
        for (PermissionDescriptor permission : this.permissions) {
            // enum constant name, read back with valueOf
            dest.writeString(permission.name());
        }
    }

}
