/*
 * Stores queued push confirmations in the queued_push_confirmation table through Room. Three
 * statement adapters, built once in the constructor, handle insert, delete by id and update by id,
 * and getAll reads every row back into DbQueuedPushConfirmation objects. Each write runs in its
 * own transaction on the shared RoomDatabase and is committed only if the adapter returns without
 * throwing. Rows are keyed by an integer id that SQLite assigns when the entity's id is 0.
 */
package com.soldarel.protectus.x.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.soldarel.protectus.x.database.model.DbQueuedPushConfirmation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QueuedPushConfirmationRepository_Impl implements QueuedPushConfirmationRepository {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DbQueuedPushConfirmation> __insertionAdapterOfDbQueuedPushConfirmation;

  private final EntityDeletionOrUpdateAdapter<DbQueuedPushConfirmation> __deletionAdapterOfDbQueuedPushConfirmation;

  private final EntityDeletionOrUpdateAdapter<DbQueuedPushConfirmation> __updateAdapterOfDbQueuedPushConfirmation;

  public QueuedPushConfirmationRepository_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbQueuedPushConfirmation = new EntityInsertionAdapter<DbQueuedPushConfirmation>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so the autoincrement key picks a new id. Any
        // other id is inserted as given. With OR ABORT, a clash with an existing id fails the
        // statement.
        return "INSERT OR ABORT INTO `queued_push_confirmation` (`vehicle_uuid`,`notification_uuid`,`receive_timestamp`,`failed_count`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbQueuedPushConfirmation value) {
        // Null strings are bound as SQL NULL. The table declares both uuid columns NOT NULL, so a
        // row like that aborts.
        if (value.getVehicleUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVehicleUuid());
        }
        if (value.getNotificationUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNotificationUuid());
        }
        stmt.bindLong(3, value.getReceiveTimestamp());
        stmt.bindLong(4, value.getFailedCount());
        // Slot 5 is the value that nullif above compares with 0.
        stmt.bindLong(5, value.getId());
      }
    };
    this.__deletionAdapterOfDbQueuedPushConfirmation = new EntityDeletionOrUpdateAdapter<DbQueuedPushConfirmation>(__db) {
      @Override
      public String createQuery() {
        // Only the id is used. A row that matches nothing deletes nothing.
        return "DELETE FROM `queued_push_confirmation` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbQueuedPushConfirmation value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfDbQueuedPushConfirmation = new EntityDeletionOrUpdateAdapter<DbQueuedPushConfirmation>(__db) {
      @Override
      public String createQuery() {
        // Rewrites every column of the row whose id matches, including the id itself, so slots 5
        // and 6 both carry the entity's id.
        return "UPDATE OR ABORT `queued_push_confirmation` SET `vehicle_uuid` = ?,`notification_uuid` = ?,`receive_timestamp` = ?,`failed_count` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbQueuedPushConfirmation value) {
        if (value.getVehicleUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVehicleUuid());
        }
        if (value.getNotificationUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNotificationUuid());
        }
        stmt.bindLong(3, value.getReceiveTimestamp());
        stmt.bindLong(4, value.getFailedCount());
        stmt.bindLong(5, value.getId());
        // Slot 6 is the WHERE id. Binding the same value as slot 5 leaves the id unchanged.
        stmt.bindLong(6, value.getId());
      }
    };
  }

  @Override
  public void insertAll(final DbQueuedPushConfirmation... notifications) {
    // Guards against being used inside a suspending transaction before a blocking one is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole array goes in one transaction. If any insert aborts, the exception skips
      // setTransactionSuccessful, and endTransaction rolls back the entire batch.
      __insertionAdapterOfDbQueuedPushConfirmation.insert(notifications);
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction. It commits only if setTransactionSuccessful ran first.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DbQueuedPushConfirmation confirmationDb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the id and runs the DELETE. A missing row is not treated as an error.
      __deletionAdapterOfDbQueuedPushConfirmation.handle(confirmationDb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final DbQueuedPushConfirmation confirmation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rewrites the row with the entity's id. If no row has that id, nothing changes.
      __updateAdapterOfDbQueuedPushConfirmation.handle(confirmation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<DbQueuedPushConfirmation> getAll() {
    final String _sql = "SELECT * FROM queued_push_confirmation";
    // The query has no bind arguments, hence 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once. A missing column throws before any row is
      // read.
      final int _cursorIndexOfVehicleUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_uuid");
      final int _cursorIndexOfNotificationUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_uuid");
      final int _cursorIndexOfReceiveTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "receive_timestamp");
      final int _cursorIndexOfFailedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "failed_count");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Sized from the row count. An empty table yields an empty list, never null.
      final List<DbQueuedPushConfirmation> _result = new ArrayList<DbQueuedPushConfirmation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DbQueuedPushConfirmation _item;
        final String _tmpVehicleUuid;
        if (_cursor.isNull(_cursorIndexOfVehicleUuid)) {
          _tmpVehicleUuid = null;
        } else {
          _tmpVehicleUuid = _cursor.getString(_cursorIndexOfVehicleUuid);
        }
        final String _tmpNotificationUuid;
        if (_cursor.isNull(_cursorIndexOfNotificationUuid)) {
          _tmpNotificationUuid = null;
        } else {
          _tmpNotificationUuid = _cursor.getString(_cursorIndexOfNotificationUuid);
        }
        final long _tmpReceiveTimestamp;
        _tmpReceiveTimestamp = _cursor.getLong(_cursorIndexOfReceiveTimestamp);
        final int _tmpFailedCount;
        _tmpFailedCount = _cursor.getInt(_cursorIndexOfFailedCount);
        // The constructor takes only the four data columns, so the id is applied afterwards
        // through setId.
        _item = new DbQueuedPushConfirmation(_tmpVehicleUuid,_tmpNotificationUuid,_tmpReceiveTimestamp,_tmpFailedCount);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query both happen even when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, because every column maps directly to String, long or int.
  // SoldaRelDatabase_Impl reports this list for the repository.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
