/*
 * Checks whether device location is on and, if it is off, asks Google Play services to check the
 * location settings and offer the system dialog for turning it on. tryEnableLocationServices is
 * the entry point, and it goes on to the settings check only when areLocationServicesEnabled
 * reports false. A resolvable failure starts the resolution dialog with ActivityResult.LOCATION.id
 * as the request code, so the activity receives the user's answer in its result callback under
 * that code.
 */
package com.soldarel.protectus.utils

import android.app.Activity
import android.content.Context
import android.location.LocationManager
import android.util.Log
import androidx.core.location.LocationManagerCompat
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LocationServicesHelper @Inject constructor() {

    companion object {
        private val TAG = javaClass.simpleName
    }

    fun areLocationServicesEnabled(context: Context) : Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return LocationManagerCompat.isLocationEnabled(locationManager)
    }

    fun tryEnableLocationServices(context: Activity) {
        Log.d(TAG, "Trying to enable location services")
        if(!areLocationServicesEnabled(context)) {
            showEnableLocation(context)
        }
    }

    private fun showEnableLocation(context: Activity) {
        Log.d(TAG, "Showing location dialog")
        // The settings check asks whether balanced-power accuracy can be met.
        val locationRequest = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
        }

        val builder: LocationSettingsRequest.Builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .setAlwaysShow(true)

        val settingsClient: SettingsClient = LocationServices.getSettingsClient(context)
        val task: Task<LocationSettingsResponse> = settingsClient.checkLocationSettings(builder.build())
        task.addOnSuccessListener {
            Log.d(TAG, "Location services success")
        }
        task.addOnFailureListener {
            Log.d(TAG, "Location services are not enabled: ${it.message}")
            // Only resolvable failures can show a dialog; any other failure is only logged.
            if (it is ResolvableApiException) {
                Log.d(TAG, "Enabling location services")
                // Errors while launching are caught and logged so the failure listener does not
                // throw.
                try {
                    it.startResolutionForResult(context, ActivityResult.LOCATION.id)
                } catch (e: Exception) {
                    Log.d(TAG, "Error starting location: ${e.message}")
                }
            }
        }
    }
}
