/*
 * Renders a home-screen widget from localStorage.widgetState and relays lock requests made from
 * it. update picks one of four views, in this order: a login prompt when there is no token or no
 * state, then a subscription notice for FROZEN or TERMINATED, then locked (or follow mode), then
 * unlocked. It pushes that single RemoteViews to every widget id of this provider. Tapping the
 * lock button broadcasts ACTION_SET_LOCK back to this receiver with the vehicle UUID and the
 * wanted lock value, and onReceive passes them to WidgetWorker.setLock. updateIntent lets other
 * code trigger a redraw through the standard update action.
 */
package com.soldarel.protectus.x.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.RemoteViews
import com.soldarel.protectus.R
import com.soldarel.protectus.activities.DashboardActivity
import com.soldarel.protectus.x.api.model.ApiVehicleSubscriptionStatus
import com.soldarel.protectus.x.utils.LocalStorage
import com.soldarel.protectus.x.utils.SubscriptionHelper
import com.soldarel.protectus.x.utils.TAG
import com.soldarel.protectus.x.utils.toPendingActivityIntent
import com.soldarel.protectus.x.utils.toPendingBroadcastIntent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WidgetProvider: Hilt_WidgetProvider() {

    @Inject
    lateinit var localStorage: LocalStorage
    @Inject
    lateinit var subscriptionHelper: SubscriptionHelper

    override fun onReceive(context: Context, intent: Intent) {
        // Under Hilt, the injected fields are filled during super.onReceive, so they must not be
        // read before this call.
        super.onReceive(context, intent)
        Log.d(TAG, "Widget provider received: ${intent.action}")
        when (intent.action) {
            // System update broadcasts and intents from updateIntent both arrive here.
            AppWidgetManager.ACTION_APPWIDGET_UPDATE -> update(context)
            ACTION_SET_LOCK -> {
                // A request without a UUID is dropped without any message.
                val vehicleUuid = intent.getStringExtra(VEHICLE_UUID_KEY) ?: return
                // A missing lock extra defaults to false, which means unlock.
                val vehicleLock = intent.getBooleanExtra(VEHICLE_LOCK_KEY, false)
                WidgetWorker.setLock(context, vehicleUuid, vehicleLock)
            }
        }
    }

    fun update(context: Context) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val componentName = ComponentName(context, WidgetProvider::class.java)
        val appWidgetIds = appWidgetManager.getAppWidgetIds(componentName)
        val authenticated = localStorage.hasAuthenticationToken()
        val state = localStorage.widgetState
        // A missing status counts as ACTIVE, so such a state goes on to the lock and unlock views.
        val subscriptionStatus = state?.vehicleSubscriptionStatus
                ?: ApiVehicleSubscriptionStatus.ACTIVE
        Log.d(TAG, "Updating widget: authenticated=$authenticated state=$state")
        val remoteViews = RemoteViews(context.packageName, R.layout.widget)
        // The login branch comes first, so the later branches only see a non-null state.
        if (!authenticated || state == null) {
            showLogIn(context, remoteViews)
        } else if (subscriptionStatus == ApiVehicleSubscriptionStatus.FROZEN || subscriptionStatus == ApiVehicleSubscriptionStatus.TERMINATED) {
            showFrozen(context, remoteViews, state.vehicleUuid, state.vehicleName)
        } else  if (state.vehicleLock) {
            showLocked(context, remoteViews, state.vehicleUuid, state.vehicleName, state.vehicleInFollowMode)
        } else {
            showUnlocked(context, remoteViews, state.vehicleUuid, state.vehicleName)
        }
        // The same views go to every instance, so all widgets show the same vehicle.
        appWidgetManager.updateAppWidget(appWidgetIds, remoteViews)
    }

    /**
     * A tap anywhere on the widget opens DashboardActivity with SHOW_LOGIN set.
     */
    private fun showLogIn(context: Context, remoteViews: RemoteViews) {
        val intent = Intent(context, DashboardActivity::class.java)
        intent.putExtra("SHOW_LOGIN", true)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        remoteViews.setOnClickPendingIntent(R.id.widget_container, intent.toPendingActivityIntent(context))
        remoteViews.setInt(R.id.widget_lock_button, "setBackgroundResource", R.drawable.icon_key)
        remoteViews.setTextViewText(R.id.widget_vehicle_status, context.getString(R.string.widget_pleaseLogin))
        // There is no vehicle to name, so the name line is hidden.
        remoteViews.setViewVisibility(R.id.widget_vehicle_name, View.GONE)
    }

    /**
     * The button reuses the follow-mode icon, and a tap opens the subscription page instead of
     * changing the lock.
     */
    private fun showFrozen(context: Context, remoteViews: RemoteViews, vehicleUuid: String?, vehicleName: String?) {
        remoteViews.setInt(R.id.widget_lock_button, "setBackgroundResource", R.drawable.widget_follow_mode)
        remoteViews.setOnClickPendingIntent(R.id.widget_lock_button, subscriptionHelper.openBillingAppIntent(vehicleUuid).toPendingActivityIntent(context))
        remoteViews.setTextViewText(R.id.widget_vehicle_status, context.getString(R.string.notification_subscriptionExpired))
        remoteViews.setTextViewText(R.id.widget_vehicle_name, vehicleName ?: "")
        // A null name gives empty text and hides the view; the locked and unlocked views do the
        // same.
        remoteViews.setViewVisibility(R.id.widget_vehicle_name, if (vehicleName != null) View.VISIBLE else View.GONE)
    }

    private fun showLocked(context: Context, remoteViews: RemoteViews, vehicleUuid: String?, vehicleName: String?, followMode: Boolean) {
        // Follow mode changes only the icon and the status text; a tap still requests an unlock.
        val buttonResource = if (followMode) { R.drawable.widget_follow_mode } else { R.drawable.widget_locked }
        remoteViews.setInt(R.id.widget_lock_button, "setBackgroundResource", buttonResource)
        // Passing false asks WidgetWorker to unlock.
        remoteViews.setOnClickPendingIntent(R.id.widget_lock_button, setLockIntent(context, vehicleUuid, false).toPendingBroadcastIntent(context))
        val statusResource = if (followMode) { R.string.homeScreen_localNotif} else { R.string.widget_secured }
        remoteViews.setTextViewText(R.id.widget_vehicle_status, context.getString(statusResource))
        remoteViews.setTextViewText(R.id.widget_vehicle_name, vehicleName ?: "")
        remoteViews.setViewVisibility(R.id.widget_vehicle_name, if (vehicleName != null) View.VISIBLE else View.GONE)
    }

    private fun showUnlocked(context: Context, remoteViews: RemoteViews, vehicleUuid: String?, vehicleName: String?) {
        remoteViews.setInt(R.id.widget_lock_button, "setBackgroundResource", R.drawable.widget_unlocked)
        // Passing true asks WidgetWorker to lock.
        remoteViews.setOnClickPendingIntent(R.id.widget_lock_button, setLockIntent(context, vehicleUuid, true).toPendingBroadcastIntent(context))
        remoteViews.setTextViewText(R.id.widget_vehicle_status, context.getString(R.string.widget_unsecured))
        remoteViews.setTextViewText(R.id.widget_vehicle_name, vehicleName ?: "")
        remoteViews.setViewVisibility(R.id.widget_vehicle_name, if (vehicleName != null) View.VISIBLE else View.GONE)
    }

    companion object {
        /**
         * onReceive matches on this action; the extra keys below name the values it reads back.
         */
        private const val ACTION_SET_LOCK = "com.soldarel.protectus.action.WIDGET_SET_LOCK"
        private const val VEHICLE_UUID_KEY = "VEHICLE_UUID"
        private const val VEHICLE_LOCK_KEY = "VEHICLE_LOCK"

        fun updateIntent(context: Context): Intent {
            val intent = Intent(context, WidgetProvider::class.java)
            intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            return intent
        }

        /**
         * Callers here always pass a non-null lock value; onReceive reads it with getBooleanExtra.
         */
        private fun setLockIntent(context: Context, vehicleUuid: String?, vehicleLock: Boolean?): Intent {
            val intent = Intent(context, WidgetProvider::class.java)
            intent.action = ACTION_SET_LOCK
            intent.putExtra(VEHICLE_UUID_KEY, vehicleUuid)
            intent.putExtra(VEHICLE_LOCK_KEY, vehicleLock)
            return intent
        }
    }
}
