/*
 * Posts push notifications without notification channels and puts the sound on the notification
 * itself. The sound comes from the action's raw resource and is cleared when the push is silent,
 * expired or overrides silent mode. In the override case the same resource is played manually
 * after posting, unless silent or expired also applied.
 */
package com.soldarel.protectus.utils.push

import android.content.Context
import android.util.Log
import com.soldarel.protectus.models.PushNotification
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LegacyPushNotificationHandler @Inject constructor() : PushNotificationHandler() {

    companion object {
        private val TAG = this::class.java.simpleName
    }

    fun sendNotification(context: Context, notification: PushNotification) {
        Log.d(TAG, "Sending legacy push: $notification")
        val manager = getNotificationManager(context)
        if (manager != null) {
            val action = notification.action
            val alert = getRawResourceId(context, action.sound.file)
            // Uses the fixed channel id DUMMY; the sound is controlled on the builder rather than
            // through a channel.
            val builder = getNotificationBuilder(context, notification, "DUMMY")
            var disableSound = false
            if (alert != null) {
                builder.setSound(getUriFromResourceId(context, alert))
            }
            // Each later check overwrites the earlier setSound, so any one of the three conditions
            // leaves the notification without sound.
            if (isSilent(notification)) {
                Log.d(TAG, "Disabling push sound due to server silent: $notification")
                disableSound = true
                builder.setSound(null)
            }
            if (isExpired(notification)) {
                Log.d(TAG, "Disabling push sound due to expired: $notification")
                disableSound = true
                builder.setSound(null)
            }
            if (doesOverrideSilentMode(notification)) {
                Log.d(TAG, "Disabling push sound due to override silent mode: $action")
                builder.setSound(null) // Can't put a URI so sound will need to be played manually
            }
            val sentNotification = builder.build()
            manager.notify(getNotificationId(action), sentNotification)
            // Needs the raw resource to exist. A push that is also silent or expired stays quiet.
            if (doesOverrideSilentMode(notification) && alert != null && !disableSound) {
                // Play alert sound manually when device is in silent mode
                val uri = getUriFromResourceId(context, alert)
                if (uri != null) {
                    playSound(context, uri)
                } else {
                    Log.d(TAG, "Could not find sound: ${action.sound}")
                }
            }
            Log.d(TAG, "Sent push: $sentNotification")
        }
    }
}
