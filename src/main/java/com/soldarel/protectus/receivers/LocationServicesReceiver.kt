/*
 * Relays system location on/off changes to the context it was registered on. register() subscribes
 * a new instance to the providers-changed broadcast, and onReceive() reads the current location
 * state and hands it to that context's IOnChanged callback. The caller must keep the returned
 * instance and later call unregister() with the same context.
 */
package com.soldarel.protectus.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.util.Log

import androidx.core.location.LocationManagerCompat

class LocationServicesReceiver : BroadcastReceiver() {
    companion object {
        private val TAG : String = LocationServicesReceiver::class.java.simpleName

        /**
         * Returns the instance so the caller can pass it to unregister() later; each call
         * registers a separate receiver.
         */
        fun register(context: Context) : LocationServicesReceiver {
            val filter = IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
            val clubLockReceiver = LocationServicesReceiver()
            context.registerReceiver(clubLockReceiver, filter)
            return clubLockReceiver
        }
    }

    fun unregister(context: Context) {
        context.unregisterReceiver(this)
    }

    interface IOnChanged {
        fun onLocationServicesStateChanged(enabled : Boolean)
    }

    override fun onReceive(context: Context, intent: Intent?) {
        when (intent?.action) {
            LocationManager.PROVIDERS_CHANGED_ACTION -> {
                Log.d(TAG, "Location services changed")
                // A context that does not implement IOnChanged only gets a log entry, so no state
                // is reported to it.
                val listener = context as? IOnChanged
                if (listener == null) {
                    Log.d(TAG, "Activity does not implement $TAG.IOnChanged")
                    return
                }

                val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                if (LocationManagerCompat.isLocationEnabled(locationManager) ) {
                    listener.onLocationServicesStateChanged(true)
                } else {
                    listener.onLocationServicesStateChanged(false)
                }
            }
        }
    }

}
