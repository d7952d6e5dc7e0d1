/*
 * Checks the Room DAO that keeps push confirmations waiting to be sent, using an in-memory
 * SoldaRelDatabase. Rows come back in insertion order with their vehicle, notification and receive
 * timestamp. update persists a raised failedCount on a row that was read back, and delete removes
 * such a row while leaving the other untouched.
 */
package com.soldarel.protectus.x.database

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.soldarel.protectus.x.database.model.DbQueuedPushConfirmation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QueuedPushConfirmationRepositoryTest {
    /**
     * Queries run on the test thread, which Room refuses unless allowMainThreadQueries is set. The
     * in-memory database is discarded after each test by close.
     */
    private val database = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(), SoldaRelDatabase::class.java
    ).allowMainThreadQueries().build()
    private val queue = database.getQueuedPushConfirmationRepository()

    @After
    fun close() = database.close()

    @Test
    fun queuedConfirmationsAreKeptCountedAndRemoved() {
        queue.insertAll(
            DbQueuedPushConfirmation("vehicle-1", "notification-1", 1000L),
            DbQueuedPushConfirmation("vehicle-1", "notification-2", 2000L)
        )
        val queued = queue.getAll()
        assertEquals(listOf("notification-1", "notification-2"), queued.map { it.notificationUuid })

        // failedCount is changed only on the returned object, and reaches the database only
        // through update.
        val failed = queued[0].apply { failedCount++ }
        queue.update(failed)
        queue.delete(queued[1])

        val left = queue.getAll().single()
        assertEquals("notification-1", left.notificationUuid)
        assertEquals(1000L, left.receiveTimestamp)
        assertEquals(1, left.failedCount)
    }
}
