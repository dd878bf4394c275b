/*
 * Stores Notification rows in the notifications table through Room. The constructor builds two
 * statement adapters on the shared RoomDatabase: an insert-or-replace and a delete by
 * notificationId. insert and delete run those adapters inside a transaction through
 * CoroutinesRoom.execute as suspend calls. select returns a paging DataSource.Factory whose
 * sources read non-chat notifications, newest first.
 */
package com.syrano.data.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syrano.data.model.Notification;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class NotificationDao_Impl implements NotificationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Notification> __insertionAdapterOfNotification;

  private final EntityDeletionOrUpdateAdapter<Notification> __deletionAdapterOfNotification;

  public NotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Because of INSERT OR REPLACE, inserting a notification whose notificationId already exists
    // overwrites that row instead of failing.
    this.__insertionAdapterOfNotification = new EntityInsertionAdapter<Notification>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `notifications` (`notificationId`,`title`,`message`,`type`,`dateTime`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notification value) {
        // Placeholder indexes are 1-based and follow the column order in createQuery. title,
        // message and type may be null and are then bound as SQL NULL.
        stmt.bindLong(1, value.getNotificationId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessage());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        stmt.bindLong(5, value.getDateTime());
      }
    };
    this.__deletionAdapterOfNotification = new EntityDeletionOrUpdateAdapter<Notification>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `notifications` WHERE `notificationId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notification value) {
        // Only the key is bound, so the row is matched by notificationId alone and the other
        // fields of the passed Notification have no effect.
        stmt.bindLong(1, value.getNotificationId());
      }
    };
  }

  @Override
  public Object insert(final Notification notification,
      Continuation<? super Unit> arg1) {
    // The result is either Unit or a suspension marker, as usual for Kotlin suspend functions. The
    // true flag tells Room the callable runs in a transaction, so Room uses its transaction
    // executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfNotification.insert(notification);
          // The transaction commits only if this line is reached. If insert throws, the finally
          // block ends the transaction without this flag and the change is rolled back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object delete(final Notification notification,
      Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle deletes whichever row has the bound notificationId. If no row matches, nothing
          // is deleted and the call still returns Unit.
          __deletionAdapterOfNotification.handle(notification);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public DataSource.Factory<Integer, Notification> select() {
    // Rows whose type is NULL are excluded as well, because NULL <> 'chat' is not true in SQL.
    final String _sql = "SELECT * FROM notifications WHERE `type`<>'chat' ORDER BY dateTime DESC";
    // The 0 is the argument count, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Notification>() {
      @Override
      public LimitOffsetDataSource<Notification> create() {
        // Each source pages through the query with LIMIT and OFFSET. Naming the notifications
        // table lets Room invalidate the source when that table changes, so the pager reloads
        // after an insert or delete.
        return new LimitOffsetDataSource<Notification>(__db, _statement, false, "notifications") {
          @Override
          public List<Notification> convertRows(Cursor cursor) {
            // The indexes are looked up by name once per page. If a column is missing from the
            // result, the lookup throws instead of reading the wrong column.
            final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(cursor, "notificationId");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(cursor, "message");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "dateTime");
            // The list is given the page's row count as its capacity, so it does not grow while
            // rows are added.
            final List<Notification> _result = new ArrayList<Notification>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Notification _item;
              final int _tmpNotificationId;
              _tmpNotificationId = cursor.getInt(_cursorIndexOfNotificationId);
              final String _tmpTitle;
              _tmpTitle = cursor.getString(_cursorIndexOfTitle);
              final String _tmpMessage;
              _tmpMessage = cursor.getString(_cursorIndexOfMessage);
              final String _tmpType;
              _tmpType = cursor.getString(_cursorIndexOfType);
              final long _tmpDateTime;
              _tmpDateTime = cursor.getLong(_cursorIndexOfDateTime);
              _item = new Notification(_tmpNotificationId,_tmpTitle,_tmpMessage,_tmpType,_tmpDateTime);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }
}
