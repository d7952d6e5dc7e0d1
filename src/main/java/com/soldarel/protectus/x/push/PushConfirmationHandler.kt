package com.soldarel.protectus.x.push

import android.util.Log
import com.soldarel.protectus.api.Api
import com.soldarel.protectus.api.domain.request.PushConfirmationRequest
import com.soldarel.protectus.x.database.SoldaRelDatabase
import com.soldarel.protectus.x.database.model.DbQueuedPushConfirmation
import com.soldarel.protectus.x.utils.TAG
import java.util.Date
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Tells the backend which push notifications reached the phone. Each confirmation is kept in the
 * database until the backend accepts it; a failed attempt is counted and retried on the next run.
 */
@Singleton
class PushConfirmationHandler @Inject constructor() {

    @Inject
    lateinit var soldaRelDatabase: SoldaRelDatabase

    @Inject
    lateinit var api: Api

    // One worker keeps the database off the main thread and the calls in order.
    private val worker = Executors.newSingleThreadExecutor()

    /**
     * This is a getter rather than a stored value because the database is injected after
     * construction. Reading it in an initializer would touch the lateinit before it is set.
     */
    private val queue get() = soldaRelDatabase.getQueuedPushConfirmationRepository()

    fun queue(vehicleUuid: String, uuid: String, date: Date) {
        // This runs on the same worker as processQueue, so an insert queued before a processQueue
        // call is always seen by that run.
        worker.execute { queue.insertAll(DbQueuedPushConfirmation(vehicleUuid, uuid, date.time)) }
    }

    fun processQueue() {
        worker.execute {
            // Every stored confirmation is sent, including ones that failed on earlier runs. One
            // failure does not stop the rest of the loop.
            for (confirmation in queue.getAll()) {
                try {
                    val request = PushConfirmationRequest().apply { timestamp = confirmation.receiveTimestamp }
                    api.confirmPushNotification(confirmation.vehicleUuid, confirmation.notificationUuid, request)
                    // The row is deleted only after the call returns, so a confirmation whose call
                    // throws stays queued.
                    queue.delete(confirmation)
                } catch (e: Exception) {
                    Log.w(TAG, "Could not confirm push notification ${confirmation.notificationUuid}", e)
                    confirmation.failedCount++
                    queue.update(confirmation)
                }
            }
        }
    }
}
