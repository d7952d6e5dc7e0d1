/*
 * Drives BaseHomeActivity in Robolectric through an ActivityScenario, with the Backend rule
 * supplying configuration, local storage and a server whose login, subscription status and vehicle
 * movement each test sets before or during the run. Every test goes through launch(), which waits
 * until some fragment fills the map_activity_fragment container, then asserts which home fragment
 * was chosen (tutorial, demo, normal or frozen) and acts on that fragment's views. Outcomes are
 * checked on the views and by asking the server again through homeScreen(). Touches go through
 * press(), taps through click(), and close() ends the scenario after each test.
 */
package com.soldarel.protectus.activities

import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.StandInBackend
import com.soldarel.protectus.Backend
import com.soldarel.protectus.R
import com.soldarel.protectus.SoldaRelModule
import com.soldarel.protectus.api.domain.HomeScreen
import com.soldarel.protectus.api.domain.NotificationAction
import com.soldarel.protectus.fragments.home.HomeDemoFragment
import com.soldarel.protectus.fragments.home.HomeFrozenFragment
import com.soldarel.protectus.fragments.home.HomeNormalFragment
import com.soldarel.protectus.fragments.home.HomeTutorialFragment
import com.soldarel.protectus.models.PushNotification
import com.soldarel.protectus.utils.home.MapHelper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

/** The fragment map home as notifications and the status-bar actions open it; the map stays absent (no Play services). */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BaseHomeActivityTest {
    @get:Rule val backend = Backend()

    /**
     * Set only by launch(); each launch replaces it, so close() ends only the latest scenario.
     */
    private lateinit var scenario: ActivityScenario<BaseHomeActivity>

    @After
    fun close() {
        // A test that fails before launch() leaves this unset, and reading it then would throw
        // UninitializedPropertyAccessException, hiding the test's own failure.
        if (::scenario.isInitialized) scenario.close()
    }

    /**
     * Callers pass their own intent when they need flags or extras, as the notification test does.
     */
    private fun launch(intent: Intent = Intent(backend.context, BaseHomeActivity::class.java)): BaseHomeActivity {
        var activity: BaseHomeActivity? = null
        // onActivity runs its block on the main thread before returning, so activity is already
        // set on the next line.
        scenario = ActivityScenario.launch<BaseHomeActivity>(intent).onActivity { activity = it }
        // Tests read shown() straight after launching, so this waits until the container holds a
        // fragment and leaves it to each test to assert which one.
        backend.idleUntil { shown(activity!!) != null }
        return activity!!
    }

    /**
     * Returns null until the activity has added a fragment to the container.
     */
    private fun shown(activity: BaseHomeActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.map_activity_fragment)

    /** Waits until the home screen's answer is in: the screen hides its progress bar. */
    private fun loaded(activity: BaseHomeActivity) {
        // The view is looked up once and that same view is polled, so this relies on the screen
        // hiding it rather than replacing it.
        val progress = activity.findViewById<View>(R.id.home_screen_progress_bar)
        backend.idleUntil { progress.visibility == View.GONE }
        assertEquals(View.GONE, progress.visibility)
    }

    /** A tap: ButterKnife takes one click per main-looper turn, so the turn ends after it. */
    private fun click(view: View) {
        view.performClick()
        // idle() runs every task already queued on the main looper, including the work the click
        // posted.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Each call builds a new client and requests vehicle 1's home screen again, so a poll inside
     * idleUntil sees the server's later state.
     */
    private fun homeScreen(): HomeScreen =
        SoldaRelModule.provideApi(backend.configuration, backend.localStorage, backend.utils)
            .getHomeScreen(StandInBackend.VEHICLE_1_UUID)

    /**
     * Unlike click(), this sends a raw touch-down and touch-up at (0, 0) rather than calling
     * performClick, and it does not idle the looper afterwards.
     */
    private fun press(view: View) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
    }

    /** The dashboard button opens the dashboard, titled with the selected vehicle's name. */
    private fun assertTheDashboardIsTitledWithTheVehicle(activity: BaseHomeActivity) {
        press(activity.findViewById(R.id.home_screen_dashboard_button_background))
        // The intent the button started is launched as its own scenario, and use closes that
        // scenario once the title has been checked.
        ActivityScenario.launch<DashboardActivity>(shadowOf(activity).nextStartedActivity).use { dashboard ->
            dashboard.onActivity { assertEquals(StandInBackend.VEHICLE_1_NAME, it.title.toString()) }
        }
    }

    @Test
    fun firstRunShowsTheTutorialAndFinishingItOpensDemoMode() {
        val activity = launch()
        // Nothing has set seenHomeTutorial yet, so the first launch chooses the tutorial.
        assertTrue(shown(activity) is HomeTutorialFragment)

        click(activity.findViewById<View>(R.id.home_tutorial_skip_button))
        // Skipping records the tutorial as seen at once, before its closing step is tapped.
        assertTrue(backend.localStorage.seenHomeTutorial)
        // The closing step's button becomes visible only after the skip has been handled, so the
        // click waits for it.
        backend.idleUntil { activity.findViewById<View>(R.id.home_tutorial_first_button).visibility == View.VISIBLE }
        click(activity.findViewById<View>(R.id.home_tutorial_first_button))

        backend.idleUntil { shown(activity) is HomeDemoFragment }
        assertTrue(shown(activity) is HomeDemoFragment)
    }

    @Test
    fun leavingTheTutorialWhileAStepIsUnderWayStopsTheStep() {
        val activity = launch()
        // The lock button starts the tutorial's steps, and each click on the second button
        // advances one step.
        press(activity.findViewById(R.id.home_screen_lock_button_background))
        // The third step moves the vehicle for nine seconds
        repeat(2) { click(activity.findViewById<View>(R.id.home_tutorial_second_button)) }
        // The activity is destroyed while the nine-second step is still running.
        scenario.moveToState(Lifecycle.State.DESTROYED)
        // Its later moves would reach the left screen's views
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
        // Because the tutorial was left unfinished, it still counts as unseen.
        assertFalse(backend.localStorage.seenHomeTutorial)
    }

    @Test
    fun loggedOutShowsDemoModeWhoseInfoSectionOpensTheLogin() {
        // With the tutorial already seen and no login, the home opens in demo mode.
        backend.localStorage.seenHomeTutorial = true
        val activity = launch()
        assertTrue(shown(activity) is HomeDemoFragment)

        click(activity.findViewById<View>(R.id.home_screen_info_section))

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(DashboardActivity::class.java.name, started.component!!.className)
        // Checks only that the extra is present, not what it holds.
        assertTrue(started.hasExtra("SHOW_LOGIN"))
    }

    @Test
    fun loggedInTheLockButtonLocksTheVehicleAndClearsItsFollowMode() {
        backend.localStorage.seenHomeTutorial = true
        // An ACTIVE subscription makes the home choose the normal fragment instead of the frozen
        // one.
        backend.server.setSubscriptionStatus(StandInBackend.VEHICLE_1_UUID, "ACTIVE")
        backend.logInThroughTheApp()
        val activity = launch()
        assertTrue(shown(activity) is HomeNormalFragment)
        loaded(activity)
        assertEquals(StandInBackend.VEHICLE_1_NAME, backend.localStorage.vehicleName)
        val at = homeScreen().location
        val address = activity.findViewById<TextView>(R.id.home_screen_address)
        // The app's locale decides the decimal separator, and %f gives six decimals, so a latitude
        // of 46.05 is shown as 46.050000 in a locale that uses a dot.
        val coordinates = String.format(backend.utils.locale, "%f, %f", at.latitude, at.longitude)
        backend.idleUntil { address.text.toString() == coordinates }
        assertEquals(coordinates, address.text.toString())

        press(activity.findViewById(R.id.home_screen_lock_button_background))
        backend.idleUntil { homeScreen().lock.locked }
        assertTrue(homeScreen().lock.locked)

        // The locked vehicle moves: it is followed; the next look at the screen finds it in follow mode
        val location = homeScreen().location
        // The vehicle moves 0.01 degrees of latitude while it is locked.
        backend.server.simulateMovement(StandInBackend.VEHICLE_1_UUID, location.latitude + 0.01, location.longitude)
        // Going back to STARTED pauses the activity, and returning to RESUMED runs onResume again,
        // which reloads the home screen.
        scenario.moveToState(Lifecycle.State.STARTED).moveToState(Lifecycle.State.RESUMED)
        loaded(activity)

        // In follow mode the lock button first asks for confirmation, and its positive button
        // clears follow mode while the lock stays on, as the two checks below confirm.
        press(activity.findViewById(R.id.home_screen_lock_button_background))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        backend.idleUntil { !homeScreen().lock.inFollowMode }
        assertFalse(homeScreen().lock.inFollowMode)
        assertTrue(homeScreen().lock.locked)
    }

    @Test
    fun loggedInTheMapTypeLearningModeAndCoordinatesWorkWithoutTheMap() {
        backend.localStorage.seenHomeTutorial = true
        backend.logInThroughTheApp()
        val activity = launch()
        loaded(activity)

        val satellite = activity.findViewById<TextView>(R.id.home_map_satellite)
        click(satellite)
        val white = activity.getColor(R.color.white)
        // Selecting a map type turns its label white, and its tag holds the MapType name.
        assertEquals(white, satellite.currentTextColor)
        assertEquals(MapHelper.MapType.SATELLITE, MapHelper.MapType.valueOf(satellite.tag.toString()))
        // The label not selected keeps a different colour.
        assertFalse(white == activity.findViewById<TextView>(R.id.home_map_normal).currentTextColor)

        click(activity.findViewById<View>(R.id.home_learning_mode))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(activity.getString(R.string.homeScreen_learningMode),
            dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        dialog.dismiss()

        // The copied text joins the coordinates with a bare comma, with no space and no locale
        // formatting, unlike the address line.
        click(activity.findViewById<View>(R.id.home_screen_copy_coordinates))
        val location = homeScreen().location
        val clip = activity.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals("${location.latitude},${location.longitude}", clip.getItemAt(0).text.toString())
        assertTheDashboardIsTitledWithTheVehicle(activity)
    }

    @Test
    fun aFrozenSubscriptionShowsTheFrozenScreen() {
        backend.localStorage.seenHomeTutorial = true
        backend.logInThroughTheApp()
        // The subscription is frozen after login, so the launch below finds the vehicle frozen.
        backend.server.setSubscriptionStatus(StandInBackend.VEHICLE_1_UUID, "FROZEN")
        backend.localStorage.vehicleName = StandInBackend.VEHICLE_1_NAME // stored by an earlier visit, before it froze
        val activity = launch()

        backend.idleUntil { shown(activity) is HomeFrozenFragment }
        assertTrue(shown(activity) is HomeFrozenFragment)
        val address = activity.findViewById<TextView>(R.id.home_screen_address)
        val frozen = activity.getString(R.string.homeScreen_frozen)
        backend.idleUntil { address.text.toString() == frozen }
        assertEquals(frozen, address.text.toString())
        // The dashboard's title still comes from the vehicle name stored before the launch.
        assertTheDashboardIsTitledWithTheVehicle(activity)
    }

    @Test
    fun aNotificationOpensTheHomeOnItsVehicle() {
        backend.localStorage.seenHomeTutorial = true
        backend.logInThroughTheApp()
        // The notification names vehicle 2, while login left vehicle 1 selected.
        val notification = PushNotification(NotificationAction.VEHICLE_MOVED, vehicleUuid = StandInBackend.VEHICLE_2_UUID)
        val intent = Intent(backend.context, BaseHomeActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .putExtra("notification", notification)
        val activity = launch(intent)

        // Opening from the notification selects the notification's vehicle in local storage.
        assertEquals(StandInBackend.VEHICLE_2_UUID, backend.localStorage.vehicleUuid)
        assertTrue(shown(activity) is HomeNormalFragment)
        loaded(activity)
        assertEquals(StandInBackend.VEHICLE_2_NAME, backend.localStorage.vehicleName)

        // Its subscription expired 20 days ago: once the map is there, the next look at the screen says so
        readyMaps(activity.window.decorView)
        scenario.moveToState(Lifecycle.State.STARTED).moveToState(Lifecycle.State.RESUMED)
        val frozen = activity.getString(R.string.homeScreen_frozen)
        val address = activity.findViewById<TextView>(R.id.home_screen_address)
        backend.idleUntil { address.text.toString() == frozen }
        assertEquals(frozen, address.text.toString())
        // An expiry 20 days in the past shows as a negative count of days left.
        assertEquals("$frozen (-20 ${activity.getString(R.string.homeScreen_daysLeft)})",
            activity.findViewById<TextView>(R.id.home_screen_vehicle_and_time).text.toString())
    }
}
