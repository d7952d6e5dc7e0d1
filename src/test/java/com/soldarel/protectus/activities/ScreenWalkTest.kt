/*
 * A Robolectric test that signs in and then walks the dashboard's tabs by dispatching real touch
 * events. Before each press, the target view is checked for being shown, having a size and lying
 * inside the window. A press goes through the window, not straight to the view, so a view lying on
 * top of the target would receive the touch instead. Screens opened by an intent are caught with
 * next(), which takes the oldest recorded intent, so each call consumes one started activity.
 * Waits alternate between backend.idleUntil, which waits on a condition, and idle(), which lets
 * pending main-looper work run.
 */
package com.soldarel.protectus.activities

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.viewpager.widget.ViewPager
import backend.StandInBackend
import com.soldarel.protectus.Backend
import com.soldarel.protectus.R
import com.soldarel.protectus.SoldaRel
import com.soldarel.protectus.x.ui.home.HomeActivity
import com.soldarel.protectus.x.ui.smart.lock.screens.TagActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

/**
 * On a phone of 360 x 740 dp, the ways in from the launcher's first screen are walked by touch: each control
 * pressed, and each one that the screen fills, has a size and lies on the screen, and the touch reaches it.
 */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class ScreenWalkTest {
    private val backend = Backend()
    private val compose = createEmptyComposeRule()

    /**
     * backend is the outer rule, so it is in place before the compose rule starts and stays in
     * place until after it ends.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(backend).around(compose)

    private val app get() = backend.context as SoldaRel

    /**
     * Moves the main looper's clock forward 100 ms and runs every task due by then, such as layout
     * passes and short posted delays.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * The activity is taken from the onActivity callback, and the !! fails the test if the
     * callback never ran.
     */
    private fun <A : Activity> open(intent: Intent): A {
        var activity: A? = null
        ActivityScenario.launch<A>(intent).onActivity { activity = it }
        idle()
        return activity!!
    }

    /**
     * nextStartedActivity removes the intent it returns, so the wait ends at the first start not
     * yet consumed, and a later call looks for a newer one.
     */
    private fun next(): Intent {
        var intent: Intent? = null
        backend.idleUntil { intent = shadowOf(app).nextStartedActivity; intent != null }
        return intent!!
    }

    /** Checks that [view] is shown whole on the screen with a size, and returns the middle of it on the screen. */
    private fun onScreen(view: View): Pair<Float, Float> {
        // Views without an id are named by their class, because getResourceEntryName needs a real
        // id.
        val name = if (view.id == View.NO_ID) view.javaClass.simpleName else view.resources.getResourceEntryName(view.id)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val screen = view.rootView
        assertTrue("$name is not shown", view.isShown)
        assertTrue("$name is ${view.width} x ${view.height} px", view.width > 0 && view.height > 0)
        // Window coordinates are compared with the root view's size. For example, a view 100 px
        // wide at x = 300 fails in a 320 px wide root, because 300 + 100 > 320.
        assertTrue("$name at ${at.toList()} lies off the screen",
            at[0] >= 0 && at[1] >= 0 && at[0] + view.width <= screen.width && at[1] + view.height <= screen.height)
        // The middle, worked through: a 100 x 40 view at (10, 20) gives (60, 40).
        return at[0] + view.width / 2f to at[1] + view.height / 2f
    }

    /** Presses [view] as a finger does: a touch at its middle, handed to the window, which finds what lies there. */
    private fun touch(view: View) {
        allowButterKnifeClicks()
        val (x, y) = onScreen(view)
        // DOWN and UP share one down time and one event time, so together they make a single
        // immediate tap.
        val down = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(down, down, action, x, y, 0))
        }
        idle()
    }

    private fun Activity.touch(id: Int) = touch(findViewById<View>(id))

    /**
     * Waits for the adapter to hold more than one item, then idles so rows are laid out. first
     * throws if no laid-out child matches dataRow.
     */
    private fun firstRow(list: RecyclerView, dataRow: (View) -> Boolean = { true }): View {
        backend.idleUntil { (list.adapter?.itemCount ?: 0) > 1 }
        idle()
        return (0 until list.childCount).map { list.getChildAt(it) }.first(dataRow)
    }

    @Test
    fun theWaysInFromTheFirstScreenAreReachedByTouch() {
        backend.localStorage.seenHomeTutorial = true
        val first = ActivityScenario.launch<HomeActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        compose.onNodeWithText(app.getString(R.string.homeScreen_tapHere)).performClick()
        // The first scenario is closed before the sign-in screen is opened.
        first.close() // the login clears the task

        // Sign-in
        val login = open<DashboardActivity>(next())
        login.touch(R.id.login_screen_username)
        login.findViewById<EditText>(R.id.login_screen_username).setText(StandInBackend.EMAIL)
        login.touch(R.id.login_screen_password)
        login.findViewById<EditText>(R.id.login_screen_password).setText(StandInBackend.PASSWORD)
        login.touch(R.id.login_screen_login)
        open<HomeActivity>(next())
        // The speedometer is pressed only after a vehicle uuid has been stored.
        backend.idleUntil { backend.localStorage.vehicleUuid != null }
        compose.onNodeWithContentDescription("Speedometer").performClick()

        // The dashboard's tabs
        val dashboard = open<DashboardActivity>(next())
        val pages = dashboard.findViewById<ViewPager>(R.id.dashboard_fragment_container)
        // withIndex pairs each tab with its expected pager position, so the tab at position 2 must
        // select page 2.
        for ((page, tab) in listOf(R.id.dashboard_tab_statistics, R.id.dashboard_tab_log, R.id.dashboard_tab_smart_lock,
                R.id.dashboard_tab_settings, R.id.dashboard_tab_profile).withIndex()) {
            dashboard.touch(tab)
            assertEquals(page, pages.currentItem)
        }
        // The view is found before returning to statistics, so the wait can poll whether it is
        // shown.
        val score = dashboard.findViewById<View>(R.id.dashboard_score_chart2)
        dashboard.touch(R.id.dashboard_tab_statistics)
        backend.idleUntil { score.isShown }
        idle()
        for (filled in listOf(R.id.dashboard_score_chart, R.id.dashboard_score_chart2, R.id.dashboard_last_month_avg_score)) {
            onScreen(dashboard.findViewById(filled))
        }

        // A trip log entry opens its details
        dashboard.touch(R.id.dashboard_tab_log)
        touch(firstRow(dashboard.findViewById(R.id.list)))
        // This next() consumes the intent that the log row started, and only its target class is
        // compared.
        assertEquals(NotificationDetailsActivity::class.java.name, next().component!!.className)

        // The smart lock's tags
        dashboard.touch(R.id.dashboard_tab_smart_lock)
        dashboard.touch(R.id.fragment_smart_lock_button_beacon)
        assertEquals(TagActivity::class.java.name, next().component!!.className)

        // A setting opens its details
        dashboard.touch(R.id.dashboard_tab_settings)
        // The search is limited to the pager's fourth child, because the dashboard also holds the
        // log tab's list with the same id.
        val settings = pages.getChildAt(3).findViewById<RecyclerView>(R.id.list)
        // Only rows containing a setting icon can be chosen; rows without one are skipped.
        touch(firstRow(settings) { it.findViewById<View>(R.id.setting_icon) != null })
        assertEquals(SettingDetailsActivity::class.java.name, next().component!!.className)

        // The selected vehicle's settings open its dialog
        dashboard.touch(R.id.dashboard_tab_profile)
        val vehicles = dashboard.findViewById<RecyclerView>(R.id.profile_multi_container)
        touch(firstRow(vehicles).findViewById(R.id.profile_vehicle_edit_settings))
        // Passes only if the most recent dialog exists and is still showing.
        assertNotNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing })
    }
}
