/*
 * Handles the action buttons of the app's status bar notifications, one branch per action string.
 * Each call first injects mixpanel through the Dagger component, then matches the intent action.
 * The branches can clear the app's notifications, broadcast CANCEL_TIMER, close the notification
 * shade, send an action to SoldaRelWidgetService, mark a stored Wi-Fi network through DbHelper, or
 * open the home screen or a subscription page. An action that matches no constant does nothing.
 */
package com.soldarel.protectus.receivers;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.soldarel.protectus.SoldaRel;
import com.soldarel.protectus.SoldaRelComponent;
import com.soldarel.protectus.activities.BaseHomeActivity;
import com.soldarel.protectus.models.WifiNetwork;
import com.soldarel.protectus.x.utils.Configuration;
import com.soldarel.protectus.utils.DbHelper;
import com.soldarel.protectus.utils.Mixpanel;
import com.soldarel.protectus.widget.SoldaRelWidgetService;

import java.util.List;

import javax.inject.Inject;

public class StatusBarNotificationClickReceiver extends BroadcastReceiver {

    /**
     * Action strings that the notification buttons must carry; each one picks one branch in
     * onReceive.
     */
    public static final String BROADCAST_ACTION_TRUE_ALARM = "true.alarm";
    public static final String BROADCAST_ACTION_FALSE_ALARM = "false.alarm";
    public static final String BROADCAST_ACTION_KNOWN_WIFI = "known.wifi";
    public static final String BROADCAST_ACTION_UNKNOWN_WIFI = "unknown.wifi";
    public static final String BROADCAST_ACTION_CONFIRM_SMART_LOCATION = "confirm.smartloc";
    public static final String BROADCAST_ACTION_CANCEL_SMART_LOCATION = "cancel.smartloc";
    public static final String BROADCAST_ACTION_RENEW_SUBSCRIPTION = "RENEW_SUBSCRIPTION";

    private final String TAG = getClass().getSimpleName();

    @Inject
    Mixpanel mixpanel;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Runs on every broadcast because a new receiver object can be created for each one, so
        // mixpanel has to be set before any branch uses it.
        initializeDependencies(SoldaRel.getInstance().getSoldaRelComponent());
        final String action = intent.getAction();

        // False alarm: clears every notification of the app, cancels the timer, and asks the
        // widget service to unlock.
        if (BROADCAST_ACTION_FALSE_ALARM.equals(action)) {
            final NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            nm.cancelAll();
            context.sendBroadcast(new Intent("CANCEL_TIMER"));

            Intent soldarelService = new Intent(context, SoldaRelWidgetService.class);
            soldarelService.setAction("ACTION.UNLOCK");
            context.startService(soldarelService);

        } else if (BROADCAST_ACTION_TRUE_ALARM.equals(action)) {
            final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancelAll();
            context.sendBroadcast(new Intent("CANCEL_TIMER"));
            context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
            Intent home = new Intent(context, BaseHomeActivity.class);
            // A receiver context is not an Activity, so starting an activity from it needs
            // FLAG_ACTIVITY_NEW_TASK.
            home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(home);

        } else if (BROADCAST_ACTION_KNOWN_WIFI.equals(action)) {
            String ssid = intent.getStringExtra("ssid");
            // With no ssid extra the database is skipped, but the notifications are still cleared
            // below.
            if (ssid != null) {
                Log.d(TAG, "user confirmed wifi " + ssid + " for smart soldarel");
                mixpanel.trackEvent("Wifi confirmed");
                DbHelper dbHelper = new DbHelper(context);
                dbHelper.open();

                List<WifiNetwork> forSsid = dbHelper.getWifiForSsid(ssid);
                // Only the first network found for the SSID is marked; any other row with the same
                // SSID is left as it was.
                if (!forSsid.isEmpty()) {
                    WifiNetwork wifiNetwork = forSsid.get(0);
                    wifiNetwork.setSoldarelRelatedWifi(true);
                    dbHelper.updateWifiNetwork(wifiNetwork, ssid);
                }
            }
            final NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            nm.cancelAll();
            context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));

        } else if (BROADCAST_ACTION_UNKNOWN_WIFI.equals(action)) {
            Log.d(TAG, "user didnt confirm wifi as home network");
            mixpanel.trackEvent("Wifi not confirmed");
            final NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            nm.cancelAll();
            context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));

        } else if (BROADCAST_ACTION_CONFIRM_SMART_LOCATION.equals(action)) {
            Log.d(TAG, "user confirmed smart location");
            final NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            nm.cancelAll();
            Intent soldarelService = new Intent(context, SoldaRelWidgetService.class);
            soldarelService.setAction("SMART.CONFIRM");
            context.startService(soldarelService);

        } else if (BROADCAST_ACTION_CANCEL_SMART_LOCATION.equals(action)) {
            Log.d(TAG, "user didnt confirm smart location");
            final NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            nm.cancelAll();
            Intent soldarelService = new Intent(context, SoldaRelWidgetService.class);
            soldarelService.setAction("SMART.CANCEL");
            context.startService(soldarelService);

        } else if (BROADCAST_ACTION_RENEW_SUBSCRIPTION.equals(action)) {
            mixpanel.trackEvent("Push subscription expired button clicked");
            Configuration configuration = SoldaRel.getInstance().getSoldaRelComponent().getConfiguration();
            // Builds "<link>/map/vehicle/<uuid>/subscription" from the configured link and the
            // vehicleUuid extra; if the extra is missing, String.format writes "null" in its
            // place.
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s/map/vehicle/%s/subscription",
                    configuration.getMySoldaRelLink(),
                    intent.getStringExtra("vehicleUuid"))));
            browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Started from the application's base context, which is why the flag above is needed.
            SoldaRel.getInstance().getBaseContext().startActivity(browserIntent);
        }
    }

    /**
     * Builds a new component and injects this receiver; subclasses can override it to supply the
     * dependency another way.
     */
    protected void initializeDependencies(SoldaRelComponent appComponent) {
        StatusBarNotificationClickReceiverComponent.Initializer.inject(appComponent, this);
    }

}
