/*
 * Pairs each Android manifest permission string with a string resource id for its user-facing
 * description, giving PermissionRationaleDialogParameters a fixed set of constants it can store by
 * name.
 */
package com.soldarel.protectus.models;

import android.Manifest;

import com.soldarel.protectus.R;

public enum PermissionDescriptor {
    ACCESS_NETWORK_STATE(Manifest.permission.ACCESS_NETWORK_STATE, R.string.permission_access_network_state),
    INTERNET(Manifest.permission.INTERNET, R.string.permission_internet),
    READ_EXTERNAL_STORAGE(Manifest.permission.READ_EXTERNAL_STORAGE, R.string.permission_read_external_storage_description),
    WRITE_EXTERNAL_STORAGE(Manifest.permission.WRITE_EXTERNAL_STORAGE, R.string.permission_write_external_storage_description),
    /**
     * Both location constants point at the same description resource.
     */
    ACCESS_COARSE_LOCATION(Manifest.permission.ACCESS_COARSE_LOCATION, R.string.permission_access_location),
    ACCESS_FINE_LOCATION(Manifest.permission.ACCESS_FINE_LOCATION, R.string.permission_access_location),
    CAMERA(Manifest.permission.CAMERA, R.string.permission_camera),
    /**
     * This constant's name differs from the permission it wraps, the admin variant, so code
     * matching a requested permission must compare against the id field, not name().
     */
    BLUETOOTH(Manifest.permission.BLUETOOTH_ADMIN, R.string.permission_bluetooth);

    public final String id;
    public final int description;

    PermissionDescriptor(String id, int description) {
        this.id = id;
        this.description = description;
    }

}
