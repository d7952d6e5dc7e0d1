package com.soldarel.protectus.activities

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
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
import com.soldarel.protectus.api.Api
import com.soldarel.protectus.api.domain.Notification
import com.soldarel.protectus.api.domain.NotificationAction
import com.soldarel.protectus.api.domain.SubscriptionTier
import com.soldarel.protectus.fragments.dashboard.LogFragment
import com.soldarel.protectus.fragments.notificationdetails.NotificationDetailsFragment
import com.soldarel.protectus.fragments.notificationdetails.TripDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper

/** The dashboard's tabs (statistics, trips log, settings, profile) with the seed owner logged in. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DashboardTabsTest {
    @get:Rule val backend = Backend()

    private lateinit var dashboard: DashboardActivity
    private val api: Api by lazy { SoldaRelModule.provideApi(backend.configuration, backend.localStorage, backend.utils) }

    @Before
    fun setUp() {
        allowButterKnifeClicks()
        backend.logInThroughTheApp()
    }

    private fun open(tab: Int) {
        ActivityScenario.launch<DashboardActivity>(Intent(ApplicationProvider.getApplicationContext(), DashboardActivity::class.java))
            .onActivity { dashboard = it }
        dashboard.findViewById<View>(tab).performClick()
        idle()
    }

    private fun idle() = ShadowLooper.idleMainLooper()

    private fun <V : View> view(id: Int): V = dashboard.findViewById(id)

    @Test
    fun statisticsShowTheVehiclesChartsFromTheBackend() {
        open(R.id.dashboard_tab_statistics)
        val score = view<PieChart>(R.id.dashboard_score_chart2)
        backend.idleUntil { score.data != null }
        val data = backend.call { api.getDashboardScreen(StandInBackend.VEHICLE_1_UUID) }
        assertEquals(data.currentMonth.score.toInt().toFloat(), score.data.dataSet.entries[0].value, 0f)
        assertEquals(data.previousMonth.score.toInt().toString(), view<TextView>(R.id.dashboard_last_month_avg_score).text.toString())
        assertEquals(24, view<LineChart>(R.id.dashboard_battery_chart).data.dataSets[0].entries.size)
        assertEquals(View.VISIBLE, view<View>(R.id.dashboard_scrollview).visibility)
    }

    @Test
    fun statisticsShowTheErrorFrozenAndBasicTierStates() {
        backend.localStorage.vehicleUuid = "7c2d9a40-0000-0000-0000-000000000000"
        open(R.id.dashboard_tab_statistics)
        backend.idleUntil { view<View>(R.id.error_view).isShown }
        backend.localStorage.vehicleUuid = StandInBackend.VEHICLE_1_UUID
        view<View>(R.id.retry_button).performClick()
        backend.idleUntil { view<View>(R.id.dashboard_scrollview).isShown }
        assertFalse(view<View>(R.id.error_view).isShown)

        backend.server.freezeSubscription(StandInBackend.VEHICLE_1_UUID)
        idle()
        view<View>(R.id.retry_button).performClick()
        backend.idleUntil { view<View>(R.id.frozen_view).isShown }
        idle()
        view<View>(R.id.subscription_frozen_extend).performClick()
        assertEquals("${backend.configuration.mySoldaRelLink}/map/vehicle/${StandInBackend.VEHICLE_1_UUID}/subscription",
            startedUrl().substringBefore("?"))

        backend.localStorage.vehicleSubscriptionTier = SubscriptionTier.BASIC
        open(R.id.dashboard_tab_statistics)
        idle()
        view<View>(R.id.upgrade_button).performClick()
        assertTrue(startedUrl().contains(StandInBackend.VEHICLE_1_UUID))
    }

    private fun startedUrl(): String =
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity.getStringExtra("URL")!!

    @Test
    fun tripsLogListsTheBackendsNotificationsAndARowOpensItsDetails() {
        open(R.id.dashboard_tab_log)
        val list = tab<LogFragment>().requireView().findViewById<RecyclerView>(R.id.list)
        backend.idleUntil { list.adapter!!.itemCount == 25 }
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
        assertEquals(NotificationAction.TRIP_ENDED, newest[1].notification)
        val trip = details(1)
        assertTrue(trip is TripDetailsFragment)
        assertEquals(newest[1].uuid, trip.requireArguments().getParcelable<Notification>("notification")!!.uuid)
        val notification = details(0)
        assertTrue(notification is NotificationDetailsFragment)
        assertEquals(newest[0].uuid, notification.requireArguments().getParcelable<Notification>("notification")!!.uuid)
    }

    private inline fun <reified F : Fragment> tab(): F = dashboard.supportFragmentManager.fragments.filterIsInstance<F>().single()
}
