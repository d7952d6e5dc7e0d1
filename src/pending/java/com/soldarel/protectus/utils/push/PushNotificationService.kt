/*
 * Turns push payloads and app-built notifications into shown notifications, and keeps the device's
 * push token in sync. On API 26 (Oreo) and later the channel handler does the sending, and on
 * older versions the legacy handler does. A new push token is always saved to local storage. It is
 * sent to the server only when an authentication token is already stored. initialize only sets up
 * the channel handler, and only on Oreo and later.
 */
package com.soldarel.protectus.utils.push

import android.content.Context
import android.os.Build
import android.util.Log
import com.soldarel.protectus.SoldaRel
import com.soldarel.protectus.api.Api
import com.soldarel.protectus.api.domain.PushToken
import com.soldarel.protectus.models.PushNotification
import com.soldarel.protectus.x.utils.LocalStorage
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PushNotificationService @Inject constructor() {

    companion object {
        private val TAG: String = this::class.java.simpleName
    }

    @Inject
    lateinit var api: Api

    @Inject
    lateinit var legacyPushHandler: LegacyPushNotificationHandler

    @Inject
    lateinit var channelPushHandler: ChannelPushNotificationHandler

    @Inject
    lateinit var pushNotificationParser: PushNotificationParser

    @Inject
    lateinit var localStorage: LocalStorage

    fun initialize(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelPushHandler.initialize(context)
        }
    }

    fun send(notification: PushNotification) {
        val context = SoldaRel.getInstance()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelPushHandler.sendNotification(context, notification)
        } else {
            legacyPushHandler.sendNotification(context, notification)
        }
    }

    /**
     * Uses the legacy handler on every API level, unlike send and onMessageReceived, which pick a
     * handler by version.
     */
    fun cancelAll() {
        legacyPushHandler.cancelAllNotifications(SoldaRel.getInstance())
    }

    fun onNewToken(token: String?) {
        Log.d(TAG, "Push token changed: $token")
        if (token == null) {
            Log.d(TAG, "Changed token is null")
            return
        }

        // Stored before the authentication check, so the token is kept even when nothing is sent
        // to the server.
        localStorage.pushToken = token
        if (!localStorage.hasAuthenticationToken()) {
            return
        }

        Log.v(TAG, "Pushing token to server")
        // Any exception from updatePushToken is logged and swallowed, and the locally stored token
        // stays as it is.
        try {
            val pushToken = PushToken()
            pushToken.notificationsTargetId = token
            api.updatePushToken(pushToken)
        } catch (error: Exception) {
            Log.e(TAG, "Error pushing token to server: ${error.message}", error)
        }
    }

    fun onMessageReceived(payload: Map<String, String>?) {
        Log.d(TAG, "Received notification: $payload")

        if (payload == null) {
            Log.d(TAG, "Notification ignored, no payload")
            return
        }

        val context = SoldaRel.getInstance()
        // A null result from the parser means the payload is not a usable notification, so the
        // method returns without showing anything.
        val notification = pushNotificationParser.parse(payload) ?: run {
            Log.d(TAG, "Invalid notification")
            return
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelPushHandler.sendNotification(context, notification)
        } else {
            legacyPushHandler.sendNotification(context, notification)
        }
    }
}
