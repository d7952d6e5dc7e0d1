/*
 * Catalogues the notification events the app can receive and the notification channels they are
 * shown through. Each NotificationAction constant fixes a lookup key, a Sound, a harsh-driving
 * flag and exactly one Channel. Each Channel in turn fixes its ChannelGroup, its own key and
 * Sound, an importance level, do-not-disturb and vibration flags, and an optional
 * DeviceTypeVersion. Sound maps each level to a file name string. All values are set in the
 * constant declarations and never change afterwards, so adding an event means adding a constant
 * with all four arguments and choosing an existing or new Channel.
 */
package com.soldarel.protectus.api.domain;

/**
 * Several actions can share one Channel, and an action's own Sound need not match its channel's.
 * For example, CRASH_DETECTED uses Sound.SOS while Channel.CRASH uses Sound.LOUD, and
 * AUTO_LOCK_OVERRIDDEN is SILENCE inside the BEEP-sounding SMART_LOCK channel.
 */
public enum NotificationAction {
    VEHICLE_MOVED("notification.vehicleMoved", Sound.LOUD, false, Channel.VEHICLE_MOVED),
    ENGINE_STARTED("notification.engineStarted", Sound.LOUD, false, Channel.ENGINE_STARTED),
    MOTION_DETECTED("notification.motionDetected", Sound.NOTIFICATION, false, Channel.MOTION_DETECTED),
    DOOR_OPENED("notification.doorOpened", Sound.LOUD, false, Channel.DOOR_OPENED),
    EXTERNAL_ALARM("notification.externalAlarm", Sound.LOUD, false, Channel.EXTERNAL_ALARM),
    DEVICE_DISCONNECTED("notification.deviceDisconnected", Sound.LOUD, false, Channel.DEVICE_DISCONNECTED),
    /**
     * The three signal events all share SIGNAL_LOSS, including GSM_SIGNAL_OK, so recovery messages
     * arrive on the same channel as loss messages.
     */
    GPS_SIGNAL_LOST("notification.gpsSignalLost", Sound.NOTIFICATION, false, Channel.SIGNAL_LOSS),
    GSM_SIGNAL_LOST("notification.gsmSignalLost", Sound.NOTIFICATION, false, Channel.SIGNAL_LOSS),
    GSM_SIGNAL_OK("notification.gsmSignalOk", Sound.NOTIFICATION, false, Channel.SIGNAL_LOSS),
    /**
     * harshDriving is true here and for the four DRIVING_BEHAVIOR actions below, so anything
     * filtering on isHarshDriving also matches crashes even though they have their own channel.
     */
    CRASH_DETECTED("notification.crash", Sound.SOS, true, Channel.CRASH),
    SOS_PRESSED("notification.sos", Sound.LOUD, false, Channel.SOS),
    FALL_DETECTED("notification.fallDetected", Sound.NOTIFICATION, false, Channel.OTHER),
    LOW_BATTERY("notification.lowBattery", Sound.NOTIFICATION, false, Channel.DIAGNOSTIC),
    HIGH_BATTERY_DRAIN("notification.highBatteryDrain", Sound.NOTIFICATION, false, Channel.DIAGNOSTIC),
    HARSH_BRAKING("notification.harshBraking", Sound.NOTIFICATION, true, Channel.DRIVING_BEHAVIOR),
    HARSH_ACCELERATION("notification.harshAcceleration", Sound.NOTIFICATION, true, Channel.DRIVING_BEHAVIOR),
    HARSH_CORNERING("notification.harshCornering", Sound.NOTIFICATION, true, Channel.DRIVING_BEHAVIOR),
    SPEEDING("notification.speeding", Sound.NOTIFICATION, true, Channel.DRIVING_BEHAVIOR),
    AUTO_LOCKED("notification.autoLocked", Sound.BEEP, false, Channel.SMART_LOCK),
    AUTO_UNLOCKED("notification.autoUnlocked", Sound.BEEP, false, Channel.SMART_LOCK),
    AUTO_LOCK_OVERRIDDEN("notification.autoLockOverridden", Sound.SILENCE, false, Channel.SMART_LOCK),
    DEVICE_CONNECTED("notification.deviceConnected", Sound.NOTIFICATION, false, Channel.OTHER),
    TRIP_STARTED("notification.tripStarted", Sound.BEEP, false, Channel.OTHER),
    TRIP_ENDED("notification.tripEnded", Sound.BEEP, false, Channel.OTHER),
    SUBSCRIPTION_EXPIRED("notification.subscriptionExpired", Sound.SILENCE, false, Channel.OTHER),
    SUBSCRIPTION_WILL_EXPIRE("notification.subscriptionWillExpire", Sound.SILENCE, false, Channel.OTHER),
    PAYMENT_PROBLEM("notification.paymentProblem", Sound.NOTIFICATION, false, Channel.OTHER),
    SUPPORT("notification.support", Sound.SILENCE, false, Channel.OTHER),
    GEOZONE_ENTER("notification.geozoneEnter", Sound.LOUD, false, Channel.GEOZONE),
    GEOZONE_EXIT("notification.geozoneExit", Sound.LOUD, false, Channel.GEOZONE),
    /**
     * Joins MOTION_DETECTED on the same channel, so the two events share one set of channel
     * settings.
     */
    MOTION_SENSOR_TRIGGERED("notification.motionSensorTriggered", Sound.NOTIFICATION, false, Channel.MOTION_DETECTED);

    /**
     * A lookup key rather than display text; for actions with a dedicated channel it equals that
     * channel's key, e.g. DOOR_OPENED and Channel.DOOR_OPENED both use notification.doorOpened.
     */
    private final String descriptionKey;
    private final Sound sound;
    private final boolean harshDriving;
    private final Channel channel;

    public String getDescriptionKey() {
        return descriptionKey;
    }

    public Sound getSound() {
        return sound;
    }

    public Channel getChannel() {
        return channel;
    }

    public boolean isHarshDriving() {
        return harshDriving;
    }

    NotificationAction(String descriptionKey, Sound sound, boolean harshDriving, Channel channel) {
        this.descriptionKey = descriptionKey;
        this.sound = sound;
        this.harshDriving = harshDriving;
        this.channel = channel;
    }

    /**
     * Prints the key, sound and channel but leaves out harshDriving.
     */
    @Override
    public String toString() {
        return "NotificationAction{" +
                ", descriptionKey='" + descriptionKey + '\'' +
                ", sound=" + sound +
                ", channel=" + channel +
                '}';
    }

    /**
     * Sound levels used by both actions and channels; LOUD and BEEP point to files named alarm and
     * info, and the other three point to a file named after the level itself.
     */
    public enum Sound {
        LOUD("alarm"), NOTIFICATION("notification"), BEEP("info"), SILENCE("silence"), SOS("sos");

        /**
         * Bare asset name as given in the constant; the constructor parameter is called sound but
         * its value is stored here.
         */
        private final String file;

        public String getFile() {
            return file;
        }

        Sound(String sound) {
            this.file = sound;
        }
    }

    /**
     * The two groups channels are filed under; each holds only a lookup key for its title.
     */
    public enum ChannelGroup {
        SECURITY("notificationGroup.security"), OTHER("notificationGroup.other");
        private final String descriptionKey;

        public String getDescriptionKey() {
            return descriptionKey;
        }

        ChannelGroup(String descriptionKey) {
            this.descriptionKey = descriptionKey;
        }
    }

    /**
     * Per-channel delivery settings. Every importance-4 channel bypasses do-not-disturb, and all
     * of them except VIRTUAL_TAG also vibrate, while every importance-3 channel does neither.
     * Group does not follow importance: CRASH, SOS and DIAGNOSTIC are importance 4 but sit in the
     * OTHER group.
     */
    public enum Channel {
        /**
         * device is null for most channels; only DOOR_OPENED and EXTERNAL_ALARM name PROFESSIONAL
         * and SOS names PORTABLE, so code reading getDevice must handle null.
         */
        VEHICLE_MOVED(ChannelGroup.SECURITY, "notification.vehicleMoved", Sound.LOUD, 4, true, true, null),
        ENGINE_STARTED(ChannelGroup.SECURITY, "notification.engineStarted", Sound.LOUD, 4, true, true, null),
        MOTION_DETECTED(ChannelGroup.SECURITY, "notification.motionDetected", Sound.NOTIFICATION, 4, true, true, null),
        DOOR_OPENED(ChannelGroup.SECURITY, "notification.doorOpened", Sound.LOUD, 4, true, true, DeviceTypeVersion.PROFESSIONAL),
        EXTERNAL_ALARM(ChannelGroup.SECURITY, "notification.externalAlarm", Sound.LOUD, 4, true, true, DeviceTypeVersion.PROFESSIONAL),
        DEVICE_DISCONNECTED(ChannelGroup.SECURITY, "notification.deviceDisconnected", Sound.LOUD, 4, true, true, null),
        /**
         * Channels that several actions share use notificationChannel.* keys, while channels for a
         * single event reuse that action's key.
         */
        SIGNAL_LOSS(ChannelGroup.SECURITY, "notificationChannel.signalLoss", Sound.NOTIFICATION, 4, true, true, null),
        CRASH(ChannelGroup.OTHER, "notification.crash", Sound.LOUD, 4, true, true, null),
        SOS(ChannelGroup.OTHER, "notification.sos", Sound.LOUD, 4, true, true, DeviceTypeVersion.PORTABLE),
        DIAGNOSTIC(ChannelGroup.OTHER, "notificationChannel.diagnostic", Sound.NOTIFICATION, 4, true, true, null),
        DRIVING_BEHAVIOR(ChannelGroup.OTHER, "notificationChannel.drivingBehavior", Sound.NOTIFICATION, 3, false, false, null),
        SMART_LOCK(ChannelGroup.OTHER, "notificationChannel.smartLock", Sound.BEEP, 3, false, false, null),
        OTHER(ChannelGroup.OTHER, "notificationChannel.other", Sound.NOTIFICATION, 3, false, false, null),
        SILENT(ChannelGroup.OTHER, "notificationChannel.silent", Sound.SILENCE, 3, false, false, null),
        GEOZONE(ChannelGroup.SECURITY, "notificationChannel.geozone", Sound.LOUD, 4, true, true, null),
        VIRTUAL_TAG(ChannelGroup.SECURITY, "notificationChannel.virtualTag", Sound.SILENCE, 4, true, false, null),;

        private final ChannelGroup group;
        private final String descriptionKey;
        private final Sound sound;
        /**
         * Every constant uses 3 or 4; the constructor does no range check.
         */
        private final int importance;
        private final boolean bypassDoNotDisturb;
        private final boolean vibrate;
        private final DeviceTypeVersion device;

        public ChannelGroup getGroup() {
            return group;
        }

        public String getDescriptionKey() {
            return descriptionKey;
        }

        public Sound getSound() {
            return sound;
        }

        public int getImportance() {
            return importance;
        }

        /**
         * Getters here use the get prefix even for booleans, unlike
         * NotificationAction.isHarshDriving.
         */
        public boolean getBypassDoNotDisturb() {
            return bypassDoNotDisturb;
        }

        public boolean getVibrate() {
            return vibrate;
        }

        public DeviceTypeVersion getDevice() {
            return device;
        }

        Channel(ChannelGroup group, String descriptionKey, Sound sound, int importance, boolean bypassDoNotDisturb, boolean vibrate, DeviceTypeVersion device) {
            this.group = group;
            this.descriptionKey = descriptionKey;
            this.sound = sound;
            this.importance = importance;
            this.bypassDoNotDisturb = bypassDoNotDisturb;
            this.vibrate = vibrate;
            this.device = device;
        }
    }
}
