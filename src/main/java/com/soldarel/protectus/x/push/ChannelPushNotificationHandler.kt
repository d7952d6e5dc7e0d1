/*
 * Delivers push notifications through Android notification channels. initialize creates every
 * allowed channel for the stored vehicles and then removes the old ones. sendNotification resolves
 * the action's channel, creating it on demand, or reads the existing one. When the push is silent,
 * expired or overrides silent mode, it switches to the shared SILENT channel. After posting, an
 * override-silent-mode push that was not silenced plays the original channel's sound directly, so
 * the sound still comes from the user's channel while the system posts quietly.
 */
package com.soldarel.protectus.x.push

import android.app.NotificationChannel
import android.content.Context
import android.net.Uri
import android.util.Log

import com.soldarel.protectus.api.domain.NotificationAction
import com.soldarel.protectus.models.PushNotification
import com.soldarel.protectus.x.utils.notificationManager

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ChannelPushNotificationHandler @Inject constructor() : PushNotificationHandler() {

    companion object {
        private val TAG = this::class.java.simpleName
    }

    @ApplicationContext @Inject lateinit var context: Context
    @Inject lateinit var notificationChannelManager: NotificationChannelManager

    fun initialize() {
        Log.d(TAG, "Initializing channel push notifications")

        // Without a notification manager nothing is created and no error is raised.
        val notificationManager = context.notificationManager ?: return

        val vehicles = localStorage.loadVehicles()
        notificationChannelManager.createChannels(notificationManager, vehicles)
        // Deletion must come after creation: createChannel copies the sound from the old channel
        // of the same name, which would be gone if deleted first.
        notificationChannelManager.deleteLegacyChannels(notificationManager)
    }

    fun sendNotification(context: Context, notification: PushNotification) {
        Log.d(TAG, "Sending channel push: $notification")

        val notificationManager = context.notificationManager ?: return
        val notificationAction = notification.action
        // Looked up once up front; if this channel does not exist, every silent, expired or
        // override push ends at the null check below without being shown.
        val silentChannel = notificationManager.getNotificationChannel(
            NotificationChannelManager.getId(NotificationAction.Channel.SILENT)
        )
        val channelId = NotificationChannelManager.getId(notificationAction.channel)

        // No vehicle list is passed here, so only existence and the device condition in
        // canCreateChannel decide whether to create.
        var channel: NotificationChannel? = if (notificationChannelManager.canCreateChannel(
                notificationManager,
                notificationAction.channel,
                null
            )
        ) {
            notificationChannelManager.createChannel(
                notificationManager,
                notificationAction.channel
            )
        } else {
            notificationManager.getNotificationChannel(channelId)
        }

        // Only the silent and expired cases set this flag; override-silent-mode moves the channel
        // but leaves the flag false so the sound can be played manually later.
        var isSoundDisabled = false
        if (isSilent(notification)) {
            Log.d(TAG, "Disabling push sound due to server silent: $notification")
            isSoundDisabled = true
            channel = silentChannel
        }

        if (isExpired(notification)) {
            Log.d(TAG, "Disabling push sound due to expired: $notification")
            isSoundDisabled = true
            channel = silentChannel
        }

        if (doesOverrideSilentMode(notification)) {
            Log.d(TAG, "Disabling push sound due to override silent mode: $notificationAction")
            channel = silentChannel
        }

        // Null when the action's channel was neither creatable nor present, or when the SILENT
        // channel was chosen but is missing.
        if (channel == null) {
            Log.d(TAG, "Push not sent because notification channel is not found:")
            return
        }

        val notificationBuilder = getNotificationBuilder(context, notification, channel.id)
        val androidNotification = notificationBuilder.build()

        notificationManager.notify(
            getNotificationId(notification.action),
            androidNotification
        )

        // The sound is read from the action's own channel, not the silent one. Example: not
        // silent, not expired, override true posts on SILENT and then plays the action channel's
        // sound; if also silent, nothing is played.
        if (doesOverrideSilentMode(notification) && !isSoundDisabled) {
            val notificationSound: Uri? = notificationManager.getNotificationChannel(channelId)?.sound
            if (notificationSound != null) {
                playSound(context, notificationSound)
            } else {
                Log.d(
                    TAG,
                    "Could not find sound: ${notificationAction.sound}"
                )
            }
        }
        Log.d(TAG, "Sent channel push: $androidNotification")
    }
}
