/*
 * Shows the vehicle's tags, lets the user switch the tag feature on the server, and lets them add,
 * rename or remove tags while a live list shows which tags are in range. Server calls run in small
 * ApiAsyncTask subclasses that write flags and lists back into the activity and then call
 * invalidateStateId. newStateId combines those flags with Bluetooth, permission and location
 * checks into one screen state, and onStateIdChanged applies that state to the views and starts or
 * stops scanning. While scanning, refreshBeacons runs every second and splits the tags into
 * in-range and out-of-range lists, each backed by its own adapter. The lists and adapters are
 * created in onStart, so the methods that touch them rely on onStart having run.
 */
package com.soldarel.protectus.x.ui.smart.lock.screens

import android.content.Intent
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.SwitchCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import com.soldarel.protectus.R
import com.soldarel.protectus.adapters.BeaconListAdapter
import com.soldarel.protectus.api.Api
import com.soldarel.protectus.api.domain.ApiError
import com.soldarel.protectus.api.domain.Beacon
import com.soldarel.protectus.api.domain.VehicleOtherSettings
import com.soldarel.protectus.api.domain.VehicleSettings
import com.soldarel.protectus.x.ui.smart.lock.fragments.TagListFragment
import com.soldarel.protectus.x.ui.smart.lock.fragments.TagManageFragment
import com.soldarel.protectus.models.PermissionDescriptor
import com.soldarel.protectus.x.models.KnownTag
import com.soldarel.protectus.x.receivers.BluetoothStateChangedReceiver
import com.soldarel.protectus.x.receivers.LocationServicesStateChangedReceiver
import com.soldarel.protectus.utils.ApiAsyncTask
import com.soldarel.protectus.x.tag.TagScanner
import com.soldarel.protectus.x.utils.BluetoothHelper
import com.soldarel.protectus.x.utils.Configuration
import com.soldarel.protectus.utils.IRetryReceiver
import com.soldarel.protectus.utils.IStateful
import com.soldarel.protectus.x.utils.LocalStorage
import com.soldarel.protectus.utils.LocationServicesHelper
import com.soldarel.protectus.utils.Utils
import com.soldarel.protectus.utils.api.NewApi
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject

@AndroidEntryPoint
class TagActivity : Hilt_TagActivity(), IRetryReceiver, IStateful, BluetoothStateChangedReceiver.IOnChanged,
    LocationServicesStateChangedReceiver.IOnChanged {

    companion object {

        private val TAG: String = this::class.java.simpleName

        // Sources passed to invalidateStateId
        private const val SOURCE_START: Int = 0
        private const val SOURCE_FETCH: Int = 1
        private const val SOURCE_REQUIREMENTS: Int = 2
        private const val SOURCE_REQUIREMENTS_OFF: Int = 3
        /**
         * Used after the server confirms a toggle; onStateIdChanged skips the requirement prompts
         * for this source, as it does for SOURCE_START and SOURCE_REQUIREMENTS_OFF.
         */
        private const val SOURCE_ENABLE: Int = 4

        // Screen states
        private const val S_NOT_SUPPORTED: Int = 0
        private const val S_DISABLED: Int = 1
        private const val S_ENABLED_NO_BLE: Int = 2
        private const val S_ENABLED_NO_PERMISSIONS: Int = 3
        private const val S_ENABLED_NO_LOCATION: Int = 4
        private const val S_ENABLED_SCANNING_UPDATE_REQUIRED: Int = 5
        private const val S_ENABLED_SCANNING: Int = 6
        /**
         * newStateId checks this state before every other one, so a failed fetch hides the content
         * whatever the device support or settings are.
         */
        private const val S_API_ERROR: Int = 7

    }

    @Inject lateinit var configuration: Configuration
    @Inject lateinit var api: Api
    @Inject lateinit var localStorage: LocalStorage
    @Inject lateinit var tagScanner: TagScanner
    @Inject lateinit var utils: Utils
    @Inject lateinit var bluetoothHelper: BluetoothHelper
    @Inject lateinit var locationServicesHelper: LocationServicesHelper
    @Inject lateinit var newApi: NewApi
    /**
     * Starts at -1, which matches none of the S_ screen states.
     */
    override var currentStateId: Int = -1
    /**
     * Set only after the first settings fetch succeeds; until then, switch changes are only logged
     * and never posted to the server.
     */
    internal var fetchedSettings: Boolean = false
    /**
     * These three flags come from FetchSettings and stay false until it succeeds; null fields in
     * the response also map to false.
     */
    internal var beaconsEnabledOnServer: Boolean = false
    internal var deviceSupportsBeacons: Boolean = false
    internal var deviceNeedsUpdateForBeacons: Boolean = false
    private var fetchSettingsTask: AsyncTask<*, *, *>? = null
    private var fetchBeaconsTask: AsyncTask<*, *, *>? = null
    private var setSettingsTask: AsyncTask<*, *, *>? = null
    private var addBeaconTask: AsyncTask<*, *, *>? = null
    private var renameTask: AsyncTask<*, *, *>? = null
    private var removeTask: AsyncTask<*, *, *>? = null
    private var toaster: Snackbar? = null
    /**
     * Non-null after a failed fetch; both fetch methods clear it before they start again.
     */
    internal var apiError: ApiError? = null
    private var bluetoothReceiver: BluetoothStateChangedReceiver? = null
    private var locationServiceReceiver: LocationServicesStateChangedReceiver? = null

    /**
     * Tags stored on the server for this vehicle. FetchBeacons replaces the whole list, while the
     * add, rename and remove tasks edit it in place.
     */
    internal lateinit var configuredList: MutableList<KnownTag>
    private lateinit var inRangeAdapter: BeaconListAdapter
    private lateinit var outOfRangeAdapter: BeaconListAdapter
    /**
     * These two lists back the adapters and are filled by refreshBeacons; they are reassigned only
     * in onStart, together with new adapters.
     */
    internal lateinit var inRangeList: MutableList<KnownTag>
    internal lateinit var outOfRangeList: MutableList<KnownTag>

    private lateinit var beaconListFragment: TagListFragment

    /**
     * Held weakly so the finished rename and remove tasks dismiss the manage sheet only while it
     * still exists.
     */
    internal var renameFragment: WeakReference<TagManageFragment>? = null

    /**
     * Created on the main thread, so the refresh ticks posted here run on the UI thread; stopScan
     * clears every pending tick.
     */
    private val refreshHandler = Handler()

    override fun showProgressDialog() {
        utils.showProgressDialog(findViewById<ProgressBar>(R.id.progress_bar))
    }

    override fun hideProgressDialog() {
        utils.hideProgressDialog(findViewById<ProgressBar>(R.id.progress_bar))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_shareless, menu)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        return true
    }

    /**
     * Re-evaluates the state after every activity result, whatever the request or result code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        invalidateStateId()
    }

    /**
     * From Android 10 (API 29) on, fine location is requested, and coarse location before that;
     * newStateId checks only the first entry of this array.
     */
    override fun getRequiredPermissions(): Array<PermissionDescriptor> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            arrayOf(PermissionDescriptor.ACCESS_FINE_LOCATION)
        } else {
            arrayOf(PermissionDescriptor.ACCESS_COARSE_LOCATION)
        }
    }

    /**
     * Permission answers use SOURCE_REQUIREMENTS, so onStateIdChanged runs checkRequirements again
     * for whatever is still missing.
     */
    override fun onPermissionResponse(permissions: Map<PermissionDescriptor, Boolean>) {
        Log.d(TAG, "Permissions changed: $permissions")
        invalidateStateId(SOURCE_REQUIREMENTS)
    }

    /**
     * Turning Bluetooth off reports SOURCE_REQUIREMENTS_OFF, so the user is not asked straight
     * away to turn it back on. Turning it on uses SOURCE_REQUIREMENTS, which lets
     * checkRequirements move on to permissions or location.
     */
    override fun onBluetoothStateChanged(enabled: Boolean) {
        Log.d(TAG, "Bluetooth state changed: $enabled")
        invalidateStateId(if (enabled) {
            SOURCE_REQUIREMENTS
        } else {
            SOURCE_REQUIREMENTS_OFF
        })
    }

    /**
     * Uses the same split as the Bluetooth callback: disabling location never triggers a prompt,
     * and enabling it continues the requirement chain.
     */
    override fun onLocationServicesStateChanged(enabled: Boolean) {
        Log.d(TAG, "Location services state changed: $enabled")
        invalidateStateId(if (enabled) {
            SOURCE_REQUIREMENTS
        } else {
            SOURCE_REQUIREMENTS_OFF
        })
    }

    /**
     * Refetches both beacons and settings; each fetch clears apiError before it starts.
     */
    override fun retryAfterError() {
        fetchBeaconsFromServer()
        fetchSettingsFromServer()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(TAG, "Creating activity")
        setContentView(R.layout.activity_beacons)
        setTitle(R.string.smartLock_soldaRelTag)

        // Only the list fragment is looked up here; the lists, adapters and listeners are set up
        // in onStart.
        beaconListFragment = supportFragmentManager.findFragmentById(R.id.activity_beacons_list)
                as TagListFragment

    }

    /**
     * Rebuilds the lists and adapters on every start, hands them to the list fragment, and then
     * starts both fetches.
     */
    override fun onStart() {
        super.onStart()
        configuredList = mutableListOf()
        inRangeList = mutableListOf()
        outOfRangeList = mutableListOf()

        inRangeAdapter = BeaconListAdapter(this, inRangeList)
        outOfRangeAdapter = BeaconListAdapter(this, outOfRangeList)

        beaconListFragment.setAdapters(inRangeAdapter, outOfRangeAdapter)
        beaconListFragment.setNoBluetoothClickListener {
            onClickedNoFeatures()
        }

        // The listener fires both for user taps and for isChecked assignments in onStateIdChanged;
        // onBeaconsToggle filters these with fetchedSettings.
        findViewById<SwitchCompat>(R.id.activity_beacons_switch).setOnCheckedChangeListener { _, _ ->
            onBeaconsToggle()
        }

        fetchSettingsFromServer()
        fetchBeaconsFromServer()
    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "Resuming activity")
        // The receivers are registered on each resume and unregistered in onPause, so state
        // callbacks arrive only while the screen is in the foreground.
        bluetoothReceiver = BluetoothStateChangedReceiver.register(this)
        locationServiceReceiver = LocationServicesStateChangedReceiver.register(this)
        // SOURCE_START keeps the requirement prompts from appearing just because the screen came
        // back.
        invalidateStateId(SOURCE_START)
        if (currentStateId == S_ENABLED_SCANNING
                || currentStateId == S_ENABLED_SCANNING_UPDATE_REQUIRED) {
            startScan()
        }
    }

    override fun onPause() {
        super.onPause()
        bluetoothReceiver?.unregister(this)
        locationServiceReceiver?.unregister(this)
        // stopScan also rebuilds the displayed lists, so the adapters are current when the screen
        // is paused.
        stopScan()
    }

    override fun onDestroy() {
        stopScan()
        super.onDestroy()
        // The tasks are cancelled after super.onDestroy; their callbacks also tolerate a collected
        // activity through their WeakReference.
        cancelAsyncTask(fetchSettingsTask)
        cancelAsyncTask(fetchBeaconsTask)
        cancelAsyncTask(setSettingsTask)
        cancelAsyncTask(addBeaconTask)
        cancelAsyncTask(renameTask)
        cancelAsyncTask(removeTask)
        toaster?.dismiss()
    }

    private fun onBeaconsToggle() {
        Log.d(TAG, "Beacons toggled: ${findViewById<SwitchCompat>(R.id.activity_beacons_switch).isChecked}")
        // Before the first successful settings fetch, a toggle is only logged.
        if (fetchedSettings) {
            toggleBeaconsOnServer()
        }
    }

    private fun onClickedNoFeatures() {
        Log.d(TAG, "No features clicked")
        // The no-features placeholder works as a button that asks for whichever requirement is
        // missing.
        checkRequirements()
    }

    /**
     * The checks run in priority order, and the first failing one decides the state. Example:
     * there is no API error, the device is supported, the feature is enabled, Bluetooth is on,
     * permission is granted, location is on, and deviceNeedsUpdateForBeacons is true. With two
     * configured tags the result is S_ENABLED_SCANNING_UPDATE_REQUIRED; with none it is
     * S_ENABLED_SCANNING.
     */
    override val newStateId: Int get() {
        return when {
            apiError != null -> S_API_ERROR
            deviceSupportsBeacons == false -> S_NOT_SUPPORTED
            beaconsEnabledOnServer == false -> S_DISABLED
            bluetoothHelper.isBluetoothEnabled() == false -> S_ENABLED_NO_BLE
            utils.hasPermissions(this, getRequiredPermissions()[0].id) == false ->
                S_ENABLED_NO_PERMISSIONS
            locationServicesHelper.areLocationServicesEnabled(this) == false ->
                S_ENABLED_NO_LOCATION
            deviceNeedsUpdateForBeacons -> {
                if (configuredList.size <= 0) {
                    S_ENABLED_SCANNING
                } else {
                    S_ENABLED_SCANNING_UPDATE_REQUIRED
                }
            }
            else -> S_ENABLED_SCANNING
        }
    }

    override fun onStateIdChanged(oldStateId: Int, sourceId: Int) {
        // The error panel and the content area are never visible together.
        if (currentStateId != S_API_ERROR) {
            findViewById<FragmentContainerView>(R.id.activity_beacons_error).visibility = View.GONE
            findViewById<LinearLayout>(R.id.activity_beacons_content).visibility = View.VISIBLE
        } else {
            findViewById<FragmentContainerView>(R.id.activity_beacons_error).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.activity_beacons_content).visibility = View.GONE
        }

        // Within the content, one of not-supported, description and list is visible; every state
        // except the first two, including S_API_ERROR, shows the list.
        when (currentStateId) {
            S_NOT_SUPPORTED -> {
                findViewById<FragmentContainerView>(R.id.activity_beacons_not_supported).visibility = View.VISIBLE
                findViewById<FragmentContainerView>(R.id.activity_beacons_list).visibility = View.GONE
                findViewById<FragmentContainerView>(R.id.activity_beacons_description).visibility = View.GONE
            }
            S_DISABLED -> {
                findViewById<FragmentContainerView>(R.id.activity_beacons_not_supported).visibility = View.GONE
                findViewById<FragmentContainerView>(R.id.activity_beacons_list).visibility = View.GONE
                findViewById<FragmentContainerView>(R.id.activity_beacons_description).visibility = View.VISIBLE
            }
            else -> {
                findViewById<FragmentContainerView>(R.id.activity_beacons_not_supported).visibility = View.GONE
                findViewById<FragmentContainerView>(R.id.activity_beacons_list).visibility = View.VISIBLE
                findViewById<FragmentContainerView>(R.id.activity_beacons_description).visibility = View.GONE
            }
        }

        // Scanning runs only in the two scanning states, and every other state stops it.
        if (currentStateId == S_ENABLED_SCANNING || currentStateId == S_ENABLED_SCANNING_UPDATE_REQUIRED) {
            startScan()
        } else {
            stopScan()
        }

        // In the three missing-requirement states, the no-features prompt replaces the
        // empty-in-range placeholder.
        if (currentStateId == S_ENABLED_NO_BLE
                || currentStateId == S_ENABLED_NO_PERMISSIONS
                || currentStateId == S_ENABLED_NO_LOCATION) {
            beaconListFragment.setInRangeNoDevicesVisibility(View.GONE)
            beaconListFragment.setNoFeaturesVisibility(View.VISIBLE)
        } else {
            beaconListFragment.setNoFeaturesVisibility(View.GONE)
            beaconListFragment.setInRangeNoDevicesVisibility(
                if (inRangeList.size > 0) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            )
        }

        // Requirement prompts are skipped for START, ENABLE and REQUIREMENTS_OFF; the other
        // sources go on to checkRequirements.
        if (sourceId != SOURCE_START
                && sourceId != SOURCE_ENABLE
                && sourceId != SOURCE_REQUIREMENTS_OFF) {
            checkRequirements()
        }

        // The switch shows on unless the feature is unsupported or disabled; during an API error
        // it reflects the last known server value. Assigning isChecked fires the change listener
        // set in onStart whenever the value changes.
        findViewById<SwitchCompat>(R.id.activity_beacons_switch).isChecked = currentStateId != S_NOT_SUPPORTED
                && currentStateId != S_DISABLED
                && (currentStateId != S_API_ERROR || beaconsEnabledOnServer)
        // The switch can be used only when the device supports the feature.
        findViewById<SwitchCompat>(R.id.activity_beacons_switch).isEnabled = currentStateId != S_NOT_SUPPORTED

        if (currentStateId == S_ENABLED_SCANNING_UPDATE_REQUIRED) {
            findViewById<LinearLayout>(R.id.beacon_list_device_update).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.beacon_list_device_update).visibility = View.GONE
        }
    }

    private fun checkRequirements() {
        Log.d(TAG, "Checking requirements")
        // Only the requirement that matches the current state is requested, and because the states
        // exclude each other, at most one branch runs per call. The Bluetooth callback
        // re-evaluates with SOURCE_REQUIREMENTS, so the next requirement can follow.
        if (currentStateId == S_ENABLED_NO_BLE) {
            bluetoothHelper.tryEnableBluetoothLe(this, {
                invalidateStateId(SOURCE_REQUIREMENTS)
            })
        }
        if (currentStateId == S_ENABLED_NO_PERMISSIONS) {
            checkPermissions(true)
        }
        if (currentStateId == S_ENABLED_NO_LOCATION) {
            locationServicesHelper.tryEnableLocationServices(this)
        }
    }

    private fun startScan() {
        Log.d(TAG, "Starting scan")
        // The first one-second refresh is scheduled only when the scanner is idle, so calls made
        // while already scanning add no second timer chain; startBeaconScan itself is called every
        // time.
        if (tagScanner.isScanning.not()) {
            refreshHandler.postDelayed({
                refreshBeacons(true)
            }, 1000L)
        }
        tagScanner.startBeaconScan()
        beaconListFragment.setScanningVisibility(View.VISIBLE)
    }

    private fun stopScan() {
        Log.d(TAG, "Stopping scan")
        tagScanner.stopBeaconScan()
        inRangeList.clear()
        outOfRangeList.clear()
        // refreshBeacons rebuilds both lists from configuredList and tagScanner.visibleBeacons and
        // notifies the adapters.
        refreshBeacons()
        // A null token removes every pending callback, which ends the recurring refresh loop.
        refreshHandler.removeCallbacksAndMessages(null)
        beaconListFragment.setScanningVisibility(View.GONE)
    }

    private fun refreshBeacons(recurring: Boolean = false) {
        Log.d(TAG, "Refreshing beacons")

        // Read once per refresh and keyed by tag identifier.
        val visibleDevices: Map<String, KnownTag> = tagScanner.visibleBeacons

        // The lists are cleared and refilled in place rather than replaced, because the adapters
        // hold these exact list objects.
        inRangeList.clear()
        outOfRangeList.clear()

        // Example: with A and B configured and A and C visible, the scanner's A instance goes to
        // in-range, flagged configured and given the stored name. B goes to out-of-range, and C is
        // appended to in-range below when configuredList.contains(C) is false.
        for (beacon in configuredList) {
            val visibleDevice = visibleDevices[beacon.identifier]
            if (visibleDevice != null) {
                visibleDevice.isConfigured = true
                visibleDevice.name = beacon.name
                inRangeList.add(visibleDevice)
            } else {
                outOfRangeList.add(beacon)
            }
        }

        // Visible tags that configuredList.contains does not match are listed in range as tags
        // that can be added.
        for ((_, device: KnownTag) in visibleDevices) {
            if (configuredList.contains(device).not()) {
                inRangeList.add(device)
            }
        }

        inRangeAdapter.notifyDataSetChanged()
        outOfRangeAdapter.notifyDataSetChanged()

        // The out-of-range placeholder is always updated. The in-range one is updated only outside
        // the missing-requirement states, where onStateIdChanged shows the no-features prompt
        // instead.
        beaconListFragment.setOutOfRangeNoDevicesVisibility(
            if (outOfRangeList.size > 0) {
                View.GONE
            } else {
                View.VISIBLE
            }
        )
        if (currentStateId != S_ENABLED_NO_BLE
                && currentStateId != S_ENABLED_NO_PERMISSIONS
                && currentStateId != S_ENABLED_NO_LOCATION) {
            beaconListFragment.setInRangeNoDevicesVisibility(
                if (inRangeList.size > 0) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            )
        }
        // Only the recurring call reposts itself, and only while the scanner reports scanning;
        // one-off calls from the tasks and from stopScan do not extend the loop.
        if (recurring) {
            if (tagScanner.isScanning) {
                refreshHandler.postDelayed({
                    refreshBeacons(true)
                }, 1000L)
            }
        }
    }

    /**
     * Kept in toaster so onDestroy can dismiss it; each new alert replaces the reference.
     */
    private fun showSuccessfulAlert() {
        toaster = Snackbar.make(
            findViewById<CoordinatorLayout>(R.id.activity_beacon_root),
            getString(R.string.common_saved),
            Snackbar.LENGTH_LONG
        )
        toaster!!.show()
    }

    /**
     * The indefinite snackbar stays until the user presses retry or another alert replaces it; the
     * listener sends the failed request again.
     */
    private fun showFailedAlert(listener: View.OnClickListener) {
        toaster = Snackbar.make(
            findViewById<CoordinatorLayout>(R.id.activity_beacon_root),
            getString(R.string.homeScreen_errorOccurred),
            Snackbar.LENGTH_INDEFINITE
        ).setAction(getString(R.string.common_retry), listener)
        toaster!!.show()
    }

    /**
     * The limit check counts the tag being added. With beaconsMaxCount 3 and three configured
     * tags, newCount is 4, so only the dialog appears and nothing is sent.
     */
    fun addBeacon(beacon: KnownTag) {
        val newCount = configuredList.size + 1
        if (newCount > configuration.beaconsMaxCount) {
            MaterialAlertDialogBuilder(this, R.style.app_dialog)
                .setTitle(R.string.smartLock_maxDevices)
                .setMessage(R.string.smartLock_maxDevicesText)
                .setPositiveButton(R.string.common_confirm) { _, _ -> }
                .setCancelable(false)
                .show()
        } else {
            addBeaconOnServer(beacon)
        }
    }

    fun manageBeacon(beacon: KnownTag) {
        Log.d(TAG, "Managing beacon: $beacon")
        val fragment = TagManageFragment(beacon)
        fragment.show(supportFragmentManager, fragment.tag)
        // Kept weakly so the rename and remove tasks can dismiss this sheet when they succeed.
        renameFragment = WeakReference(fragment)
    }

    fun renameBeacon(beacon: KnownTag) {
        Log.d(TAG, "Rename beacon: $beacon")

        val dialogView: View = layoutInflater.inflate(R.layout.fragment_beacon_rename, null)

        val builder = MaterialAlertDialogBuilder(this, R.style.app_dialog)
            .setTitle(R.string.smartLock_renameTag)
            .setView(dialogView)
            .setPositiveButton(R.string.common_confirm) { _, _ ->
                val newName: AppCompatEditText = dialogView.findViewById(R.id.dialog_beacon_rename_text)
                val newNameString = newName.text.toString()
                // An empty field is sent as a null name, and on success that null is also stored
                // on the configured tag.
                val newNameParsed: String? = if (newNameString.isEmpty()) {
                    null
                } else {
                    newNameString
                }
                renameOnServer(beacon, newNameParsed)
            }
            .setNegativeButton(R.string.common_cancel) { _, _ -> }

        builder.show()
    }

    fun removeBeacon(beacon: KnownTag) {
        Log.d(TAG, "Deleting beacon: $beacon")

        val builder = MaterialAlertDialogBuilder(this, R.style.app_dialog)
            .setTitle(R.string.smartLock_deleteTag)
            .setMessage(R.string.smartLock_deleteTagText)
            .setPositiveButton(R.string.common_confirm) { _, _ ->
                removeOnServer(beacon)
            }
            .setNegativeButton(R.string.common_cancel) { _, _ -> }

        builder.show()
    }

    private fun fetchSettingsFromServer() {
        // Clearing apiError before invalidating brings the content back while the request runs,
        // and cancelling the older task lets only the newest result write back.
        apiError = null
        invalidateStateId()
        cancelAsyncTask(fetchSettingsTask)
        fetchSettingsTask = FetchSettings(this).execute()
    }

    private fun fetchBeaconsFromServer() {
        apiError = null
        invalidateStateId()
        cancelAsyncTask(fetchBeaconsTask)
        fetchBeaconsTask = FetchBeacons(this).execute()
    }

    internal fun toggleBeaconsOnServer() {
        cancelAsyncTask(setSettingsTask)
        // Sends the switch's current checked value; a previous toggle request that is still
        // running is cancelled first.
        val newValue = findViewById<SwitchCompat>(R.id.activity_beacons_switch).isChecked
        setSettingsTask = SetSettingsTask(this, newValue).execute()
    }

    private fun addBeaconOnServer(beacon: KnownTag) {
        // Each server action cancels a running task of its own kind, so a retry replaces the
        // earlier request rather than duplicating it.
        cancelAsyncTask(addBeaconTask)
        addBeaconTask = AddBeaconTask(this, beacon).execute()
    }

    private fun renameOnServer(beacon: KnownTag, newName: String?) {
        cancelAsyncTask(renameTask)
        renameTask = RenameBeaconTask(this, beacon, newName).execute()
    }

    private fun removeOnServer(beacon: KnownTag) {
        cancelAsyncTask(removeTask)
        removeTask = RemoveBeaconTask(this, beacon).execute()
    }

    private class FetchSettings(context: TagActivity) : ApiAsyncTask<Void, VehicleSettings>(context) {

        /**
         * The task holds the activity weakly: if the activity has been collected, call returns
         * null and the callbacks do nothing.
         */
        private val context = WeakReference(context)

        override fun call(vararg param: Void?): VehicleSettings? {
            val activity = context.get() ?: return null
            return activity.api.getVehicleSettings(activity.localStorage.vehicleUuid)
        }

        override fun onSuccess(response: VehicleSettings) {
            context.get()?.apply {
                // A missing support field counts as false, so a partial response leads to
                // S_NOT_SUPPORTED.
                deviceSupportsBeacons = response.deviceSupportsBeacons ?: false
                deviceNeedsUpdateForBeacons = response.deviceNeedsUpdateForBeacons ?: false
                beaconsEnabledOnServer = response.otherSettings?.beaconEnabled ?: false

                // fetchedSettings is set only after this invalidation, so the switch update made
                // while applying these settings is not posted back to the server as a user toggle.
                invalidateStateId(SOURCE_FETCH)

                fetchedSettings = true
            }
        }

        override fun onError(error: ApiError): Boolean {
            context.get()?.apply {
                // Storing the error makes the following re-evaluation switch the screen to
                // S_API_ERROR.
                apiError = error
                invalidateStateId()
            }
            return true
        }

    }

    private class FetchBeacons(context: TagActivity) : ApiAsyncTask<Void, List<Beacon>>(context) {

        private val context = WeakReference(context)

        override fun call(vararg param: Void?): List<Beacon>? {
            val activity = context.get() ?: return null
            return activity.api.getVehicleBeacons(activity.localStorage.vehicleUuid)
        }

        override fun onSuccess(response: List<Beacon>) {
            context.get()?.apply {
                val knownBeaconList = mutableListOf<KnownTag>()
                // Each server beacon becomes a KnownTag built from its major, minor and name plus
                // true.
                response.forEach { beacon ->
                    knownBeaconList.add(KnownTag(beacon.major, beacon.minor, beacon.name, true))
                }
                // The list reference is replaced, and refreshBeacons redistributes the tags;
                // invalidateStateId follows because the update-required state depends on
                // configuredList size.
                configuredList = knownBeaconList
                refreshBeacons()
                invalidateStateId()
            }
        }

        override fun onError(error: ApiError): Boolean {
            context.get()?.apply {
                apiError = error
                invalidateStateId()
            }
            return true
        }
    }

    class SetSettingsTask(context: TagActivity, val enabled: Boolean) : ApiAsyncTask<Boolean, Void>(context) {

        private val context = WeakReference(context)

        /**
         * Sends a new VehicleSettings that carries only otherSettings.beaconEnabled; nothing is
         * sent if the activity is gone.
         */
        override fun call(vararg params: Boolean?): Void? {
            context.get()?.apply {
                val settings = VehicleOtherSettings().apply {
                    beaconEnabled = enabled
                }
                api.setVehicleSettings(
                    localStorage.vehicleUuid,
                    VehicleSettings().apply {
                        otherSettings = settings
                    }
                )
            }
            return null
        }

        override fun onSuccess(v: Void?) {
            context.get()?.apply {
                // The local flag changes only once the server confirms, and the state is then
                // re-evaluated without prompting for requirements.
                beaconsEnabledOnServer = enabled
                invalidateStateId(SOURCE_ENABLE)
                showSuccessfulAlert()
            }
        }

        override fun onError(error: ApiError): Boolean {
            context.get()?.apply {
                showFailedAlert(TagActivitySetSettingsTaskOnErrorClosure(this))
                // The switch's enabled state is set from the failed request's value.
                findViewById<SwitchCompat>(R.id.activity_beacons_switch).isEnabled = !enabled
            }
            return true
        }
    }

    private class AddBeaconTask(context: TagActivity, val beacon: KnownTag) : ApiAsyncTask<Void, Void>(context) {

        private val context = WeakReference(context)

        /**
         * Only major and minor are sent; the tag's name is not.
         */
        override fun call(vararg params: Void?): Void? {
            context.get()?.apply {
                api.addVehicleBeacon(
                    localStorage.vehicleUuid,
                    Beacon().apply {
                        major = beacon.major
                        minor = beacon.minor
                    }
                )
            }
            return null
        }

        override fun onSuccess(v: Void?) {
            context.get()?.apply {
                // The tag is marked configured and appended locally instead of refetched;
                // invalidateStateId runs because the update-required state depends on
                // configuredList size.
                beacon.isConfigured = true
                configuredList.add(beacon)
                refreshBeacons()
                showSuccessfulAlert()
                invalidateStateId()
            }
        }

        override fun onError(error: ApiError): Boolean {
            context.get()?.apply {
                showFailedAlert {
                    // Retry calls addBeaconOnServer directly, so the max-count check in addBeacon
                    // is not repeated.
                    addBeaconOnServer(beacon)
                }
            }
            return true
        }

    }

    private class RenameBeaconTask(context: TagActivity, val beacon: KnownTag, val name: String?) : ApiAsyncTask<Void, Void>(context) {

        private val context = WeakReference(context)

        override fun call(vararg params: Void?): Void? {
            context.get()?.apply {
                api.setVehicleBeacon(
                    localStorage.vehicleUuid,
                    beacon.major,
                    beacon.minor,
                    name
                )
            }
            return null
        }

        override fun onSuccess(v: Void?) {
            context.get()?.apply {
                // Tags are matched by major and minor, and only the first match is renamed;
                // refreshBeacons then copies the new name onto a visible instance.
                for (configured in configuredList) {
                    if (configured.major == beacon.major
                        && configured.minor == beacon.minor) {
                        configured.name = name
                        break
                    }
                }
                refreshBeacons()
                renameFragment?.get()?.dismiss()
            }
        }

        override fun onError(error: ApiError): Boolean {
            context.get()?.apply {
                showFailedAlert {
                    renameOnServer(beacon, name)
                }
            }
            return true
        }

    }

    private class RemoveBeaconTask(context: TagActivity, val beacon: KnownTag) : ApiAsyncTask<Void, Void>(context) {

        private val context = WeakReference(context)

        override fun call(vararg params: Void?): Void? {
            context.get()?.apply {
                api.removeVehicleBeacon(
                    localStorage.vehicleUuid,
                    beacon.major,
                    beacon.minor
                )
            }
            return null
        }

        override fun onSuccess(v: Void?) {
            context.get()?.apply {
                // The break is needed because removing from configuredList inside its own for loop
                // would make the iterator throw ConcurrentModificationException on its next step.
                for (configured in configuredList) {
                    if (configured.major == beacon.major
                        && configured.minor == beacon.minor) {
                        configured.isConfigured = false
                        configuredList.remove(configured)
                        break
                    }
                }
                // The in-range list may hold the scanner's own instance rather than the configured
                // one, so the flag is also cleared in both displayed lists before refreshBeacons
                // rebuilds them.
                setIsConfigured(inRangeList)
                setIsConfigured(outOfRangeList)
                refreshBeacons()
                renameFragment?.get()?.dismiss()
                // Re-evaluated because fewer configured tags can drop the update-required state,
                // for example when the count goes from one to zero.
                invalidateStateId()
            }
        }

        override fun onError(error: ApiError): Boolean {
            context.get()?.apply {
                showFailedAlert {
                    removeOnServer(beacon)
                }
            }
            return true
        }

        /**
         * Clears isConfigured on the first entry whose major and minor match the removed tag.
         */
        fun setIsConfigured(list: List<KnownTag>) {
            for (device in list) {
                if (device.major == beacon.major
                    && device.minor == beacon.minor) {
                    device.isConfigured = false
                    break
                }
            }
        }

    }

}
