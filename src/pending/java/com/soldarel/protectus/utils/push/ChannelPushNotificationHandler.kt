/*
 * Posts push notifications through Android notification channels, one per
 * NotificationAction.Channel constant, with ids built by getId and ending in the _V2 suffix.
 * initialize creates any missing channels, skipping device-specific ones when no stored vehicle
 * matches, and then deletes every channel and group whose id lacks the suffix. sendNotification
 * posts to the action's channel and creates it on demand. It redirects to the SILENT channel when
 * the push is silent, expired or overrides silent mode; in the last case it posts quietly and
 * plays the original channel's sound itself.
 */
package com.soldarel.protectus.utils.push

import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.util.Log
import com.soldarel.protectus.api.domain.BasicVehicle
import com.soldarel.protectus.api.domain.NotificationAction
import com.soldarel.protectus.models.PushNotification
import com.soldarel.protectus.utils.Utils
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ChannelPushNotificationHandler @Inject constructor() : PushNotificationHandler() {

    @Inject
    lateinit var utils: Utils

    companion object {
        private val TAG = this::class.java.simpleName
        private const val CHANNEL_SUFFIX = "_V2"
    }

    fun initialize(context: Context) {
        Log.d(TAG, "Initializing channel push notifications")
        val manager = getNotificationManager(context)
        if (manager != null) {
            // Channels are created before legacy ones are deleted, so createChannel can still copy
            // the sound of an older channel whose id has no _V2 suffix.
            createChannels(context, manager, localStorage.loadVehicles())
            deleteLegacyChannels(manager)
        }
    }

    fun sendNotification(context: Context, notification: PushNotification) {
        Log.d(TAG, "Sending channel push: $notification")
        val manager = getNotificationManager(context)
        if (manager != null) {
            val action = notification.action
            // Looked up once. If the SILENT channel was never created this is null, and any
            // silent, expired or override push is then dropped below.
            val silentChannel = manager.getNotificationChannel(getId(NotificationAction.Channel.SILENT))
            val id = getId(action.channel)
            // Vehicles are passed as null here, unlike in initialize; when the channel already
            // exists it is fetched from the manager instead.
            var channel = if (canCreateChannel(manager, action.channel, null)) {
                createChannel(context, manager, action.channel)
            } else {
                manager.getNotificationChannel(id)
            }
            var disableSound = false
            if (isSilent(notification)) {
                Log.d(TAG, "Disabling push sound due to server silent: $notification")
                channel = silentChannel
                disableSound = true
            }
            if (isExpired(notification)) {
                Log.d(TAG, "Disabling push sound due to expired: $notification")
                channel = silentChannel
                disableSound = true
            }
            // Overriding silent mode switches to the silent channel but leaves disableSound false,
            // so the sound is played manually after posting.
            if (doesOverrideSilentMode(notification)) {
                Log.d(TAG, "Disabling push sound due to override silent mode: $action")
                channel = silentChannel
            }
            // channel is null when the needed channel neither exists nor could be created, such as
            // a device-restricted channel or a missing SILENT channel; nothing is posted then.
            if (channel == null) {
                Log.d(TAG, "Push not sent because notification channel is not found:")
            } else {
                val sentNotification = getNotificationBuilder(context, notification, channel.id).build()
                manager.notify(getNotificationId(action), sentNotification)
                // The sound comes from the action's own channel id, not from the silent channel
                // the notification was posted on. If the push was also silent or expired, no sound
                // plays.
                if (doesOverrideSilentMode(notification) && !disableSound) {
                    // Play alert sound manually when device is in silent mode
                    val alert = manager.getNotificationChannel(id)?.sound
                    if (alert != null) {
                        playSound(context, alert)
                    } else {
                        Log.d(TAG, "Could not find sound: ${action.sound}")
                    }
                }
                Log.d(TAG, "Sent channel push: $sentNotification")
            }
        }
    }

    private fun deleteLegacyChannels(manager: NotificationManager) {
        Log.d(TAG, "Deleting channels")
        // Any channel or group whose id does not end in _V2 is removed; an id such as 03_ALERT_V2
        // survives.
        manager.notificationChannels?.filter { it.id != null && !it.id.endsWith(CHANNEL_SUFFIX) }?.forEach {
            Log.d(TAG, "Deleting channel ${it.id}")
            manager.deleteNotificationChannel(it.id)
        }
        manager.notificationChannelGroups?.filter { it.id != null && !it.id.endsWith(CHANNEL_SUFFIX) }?.forEach {
            Log.d(TAG, "Deleting channel ${it.id}")
            manager.deleteNotificationChannelGroup(it.id)
        }
    }

    private fun createChannels(context: Context, manager: NotificationManager, vehicles: List<BasicVehicle>?) {
        Log.d(TAG, "Creating channels")
        var created = 0
        NotificationAction.Channel.values().forEach {
            if (canCreateChannel(manager, it, vehicles)) {
                createChannel(context, manager, it)
                created++
            }
        }
        Log.d(TAG, "Created $created channels")
    }

    /**
     * Returns false when the channel already exists, or when its definition names a device type
     * that none of the given vehicles has; otherwise returns true.
     */
    private fun canCreateChannel(manager: NotificationManager, definition: NotificationAction.Channel, vehicles: List<BasicVehicle>?): Boolean {
        if (manager.getNotificationChannel(getId(definition)) != null) {
            Log.d(TAG, "Channel ${definition.name} not created because it already exists")
            return false
        } else if (definition.device != null && !Utils.containsDeviceType(vehicles, definition.device)) {
            Log.d(TAG, "Channel ${definition.name} not created because it's only for specific device")
            return false
        } else {
            return true
        }
    }

    private fun createChannel(context: Context, manager: NotificationManager, definition: NotificationAction.Channel): NotificationChannel {
        Log.d(TAG, "Creating channel ${definition.name}")
        val channel = getId(definition)
        val description = context.getString(definition.descriptionKey)
        val soundFile = getRawResourceId(context, definition.sound.file)
        var sound: Uri? = soundFile?.let { getUriFromResourceId(context, it) }
        // When a channel with the constant's name followed by 1 still exists and has a sound, that
        // sound replaces the bundled raw resource.
        val existingChannel = manager.getNotificationChannel(definition.name + 1)
        if (existingChannel != null && existingChannel.sound != null) {
            sound = existingChannel.sound
        }
        val notificationChannel = NotificationChannel(channel, description, definition.importance)
        notificationChannel.setBypassDnd(definition.bypassDoNotDisturb)
        notificationChannel.enableVibration(definition.vibrate)
        notificationChannel.enableLights(definition.vibrate)
        // Groups are assigned only on Android P and later; on earlier versions the channels stay
        // ungrouped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            notificationChannel.group = getOrCreateChannelGroupId(context, manager, definition.group)
        }
        if (sound != null) {
            val attributes: AudioAttributes = AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
            notificationChannel.setSound(sound, attributes)
        } else {
            Log.d(TAG, "Could not get sound for notification channel: ${notificationChannel.name}")
        }

        // Android ignores most settings when a channel with this id already exists, so importance,
        // sound and vibration only take effect on first creation.
        manager.createNotificationChannel(notificationChannel)
        Log.d(TAG, "Created notification channel: ${definition.name} $notificationChannel")
        return notificationChannel
    }

    /**
     * Returns the id whether the group already existed or was just created, so on P and later
     * every new channel is placed in a group.
     */
    private fun getOrCreateChannelGroupId(context: Context, manager: NotificationManager, definition: NotificationAction.ChannelGroup): String {
        val id = getId(definition)
        val group = manager.getNotificationChannelGroup(id)
        if (group != null) {
            return id
        }
        val description = context.getString(definition.descriptionKey)
        val notificationChannelGroup = NotificationChannelGroup(id, description)
        manager.createNotificationChannelGroup(notificationChannelGroup)
        Log.d(TAG, "Created notification channel group: ${definition.name}")
        return id
    }

    /**
     * Joins the ordinal padded to two digits, then the name and suffix: a constant ALERT at
     * ordinal 3 gives 03_ALERT_V2, while ordinals of 100 or more keep all their digits. Reordering
     * constants changes the ids, so new channels are created and the old ones remain, since they
     * still end in _V2.
     */
    private fun <T : Enum<T>> getId(name: T): String {
        return name.ordinal.toString().padStart(2, '0') + "_" + name.name + CHANNEL_SUFFIX
    }
}
