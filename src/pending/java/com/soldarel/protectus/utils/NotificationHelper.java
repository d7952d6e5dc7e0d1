/*
 * Builds and posts Android status-bar notifications for incoming push messages and manages the
 * notification channels they are posted to. createChannels removes retired channel IDs and creates
 * one "_1"-suffixed channel per NotificationAction, with its name, importance and sound taken from
 * resources. sendNotification turns a PushNotification into a notification: it chooses text,
 * sound, lights, ID, channel and buttons, posts it, then runs side effects for some actions. The
 * channel ID built in sendNotification must match the "_1" IDs made by createChannels.
 * playNotificationSound shares the mediaPlayer and restoreVolume fields across calls so that
 * overlapping sounds still restore the original music volume.
 */
package com.soldarel.protectus.utils;

import com.soldarel.protectus.x.utils.LocalStorage;

import com.soldarel.protectus.x.utils.Configuration;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.soldarel.protectus.SoldaRel;
import com.soldarel.protectus.R;
import com.soldarel.protectus.activities.BaseHomeActivity;
import com.soldarel.protectus.activities.CrashActivity;
import com.soldarel.protectus.activities.DashboardActivity;
import com.soldarel.protectus.api.domain.BasicVehicle;
import com.soldarel.protectus.api.domain.DeviceTypeVersion;
import com.soldarel.protectus.api.domain.NotificationAction;
import com.soldarel.protectus.models.PushNotification;
import com.soldarel.protectus.receivers.BluetoothReceiver;
import com.soldarel.protectus.receivers.StatusBarNotificationClickReceiver;
import com.soldarel.protectus.utils.beacon.LastBeaconLockTime;
import com.soldarel.protectus.widget.SoldaRelWidgetProvider;
import com.kayako.sdk.android.k5.activities.KayakoMessengerActivity;

import java.util.List;
import java.util.Locale;
import java.util.Random;

import javax.inject.Singleton;

@Singleton
public class NotificationHelper {

    private final String TAG = getClass().getSimpleName();

    /**
     * Used by sendNotification: a push whose timestamp is earlier than now minus this many
     * milliseconds is downgraded to the "info" sound, unless it is already silenced.
     */
    public static final Long OLD_NOTIFICATION_THRESHOLD = 28800000L; // 8 hours

    public static final String DEFAULT_CHANNEL = "GENERAL";
    /**
     * String.format pattern with one argument; formatting it with 3 yields
     * "SOLDAREL_TIP_3_SUBTITLE".
     */
    public static final String ONBOARDING_PUSH_SUBTITLE = "SOLDAREL_TIP_%s_SUBTITLE";
    private final LocalStorage localStorage;
    private final Mixpanel mixpanel;
    /**
     * Read only by shouldBeMuted, together with configuration, to decide whether motion-type
     * pushes play silently after a beacon lock.
     */
    private LastBeaconLockTime lastBeaconLockTime;
    private Configuration configuration;

    /**
     * Player for the override sound currently playing, or null; set and cleared only by
     * playNotificationSound and its completion listener.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Music-stream volume captured before the first overlapping playback, so that each completion
     * listener restores the user's level rather than the maximum.
     */
    private int restoreVolume;

    public NotificationHelper(LocalStorage localStorage, Mixpanel mixpanel,
                              LastBeaconLockTime lastBeaconLockTime, Configuration configuration) {
        this.localStorage = localStorage;
        this.mixpanel = mixpanel;
        this.lastBeaconLockTime = lastBeaconLockTime;
        this.configuration = configuration;
    }

    /**
     * Passes null as the vehicle list, so whether the device-type-specific channels are created
     * depends on how Utils.containsDeviceType handles null.
     */
    @TargetApi(Build.VERSION_CODES.O)
    public void createChannels(Context context) {
        createChannels(context, null);
    }

    @TargetApi(Build.VERSION_CODES.O)
    public void createChannels(Context context, List<BasicVehicle> vehicles) {

        // Notification channels exist only from API 26; on older devices the method does nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager mNotificationManager =
                ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));

        if (mNotificationManager == null) {
            return;
        }

        // One set of attributes is shared by every channel created below, marking their sounds as
        // notification audio.
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build();

        // delete old channels
        mNotificationManager.deleteNotificationChannel("beacon_channel");
        mNotificationManager.deleteNotificationChannel("silence_channel");
        mNotificationManager.deleteNotificationChannel("alarm_channel");
        mNotificationManager.deleteNotificationChannel("alert1_channel");
        mNotificationManager.deleteNotificationChannel("alert2_channel");
        mNotificationManager.deleteNotificationChannel("alert3_channel");
        mNotificationManager.deleteNotificationChannel("sos_channel");
        mNotificationManager.deleteNotificationChannel("info_channel");
        mNotificationManager.deleteNotificationChannel("notification_channel");

        // delete old channels

        mNotificationManager.deleteNotificationChannel("BEACON_CHANNEL");
        mNotificationManager.deleteNotificationChannel("SILENCE_CHANNEL");
        mNotificationManager.deleteNotificationChannel("ALARM_CHANNEL");
        mNotificationManager.deleteNotificationChannel("ALERT1_CHANNEL");
        mNotificationManager.deleteNotificationChannel("ALERT2_CHANNEL");
        mNotificationManager.deleteNotificationChannel("ALERT3_CHANNEL");
        mNotificationManager.deleteNotificationChannel("SOS_CHANNEL");
        mNotificationManager.deleteNotificationChannel("INFO_CHANNEL");
        mNotificationManager.deleteNotificationChannel("NOTIFICATION_CHANNEL");


        // A third set of retired IDs is removed too, so upgraded installs do not keep showing
        // stale channels in system settings.
        mNotificationManager.deleteNotificationChannel("ALARM_1_CHANNEL");
        mNotificationManager.deleteNotificationChannel("ALARM_1_CHANNEL");
        mNotificationManager.deleteNotificationChannel("ALERT1_1_CHANNEL");
        mNotificationManager.deleteNotificationChannel("ALERT2_1_CHANNEL");
        mNotificationManager.deleteNotificationChannel("ALERT3_1_CHANNEL");
        mNotificationManager.deleteNotificationChannel("SOS_1_CHANNEL");
        mNotificationManager.deleteNotificationChannel("INFO_1_CHANNEL");
        mNotificationManager.deleteNotificationChannel("SILENT_CHANNEL");
        mNotificationManager.deleteNotificationChannel("NOTIFICATION_1_CHANNEL");
        // Each action that passes canCreateChannel gets its own channel; actions filtered out for
        // missing device types get none.
        for (NotificationAction notificationAction : NotificationAction.values()) {

            if (canCreateChannel(notificationAction, vehicles)) {
                String  channelId = NotificationAction.getChannel(notificationAction);
                // The unsuffixed ID is deleted before the "_1" variant is created, so only the
                // suffixed channel stays visible.
                mNotificationManager.deleteNotificationChannel(channelId);
                Log.d(TAG, "channelId NH = " + channelId);

                // The channel's display name comes from the string resource whose name equals the
                // channel ID, lowercased and with the "@%" and "%@" placeholders removed; if no
                // such resource exists, getIdentifier returns 0 and getString throws
                // Resources.NotFoundException.
                String resourceAlias = context.getString(context.getResources()
                        .getIdentifier(channelId, "string", context.getPackageName()))
                        .toLowerCase()
                        .replace("@%", "")
                        .replace("%@", "");
                // Suffix matches the "_" + "1" that sendNotification appends when it picks a
                // channel.
                channelId = channelId + "_1";

                StringBuilder resourceAliasSb = new StringBuilder(resourceAlias);
                //make first char of channel name capital
                int firstCharIndex = 0;
                //in RTL languages the last character of the string is capitalized
                if (SoldaRel.getInstance().getSoldaRelComponent().getUtils()
                        .isRTL(Locale.getDefault())) {
                    // In RTL locales the last character is capitalized instead of the first; for
                    // "alarm" in LTR the result is "Alarm". The name must be non-empty, because
                    // setCharAt needs an existing index.
                    firstCharIndex = resourceAliasSb.length() - 1;
                }
                resourceAliasSb
                        .setCharAt(firstCharIndex,
                                Character.toUpperCase(resourceAliasSb.charAt(firstCharIndex)));

                // The file extension is stripped to get the raw resource name, e.g. "alarm.wav"
                // becomes "alarm".
                String sound =
                        notificationAction
                                .getSound().replace(".wav", "").replace(".caf", "");

                // Any channel whose ID contains "SILENT" uses the "silent" raw resource, whatever
                // sound its action declares.
                if(channelId.contains("SILENT")) {
                    sound = "silent";

                }

                // Importance follows the sound name: "alarm" gives IMPORTANCE_MAX, "notification"
                // gives IMPORTANCE_HIGH and anything else, such as "info", gives
                // IMPORTANCE_DEFAULT.
                int importance =
                        sound.equals("alarm") ? NotificationManager.IMPORTANCE_MAX :
                                sound.equals("notification") ? NotificationManager.IMPORTANCE_HIGH :
                                        NotificationManager.IMPORTANCE_DEFAULT;
                NotificationChannel notificationChannel =
                        new NotificationChannel(channelId, resourceAliasSb.toString(), importance);

                notificationChannel.enableVibration(true);
                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(Color.WHITE);

                // getIdentifier returns 0 when no raw resource has this name, and the URI below
                // then ends in "/0".
                int resId = context.getResources().getIdentifier(sound, "raw", context.getPackageName());

                Uri soundUri =
                        Uri.parse("android.resource://" + context.getPackageName() + "/" + resId);

                // The sound is attached only when the action declares a non-empty one; otherwise
                // the channel keeps the platform's default notification sound.
                if (notificationAction.getSound().length() > 0) {

                    notificationChannel.setSound(soundUri, audioAttributes);
                }

                mNotificationManager.createNotificationChannel(notificationChannel);
            }
        }
        Log.d(TAG, "Created notification channels");
    }

    /**
     * Runs in a fixed order: build the tap intent, compose the text, resolve the action (unknown
     * keys abort), choose the sound, lights and ID, pick the channel, add per-action buttons, play
     * or attach the sound, post, then run per-action side effects.
     */
    public void sendNotification(Context context, PushNotification pushNotification) {
        NotificationManager mNotificationManager =
                ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
        if (mNotificationManager == null) {
            Log.d(TAG, "Notification manager is null");
            return;
        }

        // The home intent carries the whole push as an extra and clears the existing task; it is
        // reused later to open the app for VEHICLE_MOVED.
        Intent openAppIntent = new Intent(context, BaseHomeActivity.class);
        openAppIntent.putExtra("notification", pushNotification);
        openAppIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        openAppIntent.setAction(context.getPackageName() + ".OPEN_HOME");

        // With request code 0 and FLAG_CANCEL_CURRENT, creating this intent cancels any earlier
        // one with the same request code, so the extras always come from the latest push.
        PendingIntent pendingIntent =
                PendingIntent.getActivity(context, 0, openAppIntent, PendingIntent.FLAG_CANCEL_CURRENT);

        String vehicleName = "";
        if (pushNotification.getVehicleName() != null) {
            vehicleName = pushNotification.getVehicleName();
        }
        // Without a server-supplied message, the text is the string resource named by the
        // notification key, with "@%" and "%@" placeholders stripped.
        String notificationMessage = pushNotification.getNotificationMessage();
        if(notificationMessage == null) {
            notificationMessage = context.getString(context.getResources().
                    getIdentifier(pushNotification.getNotificationKey(), "string", context.getPackageName()))
                    .replace("@%", "")
                    .replace("%@", "");
        }
        String notificationText;


        // vehicleName is never null here; with "Car" and "Engine started" the text is "Car -
        // Engine started" in LTR and "Engine started - Car" in RTL.
        if (vehicleName != null && vehicleName.length() != 0) {

            if(SoldaRel.getInstance().getSoldaRelComponent().getUtils().isRTL(Locale.getDefault())){
                notificationText = String.format("%s - %s", notificationMessage, vehicleName);
            } else {
                notificationText = String.format("%s - %s", vehicleName, notificationMessage);
            }
        } else {
            notificationText = String.format("%s", notificationMessage);
        }

        // The key must name a NotificationAction constant; an unknown key ends the method before
        // anything is posted, although the message lookup above has already run.
        NotificationAction notificationAction;
        try {
            notificationAction = NotificationAction.valueOf(pushNotification.getNotificationKey());
        } catch (IllegalArgumentException e) {
            Log.d(TAG, "Unknown notification key " + pushNotification.getNotificationKey());
            return;
        }
        // A non-blank push-specific sound wins over the action's default; either way the extension
        // is removed below.
        String sound;
        if (pushNotification.getSound() != null && pushNotification.getSound().trim().length() > 0) {
            sound = pushNotification.getSound();
        } else {
            sound = notificationAction.getSound();
        }
        sound = sound.replace(".caf", "").replace(".wav", "");
        // Muting is checked before age, so a muted push stays "silence" however old it is; an
        // unmuted "alarm" push nine hours old becomes "info".
        if (shouldBeMuted(notificationAction)) {
            sound = "silence";
        }
        if(!"silence".equals(sound)) {
            if(pushNotification.getTimestamp() < (System.currentTimeMillis() - OLD_NOTIFICATION_THRESHOLD)) {
                sound = "info";
            }
        }
        // Tip notifications are always silent, overriding every earlier choice.
        if (NotificationAction.SOLDAREL_TIP_1.equals(notificationAction) ||
                NotificationAction.SOLDAREL_TIP_2.equals(notificationAction) ||
                NotificationAction.SOLDAREL_TIP_3.equals(notificationAction) ||
                NotificationAction.SOLDAREL_TIP_4.equals(notificationAction) ||
                NotificationAction.SOLDAREL_TIP_5.equals(notificationAction) ||
                NotificationAction.SOLDAREL_TIP_6.equals(notificationAction) ||
                NotificationAction.SOLDAREL_TIP_7.equals(notificationAction)) {
            sound = "silence";
        }

        int resId = context.getResources().
                getIdentifier(sound, "raw", context.getPackageName());
        Uri soundUri = Uri.
                parse("android.resource://" + context.getPackageName() + "/" + resId);

        // Silent notifications pass null to NotificationAction.getChannel, so they use whatever
        // channel that call returns for null, plus the "_1" suffix.
        final boolean silentNotification = "silence".equals(sound);

        int blinkColor = 0;
        if (pushNotification.getBlinkColor() != null && pushNotification.getBlinkColor().length() > 0) {
            try {
                blinkColor = Color.parseColor(pushNotification.getBlinkColor());
            } catch (IllegalArgumentException e) {
                // invalid color string, lights stay off
                blinkColor = 0;
            }
        }
        // The blink interval is used as the LED off time in milliseconds, alternating with a fixed
        // 500 ms on time.
        int blinkRate = pushNotification.getBlinkInterval();

        // A random ID in [0, 999999999) makes notifications stack; a non-zero server ID makes a
        // later push with the same ID replace the earlier notification.
        int shouldUpdateId = new Random().nextInt(999999999);

        if (pushNotification.getNotificationId() != 0) {
            shouldUpdateId = pushNotification.getNotificationId();
        }

        String channelId = NotificationAction.getChannel(
                silentNotification ? null : notificationAction) + "_" + "1";
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context, channelId)
                        .setSmallIcon(R.drawable.ic_app_logo_white)
                        .setContentTitle(context.getString(R.string.app_name))
                        .setAutoCancel(true)
                        .setLights(blinkColor, 500, blinkRate)
                        .setContentText(notificationText);
        // Demo pushes get no tap action here; some switch cases below still set one.
        if (!pushNotification.isDemoPush()) {
            mBuilder.setContentIntent(pendingIntent);
        }
        // Priority governs pre-O devices, where channels do not exist; BigTextStyle lets the full
        // text show when expanded.
        if (NotificationAction.isPriority(notificationAction)) {
            mBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
            mBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(notificationText));
        }

        //All buttons should go here
        switch (notificationAction) {
            case SUPPORT:
                // Support notifications open the messenger activity instead of home; setLocalOnly
                // keeps them from being bridged to other devices.
                openAppIntent = new Intent(context, KayakoMessengerActivity.class);
                openAppIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                openAppIntent.setAction(context.getPackageName() + ".OPEN_HOME");
                mBuilder.setContentIntent(
                        PendingIntent.getActivity(context, 0, openAppIntent, PendingIntent.FLAG_CANCEL_CURRENT)
                );

                mBuilder.setLocalOnly(true);
                break;
            case SUBSCRIPTION_WILL_EXPIRE:
            case SUBSCRIPTION_EXPIRED:
                Intent btnIntent = new Intent(context, StatusBarNotificationClickReceiver.class);
                btnIntent.setAction("RENEW_SUBSCRIPTION");
                btnIntent.putExtra("vehicleUuid", pushNotification.getVehicleUuid());
                // The notification ID is used as request code, so each notification's renew button
                // keeps its own vehicleUuid extra.
                PendingIntent btnPendingIntent = PendingIntent.getBroadcast(context, shouldUpdateId, btnIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                mBuilder.addAction(0, context
                        .getString(R.string.profile_extendSubscription), btnPendingIntent);
                break;
            case PAYMENT_PROBLEM:
                btnIntent = new Intent(context, StatusBarNotificationClickReceiver.class);
                btnIntent.setAction("RENEW_SUBSCRIPTION");
                btnIntent.putExtra("vehicleUuid", pushNotification.getVehicleUuid());
                // Unlike the subscription cases, request code 0 is shared across notifications,
                // and with no flags an existing matching PendingIntent is returned unchanged.
                btnPendingIntent = PendingIntent.getBroadcast(context, 0, btnIntent, 0);
                mBuilder.addAction(0, context
                        .getString(R.string.homeScreen_resolvePaymentProblem), btnPendingIntent);
                break;
            case SOLDAREL_TIP_1:
            case SOLDAREL_TIP_2:
            case SOLDAREL_TIP_3:
            case SOLDAREL_TIP_4:
            case SOLDAREL_TIP_5:
            case SOLDAREL_TIP_6:
            case SOLDAREL_TIP_7:
                Intent openUrlIntent = new Intent(Intent.ACTION_VIEW);
                // Tips need a URL in the first extra; without one the method returns before
                // posting.
                if (pushNotification.getExtra() == null || pushNotification.getExtra().length <= 0) {
                    return;
                }
                openUrlIntent.setData(Uri.parse(pushNotification.getExtra()[0]));
                mBuilder.setContentIntent(
                        PendingIntent
                                .getActivity(context, 0, openUrlIntent, PendingIntent.FLAG_CANCEL_CURRENT));
                break;
            case BLUETOOTH_OFF:
                Intent enableBtIntent = new Intent(context, BluetoothReceiver.class);
                enableBtIntent.setAction("com.soldarel.protectus.action.ENABLE_BLUETOOTH");
                // The action button and a tap on the notification both send the same broadcast to
                // BluetoothReceiver.
                PendingIntent bleIntent = PendingIntent.getBroadcast(context, 0, enableBtIntent, PendingIntent.FLAG_CANCEL_CURRENT);
                mBuilder.addAction(0, context
                        .getString(R.string.common_turn_on), bleIntent);
                mBuilder.setContentIntent(bleIntent);
                break;
            default:
                break;
        }


        // When the override player starts, the builder gets no sound, so it does not play twice;
        // from API 26 the channel's sound applies instead of the builder's anyway.
        if (!playNotificationSound(context, resId, pushNotification.getVehicleUuid())) {
            mBuilder.setSound(soundUri);
        }

        // The notification is posted before the side effects below, so it is shown even if one of
        // them fails.
        mNotificationManager.notify(shouldUpdateId, mBuilder.build());
        switch (notificationAction) {
            // A crash opens the crash screen straight away with the vehicle and its coordinates,
            // without waiting for a tap.
            case CRASH_DETECTED:

                Intent crashedPOIIntent = new Intent(context, CrashActivity.class);
                crashedPOIIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                crashedPOIIntent.putExtra("vehicle-uuid", pushNotification.getVehicleUuid());
                crashedPOIIntent.putExtra("latitude", pushNotification.getLatitude());
                crashedPOIIntent.putExtra("longitude", pushNotification.getLongitude());

                context.startActivity(crashedPOIIntent);
                break;
            case VEHICLE_MOVED:
                if (!pushNotification.isDemoPush()) {
                    context.startActivity(openAppIntent);
                }
                break;
            case SMART_ENGINE_OFF_LOCK:
            case SMART_WIFI_LOCK:
            case SMART_LOCATION_DETECTED:
            case SMART_BEACON_LOCK:
                // Smart-lock events refresh the home-screen widget by sending an update broadcast
                // to its provider.
                Intent widgetInt = new Intent(context, SoldaRelWidgetProvider.class);
                widgetInt.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
                context.sendBroadcast(widgetInt);
                break;
            case PASSWORD_CHANGED:
                // The local session is ended first, then the event is tracked and the dashboard is
                // asked to show the login screen.
                localStorage.doLogout();
                mixpanel.trackEvent("Login after password change");
                Intent logoutIntent = new Intent(context, DashboardActivity.class);
                logoutIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                logoutIntent.putExtra("SHOW_LOGIN", "");
                context.startActivity(logoutIntent);
                break;
            default:
                break;
        }
    }

    /**
     * Returns true only when it started playback itself: the ringer must be in silent or vibrate
     * mode and the override-mute setting must be on for the given vehicle ID; otherwise the caller
     * attaches the sound to the notification.
     */
    private boolean playNotificationSound(Context context, int resId, String id) {

        AudioManager audioService = ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE));
        if (audioService == null) return false;
        if (audioService.getRingerMode() == AudioManager.RINGER_MODE_NORMAL
                || !localStorage.getOverrideMute(id)) {
            Log.d(TAG, "Phone is not in silent mode or override mute setting is disabled");
            return false;
        }

        // The volume is captured only when no player is active. If the volume is 5 and a second
        // sound arrives mid-playback at the maximum of 15, restoreVolume stays 5.
        if (mediaPlayer == null) {
            restoreVolume = audioService.getStreamVolume(AudioManager.STREAM_MUSIC);
        }
        int volume = restoreVolume;

        // Playback is forced to full music volume so that it is heard while the phone is silenced.
        int maxVolume = audioService.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        audioService.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume, 0);

        // Releasing the previous player means its completion listener never runs, so the new
        // player's listener carries the restore of the captured volume.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        try {
            // MediaPlayer.create returns null when the resource cannot be played; exceptions are
            // only logged, and both cases return false below.
            mediaPlayer = MediaPlayer.create(context, resId);
        } catch (Exception ex) {
            Log.e(TAG, ex.toString());
        }
        if (mediaPlayer == null) {
            return false;
        }
        // On completion the captured volume is restored and the player released; the field is
        // cleared only if no newer player has replaced it.
        mediaPlayer.setOnCompletionListener(mp -> {
            Log.d(TAG, "Setting volume back to " + volume);
            audioService.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
            mp.release();
            if (this.mediaPlayer == mp) {
                this.mediaPlayer = null;
            }
        });
        mediaPlayer.start();
        return true;
    }

    /**
     * Only MOTION_DETECTED, VEHICLE_MOVED and ENGINE_STARTED can be muted, and only during the
     * configured timeout after the last beacon lock. With a lock at time T and a timeout of 60000
     * ms, such pushes are silent until T + 60000; a timestamp of 0 or less means no lock is
     * recorded.
     */
    boolean shouldBeMuted(NotificationAction action) {
        if (NotificationAction.MOTION_DETECTED != action && NotificationAction.VEHICLE_MOVED != action
                && NotificationAction.ENGINE_STARTED != action) {
            return false;
        }

        long beaconLockedTs = lastBeaconLockTime.getTimestamp();
        return beaconLockedTs > 0 &&
                beaconLockedTs + configuration.getBeaconSilentPushTimeout() > System.currentTimeMillis();
    }

    /**
     * A null ID cancels every notification of the app, an ID of 0 does nothing and any other ID
     * cancels that notification, such as one posted by sendNotification.
     */
    public void cancelNotification(Context context, Integer notificationId) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationId == null) {
            notificationManager.cancelAll();
        } else if (notificationId != 0) {
            notificationManager.cancel(notificationId);
        }
    }

    /**
     * SOS and fall channels are created only when a PORTABLE device is present, external-alarm and
     * door channels only when a PROFESSIONAL device is present; every other action always gets a
     * channel.
     */
    private  boolean canCreateChannel(NotificationAction action, List<BasicVehicle> vehicles) {
        switch (action) {
            case SOS_PRESSED:
            case FALL_DETECTED:
               return Utils.containsDeviceType(vehicles, DeviceTypeVersion.PORTABLE);
            case EXTERNAL_ALARM:
            case DOOR_OPENED:
                return Utils.containsDeviceType(vehicles, DeviceTypeVersion.PROFESSIONAL);
            default: return true;
        }
    }

    /**
     * Returns null below API 26 or without a notification manager; the ID must include the "_1"
     * suffix to find a channel made by createChannels.
     */
    @TargetApi(Build.VERSION_CODES.O)
    public NotificationChannel getChannel(String id, Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return null;
        }
        NotificationManager mNotificationManager =
                ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));

        if (mNotificationManager == null) {
            return null;
        }
        return mNotificationManager.getNotificationChannel(id);
    }
}
