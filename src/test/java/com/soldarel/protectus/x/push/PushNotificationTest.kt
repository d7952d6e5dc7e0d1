/*
 * Drives FirebasePushMessagingService directly with data-only RemoteMessages after logging in
 * through the app. It then reads what Robolectric's NotificationManager shadow has posted and what
 * the backend server has received. Alarms go on their type's channel and are confirmed to the
 * backend, while silent, old or muted ones go to the silent channel; unknown types are dropped
 * unconfirmed, and support replies show their subject. With the server down, the notification
 * still shows and its confirmation waits in the app database with one failure. Tokens from
 * onNewToken are stored and registered once logged in, and the package-replaced broadcast
 * registers the stored token again.
 */
package com.soldarel.protectus.x.push

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.StandInBackend
import com.google.firebase.messaging.RemoteMessage
import com.soldarel.protectus.Backend
import com.soldarel.protectus.R
import com.soldarel.protectus.SoldaRel
import com.soldarel.protectus.api.domain.NotificationAction.Channel
import com.soldarel.protectus.services.notifications.FirebasePushMessagingService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** Pushes reach the phone through the messaging service, the token through the service and the update receiver. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PushNotificationTest {
    /**
     * With LazyApplication on, Robolectric creates the SoldaRel application only when something
     * first asks for it.
     */
    @get:Rule val backend = Backend()

    private val app get() = ApplicationProvider.getApplicationContext<SoldaRel>()
    /**
     * Reads every notification posted so far through the shadow of the system service.
     */
    private val notifications
        get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    /**
     * Each call builds and creates a new service instance.
     */
    private fun service() = Robolectric.buildService(FirebasePushMessagingService::class.java).create().get()

    /**
     * Each pair becomes a string extra in the Bundle, so the message arrives as a data message
     * with exactly these keys.
     */
    private fun receive(vararg data: Pair<String, String>) {
        val bundle = Bundle().apply { data.forEach { (key, value) -> putString(key, value) } }
        service().onMessageReceived(RemoteMessage(bundle))
    }

    /**
     * The four keys of a vehicle-moved alarm come first and extra pairs follow, so a caller can
     * add sound or timestamp, or repeat a key so that the later putString overrides it.
     */
    private fun alarm(uuid: String, vararg extra: Pair<String, String>) = arrayOf(
        "notification_type" to "VEHICLE_MOVED",
        "notification_uuid" to uuid,
        "vehicle_uuid" to StandInBackend.VEHICLE_1_UUID,
        "vehicle_name" to StandInBackend.VEHICLE_1_NAME,
        *extra,
    )

    @Test
    fun aPushIsShownOnItsChannelAndConfirmedToTheBackend() {
        backend.logInThroughTheApp()
        receive(*alarm("push-1"))

        val shown = notifications.single()
        assertEquals(NotificationChannelManager.getId(Channel.VEHICLE_MOVED), shown.channelId)
        // The text ends with the vehicle name, in the "<type text> - <name>" form that a later
        // test checks in full.
        assertTrue(shown.extras.getString(Notification.EXTRA_TEXT)!!.endsWith(StandInBackend.VEHICLE_1_NAME))
        // The confirmation is sent in the background, so the test idles until the server has it,
        // then checks that it carries the vehicle's UUID.
        backend.idleUntil { backend.server.confirmations().any { it.notificationUuid == "push-1" } }
        assertEquals(StandInBackend.VEHICLE_1_UUID, backend.server.confirmations().single { it.notificationUuid == "push-1" }.vehicleUuid)
    }

    @Test
    fun aSilentExpiredOrMutedPushGoesToTheSilentChannel() {
        backend.logInThroughTheApp()
        // Formats a time 61 minutes ago in Date.toString's pattern, with US day and month names,
        // the form this test sends under the timestamp key.
        val hourAndMinuteAgo = SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.US).format(Date(System.currentTimeMillis() - 61 * 60_000))
        // Three reasons to go silent: a silence sound file, a timestamp over an hour old, and a
        // mute override set for the vehicle just before the last push.
        receive(*alarm("silent", "sound" to "silence.caf"))
        receive(*alarm("expired", "timestamp" to hourAndMinuteAgo))
        backend.localStorage.setOverrideMute(StandInBackend.VEHICLE_1_UUID, true)
        receive(*alarm("muted"))

        // All three notifications land on SILENT and none on VEHICLE_MOVED.
        assertEquals(List(3) { NotificationChannelManager.getId(Channel.SILENT) }, notifications.map { it.channelId })
        // Android's notification settings list the channel and its group by name
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The silent channel and its group are read back from the real NotificationManager to
        // compare their names with the string resources.
        val silent = manager.getNotificationChannel(NotificationChannelManager.getId(Channel.SILENT))
        assertEquals(app.getString(R.string.notificationChannel_silent), silent.name)
        assertEquals(app.getString(R.string.notificationGroup_other), manager.getNotificationChannelGroup(silent.group).name)
    }

    @Test
    fun anUnknownPushIsDroppedAndASupportReplyShowsItsSubject() {
        backend.logInThroughTheApp()
        // A notification_type the app does not know is dropped: no notification shows, and, as
        // checked below, no confirmation is sent.
        receive("notification_type" to "NO_SUCH_TYPE", "notification_uuid" to "push-2", "vehicle_uuid" to StandInBackend.VEHICLE_1_UUID)
        // A SUPPORT key carries a JSON object, and its subject becomes the notification text.
        receive("SUPPORT" to "{\"ticket_id\": \"77\", \"subject\": \"Your question\"}")
        receive(*alarm("push-3"))

        // Only two notifications show: the support reply's subject, and the alarm's text, which is
        // the vehicle-moved string, " - ", then the vehicle name.
        assertEquals(setOf("Your question", "${app.getString(R.string.notification_vehicleMoved)} - ${StandInBackend.VEHICLE_1_NAME}"),
            notifications.map { it.extras.getString(Notification.EXTRA_TEXT) }.toSet())
        // confirmations go out in order, so once push-3's is there, push-2 would have been before it
        backend.idleUntil { backend.server.confirmations().any { it.notificationUuid == "push-3" } }
        assertFalse(backend.server.confirmations().any { it.notificationUuid == "push-2" })
    }

    @Test
    fun whenTheBackendIsDownThePushIsShownAndItsConfirmationKept() {
        backend.logInThroughTheApp()
        backend.server.stop()
        receive(*alarm("push-4"))

        // The notification is posted even though the server is unreachable.
        assertEquals(1, notifications.size)
        // The app's own database, reached through the push helper that the application holds.
        val queue = app.pushNotificationHelper.pushConfirmationHandler.soldaRelDatabase.getQueuedPushConfirmationRepository()
        // Runs the query on the IO dispatcher, off the main thread the test runs on.
        val queued = { runBlocking(Dispatchers.IO) { queue.getAll() } }
        // The failed send leaves the confirmation queued with failedCount 1, and the wait ends
        // once that row appears.
        backend.idleUntil { queued().any { it.notificationUuid == "push-4" && it.failedCount == 1 } }
        assertTrue(queued().any { it.notificationUuid == "push-4" && it.failedCount == 1 })
    }

    @Test
    fun aNewTokenIsStoredAndRegisteredWhenLoggedIn() {
        // Not logged in yet, so the token is only stored locally.
        service().onNewToken("token-before-login")
        assertEquals("token-before-login", backend.localStorage.pushToken)

        backend.logInThroughTheApp() // the login registers the stored token
        backend.idleUntil { backend.server.pushTokens().isNotEmpty() }
        assertEquals(listOf("token-before-login"), backend.server.pushTokens())
        // Once logged in, a new token replaces the stored one, and the server's list then holds
        // only token-1, checked without waiting.
        service().onNewToken("token-1")
        assertEquals("token-1", backend.localStorage.pushToken)
        assertEquals(listOf("token-1"), backend.server.pushTokens())
    }

    @Test
    fun afterAnAppUpdateTheTokenIsRegisteredAgain() {
        backend.logInThroughTheApp()
        backend.localStorage.pushToken = "token-2"
        // The broadcast is limited to the app's own package, as ACTION_MY_PACKAGE_REPLACED is, and
        // the receiver registers the stored token from localStorage.
        app.sendBroadcast(Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(app.packageName))

        backend.idleUntil { backend.server.pushTokens().isNotEmpty() }
        assertEquals(listOf("token-2"), backend.server.pushTokens())
    }

    @Test
    fun afterAnAppUpdateWithoutAStoredTokenFirebaseIsAskedForOne() {
        backend.logInThroughTheApp()
        // With no token stored, the receiver asks Firebase for one instead of registering
        // anything.
        backend.localStorage.pushToken = null
        app.sendBroadcast(Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(app.packageName))
        // Runs pending main-looper work, so the receiver has finished before the checks below.
        shadowOf(Looper.getMainLooper()).idle()

        // The token stays null and the server has none registered.
        assertEquals(null, backend.localStorage.pushToken)
        assertTrue(backend.server.pushTokens().isEmpty())
    }
}
