/*
 * Room database holding only the queued push confirmation table, shared as one process-wide
 * instance through getInstance.
 */
package com.soldarel.protectus.x.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.soldarel.protectus.x.database.model.DbQueuedPushConfirmation

@Database(entities = [DbQueuedPushConfirmation::class], version = 1)
abstract class SoldaRelDatabase : RoomDatabase() {

    abstract fun getQueuedPushConfirmationRepository(): QueuedPushConfirmationRepository

    companion object {

        @Volatile
        private var INSTANCE: SoldaRelDatabase? = null

        /**
         * The volatile read skips the lock once the database exists, and the second check inside
         * synchronized stops two threads from each building one.
         */
        fun getInstance(context: Context): SoldaRelDatabase {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase(context).also { INSTANCE = it }
            }
        }

        private fun buildDatabase(context: Context) =
            Room.databaseBuilder(
                context,
                SoldaRelDatabase::class.java, "soldarel"
            ).build()
    }
}
