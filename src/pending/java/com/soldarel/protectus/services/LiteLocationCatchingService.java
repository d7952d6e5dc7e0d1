/*
 * Tracks the device's GPS position in a foreground service and streams batches of position and
 * driving-event records to a tracking server over a raw TCP socket. GPS callbacks in
 * onLocationChanged and detectHarshEvents add packets to queue. A SendToServerTask run on a Timer
 * packs queue into binary batches in serializedQueue, writes each batch to the socket opened by
 * initializeGtsConnection and checks the server's acknowledgement. Each normal run reschedules
 * itself, after 30 s, or after 5 s when a send fails. stopTracking sets lastTime so that the next
 * run is the final one: it sends what it can, closes the socket and stops the service.
 */
package com.soldarel.protectus.services;

import android.Manifest;
import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;
import android.util.Log;
import android.widget.Toast;

import com.soldarel.protectus.SoldaRel;
import com.soldarel.protectus.SoldaRelComponent;
import com.soldarel.protectus.R;
import com.soldarel.protectus.api.Api;
import com.soldarel.protectus.api.domain.NotificationAction;
import com.soldarel.protectus.models.BinaryTeltonikaPacket;
import com.soldarel.protectus.models.PushNotification;
import com.soldarel.protectus.models.TeltonikaPacket;
import com.soldarel.protectus.x.utils.Configuration;
import com.soldarel.protectus.x.utils.LocalStorage;
import com.soldarel.protectus.utils.NotificationHelper;
import com.soldarel.protectus.utils.Utils;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.Date;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

public class LiteLocationCatchingService extends Service implements LocationListener {
    /**
     * A packet that fails to serialize or to send is retried until its retry counter reaches this
     * limit, then dropped.
     */
    private final int NUMBER_OF_RETRIES = 5;
    /**
     * Delay in ms between normal SendToServerTask runs.
     */
    private final int SENDING_PERIOD = 30 * 1000;
    /**
     * Delay in ms before the next run after a batch the server did not acknowledge.
     */
    private final int RESENDING_PERIOD = 5 * 1000;
    final private IBinder binder = new SBinder();
    @Inject
    LocalStorage localStorage;
    @Inject
    NotificationHelper notificationHelper;
    @Inject
    Utils utils;
    @Inject
    Configuration configuration;
    @Inject
    Api api;
    /**
     * Partial wake lock taken in onStartCommand and released in endService, so the CPU keeps
     * running while tracking with the screen off.
     */
    PowerManager.WakeLock wl;
    /**
     * Metres travelled since the last queued position; reset to 0 each time a position is queued.
     */
    protected float distance = 0F;

    /**
     * Wall-clock ms when a position was last queued by the time, distance or bearing rule in
     * onLocationChanged.
     */
    protected long time = 0;
    /**
     * Bearing of the last queued position, compared with each new fix against the corner limit.
     */
    protected float corner = 0F;
    protected Location mCurrentLocation = null;
    protected Location mLastLocation = null;
    protected SoldaRel cl;
    private Timer sendingTimer;
    /**
     * Records waiting to be serialized; filled on the location callback thread and drained by
     * SendToServerTask, hence a thread-safe blocking queue.
     */
    private PriorityBlockingQueue<TeltonikaPacket> queue;
    /**
     * Serialized batches waiting to be sent; created lazily by prepareData or sendData.
     */
    private PriorityBlockingQueue<BinaryTeltonikaPacket> serializedQueue;
    private LocationManager locationManager;
    /**
     * Socket and streams shared by initializeGtsConnection and SendToServerTask; the socket is
     * null until the server accepts the device id.
     */
    private InputStream inputStream;
    private Socket socket;
    private OutputStream outputStream;
    private ByteArrayOutputStream byteArrayOutputStream;
    private DataOutputStream dataOutputStream;
    /**
     * Wall-clock ms of the last harsh event, used to space out events by the configured timeout.
     */
    private long lastHarshEventTime = 0L;
    private final String TAG = getClass().getSimpleName();
    /**
     * True until the first fix arrives, which is queued at once without the filtering rules.
     */
    private boolean firstTime = true;
    /**
     * Static flags other components can read; isTracking becomes true on the first fix and false
     * when updates are removed or the service is destroyed.
     */
    public static boolean isRunning = false;
    public static boolean isTracking = false;
    /**
     * Set by stopTracking; makes the next send run the final one, skipping the connectivity gate
     * and ending the service instead of rescheduling.
     */
    private AtomicBoolean lastTime = new AtomicBoolean(false);

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection must run first, because every @Inject field is null until then.
        initializeDependencies(SoldaRel.getInstance().getSoldaRelComponent());
        cl = SoldaRel.getInstance();
        isRunning = true;
        // Only queue is created here; serializedQueue is created on first use by the sending task.
        queue = new PriorityBlockingQueue<>();
    }

    @Override
    public void onTrimMemory(int level) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isRunning = false;
        isTracking = false;
        Log.d(TAG, "Stopped");
    }

    protected void initializeDependencies(SoldaRelComponent soldaRelComponent) {
        LiteLocationCatchingServiceComponent.Initializer.inject(soldaRelComponent, this);
    }

    @Override
    public IBinder onBind(Intent arg0) {
        return binder;
    }

    /**
     * Runs for every start request. The "resend" extra only triggers a new connection and send
     * run; without it the service also starts GPS updates, takes the wake lock and goes to the
     * foreground.
     */
    @Override
    public int onStartCommand(final Intent intent, int flags, final int startid) {
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Log.d(TAG, "onStart");
        // Connecting is done on a worker thread because socket I/O is not allowed on the main
        // thread.
        reconnect();
        Boolean shouldResend = intent != null && intent.hasExtra("resend");
        if (!shouldResend) {
            if (checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // GPS fixes are delivered at least the configured timeout apart in ms and only
                // after a move of at least 1 metre.
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, configuration.getGpsTimeout(), 1, this);
                PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
                // A repeated start request releases the earlier lock before creating a new one, so
                // only one lock is held at a time.
                if (wl != null && wl.isHeld())
                    wl.release();
                this.wl = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TAG);
                wl.acquire();
                Notification notificationBuilder = new Notification.Builder(this)
                        .setContentTitle(getString(R.string.app_name))
                        .setContentText(getString(R.string.homeScreen_receivingCarData))
                        .setSmallIcon(R.drawable.ic_app_logo_white)
                        .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_app_logo)).build();
                // The notification id is random; the same notification is removed by
                // stopForeground(true) in stopTracking.
                startForeground((new Random()).nextInt(), notificationBuilder);
            } else {
                Toast.makeText(this, getString(R.string.permission_access_location), Toast.LENGTH_LONG).show();
            }
        }
        // START_STICKY asks the system to recreate the service after it is killed; the intent may
        // then be null, which the resend check allows for.
        return START_STICKY;
    }

    /**
     * Opens the server connection and replaces any pending timer with an immediate send run, so at
     * most one timer chain stays active.
     */
    private void reconnect() {
        Thread async = new Thread(new Runnable() {
            @Override
            public void run() {
                initializeGtsConnection();
                Log.d(TAG, "Initial length of serialized queue: " + (serializedQueue == null ? 0 : serializedQueue.size()));
                if (sendingTimer != null)
                    sendingTimer.cancel();
                sendingTimer = new Timer();
                sendingTimer.schedule(new SendToServerTask(), 0);
            }
        });
        async.start();

    }

    /**
     * Opens the socket and performs the login handshake; returns true only when the server answers
     * with exactly one byte equal to 1. Without a stored vehicle id it stops tracking instead.
     */
    private boolean initializeGtsConnection() {
        String gtsId = localStorage.getVehicleUuid();
        if (gtsId == null) {
            Log.d(TAG, "Imei is null");
            stopTracking();
            return false;
        }

        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // Fails early without a network, so no socket is left half-open.
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                Log.d(TAG, "Cannot initialize GTS Connection - no internet connection");
                return false;
            }
            //формируем IMEI пакет
            byte[] bIMEI = gtsId.getBytes("ASCII");

            // Host and port come from Configuration; a failure to connect ends in the IOException
            // branch with false.
            socket = new Socket(configuration.getGtsIp(), configuration.getGtsPort());
            outputStream = socket.getOutputStream();
            inputStream = socket.getInputStream();
            byteArrayOutputStream = new ByteArrayOutputStream(bIMEI.length + 2);
            dataOutputStream = new DataOutputStream(byteArrayOutputStream);
            // Login frame is a zero byte, a one-byte length, then the ASCII id; for a 15-character
            // id that is 17 bytes.
            dataOutputStream.writeByte(0);
            dataOutputStream.writeByte(bIMEI.length);
            dataOutputStream.write(bIMEI);

            outputStream.write(byteArrayOutputStream.toByteArray());
            outputStream.flush();
            //теперь принимаем ответ от сервера
            byte[] receivingByte = new byte[256];
            // A single read is taken as the whole reply; any length other than 1 is rejected.
            int len = inputStream.read(receivingByte, 0, receivingByte.length);

            //если пакет размером 1 байт и при этом он == 1, то подключиться удалось
            if (len != 1) {
                Log.d(TAG, "Server responded with invalid length when authenticating device: length=" + len);
                // On a rejected reply every stream is closed and socket is nulled, so the next
                // send run tries a fresh connection.
                dataOutputStream.close();
                byteArrayOutputStream.close();
                outputStream.close();
                inputStream.close();
                socket.close();
                socket = null;
                return false;
            } else if (receivingByte[0] != 1) {
                Log.d(TAG, "Server responded with invalid content when authenticating device: content=" + receivingByte[0]);
                dataOutputStream.close();
                byteArrayOutputStream.close();
                outputStream.close();
                inputStream.close();
                socket.close();
                socket = null;
                return false;
            }
        } catch (IOException e) {
            Log.e(TAG, e.getMessage());

            return false;
        }
        Log.d(TAG, "Connected to GTS");


        return true;
    }

    /**
     * Stops GPS updates, queues a closing position and schedules the final send run that shuts the
     * service down. It can be called from a worker thread, as initializeGtsConnection does.
     */
    public void stopTracking() {
        Log.d(TAG, "Stopping tracking");
        if (checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && locationManager != null) {
            locationManager.removeUpdates(this);
            isTracking = false;
        } else {
            // A Toast needs a looper thread, so the message is posted to the main thread.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(LiteLocationCatchingService.this, getString(R.string.permission_access_location), Toast.LENGTH_LONG).show();
                }
            });
        }
        // The last known fix is queued once more as a closing record.
        if (mCurrentLocation != null) {
            com.soldarel.protectus.api.domain.Location location = com.soldarel.protectus.api.domain.Location.createFromLocation(mCurrentLocation);
            // Its timestamp is moved 1 s later so it differs from the record already built from
            // the same fix.
            location.setTimestamp(new Date(location.getTimestamp().getTime() + 1000));
            TeltonikaPacket teltonikaPacket = new TeltonikaPacket(location, 1, 0);
            queue.add(teltonikaPacket);
        }
        // Must be set before the run below is scheduled, since sendData reads it to choose the
        // shutdown path.
        lastTime.set(true);
        if (sendingTimer != null)
            sendingTimer.cancel();
        sendingTimer = new Timer();
        // Replaces any pending timer so the final run happens after 100 ms instead of waiting out
        // the current period.
        sendingTimer.schedule(new SendToServerTask(), 100);
        stopForeground(true);

    }

    /**
     * When GPS is turned off, opens the system location settings screen.
     */
    @Override
    public void onProviderDisabled(String arg0) {
        Log.d(TAG, "No GPS");
        Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // A service has no activity task, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onProviderEnabled(String arg0) {
    }

    @Override
    public void onStatusChanged(String arg0, int arg1, Bundle arg2) {
    }

    /**
     * Keeps the two most recent fixes for the distance and harsh-event checks, then decides
     * whether this fix becomes a record. Exceptions are logged so a bad fix cannot break the
     * callback.
     */
    @Override
    public void onLocationChanged(Location location) {
        mLastLocation = mCurrentLocation;
        mCurrentLocation = location;
        // The first fix is always queued and marks tracking as started.
        if (firstTime) {
            isTracking = true;
            com.soldarel.protectus.api.domain.Location currentLocation = com.soldarel.protectus.api.domain.Location.createFromLocation(mCurrentLocation);

            TeltonikaPacket packet = new TeltonikaPacket(currentLocation, 1, 0);
            queue.add(packet);
            firstTime = false;
        } else
            try {
                //try to detect Harsh event
                detectHarshEvents();
                // A fix is queued when the time limit has passed, the accumulated distance exceeds
                // the limit, or the bearing moved more than the corner limit. With a 100 m limit
                // and fixes 40 m apart, distance reaches 40, 80 and 120, and the fix after that is
                // queued.
                if (mCurrentLocation.getTime() - time > configuration.getTimeLimit() || distance > configuration.getDistanceLimit() ||
                        Math.abs(location.getBearing() - corner) > configuration.getCornerLimit()) {
                    time = new Date().getTime();
                    distance = 0;
                    corner = mCurrentLocation.getBearing();
                    com.soldarel.protectus.api.domain.Location currentLocation = com.soldarel.protectus.api.domain.Location.createFromLocation(mCurrentLocation);

                    TeltonikaPacket packet = new TeltonikaPacket(currentLocation, 1, 1);

                    queue.add(packet);
                    //queue one position
                } else {
                    // Distance only grows while no record is queued; the segment to a queued fix
                    // is not counted.
                    if (mLastLocation != null && mCurrentLocation != null)
                        distance += mCurrentLocation.distanceTo(mLastLocation);

                }
            } catch (Exception e) {
                Log.e(TAG, e.toString());
            }
    }

    public Location getCurrentLocation() {
        return mCurrentLocation;
    }


    /**
     * Compares the two latest fixes for harsh acceleration, braking or cornering and, at most once
     * per configured timeout, queues an event record, shows a Toast and posts a local
     * notification.
     */
    private void detectHarshEvents() {
        if (mLastLocation == null || mCurrentLocation == null)
            return;
        Date now = new Date();
        long timeSinceLastEvent = now.getTime() - lastHarshEventTime;
        // Inside the timeout after an event, no other event of any kind is checked.
        if (timeSinceLastEvent < configuration.getHarshEventTimeout())
            return;

        if (mCurrentLocation.hasSpeed() && mLastLocation.hasSpeed()) {
            // Fix times are in ms, so dividing by 1000.0 gives seconds as a fraction.
            double deltaTimeS = (mCurrentLocation.getTime() - mLastLocation.getTime()) / 1000.0;
            double deltaSpeedMPerS = mCurrentLocation.getSpeed() - mLastLocation.getSpeed();

            // Equal or reversed timestamps would divide by zero or flip the sign, so such pairs
            // are skipped.
            if (deltaTimeS <= 0)
                return;
            // Speed change over time in m/s² divided by 9.81 gives g. From 10 m/s to 15 m/s in 1
            // s: 5 / 1 / 9.81 ≈ 0.51 g.
            double accelerationG = deltaSpeedMPerS / deltaTimeS / 9.81;
            double maxSpeed = Math.max(mCurrentLocation.getSpeed(), mLastLocation.getSpeed());
            // Every event record carries the newer fix.
            com.soldarel.protectus.api.domain.Location lastLocation = com.soldarel.protectus.api.domain.Location.createFromLocation(mCurrentLocation);

            // Acceleration must be positive, above the threshold, and at least one of the two
            // speeds must reach the minimum speed.
            if (accelerationG > 0 && accelerationG > configuration.getHarshAccelerationThreshold()
                    && maxSpeed >= configuration.getHarshDrivingMinSpeed()) {
                lastHarshEventTime = new Date().getTime();
                // The g value is scaled by the accuracy factor and truncated; 0.51 g with a factor
                // of 100 gives 50.
                int eventValue = (int) (accelerationG * configuration.getHarshEventsAccuracy());

                TeltonikaPacket packet = new TeltonikaPacket(lastLocation, 253, 1, 1, eventValue);
                queue.add(packet);
                Toast.makeText(cl, String.format("Harsh acceleration event %d", eventValue), Toast.LENGTH_SHORT).show();
                sendNotification(NotificationAction.HARSH_ACCELERATION, mCurrentLocation);
            } else if (accelerationG < 0 && accelerationG < configuration.getHarshBrakingThreshold() && maxSpeed >= configuration.getHarshDrivingMinSpeed()) {
                // Braking uses the same rule with negative values, so the threshold and the stored
                // value are negative.
                lastHarshEventTime = new Date().getTime();
                int eventValue = (int) (accelerationG * configuration.getHarshEventsAccuracy());

                TeltonikaPacket packet = new TeltonikaPacket(lastLocation, 253, 1, 2, eventValue);
                queue.add(packet);

                Toast.makeText(cl, "Harsh braking event " + eventValue, Toast.LENGTH_SHORT).show();
                sendNotification(NotificationAction.HARSH_BRAKING, mCurrentLocation);
            }

            // Cornering is checked even when an acceleration or braking event was just queued from
            // the same pair of fixes.
            if (mCurrentLocation.hasBearing() && mLastLocation.hasBearing()) {
                double deltaAngleDeg = Math.abs(mCurrentLocation.getBearing() - mLastLocation.getBearing());
                // Takes the shorter way round the circle: bearings 350° and 10° give 340°, turned
                // into 20°.
                if (deltaAngleDeg > 180.0)
                    deltaAngleDeg = 360.0 - deltaAngleDeg;
                double deltaAngleRad = deltaAngleDeg * Math.PI / 180.0;
                // Turn rate in radians per second; 20° over 1 s is about 0.349 rad/s.
                double yawRate = (deltaAngleRad / deltaTimeS) ;
                if (yawRate > configuration.getHarshCornerThreshold() && maxSpeed >= configuration.getHarshCorneringMinSpeed()
                        && maxSpeed <= configuration.getHarshCorneringMaxSpeed()) {
                    lastHarshEventTime = new Date().getTime();
                    // The rate is cast to int before scaling, so rates under 1 rad/s give 0.
                    int eventValue = ((int) yawRate) * configuration.getHarshEventsAccuracy();

                    TeltonikaPacket packet = new TeltonikaPacket(lastLocation, 253, 1, 3, eventValue);
                    queue.add(packet);
                    Toast.makeText(cl, "Harsh corner event " + Math.round(eventValue), Toast.LENGTH_SHORT).show();
                    sendNotification(NotificationAction.HARSH_CORNERING, mCurrentLocation);
                }
            }
        }

    }

    /**
     * Releases the wake lock before stopping, since onDestroy does not release it.
     */
    private void endService() {
        if (wl != null && wl.isHeld())
            wl.release();
        Log.d(TAG, "Stopping service");
        stopSelf();
    }

    /**
     * Posts a local notification for a harsh event at the fix's coordinates and time, with fresh
     * random ids for both the notification and the vehicle.
     */
    private void sendNotification(NotificationAction notificationAction, Location location) {
        PushNotification pushNotification = new PushNotification();
        pushNotification.setLatitude(location.getLatitude());
        pushNotification.setLongitude(location.getLongitude());
        pushNotification.setNotificationKey(notificationAction.getDescriptionKey());
        pushNotification.setSound(notificationAction.getSound());
        pushNotification.setBlinkColor("#ffffff");
        pushNotification.setBlinkInterval(500);
        pushNotification.setTimestamp(location.getTime());
        String uuid = UUID.randomUUID().toString();
        pushNotification.setNotificationUuid(uuid);
        pushNotification.setVehicleName(getString(R.string.app_name));
        // a random vehicle uuid is used for the local notification
        String vehUuid = UUID.randomUUID().toString();
        pushNotification.setVehicleUuid(vehUuid);
        notificationHelper.sendNotification(this, pushNotification);
    }



    /**
     * Lets bound clients reach the running service instance, for example to read
     * getCurrentLocation or call stopTracking.
     */
    public class SBinder extends Binder {
        public LiteLocationCatchingService getService() {
            return LiteLocationCatchingService.this;
        }
    }

    /**
     * One send cycle: serialize everything in queue, then send the batches. Each instance runs
     * once and schedules the next run itself.
     */
    class SendToServerTask extends TimerTask {

        @Override
        public void run() {
            Log.d(TAG, "Running SendToServerTask");
            Log.d(TAG, "Preparing data...");
            prepareData();
            Log.d(TAG, "Sending data...");
            sendData();
        }

        /**
         * Packs queue into binary batches of up to 256 records each, appended to serializedQueue
         * with the record count and creation time.
         */
        private void prepareData() {
            while (queue.size() > 0) {
                int counter = 0;
                int bound = 0;
                // A queue of 300 packets gives one batch with bound 256, then a second batch with
                // bound 44.
                if (queue.size() > 255)
                    bound = 256;
                else
                    bound = queue.size();


                // Capacity is only an initial size hint; the stream grows as needed.
                ByteArrayOutputStream byteStream = new ByteArrayOutputStream(bound * 36);
                DataOutputStream dataStream = new DataOutputStream(byteStream);
                int numberOfRecords = 0;
                // Only successful serializations or dropped packets move counter forward;
                // re-queued packets and interruptions leave it unchanged.
                while (counter < bound && counter <= 255) {
                    if (queue.size() == 0)
                        break;
                    TeltonikaPacket packet = null;
                    byte[] packetBytes = null;
                    try {
                        // take cannot block long here, because the size check above runs on the
                        // only draining thread.
                        packet = queue.take();
                        packetBytes = packet.getRecord();
                        if (packetBytes != null) {
                            dataStream.write(packetBytes);
                            numberOfRecords++;
                        }
                    } catch (InterruptedException ignored) {
                        // Counteracts the increment below, so an interrupted take does not use up
                        // a slot in the batch.
                        counter--;
                    } catch (IOException e) {
                        packetBytes = null;
                    }
                    // A packet whose bytes could not be produced goes back into queue with one
                    // more retry; once its counter reaches NUMBER_OF_RETRIES it is dropped.
                    if (packetBytes == null && packet != null && packet.getNumberOfRetries() < NUMBER_OF_RETRIES) {
                        counter--;
                        packet.incrementNumberOfRetries();
                        queue.add(packet);
                    }
                    counter++;
                }
                // A batch is stored only if at least one record was written, so serializedQueue
                // never holds empty batches.
                if (numberOfRecords > 0) {
                    byte[] bytes = byteStream.toByteArray();
                    if (serializedQueue == null) {
                        serializedQueue = new PriorityBlockingQueue<>();
                    }
                    serializedQueue.add(new BinaryTeltonikaPacket(bytes, numberOfRecords, new Date().
                            getTime()));
                    Log.d(TAG, "Added " + numberOfRecords + " number of records to serialized queue");
                }
                try {
                    dataStream.close();
                    byteStream.close();
                } catch (IOException e) {
                    Log.e(TAG, e.toString());
                }

            }
            Log.d(TAG, "No more data to Data packets to process");

        }

        /**
         * Connects if needed, then sends batches until the queue is empty or one fails. A failure
         * requeues the batch and schedules a retry after 5 s; otherwise the next run is after 30
         * s. On the final run it closes the socket and ends the service.
         */
        private void sendData() {

            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            boolean hasInternetConnection = true;
            // Offline, sending is skipped but the run still reschedules below; on the final run
            // the check is skipped so the last batches are still tried.
            if (!lastTime.get() && (activeNetworkInfo == null || !(activeNetworkInfo.isConnected())))
            {
                hasInternetConnection = false;
                Log.d(TAG, "Skip sending - no internet connection");
            }


            // If no connection can be made, the run ends here without touching the serialized
            // queue.
            if (socket == null || inputStream == null || outputStream == null) {
                Log.d(TAG, "Sending Task - socket is null");
                if (!initializeGtsConnection()) {
                    return;
                }
            }

            if (serializedQueue == null) {
                Log.d(TAG, "Serialized queue is null, creating one...");
                serializedQueue = new PriorityBlockingQueue<>();
            }
            Log.d(TAG, "Starting to send data");
            // Each batch is taken and sent in turn; success simply moves on to the next one.
            while (serializedQueue.size() > 0 && hasInternetConnection) {
                BinaryTeltonikaPacket packet = null;
                try {
                    if (serializedQueue.size() == 0)
                        break;
                    packet = serializedQueue.take();
                } catch (InterruptedException ignored) {
                    continue;
                }
                boolean success = send(packet);
                if (success) {
                    Log.d(TAG, "Sent " + packet.getNumberOfRecords() + " records");
                    continue;
                }
                Log.d(TAG, "Sending packet failed");

                // A batch past NUMBER_OF_RETRIES failed sends is discarded; otherwise it goes back
                // into the queue.
                packet.setNumberOfRetries(packet.getNumberOfRetries() + 1);
                if (packet.getNumberOfRetries() > NUMBER_OF_RETRIES) {
                    continue;
                }
                serializedQueue.add(packet);
                if (sendingTimer != null) {
                    sendingTimer.cancel();
                    sendingTimer = null;
                }
                // On a normal run, a retry run after RESENDING_PERIOD replaces the regular
                // schedule and this run returns. On the final run the loop just stops and the
                // shutdown below follows.
                if (!lastTime.get()) {
                    sendingTimer = new Timer();
                    sendingTimer.schedule(new SendToServerTask(), RESENDING_PERIOD);
                    return;
                }
                break;
            }

            // A normal run always schedules the next one after SENDING_PERIOD, replacing any
            // pending timer.
            if (!lastTime.get()) {
                if (sendingTimer != null)
                    sendingTimer.cancel();
                sendingTimer = new Timer();
                Log.d(TAG, "Scheduling SendToServerTask in " + SENDING_PERIOD + " ms");
                sendingTimer.schedule(new SendToServerTask(), SENDING_PERIOD);
            } else {
                // Closing and endService run even if batches remain in serializedQueue.
                try {
                    Log.d(TAG, "Closing GTS connection");
                    outputStream.close();
                    inputStream.close();
                    socket.close();
                } catch (IOException e) {
                    Log.d(TAG, e.toString());
                }
                Log.d(TAG, "Saving unsent packets: " + serializedQueue.size());
                endService();
            }


        }

        /**
         * Sends one batch and waits for the acknowledgement; returns true only if the reply is 4
         * bytes long and its last byte equals the record count.
         */
        private boolean send(BinaryTeltonikaPacket packet) {
            if (socket == null || packet.getNumberOfRetries() > NUMBER_OF_RETRIES
                    ) {
                return false;
            }
            byte[] data = packet.getBinaryData();
            int numberOfRecords = packet.getNumberOfRecords();

            // Frame layout: a 4-byte zero, a 4-byte data length, a byte 8, a one-byte record
            // count, the data and a 2-byte zero. A 100-byte batch is sent as 112 bytes.
            byteArrayOutputStream = new ByteArrayOutputStream(data.length + 10);
            dataOutputStream = new DataOutputStream(byteArrayOutputStream);
            try {
                dataOutputStream.writeInt(0);
                dataOutputStream.writeInt(data.length);
                dataOutputStream.writeByte(8);
                dataOutputStream.writeByte(numberOfRecords);
                dataOutputStream.write(data);
                dataOutputStream.writeShort(0);
                outputStream.write(byteArrayOutputStream.toByteArray());
                outputStream.flush();
                byte[] receivingByte = new byte[256];
                // A single read is taken as the whole acknowledgement.
                int len = inputStream.read(receivingByte, 0, receivingByte.length);
                //если пакет размером 4 байт и при этом он == количеству принятых записей, то отправка удалась
                if (len != 4) {
                    Log.d(TAG, "Server responded with invalid length when sending GPS packet: length=" + len);
                    return false;
                } else if (receivingByte[3] != numberOfRecords) {
                    Log.d(TAG, "Server responded with invalid content when sending GPS packet: content=" + receivingByte[0]);
                    return false;
                } else {
                    Log.d(TAG, "Sending " + numberOfRecords + ": success");
                    return true;
                }
            } catch (IOException e) {
                Log.e(TAG, e.toString());
                return false;
            }


        }
    }
}
