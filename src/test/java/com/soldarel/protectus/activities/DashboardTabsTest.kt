/*
 * Robolectric tests that drive the dashboard's tabs and the screens they open, checking the views
 * against the backend held by the Backend rule. A test launches DashboardActivity with open(),
 * which keeps the newest instance in dashboard, clicks a tab and runs the main looper. It then
 * waits with backend.idleUntil until the view shows what is expected. Expected values are read
 * from the backend through api, or polled with eventually until the app's background writes
 * arrive. Details pages get their maps through readyMaps, whose lineColors list is shared by all
 * maps drawn in the test process.
 */
package com.soldarel.protectus.activities

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.util.Base64
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.StandInBackend
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.soldarel.protectus.Backend
import com.soldarel.protectus.R
import com.soldarel.protectus.SoldaRelModule
import com.soldarel.protectus.activities.adapters.TripPagerAdapter
import com.soldarel.protectus.api.Api
import com.soldarel.protectus.api.domain.NewAccount
import com.soldarel.protectus.api.domain.Notification
import com.soldarel.protectus.api.domain.NotificationAction
import com.soldarel.protectus.api.domain.ScheduledLockPeriod
import com.soldarel.protectus.api.domain.SubscriptionTier
import com.soldarel.protectus.api.domain.TripTag
import com.soldarel.protectus.api.domain.VehicleOtherSettings
import com.soldarel.protectus.api.domain.VehicleSettings
import com.soldarel.protectus.api.domain.Weekday
import com.soldarel.protectus.fragments.dashboard.DashboardFragment
import com.soldarel.protectus.fragments.dashboard.LogFragment
import com.soldarel.protectus.fragments.dashboard.ProfileFragment
import com.soldarel.protectus.fragments.dashboard.SettingsFragment
import com.soldarel.protectus.fragments.notificationdetails.NotificationDetailsFragment
import com.soldarel.protectus.fragments.notificationdetails.TripDetailsFragment
import com.soldarel.protectus.models.Manufacturers
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPausedAsyncTask

/** The dashboard's tabs (statistics, trips log, settings, profile) with the seed owner logged in. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DashboardTabsTest {
    /**
     * The rule is put on the property's getter, because JUnit accepts a rule only as a public
     * field or method. Its configuration, localStorage, utils, server and context are the state
     * that every test and helper reads and changes.
     */
    @get:Rule val backend = Backend()

    /**
     * Set by each open() call, so after a second open() it refers to the newest activity, and
     * earlier helpers act on that one.
     */
    private lateinit var dashboard: DashboardActivity
    /**
     * A getter, so a new Api is built on every read from the rule's configuration, local storage
     * and utils as they are at that moment. Calls made after a login or a change to localStorage
     * therefore see that change.
     */
    private val api: Api get() = SoldaRelModule.provideApi(backend.configuration, backend.localStorage, backend.utils)

    /**
     * Runs before each test, so every test starts logged in, with the vehicle that the login
     * leaves in backend.localStorage.
     */
    @Before
    fun setUp() {
        allowButterKnifeClicks()
        backend.logInThroughTheApp()
    }

    /**
     * Launches a fresh DashboardActivity each time it is called; earlier instances are not closed.
     * The onActivity block runs on the main thread before launch returns, so dashboard is set
     * before the click. The idle() afterwards lets the clicked tab's page attach and start
     * loading.
     */
    private fun open(tab: Int) {
        ActivityScenario.launch<DashboardActivity>(Intent(ApplicationProvider.getApplicationContext(), DashboardActivity::class.java))
            .onActivity { dashboard = it }
        dashboard.findViewById<View>(tab).performClick()
        idle()
    }

    /** Runs the main looper through the next frames, so that lists lay out what was scrolled to. */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * The type is chosen by the caller, as in view<PieChart>(...). It gives no check that the id
     * exists in the dashboard's layout.
     */
    private fun <V : View> view(id: Int): V = dashboard.findViewById(id)

    /**
     * Decoded once per test instance. These bytes are written to the files that the camera and
     * gallery results point at, so that the upload code has a real file to read.
     */
    private val png = Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==", Base64.DEFAULT)

    @Test
    fun statisticsShowTheVehiclesChartsFromTheBackend() {
        open(R.id.dashboard_tab_statistics)
        val score = view<PieChart>(R.id.dashboard_score_chart2)
        // The chart fills in only after the app's request returns, so this waits for that instead
        // of asserting at once.
        backend.idleUntil { score.data != null }
        // The same screen data is read directly from the backend, giving the expected values for
        // the views.
        val data = backend.call { api.getDashboardScreen(StandInBackend.VEHICLE_1_UUID) }
        // The pie entry holds the score cut to a whole number. For example, 87.6 becomes 87, then
        // 87f, compared with a delta of 0.
        assertEquals(data.currentMonth.score.toInt().toFloat(), score.data.dataSet.entries[0].value, 0f)
        assertEquals(data.previousMonth.score.toInt().toString(), view<TextView>(R.id.dashboard_last_month_avg_score).text.toString())
        assertEquals(backend.utils.createLocalDistanceString(data.currentMonth.distance),
            view<TextView>(R.id.dashboard_driving_stats_trip_distance).text.toString())
        // The battery line chart is expected to have exactly 24 points in its first data set.
        assertEquals(24, view<LineChart>(R.id.dashboard_battery_chart).data.dataSets[0].entries.size)
        // The newest reading by timestamp, not the last in list order, is the one the title shows.
        val newest = data.batteryVoltageEntries.maxBy { it.timestamp }.value
        // The reading is divided by 1000 and shown with one decimal. For example, 12345 gives
        // "(12.3 V)", and the title must end with that.
        assertTrue(view<TextView>(R.id.dashboard_plot_title).text.endsWith(String.format("(%.1f V)", newest / 1000.0)))
        assertEquals(View.VISIBLE, view<View>(R.id.dashboard_scrollview).visibility)
    }

    @Test
    fun tabsShowTheErrorFrozenAndBasicTierStates() {
        // For a vehicle the backend does not know each tab shows its error, whose retry loads the active vehicle's data
        val unknown = "7c2d9a40-0000-0000-0000-000000000000"
        // Set before open(), so the first load of the statistics tab already asks for the unknown
        // vehicle.
        backend.localStorage.vehicleUuid = unknown
        open(R.id.dashboard_tab_statistics)
        // vehicle settings without notification settings still take the settings tab out of its error
        backend.server.dropNotificationSettings(StandInBackend.VEHICLE_1_UUID)
        // Each triple gives a tab, the fragment class of its page, and the view that only shows
        // once data has loaded. The list view is shared in id by the log and the settings pages.
        for ((tab, page, data) in listOf(Triple(R.id.dashboard_tab_statistics, DashboardFragment::class.java, R.id.dashboard_scrollview),
                Triple(R.id.dashboard_tab_log, LogFragment::class.java, R.id.list), Triple(R.id.dashboard_tab_settings, SettingsFragment::class.java, R.id.list))) {
            // Set again on each pass, because the previous pass's retry switched local storage
            // back to the known vehicle.
            backend.localStorage.vehicleUuid = unknown
            view<View>(tab).performClick()
            val root = page(page)
            backend.idleUntil { root.findViewById<View>(R.id.error_view).isShown }
            assertTrue(root.findViewById<View>(R.id.error_view).isShown)
            // Switched before the retry press, so the retry's request goes to a vehicle the
            // backend knows.
            backend.localStorage.vehicleUuid = StandInBackend.VEHICLE_1_UUID
            root.findViewById<View>(R.id.retry_button).performClick()
            backend.idleUntil { root.findViewById<View>(data).isShown }
            assertTrue(root.findViewById<View>(data).isShown)
            assertFalse(root.findViewById<View>(R.id.error_view).isShown)
            // Lets the page settle before the next tab is clicked, so the next page's own requests
            // are not mixed with this one's.
            idle()
        }
        view<View>(R.id.dashboard_tab_statistics).performClick()
        val statistics = page(DashboardFragment::class.java)

        // Changed only on the server. The statistics page shows the frozen view only after the
        // retry below reloads its data.
        backend.server.setSubscriptionStatus(StandInBackend.VEHICLE_1_UUID, "FROZEN")
        idle()
        statistics.findViewById<View>(R.id.retry_button).performClick()
        backend.idleUntil { statistics.findViewById<View>(R.id.frozen_view).isShown }
        idle()
        statistics.findViewById<View>(R.id.subscription_frozen_extend).performClick()
        // The query string is cut off, so only the path up to the vehicle's subscription page is
        // compared.
        assertEquals("${backend.configuration.mySoldaRelLink}/map/vehicle/${StandInBackend.VEHICLE_1_UUID}/subscription",
            startedUrl().substringBefore("?"))
        // The trips log and the settings are frozen as well
        for ((tab, page) in listOf(R.id.dashboard_tab_log to LogFragment::class.java, R.id.dashboard_tab_settings to SettingsFragment::class.java)) {
            view<View>(tab).performClick()
            val frozen = page(page).findViewById<View>(R.id.frozen_view)
            backend.idleUntil { frozen.visibility == View.VISIBLE }
            assertEquals(View.VISIBLE, frozen.visibility)
        }

        // The basic tier's statistics tab offers the upgrade
        backend.localStorage.vehicleSubscriptionTier = SubscriptionTier.BASIC
        open(R.id.dashboard_tab_statistics)
        idle()
        view<View>(R.id.upgrade_button).performClick()
        // Only checks that the upgrade link carries the vehicle's UUID, not its full path.
        assertTrue(startedUrl().contains(StandInBackend.VEHICLE_1_UUID))
    }

    /**
     * Takes the next activity started from the application context, which also removes it from the
     * queue, so each call reads the next launch. The !! fails the test when that launch has no
     * "URL" extra.
     */
    private fun startedUrl(): String =
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity.getStringExtra("URL")!!

    @Test
    fun tripsLogListsTheBackendsNotificationsAndARowOpensItsDetails() {
        open(R.id.dashboard_tab_log)
        val list = tab<LogFragment>().requireView().findViewById<RecyclerView>(R.id.list)
        // The list first holds one page of 25. Scrolling to position 24 below makes it fetch the
        // second page, so it grows to 50.
        backend.idleUntil { list.adapter!!.itemCount == 25 }
        // The backend's first page of 25, newest first, gives the expected rows.
        val newest = backend.call { api.getVehicleNotifications(StandInBackend.VEHICLE_1_UUID, 0, 25) }.notifications
        idle()
        assertEquals(backend.utils.createLocalTimeString(newest[0].timestamp.time),
            list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.log_trip_date).text.toString())
        list.scrollToPosition(24)
        backend.idleUntil { list.adapter!!.itemCount == 50 }
        assertEquals(50, list.adapter!!.itemCount)

        // A trip's row opens the trip pages, any other row the notification pages, each on the row's notification
        fun details(position: Int): Fragment {
            list.scrollToPosition(position)
            idle()
            list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            lateinit var details: NotificationDetailsActivity
            ActivityScenario.launch<NotificationDetailsActivity>(shadowOf(dashboard).nextStartedActivity).onActivity { details = it }
            return details.supportFragmentManager.findFragmentById(R.id.map_activity_fragment)!!
        }
        // A precondition: the second row must be a trip's end, or the trip branch below would not
        // be reached.
        assertEquals(NotificationAction.TRIP_ENDED, newest[1].notification)
        val trip = details(1)
        assertTrue(trip is TripDetailsFragment)
        assertEquals(newest[1].uuid, trip.requireArguments().getParcelable<Notification>("notification")!!.uuid)
        val notification = details(0)
        assertTrue(notification is NotificationDetailsFragment)
        assertEquals(newest[0].uuid, notification.requireArguments().getParcelable<Notification>("notification")!!.uuid)
    }

    @Test
    fun aTripsAndANotificationsDetailsPageAndTheTripsTagIsSaved() {
        val vehicle = StandInBackend.VEHICLE_1_UUID
        // Two different calls give the expected data. This list of notifications (page 0, 25
        // items) is used for the notification pages. getTrips gives the trips, and tripEnded is
        // the trip-end notification for the newest trip.
        val notifications = backend.call { api.getVehicleNotifications(vehicle, false, false, null, null, 0, 25, null) }.notifications
        val trips = backend.call { api.getTrips(vehicle, 0, 25) }.trips
        val tripEnded = backend.call { api.getVehicleNotifications(vehicle, 0, 25) }.notifications
            .first { it.notification == NotificationAction.TRIP_ENDED && it.tripUuid == trips[0].uuid }

        /** Opens [notification]'s details as the trips log does, once the map is ready; the page shown is read by [shown]. */
        fun page(notification: Notification, shown: (View) -> String): Pair<View, () -> String> {
            lateinit var details: NotificationDetailsActivity
            ActivityScenario.launch<NotificationDetailsActivity>(
                Intent(ApplicationProvider.getApplicationContext(), NotificationDetailsActivity::class.java).putExtra("notification", notification)
            ).onActivity { details = it }
            idle()
            val root = details.supportFragmentManager.findFragmentById(R.id.map_activity_fragment)!!.requireView()
            readyMaps(root)
            val pager = root.findViewById<View>(R.id.notification_details_viewpager)
            // The pager's page is found by its CURRENT tag on every call, because paging moves
            // that tag to a different child view.
            return root to { shown(pager.findViewWithTag(TripPagerAdapter.Position.CURRENT)) }
        }
        // Presses a paging button and waits until the current page shows expected. The assertion
        // then reports a mismatch if that never happens.
        fun pageTo(root: View, button: Int, shown: () -> String, expected: String) {
            root.findViewById<View>(button).performClick()
            idle()
            backend.idleUntil { shown() == expected }
            assertEquals(expected, shown())
        }

        // A trip: its start, the older trip's, back to it
        fun started(trip: Int) = backend.utils.createLocalTimeString(trips[trip].startLocation.timestamp.time)
        val (tripRoot, tripShown) = page(tripEnded) {
            it.findViewById<View>(R.id.notification_details_trip_details_start).findViewById<TextView>(R.id.log_trip_date).text.toString()
        }
        backend.idleUntil { tripShown() == started(0) }
        assertEquals(started(0), tripShown())
        assertEquals(TripTag.BUSINESS, trips[0].tag)
        // lineColors is filled by every map drawn in the process. This expects the newest line so
        // far, the newest trip's, to be orange while its tag is BUSINESS.
        assertEquals(backend.utils.getColor(R.color.orange), lineColors.last())
        pageTo(tripRoot, R.id.notification_details_previous_trip, tripShown, started(1))
        pageTo(tripRoot, R.id.notification_details_next_trip, tripShown, started(0))

        // Swiping the trip down toggles its tag, which the backend keeps
        val pager = tripRoot.findViewById<View>(R.id.notification_details_viewpager)
        // Shares one down time so that all four events form one gesture.
        val down = SystemClock.uptimeMillis()
        // The four events go at x 100 and y 10, 40, 70, 100, 10 ms apart. This gives a 90-pixel
        // downward drag ending in ACTION_UP at 30 ms.
        for ((step, action) in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).withIndex()) {
            pager.dispatchTouchEvent(MotionEvent.obtain(down, down + 10L * step, action, 100f, 10f + 30f * step, 0))
        }
        // The tag is saved in the background, so the trip is read again until the backend has
        // PERSONAL.
        val tag = eventually({ api.getTrip(trips[0].uuid).tag }) { it == TripTag.PERSONAL }
        assertEquals(TripTag.PERSONAL, tag)

        // A notification: the older one, back to it
        fun at(index: Int) = backend.utils.createLocalTimeString(notifications[index].timestamp.time)
        val (root, shown) = page(notifications[0]) { it.findViewById<TextView>(R.id.log_trip_date).text.toString() }
        backend.idleUntil { shown() == at(0) }
        assertEquals(at(0), shown())
        pageTo(root, R.id.notification_details_previous_trip, shown, at(1))
        pageTo(root, R.id.notification_details_next_trip, shown, at(0))

        // Near the end of the first 25 the next 25 are loaded: past the 25th comes the first of them
        val older = backend.call { api.getVehicleNotifications(vehicle, false, false, null, null, 1, 25, null) }.notifications
        // Background tasks now run at once on the thread that submits them. The override stays in
        // place for the rest of this test.
        ShadowPausedAsyncTask.overrideExecutor { it.run() } // each page is in before a button is pressed
        val (nearEnd, nearEndShown) = page(notifications[20]) { it.findViewById<TextView>(R.id.log_trip_date).text.toString() }
        backend.idleUntil { nearEndShown() == at(20) }
        // Starting at index 20, each previous press moves one older: 21, 22, 23, 24. The next
        // press must show the first item of the second page.
        for (index in 21..24) pageTo(nearEnd, R.id.notification_details_previous_trip, nearEndShown, at(index))
        pageTo(nearEnd, R.id.notification_details_previous_trip, nearEndShown, backend.utils.createLocalTimeString(older[0].timestamp.time))
    }

    @Test
    fun settingSwitchesReachTheBackend() {
        open(R.id.dashboard_tab_settings)
        // Toggling vibration detection off; the backend is checked for false at the end.
        setting(R.string.settings_vibrationNotifs).apply { click(R.id.setting_details_switch) }
        setting(R.string.settings_SMS).apply {
            // the stand-in account has 10 SMS alerts left
            assertEquals(getString(R.string.settings_smsDesc1, 10),
                findViewById<TextView>(R.id.activity_setting_details_backup_notifications_left).text.toString())
            // Toggling SMS alerts on, which the end of the test reads back as disableNotifications
            // being false.
            click(R.id.setting_details_switch)
        }
        setting(R.string.settings_muteAll).apply {
            click(R.id.setting_details_switch)
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // The app saves one change after the other: once the last is in, all are
        val settings = eventually({ api.getVehicleSettings(StandInBackend.VEHICLE_1_UUID) }) { it.notificationSettings.silentNotifications }
        assertFalse(settings.notificationSettings.vibrationDetectedEnabled)
        assertFalse(settings.smsNotificationSettings.disableNotifications)
        assertTrue(settings.notificationSettings.silentNotifications)
    }

    @Test
    fun settingChoicesAndTheSpeedLimitReachTheBackend() {
        // Starts in metric units, so choosing imperial below is a real change that the backend can
        // show.
        backend.localStorage.metricUnits = true // as the home screen keeps the owner's units
        open(R.id.dashboard_tab_settings)
        setting(R.string.settings_units).apply { click(R.string.settings_unitsSelectImperial) }
        setting(R.string.settings_lockCircleRadius).apply { click(R.string.settings_lockCircleRadiusSmall) }
        setting(R.string.settings_speedLimit).apply {
            findViewById<EditText>(R.id.setting_details_input_value).apply {
                setText("80")
                // The value is taken when the keyboard's done action fires, not on each edit.
                onEditorAction(EditorInfo.IME_ACTION_DONE)
            }
        }
        // The expected speed goes through backend.utils.speedToKmH, the same conversion the test
        // uses for the assertion below.
        val other = eventually({ api.getVehicleSettings(StandInBackend.VEHICLE_1_UUID).otherSettings }) { it.speedLimit == backend.utils.speedToKmH(80) }
        // The units choice is checked on the home screen data rather than on the vehicle settings.
        assertFalse(backend.call { api.getHomeScreen(StandInBackend.VEHICLE_1_UUID) }.metricUnits)
        assertEquals(backend.configuration.smallLockCircleRadius, other.lockCircleRadius)
        assertEquals(backend.utils.speedToKmH(80), other.speedLimit)
    }

    @Test
    fun theWeeklySchedulerSavesAWeek() {
        open(R.id.dashboard_tab_smart_lock)
        view<View>(R.id.fragment_smart_lock_scheduler).performClick()
        // The scheduler click started SettingDetailsActivity, and this launches that intent. The
        // scenario is kept so that its state can be moved later.
        val scenario = ActivityScenario.launch<SettingDetailsActivity>(shadowOf(dashboard).nextStartedActivity)
        lateinit var details: SettingDetailsActivity
        scenario.onActivity { details = it }
        // Turns the scheduler on; the test reads schedulerEnabled back from the backend at the
        // end.
        details.click(R.id.setting_details_switch)
        val grid = details.findViewById<RecyclerView>(R.id.setting_details_scheduler)
        for (hour in 8..10) {
            // Each weekday is one row of 25 cells, and the hour picks the cell within it. With the
            // weekday's ordinal k, hour 8 is cell 25k + 8.
            val position = 25 * Weekday.MONDAY.ordinal + hour
            // RecyclerView binds only the rows in view, so the cell is scrolled to and laid out
            // before its holder is looked up.
            grid.scrollToPosition(position)
            idle()
            val lock = grid.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.scheduler_lock_icon)
            lock.performClick()
            // A frame drawn in software runs the cell's lock animation, at whose end the hour toggles
            lock.draw(Canvas(Bitmap.createBitmap(lock.width, lock.height, Bitmap.Config.ARGB_8888)))
            // One second of main-looper time lets the animation that the draw started run to its
            // end.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        scenario.moveToState(Lifecycle.State.CREATED) // leaving the screen saves the week
        val periods = eventually({ api.getVehicleScheduledLockPeriods(StandInBackend.VEHICLE_1_UUID) }) { it.isNotEmpty() }
        // The three cells toggled are expected to be saved together as a single period, with start
        // 420 and end 600.
        assertEquals(listOf("MONDAY 420-600"), periods.map { "${it.day} ${it.start}-${it.end}" })
        assertTrue(backend.call { api.getVehicleSettings(StandInBackend.VEHICLE_1_UUID) }.otherSettings.schedulerEnabled)
    }

    @Test
    fun leavingTheSchedulerBeforeItsWeekLoadsKeepsTheSavedWeek() {
        // The backend already holds this Monday period before the scheduler screen opens.
        val monday = ScheduledLockPeriod().apply { day = Weekday.MONDAY; start = 420; end = 600 }
        backend.call { api.setVehicleScheduledLockPeriods(StandInBackend.VEHICLE_1_UUID, listOf(monday)) }
        open(R.id.dashboard_tab_smart_lock)
        view<View>(R.id.fragment_smart_lock_scheduler).performClick()
        // The app's requests wait until the screen is left
        val requests = mutableListOf<Runnable>()
        // Each request the app starts is held in requests instead of running, so the screen is
        // left before its week has loaded.
        ShadowPausedAsyncTask.overrideExecutor { requests += it }
        ActivityScenario.launch<SettingDetailsActivity>(shadowOf(dashboard).nextStartedActivity).moveToState(Lifecycle.State.CREATED)
        // A copy is iterated, because running a request can add more to requests while the loop is
        // running.
        requests.toList().forEach { it.run() }
        idle()
        // Read straight from the backend after every held request has run. The period must match
        // the one set at the start, unchanged.
        val periods = backend.call { api.getVehicleScheduledLockPeriods(StandInBackend.VEHICLE_1_UUID) }
        assertEquals(listOf("MONDAY 420-600"), periods.map { "${it.day} ${it.start}-${it.end}" })
    }

    @Test
    fun profileSwitchesAndRenamesVehiclesAndTheOtherTabsFollow() {
        backend.call {
            // The second vehicle gets a speed limit of 90, so that the settings tab can show that
            // switching vehicles loads its settings.
            api.setVehicleSettings(StandInBackend.VEHICLE_2_UUID, VehicleSettings().apply { otherSettings = VehicleOtherSettings().apply { speedLimit = 90 } })
        }
        backend.localStorage.metricUnits = true
        open(R.id.dashboard_tab_profile)
        val vehicles = tab<ProfileFragment>().requireView().findViewById<RecyclerView>(R.id.profile_multi_container)
        // Three rows are expected in the profile's vehicle list once it has loaded.
        backend.idleUntil { vehicles.adapter!!.itemCount == 3 }
        idle()
        // Puts the row at the top of the list before finding its holder, because only rows laid
        // out have one.
        fun row(position: Int): View {
            (vehicles.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
            idle()
            return vehicles.findViewHolderForAdapterPosition(position)!!.itemView
        }
        assertEquals(StandInBackend.VEHICLE_2_NAME, row(1).findViewById<TextView>(R.id.profile_vehicle_name).text.toString())

        // Switching: the settings tab shows the second vehicle's settings
        row(1).performClick()
        idle()
        // Clicking a vehicle's row selects it, and the selection is kept in local storage.
        assertEquals(StandInBackend.VEHICLE_2_UUID, backend.localStorage.vehicleUuid)
        view<View>(R.id.dashboard_tab_settings).performClick()
        // The row's description is the speed set at the start, formatted by the same helper as the
        // app.
        assertEquals(backend.utils.createLocalSpeedString(90),
            settingRow(dashboard.getString(R.string.settings_speedLimit)).findViewById<TextView>(R.id.setting_desc).text.toString())
        // ... and the trips log the second vehicle's basic tracker: its log is still to come
        view<View>(R.id.dashboard_tab_log).performClick()
        idle()
        // The second vehicle's log page shows the basic device view instead of a list.
        assertEquals(View.VISIBLE, page(LogFragment::class.java).findViewById<View>(R.id.basic_device_coming_soon_view).visibility)

        // Renaming with a manufacturer: the backend and the title have the new name
        view<View>(R.id.dashboard_tab_profile).performClick()
        idle()
        row(1).findViewById<View>(R.id.profile_vehicle_edit_settings).performClick()
        idle()
        // The vehicle's options dialog leads to the rename dialog. This waits for it because it is
        // opened as a separate AlertDialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.profile_dialog_rename).performClick()
        backend.idleUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        val rename = ShadowDialog.getLatestDialog() as AlertDialog
        // The dialog starts with the vehicle's manufacturer selected, so the new name below is
        // built from that manufacturer and the typed model.
        assertEquals(Manufacturers.VOLKSWAGEN, rename.findViewById<Spinner>(R.id.profile_rename_dialog_manufacturer)!!.selectedItem)
        rename.findViewById<EditText>(R.id.profile_rename_dialog_model)!!.setText("Multivan")
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The title changes once the rename is saved and answered, so this waits for it.
        backend.idleUntil { dashboard.title == "Volkswagen Multivan" }
        assertEquals("Volkswagen Multivan", dashboard.title)
        assertEquals("Volkswagen Multivan", backend.call { api.userVehicles }.single { it.uuid == StandInBackend.VEHICLE_2_UUID }.name)

        // Renaming another vehicle: the list has its new name, the selected vehicle keeps its name and the title
        row(0).findViewById<View>(R.id.profile_vehicle_edit_settings).performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.profile_dialog_rename).performClick()
        // Compared by identity, so that the first rename dialog, still the latest for a moment, is
        // not taken for the new one.
        backend.idleUntil { ShadowDialog.getLatestDialog().let { it is AlertDialog && it !== rename } }
        (ShadowDialog.getLatestDialog() as AlertDialog).run {
            findViewById<EditText>(R.id.profile_rename_dialog_model)!!.setText("Superb")
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        val firstName = { row(0).findViewById<TextView>(R.id.profile_vehicle_name).text.toString() }
        // Waits until the first row's name has changed, and then checks only its end, because the
        // manufacturer comes first in the name.
        backend.idleUntil { firstName() != StandInBackend.VEHICLE_1_NAME }
        assertTrue(firstName().endsWith("Superb"))
        // Renaming another vehicle leaves the selected vehicle's stored name and the title as they
        // were.
        assertEquals("Volkswagen Multivan", backend.localStorage.vehicleName)
        assertEquals("Volkswagen Multivan", dashboard.title)
    }

    @Test
    fun aPhotoTakenForAnotherVehicleIsUploadedToThatVehicle() {
        open(R.id.dashboard_tab_profile)
        val vehicles = tab<ProfileFragment>().requireView().findViewById<RecyclerView>(R.id.profile_multi_container)
        backend.idleUntil { vehicles.adapter!!.itemCount == 3 }
        (vehicles.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(1, 0)
        idle()
        // The second vehicle's options are opened while the first vehicle stays selected. This is
        // how the photo can end up on a vehicle that is not the selected one.
        vehicles.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.profile_vehicle_edit_settings).performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.profile_dialog_take_photo).performClick()
        idle()
        dialog.findViewById<View>(R.id.profile_dialog_gallery).performClick()
        // The gallery is started for a result from the dashboard, so the result below is delivered
        // to the dashboard.
        val gallery = shadowOf(dashboard).nextStartedActivityForResult.intent
        val picked = File(backend.context.cacheDir, "picked.png").apply { writeBytes(png) }
        // The result is a file URI pointing at a file the test wrote in the cache directory.
        shadowOf(dashboard).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        fun imageUrl(vehicle: String) = backend.call { api.userVehicles }.single { it.uuid == vehicle }.imageUrl
        backend.idleUntil { imageUrl(StandInBackend.VEHICLE_2_UUID) != null }
        // The vehicle's image URL carries a version after "?v=". The first upload is expected to
        // give "1".
        assertEquals("1", imageUrl(StandInBackend.VEHICLE_2_UUID)?.substringAfter("?v="))
        assertEquals(StandInBackend.VEHICLE_1_UUID, backend.localStorage.vehicleUuid)
        // The selected vehicle's image stays unset, so the upload went only to the vehicle whose
        // options were opened.
        assertNull(imageUrl(StandInBackend.VEHICLE_1_UUID))
    }

    @Test
    fun aSingleVehiclesPhotoFromCameraAndGalleryIsUploadedAndItsSubscriptionExtended() {
        val account = NewAccount(false).apply {
            email = "solo@example.com"; passwordHash = backend.utils.sha256("solo-secret"); name = "Sam Solo"
            deviceSerialNumber = StandInBackend.FREE_DEVICE_SERIAL; activationCode = StandInBackend.FREE_DEVICE_ACTIVATION_CODE
        }
        // A new account is activated with the free device, so that it owns exactly one vehicle and
        // the profile shows the single-vehicle layout.
        backend.call { api.activate(account, null) }
        backend.logInThroughTheApp(account.email, account.passwordHash)
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Grants the permissions and the camera feature through the shadows, so the app's checks
        // on them pass without any prompt.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.CAMERA)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        open(R.id.dashboard_tab_profile)
        val single = view<View>(R.id.profile_single_container)
        backend.idleUntil { single.isShown }
        // The vehicle the login selected; it is used for the subscription URL at the end.
        val uuid = backend.localStorage.vehicleUuid!!
        assertEquals(backend.call { api.userVehicles }.single().name, single.findViewById<TextView>(R.id.profile_vehicle_name).text.toString())

        // Opens the manage dialog and clicks one of its items. It returns the dialog so that a
        // sub-option shown inside it can be clicked next.
        fun manage(item: Int): Dialog {
            view<View>(R.id.profile_manage_vehicle_button).performClick()
            idle()
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<View>(item).performClick()
            idle()
            return dialog
        }
        // Null while the vehicle has no image. Otherwise it is the text after "?v=" in the image
        // URL.
        fun imageVersion() = backend.call { api.userVehicles }.single().imageUrl?.substringAfter("?v=")

        // The camera writes its picture to a cache file the app shares through its FileProvider, which the app reads and uploads
        manage(R.id.profile_dialog_take_photo).findViewById<View>(R.id.profile_dialog_camera).performClick()
        val camera = shadowOf(dashboard).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        // The app tells the camera where to write through EXTRA_OUTPUT. The test writes the image
        // to that place itself, since no camera runs.
        val photo = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("com.soldarel.protectus.provider", photo.authority)
        // The file is named after the URI's last segment in the app's cache directory, which is
        // where the FileProvider URI is expected to lead.
        File(app.cacheDir, photo.lastPathSegment!!).writeBytes(png)
        // The result carries no data, because the app reads the picture from the file it passed in
        // EXTRA_OUTPUT.
        shadowOf(dashboard).receiveResult(camera, Activity.RESULT_OK, null)
        backend.idleUntil { imageVersion() == "1" }
        assertEquals("1", imageVersion())
        idle()

        // So does the picture the gallery hands back
        manage(R.id.profile_dialog_take_photo).findViewById<View>(R.id.profile_dialog_gallery).performClick()
        val gallery = shadowOf(dashboard).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.action)
        val picked = File(app.cacheDir, "picked.png").apply { writeBytes(png) }
        shadowOf(dashboard).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        // Each upload raises the version by one, so the gallery picture after the camera one gives
        // "2".
        backend.idleUntil { imageVersion() == "2" }
        assertEquals("2", imageVersion())
        idle()

        // This item opens no sub-option; it starts the subscription page at once.
        manage(R.id.profile_dialog_extend_subscription)
        assertEquals("${backend.configuration.mySoldaRelLink}/map/vehicle/$uuid/subscription", startedUrl().substringBefore("?"))
    }

    /**
     * single() fails the test if the dashboard holds no fragment of type F, or more than one.
     */
    private inline fun <reified F : Fragment> tab(): F = dashboard.supportFragmentManager.fragments.filterIsInstance<F>().single()

    /** The view of the dashboard's page of class [page]. */
    private fun page(page: Class<out Fragment>): View = dashboard.supportFragmentManager.fragments.single { page.isInstance(it) }.requireView()

    /** Opens the settings row named [name] from the settings tab. */
    private fun setting(name: Int): SettingDetailsActivity {
        // The row's click starts SettingDetailsActivity. The next line launches that intent, since
        // Robolectric only records it.
        settingRow(dashboard.getString(name)).performClick()
        lateinit var details: SettingDetailsActivity
        ActivityScenario.launch<SettingDetailsActivity>(shadowOf(dashboard).nextStartedActivity).onActivity { details = it }
        idle()
        return details
    }

    /** The settings tab's row named [name]. */
    private fun settingRow(name: String): View {
        // Waits for the settings list to load before scanning it.
        val list = tab<SettingsFragment>().requireView().findViewById<RecyclerView>(R.id.list)
        backend.idleUntil { list.adapter!!.itemCount > 0 }
        // Scrolls to each row in turn, because only rows laid out have a holder to read. The first
        // row whose name matches is returned.
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            idle()
            val row = list.findViewHolderForAdapterPosition(position)!!.itemView
            if (row.findViewById<TextView>(R.id.setting_name).text.toString() == name) return row
        }
        // Reached when no row has the name, for example when the settings have not loaded the
        // expected rows.
        throw AssertionError("No setting $name")
    }

    /**
     * An extension on Activity, so details screens can click their own views. The idle()
     * afterwards lets the click's work run.
     */
    private fun Activity.click(id: Int) {
        findViewById<View>(id).performClick()
        idle()
    }

    /** Reads the backend until [done] holds (the app sends its changes in the background) and returns the last read. */
    private fun <T> eventually(read: suspend () -> T, done: (T) -> Boolean): T {
        // One read comes first, so a value is returned even when it already meets done.
        var value = backend.call(read)
        // The || skips a new read once the last value meets done. Otherwise each check reads again
        // and keeps that read in value. The value returned is the one that met done, or the last
        // read if waiting stopped first.
        backend.idleUntil { done(value) || done(backend.call(read).also { value = it }) }
        return value
    }
}
