/*
 * Keeps one auto-reply timestamp per user in the auto_reply_log table through Room. Dates are
 * turned into a Long for storage and turned back into a Date on read. Writes use an insert adapter
 * that replaces any conflicting row, the clear statement is compiled once and shared, and the
 * lookup builds a fresh pooled query on each call. All three methods block the caller, and each
 * write runs in its own transaction.
 */
package com.syrano.qkoshop.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syrano.qkoshop.data.model.chat.AutoReplyLog;
import com.syrano.qkoshop.data.typeconverters.DateTimeTypeConverter;

import java.util.Date;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AutoReplyDao_Impl implements AutoReplyDao {
  private final RoomDatabase __db;

  // The insert binding and the read path share this converter, so a date is stored and read back
  // through the same Long conversion.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  private final EntityInsertionAdapter<AutoReplyLog> __insertionAdapterOfAutoReplyLog;

  private final SharedSQLiteStatement __preparedStmtOfClearLogs;

  public AutoReplyDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Because of INSERT OR REPLACE, a log whose key conflicts with an existing row overwrites that
    // row instead of failing. Bind positions 1 and 2 follow the column order in the query.
    this.__insertionAdapterOfAutoReplyLog = new EntityInsertionAdapter<AutoReplyLog>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `auto_reply_log` (`userId`,`last_reply_time`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AutoReplyLog value) {
        if (value.getUserId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getUserId());
        }
        // A null date converts to null and is stored as SQL NULL, not as a number.
        final Long _tmp =
            __dateTimeTypeConverter.fromDate(value.getLast_reply_time());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
      }
    };
    this.__preparedStmtOfClearLogs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM auto_reply_log";
        return _query;
      }
    };
  }

  @Override
  public void insert(AutoReplyLog log) {
    // Room throws here if this blocking call is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAutoReplyLog.insert(log);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearLogs() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearLogs.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The shared statement is released in the finally block after the transaction ends, so it is
      // returned even when the delete throws.
      __preparedStmtOfClearLogs.release(_stmt);
    }
  }

  @Override
  public AutoReplyLog getLastLog(String userId) {
    final String _sql = "SELECT * FROM auto_reply_log WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding null makes the clause userId = NULL, which SQL never treats as true, so a null id
    // always yields a null result.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfLastReplyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_reply_time");
      final AutoReplyLog _result;
      // Only the first matching row is read. With no match the method returns null instead of
      // throwing.
      if(_cursor.moveToFirst()) {
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final Date _tmpLast_reply_time;
        final Long _tmp;
        // The null check comes first because getLong would read a NULL column as 0, which the
        // converter would then turn into a real date.
        if (_cursor.isNull(_cursorIndexOfLastReplyTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLastReplyTime);
        }
        _tmpLast_reply_time = __dateTimeTypeConverter.toDate(_tmp);
        _result = new AutoReplyLog(_tmpUserId,_tmpLast_reply_time);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
