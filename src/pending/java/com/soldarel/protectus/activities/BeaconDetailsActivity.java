/*
 * Shows one beacon's enter and exit actions as two radio groups, lets the user rename or delete
 * the beacon, and stores the choices when the screen pauses. onCreate runs injection through the
 * base class, binds the views, takes the Beacon from the "beacon" intent extra and fills the
 * radios in showData, which also marks the beacon saved. Each pause on a saved beacon runs save.
 * save copies the radio choices onto the beacon, writes it under its vehicle in the stored
 * BeaconContainer, turns on region detection and uploads "major.minor" in a background task.
 * delete undoes the local part, clears the saved flag so the next pause skips saving, and leaves
 * the screen.
 */
package com.soldarel.protectus.activities;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soldarel.protectus.SoldaRel;
import com.soldarel.protectus.SoldaRelComponent;
import com.soldarel.protectus.R;
import com.soldarel.protectus.api.Api;
import com.soldarel.protectus.models.KeyValuePair;
import com.soldarel.protectus.models.beacon.Beacon;
import com.soldarel.protectus.models.beacon.BeaconContainer;
import com.soldarel.protectus.models.beacon.VehicleBeaconList;
import com.soldarel.protectus.utils.ApiAsyncTask;
import com.soldarel.protectus.x.utils.Configuration;
import com.soldarel.protectus.x.utils.LocalStorage;
import com.soldarel.protectus.utils.Mixpanel;
import com.soldarel.protectus.utils.Utils;
import com.soldarel.protectus.utils.beacon.BeaconHelper;

import javax.inject.Inject;

/**
 * View Beacon actions
 */
public class BeaconDetailsActivity extends BaseCompatActivity {

    private static final String TAG = "BeaconDetailsActivity";

    /**
     * The latest upload; it is cancelled before each new one starts and again in onDestroy.
     */
    private AsyncTask putBeaconTask;

    @Inject
    public Api api;
    @Inject
    public Configuration configuration;
    @Inject
    public LocalStorage localStorage;
    @Inject
    public BeaconHelper beaconHelper;
    @Inject
    public Mixpanel mixpanel;
    @Inject
    public Utils utils;

    @BindView(R.id.activity_beacon_details_enter_none)
    RadioButton enterNone;
    @BindView(R.id.activity_beacon_details_enter_group)
    RadioGroup enterGroup;
    @BindView(R.id.activity_beacon_details_enter_lock)
    RadioButton enterLock;
    @BindView(R.id.activity_beacon_details_enter_unlock)
    RadioButton enterUnlock;
    @BindView(R.id.activity_beacon_details_exit_none)
    RadioButton exitNone;
    @BindView(R.id.activity_beacon_details_exit_group)
    RadioGroup exitGroup;
    @BindView(R.id.activity_beacon_details_exit_lock)
    RadioButton exitLock;
    @BindView(R.id.activity_beacon_details_exit_unlock)
    RadioButton exitUnlock;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindString(R.string.common_demoMode)
    String demoModeString;

    private Beacon beacon;

    @Override
    protected void initializeDependencies(SoldaRelComponent component) {
        // A new component is built for each activity instance on top of the application component.
        BeaconDetailsActivityComponent.Initializer.inject(component, this);
    }

    @Override
    public void showProgressDialog() {
        // Both progress overrides drive the bound progress bar.
        utils.showProgressDialog(this, progressBar);
    }

    @Override
    public void hideProgressDialog() {
        utils.hideProgressDialog(progressBar);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base onCreate performs injection, so localStorage and the other fields are usable
        // below.
        super.onCreate(savedInstanceState);

        // Inflate the view
        setContentView(R.layout.activity_beacon_details);

        // Display the up button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Bind all views marked with ButterKnife annotations
        ButterKnife.bind(this);

        // Must follow ButterKnife.bind, because demoModeString is filled in by the binder. The
        // vehicle title is applied only when present, and showData may then replace it with the
        // beacon's name.
        String vehicle = localStorage.getVehicleName(demoModeString);
        if (vehicle != null) {
            setTitle(vehicle);
        }

        // Parse intent inputs
        if (getIntent() != null && getIntent().hasExtra("beacon")) {

            // Extract beacon model
            beacon = getIntent().getParcelableExtra("beacon");

            // Without the extra the beacon stays null, so onPause never saves and no radio is
            // checked.
            showData();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Check if tag was saved and update it if necessary
        if (beacon != null && beacon.getSaved() != null && beacon.getSaved()) {
            save();
        }

        Log.d(TAG, "Pausing");


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelAsyncTask(putBeaconTask);
    }

    /**
     * Copies the beacon into the radios and marks it saved, so even a beacon not stored yet is
     * written on the first pause if the user is logged in. Unrecognised or null actions fall back
     * to UNLOCK for enter and LOCK for exit. For example, a null enter action fails both checks,
     * so enterUnlock is checked.
     */
    private void showData() {

        // No beacon was passed in intent
        if (beacon == null) {
            return;
        }

        // Text
        if (beacon.getVehicleUuid() == null || beacon.getVehicleUuid().length() == 0)
            beacon.setVehicleUuid(localStorage.getVehicleUuid());
        setTitle(beacon.getName() != null ? beacon.getName() : configuration.getBeaconName());

        // Setting saved here is what makes onPause persist later edits.
        beacon.setSaved(true);

        // Enter
        if (Beacon.BeaconAction.NONE.equals(beacon.getEnterAction())) {
            enterNone.setChecked(true);
        } else if (Beacon.BeaconAction.LOCK.equals(beacon.getEnterAction())) {
            enterLock.setChecked(true);
        } else {
            enterUnlock.setChecked(true);
        }

        // Exit
        if (Beacon.BeaconAction.NONE.equals(beacon.getExitAction())) {
            exitNone.setChecked(true);
        } else if (Beacon.BeaconAction.UNLOCK.equals(beacon.getExitAction())) {
            exitUnlock.setChecked(true);
        } else {
            exitLock.setChecked(true);
        }
    }

    /**
     * Reverses the radio mapping. When a group has no checked button, getCheckedRadioButtonId
     * returns -1, which matches neither id, so the action stays NONE.
     */
    private void setActions() {

        // Enter
        int enter = enterGroup.getCheckedRadioButtonId();
        Beacon.BeaconAction enterAction = Beacon.BeaconAction.NONE;
        if (enter == enterLock.getId()) {
            enterAction = Beacon.BeaconAction.LOCK;
        } else if (enter == enterUnlock.getId()) {
            enterAction = Beacon.BeaconAction.UNLOCK;
        }
        beacon.setEnterAction(enterAction);

        // Exit
        int exit = exitGroup.getCheckedRadioButtonId();
        Beacon.BeaconAction exitAction = Beacon.BeaconAction.NONE;
        if (exit == exitLock.getId()) {
            exitAction = Beacon.BeaconAction.LOCK;
        } else if (exit == exitUnlock.getId()) {
            exitAction = Beacon.BeaconAction.UNLOCK;
        }
        beacon.setExitAction(exitAction);
    }

    /**
     * Only works when an authentication token is stored. The radio choices are copied onto the
     * beacon before it is written, so the stored copy and the analytics event reflect what is on
     * screen.
     */
    private void save() {

        // If not logged in, we can  not save
        if (localStorage.getAuthenticationToken() == null) {
            return;
        }

        BeaconContainer container = localStorage.getBeaconContainer();
        VehicleBeaconList vehicle = container.getVehicle(beacon.getVehicleUuid());

        // Set actions
        setActions();

        // Update tag
        beacon.setSaved(true);
        beacon.setEnabled(true);
        beaconHelper.setRegionDetect(beacon, true);

        // Add to container
        Beacon previous = vehicle.getBeacons().put(beacon.getIdentifier(), beacon);
        if (previous == null) {
            mixpanel.trackEvent("Added tag");
        }
        mixpanel.trackEvent("Updated tag actions",
                new KeyValuePair<>("inRange", beacon.getEnterAction().toString()),
                new KeyValuePair<>("outOfRange", beacon.getExitAction().toString()));

        // Persist
        container.addOrUpdateVehicle(vehicle);
        localStorage.saveRegisteredBeacons(container);

        cancelAsyncTask(putBeaconTask);
        // The previous upload is cancelled first so only the newest request stays pending. The key
        // joins major and minor with a dot, for example major 12 and minor 3 give "12.3".
        putBeaconTask = new PutBeaconTask(this).execute(beacon.getMajor() + "." + beacon.getMinor());
    }

    /**
     * Being a static nested class, the task has no implicit reference to the activity. It gets the
     * API from the application singleton rather than from the activity's field.
     */
    private static class PutBeaconTask extends ApiAsyncTask<String, Void> {

        private PutBeaconTask(Context context) {
            super(context);
        }

        @Override
        protected Void call(String... params) throws Exception {
            // params[0] is the "major.minor" key built in save.
            SoldaRel.getInstance().getSoldaRelComponent().getApi().putBeacon(params[0]);
            return null;
        }
    }

    /**
     * When logged in, turns off region detection, removes the beacon from its vehicle's stored
     * list and persists the result. It clears the saved flag last so the pause caused by
     * onBackPressed does not add the beacon back. The screen is left in both cases.
     */
    private void delete() {

        // If not logged in, we can not delete
        if (localStorage.getAuthenticationToken() != null) {

            // Deactivate beacon
            beaconHelper.setRegionDetect(beacon, false);

            BeaconContainer container = localStorage.getBeaconContainer();
            VehicleBeaconList vehicle = container.getVehicle(beacon.getVehicleUuid());
            Beacon previous = vehicle.getBeacons().remove(beacon.getIdentifier());

            // The removal is tracked only if the beacon was actually stored.
            if (previous != null) {
                mixpanel.trackEvent("Removed tag");
            }

            // Persist
            container.addOrUpdateVehicle(vehicle);
            localStorage.saveRegisteredBeacons(container);

            beacon.setSaved(false);
        }

        onBackPressed();
    }

    /**
     * Opens a bottom sheet with rename and delete choices. Rename shows an alert with the current
     * or configured default name. OK changes the name and title in memory only; it reaches storage
     * on the next pause through save.
     */
    @OnClick(R.id.beacon_details_edit)
    public void onEditClick() {

        // Inflate menu
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.beacon_edit_dialog, null);

        BottomSheetDialog beaconDialog = new BottomSheetDialog(this);
        View rename = view.findViewById(R.id.beacon_edit_dialog_rename);
        View delete = view.findViewById(R.id.beacon_edit_dialog_delete);
        final TextView name = (TextView) view.findViewById(R.id.beacon_edit_dialog_name);
        beaconDialog.setContentView(view);

        BeaconDetailsActivity activity = this;

        rename.setOnClickListener(c -> {
            if (beaconDialog.isShowing()) {
                beaconDialog.dismiss();
            }

            // Inflate rename dialog
            LayoutInflater renameInflater = activity.getLayoutInflater();
            View renameDialog = renameInflater.inflate(R.layout.rename_dialog, null);

            // Create edit text
            EditText editText = (EditText) renameDialog.findViewById(R.id.rename_dialog_name);
            // With the focused field and SOFT_INPUT_STATE_VISIBLE set below, the keyboard opens as
            // soon as the dialog appears.
            editText.requestFocus();
            editText.setText(activity.beacon.getName() != null ? activity.beacon.getName() : activity.configuration.getBeaconName());

            // Create alert dialog builder

            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder
                    .setView(renameDialog)
                    .setPositiveButton(R.string.common_ok, (dialog, which) -> {

                        // Update beacon name
                        activity.beacon.setName(editText.getText().toString());
                        activity.setTitle(activity.beacon.getName() != null ? activity.beacon.getName() : activity.configuration.getBeaconName());

                        dialog.dismiss();
                    })
                    .setNegativeButton(R.string.common_cancel, (dialog, which) -> {
                        dialog.dismiss();
                    });

            // Create alert dialog

            AlertDialog alertDialog = builder.create();

            //noinspection ConstantConditions
            alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            alertDialog.show();
        });

        delete.setOnClickListener(c -> {
            if (beaconDialog != null && beaconDialog.isShowing()) {
                beaconDialog.dismiss();
            }
            // delete dismisses nothing else and finishes by going back.
            activity.delete();
        });

        // The sheet shows the beacon's name, or the configured default when it has none.
        name.setText(beacon.getName() != null ? beacon.getName() : configuration.getBeaconName());

        // Show menu
        beaconDialog.show();
    }
}
