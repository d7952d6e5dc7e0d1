/*
 * Runs home-screen widget actions in the background through WorkManager. The companion functions
 * enqueue a one-time request carrying an action and a vehicle UUID, and doWork dispatches it to
 * fetch or setLock. Each path calls the API first, then asks handleAlternatives whether the
 * requested vehicle is still the stored default vehicle and a token exists. Only when it is does
 * the worker write widgetState to LocalStorage and broadcast WidgetProvider's update intent. fetch
 * and handleAlternatives call each other, and a retry counter bounds that recursion.
 */
package com.soldarel.protectus.x.widget

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.soldarel.protectus.x.api.CoroutinesApi
import com.soldarel.protectus.x.api.model.ApiLockSource
import com.soldarel.protectus.x.api.model.request.ApiSetLockRequest
import com.soldarel.protectus.x.models.WidgetState
import com.soldarel.protectus.x.utils.LocalStorage
import com.soldarel.protectus.x.utils.TAG
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/**
 * WorkManager supplies the assisted context and params through a factory, while api and
 * localStorage are injected.
 */
class WidgetWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val api: CoroutinesApi,
    private val localStorage: LocalStorage,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val action = inputData.getString(ACTION)
        val vehicleUuid = inputData.getString(VEHICLE_UUID_KEY)

        // A missing UUID is the only failure result; a null or unknown action matches no branch
        // and still ends in success.
        if (vehicleUuid == null) {
            Log.w(TAG, "Widget worker is missing vehicle UUID")
            return Result.failure()
        }

        try {
            when (action) {
                ACTION_LOCK -> setLock(vehicleUuid, true)
                ACTION_FETCH -> fetch(vehicleUuid)
                ACTION_UNLOCK -> setLock(vehicleUuid, false)
            }
        } catch (ex: Exception) {
            // Exceptions are logged and swallowed, so WorkManager sees success and does not retry
            // the request.
            Log.e(TAG, "Error performing widget action: $action ${ex.message}", ex)
        }

        return Result.success()
    }

    private suspend fun fetch(vehicleUuid: String, retry: Int = 0) {
        // A null widget response ends the fetch silently, with stored state and widget left
        // untouched.
        val vehicle = api.getWidget(vehicleUuid) ?: return

        // This check runs after the network call, so data fetched for a vehicle that is no longer
        // the default is discarded.
        if (handleAlternatives(vehicleUuid, retry)) {
            return
        }

        localStorage.widgetState = WidgetState(
            vehicleUuid,
            vehicle.vehicleName,
            vehicle.subscriptionStatus,
            vehicle.locked,
            vehicle.inFollowMode,
        )

        applicationContext.sendBroadcast(WidgetProvider.updateIntent(applicationContext))
    }

    private suspend fun setLock(vehicleUuid: String, lock: Boolean) {
        // The lock request is sent before any local check, so the server is updated even if local
        // state is then cleared or redirected.
        api.setVehicleLock(vehicleUuid, ApiSetLockRequest(lock, ApiLockSource.USER))

        // Early return if vehicle is changed so that new default vehicle is fetched
        if (handleAlternatives(vehicleUuid)) {
            return
        }

        // An existing state keeps its other fields and only its lock flag changes; with no state,
        // one is built from the stored vehicle name, with follow mode off.
        localStorage.widgetState?.also { state ->
            localStorage.widgetState = state.copy(
                vehicleLock = lock,
            )
        } ?: run {
            localStorage.widgetState = WidgetState(
                vehicleUuid,
                localStorage.vehicleName,
                vehicleLock = lock,
                vehicleInFollowMode = false,
            )
        }

        applicationContext.sendBroadcast(WidgetProvider.updateIntent(applicationContext))
    }

    /**
     * Returns true when the caller must stop because state was already cleared or refetched, and
     * false when the caller should write its own result.
     */
    private suspend fun handleAlternatives(vehicleUuid: String, retry: Int = 0): Boolean {
        val hasAuthenticationToken = localStorage.hasAuthenticationToken()
        val defaultVehicleUuid = localStorage.vehicleUuid

        // Early return if not authenticated so that widget shows login invitation
        if (!hasAuthenticationToken || defaultVehicleUuid == null) {
            localStorage.widgetState = null
            applicationContext.sendBroadcast(WidgetProvider.updateIntent(applicationContext))
            return true
        }

        // Early return if vehicle has not changed
        if (defaultVehicleUuid == vehicleUuid) {
            return false
        }

        // Early return if too many retries
        if (retry > 3) {
            return true
        }

        // Fetch and return true so that control is only returned once new default vehicle is fetched
        fetch(defaultVehicleUuid, retry + 1)
        return true
    }

    companion object {
        private const val ACTION = "ACTION"
        private const val VEHICLE_UUID_KEY = "VEHICLE_UUID"
        private const val ACTION_FETCH = "ACTION.FETCH"
        private const val ACTION_LOCK = "ACTION.LOCK"
        private const val ACTION_UNLOCK = "ACTION.UNLOCK"

        /**
         * Each call enqueues a separate non-unique request, so repeated taps can run several
         * workers side by side.
         */
        fun fetch(context: Context, vehicleUuid: String) {
            val workRequest = OneTimeWorkRequestBuilder<WidgetWorker>()
                .setInputData(
                    workDataOf(
                        ACTION to ACTION_FETCH,
                        VEHICLE_UUID_KEY to vehicleUuid,
                    )
                )
                .build()
            WorkManager.getInstance(context).enqueue(workRequest)
        }

        fun setLock(context: Context, vehicleUuid: String, lock: Boolean) {
            val workRequest = OneTimeWorkRequestBuilder<WidgetWorker>()
                .setInputData(
                    workDataOf(
                        ACTION to if (lock) ACTION_LOCK else ACTION_UNLOCK,
                        VEHICLE_UUID_KEY to vehicleUuid,
                    )
                )
                .build()
            WorkManager.getInstance(context).enqueue(workRequest)
        }
    }
}
