package com.soldarel.protectus.fragments;

import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.soldarel.protectus.models.PermissionDescriptor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.Unbinder;

/**
 * Base of the dashboard's and the activation's fragments: releases the ButterKnife bindings and
 * the running tasks with the view, and asks for the runtime permissions a fragment declares.
 */
public abstract class BaseFragment extends Fragment {

    private static final String TAG = "BaseFragment";
    /**
     * Marks the permission requests made by this class. onRequestPermissionsResult ignores results
     * that carry any other code.
     */
    private static final int PERMISSION_CODE = 8974;

    protected Unbinder unbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Subclasses store their binding here. It is set to null after unbinding, so a second
        // onDestroyView does nothing.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Accepts null. cancel(true) also interrupts the task's thread if it is running.
     */
    protected void cancelAsyncTask(AsyncTask<?, ?, ?> task) {

        if (task != null) {
            task.cancel(true);
        }
    }

    /**
     * Returns the permissions this fragment needs, or null when it needs none.
     */
    protected PermissionDescriptor[] getRequiredPermissions() {

        return null;
    }

    /**
     * Called with whether each requested permission was granted; empty when the request was cancelled.
     */
    protected void onPermissionResponse(Map<PermissionDescriptor, Boolean> permissions) {

        // Intentionally left blank ...
    }

    /**
     * Returns true when every required permission is granted; otherwise asks for the missing ones
     * when [requestPermissions] is set, and answers through [onPermissionResponse].
     */
    protected boolean checkPermissions(boolean requestPermissions) {

        PermissionDescriptor[] permissions = getRequiredPermissions();
        // Null and an empty array both mean there is nothing to ask for.
        if (permissions == null || permissions.length == 0) {
            return true;
        }

        List<String> denied = new ArrayList<>();
        for (PermissionDescriptor permission : permissions) {
            // Only the ungranted permissions are collected, so the request below asks just for
            // those.
            if (ContextCompat.checkSelfPermission(requireContext(), permission.id) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission.id);
            }
        }

        if (denied.isEmpty()) {
            return true;
        }

        Log.v(TAG, "Fragment needs permissions: " + getClass().getSimpleName() + " " + denied);

        if (requestPermissions) {
            // The answer arrives later in onRequestPermissionsResult. This method therefore
            // returns false even when the user is about to grant.
            requestPermissions(denied.toArray(new String[0]), PERMISSION_CODE);
        }

        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {

        super.onRequestPermissionsResult(requestCode, permissions, results);

        if (requestCode != PERMISSION_CODE) {
            return;
        }

        Map<PermissionDescriptor, Boolean> responses = new HashMap<>();
        for (int index = 0; index < permissions.length; index++) {
            String permissionId = permissions[index];
            // Maps the platform id back to the enum by the text after its last dot; for example,
            // android.permission.CAMERA gives the name CAMERA. valueOf throws
            // IllegalArgumentException when no constant has that name.
            PermissionDescriptor descriptor = PermissionDescriptor.valueOf(permissionId.substring(permissionId.lastIndexOf('.') + 1));
            responses.put(descriptor, results[index] == PackageManager.PERMISSION_GRANTED);
        }

        onPermissionResponse(responses);
    }
}
