/*
 * Room entity for one queued push confirmation and its failure count.
 */
package com.soldarel.protectus.x.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "queued_push_confirmation")
data class DbQueuedPushConfirmation(
    val vehicleUuid: String,
    val notificationUuid: String,
    val receiveTimestamp: Long,
    var failedCount: Int = 0,
) {
    /**
     * Declared outside the constructor, so equals and copy ignore it, and 0 lets Room generate it
     * on insert.
     */
    @PrimaryKey(autoGenerate = true) var id: Int = 0
}
