/*
 * Gives activity subclasses three shared behaviours: dependency injection at creation, runtime
 * permission handling and a default options menu. onCreate takes the application-wide component
 * from the application context and passes it to initializeDependencies, which subclasses override
 * to inject their fields. A subclass lists its permissions in getRequiredPermissions and calls
 * checkPermissions. Missing permissions are then either explained in a
 * PermissionRationaleDialogFragment or requested from the system. The system's answer arrives in
 * onRequestPermissionsResult and is passed on to onPermissionResponse. The dialog calls back
 * onTryAgain or onUnderstand, which can re-run the check with the rationale turned off.
 */
package com.soldarel.protectus.activities;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import com.soldarel.protectus.SoldaRel;
import com.soldarel.protectus.SoldaRelComponent;
import com.soldarel.protectus.R;
import com.soldarel.protectus.fragments.PermissionRationaleDialogFragment;
import com.soldarel.protectus.models.PermissionDescriptor;
import com.soldarel.protectus.models.PermissionRationaleDialogParameters;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base activity to simply check for permissions
 */
public class BaseActivity extends Activity implements PermissionRationaleDialogFragment.PermissionRationaleDialogListener {

    /**
     * Used as the log tag and also as the fragment tag of the rationale dialog.
     */
    private static final String TAG = "BaseActivity";
    /**
     * Every permission request made here carries this code, and onRequestPermissionsResult ignores
     * responses with any other code.
     */
    private static final int PERMISSION_CODE = 897498423;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast requires the manifest's application class to be SoldaRel, otherwise creation
        // fails with a ClassCastException.
        SoldaRel app = (SoldaRel) getApplicationContext();
        SoldaRelComponent component = app.getSoldaRelComponent();
        // Runs inside BaseActivity.onCreate, so injected fields are already set when a subclass's
        // onCreate continues after its super call.
        initializeDependencies(component);
    }

    /**
     * Empty by default; subclasses with no injected dependencies need not override it.
     */
    protected void initializeDependencies(SoldaRelComponent component) {
    }

    /**
     * Sorts the declared permissions into those still needed and those the system says deserve an
     * explanation, then either shows the dialog or requests them. Example: with two permissions,
     * one already granted and one denied and flagged, showRationale=true opens the dialog for the
     * denied one and makes no request yet; showRationale=false requests only that one.
     */
    @TargetApi(Build.VERSION_CODES.M)
    protected void checkPermissions(boolean showRationale) {

        // The class name is used only in log output.
        final String activity = this.getClass().getSimpleName();
        Log.v(TAG, "Checking permissions: " + activity);

        final int version = Build.VERSION.SDK_INT;
        // Below Android M permissions are granted at install time, so there is nothing to ask for.
        if (version < Build.VERSION_CODES.M) {
            Log.v(TAG, "Device does not support permission checks at runtime: " + version);
            return; // don't need to worry about runtime permissions
        }

        final PermissionDescriptor[] permissions = getRequiredPermissions();
        // Null and an empty array both mean the activity needs nothing.
        if (permissions == null || permissions.length == 0) {
            Log.v(TAG, "Activity does not require permissions: " + activity);
            return;
        }

        List<String> needed = new ArrayList<>();
        List<PermissionDescriptor> rationale = new ArrayList<>();

        for (PermissionDescriptor permission: permissions) {
            if (checkSelfPermission(permission.id) != PackageManager.PERMISSION_GRANTED) {
                Log.v(TAG, String.format("Activity needs permission: activity=%s permission=%s", activity, permission.id));

                // Rationale entries are a subset of the needed ones; a denied permission is
                // requested whether or not it is flagged.
                if (shouldShowRequestPermissionRationale(permission.id)) {
                    rationale.add(permission);
                }

                needed.add(permission.id);

            }
            else {
                Log.v(TAG, String.format("Activity already has permission: activity=%s permission=%s", activity, permission.id));
            }
        }

        // When everything is already granted, nothing more happens and onPermissionResponse is not
        // called; it fires only from a system response.
        if (needed.size() == 0) {
            Log.v(TAG, "Activity does't need to request permissions: " + activity);
            return;
        }

        // show the rationale first if asked to and some permission needs one, otherwise request directly
        if (showRationale && rationale.size() > 0) {
            // afterDenied=false tells onUnderstand to make the actual request once the user closes
            // the dialog, so no request is sent at this point.
            showPermissionsRationale(rationale, false);
        }
        else {
            final String[] requests = new String[needed.size()];
            requestPermissions(needed.toArray(requests), PERMISSION_CODE);
        }

    }

    /**
     * Turns the system's parallel permission and result arrays into a map of descriptor to granted
     * flag, offers a follow-up rationale for permissions the system still flags, and always
     * reports the map to onPermissionResponse for this request code.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != PERMISSION_CODE) {
            Log.v(TAG, "Skipping permission response: requestCode=" + requestCode);
            // we don't care about this request
            return;
        }

        // Handed to subclasses; it stays empty when the request was cancelled.
        Map<PermissionDescriptor, Boolean> results = new HashMap<>();

        final String activity = this.getClass().getSimpleName();

        // might be an empty list, but that means the permission was canceled for some reason
        if (permissions.length == 0) {
            Log.v(TAG, "Permission check was cancelled: activity=" + activity);
        }
        else {

            List<PermissionDescriptor> needRationale = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                // The descriptor name is the text after the last dot, for example
                // "android.permission.CAMERA" becomes "CAMERA". A name without a dot gives
                // lastIndexOf -1, so the substring starts at 0 and the whole string is used.
                PermissionDescriptor descriptor = PermissionDescriptor.valueOf(permission.substring(permission.lastIndexOf('.') + 1));

                if (descriptor == null) { // shouldn't happen in production
                    Log.w(TAG, permissions[i] + " descriptor not found");
                    continue;
                }

                // grantResults lines up with permissions by index.
                Boolean granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
                results.put(descriptor, granted);

                Log.v(TAG, String.format("Permission %s was %s: activity=%s", permission, (granted ? "granted" : "denied"), activity));

                // if we need to show a rationale for this, just do it now
                if (shouldShowRequestPermissionRationale(permission)) {
                    needRationale.add(descriptor);
                }
            }

            // afterDenied=true makes onUnderstand only close the dialog, because a response has
            // already been received.
            if (needRationale.size() > 0) {
                showPermissionsRationale(needRationale, true);
            }
        }

        // Also reached on cancellation, in which case the map is empty.
        onPermissionResponse(results);
    }

    /**
     * Hook for subclasses; the map holds only descriptors that could be resolved.
     */
    protected void onPermissionResponse(Map<PermissionDescriptor,Boolean> results) {
    }

    /**
     * afterDenied is stored in the dialog's parameters so onUnderstand can read it back when the
     * user closes the dialog.
     */
    private void showPermissionsRationale(List<PermissionDescriptor> permissions, boolean afterDenied) {

        Log.v(TAG, "Showing permission rationale dialog");

        PermissionRationaleDialogParameters params = new PermissionRationaleDialogParameters();
        params.setAfterDenied(afterDenied);
        params.setPermissions(permissions);

        PermissionRationaleDialogFragment frag = new PermissionRationaleDialogFragment();
        frag.setParameters(params);
        frag.show(getFragmentManager(), TAG);
    }

    /**
     * Subclasses return the permissions they need; null or an empty array skips every permission
     * step.
     */
    protected PermissionDescriptor[] getRequiredPermissions() {
        return null; // override in derived classes - when null or empty, no request will be made
    }

    /**
     * Closes the dialog and checks again with showRationale=false, so any permission still missing
     * goes straight to the system request.
     */
    @Override
    public void onTryAgain(PermissionRationaleDialogFragment rationaleDialogFragment) {
        rationaleDialogFragment.dismiss();
        checkPermissions(false);
    }

    /**
     * Re-requests only when the dialog came from checkPermissions (afterDenied=false). After a
     * denial, or with null parameters, it only closes the dialog.
     */
    @Override
    public void onUnderstand(PermissionRationaleDialogFragment rationaleDialogFragment) {
        rationaleDialogFragment.dismiss();

        // only check again permissions right now if we didn't already get a permission response
        PermissionRationaleDialogParameters params = rationaleDialogFragment.getParameters();
        if (params != null && ! params.getAfterDenied()) {
            checkPermissions(false);
        }
    }

    /**
     * Returning true makes the inflated menu visible.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the default menu for all activities
        getMenuInflater().inflate(R.menu.menu_default, menu);

        return true;
    }

    /**
     * Share opens ShareActivity, reusing an existing instance from the back stack instead of
     * stacking a new one. The home/up button behaves like back, and any other item goes to the
     * framework.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle item selection
        switch (item.getItemId()) {

            case R.id.action_share:

                // Create ShareActivity intent
                Intent intent = new Intent(this, ShareActivity.class);

                // Make sure we don't create any more activities.
                // If ShareActivity is already in the stack, we bring it to the front
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

                // Start ShareActivity
                startActivity(intent);
                return true;

            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Accepts null, so it can be called for tasks that were never started; cancel(true) also
     * allows the running background thread to be interrupted.
     */
    protected static void cancelAsyncTask(AsyncTask task) {
        if (task != null) {
            task.cancel(true);
        }
    }

}
