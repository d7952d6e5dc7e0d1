/*
 * Runs a foreground service that advertises the virtual tag. It reads major, minor and power from
 * the start intent and keeps them in fields. It then shows an ongoing notification and passes the
 * values, with the configured tag UUID, to TagBroadcaster. A null intent is only accepted when
 * this instance already holds those values. Every 10 seconds a timer feeds the previous result of
 * VirtualTagBootstrapper.periodicCheck back into it. onDestroy stops broadcasting and cancels that
 * timer.
 */
package com.soldarel.protectus.x.services

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat
import com.soldarel.protectus.R
import com.soldarel.protectus.api.domain.NotificationAction
import com.soldarel.protectus.x.push.NotificationChannelManager
import com.soldarel.protectus.x.tag.TagBroadcaster
import com.soldarel.protectus.x.tag.VirtualTagBootstrapper
import com.soldarel.protectus.x.ui.smart.lock.screens.VirtualTagActivity
import com.soldarel.protectus.x.utils.Configuration
import com.soldarel.protectus.x.utils.LocalStorage
import com.soldarel.protectus.x.utils.notificationManager
import com.soldarel.protectus.x.utils.toPendingActivityIntent
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

@AndroidEntryPoint
class TagBroadcasterService : Hilt_TagBroadcasterService() {
    @Inject
    lateinit var notificationChannelManager: NotificationChannelManager

    @Inject
    lateinit var localStorage: LocalStorage

    @Inject
    lateinit var configuration: Configuration

    @Inject
    lateinit var tagBroadcaster: TagBroadcaster

    @Inject
    lateinit var virtualTagBootstrapper: VirtualTagBootstrapper

    /**
     * A non-null task means the timer is already scheduled, so later start commands do not add
     * another one.
     */
    private var task: TimerTask? = null

    /**
     * Stays null until the first periodic check. After that it holds the last result, which is fed
     * into the next check.
     */
    private var isRunning: Boolean? = null

    /**
     * These keep the values from the last intent so that a later start with a null intent can
     * reuse them.
     */
    private var major: Int? = null
    private var minor: Int? = null
    private var power: Int? = null

    override fun onBind(intent: Intent): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // With no stored values and no intent, the service returns without going to the foreground
        // or broadcasting.
        if ((major == null || minor == null) && intent == null) {
            Log.d(TAG, "Virtual tag not enabled")
            return START_STICKY
        }

        intent?.apply {
            // The default -1 marks a missing extra. All three fields are overwritten even when an
            // extra is missing, and the check below then rejects the start.
            major = getIntExtra(PARAM_TAG_MAJOR, -1)
            minor = getIntExtra(PARAM_TAG_MINOR, -1)
            power = getIntExtra(PARAM_TAG_POWER, -1)
        }

        // Local copies let the null and -1 checks smart-cast. They hold the same values as the
        // fields used further down.
        val major = major
        val minor = minor
        val power = power
        if (major == null || major == -1 || minor == null || minor == -1 || power == null || power == -1) {
            Log.d(TAG, "Intent not started with correct parameters")
            return START_STICKY
        }

        // Without a notification manager, the service neither goes to the foreground nor starts
        // broadcasting.
        with(this.notificationManager) {
            if (this == null) {
                Log.d(TAG, "No notification manager")
                return START_STICKY
            }
            // Repeated starts reuse id 1000, so they update the same notification instead of
            // adding new ones.
            startForeground(1000, createNotification(this))
        }

        val uuid = configuration.tagUuid
        // start runs on every valid start command, not only the first one.
        tagBroadcaster.start(
            uuid,
            this.major!!,
            this.minor!!,
            this.power!!
        )

        if (task == null) {
            val timerTask = object : TimerTask() {
                override fun run() {
                    isRunning = virtualTagBootstrapper.periodicCheck(isRunning)
                }
            }
            // The first check runs 10 seconds after scheduling and then every 10 seconds. The
            // check runs on the Timer's own thread.
            Timer().scheduleAtFixedRate(timerTask, 10_000L, 10_000L)
            task = timerTask
        }

        return START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d(TAG, "Destroying virtual tag service")
        tagBroadcaster.stop()
        task?.cancel()
    }

    private fun createNotification(manager: NotificationManager): Notification {
        val channel = NotificationAction.Channel.VIRTUAL_TAG
        val id = NotificationChannelManager.getId(channel)
        // The channel is only created on Android O and later, and only when canCreateChannel
        // allows it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
            && notificationChannelManager.canCreateChannel(manager, channel, null)
        ) {
            notificationChannelManager.createChannel(manager, channel)
        }
        val title = applicationContext.getString(R.string.notification_virtualTag)
        val text = applicationContext.getString(R.string.notification_virtualTagText)
        // One pending intent serves both the tap on the notification and the Manage action, and
        // both open VirtualTagActivity.
        val pendingIntent =
            Intent(applicationContext, VirtualTagActivity::class.java).toPendingActivityIntent(
                applicationContext
            )
        val manage: String = applicationContext.getString(R.string.common_manage)
        return NotificationCompat.Builder(applicationContext, id)
            .setContentTitle(title)
            .setTicker(title)
            .setContentText(text)
            .setSmallIcon(R.drawable.ic_app_logo_white)
            .setOngoing(true)
            .setContentIntent(pendingIntent)
            .addAction(android.R.drawable.ic_menu_edit, manage, pendingIntent)
            .build()
    }

    companion object {
        const val PARAM_TAG_MAJOR = "TAG_MAJOR"
        const val PARAM_TAG_MINOR = "TAG_MINOR"
        const val PARAM_TAG_POWER = "TAG_POWER"

        private val TAG: String = javaClass.simpleName
    }
}
