/*
 * Exercises the home-screen widget under Robolectric. show stores a WidgetState, adds a widget for
 * WidgetProvider, broadcasts its update intent and returns the drawn view, which the tests read
 * for status and name text or tap. Lock tests first install a WorkManager built from the app's own
 * configuration, and closeWorkManager removes it after each test.
 */
package com.soldarel.protectus.x.widget

import android.appwidget.AppWidgetManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.TestWorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import backend.StandInBackend
import com.soldarel.protectus.Backend
import com.soldarel.protectus.R
import com.soldarel.protectus.SoldaRel
import com.soldarel.protectus.activities.DashboardActivity
import com.soldarel.protectus.x.api.model.ApiVehicleSubscriptionStatus
import com.soldarel.protectus.x.models.WidgetState
import com.soldarel.protectus.x.ui.web.WebActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowApplication

/** The home-screen widget as the launcher shows it: drawn by WidgetProvider, its lock button run by WidgetWorker. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class WidgetTest {
    @get:Rule val backend = Backend()

    /**
     * A getter, so the application is fetched at each use rather than when the test class is
     * built.
     */
    private val app get() = ApplicationProvider.getApplicationContext<SoldaRel>()
    private val widgets get() = shadowOf(AppWidgetManager.getInstance(app))

    /**
     * WorkManagerImpl's delegate is static, so clearing it keeps one test's WorkManager from
     * leaking into the next.
     */
    @After fun closeWorkManager() = WorkManagerImpl.setDelegate(null)

    /** Places the widget on the home screen and has the app redraw it, as it does when its state changed. */
    private fun show(state: WidgetState?): View {
        backend.localStorage.widgetState = state
        // Each call adds another widget and returns only the view for the new id; widgets from
        // earlier calls stay registered.
        val id = widgets.createWidget(WidgetProvider::class.java, R.layout.widget)
        app.sendBroadcast(WidgetProvider.updateIntent(app))
        shadowOf(Looper.getMainLooper()).idle()
        return widgets.getViewFor(id)
    }

    private val View.status get() = findViewById<TextView>(R.id.widget_vehicle_status).text.toString()
    private val View.name get() = findViewById<TextView>(R.id.widget_vehicle_name)

    private fun state(lock: Boolean, followMode: Boolean = false, status: ApiVehicleSubscriptionStatus = ApiVehicleSubscriptionStatus.ACTIVE) =
        WidgetState(StandInBackend.VEHICLE_1_UUID, StandInBackend.VEHICLE_1_NAME, status, lock, followMode)

    @Test
    fun theWidgetShowsLogInFrozenLockedFollowModeOrUnlocked() {
        // Before logIn, the login prompt wins even over a stored locked, active state, and the
        // vehicle name is hidden.
        val loggedOut = show(state(lock = true))
        assertEquals(app.getString(R.string.widget_pleaseLogin), loggedOut.status)
        assertEquals(View.GONE, loggedOut.name.visibility)

        backend.logIn()
        // Every state here has lock=true, so these lines show that a FROZEN status and follow mode
        // each override the secured text.
        assertEquals(app.getString(R.string.notification_subscriptionExpired), show(state(lock = true, status = ApiVehicleSubscriptionStatus.FROZEN)).status)
        assertEquals(app.getString(R.string.homeScreen_localNotif), show(state(lock = true, followMode = true)).status)
        assertEquals(app.getString(R.string.widget_secured), show(state(lock = true)).status)
        val unlocked = show(state(lock = false))
        assertEquals(app.getString(R.string.widget_unsecured), unlocked.status)
        assertEquals(StandInBackend.VEHICLE_1_NAME, unlocked.name.text.toString())
        assertEquals(View.VISIBLE, unlocked.name.visibility)
    }

    /** WorkManager as the app configures it (its HiltWorkerFactory), in the app's own process as on a phone. */
    private fun startWorkManager() {
        ShadowApplication.setProcessName(app.packageName)
        app.applicationInfo.processName = app.packageName // else WorkManager's scheduler leaves the work alone
        val config = app.workManagerConfiguration
        // Once set as the delegate, this TestWorkManagerImpl is what WorkManager hands out, with
        // the worker factory taken from the app's configuration.
        WorkManagerImpl.setDelegate(TestWorkManagerImpl(app, config, WorkManagerTaskExecutor(config.taskExecutor)))
    }

    private fun tapLock(widget: View, done: () -> Boolean) {
        widget.findViewById<View>(R.id.widget_lock_button).performClick()
        // The tap finishes asynchronously, so the test goes on only once done holds for the
        // redrawn view.
        backend.idleUntil(done)
    }

    @Test
    fun tappingTheButtonLocksAndUnlocksTheVehicleAndTheWidgetShowsIt() {
        startWorkManager()
        backend.logIn()
        val widget = show(state(lock = false))
        // Asks the backend directly, so the assertions check the server's lock state and not only
        // what the widget drew.
        val locked = { backend.call { backend.coroutinesApi.getWidget(StandInBackend.VEHICLE_1_UUID) }.locked }

        // The view returned by show is read again, so the redraw has to update that same view in
        // place.
        tapLock(widget) { widget.status == app.getString(R.string.widget_secured) }
        assertEquals(app.getString(R.string.widget_secured), widget.status)
        assertTrue(locked())

        tapLock(widget) { widget.status == app.getString(R.string.widget_unsecured) }
        assertEquals(app.getString(R.string.widget_unsecured), widget.status)
        assertFalse(locked())
    }

    @Test
    fun whenTheActiveVehicleChangedTheTapStillLocksAndTheWidgetMovesToTheActiveVehicle() {
        startWorkManager()
        backend.logIn()
        // The active vehicle becomes vehicle 2, while the widget state shown below still names
        // vehicle 1.
        backend.localStorage.vehicleUuid = StandInBackend.VEHICLE_2_UUID
        val widget = show(state(lock = false))

        // The wait is on the name and not on the secured text, because vehicle 2 already shows as
        // secured and vehicle 1 turns secured as well.
        tapLock(widget) { widget.name.text.toString() == StandInBackend.VEHICLE_2_NAME }
        assertEquals(StandInBackend.VEHICLE_2_NAME, widget.name.text.toString())
        assertEquals(app.getString(R.string.widget_secured), widget.status) // vehicle 2 is locked
        assertEquals(StandInBackend.VEHICLE_2_UUID, backend.localStorage.widgetState!!.vehicleUuid)
        // The tap locked vehicle 1, the one the widget showed, even though the widget then moved
        // to vehicle 2.
        assertTrue(backend.call { backend.coroutinesApi.getWidget(StandInBackend.VEHICLE_1_UUID) }.locked)
    }

    @Test
    fun logInOpensTheLoginAndFrozenOpensTheBillingPage() {
        show(null).findViewById<View>(R.id.widget_container).performClick()
        val login = shadowOf(app).nextStartedActivity
        assertEquals(DashboardActivity::class.java.name, login.component!!.className)
        assertTrue(login.getBooleanExtra("SHOW_LOGIN", false))

        backend.logIn()
        // This test never calls startWorkManager, so both taps are checked only through the
        // activity they start.
        show(state(lock = true, status = ApiVehicleSubscriptionStatus.FROZEN)).findViewById<View>(R.id.widget_lock_button).performClick()
        val billing = shadowOf(app).nextStartedActivity
        assertEquals(WebActivity::class.java.name, billing.component!!.className)
        assertTrue(billing.getStringExtra("URL")!!.contains(StandInBackend.VEHICLE_1_UUID))
    }
}
