/*
 * Tells the registering context, when it implements IOnChanged, whether location services are on
 * after any provider-change broadcast. Unlike the Bluetooth receiver, it reads nothing from the
 * intent and queries LocationManager for the current state. As a result, several broadcasts can
 * deliver the same value repeatedly. register returns the instance that must later be unregistered
 * with the same context.
 */
package com.soldarel.protectus.x.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.util.Log
import androidx.core.location.LocationManagerCompat

class LocationServicesStateChangedReceiver : BroadcastReceiver() {
    companion object {
        private const val TAG = "LocationServicesStateChangedReceiver"

        fun register(context: Context) : LocationServicesStateChangedReceiver {
            val filter = IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
            val receiver = LocationServicesStateChangedReceiver()
            context.registerReceiver(receiver, filter)
            return receiver
        }
    }

    interface IOnChanged {
        fun onLocationServicesStateChanged(enabled: Boolean)
    }

    override fun onReceive(context: Context, intent: Intent?) {
        if (intent?.action != LocationManager.PROVIDERS_CHANGED_ACTION) return

        Log.d(TAG, "Location services changed")

        val activity = context as? IOnChanged

        if (activity == null) {
            Log.d(TAG, "Activity does not implement $TAG.IOnChanged")
            return
        }

        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // Reports the device-wide location setting rather than the state of one provider.
        if (LocationManagerCompat.isLocationEnabled(locationManager)) {
            activity.onLocationServicesStateChanged(true)
        } else {
            activity.onLocationServicesStateChanged(false)
        }
    }

    fun unregister(context: Context) {
        context.unregisterReceiver(this)
    }
}
