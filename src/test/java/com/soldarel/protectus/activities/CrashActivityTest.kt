/*
 * Launches CrashActivity with the extras a crash alert carries (the vehicle's uuid, latitude and
 * longitude) in a new, cleared task, then drives its 60-second countdown by moving the main
 * looper's clock forward in whole seconds. One test cancels partway through and checks that the
 * server recorded exactly one cancellation, for that vehicle; the other runs the clock past zero
 * and checks that the screen turns into its contacts-notified state.
 */
package com.soldarel.protectus.activities

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.StandInBackend
import com.soldarel.protectus.Backend
import com.soldarel.protectus.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import java.time.Duration

/** The crash alert as a CRASH_DETECTED notification opens it; the map stays absent (no Play services). */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CrashActivityTest {
    @get:Rule val backend = Backend()

    private lateinit var scenario: ActivityScenario<CrashActivity>

    @After
    fun close() {
        // Tests that fail before launch() leave the scenario unset.
        if (::scenario.isInitialized) scenario.close()
    }

    /**
     * Unlike the home test's launch, this does not wait for anything after creation, because the
     * countdown's first value is already shown.
     */
    private fun launch(): CrashActivity {
        val intent = Intent(backend.context, CrashActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .putExtra("vehicle-uuid", StandInBackend.VEHICLE_1_UUID)
            .putExtra("latitude", 46.05)
            .putExtra("longitude", 14.5)
        var activity: CrashActivity? = null
        scenario = ActivityScenario.launch<CrashActivity>(intent).onActivity { activity = it }
        return activity!!
    }

    @Test
    fun theAlertCountsDownAndItsCancelReachesTheBackend() {
        backend.logInThroughTheApp()
        val activity = launch()
        val countdown = activity.findViewById<TextView>(R.id.crash_countdown)
        assertEquals("60", countdown.text.toString())
        // Advancing the clock by five seconds runs five ticks, taking the countdown from 60 to 55,
        // which is one tick per second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals("55", countdown.text.toString())

        activity.findViewById<View>(R.id.crash_cancel_button).performClick()

        backend.idleUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
        // Comparing whole lists checks that there was exactly one cancellation and that it named
        // vehicle 1.
        assertEquals(listOf(StandInBackend.VEHICLE_1_UUID), backend.server.crashCancellations().map { it.vehicleUuid() })
    }

    @Test
    fun whenTheCountdownRunsOutTheContactsAreNotifiedAndCancelGoes() {
        backend.logInThroughTheApp()
        val activity = launch()

        // 61 seconds is one more than the countdown's start, so the tick that reaches 0 has
        // certainly run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))

        assertEquals("0", activity.findViewById<TextView>(R.id.crash_countdown).text.toString())
        assertEquals(activity.getString(R.string.crash_contactsNotified),
            activity.findViewById<TextView>(R.id.crash_description).text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.crash_cancel_button).visibility)
    }
}
