/*
 * Posts push notifications without real channels, attaching the sound to the builder itself. The
 * sound comes from a raw resource named by the action. The silent, expired and
 * override-silent-mode cases each clear that sound. For override pushes that were neither silent
 * nor expired, the same resource is played directly after posting, so it sounds once through
 * playSound rather than through the notification.
 */
package com.soldarel.protectus.x.push

import android.content.Context
import android.util.Log

import com.soldarel.protectus.models.PushNotification
import com.soldarel.protectus.x.utils.getRawResourceId
import com.soldarel.protectus.x.utils.getUriFromResourceId

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LegacyPushNotificationHandler @Inject constructor() : PushNotificationHandler() {

    companion object {
        private val TAG = this::class.java.simpleName
    }

    fun sendNotification(context: Context, notification: PushNotification) {
        Log.d(TAG, "Sending legacy push: $notification")

        val notificationManager = getNotificationManager(context) ?: return
        val action = notification.action
        val resourceId = context.getRawResourceId(action.sound.file)

        // A fixed channel id is passed; the sound is handled on the builder rather than through a
        // channel.
        val notificationBuilder = getNotificationBuilder(context, notification, "DUMMY")

        // When no raw resource is found, the builder keeps whatever sound getNotificationBuilder
        // gave it.
        if (resourceId != null) {
            notificationBuilder.setSound(context.getUriFromResourceId(resourceId))
        }

        var isSoundDisabled = false
        if (isSilent(notification)) {
            Log.d(TAG, "Disabling push sound due to server silent: $notification")
            notificationBuilder.setSound(null)
            isSoundDisabled = true
        }

        if (isExpired(notification)) {
            Log.d(TAG, "Disabling push sound due to expired: $notification")
            notificationBuilder.setSound(null)
            isSoundDisabled = true
        }

        // The sound is cleared here so it is not played by the notification as well as by
        // playSound below.
        if (doesOverrideSilentMode(notification)) {
            Log.d(TAG, "Disabling push sound due to override silent mode: $action")
            notificationBuilder.setSound(null)
        }

        val androidNotification = notificationBuilder.build()

        notificationManager.notify(getNotificationId(action), androidNotification)

        // The resource id is required because the manual sound is built from it; isSoundDisabled
        // lets silent or expired win over the override.
        if (doesOverrideSilentMode(notification) && resourceId != null && !isSoundDisabled) {
            val notificationSound = context.getUriFromResourceId(resourceId)
            if (notificationSound != null) {
                playSound(context, notificationSound)
            } else {
                Log.d(TAG, "Could not find sound: ${action.sound}")
            }
        }
        Log.d(TAG, "Sent push: $androidNotification")
    }
}
