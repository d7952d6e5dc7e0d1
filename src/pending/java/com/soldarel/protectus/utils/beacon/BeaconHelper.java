/*
 * Turns beacon sightings into vehicle lock or unlock requests and user notifications, and drives
 * the AltBeacon library scans behind them. startBeaconScan configures the BeaconManager, binds
 * this object as consumer and creates a RegionBootstrap with one region per enabled beacon. Region
 * enter and exit callbacks look up the stored beacons with that region's id and pass each enabled
 * one to handleAction. handleAction picks lock, unlock or nothing. It sends enter actions to
 * BeaconToServerHelper at once and delays exit actions on a background HandlerThread, so a quick
 * re-entry cancels them. Foreground ranging only keeps visibleBeacons current, and stopBeaconScan
 * tears everything down once no beacon is enabled.
 */
package com.soldarel.protectus.utils.beacon;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.PowerManager;
import android.os.RemoteException;
import android.os.SystemClock;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.soldarel.protectus.SoldaRel;
import com.soldarel.protectus.R;
import com.soldarel.protectus.activities.DashboardActivity;
import com.soldarel.protectus.api.domain.NotificationAction;
import com.soldarel.protectus.models.PushNotification;
import com.soldarel.protectus.models.beacon.Beacon;
import com.soldarel.protectus.models.beacon.BeaconContainer;
import com.soldarel.protectus.models.beacon.BeaconToServer;
import com.soldarel.protectus.models.beacon.VehicleBeaconList;
import com.soldarel.protectus.x.utils.BluetoothHelper;
import com.soldarel.protectus.x.utils.Configuration;
import com.soldarel.protectus.utils.DetectMovingHelper;
import com.soldarel.protectus.x.utils.LocalStorage;
import com.soldarel.protectus.utils.NotificationHelper;
import com.soldarel.protectus.utils.Utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Singleton;

import org.altbeacon.beacon.BeaconConsumer;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.BeaconParser;
import org.altbeacon.beacon.Identifier;
import org.altbeacon.beacon.RangeNotifier;
import org.altbeacon.beacon.Region;
import org.altbeacon.beacon.powersave.BackgroundPowerSaver;
import org.altbeacon.beacon.startup.BootstrapNotifier;
import org.altbeacon.beacon.startup.RegionBootstrap;

@Singleton
public class BeaconHelper implements RangeNotifier, BootstrapNotifier, BeaconConsumer {

    private static final String TAG = BeaconHelper.class.getSimpleName();
    private LocalStorage localStorage;
    private Configuration configuration;
    private BeaconToServerHelper beaconToServerHelper;
    private NotificationHelper notificationHelper;
    private DetectMovingHelper detectMovingHelper;
    private Utils utils;
    /**
     * Beacons seen by foreground ranging, keyed by Beacon.getIdentifier(); updateVisibleBeacons
     * keeps an entry for the out-of-range period after its last sighting.
     */
    private ConcurrentHashMap<String, Beacon> visibleBeacons;
    /**
     * Delayed exit actions not yet run, keyed by beacon identifier concatenated with vehicle UUID;
     * a re-entry finds the action here and cancels it before it reaches the server.
     */
    private ConcurrentHashMap<String, Runnable> exitBeaconHandlersMap;
    /**
     * Notifications posted to notificationHandler but not yet shown, by notification id, so an
     * entry can cancel the delayed "enabling security" notice of an earlier exit.
     */
    private final ConcurrentHashMap<Integer, Runnable> pendingNotifications = new ConcurrentHashMap<>();
    private final Handler notificationHandler = new Handler(Looper.getMainLooper());
    private RegionBootstrap regionBootstrap;
    private BackgroundPowerSaver backgroundPowerSaver;
    /**
     * Assigned only at the end of startBeaconScan; handleAction dereferences it, so that call must
     * come before any enter or exit is handled.
     */
    private Handler beaconExitHandler;
    private HandlerThread handlerThread;
    /**
     * Ranging region for every beacon with the configured UUID; the null major and minor match any
     * value.
     */
    private final Region REGION_ALL;
    /**
     * Remembers the requested ranging state so onBeaconServiceConnect can start ranging when a
     * bind finishes after setForegroundScan was called.
     */
    private AtomicBoolean inForeground;

    /**
     * Only builds the maps and the ranging region; nothing scans until startBeaconScan or
     * setForegroundScan is called.
     */
    public BeaconHelper(LocalStorage localStorage, Configuration configuration, BeaconToServerHelper beaconToServerHelper, NotificationHelper notificationHelper, DetectMovingHelper detectMovingHelper, Utils utils) {

        this.localStorage = localStorage;
        this.configuration = configuration;
        this.beaconToServerHelper = beaconToServerHelper;
        this.notificationHelper = notificationHelper;
        this.detectMovingHelper = detectMovingHelper;
        this.utils = utils;

        visibleBeacons = new ConcurrentHashMap<>();
        exitBeaconHandlersMap = new ConcurrentHashMap<>();
        // UUID.fromString throws IllegalArgumentException if the configured beacon UUID is
        // malformed, so construction fails in that case.
        REGION_ALL = new Region("AllBeacons", Identifier.fromUuid(UUID.fromString(configuration.getBeaconUuid())), null, null);
        inForeground = new AtomicBoolean(false);
    }

    /**
     * BootstrapNotifier interface implementation
     */
    @Override
    public void didDetermineStateForRegion(int i, Region region) {

        Log.d(TAG, "Changed region");
    }

    @Override
    public void didEnterRegion(Region region) {

        // Monitored regions are created with the beacon identifier as unique id, so onEnter can
        // look the stored beacons up by it.
        Log.d(TAG, "Entered region " + region.getUniqueId());
        onEnter(region);
    }

    @Override
    public void didExitRegion(Region region) {

        Log.d(TAG, "Exited region " + region.getUniqueId());
        onExit(region);
    }

    /**
     * BeaconConsumer interface implementation
     */

    @Override
    public Context getApplicationContext() {

        return SoldaRel.getInstance();
    }

    @Override
    public boolean bindService(Intent intent, ServiceConnection serviceConnection, int i) {

        return false;

    }

    /**
     * RangeNotifier interface implementation for foreground region detection
     */

    @Override
    public void didRangeBeaconsInRegion(Collection<org.altbeacon.beacon.Beacon> collection, Region region) {

        // Ranging results only refresh visibleBeacons; they never trigger lock actions or
        // notifications.
        updateVisibleBeacons(collection);
    }

    // Called when the beacon service is connected; resumes foreground ranging if requested.
    @Override
    public void onBeaconServiceConnect() {

        // A setForegroundScan call made before the bind finished only stored the flag and called
        // bind, so ranging is started here.
        if (inForeground.get()) {
            setForegroundScan(true);
        }

        Log.d(TAG, "Bound BeaconHelper");
    }

    @Override
    public void unbindService(ServiceConnection serviceConnection) {

        Log.d(TAG, "Unbound BeaconHelper");
        // No ranging updates arrive once unbound, so entries would only go stale.
        visibleBeacons.clear();
    }

    public ConcurrentHashMap<String, Beacon> getVisibleBeacons() {

        // Returns the live map, not a copy, so callers see later ranging updates and their changes
        // affect this helper.
        return visibleBeacons;
    }

    public void clearBeacons() {

        visibleBeacons.clear();
    }

    public List<Beacon> getBeaconsById(String beaconId) {

        // Reads the stored container on each call; the result holds one beacon per vehicle that
        // registers this identifier, or is empty.
        return getBeaconsById(localStorage.getBeaconContainer(), beaconId);
    }

    /**
     * Decides what one stored beacon's direction should do. An empty or NONE action sends no
     * request but still notifies. UNLOCK always unlocks, and LOCK locks only when
     * detectMovingHelper reports the user is not in a vehicle. Every other case returns with no
     * request and no notification.
     */
    private void handleAction(Context context, Beacon beacon) {

        Log.d(TAG, "Handling: " + beacon.toString());

        if (!beacon.getEnabled()) {
            return;
        }

        Boolean lock = null;

        // Checked first, so the equals calls in the later branches never see a null action for the
        // current direction; for example, entering with a null enter action lands here with lock
        // still null.
        if (((beacon.isEntering() && (beacon.getEnterAction() == null || beacon.getEnterAction().equals(Beacon.BeaconAction.NONE))) ||
                (!beacon.isEntering() && (beacon.getExitAction() == null || beacon.getExitAction().equals(Beacon.BeaconAction.NONE))))) {

            // action is none
        } else if (beacon.isEntering() && beacon.getEnterAction().equals(Beacon.BeaconAction.UNLOCK) ||
                (!beacon.isEntering() && beacon.getExitAction().equals(Beacon.BeaconAction.UNLOCK))) {

            // unlock car
            lock = false;

        } else if (!detectMovingHelper.inVehicle()) {

            if ((beacon.isEntering() && beacon.getEnterAction().equals(Beacon.BeaconAction.LOCK)) ||
                    (!beacon.isEntering() && beacon.getExitAction().equals(Beacon.BeaconAction.LOCK))) {

                //lock car
                lock = true;

            } else {

                // A non-NONE action other than UNLOCK or LOCK produces neither a request nor a
                // notification.
                return;
            }

        } else {

            // While the user is in a vehicle, any action except UNLOCK and NONE is dropped
            // entirely, notification included.
            return;
        }

        // Shared key for this beacon on this vehicle: identifier X and vehicle UUID V give key XV,
        // used by both the enter and exit paths.
        String notificationUuid = beacon.getIdentifier().concat(beacon.getVehicleUuid());
        Runnable notificationHandled = exitBeaconHandlersMap.get(notificationUuid);
        // Random id from 0 to 999999998; the exit path saves it per vehicle so a later entry can
        // cancel that notification.
        int notificationId = new Random().nextInt(999999999);

        if (beacon.isEntering()) {

            // A pending exit action means the beacon came back within the exit delay, so the
            // delayed request and the exit notification are cancelled and no "disabling security"
            // notice is shown.
            if (notificationHandled != null) {

                beaconExitHandler.removeCallbacks(notificationHandled);

                // Reads the id the exit path saved for this vehicle; the notification is cancelled
                // whether it is still delayed or already shown.
                int oldNotificationId = localStorage.getNotificationId(beacon.getVehicleUuid());
                Runnable pendingNotification = pendingNotifications.remove(oldNotificationId);
                if (pendingNotification != null) {
                    notificationHandler.removeCallbacks(pendingNotification);
                }
                notificationHelper.cancelNotification(context, oldNotificationId);

            } else {

                // Delay 0 shows the notice right away on the main looper.
                sendNotification(context, NotificationAction.DISABLING_SECURITY, beacon.getName(), notificationId, 0);
            }

            // Enter requests go out immediately, unlike exit requests.
            if (lock != null) {

                BeaconToServer beaconToServer = new BeaconToServer(beacon.getVehicleUuid(), lock, beacon.getIdentifier());
                beaconToServerHelper.add(beaconToServer.getUuid(), beaconToServer);
            }

        } else {

            notificationHandled = exitBeaconHandlersMap.get(notificationUuid);
            // The exit notice uses the same extra delay as the server action, so a re-entry within
            // that time cancels it before the user sees it.
            sendNotification(context, NotificationAction.ENABLING_SECURITY, beacon.getName(), notificationId, configuration.getBeaconOutOfRangeAdditionalDelay());
            // Overwrites any earlier id for this vehicle; the enter path reads it back to cancel.
            localStorage.saveNotificationId(notificationId, beacon.getVehicleUuid());

            // Removing an earlier pending exit action before posting a new one restarts the delay
            // instead of sending twice.
            if (notificationHandled != null) {

                beaconExitHandler.removeCallbacks(notificationHandled);
            }

            if (lock != null) {

                // lock is reassigned above, so the lambda needs an effectively final copy.
                Boolean finalLock = lock;

                // Removes its own map entry after sending, so a later entry sees no pending action
                // and shows a fresh "disabling security" notice.
                Runnable beaconAction = () -> {

                    BeaconToServer beaconToServer = new BeaconToServer(beacon.getVehicleUuid(), finalLock, beacon.getIdentifier());
                    beaconToServerHelper.add(beaconToServer.getUuid(), beaconToServer);
                    exitBeaconHandlersMap.remove(notificationUuid);
                };

                // remember the pending server action and run it after the exit delay
                exitBeaconHandlersMap.put(notificationUuid, beaconAction);
                // Runs on the BeaconExitThread after the configured delay in milliseconds, as
                // postDelayed expects.
                beaconExitHandler.postDelayed(beaconAction, configuration.getBeaconOutOfRangeAdditionalDelay());
            }
        }
    }

    /**
     * ENTER, EXIT & VISIBILITY HANDLERS
     */
    private void onEnter(Region region) {

        List<Beacon> beacons = getBeaconsById(region.getUniqueId());
        handleBeacons(beacons, true);
    }

    private void onExit(Region region) {

        // Exits are ignored while Bluetooth is off, so turning Bluetooth off neither locks nor
        // notifies.
        if (BluetoothHelper.isBluetoothEnabled()) {

            List<Beacon> beacons = getBeaconsById(region.getUniqueId());
            handleBeacons(beacons, false);
        }
    }

    /**
     * START/STOP BEACON SCANS
     */
    public void setRegionDetect(Beacon beacon, boolean on) {

        // Builds the region the same way as getBeaconRegions: beacon identifier as unique id, plus
        // UUID, major and minor. A malformed UUID throws IllegalArgumentException.
        BeaconManager beaconManager = getBeaconManager();

        Region region = new Region(beacon.getIdentifier(), Identifier.fromUuid(UUID.fromString(beacon.getUuid())),
                Identifier.fromInt(beacon.getMajor()), Identifier.fromInt(beacon.getMinor()));

        try {
            if (on) {
                beaconManager.startMonitoringBeaconsInRegion(region);
            } else {
                beaconManager.stopMonitoringBeaconsInRegion(region);
            }
        } catch (RemoteException e) {
            // A failed call to the beacon service is only logged, and the monitoring state stays
            // as it was.
            Log.e(TAG, e.getMessage());
        }
    }

    public void setForegroundScan(boolean on) {

        BeaconManager beaconManager = getBeaconManager();

        Log.d(TAG, "Setting foreground beacon scan: " + on + " " + REGION_ALL.toString());

        // Drive beacon range notifier based on this field
        inForeground.set(on);

        // Must have connection to BeaconService before ranging can be initiated
        if (beaconManager.isBound(this)) {

            try {
                if (on) {
                    beaconManager.startRangingBeaconsInRegion(REGION_ALL);
                    Log.d(TAG, "Ranging all regions");
                } else {
                    beaconManager.stopRangingBeaconsInRegion(REGION_ALL);
                    // Ranging has stopped, so the map would no longer be refreshed.
                    visibleBeacons.clear();
                    Log.d(TAG, "Stopping ranging...");
                }
            } catch (RemoteException e) {
                Log.e(TAG, e.getMessage());
            }
        } else {

            // Will drive foreground scan in onBeaconServiceConnect()
            beaconManager.bind(this);
        }
    }

    /**
     * Makes the library scan from a foreground service. Its notification, on channel "GENERAL",
     * opens DashboardActivity and uses notification id 222. The library throws
     * IllegalStateException if a consumer is already bound, which startBeaconScan catches.
     */
    private void startForegroundService() {

        Context context = SoldaRel.getInstance().getApplicationContext();

        Intent notificationIntent = new Intent(context, DashboardActivity.class);
        PendingIntent notificationPendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder notification = new NotificationCompat.Builder(context, "GENERAL")
                .setSmallIcon(R.drawable.ic_app_logo_white)
                .setContentTitle(context.getString(R.string.app_name))
                .setAutoCancel(true)
                .setContentText(context.getString(R.string.smartLock_foregroundNotificationText))
                .setContentIntent(notificationPendingIntent);

        getBeaconManager().enableForegroundServiceScanning(notification.build(), 222);
    }

    private void stopForegroundService() {

        getBeaconManager().disableForegroundServiceScanning();
    }

    /**
     * Rebuilds the map from this ranging cycle and carries over earlier beacons missing now but
     * last seen less than the out-of-range period ago. With a 10000 ms period, a beacon last seen
     * 4000 ms ago stays and one last seen 12000 ms ago is dropped.
     */
    private void updateVisibleBeacons(Collection<org.altbeacon.beacon.Beacon> beacons) {

        HashMap<String, Beacon> seenBeacons = new HashMap<>();

        for (org.altbeacon.beacon.Beacon beacon : beacons) {

            // elapsedRealtime is monotonic, so wall-clock changes cannot make an entry look newer
            // or older than it is.
            Beacon b = new Beacon(beacon.getId1().toString(), beacon.getId2().toInt(),
                    beacon.getId3().toInt(), android.os.SystemClock.elapsedRealtime(),
                    beacon.getId2().toString() + "-" + beacon.getId3().toString());

            // If a cycle reports the same identifier twice, the later sighting wins.
            seenBeacons.put(b.getIdentifier(), b);
        }

        for (Map.Entry<String, Beacon> entry : visibleBeacons.entrySet()) {

            if (!seenBeacons.containsKey(entry.getKey()) &&
                    (android.os.SystemClock.elapsedRealtime() - entry.getValue().getTimestamp() < configuration.getBeaconOutOfRangePeriod())) {

                seenBeacons.put(entry.getKey(), entry.getValue());
            }
        }

        visibleBeacons.clear();
        visibleBeacons.putAll(seenBeacons);
    }

    /**
     * Checks each beacon against a freshly read container. It skips beacons whose vehicle is gone,
     * or whose stored copy is missing, has a null enabled flag or is disabled. An empty or null
     * list does nothing.
     */
    private void handleBeacons(List<Beacon> beacons, boolean entering) {

        if (beacons == null || beacons.size() == 0) {
            return;
        }

        BeaconContainer beaconContainer = localStorage.getBeaconContainer();

        for (Beacon beacon : beacons) {

            VehicleBeaconList vbl = beaconContainer.getVehicle(beacon.getVehicleUuid());

            if (vbl == null) {
                continue;
            }

            Beacon existingBeacon = vbl.getBeacons().get(beacon.getIdentifier());

            if (existingBeacon == null || existingBeacon.getEnabled() == null || !existingBeacon.getEnabled()) {

                continue;
            }

            // handleAction reads the direction from this flag on the beacon object itself.
            beacon.setEntering(entering);

            handleAction(getApplicationContext(), beacon);
        }
    }

    /**
     * Starts background monitoring of the enabled beacons when any vehicle has beacons enabled.
     */
    public void startBeaconScan() {

        // Returns early unless at least one vehicle is enabled; individual beacon flags are only
        // checked when the regions are built.
        BeaconContainer beaconContainer = localStorage.getBeaconContainer();

        if (!isAnyVehicleEnabled(beaconContainer)) {

            return;
        }

        BeaconManager beaconManager = getBeaconManager();

        // Moving detection is registered only when this permission is granted.
        if (utils.hasPermissions(SoldaRel.getInstance(), "com.google.android.gms.permission.ACTIVITY_RECOGNITION")) {

            detectMovingHelper.register();
        }

        // Enable foreground scan service prior to binding
        try {
            // Must come before bind below; if a consumer is already bound the library throws
            // IllegalStateException, which is only logged.
            startForegroundService();
        } catch (IllegalStateException e) {
            Log.d(TAG, "Beacon manager already bound");
        }

        // Background scan timing comes from configuration; the region exit period set next is
        // static, so it applies to every BeaconManager user in the process.
        beaconManager.setBackgroundBetweenScanPeriod(configuration.getBeaconTimeBetweenScanPeriod());
        beaconManager.setBackgroundScanPeriod(configuration.getBeaconScanPeriod());
        BeaconManager.setRegionExitPeriod(configuration.getBeaconOutOfRangePeriod());

        // Uses the same out-of-range period as region exit and as the carry-over in
        // updateVisibleBeacons.
        beaconManager.setMaxTrackingAge(configuration.getBeaconOutOfRangePeriod());
        // Foreground: scan continuously, one scan per ranging period
        beaconManager.setForegroundBetweenScanPeriod(0);
        beaconManager.setForegroundScanPeriod(configuration.getBeaconRangingPeriod());

        //Register the listener for ranging beacons in a given region (foreground only)
        beaconManager.addRangeNotifier(this);

        // Ranging starts in onBeaconServiceConnect only if inForeground is set.
        beaconManager.bind(this);

        // One region per enabled beacon of an enabled vehicle; the RegionBootstrap below monitors
        // them and reports to didEnterRegion and didExitRegion.
        List<Region> regions = getBeaconRegions(beaconContainer);

        //Add an iBeacon layout parser
        beaconManager.getBeaconParsers().add(new BeaconParser().setBeaconLayout("m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24"));
        //Create the listening region
        regionBootstrap = new RegionBootstrap(this, regions);

        // holding a reference to this lets the beacon library save battery while the app is not visible
        backgroundPowerSaver = new BackgroundPowerSaver(getApplicationContext());
        // Exit actions run on this dedicated thread; beaconExitHandler is only assigned here, at
        // the end of startBeaconScan.
        handlerThread = new HandlerThread("BeaconExitThread");
        handlerThread.start();
        beaconExitHandler = new Handler(handlerThread.getLooper());
    }

    /**
     * A null vehicleUuid drops every vehicle by saving an empty container. Otherwise only that
     * vehicle is disabled, and it must exist in storage, since getVehicle's result is used without
     * a null check. Teardown runs only once no enabled beacon remains.
     */
    public void stopBeaconScan(String vehicleUuid) {

        Log.d(TAG, "Stopping beacon scan");

        BeaconContainer beaconContainer;

        if (vehicleUuid == null) {

            beaconContainer = new BeaconContainer();

        } else {

            beaconContainer = localStorage.getBeaconContainer();
            VehicleBeaconList existingVehicle = beaconContainer.getVehicle(vehicleUuid);
            existingVehicle.setEnabled(false);
            beaconContainer.addOrUpdateVehicle(existingVehicle);
        }

        // Persisted so that later startBeaconScan and getBeaconsById calls see the change.
        localStorage.saveRegisteredBeacons(beaconContainer);

        if (!isAnyBeaconEnabled(beaconContainer)) {

            // Tear down beacon manager
            BeaconManager beaconManager = getBeaconManager();
            beaconManager.removeAllRangeNotifiers();
            beaconManager.removeAllMonitorNotifiers();

            if (regionBootstrap != null) {

                regionBootstrap.disable();
            }

            // Unbinding first lets stopForegroundService succeed, because the library refuses
            // while a consumer is still bound.
            if (beaconManager.isBound(this)) {
                beaconManager.unbind(this);
            }

            try {
                stopForegroundService();
            } catch (IllegalStateException e) {
                Log.d(TAG, "Exception stopping foreground beacon service - consumer still bound");
            }

            regionBootstrap = null;
            backgroundPowerSaver = null;
            clearBeacons();
            detectMovingHelper.unregister();

            // Quitting the looper discards delayed exit actions that are not yet due, so their
            // lock requests are never sent.
            if (handlerThread != null) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    handlerThread.quitSafely();
                } else {
                    handlerThread.quit();
                }
            }
        }
    }

    /**
     * Each region's unique id is the beacon identifier, which is what onEnter and onExit look up.
     * Beacon enabled flags are unboxed here, unlike the null-checked flag in handleBeacons.
     */
    private static List<Region> getBeaconRegions(BeaconContainer beaconContainer) {

        List<Region> regions = new ArrayList<>();
        List<Beacon> beacons;

        for (VehicleBeaconList vehicleBeaconList : beaconContainer.vehicles.values()) {

            if (vehicleBeaconList.getEnabled()) {

                beacons = new ArrayList<>(vehicleBeaconList.getBeacons().values());

                for (Beacon beacon : beacons) {

                    if (beacon.getEnabled()) {

                        regions.add(new Region(beacon.getIdentifier(), Identifier.fromUuid(UUID.fromString(beacon.getUuid())),
                                Identifier.fromInt(beacon.getMajor()), Identifier.fromInt(beacon.getMinor())));
                    }
                }
            }
        }

        return regions;
    }

    /**
     * Looks the identifier up in every vehicle, so one physical beacon registered to two vehicles
     * yields two entries.
     */
    private static List<Beacon> getBeaconsById(BeaconContainer beaconContainer, String beaconId) {

        List<Beacon> ret = new ArrayList<>();
        Beacon beacon;

        for (VehicleBeaconList vehicleBeaconList : beaconContainer.vehicles.values()) {

            beacon = vehicleBeaconList.getBeacons().get(beaconId);

            if (beacon != null) {
                ret.add(beacon);
            }
        }

        return ret;
    }

    /**
     * An empty container gives false, so startBeaconScan does nothing.
     */
    private static boolean isAnyVehicleEnabled(BeaconContainer beaconContainer) {

        for (VehicleBeaconList vehicleBeaconList : beaconContainer.vehicles.values()) {

            if (vehicleBeaconList.getEnabled()) {
                return true;
            }
        }

        return false;
    }

    /**
     * True only if an enabled vehicle has at least one enabled beacon; an empty container gives
     * false.
     */
    public static boolean isAnyBeaconEnabled(BeaconContainer beaconContainer) {

        List<Beacon> beacons;

        for (VehicleBeaconList vehicleBeaconList : beaconContainer.vehicles.values()) {

            if (vehicleBeaconList.getEnabled()) {

                beacons = new ArrayList<>(vehicleBeaconList.getBeacons().values());

                for (Beacon beacon : beacons) {

                    if (beacon.getEnabled())
                        return true;
                }
            }
        }

        return false;
    }

    /**
     * Builds a local PushNotification with random notification and vehicle UUIDs, with the
     * beacon's name passed as vehicleName. It shows the notification on the main looper after
     * delay ms. Until then it stays in pendingNotifications so an entry can cancel it.
     */
    private void sendNotification(Context context, NotificationAction action, String vehicleName, int notificationId, long delay) {

        PushNotification pushNotification = new PushNotification();
        pushNotification.setNotificationKey(action.getDescriptionKey());
        pushNotification.setSound(action.getSound());
        pushNotification.setBlinkColor("#ffffff");
        pushNotification.setBlinkInterval(500);
        pushNotification.setTimestamp(new Date().getTime());
        pushNotification.setNotificationUuid(UUID.randomUUID().toString());
        pushNotification.setVehicleName(vehicleName);
        pushNotification.setVehicleUuid(UUID.randomUUID().toString());
        pushNotification.setDemoPush(true);
        pushNotification.setNotificationId(notificationId);

        // The screen wakes now, even when the notification itself is delayed.
        turnScreenOn(context);

        Runnable showNotification = () -> {
            // Removing itself first keeps pendingNotifications limited to notifications not yet
            // shown.
            pendingNotifications.remove(notificationId);
            notificationHelper.sendNotification(context, pushNotification);
        };
        pendingNotifications.put(notificationId, showNotification);
        notificationHandler.postDelayed(showNotification, delay);
    }

    /**
     * Briefly wakes the screen with a dim wake lock released after 2000 ms. new Handler() binds to
     * the calling thread's looper, so the caller's thread must have one.
     */
    private void turnScreenOn(Context context) {

        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        int levelAndFlags = PowerManager.SCREEN_DIM_WAKE_LOCK |
                PowerManager.ACQUIRE_CAUSES_WAKEUP;

        final PowerManager.WakeLock wl = pm.newWakeLock(levelAndFlags, "tag");

        wl.acquire();

        new Handler().postDelayed(wl::release, 2000);
    }

    private BeaconManager getBeaconManager() {

        // Returns the library's process-wide instance, so every method here configures the same
        // manager.
        return BeaconManager.getInstanceForApplication(getApplicationContext());
    }
}
