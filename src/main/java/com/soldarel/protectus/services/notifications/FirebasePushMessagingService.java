/*
 * Receives Firebase Cloud Messaging callbacks and hands each one to the injected
 * PushNotificationHelper. Both new tokens and incoming messages are passed on.
 */
package com.soldarel.protectus.services.notifications;

import android.util.Log;

import com.soldarel.protectus.x.push.PushNotificationHelper;
import com.google.firebase.messaging.RemoteMessage;

import javax.inject.Inject;

public class FirebasePushMessagingService extends Hilt_FirebasePushMessagingService {
    private static final String TAG = FirebasePushMessagingService.class.getSimpleName();

    @Inject public PushNotificationHelper pushNotificationHelper;

    @Override
    public void onNewToken(String s) {
        Log.d(TAG, "Token changed");
        pushNotificationHelper.onNewToken(s);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Log.d(TAG, "Received push");
        // Only the message's data map is forwarded; other parts of RemoteMessage are not passed
        // on.
        pushNotificationHelper.onMessageReceived(message.getData());
    }
}
