package com.soldarel.protectus.btdebug;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.ParcelUuid;
import android.os.Parcelable;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class DeviceDebugService extends Service {
    private static final String TAG = DeviceDebugService.class.getCanonicalName();

    private static final String SERVICE_UUID = "00001101-0000-1000-8000-00805f9b34fb";
    private static final String FMB_DEFAULT_NAME = "SoldaRel";
    private static final String[] DEBUG_COMMANDS = {
            ".ver",
            ".srec",
            ".shrec",
            ".wdlog",
            ".info",
            ".modem"
    };

    private final IBinder mBinder = new DebuggerBinder();
    private final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);

    private BluetoothAdapter mBluetoothAdapter;
    private ConnectThread connectThread;
    private ConnectedThread connectedThread;

    private String log;

    public AtomicInteger status = new AtomicInteger(DebugStatus.IDLE.ordinal());

    private ConcurrentLinkedQueue<BluetoothDevice> deviceQueue = new ConcurrentLinkedQueue<>();

    @Override
    public void onCreate() {
        super.onCreate();

        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_UUID);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        registerReceiver(mReceiver, filter);

        log = "";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mReceiver);
    }

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                Log.d(TAG, "BT Discovery finished");
                // Discovery ending starts the SDP check chain. Each ACTION_UUID result then polls
                // the next queued device, so candidates are queried one at a time.
                checkIfSerialSupported();
            } else if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action)) {
                Log.d(TAG, "BT Discovery started");
            } else if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                String deviceName = device.getName();
                Log.d(TAG, "Found BT device: " + deviceName + " device mac: " + device.getAddress());
                // Only devices whose name equals FMB_DEFAULT_NAME exactly are queued. A device
                // whose name is not yet known does not match.
                if(checkDevice(device)) {
                    deviceQueue.add(device);
                }
            } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
                int bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.ERROR);
                Log.d(TAG, "Bond changed: " + bondState);
                // This resumes a connection after connect() returned early to bond. It reacts to a
                // bond change for any device, not only the one being connected.
                if (bondState == BluetoothDevice.BOND_BONDED) {
                    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    Log.d(TAG, "Paired with " + device.getName() + " mac: " + device.getAddress());
                    connect(device);
                }
            } else if (BluetoothDevice.ACTION_UUID.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                Log.i(TAG, "Received uuids for " + device.getName());
                Parcelable[] uuids = intent.getParcelableArrayExtra(BluetoothDevice.EXTRA_UUID);
                if(uuids != null) {
                    for (Parcelable uuid : uuids) {
                        UUID uuidValue = ((ParcelUuid) uuid).getUuid();
                        Log.d(TAG, "Device supports UUID: " + uuidValue.toString());

                        // UUID.toString() yields lowercase hex, so this match holds only while
                        // SERVICE_UUID is written in lowercase.
                        if(SERVICE_UUID.equals(uuidValue.toString())) {
                            Log.d(TAG, "Found device which supports serial terminal, connecting: " + device.getName() + " " + device.getAddress());
                            // Only the first matching result moves SCANNING to CONNECTING. A later
                            // match fails this check, leaves the loop and falls through to the
                            // next queued device. Clearing the queue stops further SDP queries
                            // once a connection has started.
                            if(status.compareAndSet(DebugStatus.SCANNING.ordinal() , DebugStatus.CONNECTING.ordinal())) {
                                connect(device);
                                deviceQueue.clear();
                                return;
                            }
                        }
                    }

                    Log.d(TAG, "Device doesn't support serial terminal UUID, continuing...");
                    checkIfSerialSupported();
                } else {
                    Log.d(TAG, "UUIDs null for " + device.getName() + " " + device.getAddress() + "...");
                    checkIfSerialSupported();
                }

            } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                if(state == BluetoothAdapter.STATE_ON) {
                    // The search starts only from IDLE, so Bluetooth turning on begins a scan only
                    // when no session is running. searchForDevice relies on start() having set
                    // mBluetoothAdapter.
                    if(status.compareAndSet(DebugStatus.IDLE.ordinal(), DebugStatus.SCANNING.ordinal())) {
                        searchForDevice();
                    }
                }
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Unbinding closes both sockets and resets log and status, so the next bind starts from
        // IDLE.
        stop();
        log = "";
        status.set(DebugStatus.IDLE.ordinal());

        return super.onUnbind(intent);
    }

    /**
     * Start the debugger service, which will look for a compatible device and debug information
     */
    public Boolean start() {
        // Returns null when there is no adapter and false when Bluetooth is off. In the false
        // case, the ACTION_STATE_CHANGED branch starts the search once Bluetooth turns on.
        status = new AtomicInteger(DebugStatus.IDLE.ordinal());

        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            return null;
        } else if (!mBluetoothAdapter.isEnabled()) {
            return false;
        }

        searchForDevice();
        return true;
    }

    /**
     * Closing a socket makes a blocking connect or read throw IOException, which ends the thread.
     * For the connected thread this leads to the FINISHED branch.
     */
    public synchronized void stop() {
        if (connectThread != null) {
            connectThread.cancel();
            connectThread = null;
        }
        if (connectedThread != null) {
            connectedThread.cancel();
            connectedThread = null;
        }
    }

    public synchronized String getLog() {
        return log;
    }

    /**
     * Set the log captured by the debugger separately, so it can be referenced later by other components
     * @param log Log captured so far
     */
    private synchronized void setLog(String log) {
        this.log = log;
    }

    /**
     * Search for target device, first search bonded devices and if not there, run a discovery of services by this device
     */
    private void searchForDevice() {
        // Bonded devices are tried first, so a known target connects without discovery. Otherwise
        // the queue is cleared so that candidates from an earlier discovery are not checked again.
        status.set(DebugStatus.SCANNING.ordinal());

        BluetoothDevice device = findInPairedDevices();
        if (device == null) {
            deviceQueue.clear();
            mBluetoothAdapter.startDiscovery();
        } else {
            connect(device);
            return;
        }
    }

    /**
     * Create a new ConnectThread and initiate connection to the device
     * @param device Device to connect to
     */
    private synchronized void connect(BluetoothDevice device) {
        Log.d(TAG, "Found device: name=" + device.getName() + " address=" + device.getAddress());
        Log.d(TAG, "Connecting to device: name=" + device.getName() + " address=" + device.getAddress());

        status.set(DebugStatus.CONNECTING.ordinal());
        // createBond and setPin are public only from API 19, hence the version check. If
        // createBond returns true, the bond receiver calls connect again later. If it returns
        // false, the connection is attempted without a bond.
        if(device.getBondState() != BluetoothDevice.BOND_BONDED && Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
            String pinKey = "5555";
            // The PIN is set before bonding so the pairing request can use it.
            device.setPin(pinKey.getBytes());
            if(device.createBond()) {
                //Create Bond process initialized successfully, will call this method again after Bluetooth credentials change
                return;
            }
        }

        // Cancel any thread currently running a connection
        if (connectThread != null) {connectThread.cancel();}

        // Start the thread to connect with the given device
        connectThread = new ConnectThread(device);
        connectThread.start();
    }

    private boolean checkDevice(BluetoothDevice device) {
        if (device == null) {
            return false;
        }
        String deviceName = device.getName();
        return FMB_DEFAULT_NAME.equals(deviceName);
    }

    /**
     * Look through all paired devices for the designated target device and return it
     * @return Designated target device or null
     */
    private BluetoothDevice findInPairedDevices() {
        // Returns the first match in the set's iteration order. With several bonded devices of
        // that name, which one is picked is not fixed.
        BluetoothDevice targetDevice = null;
        Set<BluetoothDevice> pairedDevices = mBluetoothAdapter.getBondedDevices();

        if (pairedDevices.size() > 0) {
            // There are paired devices. Get the name and address of each paired device.
            for (BluetoothDevice device : pairedDevices) {
                if (checkDevice(device)) {
                    targetDevice = device;
                    Log.d(TAG, "Found paired device: " + device.getAddress());
                    break;
                }
            }
        }

        return targetDevice;
    }

    /**
     * Captures ConnectThread established socket and start a new ConnectedThread
     * This method is called from a ConnectThread (its own thread) so it needs to be synchronized
     * @param socket Socket to use for connecting to device
     */
    private synchronized void onConnected(BluetoothSocket socket) {
        Log.d(TAG, "Connected to socket");

        // Cancel any thread currently running a connection
        if (connectedThread != null) {connectedThread.cancel();}

        // Start the thread to manage the connection and perform transmissions and receiving of bytes
        connectedThread = new ConnectedThread(socket);
        connectedThread.start();
    }

    public void checkIfSerialSupported() {
        // An empty queue marks NOT_FOUND only while still SCANNING, so a connection already under
        // way keeps its status. poll then returns null and the chain ends.
        if(deviceQueue.size() == 0) {
            Log.d(TAG, "No more devices to check");
            status.compareAndSet(DebugStatus.SCANNING.ordinal(), DebugStatus.NOT_FOUND.ordinal());
        }

        BluetoothDevice device = deviceQueue.poll();
        if(device != null) {
            Log.d(TAG, "Checking if UUID supported, " + device.getName() + " " + device.getAddress());
            // This returns at once and the result arrives as ACTION_UUID. On false, the next
            // device is tried directly; recursion depth is bounded by the queue size.
            boolean fetchUuidSuccess = device.fetchUuidsWithSdp();
            if (!fetchUuidSuccess) {
                Log.d(TAG, "Fetch uuids with sdp failed for " + device.getName()  + " " + device.getAddress());
                checkIfSerialSupported();
            }
        }
    }

    public class DebuggerBinder extends Binder {
        public DeviceDebugService getService() {
            // Return this instance of Debugger so clients can call public methods
            return DeviceDebugService.this;
        }
    }

    /**
     * The status holds ordinal values, so reordering these constants changes what every stored
     * status means.
     */
    public enum DebugStatus {
        IDLE, SCANNING, CONNECTING, CAPTURING_LOG, FINISHED, ERROR_OCCURRED, UNKNOWN, NOT_FOUND
    }

    /**
     * Thread that opens the RFCOMM connection to the device, falling back to channel 1 if the
     * service record connection fails
     */
    private class ConnectThread extends Thread {
        private BluetoothSocket mmSocket;

        private ConnectThread(BluetoothDevice device) {
            BluetoothSocket tmp = null;

            // Cancel discovery process if running, because it will unnecessarily slow down the connection
            BluetoothAdapter.getDefaultAdapter().cancelDiscovery();

            try {
                // Get a BluetoothSocket to connect with the given BluetoothDevice using the serial port UUID.
                UUID uuid = UUID.fromString(SERVICE_UUID);
                tmp = device.createRfcommSocketToServiceRecord(uuid);
            } catch (IOException e) {
                Log.e(TAG, "Socket's create() method failed", e);
            }
            mmSocket = tmp;
        }

        public void run() {
            Log.d(TAG, "Connecting to device...");
            try {
                // Connect to the remote device through the socket. This call blocks
                // until it succeeds or throws an exception
                mmSocket.connect();
            } catch (IOException connectException) {
                Log.d(TAG, "Connect exception: ", connectException);
                // Unable to connect; close the socket and try the fallback socket
                cancel();

                try {
                    Log.d(TAG, "Trying fallback socket...");
                    BluetoothDevice device = mmSocket.getRemoteDevice();
                    // The fallback skips the SDP lookup and opens RFCOMM channel 1 directly
                    // through the hidden createRfcommSocket(int). Any failure here, reflection
                    // errors included, ends with ERROR_OCCURRED.
                    Method m = device.getClass().getMethod("createRfcommSocket", new Class[] {int.class});
                    mmSocket = (BluetoothSocket) m.invoke(device, 1);
                    mmSocket.connect();
                } catch (Exception e) {
                    Log.d(TAG, "Fallback connect exception: ", e);
                    cancel();
                    status.set(DebugStatus.ERROR_OCCURRED.ordinal());
                    return;
                }
            }

            // The connection attempt succeeded. Perform work associated with
            // the connection in a separate thread.
            onConnected(mmSocket);
        }

        // Closes the client socket
        public void cancel() {
            try {
                mmSocket.close();
            } catch (IOException e) {
                Log.e(TAG, "Could not close the client socket", e);
            }
        }
    }

    /**
     * Thread to handle all communication with the FMB device once connected
     */
    private class ConnectedThread extends Thread {
        private final BluetoothSocket mmSocket;
        private final InputStream mmInStream;
        private final OutputStream mmOutStream;
        private byte[] mmBuffer; // mmBuffer store for the stream
        private StringBuilder stringBuilder;

        private ConnectedThread(BluetoothSocket socket) {
            // Runs on the ConnectThread through onConnected. A failed stream stays null with
            // ERROR_OCCURRED set, and write() catches the resulting NullPointerException.
            status.set(DebugStatus.CAPTURING_LOG.ordinal());
            stringBuilder = new StringBuilder();
            mmSocket = socket;
            InputStream tmpIn = null;
            OutputStream tmpOut = null;

            // Get the input and output streams; using temp objects because
            // member streams are final.
            try {
                tmpIn = socket.getInputStream();
            } catch (IOException e) {
                Log.e(TAG, "Error occurred when creating input stream", e);
                status.set(DebugStatus.ERROR_OCCURRED.ordinal());
            }

            try {
                tmpOut = socket.getOutputStream();
            } catch (IOException e) {
                Log.e(TAG, "Error occurred when creating output stream", e);
                status.set(DebugStatus.ERROR_OCCURRED.ordinal());
            }

            mmInStream = tmpIn;
            mmOutStream = tmpOut;
        }

        public void run() {
            mmBuffer = new byte[1024];

            //Run debug commands once every 5 seconds
            ConnectedThread outerThis = this;
            // First batch after 1 s, then every 5 s on the scheduler thread, so these writes run
            // beside this thread's reads. The task is cancelled only when reading fails.
            final ScheduledFuture<?> future = scheduler.scheduleAtFixedRate(outerThis::sendDebugCommands, 1, 5, TimeUnit.SECONDS);

            int numBytes; // bytes returned from read()
            // Sent once, before reading begins. The periodic commands follow after the 1 s delay.
            write(".log:1");

            // Keep listening to the InputStream until an exception occurs.
            while (true) {
                try {
                    // Read from the InputStream.
                    numBytes = mmInStream.read(mmBuffer);
                    Log.d(TAG, "Read bytes = " + numBytes);

                    // Append the obtained bytes to the captured log.
                    String received = new String(mmBuffer, 0, numBytes);
                    Log.d(TAG, "Read = " + received);
                    stringBuilder.append(received);

                    // The whole log is copied and published under the service lock on every read,
                    // so getLog always returns a complete snapshot.
                    setLog(stringBuilder.toString());
                } catch (IOException e) {
                    Log.d(TAG, "Input stream was disconnected", e);
                    future.cancel(true);
                    log = stringBuilder.toString();
                    Log.d(TAG, "Finished log, size = " + log.length());
                    // FINISHED is set only after the final log is stored, so a caller that sees
                    // FINISHED reads the full log.
                    status.set(DebugStatus.FINISHED.ordinal());
                    break;
                }
            }
        }

        // Shuts down the connection.
        public void cancel() {
            try {
                mmSocket.close();
            } catch (IOException e) {
                Log.e(TAG, "Could not close the connect socket", e);
            }
        }

        private void write(String command) {
            // Commands end with a carriage return only, no line feed.
            command += "\r"; //add carriage return

            try {
                // Characters outside US-ASCII are encoded as '?'.
                byte[] bytes = command.getBytes("US-ASCII");
                mmOutStream.write(bytes);
                Log.d(TAG, "Wrote: '" + command + "'");
            } catch (IOException | NullPointerException e) {
                Log.e(TAG, "Error occurred when sending data", e);
            }
        }

        private void sendDebugCommands() {
            for(String command : DEBUG_COMMANDS) {
                write(command);
            }
        }
    }
}
