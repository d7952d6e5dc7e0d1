/*
 * Room DAO for the queued_push_confirmation table that reads every row in id order and inserts,
 * updates or deletes rows.
 */
package com.soldarel.protectus.x.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.soldarel.protectus.x.database.model.DbQueuedPushConfirmation

@Dao
interface QueuedPushConfirmationRepository {

    @Query("SELECT * FROM queued_push_confirmation ORDER BY id ASC")
    fun getAll(): List<DbQueuedPushConfirmation>

    @Insert
    fun insertAll(vararg notifications: DbQueuedPushConfirmation)

    /**
     * Room matches the row by its primary key id, so pass an entity read from getAll.
     */
    @Update
    fun update(confirmation: DbQueuedPushConfirmation)

    @Delete
    fun delete(confirmationDb: DbQueuedPushConfirmation)
}
