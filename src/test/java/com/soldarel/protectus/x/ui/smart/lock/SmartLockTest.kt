/*
 * Robolectric tests that run the dashboard's smart-lock tab and the tag screen against the Backend
 * rule, checking view texts and visibility and, through backend.call, what the server stored. Each
 * UI test logs in, or deliberately does not, before it opens a screen with openSmartLockTab or
 * openTags. Those helpers keep the activity and fragment in lateinit fields that view, text,
 * listed, row and manage read, so those readers fail if no screen is open yet. Network replies
 * arrive asynchronously, so a test passes backend.idleUntil a view condition before asserting. The
 * last test drives TagScanner alone, with no screen.
 */
package com.soldarel.protectus.x.ui.smart.lock

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.StandInBackend
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.soldarel.protectus.Backend
import com.soldarel.protectus.R
import com.soldarel.protectus.SoldaRel
import com.soldarel.protectus.SoldaRelModule
import com.soldarel.protectus.activities.DashboardActivity
import com.soldarel.protectus.activities.SettingDetailsActivity
import com.soldarel.protectus.api.domain.VehicleOtherSettings
import com.soldarel.protectus.api.domain.VehicleSettings
import com.soldarel.protectus.models.settings.Setting
import com.soldarel.protectus.x.tag.TagScanner
import com.soldarel.protectus.x.ui.smart.lock.fragments.SmartLockFragment
import com.soldarel.protectus.x.ui.smart.lock.fragments.TagManageFragment
import com.soldarel.protectus.x.ui.smart.lock.screens.TagActivity
import java.time.Duration
import java.util.Date
import org.altbeacon.beacon.Beacon
import org.altbeacon.beacon.Region
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

/** The dashboard's smart-lock tab and the tag management it opens. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SmartLockTest {
    @get:Rule val backend = Backend()

    private lateinit var dashboard: DashboardActivity
    private lateinit var tab: SmartLockFragment

    /** Starts the dashboard and selects its smart-lock tab, as the user does. */
    private fun openSmartLockTab() {
        ActivityScenario.launch(DashboardActivity::class.java).onActivity {
            dashboard = it
            it.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.dashboard_tab_smart_lock
            // single() fails the test unless selecting the tab left exactly one SmartLockFragment
            // attached; the fragment stored in tab is what view() reads later.
            tab = it.supportFragmentManager.fragments.filterIsInstance<SmartLockFragment>().single()
        }
    }

    /** Logs in and, as the login screen does, gives the app's REST client the new token. */
    private fun logIn() {
        backend.logIn()
        // The !! fails the test if the app holds no static login helper yet; the token comes from
        // the same local storage that backend.logIn filled.
        SoldaRel.staticLoginHelper!!.api.withClientToken(backend.localStorage.authenticationToken)
    }

    /**
     * requireView throws if the fragment has no view yet; text turns the CharSequence into a
     * String so assertEquals can compare it with getString results.
     */
    private fun view(id: Int): View = tab.requireView().findViewById(id)
    private fun text(id: Int) = (view(id) as TextView).text.toString()
    private fun string(id: Int) = backend.context.getString(id)

    @Test
    fun theTabShowsTheVehicleSettingsFromTheBackendAndOpensThem() {
        logIn()
        // The settings are written through the app's own API before the tab opens, so the tab's
        // first load already sees beacons off and the smart timer lock on. The wait on the
        // timer-lock text shows that this load has reached the view.
        SoldaRelModule.provideApi(backend.configuration, backend.localStorage, backend.utils).setVehicleSettings(
            StandInBackend.VEHICLE_1_UUID,
            VehicleSettings().apply { otherSettings = VehicleOtherSettings().apply { beaconEnabled = false; smartSoldarel = true } }
        )
        openSmartLockTab()
        backend.idleUntil { text(R.id.fragment_smart_lock_timer_lock_enabled) == string(R.string.common_enabled) }

        assertEquals(string(R.string.common_disabled), text(R.id.fragment_smart_lock_beacon_enabled))
        assertEquals(string(R.string.common_enabled), text(R.id.fragment_smart_lock_timer_lock_enabled))
        assertEquals(string(R.string.common_disabled), text(R.id.fragment_smart_lock_scheduler_enabled))
        // With a user logged in, the beacon button shows the manage label; the logged-out demo
        // below shows read-more on the same button.
        assertEquals(string(R.string.smartLock_manage), text(R.id.fragment_smart_lock_button_beacon))

        view(R.id.fragment_smart_lock_button_beacon).performClick()
        // nextStartedActivity removes the oldest started intent from Robolectric's queue, so the
        // two clicks are read back in the order they were made.
        assertEquals(TagActivity::class.java.name, shadowOf(dashboard).nextStartedActivity.component!!.className)
        view(R.id.fragment_smart_lock_timer_lock).performClick()
        val details = shadowOf(dashboard).nextStartedActivity
        assertEquals(SettingDetailsActivity::class.java.name, details.component!!.className)
        val setting = details.getParcelableExtra<Setting>("setting")!!
        // The pair checks both fields at once: the details screen must get the SMART_SOLDAREL
        // setting in its enabled state, which matches smartSoldarel = true set above.
        assertEquals(Setting.Type.SMART_SOLDAREL to true, setting.id to setting.enabled)
    }

    @Test
    fun tagsInUseHideTheTimerLockAndScheduler() {
        logIn()
        openSmartLockTab()
        // No settings are written here, so the test relies on the seeded vehicle having tags on.
        // Once the unavailable note is visible, the settings reply has been applied and both the
        // timer lock and scheduler cards must be gone.
        backend.idleUntil { view(R.id.fragment_smart_lock_timer_scheduler_unavailable).visibility == View.VISIBLE }

        assertEquals(string(R.string.common_enabled), text(R.id.fragment_smart_lock_beacon_enabled))
        assertEquals(View.GONE, view(R.id.fragment_smart_lock_timer_lock).visibility)
        assertEquals(View.GONE, view(R.id.fragment_smart_lock_scheduler).visibility)
    }

    @Test
    fun loggedOutTheTabShowsTheDemo() {
        ActivityScenario.launch(DashboardActivity::class.java).onActivity {
            dashboard = it
            // The fragment is added by hand over the content view rather than through the tab.
            // commitNow attaches it synchronously, so its view exists when onActivity returns and
            // the demo values can be read without waiting on the backend.
            tab = SmartLockFragment()
            it.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        }

        assertEquals(string(R.string.common_readMore), text(R.id.fragment_smart_lock_button_beacon))
        assertEquals(string(R.string.common_disabled), text(R.id.fragment_smart_lock_beacon_enabled))
        assertEquals(string(R.string.common_enabled), text(R.id.fragment_smart_lock_timer_lock_enabled))
        assertEquals(string(R.string.common_enabled), text(R.id.fragment_smart_lock_scheduler_enabled))
        view(R.id.fragment_smart_lock_button_beacon).performClick()
        // In the demo the button opens the configured tag information page: the started intent's
        // data string equals configuration.tagInfoUrl.
        assertEquals(backend.configuration.tagInfoUrl, shadowOf(dashboard).nextStartedActivity.dataString)
    }

    @Test
    fun aFrozenSubscriptionAndABackendErrorShowTheirPanes() {
        logIn()
        // The backend knows no vehicle with this uuid, so the tab's load fails, the error pane
        // shows and the beacon card stays hidden.
        backend.localStorage.vehicleUuid = "no-such-vehicle"
        openSmartLockTab()
        backend.idleUntil { view(R.id.fragment_smart_lock_error).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, view(R.id.fragment_smart_lock_error).visibility)
        assertEquals(View.GONE, view(R.id.fragment_smart_lock_beacon).visibility)

        // Retrying reaches the vehicle again; then its subscription is frozen
        backend.localStorage.vehicleUuid = StandInBackend.VEHICLE_1_UUID
        backend.server.setSubscriptionStatus(StandInBackend.VEHICLE_1_UUID, "FROZEN")
        // The retry click makes the tab load again with the uuid now in local storage. The checks
        // that follow show the frozen pane has replaced both the error pane and
        // fragment_smart_lock_other.
        view(R.id.fragment_error_retry).performClick()
        backend.idleUntil { view(R.id.fragment_smart_lock_subscription_frozen).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, view(R.id.fragment_smart_lock_subscription_frozen).visibility)
        assertEquals(View.GONE, view(R.id.fragment_smart_lock_error).visibility)
        assertEquals(View.GONE, view(R.id.fragment_smart_lock_other).visibility)
    }

    // ---------------------------------------------------------------- tag management

    private lateinit var tags: TagActivity

    /** Bluetooth on, location allowed and on: what TagActivity needs before it scans. */
    private fun phoneReadyToScan(bluetooth: Boolean = true) {
        val app = backend.context as Application
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(bluetooth)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Each shadow call sets one precondition: the adapter state, the Bluetooth LE system
        // feature, both location permissions granted to the app, and the location service switched
        // on. With bluetooth = false every other precondition still holds, so Bluetooth is the
        // only thing missing.
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
    }

    private lateinit var tagsScenario: ActivityScenario<TagActivity>

    private fun openTags() {
        tagsScenario = ActivityScenario.launch(TagActivity::class.java).onActivity { tags = it }
        // Assertions wait until tags.fetchedSettings is true. tagsScenario is kept so that a test
        // can recreate the same activity later.
        backend.idleUntil { tags.fetchedSettings }
    }

    /** Lets a second go by, as the screen refreshes what the scanner sees once a second. */
    private fun aSecondLater() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))

    private fun listed(list: Int, name: Int): List<String> {
        aSecondLater()
        val view = tags.findViewById<ListView>(list)
        // Only the rows the ListView has laid out as children are read, not the adapter's full
        // count, which is enough for the short lists here. listed waits a second first so the rows
        // show the latest scan.
        return (0 until view.childCount).map { view.getChildAt(it).findViewById<TextView>(name).text.toString() }
    }

    private fun row(list: Int, name: Int, text: String): View {
        val view = tags.findViewById<ListView>(list)
        // single with a predicate throws when no row, or more than one row, carries the text, so a
        // missing or duplicated tag name fails the test here.
        return (0 until view.childCount).map { view.getChildAt(it) }.single { it.findViewById<TextView>(name).text == text }
    }

    private fun beaconsOnTheBackend() =
        backend.call { backend.coroutinesApi.getVehicleBeacons(StandInBackend.VEHICLE_1_UUID) }.map { Triple(it.major, it.minor, it.name) }

    private fun confirm(text: String? = null) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The rename field is looked up only when text is given, and !! fails if the dialog has no
        // such field. Pass text only for the rename dialog; the removal and Bluetooth dialogs are
        // confirmed with no text.
        text?.let { dialog.findViewById<EditText>(R.id.dialog_beacon_rename_text)!!.setText(it) }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    private fun manage(name: String): TagManageFragment {
        // Only the out-of-range list is searched, so this can open only tags the scanner does not
        // see at the moment. Idling the main looper runs the sheet's fragment transaction, and
        // last() takes the newest sheet if several are attached.
        row(R.id.beacon_list_out_of_range_list, R.id.adapter_beacon_configured_name, name)
            .findViewById<View>(R.id.adapter_beacon_configured_manage).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return tags.supportFragmentManager.fragments.filterIsInstance<TagManageFragment>().last()
    }

    @Test
    fun tagManagementListsAddsRenamesAndRemovesTags() {
        logIn()
        phoneReadyToScan()
        openTags()
        assertEquals(listOf(StandInBackend.BEACON_NAME), listed(R.id.beacon_list_out_of_range_list, R.id.adapter_beacon_configured_name))

        // A tag comes into range: the screen offers it, and adding it puts it on the vehicle
        val seen = Beacon.Builder().setId1(backend.configuration.tagUuid).setId2("200").setId3("7").build()
        // Calling the scanner's ranging callback directly feeds in a scan result without
        // Bluetooth. The tag carries the configured tag UUID, major 200 and minor 7, and it is
        // listed in range as "200-7".
        tags.tagScanner.didRangeBeaconsInRegion(listOf(seen), Region("test", null, null, null))
        assertEquals(listOf("200-7"), listed(R.id.beacon_list_in_range_list, R.id.adapter_beacon_detected_name))
        row(R.id.beacon_list_in_range_list, R.id.adapter_beacon_detected_name, "200-7")
            .findViewById<View>(R.id.adapter_beacon_detected_add).performClick()
        backend.idleUntil { beaconsOnTheBackend().size == 2 }
        // The seeded tag stays first and the new one is appended with no name, so the backend now
        // holds two.
        assertEquals(Triple(200, 7, null), beaconsOnTheBackend().last())

        manage(StandInBackend.BEACON_NAME).requireView().findViewById<View>(R.id.fragment_beacon_manage_rename).performClick()
        confirm("Spare key")
        backend.idleUntil { beaconsOnTheBackend().first().third == "Spare key" }
        // Renaming changes only the name: the seeded tag keeps BEACON_MAJOR and BEACON_MINOR.
        assertEquals(Triple(StandInBackend.BEACON_MAJOR, StandInBackend.BEACON_MINOR, "Spare key"), beaconsOnTheBackend().first())

        // The sheet comes back when the screen is recreated, as on turning the phone
        manage("Spare key")
        // recreate destroys and rebuilds the activity, so tags must be taken again from onActivity
        // and the settings load waited for again. single() then requires that exactly one
        // management sheet was restored.
        tagsScenario.recreate().onActivity { tags = it }
        backend.idleUntil { tags.fetchedSettings }
        val sheet = tags.supportFragmentManager.fragments.filterIsInstance<TagManageFragment>().single().requireView()
        assertEquals("Spare key", sheet.findViewById<TextView>(R.id.fragment_beacon_manage_name).text.toString())
        sheet.findViewById<View>(R.id.fragment_beacon_manage_remove).performClick()
        confirm()
        backend.idleUntil { beaconsOnTheBackend().size == 1 }
        // After the removal, only the tag added earlier in this test is left.
        assertEquals(listOf(Triple(200, 7, null)), beaconsOnTheBackend())
    }

    @Test
    fun theSwitchSetsTheVehicleTagSetting() {
        logIn()
        phoneReadyToScan()
        openTags()
        val switch = tags.findViewById<SwitchCompat>(R.id.activity_beacons_switch)
        // The switch starts checked because the seeded vehicle has tags on.
        assertTrue(switch.isChecked)

        switch.performClick()
        backend.idleUntil { tags.findViewById<View>(R.id.activity_beacons_description).visibility == View.VISIBLE }
        val settings = backend.call { backend.coroutinesApi.getVehicleSettings(StandInBackend.VEHICLE_1_UUID) }
        // The setting is read back from the backend, not from the screen: switching off must have
        // stored beaconEnabled = false, and the tag list is hidden afterwards.
        assertEquals(false, settings.otherSettings?.beaconEnabled)
        assertEquals(View.GONE, tags.findViewById<View>(R.id.activity_beacons_list).visibility)
    }

    @Test
    fun aTrackerWithoutTagsAndBluetoothOffShowTheirStates() {
        logIn()
        backend.localStorage.vehicleUuid = StandInBackend.VEHICLE_2_UUID
        phoneReadyToScan()
        openTags()
        // Vehicle 2 gets the not-supported pane with no list and a disabled switch, so tags cannot
        // be turned on for it from this screen.
        assertEquals(View.VISIBLE, tags.findViewById<View>(R.id.activity_beacons_not_supported).visibility)
        assertEquals(View.GONE, tags.findViewById<View>(R.id.activity_beacons_list).visibility)
        assertFalse(tags.findViewById<SwitchCompat>(R.id.activity_beacons_switch).isEnabled)

        // Bluetooth off: the list says what is missing and the screen asks to turn Bluetooth on
        backend.localStorage.vehicleUuid = StandInBackend.VEHICLE_1_UUID
        phoneReadyToScan(bluetooth = false)
        openTags()
        assertEquals(View.VISIBLE, tags.findViewById<View>(R.id.beacon_list_in_range_no_features).visibility)
        confirm()
        shadowOf(Looper.getMainLooper()).idle()
        // These checks show that accepting the latest dialog turned the adapter on, and that the
        // screen then hid its missing-features view.
        assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled)
        assertEquals(View.GONE, tags.findViewById<View>(R.id.beacon_list_in_range_no_features).visibility)
    }

    @Test
    fun theScannerKeepsATagThatMissesAScanUntilItHasBeenOutOfRangeLongEnough() {
        // The scanner runs without any screen; only its configuration is set, which supplies the
        // tag UUID and tagOutOfRangePeriod used below.
        val scanner = TagScanner().apply { configuration = backend.configuration }
        val region = Region("test", null, null, null)
        fun tag(minor: Int) = Beacon.Builder().setId1(backend.configuration.tagUuid).setId2("200").setId3("$minor").build()

        scanner.didRangeBeaconsInRegion(listOf(tag(7), tag(8)), region)
        // Worked case: the first scan records 200-7 and 200-8 now, then 200-8's lastSeen is moved
        // back by tagOutOfRangePeriod plus one second. At the second scan, which sees only 200-9,
        // 200-8 has been unseen longer than the period and is dropped. 200-7 missed only this one
        // scan, so it is kept, and 200-9 is added.
        scanner.visibleBeacons.getValue("200-8").lastSeen = Date(System.currentTimeMillis() - backend.configuration.tagOutOfRangePeriod - 1000)
        scanner.didRangeBeaconsInRegion(listOf(tag(9)), region)
        assertEquals(setOf("200-7", "200-9"), scanner.visibleBeacons.keys)
    }
}
