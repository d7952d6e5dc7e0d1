/*
 * Handles connectivity broadcasts for a signed-in, non-lite setup once Wi-Fi is connected. The
 * SSID is read, and when a vehicle is selected and its Wi-Fi lock setting is on, the SSID is
 * counted in a local database; a network joined often enough triggers a yes/no notification about
 * using it. If utils recognises the SSID through isWifiSoldaRelWifi, the widget service is started
 * with a lock action. All collaborators are injected in the constructor through
 * WifiReceiverComponent from the application's component.
 */
package com.soldarel.protectus.receivers;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.soldarel.protectus.SoldaRel;
import com.soldarel.protectus.SoldaRelComponent;
import com.soldarel.protectus.R;
import com.soldarel.protectus.activities.BaseHomeActivity;
import com.soldarel.protectus.api.Api;
import com.soldarel.protectus.api.domain.ApiError;
import com.soldarel.protectus.api.domain.LockSource;
import com.soldarel.protectus.api.domain.Widget;
import com.soldarel.protectus.callbacks.IApiCallback;
import com.soldarel.protectus.models.WifiNetwork;
import com.soldarel.protectus.services.WifiLocationFetcherService;
import com.soldarel.protectus.x.utils.Configuration;
import com.soldarel.protectus.utils.DbHelper;
import com.soldarel.protectus.x.utils.LocalStorage;
import com.soldarel.protectus.utils.Mixpanel;
import com.soldarel.protectus.utils.Utils;
import com.soldarel.protectus.utils.WidgetHelper;
import com.soldarel.protectus.widget.SoldaRelWidgetService;

import java.util.List;
import java.util.Random;

import javax.inject.Inject;

public class WifiReceiver extends BroadcastReceiver implements IApiCallback<Widget> {
    private final String TAG = this.getClass().getSimpleName();
    @Inject
    public Mixpanel mixpanel;
    @Inject
    public Api api;
    @Inject
    public LocalStorage localStorage;
    @Inject
    public Utils utils;
    @Inject
    WidgetHelper widgetHelper;
    @Inject
    public Configuration configuration;

    /**
     * Fields are filled at construction from the application's component, so onReceive can use
     * them without further setup.
     */
    public WifiReceiver() {
        // Dagger Stuff
        SoldaRelComponent component = SoldaRel.getInstance().getSoldaRelComponent();
        initializeDependencies(component);
    }

    protected void initializeDependencies(SoldaRelComponent soldaRelComponent) {
        WifiReceiverComponent.Initializer.inject(soldaRelComponent, this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Lite configurations and signed-out users get no Wi-Fi handling at all.
        if (configuration.isLite() || localStorage.getAuthenticationToken() == null) {
            return;
        }

        ConnectivityManager mConnectMgr = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = mConnectMgr.getActiveNetworkInfo();
        // Only a connected Wi-Fi network continues; mobile data or a still-connecting network
        // skips straight to the action check below.
        if (networkInfo != null && networkInfo.isConnected() && networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            WifiManager wifi = (WifiManager) context.getApplicationContext()
                    .getSystemService(
                            Context.WIFI_SERVICE);
            // Android reports an SSID that decodes as UTF-8 wrapped in double quotes, so removing
            // them turns the quoted form of Home into Home, the plain form stored and compared
            // later.
            String ssid = (wifi.getConnectionInfo().getSSID()).replace("\"", "");

            Log.d(TAG, "wifi connected to ssid: " + ssid);

            // Android reports "<unknown ssid>" when the name can't be read, so that value is never
            // counted; both this step and the lock below need a selected vehicle whose Wi-Fi lock
            // setting is on.
            if (localStorage.getVehicleUuid() != null && localStorage.getWifiLock(localStorage.getVehicleUuid()) && !ssid.equals("<unknown ssid>")) {
                checkIfOftenConnected(context, ssid);
            }

            // This could be a "soldarel wifi"
            if (localStorage.getVehicleUuid()  != null && localStorage.getWifiLock(localStorage.getVehicleUuid())) {
                if (utils.isWifiSoldaRelWifi(ssid)) {
                    // this is a soldarel wifi. lock car if needed
                    Intent i = new Intent(context, SoldaRelWidgetService.class);
                    // The lock is handed to the widget service, with the WIFI lock source as its
                    // type extra.
                    i.setAction("ACTION.LOCK");
                    i.putExtra("type", LockSource.WIFI.toString());
                    context.startService(i);
                }
            }
        }

        if (intent.getAction().equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)) {
            WifiManager wifi = (WifiManager) context.getApplicationContext()
                    .getSystemService(
                            Context.WIFI_SERVICE);
            ((NetworkInfo) intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO)).getState();
        }
    }

    /**
     * Counts how often an SSID is joined, in the local database. A known SSID has its count raised
     * by one; when a network not marked as related reaches the configured minimum and the user has
     * not been asked, the notification is posted and the asked flag set, so it goes out only once.
     * Example with a minimum of 3: stored count 2 becomes 3, 3 >= 3, notification posted; on the
     * next connect 4 >= 3 but the asked flag stops a repeat.
     */
    public void checkIfOftenConnected(Context context, String ssidNeu) {
        final DbHelper dh = new DbHelper(context);
        dh.open();

        List<WifiNetwork> list = dh.getWifiForSsid(ssidNeu);
        if (!list.isEmpty()) {
            // Only the first matching record is used when several share the SSID.
            WifiNetwork wn = list.get(0);
            Log.d(TAG, "this wifi is in our db, discovered count is: " + wn.getDiscoveredCount());

            // increment counter
            wn.setDiscoveredCount(wn.getDiscoveredCount() + 1);

            if (!wn.isSoldarelRelatedWifi() && wn.getDiscoveredCount() >= configuration.getMinimumWifiConnectsSmartLock()) {
                // minimum discovery count reached
                if (!wn.isAlredyAskedUser()) {
                    // if user did not answer yet some question, send him a notification
                    wn.setAlredyAskedUser(true);

                    // send notification
                    postCommonWifiNotification(context, ssidNeu);

                }
            }

            // Stores the raised count and the asked flag together, whether or not a notification
            // went out.
            dh.updateWifiNetwork(wn, ssidNeu);
        } else {
            // this wifi has never been seen, create it
            Log.d(TAG, "this wifi is not in our db");
            // An unseen SSID gets a new record, with no notification on this first connect.
            WifiNetwork wn = new WifiNetwork("1", ssidNeu, 1, false, false);
            dh.insertWifiNetwork(wn);
        }
    }

    /**
     * Builds a notification asking whether the SSID should be used, with yes and no buttons that
     * broadcast to StatusBarNotificationClickReceiver, and starts WifiLocationFetcherService with
     * the same SSID.
     */
    private void postCommonWifiNotification(Context context, String ssid) {
        if (localStorage.getAuthenticationToken() == null) {
            return;
        }

        // get widget settings in case they changed
        if (localStorage.getVehicleUuid() != null) {
            // Starts a widget settings fetch with this receiver as the callback; the notification
            // is built without waiting for its result.
            widgetHelper.get(context, localStorage.getVehicleUuid(), this);
        }
        // A random id makes each notify call add a separate notification rather than replacing an
        // earlier one that used the same id.
        int id = new Random().nextInt(999999999);

        PendingIntent contentIntent = PendingIntent.getActivity(context, 0,
                new Intent(context, BaseHomeActivity.class),
                PendingIntent.FLAG_UPDATE_CURRENT);

        // The string resource's placeholder is replaced whether it appears as "%@" or "@%".
        String msgText = context.getString(R.string.utils_useWifiwithSmartSoldarel).replace("%@", ssid).replace("@%", ssid);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.ic_app_logo)
                .setContentTitle(context.getString(R.string.app_name))
                .setTicker(msgText)
                .setAutoCancel(true)
                .setDefaults(0);

        // buttons
        // yes
        Intent iGoodWifi = new Intent(context, StatusBarNotificationClickReceiver.class);
        iGoodWifi.setAction("known.wifi");
        iGoodWifi.putExtra("ssid", ssid);
        // Request codes and actions are fixed, so every notification's yes button shares one
        // PendingIntent, and FLAG_UPDATE_CURRENT swaps in the latest ssid extra.
        PendingIntent pIGoodWifi = PendingIntent.getBroadcast(context, 123654, iGoodWifi,
                PendingIntent.FLAG_UPDATE_CURRENT);
        mBuilder.addAction(R.drawable.icon_log_ok, context.getString(R.string.common_yes), pIGoodWifi);

        // no
        Intent iBadWifi = new Intent(context, StatusBarNotificationClickReceiver.class);
        // The no action carries no SSID extra.
        iBadWifi.setAction("unknown.wifi");
        PendingIntent pIBadWifi = PendingIntent.getBroadcast(context, 321789, iBadWifi,
                PendingIntent.FLAG_UPDATE_CURRENT);

        mBuilder.addAction(R.drawable.icon_log_cancel, context.getString(R.string.common_no), pIBadWifi);

        Intent locationService =
                new Intent(context, WifiLocationFetcherService.class);
        locationService.putExtra("ssid", ssid);
        context.startService(locationService);

        // expandable message text
        mBuilder.setStyle(new NotificationCompat.BigTextStyle()
                .bigText(msgText)).setContentText(msgText);

        // On Lollipop and later the notification gets top priority and a full-screen intent that
        // opens BaseHomeActivity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mBuilder.setPriority(Notification.PRIORITY_MAX);
            mBuilder.setFullScreenIntent(contentIntent, true);
        }

        mBuilder.setContentIntent(contentIntent);
        Notification mNotification = mBuilder.build();
        NotificationManager mNotificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.notify(id, mNotification);
    }

    @Override public void onSuccess(Widget widget) {

    }

    @Override public void onError(ApiError error) {

    }
}
