/*
 * Checks that Google Play services and the security provider backed by Play services are usable,
 * and shows Play's error dialog when the user can resolve the problem. Both public checks lead
 * into the same dialog helper, and dismissing that dialog sends the user to the home screen.
 */
package com.soldarel.protectus.utils

import android.app.Activity
import android.content.Intent
import android.util.Log
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.security.ProviderInstaller
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OSSpecificsHelper @Inject constructor(){
    companion object {
        private val TAG: String = javaClass.simpleName
    }
    fun checkGooglePlayServiceAvailability(activity: Activity) {
        Log.d(TAG, "Checking for Google Play Service availability")
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val status = googleApiAvailability.isGooglePlayServicesAvailable(activity)
        if (status != ConnectionResult.SUCCESS) {
            Log.d(TAG, "Google Play Service is unavailable")
            // A status the user cannot resolve is only logged, and no dialog appears.
            if (googleApiAvailability.isUserResolvableError(status)) {
                showUpdatePlayServicesDialog(activity, status)
            }
        }
    }

    fun updateSecurityProviderIfNeeded(activity: Activity) {
        // The provider is installed asynchronously, so this returns before the listener reports
        // success or failure.
        ProviderInstaller.installIfNeededAsync(activity, object : ProviderInstaller.ProviderInstallListener {
            override fun onProviderInstalled() {
                Log.d(TAG, "Security provider is up to date")
            }

            override fun onProviderInstallFailed(errorCode: Int, recoveryIntent: Intent?) {
                val googleApiAvailability = GoogleApiAvailability.getInstance()
                if (googleApiAvailability.isUserResolvableError(errorCode)) {
                    showUpdatePlayServicesDialog(activity, errorCode)
                } else {
                    Log.e(TAG, "Cannot install security provider updates")
                }
            }
        })
    }

    private fun showUpdatePlayServicesDialog(activity: Activity, status: Int) {
        // getErrorDialog returns a nullable dialog, hence the safe calls; when it is null, nothing
        // is shown and no dismiss handling happens.
        val errorDialog = GoogleApiAvailability.getInstance().getErrorDialog(activity, status, 2404)
        errorDialog?.setOnDismissListener {
            // Any dismissal launches the home screen as a new task, which moves the app into the
            // background.
            val intent = Intent(Intent.ACTION_MAIN).apply {
                addCategory(Intent.CATEGORY_HOME)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            activity.startActivity(intent)
        }
        errorDialog?.show()
    }
}
