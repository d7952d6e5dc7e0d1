/*
 * Receives a Bluetooth scan outcome: the found device, or an integer error code.
 */
package com.soldarel.protectus.callbacks;

import android.bluetooth.BluetoothDevice;

public interface BluetoothScanResultCallback {

    void onSuccess(BluetoothDevice bluetoothDevice);

    void onFailed(int errorCode);

}
