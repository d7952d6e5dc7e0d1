/*
 * Routes push-service events into the app. A changed token is stored locally and, once an
 * authentication token exists, sent to the server. An incoming payload is parsed into a
 * PushNotification and shown through the channel-based handler on Android O and above or the
 * legacy handler below. When the notification carries both a vehicle UUID and a notification UUID,
 * its delivery is confirmed through the confirmation handler. initialize only does work on O and
 * above, where it sets up the channel handler.
 */
package com.soldarel.protectus.x.push

import android.content.Context
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import com.soldarel.protectus.api.Api
import com.soldarel.protectus.api.domain.PushToken
import com.soldarel.protectus.models.PushNotification
import com.soldarel.protectus.x.utils.LocalStorage
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PushNotificationHelper @Inject constructor() {
    companion object {
        private val TAG = this::class.java.simpleName
    }

    @Inject @ApplicationContext lateinit var context: Context
    @Inject lateinit var localStorage: LocalStorage
    @Inject lateinit var pushConfirmationHandler: PushConfirmationHandler
    @Inject lateinit var pushNotificationParser: PushNotificationParser
    @Inject lateinit var api: Api

    @Inject lateinit var channelPushHandler: ChannelPushNotificationHandler
    @Inject lateinit var legacyPushHandler: LegacyPushNotificationHandler

    fun initialize() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return

        channelPushHandler.initialize()
    }

    fun send(notification: PushNotification) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelPushHandler.sendNotification(context, notification)
        } else {
            legacyPushHandler.sendNotification(context, notification)
        }
    }

    /**
     * Cancels every notification this app has posted, whichever handler showed it.
     */
    fun clearAll() {
        val notificationManager = NotificationManagerCompat.from(context)
        notificationManager.cancelAll()
    }

    /**
     * The token is saved locally before the authentication check, so it is kept even when no user
     * is signed in. Upload errors are logged and swallowed, so the caller never sees them.
     */
    fun onNewToken(token: String?) {
        Log.d(TAG, "Push token changed")

        if (token == null) {
            Log.d(TAG, "Changed token is null")
            return
        }

        localStorage.pushToken = token
        if (!localStorage.hasAuthenticationToken()) return

        Log.v(TAG, "Pushing token to server")

        try {
            val pushToken = PushToken().also {
                it.notificationsTargetId = token
            }

            api.updatePushToken(pushToken)
        } catch (e: Exception) {
            Log.e(TAG, "Error pushing token to server: ${e.message}", e)
        }
    }

    fun onMessageReceived(payload: Map<String, String>?) {
        Log.d(TAG, "Received notification: $payload")

        if (payload == null) {
            Log.d(TAG, "Notification ignored, no payload")
            return
        }

        // A null result means the payload had neither a parseable SUPPORT JSON nor a known
        // notification_type, so nothing is shown or confirmed.
        val notification = pushNotificationParser.parse(payload)
        if (notification == null) {
            Log.d(TAG, "Invalid notification")
            return
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelPushHandler.sendNotification(context, notification)
        } else {
            legacyPushHandler.sendNotification(context, notification)
        }

        // Queue delivery confirmation
        if (notification.vehicleUuid != null && notification.uuid != null) {
            // The confirmation is stamped with the time of receipt, and the queue is processed
            // straight away rather than waiting for a later trigger.
            pushConfirmationHandler.queue(
                vehicleUuid = notification.vehicleUuid,
                uuid = notification.uuid,
                date = Date()
            )
            pushConfirmationHandler.processQueue()
        }
    }
}
