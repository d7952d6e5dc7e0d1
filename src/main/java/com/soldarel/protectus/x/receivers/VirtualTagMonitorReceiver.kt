/*
 * Re-runs the virtual tag bootstrapper whenever Bluetooth changes state or the device finishes
 * booting. Every Bluetooth state, including the transitional ones, triggers initialize; the state
 * value is only logged.
 */
package com.soldarel.protectus.x.receivers

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.util.Log
import com.soldarel.protectus.x.tag.VirtualTagBootstrapper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class VirtualTagMonitorReceiver : Hilt_VirtualTagMonitorReceiver() {
    companion object {
        private val TAG = this::class.java.simpleName
    }

    @Inject
    lateinit var virtualTagBootstrapper: VirtualTagBootstrapper

    override fun onReceive(context: Context?, intent: Intent?) {
        // The Hilt base class injects fields in super.onReceive, so this call must come before
        // virtualTagBootstrapper is used.
        super.onReceive(context, intent)

        Log.d(TAG, "Received state change ${intent?.action}")

        // Without a context nothing is initialized. Actions other than the two handled below fall
        // through the when silently.
        if (context == null) {
            Log.d(TAG, "Context null")
            return
        }

        when (intent?.action) {
            BluetoothAdapter.ACTION_STATE_CHANGED -> {
                Log.d(TAG, "Received bluetooth state change: ${intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, Int.MIN_VALUE)}")
                virtualTagBootstrapper.initialize()
            }

            Intent.ACTION_BOOT_COMPLETED -> {
                Log.d(TAG, "Received boot completed")
                virtualTagBootstrapper.initialize()
            }
        }
    }
}
