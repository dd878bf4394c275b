/*
 * Room database implementation with one table, auto_reply_log, that holds the last reply time for
 * each userId. createOpenHelper builds a callback that creates the table, checks the on-disk
 * schema against the expected columns, and records the open database before the invalidation
 * tracker starts. The invalidation tracker watches only that table, and clearAllTables empties it
 * inside a transaction. The single AutoReplyDao is created on first request and shared by all
 * callers afterwards.
 */
package com.syrano.qkoshop.data;

import android.content.Context;

import com.syrano.qkoshop.data.dao.AutoReplyDao;
import com.syrano.qkoshop.data.dao.AutoReplyDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TempDatabase_Impl extends TempDatabase {
    // Volatile so the unlocked null check in autoReplyLogDao sees a fully built DAO written under
    // the lock by another thread.
    private volatile AutoReplyDao _autoReplyDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(1) declares schema version 1; the two strings passed after the delegate are the
        // identity hashes Room checks the stored identity against.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // userId is the primary key, so each user has at most one row and last_reply_time
                // can never be null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `auto_reply_log` (`userId` TEXT NOT NULL, `last_reply_time` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Writes the same identity string that is passed as the first hash argument below,
                // so a later open can recognise this schema.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e2123a74767284961e0289dbe42c5461')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `auto_reply_log`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull((RoomDatabase.Callback) mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull((RoomDatabase.Callback) mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database is stored before the tracker is set up and before the callbacks
                // run, so both can use it.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        ((RoomDatabase.Callback) mCallbacks.get(_i)).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes FTS sync triggers before a migration changes tables.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsAutoReplyLog = new HashMap<String, TableInfo.Column>(2);
                // Arguments are name, type, not-null, primary key position, default value and
                // creation source; userId is key position 1, while last_reply_time has position 0,
                // meaning it is not part of the key.
                _columnsAutoReplyLog.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, 1));
                _columnsAutoReplyLog.put("last_reply_time", new TableInfo.Column("last_reply_time", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAutoReplyLog = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAutoReplyLog = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAutoReplyLog = new TableInfo("auto_reply_log", _columnsAutoReplyLog, _foreignKeysAutoReplyLog, _indicesAutoReplyLog);
                final TableInfo _existingAutoReplyLog = TableInfo.read(_db, "auto_reply_log");
                // Any difference in columns, keys or indices makes the open fail, with both the
                // expected and the found table descriptions in the message.
                if (!_infoAutoReplyLog.equals(_existingAutoReplyLog)) {
                    return new RoomOpenHelper.ValidationResult(false, "auto_reply_log(com.syrano.qkoshop.data.model.chat.AutoReplyLog).\n"
                            + " Expected:\n" + _infoAutoReplyLog + "\n"
                            + " Found:\n" + _existingAutoReplyLog);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "e2123a74767284961e0289dbe42c5461", "2d8805aaa69867e62fbb0b233fca753b");
        final Context _context = configuration.context;
        final String _name = configuration.name;
        // A null context is rejected here, before the helper factory is called.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
        // The factory from the configuration builds the helper, which opens the file through the
        // callback above when it is first used.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only auto_reply_log is tracked, with no shadow tables and no views, so observers are
        // told only about writes to that table.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "auto_reply_log");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, because the delete, checkpoint and VACUUM below
        // run synchronously.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `auto_reply_log`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction in the finally block rolls back the delete if
            // setTransactionSuccessful was not reached.
            super.endTransaction();
            _db.query(new SimpleSQLiteQuery("PRAGMA wal_checkpoint(FULL)")).close();
            // SQLite refuses VACUUM inside a transaction, so it runs only once no outer
            // transaction is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public AutoReplyDao autoReplyLogDao() {
        // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
        // check stops two threads from each creating one.
        if (_autoReplyDao != null) {
            return _autoReplyDao;
        } else {
            synchronized(this) {
                if(_autoReplyDao == null) {
                    _autoReplyDao = new AutoReplyDao_Impl(this);
                }
                return _autoReplyDao;
            }
        }
    }
}
