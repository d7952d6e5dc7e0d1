/*
 * Builds and presents system notifications for incoming PushNotification values, for subclasses to
 * call. getNotificationBuilder sets a notification's text, sort key, priority and tap or button
 * target from its NotificationAction and that action's channel. getNotificationId decides whether
 * a new notification replaces an older one. The isSilent, isExpired and doesOverrideSilentMode
 * checks read the payload, the injected Configuration and LocalStorage, and playSound plays a URI
 * on the alarm stream. The injected fields are lateinit, so they must be set before any method
 * reads them.
 */
package com.soldarel.protectus.x.push

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.util.Log

import androidx.core.app.NotificationCompat

import com.soldarel.protectus.R
import com.soldarel.protectus.activities.BaseHomeActivity
import com.soldarel.protectus.activities.CrashActivity
import com.soldarel.protectus.api.domain.NotificationAction
import com.soldarel.protectus.models.PushNotification
import com.soldarel.protectus.utils.Utils
import com.soldarel.protectus.x.utils.Configuration
import com.soldarel.protectus.x.utils.LocalStorage
import com.soldarel.protectus.x.utils.SubscriptionHelper
import com.soldarel.protectus.x.utils.getString
import com.soldarel.protectus.x.utils.isRTL
import com.soldarel.protectus.x.utils.toPendingActivityIntent

import java.util.Date

import javax.inject.Inject

import kotlin.random.Random

import zendesk.support.request.RequestUiConfig

/**
 * Shared notification handler logic
 */
abstract class PushNotificationHandler {

    companion object {
        private val TAG = this::class.java.simpleName
    }

    @Inject
    lateinit var configuration: Configuration

    @Inject
    lateinit var localStorage: LocalStorage

    @Inject
    lateinit var subscriptionHelper: SubscriptionHelper

    @Inject
    lateinit var utils: Utils

    fun cancelAllNotifications(context: Context) {
        getNotificationManager(context)?.cancelAll()
    }

    /**
     * The safe cast yields null instead of throwing, so callers must handle a missing manager;
     * cancelAllNotifications then simply does nothing.
     */
    protected fun getNotificationManager(context: Context): NotificationManager? {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager

        if (notificationManager == null) {
            Log.d(TAG, "Cannot find notification manager service")
        }

        return notificationManager
    }

    /**
     * Title is always the app name, and auto-cancel removes the notification once tapped; only
     * body, style, sort key, priority and targets vary.
     */
    protected fun getNotificationBuilder(context: Context, notification: PushNotification, channelId: String): NotificationCompat.Builder {
        val builder = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_app_logo_white)
                .setContentTitle(context.getString(R.string.app_name))
                .setAutoCancel(true)

        val action = notification.action

        // Text sent with the payload is used as-is; otherwise the body comes from the action's
        // string resource, and only then can big-text style apply.
        if (notification.text != null) {
            builder.setContentText(notification.text)
        } else {
            val message = context.getString(action.descriptionKey)
            val vehicleName = notification.vehicleName

            // The vehicle name goes where the sentence begins: message "Crash detected" with
            // vehicle "Van 1" gives "Crash detected - Van 1" left-to-right and "Van 1 - Crash
            // detected" right-to-left; a null or empty name leaves the message alone.
            val contentText = if (!vehicleName.isNullOrEmpty()) {
                if (context.isRTL()) {
                    "$vehicleName - $message"
                } else {
                    "$message - $vehicleName"
                }
            } else {
                message
            }

            builder.setContentText(contentText)

            if (action.channel.importance == NotificationManager.IMPORTANCE_HIGH) {
                builder.setStyle(NotificationCompat.BigTextStyle().bigText(contentText))
            }
        }

        // Sort key is the channel's enum ordinal as a string, e.g. "3" for the fourth channel.
        builder.setSortKey(action.channel.ordinal.toString())

        // Max priority mirrors channel importance for Android versions that rank by
        // per-notification priority instead of channels.
        if (isHighPriority(action)) {
            builder.setPriority(NotificationCompat.PRIORITY_MAX)
        }

        if (notification.demo) {
            // Demo notifications have no actions
            return builder
        }

        // Activity intents here use NEW_TASK with CLEAR_TASK, which lets them start from a
        // non-activity context in a fresh task.
        when (action) {
            NotificationAction.PAYMENT_PROBLEM,
            NotificationAction.SUBSCRIPTION_WILL_EXPIRE,
            NotificationAction.SUBSCRIPTION_EXPIRED -> {
                // Subscription actions get a button opening the redirect URL via ACTION_VIEW,
                // labelled resume for a payment problem and extend for both expiry actions; no
                // content intent is set.
                val intent = Intent(Intent.ACTION_VIEW, subscriptionHelper.redirectUrl)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                val label = if (action == NotificationAction.PAYMENT_PROBLEM) {
                    context.getString(R.string.profile_resumeSubscription)
                } else {
                    context.getString(R.string.profile_extendSubscription)
                }
                builder.addAction(0, label, getPendingIntent(context, intent))
            }
            NotificationAction.CRASH_DETECTED -> {
                val intent = Intent(context, CrashActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                // CrashActivity reads these extras by these exact key strings, so both sides must
                // change together.
                intent.putExtra("vehicle-uuid", notification.vehicleUuid)
                intent.putExtra("latitude", notification.vehicleLatitude)
                intent.putExtra("longitude", notification.vehicleLongitude)
                builder.setContentIntent(getPendingIntent(context, intent))
            }
            NotificationAction.SUPPORT -> {
                val requestId = notification.supportTicketId
                if (requestId != null) {
                    // With a ticket ID the tap fires a broadcast built by the Zendesk support SDK
                    // for that request, given a home-activity intent; FLAG_IMMUTABLE is required
                    // for pending intents on recent Android versions.
                    val pendingIntent = PendingIntent.getBroadcast(
                            context,
                            0, // We don't differentiate different tickets from the same user
                            RequestUiConfig.Builder()
                                    .withRequestId(requestId)
                                    .deepLinkIntent(context, Intent(context, BaseHomeActivity::class.java)),
                            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                    builder.setContentIntent(pendingIntent)
                } else {
                    val intent = Intent(context, BaseHomeActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    intent.putExtra("notification", notification)
                    builder.setContentIntent(getPendingIntent(context, intent))
                }
            }
            else -> {
                val intent = Intent(context, BaseHomeActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                intent.putExtra("notification", notification)
                builder.setContentIntent(getPendingIntent(context, intent))
            }
        }

        return builder
    }

    private fun getPendingIntent(context: Context, intent: Intent): PendingIntent? {
        return intent.toPendingActivityIntent(context)
    }

    /**
     * Reusing the action's ordinal makes a later notification of that action replace the shown
     * one; a random value in 0 until 999999999 lets high-priority ones stack.
     */
    protected fun getNotificationId(notification: NotificationAction): Int {
        return if (isHighPriority(notification)) {
            // High priority notifications are always new
            Random.nextInt(999999999)
        } else {
            // Low priority we only keep one
            notification.ordinal
        }
    }

    private fun isHighPriority(notification: NotificationAction): Boolean {
        return notification.channel.importance == NotificationManager.IMPORTANCE_HIGH
    }

    /**
     * Matches case-insensitively anywhere in the sound name, so "Silence" or "silence.caf" count;
     * a missing sound is not silent.
     */
    protected fun isSilent(notification: PushNotification): Boolean {
        return notification.sound?.contains("silence", true) == true
    }

    /**
     * Cutoff is now minus the threshold in milliseconds: at now 1,000,000 with threshold 300,000
     * the cutoff is 700,000, so 650,000 is expired and 750,000 is not; no timestamp means not
     * expired.
     */
    protected fun isExpired(notification: PushNotification): Boolean {
        val expired = Date().time - configuration.notificationExpiredThreshold
        return notification.timestamp?.let { timestamp ->
            timestamp.toEpochMilli() < expired
        } ?: false
    }

    /**
     * The mute override is stored per vehicle; a notification without a vehicle never overrides
     * silent mode.
     */
    protected fun doesOverrideSilentMode(notification: PushNotification): Boolean {
        return notification.vehicleUuid?.let { vehicleUuid ->
            localStorage.getOverrideMute(vehicleUuid)
        } ?: false
    }

    protected fun playSound(context: Context, uri: Uri) {
        Log.d(TAG, "Playing sound with audio player: $uri")

        val audioService = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager

        if (audioService == null) {
            Log.d(TAG, "Could not play notification, due to missing audio service")
            return
        }

        // The alarm volume is saved, then set to half the maximum by integer division: a maximum
        // of 7 gives 3.
        val stream = AudioManager.STREAM_ALARM
        val oldVolume = audioService.getStreamVolume(stream)
        val newVolume = audioService.getStreamMaxVolume(stream)
        audioService.setStreamVolume(stream, newVolume / 2, 0)

        // Creation can fail by returning null or throwing; both end the call here.
        val mediaPlayer = try {
            MediaPlayer.create(
                    context,
                    uri,
                    null,
                    AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM).build(),
                    audioService.generateAudioSessionId())
        } catch (error: Exception) {
            Log.d(TAG, "Error creating media player: ${error.message}", error)
            null
        }

        if (mediaPlayer == null) {
            Log.d(TAG, "Could not create media player")
            return
        }

        // The saved volume is restored on completion, and finally releases the player even if
        // restoring throws.
        mediaPlayer.setOnCompletionListener {
            Log.d(TAG, "Setting volume back to previous: $oldVolume")
            try {
                audioService.setStreamVolume(stream, oldVolume, 0)
            } finally {
                mediaPlayer.release()
            }
        }

        mediaPlayer.start()
    }
}
