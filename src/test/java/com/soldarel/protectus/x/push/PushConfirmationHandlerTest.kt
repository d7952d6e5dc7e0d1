/*
 * Checks the queue in PushConfirmationHandler: queue stores a confirmation in the database, and
 * processQueue tries to send the waiting rows through its Api. A refused send keeps the row and
 * counts the failure. Once the handler has an Api built after login, the next processQueue sends
 * the row and removes it, and the backend records the notification with its original receive time.
 */
package com.soldarel.protectus.x.push

import androidx.room.Room
import backend.StandInBackend
import com.soldarel.protectus.Backend
import com.soldarel.protectus.SoldaRelModule
import com.soldarel.protectus.x.database.SoldaRelDatabase
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class PushConfirmationHandlerTest {
    @get:Rule
    val backend = Backend()

    /**
     * Lazy, so both the database and the handler are built inside the test, after the rule has
     * supplied its context.
     */
    private val database by lazy {
        Room.inMemoryDatabaseBuilder(backend.context, SoldaRelDatabase::class.java).allowMainThreadQueries().build()
    }
    private val handler by lazy {
        PushConfirmationHandler_Factory.create({ database }, { api() }).get()
    }

    private fun api() = SoldaRelModule.provideApi(backend.configuration, backend.localStorage, backend.utils)

    @Test
    fun aRefusedConfirmationStaysQueuedUntilTheBackendAcceptsIt() {
        // There is no login yet, so the send is refused and the row stays, with failedCount 1.
        handler.queue(StandInBackend.VEHICLE_1_UUID, "notification-1", Date(5000))
        handler.processQueue()
        backend.idleUntil { database.getQueuedPushConfirmationRepository().getAll().singleOrNull()?.failedCount == 1 }
        assertEquals(1, database.getQueuedPushConfirmationRepository().getAll().single().failedCount)

        backend.logIn()
        // Replaced with an Api built after logIn, so the next processQueue sends with the new
        // login.
        handler.api = api()
        handler.processQueue()
        backend.idleUntil { database.getQueuedPushConfirmationRepository().getAll().isEmpty() }

        val sent = backend.server.confirmations().single()
        assertEquals("notification-1", sent.notificationUuid)
        // The sent timestamp is the millisecond value of Date(5000), the time given to queue, not
        // the time of sending.
        assertEquals(5000L, sent.timestamp)
        assertEquals(0, database.getQueuedPushConfirmationRepository().getAll().size)
    }
}
