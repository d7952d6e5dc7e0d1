/*
 * Creates, groups and cleans up Android notification channels, one per Channel enum entry. Ids
 * come from getId, so every channel and group this code creates ends in the _V2 suffix.
 * deleteLegacyChannels removes everything else. createChannels walks all entries and creates those
 * that canCreateChannel allows. createChannel can carry over the sound of an older channel before
 * that one is deleted.
 */
package com.soldarel.protectus.x.push

import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.util.Log

import androidx.annotation.RequiresApi

import com.soldarel.protectus.api.domain.BasicVehicle
import com.soldarel.protectus.api.domain.NotificationAction.Channel
import com.soldarel.protectus.api.domain.NotificationAction.ChannelGroup
import com.soldarel.protectus.utils.Utils
import com.soldarel.protectus.x.utils.getRawResourceId
import com.soldarel.protectus.x.utils.getString
import com.soldarel.protectus.x.utils.getUriFromResourceId

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NotificationChannelManager @Inject constructor() {

    companion object {
        private val TAG = this::class.java.simpleName
        private const val CHANNEL_SUFFIX = "_V2"

        /**
         * Builds the id from the zero-padded ordinal, the enum name and the suffix, e.g. ordinal 3
         * named SILENT gives "03_SILENT_V2". Reordering enum entries changes the ids.
         */
        fun <T : Enum<T>> getId(name: T): String {
            return "${name.ordinal.toString().padStart(2,'0')}" +
                "_${name.name}$CHANNEL_SUFFIX"
        }
    }

    @ApplicationContext @Inject lateinit var context: Context
    @Inject lateinit var utils: Utils

    fun deleteLegacyChannels(manager: NotificationManager) {
        Log.d(TAG, "Deleting channels")
        // Removes every channel and group whose id lacks "_V2", whoever created it. This literal
        // must match CHANNEL_SUFFIX, or channels created by getId would be deleted too.
        manager.notificationChannels?.filter {
            it.id != null && !it.id.endsWith("_V2")
        }?.forEach {
            Log.d(TAG, "Deleting channel ${it.id}")
            manager.deleteNotificationChannel(it.id)
        }
        manager.notificationChannelGroups?.filter {
            it.id != null && !it.id.endsWith("_V2")
        }?.forEach {
            Log.d(TAG, "Deleting channel ${it.id}")
            manager.deleteNotificationChannelGroup(it.id)
        }
    }

    fun createChannels(manager: NotificationManager, vehicles: List<BasicVehicle>?) {
        Log.d(TAG, "Creating channels")
        var nChannels = 0
        // Each enum entry is checked independently; the count covers only channels created in this
        // call.
        Channel.values().forEach {
            if (canCreateChannel(manager, it, vehicles)) {
                createChannel(manager, it)
                nChannels++
            }
        }
        Log.d(TAG, "Created $nChannels channels")
    }

    fun canCreateChannel(
        manager: NotificationManager,
        definition: Channel,
        vehicles: List<BasicVehicle>?
    ): Boolean {
        // An existing channel is never recreated, so a second call creates nothing and returns the
        // same answer for every entry.
        if (manager.getNotificationChannel(getId(definition)) != null) {
            Log.d(TAG, "Channel ${definition.name} not created because it already exists")
            return false
        }

        // A channel tied to a device type is created only when the vehicle list contains that
        // type; channels without a device are always allowed.
        if (definition.device != null && !Utils.containsDeviceType(vehicles, definition.device)) {
            Log.d(
                TAG,
                "Channel ${definition.name} not created because it's only for specific device"
            )
            return false
        }

        return true
    }

    fun createChannel(
        manager: NotificationManager,
        definition: Channel
    ): NotificationChannel {
        Log.d(TAG, "Creating channel ${definition.name}")

        val channelId = getId(definition)
        val description = context.getString(definition.descriptionKey)
        // Null when the sound file has no matching raw resource or no URI can be built for it.
        var sound: Uri? = context.getRawResourceId(definition.sound.file)
            ?.let { context.getUriFromResourceId(it) }

        // Keep the sound already set on the legacy channel of the same name
        val legacyNotification = manager.getNotificationChannel(definition.name + "1")
        if (legacyNotification != null && legacyNotification.sound != null) {
            sound = legacyNotification.sound
        }

        val notificationChannel = NotificationChannel(channelId, description, definition.importance)
        notificationChannel.setBypassDnd(definition.bypassDoNotDisturb)
        notificationChannel.enableVibration(definition.vibrate)
        // Lights follow the vibrate flag; the definition has no separate lights setting.
        notificationChannel.enableLights(definition.vibrate)
        // Groups are assigned only on API 28 and later, where getOrCreateChannelGroupId is
        // allowed; on older releases the channel has no group.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            notificationChannel.group = getOrCreateChannelGroupId(
                manager,
                definition.group
            )
        }
        // Without a resolved sound, setSound is not called and the channel is created with no
        // explicit sound.
        if (sound != null) {
            notificationChannel.setSound(
                sound,
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build()
            )
        } else {
            Log.d(TAG, "Could not get sound for notification channel: ${notificationChannel.name}")
        }

        manager.createNotificationChannel(notificationChannel)
        Log.d(TAG, "Created notification channel: ${definition.name} $notificationChannel")

        return notificationChannel
    }

    /**
     * Returns the id of the channel group, creating the group if it doesn't exist yet.
     */
    @RequiresApi(Build.VERSION_CODES.P)
    private fun getOrCreateChannelGroupId(
        notificationManager: NotificationManager,
        group: ChannelGroup
    ): String {
        // The same getId scheme gives groups the _V2 suffix, so deleteLegacyChannels keeps them.
        val groupId = getId(group)
        if (notificationManager.getNotificationChannelGroup(groupId) != null) {
            return groupId
        } else {
            val description = context.getString(group.descriptionKey)
            notificationManager.createNotificationChannelGroup(
                NotificationChannelGroup(groupId, description)
            )
            Log.d(TAG, "Created notification channel group: ${group.name}")
            return groupId
        }
    }
}
