/*
 * Handles Firebase Cloud Messaging callbacks. For a new token, it saves the token locally and, if
 * the user is logged in, sends it to the server. For a message, it copies each data entry into a
 * fresh PushNotification: two keys carry JSON (an onboarding tip and a support reply), and the
 * rest carry plain strings or numbers. If a notification key was set, it logs an analytics event,
 * shows the notification and, when both UUIDs are present, reports to the server from the main
 * thread. The @Inject fields stay null until onCreate has run injection.
 */
package com.soldarel.protectus.services.notifications;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.soldarel.protectus.SoldaRel;
import com.soldarel.protectus.R;
import com.soldarel.protectus.api.Api;
import com.soldarel.protectus.api.domain.DeviceTypeVersion;
import com.soldarel.protectus.api.domain.NotificationAction;
import com.soldarel.protectus.api.domain.PushToken;
import com.soldarel.protectus.models.PushNotification;
import com.soldarel.protectus.utils.ApiAsyncTask;
import com.soldarel.protectus.x.utils.LocalStorage;
import com.soldarel.protectus.utils.Mixpanel;
import com.soldarel.protectus.utils.NotificationHelper;
import com.soldarel.protectus.utils.Utils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class PushMessagingService extends FirebaseMessagingService {

    String TAG = "PushMessagingService";

    /**
     * Top-level keys of the message data map; each one selects a PushNotification setter in
     * onMessageReceived.
     */
    final String VEHICLE_UUID_KEY = "vehicle_uuid";
    final String VEHICLE_NAME_KEY = "vehicle_name";
    final String TIMESTAMP_KEY = "timestamp";
    final String NOTIFICATION_UUID_KEY = "notification_uuid";
    final String NOTIFICATION_LATITUDE_KEY = "notification_latitude";
    final String NOTIFICATION_LONGITUDE_KEY = "notification_longitude";
    final String NOTIFICATION_TYPE_KEY = "notification_type";
    final String LEDS_COLOR = "led_color";
    final String LEDS_BLINK_INTERVAL = "led_blink_interval";
    final String SOUND_KEY = "sound";
    final String DEVICE_TYPE_KEY = "device_type";

    /**
     * Fields inside the JSON value stored under NOTIFICATION_KEY.
     */
    final String BLOG_URL = "url";
    final String NOTIFICATION_TYPE_KEY2 = "type";
    final String NOTIFICATION_KEY = "notification";

    /**
     * SUPPORT is a top-level key, and the other three are fields of its JSON value.
     * SUPPORT_TIMESTAMP_KEY has the same text as TIMESTAMP_KEY but is read only from the nested
     * object, so the two never clash.
     */
    final String SUPPORT_REPLY_KEY = "SUPPORT";
    final String SUPPORT_SUBJECT_KEY = "subject";
    final String SUPPORT_TIMESTAMP_KEY = "timestamp";
    final String SUPPORT_TEXT_KEY = "reply";

    @Inject
    LocalStorage localStorage;

    @Inject
    NotificationHelper notificationHelper;

    @Inject
    Utils utils;

    @Inject
    Mixpanel mixpanel;

    @Inject
    Api api;

    /**
     * Replaced at the start of each onMessageReceived call; being a field, it keeps the last
     * message's data between calls.
     */
    PushNotification notification;

    @Override
    public void onCreate() {
        super.onCreate();
        // Fills the @Inject fields; every later callback relies on them.
        PushMessagingServiceComponent.Initializer.inject(this);
    }

    @Override
    public void onNewToken(String token) {
        Log.d(TAG, "Push token refreshed: " + token);
        // The token is saved whether or not a user is logged in; only the upload depends on the
        // check below.
        localStorage.savePushToken(token);
        // Only send the token to the server when the user is logged in
        if (localStorage.hasAuthenticationToken()) {
            Log.v(TAG, "Pushing token to server");
            try {
                PushToken pushToken = new PushToken();
                pushToken.setNotificationsTargetId(token);
                // Any exception is logged and swallowed. The token is still kept locally, and the
                // event below is skipped.
                api.updatePushToken(pushToken);

                mixpanel.trackEvent("Doing relogin");
            } catch (Exception e) {
                Log.e(TAG, "Error pushing token to server: " + e.getMessage(), e);
            }
        }
    }


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Several keys write the same field: the notification key is set by NOTIFICATION_TYPE_KEY,
        // NOTIFICATION_KEY and SUPPORT; the timestamp by TIMESTAMP_KEY and SUPPORT; the vehicle
        // name by VEHICLE_NAME_KEY and NOTIFICATION_KEY. Whichever entry the map yields last wins.
        Iterator<Map.Entry<String, String>> iterator = remoteMessage.getData().entrySet().iterator();
        notification = new PushNotification();
        Log.d(TAG, "Received push");
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            Log.d(TAG, entry.toString());

            switch (entry.getKey().toString()) {
                case (VEHICLE_UUID_KEY):
                    notification.setVehicleUuid(entry.getValue().toString());
                    break;
                case (VEHICLE_NAME_KEY):
                    notification.setVehicleName(entry.getValue().toString());
                    break;
                case (TIMESTAMP_KEY):
                    // The current time is the fallback when the value doesn't match the pattern
                    // (English day name, month name, day, time, zone offset, year).
                    Date timestampDate = new Date();
                    try {
                        timestampDate = new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.US).parse(entry.getValue().toString());
                    } catch (Exception e) {
                        Log.e(TAG, e.toString());
                    }
                    notification.setTimestamp(timestampDate.getTime());
                    break;
                case (NOTIFICATION_UUID_KEY):
                    notification.setNotificationUuid(entry.getValue().toString());
                    break;
                case (NOTIFICATION_LATITUDE_KEY):
                    // A value that isn't numeric throws NumberFormatException, which nothing here
                    // catches. It leaves onMessageReceived, and the remaining entries are not
                    // processed. The same holds for the blink interval below.
                    notification.setLatitude(Double.parseDouble(entry.getValue().toString()));
                    break;
                case (NOTIFICATION_LONGITUDE_KEY):
                    notification.setLongitude(Double.parseDouble(entry.getValue().toString()));
                    break;
                case (NOTIFICATION_TYPE_KEY):
                    notification.setNotificationKey(entry.getValue().toString());
                    break;
                case (LEDS_COLOR):
                    notification.setBlinkColor(entry.getValue().toString());
                    break;
                case (LEDS_BLINK_INTERVAL):
                    notification.setBlinkInterval(Integer.parseInt(entry.getValue().toString()));
                    break;
                case (SOUND_KEY):
                    notification.setSound(entry.getValue().toString());
                    break;
                case (NOTIFICATION_KEY):
                    String onboardingMessage = entry.getValue().toString();
                    try {
                        //Onboarding tips message
                        JSONObject object = new JSONObject(onboardingMessage);
                        String url = object.getString(BLOG_URL);
                        String typeWithNumber = object.getString(NOTIFICATION_TYPE_KEY2);
                        // The tip id is only the last character of the type: "tip_3" gives "3",
                        // and "tip_12" gives "2".
                        String id = typeWithNumber.charAt(typeWithNumber.length() - 1) + "";
                        notification.setExtra(new String[]{url});
                        notification.setNotificationKey(typeWithNumber);

                        // With id "3", this looks up the string resource SOLDAREL_TIP_3_SUBTITLE.
                        // getIdentifier returns 0 when it is missing, and the message is then left
                        // unset.
                        String stringIdentifier = String.format("SOLDAREL_TIP_%s_SUBTITLE", id);
                        int resId = getResources().getIdentifier(stringIdentifier, "string", getPackageName());
                        if (resId != 0) notification.setNotificationMessage(getString(resId));
                        // The title resource's "%@" placeholder is replaced by the tip id, and the
                        // result is stored as the vehicle name.
                        notification.setVehicleName(getString(R.string.SOLDAREL_TIP_TITLE).replace("%@", id));
                    } catch (JSONException je) {
                        Log.e(TAG, "Exception parsing onboarding notification object");
                    }
                    break;
                case (SUPPORT_REPLY_KEY):
                    String supportMessage = entry.getValue().toString();
                    try {
                        //Support message
                        JSONObject supportObject = new JSONObject(supportMessage);
                        // If the timestamp is missing, this throws before the key is set. The
                        // message is then dropped unless another entry set a key.
                        notification.setTimestamp(supportObject.getLong(SUPPORT_TIMESTAMP_KEY));
                        notification.setNotificationKey(NotificationAction.SUPPORT.getDescriptionKey());
                        notification.setExtra(new String[]{
                                supportObject.getString(SUPPORT_SUBJECT_KEY),
                                supportObject.getString(SUPPORT_TEXT_KEY)
                        });
                    } catch (JSONException e) {
                        Log.e(TAG, "Exception parsing support object");
                    }
                    break; //SUPPORT
                case (DEVICE_TYPE_KEY):
                    String type = entry.getValue().toString();
                    try {
                        // valueOf needs the exact enum constant name, case included; any other
                        // value leaves the device type unset.
                        DeviceTypeVersion d = DeviceTypeVersion.valueOf(type);
                        notification.setDeviceTypeVersion(d);
                    } catch (IllegalArgumentException iae) {
                        // ignore
                    }
            }
        }

        // A message that set no notification key gets no analytics event, no notification and no
        // server report.
        if (notification.getNotificationKey() == null) {
            return;
        }

        mixpanel.trackEvent(utils.getMixpanelPushMessage(notification.getNotificationKey()));

        notificationHelper.sendNotification(this, notification);

        String vehicleUuid = notification.getVehicleUuid();
        String notificationUuid = notification.getNotificationUuid();
        // This is the time of receipt in milliseconds as a decimal string, not the timestamp from
        // the payload.
        String timestamp = System.currentTimeMillis() + "";


        if ((vehicleUuid != null) && (notificationUuid != null)) {
            // The Handler is bound to the main looper, so the task is created and started on the
            // main thread.
            Handler handler = new Handler(getMainLooper());
            Context that = this;
            handler.post(() -> new HealthNotifyTask(that).execute(vehicleUuid, notificationUuid, timestamp));
        }
    }

    /**
     * Calls Api.notifyHealth with three parameters in order: vehicle UUID, notification UUID and
     * time of receipt.
     */
    private static class HealthNotifyTask extends ApiAsyncTask<String, Void> {

        private HealthNotifyTask(Context ctx) {
            super(ctx);
        }

        @Override
        protected boolean showProgressDialog() {
            return false;
        }

        @Override
        protected Void call(String... params) throws Exception {
            // A static nested class can't reach the service's injected api, so the Api comes from
            // the application singleton's component instead.
            SoldaRel.getInstance().getSoldaRelComponent().getApi().notifyHealth(params[0], params[1], params[2]);

            return null;
        }
    }
}
