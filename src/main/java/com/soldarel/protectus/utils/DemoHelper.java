/*
 * Supplies fixed sample data for a demo mode. The vehicle location, lock state, home and dashboard
 * screens, monthly statistics, battery readings, settings, scheduled lock periods and beacon tags
 * are built in code. Notifications and trips are parsed from JSON files in the app's assets. The
 * injected Utils chooses between two sets of default coordinates and headings. getHomeScreen
 * combines getLock and getLocation, getDashboardScreen combines the month and battery builders,
 * and getTrips reads each trip through getDemoTrip, which uses loadJson, locationFromJson and the
 * private getNotifications.
 */
package com.soldarel.protectus.utils;

import android.content.Context;
import android.util.Log;

import com.soldarel.protectus.R;
import com.soldarel.protectus.api.domain.BatteryVoltageEntry;
import com.soldarel.protectus.api.domain.DashboardScreen;
import com.soldarel.protectus.api.domain.HomeScreen;
import com.soldarel.protectus.api.domain.Location;
import com.soldarel.protectus.api.domain.Lock;
import com.soldarel.protectus.api.domain.LockSource;
import com.soldarel.protectus.api.domain.MonthlyTripStatistics;
import com.soldarel.protectus.api.domain.Notification;
import com.soldarel.protectus.api.domain.NotificationAction;
import com.soldarel.protectus.api.domain.ScheduledLockPeriod;
import com.soldarel.protectus.api.domain.Trip;
import com.soldarel.protectus.api.domain.VehicleCallNotificationSettings;
import com.soldarel.protectus.api.domain.VehicleNotificationSettings;
import com.soldarel.protectus.api.domain.VehicleOtherSettings;
import com.soldarel.protectus.api.domain.VehicleSettings;
import com.soldarel.protectus.api.domain.VehicleSmsNotificationSettings;
import com.soldarel.protectus.api.domain.VehicleSubscriptionStatus;
import com.soldarel.protectus.api.domain.Weekday;
import com.soldarel.protectus.x.models.KnownTag;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Scoped as a singleton, so one instance and its injected Utils serve the whole component.
 */
@Singleton
public class DemoHelper {

    /**
     * X holds the latitude and Y the longitude, as getLocation assigns them.
     */
    private static final Double DEFAULT_LOCATION_X = 51.509197;
    private static final Double DEFAULT_LOCATION_Y = -0.1342;
    private static final Double DEFAULT_LOCATION_HEADING = 180.0;
    private static final Double DEFAULT_LOCATION_US_X = 37.769724;
    private static final Double DEFAULT_LOCATION_US_Y = -122.426088;
    private static final Double DEFAULT_LOCATION_US_HEADING = 45.0;
    /**
     * Speed and satellite count are shared by both location variants.
     */
    private static final Double DEFAULT_LOCATION_SPEED = 20.0;
    private static final Integer DEFAULT_LOCATION_SATELLITES = 12;
    /**
     * Number of demo trip files, read as demoTripDetails1.json through demoTripDetails4.json.
     */
    private static final int TRIPS_NUMBER = 4;

    /**
     * Must be set before getLocation is called; the factory fills it right after construction.
     */
    @Inject
    public Utils utils;

    @Inject
    public DemoHelper() {
    }

    public Location getLocation() {
        // Utils.isInUs decides which coordinate and heading set is used; the timestamp is the
        // current time on each call.
        boolean usDemo = utils.isInUs();
        Location location = new Location();
        location.setTimestamp(new Date());
        location.setLongitude(usDemo ? DEFAULT_LOCATION_US_Y : DEFAULT_LOCATION_Y);
        location.setLatitude(usDemo ? DEFAULT_LOCATION_US_X : DEFAULT_LOCATION_X);
        location.setSpeed(DEFAULT_LOCATION_SPEED);
        location.setHeading(usDemo ? DEFAULT_LOCATION_US_HEADING : DEFAULT_LOCATION_HEADING);
        location.setNumberOfSatellites(DEFAULT_LOCATION_SATELLITES);
        return location;
    }

    public Lock getLock() {
        Lock lock = new Lock();
        lock.setLocked(false);
        lock.setInFollowMode(false);
        lock.setSource(LockSource.USER);
        lock.setUnlockedUnderScheduledLock(false);
        return lock;
    }

    /**
     * Each call builds new Lock and Location objects, so the location timestamp is the time of the
     * call.
     */
    public HomeScreen getHomeScreen(Context context) {
        HomeScreen homeScreen = new HomeScreen();
        homeScreen.setVehicleName(context.getString(R.string.common_demoMode));
        homeScreen.setSubscriptionStatus(VehicleSubscriptionStatus.ACTIVE);
        homeScreen.setSilentNotifications(false);
        homeScreen.setLock(getLock());
        homeScreen.setLocation(getLocation());
        return homeScreen;
    }

    public DashboardScreen getDashboardScreen() {
        DashboardScreen dashboardScreen = new DashboardScreen();
        dashboardScreen.setCurrentMonth(getCurrentMonth());
        dashboardScreen.setPreviousMonth(getPreviousMonth());
        dashboardScreen.setBatteryVoltageEntries(getBatteryVoltageEntries());
        dashboardScreen.setGsmStrength(4);
        dashboardScreen.setNumberOfSatellites(14);
        return dashboardScreen;
    }

    public MonthlyTripStatistics getPreviousMonth() {
        MonthlyTripStatistics month = new MonthlyTripStatistics();
        month.setScore(90.);
        month.setCount(20);
        month.setDistance(1234567);
        month.setDuration(200000);
        month.setHarshAccelerationCount(4);
        month.setHarshCorneringCount(10);
        month.setHarshBrakingCount(1);
        month.setSpeedingCount(4);
        return month;
    }

    /**
     * Identical to getPreviousMonth except that the score is 100 instead of 90.
     */
    public MonthlyTripStatistics getCurrentMonth() {
        MonthlyTripStatistics month = new MonthlyTripStatistics();
        month.setScore(100.);
        month.setCount(20);
        month.setDistance(1234567);
        month.setDuration(200000);
        month.setHarshAccelerationCount(4);
        month.setHarshCorneringCount(10);
        month.setHarshBrakingCount(1);
        month.setSpeedingCount(4);
        return month;
    }

    public List<BatteryVoltageEntry> getBatteryVoltageEntries() {
        long now = new Date().getTime();
        List<BatteryVoltageEntry> batteryVoltageEntries = new ArrayList<>(10);
        // The loop runs for i = 1, 2 and 3, so it yields three entries despite the capacity of 10.
        // Timestamps start at the current time and strictly increase only by the random steps.
        for (int i = 1; i < 4; i++) {
            // The compound assignment truncates the random 0–10000 ms step to a long; for example,
            // a random 0.25 adds 2500 ms.
            now += Math.random() * 10000;
            BatteryVoltageEntry batteryVoltageEntry = new BatteryVoltageEntry();
            batteryVoltageEntry.setTimestamp(new Date(now));
            // Values lie in 5000..14999; for example, a random 0.3 gives 1000 × (5 + 3) = 8000.
            batteryVoltageEntry.setValue((int) (1000 * (5 + Math.random() * 10)));
            batteryVoltageEntries.add(batteryVoltageEntry);
        }
        return batteryVoltageEntries;
    }

    /**
     * Each element needs notification (a NotificationAction constant name), timestamp in epoch
     * milliseconds and a location object; trip_uuid and uuid are optional. A missing required key
     * or an unknown action name throws and aborts the whole list.
     */
    private List<Notification> getNotifications(JSONArray jsonNotifications) throws JSONException {
        List<Notification> notifications = new ArrayList<>();
        for (int i = 0; i < jsonNotifications.length(); i++) {
            JSONObject jsonNotification = jsonNotifications.getJSONObject(i);
            Notification notification = new Notification();
            notification.setNotification(NotificationAction.valueOf(jsonNotification.getString("notification")));
            notification.setTimestamp(new Date(jsonNotification.getLong("timestamp")));
            if (jsonNotification.has("trip_uuid")) {
                notification.setTripUuid(jsonNotification.getString("trip_uuid"));
            }
            if (jsonNotification.has("uuid")) {
                notification.setUuid(jsonNotification.getString("uuid"));
            }
            notification.setLocation(locationFromJson(jsonNotification.getJSONObject("location")));
            Log.d("Demo", notification.toString());
            notifications.add(notification);
        }
        return notifications;
    }

    public List<Notification> getNotifications(Context context) throws JSONException, IOException {
        // Parses the top-level array from demoLog.json in the assets; read and parse errors
        // propagate to the caller.
        JSONArray jsonArray = new JSONArray(loadJson(context, "demoLog.json"));
        return getNotifications(jsonArray);
    }

    public ArrayList<Trip> getTrips(Context context) throws JSONException, IOException {
        final ArrayList<Trip> trips = new ArrayList<>(TRIPS_NUMBER);
        // Counts down, so the list runs from trip 4 to trip 1. A failure in any file aborts the
        // whole list.
        for (int i = TRIPS_NUMBER; i > 0; i--) {
            trips.add(getDemoTrip(context, "" + i));
        }
        return trips;
    }

    /**
     * number is appended to the file name, so "2" reads demoTripDetails2.json. Required keys are
     * distance, score, start_time, end_time, start_location, end_location, uuid, locations and
     * notifications; times are epoch milliseconds.
     */
    public Trip getDemoTrip(Context context, String number) throws JSONException, IOException {
        JSONObject jsonObject = new JSONObject(loadJson(context, "demoTripDetails" + number + ".json"));
        Trip trip = new Trip();
        trip.setDistance(jsonObject.getDouble("distance"));
        trip.setScore(jsonObject.getDouble("score"));
        trip.setStartTime(new Date(jsonObject.getLong("start_time")));
        trip.setEndTime(new Date(jsonObject.getLong("end_time")));
        trip.setStartLocation(locationFromJson(jsonObject.getJSONObject("start_location")));
        trip.setEndLocation(locationFromJson(jsonObject.getJSONObject("end_location")));
        trip.setUuid(jsonObject.getString("uuid"));
        JSONArray jsonLocations = jsonObject.getJSONArray("locations");
        ArrayList<Location> locations = new ArrayList<>(jsonLocations.length());
        for (int i = 0; i < jsonLocations.length(); i++) {
            locations.add(locationFromJson(jsonLocations.getJSONObject(i)));
        }
        trip.setLocations(locations);
        trip.setNotifications(getNotifications(jsonObject.getJSONArray("notifications")));
        return trip;
    }

    /**
     * Sizes the buffer from available() and fills it with a single read before decoding the bytes
     * as UTF-8.
     */
    private String loadJson(Context context, String filename) throws IOException {
        InputStream is = context.getAssets().open(filename);
        int size = is.available();
        byte[] buffer = new byte[size];
        is.read(buffer);
        is.close();
        return new String(buffer, "UTF-8");
    }

    /**
     * Only latitude and longitude are required. timestamp (epoch milliseconds) and address are set
     * only when present, so other Location fields keep their defaults.
     */
    private Location locationFromJson(JSONObject jsonLoc) throws JSONException {
        Location loc = new Location();
        if (jsonLoc.has("timestamp")) {
            loc.setTimestamp(new Date(jsonLoc.getLong("timestamp")));
        }
        if (jsonLoc.has("address")) {
            loc.setAddress(jsonLoc.getString("address"));
        }
        loc.setLatitude(jsonLoc.getDouble("latitude"));
        loc.setLongitude(jsonLoc.getDouble("longitude"));
        return loc;
    }

    /**
     * Builds the four sub-settings objects first and attaches them at the end; the model name is
     * the localized demo-mode string.
     */
    public VehicleSettings getVehicleSettings(Context context) {
        VehicleSettings vehicleSettings = new VehicleSettings();
        VehicleSmsNotificationSettings smsNotificationSettings = new VehicleSmsNotificationSettings();
        smsNotificationSettings.setDisableNotifications(false);
        VehicleCallNotificationSettings callNotificationSettings = new VehicleCallNotificationSettings();
        callNotificationSettings.setDisableNotifications(false);
        VehicleNotificationSettings notificationSettings = new VehicleNotificationSettings();
        notificationSettings.setDisableNotifications(false);
        notificationSettings.setVibrationDetectedEnabled(false);
        notificationSettings.setHarshDrivingEnabled(true);
        notificationSettings.setGpsSignalLostEnabled(true);
        notificationSettings.setGsmSignalLostEnabled(true);
        notificationSettings.setSchedulerEnabled(false);
        notificationSettings.setSilentNotifications(false);
        VehicleOtherSettings otherSettings = new VehicleOtherSettings();
        otherSettings.setManufacturerId(1);
        otherSettings.setModel(context.getString(R.string.common_demoMode));
        otherSettings.setSpeedLimit(130);
        otherSettings.setSmartSoldarel(true);
        otherSettings.setSchedulerEnabled(true);
        otherSettings.setBeaconEnabled(false);
        vehicleSettings.setOtherSettings(otherSettings);
        vehicleSettings.setCallNotificationSettings(callNotificationSettings);
        vehicleSettings.setNotificationSettings(notificationSettings);
        vehicleSettings.setSmsNotificationSettings(smsNotificationSettings);
        vehicleSettings.setSmsNotifications(13);
        vehicleSettings.setCallNotifications(8);
        vehicleSettings.setConfirmedPhoneNumber(false);
        return vehicleSettings;
    }

    /**
     * Creates one period per Weekday value, each with start 0 and end 420 on that day.
     */
    public List<ScheduledLockPeriod> getScheduledLockPeriods() {
        List<ScheduledLockPeriod> scheduledLockPeriods = new ArrayList<>(7);
        for (int i = 0; i < Weekday.values().length; i++) {
            ScheduledLockPeriod lockPeriod = new ScheduledLockPeriod();
            lockPeriod.setStart(0);
            lockPeriod.setEnd(420);
            lockPeriod.setDay(Weekday.values()[i]);
            scheduledLockPeriods.add(lockPeriod);
        }
        return scheduledLockPeriods;
    }

    /**
     * Two tags reported as in range, both with the flag false and the current time; the configured
     * list below holds one tag with the flag true.
     */
    public List<KnownTag> getInRangeBeacons() {
        return Arrays.asList(new KnownTag(435, 152, null, false, new Date()),
                new KnownTag(721, 317, null, false, new Date()));
    }

    public List<KnownTag> getConfiguredBeacons() {
        return Collections.singletonList(new KnownTag(123, 321, null, true, new Date()));
    }

    /**
     * Constant 16 for callers that need a zoom level.
     */
    public int getDefaultZoomLevel() {
        return 16;
    }
}
