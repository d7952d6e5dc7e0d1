package com.soldarel.protectus.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.soldarel.protectus.R;
import com.soldarel.protectus.fragments.PermissionRationaleDialogCompatFragment;
import com.soldarel.protectus.models.PermissionDescriptor;
import com.soldarel.protectus.models.PermissionRationaleDialogParameters;
import com.soldarel.protectus.x.utils.SupportHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Base for app activities: a shared options menu, a runtime permission flow driven by
 * getRequiredPermissions, and the rationale dialog callbacks. Subclasses must supply the progress
 * display.
 */
public abstract class BaseCompatActivity
        extends AppCompatActivity
        implements PermissionRationaleDialogCompatFragment.PermissionRationaleDialogListener {

    private static final String TAG = "BaseCompatActivity";
    private static final int PERMISSION_CODE = 897498423;

    @Inject
    public SupportHelper supportHelper;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_default, menu);

        // Returning true makes the menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int itemId = item.getItemId();

        if (itemId == R.id.action_share) {

            // Open share activity
            Intent intent = new Intent(this, ShareActivity.class);
            // Brings an existing ShareActivity instance to the front instead of stacking a second
            // one.
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            return true;

        } else if (itemId == R.id.action_contact) {
            handleSupportAction();
            return true;

        } else if (itemId == android.R.id.home) {

            // Simply finish the current activity
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * With requestPermissions true, denied permissions that need a rationale open the dialog first
     * and nothing is requested yet. With false, every denied permission is requested at once.
     */
    protected void checkPermissions(boolean requestPermissions) {

        String className = getClass().getSimpleName();

        Log.v(TAG, "Checking permissions: " + className);

        // If api < 23 then permissions are granted at install-time
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {

            Log.v(TAG, "Device does not support permission checks at runtime: " + Build.VERSION.SDK_INT);
            return;

            // 23 or above -> runtime permissions
        } else {

            PermissionDescriptor[] permissions = getRequiredPermissions();

            // A null or empty array means the activity needs no permissions.
            if (permissions == null || permissions.length == 0) {

                Log.v(TAG, "Activity does not require permissions: " + className);
                return;
            }

            List<String> deniedPermissions = new ArrayList<>();
            List<PermissionDescriptor> deniedPermissionsRationale = new ArrayList<>();

            // Check every permission individually
            for (PermissionDescriptor permission : permissions) {

                // If permission is not granted, it is denied
                if (checkSelfPermission(permission.id) != PackageManager.PERMISSION_GRANTED) {

                    Log.v(TAG, String.format("Activity needs permission: activity=%s permission=%s", className, permission.id));

                    // If permission has to show rationale, collect it
                    if (shouldShowRequestPermissionRationale(permission.id)) {
                        // Only these go into the dialog, but the request below covers every denied
                        // permission.
                        deniedPermissionsRationale.add(permission);
                    }

                    // Add permission to the list
                    deniedPermissions.add(permission.id);

                } else {

                    Log.v(TAG, String.format("Activity already has permission: activity=%s permission=%s", className, permission.id));
                }
            }

            // If there are no permissions to request -> return
            if (deniedPermissions.size() == 0) {
                Log.v(TAG, "Activity does't need to request permissions: " + className);
                return;
            }

            // If should show rationale and caller indicates we have to -> show dialog before requesting
            if (requestPermissions && deniedPermissionsRationale.size() > 0) {

                // Show permission rationale without requesting permissions
                showPermissionsRationale(deniedPermissionsRationale, false);

                // if no rationale dialog is needed -> request permission
            } else {
                // Results arrive in onRequestPermissionsResult under PERMISSION_CODE.
                requestPermissions(deniedPermissions.toArray(new String[0]), PERMISSION_CODE);
            }
        }
    }

    /**
     * Called with the status of every requested permission. If the check was cancelled
     * no permissions will be present in the collection.
     *
     * @param permissions Map of individual permissions to whether they were granted.
     */
    protected void onPermissionResponse(Map<PermissionDescriptor, Boolean> permissions) {

        // Intentionally left blank ...
    }

    /**
     * Returns an array of descriptors which each represent one single permission that has
     * to be asked. If no permission has to be asked, return null or an empty array.
     *
     * @return Array of permissions that has to be checked or null.
     */
    protected PermissionDescriptor[] getRequiredPermissions() {

        // By default nothing is required, so checkPermissions returns early unless a subclass
        // overrides this.
        return null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {

        // Super runs first so the base class still sees every request code.
        super.onRequestPermissionsResult(requestCode, permissions, results);

        // If requestCode is not our code -> skip
        if (requestCode != PERMISSION_CODE) {

            Log.v(TAG, "Skipping permission response: requestCode=" + requestCode);
            return;
        }

        Map<PermissionDescriptor, Boolean> permissionResponses = new HashMap<>();

        String className = getClass().getSimpleName();

        // If there are no permissions -> cancelled
        if (permissions.length == 0) {

            // An empty permissions array means the request was interrupted; listeners get an empty
            // map.
            Log.v(TAG, "Permission check was cancelled: activity=" + className);
            onPermissionResponse(permissionResponses);
            return;
        }

        List<PermissionDescriptor> descriptorsToExplain = new ArrayList<>();

        // Go through all permissions one by one
        for (int permissionIndex = 0; permissionIndex < permissions.length; permissionIndex++) {

            String permissionId = permissions[permissionIndex];
            // Strips the package prefix, so "android.permission.ACCESS_FINE_LOCATION" becomes
            // "ACCESS_FINE_LOCATION". valueOf throws IllegalArgumentException if
            // PermissionDescriptor has no constant with that name.
            String permissionName = permissionId.substring(permissionId.lastIndexOf('.') + 1);

            PermissionDescriptor descriptor = PermissionDescriptor.valueOf(permissionName);

            // results is index-aligned with permissions.
            Boolean status = results[permissionIndex] == PackageManager.PERMISSION_GRANTED;

            permissionResponses.put(descriptor, status);

            Log.v(TAG, String.format("Permission %s was %s: activity=%s", permissionId, (status ? "granted" : "denied"), className));

            if (shouldShowRequestPermissionRationale(permissionId)) {

                descriptorsToExplain.add(descriptor);
            }
        }

        // Show rationale explaining which permissions were denied
        if (descriptorsToExplain.size() > 0) {
            // Shown before onPermissionResponse runs; afterDenied true marks it as a follow-up to
            // a denial.
            showPermissionsRationale(descriptorsToExplain, true);
        }

        // Call response method
        onPermissionResponse(permissionResponses);
    }

    /**
     * Show permission rationale to the user. Depending on the user's choice permissions may be requested again.
     *
     * @param permissions List of permissions to explain.
     */
    private void showPermissionsRationale(List<PermissionDescriptor> permissions, boolean afterDenied) {

        // TAG doubles as the fragment tag. afterDenied travels in the parameters so onUnderstand
        // can read it back.
        Log.v(TAG, "Showing permission rationale dialog");

        // Create parameters
        PermissionRationaleDialogParameters parameters = new PermissionRationaleDialogParameters();
        parameters.setAfterDenied(afterDenied);
        parameters.setPermissions(permissions);

        // Create dialog
        PermissionRationaleDialogCompatFragment dialogFragment = new PermissionRationaleDialogCompatFragment();
        dialogFragment.setParameters(parameters);

        // Show dialog
        dialogFragment.show(getSupportFragmentManager(), TAG);
    }

    /**
     * Asks again through checkPermissions(false), which skips the rationale, so the dialog does
     * not reopen in a loop.
     */
    @Override
    public void onTryAgain(PermissionRationaleDialogCompatFragment dialog) {

        dialog.dismiss();

        // Request permissions without showing rationale
        checkPermissions(false);
    }

    @Override
    public void onUnderstand(PermissionRationaleDialogCompatFragment dialog) {

        // Dismiss it
        dialog.dismiss();

        // Do nothing if no parameters are present
        PermissionRationaleDialogParameters parameters = dialog.getParameters();
        if (parameters == null) {
            return;
        }

        // Do nothing if this dialog was not shown as a result of a denied permission
        if (parameters.getAfterDenied()) {
            return;
        }

        // Reached only for a dialog shown before any request, so the deferred request is made now
        // without another rationale.
        checkPermissions(false);
    }

    protected static void cancelAsyncTask(AsyncTask<?, ?, ?> task) {

        if (task != null) {
            // Null is ignored; true lets a running task's thread be interrupted.
            task.cancel(true);
        }
    }

    protected void handleSupportAction() {

        supportHelper.openHelpCenter(this, getLayoutInflater());
    }

    /**
     * Each subclass decides where progress is shown.
     */
    public abstract void showProgressDialog();

    public abstract void hideProgressDialog();
}
