/*
 * Forwards Bluetooth adapter on/off changes to the context it is registered with, provided that
 * context implements IOnChanged. register creates and registers a fresh receiver and returns it,
 * and unregister must later be called on that instance with the same context. The turning-on and
 * turning-off states produce no callback.
 */
package com.soldarel.protectus.x.receivers

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log

class BluetoothStateChangedReceiver : BroadcastReceiver() {
    companion object {
        private const val TAG = "BluetoothStateChangedReceiver"

        fun register(context: Context) : BluetoothStateChangedReceiver {
            val filter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
            val receiver = BluetoothStateChangedReceiver()
            context.registerReceiver(receiver, filter)
            return receiver
        }
    }

    interface IOnChanged {
        fun onBluetoothStateChanged(enabled: Boolean)
    }

    override fun onReceive(context: Context, intent: Intent?) {
        if (intent?.action != BluetoothAdapter.ACTION_STATE_CHANGED) return

        Log.d(TAG, "Bluetooth changed")

        // The callback target is the receiving context itself, so registering through an
        // application context would reach this branch and do nothing.
        val activity = context as? IOnChanged

        if (activity == null) {
            Log.d(TAG, "Activity does not implement $TAG.IOnChanged")
            return
        }

        // Int.MIN_VALUE stands for a missing extra and, like the transitional states, matches no
        // branch.
        when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, Int.MIN_VALUE)) {
            BluetoothAdapter.STATE_OFF -> { activity.onBluetoothStateChanged(false) }
            BluetoothAdapter.STATE_ON -> { activity.onBluetoothStateChanged(true) }
        }
    }

    fun unregister(context: Context) {
        context.unregisterReceiver(this)
    }
}
