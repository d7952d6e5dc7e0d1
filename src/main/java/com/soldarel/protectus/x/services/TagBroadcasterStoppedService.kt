/*
 * Runs a foreground service that keeps an ongoing notification saying the virtual tag has stopped.
 * While the service runs, it calls virtualTagBootstrapper.periodicCheck every 10 seconds. Each
 * call gets the Bluetooth state returned by the call before it. onStartCommand can run more than
 * once, so each run replaces the previous timer. onDestroy cancels the task and the timer.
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
import com.soldarel.protectus.x.tag.VirtualTagBootstrapper
import com.soldarel.protectus.x.ui.smart.lock.screens.VirtualTagActivity
import com.soldarel.protectus.x.utils.notificationManager
import com.soldarel.protectus.x.utils.toPendingActivityIntent
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

@AndroidEntryPoint
class TagBroadcasterStoppedService : Hilt_TagBroadcasterStoppedService() {

    private var task: TimerTask? = null
    private var timer: Timer? = null
    /**
     * Stays null until the first periodicCheck returns. After that, each tick passes the last
     * result back in, so the check can compare against the previous state.
     */
    private var bluetoothEnabled: Boolean? = null

    @Inject
    lateinit var notificationChannelManager: NotificationChannelManager

    @Inject
    lateinit var virtualTagBootstrapper: VirtualTagBootstrapper

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val notificationManager = this.notificationManager
        // Without a notification manager, the service returns START_STICKY but never calls
        // startForeground and never schedules the timer.
        if (notificationManager == null) {
            Log.d(TAG, "No notification manager")
            return START_STICKY
        }

        // Notification id 1_001 stays the same on every start command, so calling this again
        // updates the same foreground notification instead of adding a new one.
        startForeground(
            1_001,
            createNotification(notificationManager)
        )

        // Cancels the timer from an earlier start command, so repeated commands never leave two
        // timers calling periodicCheck.
        this.timer?.cancel()
        val timer = Timer()
        this.timer = timer
        task = object : TimerTask() {
            override fun run() {
                // Runs on the Timer's own background thread, not the main thread. The result is
                // written back to the field for the next tick.
                bluetoothEnabled = virtualTagBootstrapper.periodicCheck(bluetoothEnabled)
            }
        }

        // The first check runs 10 000 ms after scheduling, then every 10 000 ms. At a fixed rate,
        // a delayed run is followed by quicker ones to catch up to the schedule.
        timer.scheduleAtFixedRate(task, 10 * 1000L, 10 * 1000L)
        return START_STICKY
    }

    private fun createNotification(notificationManager: NotificationManager): Notification {
        val context = applicationContext

        val channel = NotificationAction.Channel.VIRTUAL_TAG
        val channelId = NotificationChannelManager.getId(channel)
        // Notification channels exist only from API 26 (O). On older versions no channel is
        // created, and the builder still receives channelId.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationChannelManager.canCreateChannel(notificationManager, channel, null)) {
                notificationChannelManager.createChannel(notificationManager, channel)
            }
        }

        val title = context.getString(R.string.notification_virtualTag)
        val message = context.getString(
            R.string.notification_virtualTagStopped
        )

        val intent = Intent(context, VirtualTagActivity::class.java)
        // NEW_TASK is required when starting from a service context, and CLEAR_TASK removes the
        // existing task so VirtualTagActivity opens as its root.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        val pendingIntent = intent.toPendingActivityIntent(context)

        val manageEditText = context.getString(R.string.common_manage)

        val builder: NotificationCompat.Builder = NotificationCompat.Builder(applicationContext, channelId)
        // setOngoing(true) keeps the notification from being swiped away while the service is in
        // the foreground.
        builder.setContentTitle(title)
            .setTicker(title)
            .setContentText(message)
            .setSmallIcon(R.drawable.ic_app_logo_white)
            .setOngoing(true)
            .setContentIntent(pendingIntent)

        // The "manage" action reuses the content pendingIntent, so tapping the action or the
        // notification opens the same screen.
        builder.addAction(
            android.R.drawable.ic_menu_edit,
            manageEditText,
            pendingIntent
        )

        return builder.build()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the periodic checks. Without this, the Timer thread would keep calling
        // periodicCheck after the service is destroyed.
        task?.cancel()
        timer?.cancel()
    }

    override fun onBind(intent: Intent?): IBinder? {
        // Returning null means the service cannot be bound. It is used only through start
        // commands.
        return null
    }

    companion object {
        private val TAG = javaClass.simpleName
    }
}
