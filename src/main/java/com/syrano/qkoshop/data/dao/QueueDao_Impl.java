/*
 * Stores and reads posts in a Room-backed `queues` table, optionally joined with `profile` rows,
 * and looks up `channels` rows by id. Writes go through prebuilt insert, update and delete
 * adapters or a shared delete-all statement; each runs as a suspending call inside its own
 * transaction. Reads come in three forms: paging factories that rebuild a LimitOffsetDataSource
 * per generation, a blocking single-row lookup, and a suspending IN-list query. Every row mapper
 * turns the same twenty queue columns into a Queue, and uses the converter fields to turn JSON
 * text into attachment, string-list and location objects. The constructor argument order in every
 * mapper must match the column order the adapters bind.
 */
package com.syrano.qkoshop.data.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syrano.qkoshop.data.model.NearbyLocation;
import com.syrano.qkoshop.data.model.Profile;
import com.syrano.qkoshop.data.model.QChannels;
import com.syrano.qkoshop.data.model.Queue;
import com.syrano.qkoshop.data.model.QueuesAndProfile;
import com.syrano.qkoshop.data.model.post.Attachments;
import com.syrano.qkoshop.data.typeconverters.AttachmentTypeConverter;
import com.syrano.qkoshop.data.typeconverters.LocationTypeConverter;
import com.syrano.qkoshop.data.typeconverters.StringTypeConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabaseKt;

public final class QueueDao_Impl implements QueueDao {
  /**
   * Database every statement, adapter and transaction in this class runs against; it is set once
   * in the constructor and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole Queue with INSERT OR REPLACE, so a row that clashes with an existing key is
   * removed and the new one is written in its place instead of failing the insert.
   */
  private final EntityInsertionAdapter<Queue> __insertionAdapterOfQueue;

  /**
   * Deletes by `queue_id` alone, so only the id of the Queue passed in affects which row goes.
   */
  private final EntityDeletionOrUpdateAdapter<Queue> __deletionAdapterOfQueue;

  /**
   * Rewrites all twenty columns of the row whose `queue_id` equals the passed Queue's id.
   */
  private final EntityDeletionOrUpdateAdapter<Queue> __updateAdapterOfQueue;

  /**
   * Turns the attachments list to JSON text when binding and back when reading; the same instance
   * serves every statement.
   */
  private final AttachmentTypeConverter __attachmentTypeConverter = new AttachmentTypeConverter();

  /**
   * Shared converter for the two string-list columns, `channelList` and `tags`, in both
   * directions.
   */
  private final StringTypeConverter __stringTypeConverter = new StringTypeConverter();

  /**
   * Only the three profile-join mappers use this, to decode the profile `location` column; queue
   * writes never touch it.
   */
  private final LocationTypeConverter __locationTypeConverter = new LocationTypeConverter();

  /**
   * Pooled delete-all statement; acquire and release must pair so the compiled statement can be
   * reused on the next call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteRange;

  /**
   * Builds the three entity adapters and the shared delete statement once; each adapter pairs its
   * SQL text with a bind method whose placeholder positions must follow that text exactly.
   */
  public QueueDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQueue = new EntityInsertionAdapter<Queue>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the placeholder positions: `queue_id` is 1, `attachments` is 7,
        // `channelList` 15, `tags` 16, `updated_time` 17, `bookmarked` 18, `actionButton` 19 and
        // `postType` 20, and bind below must use the same numbers.
        return "INSERT OR REPLACE INTO `queues` (`queue_id`,`userId`,`post_desc`,`post_image`,`post_loc`,`bg_colour`,`attachments`,`post_time`,`fd_time`,`privacy`,`privacyId`,`last_updated`,`showPreview`,`createdDate`,`channelList`,`tags`,`updated_time`,`bookmarked`,`actionButton`,`postType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Queue value) {
        // Each nullable text field takes one of two branches: a null value is bound with bindNull,
        // so the column stores SQL NULL, and any other value is bound as text.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getPost_desc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPost_desc());
        }
        if (value.getPost_image() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPost_image());
        }
        if (value.getPost_loc() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPost_loc());
        }
        if (value.getBg_colour() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBg_colour());
        }
        final String _tmp;
        // Attachments are serialised to JSON before binding; if the converter returns null for
        // this value, the column is stored as NULL instead of text.
        _tmp = __attachmentTypeConverter.toJson(value.getAttachments());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        if (value.getPost_time() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPost_time());
        }
        if (value.getFd_time() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFd_time());
        }
        if (value.getPrivacy() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPrivacy());
        }
        if (value.getPrivacyId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPrivacyId());
        }
        if (value.getLast_updated() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLast_updated());
        }
        if (value.getShowPreview() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getShowPreview());
        }
        if (value.getCreatedDate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCreatedDate());
        }
        final String _tmp_1;
        // The channel list is stored as one JSON text value, so individual channels cannot be
        // matched in SQL without decoding.
        _tmp_1 = __stringTypeConverter.listToJson(value.getChannelList());
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_1);
        }
        final String _tmp_2;
        // Tags use the same list converter as channels, so both columns share one JSON shape.
        _tmp_2 = __stringTypeConverter.listToJson(value.getTags());
        if (_tmp_2 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_2);
        }
        // `updated_time` is bound as a plain long with no null branch, so the getter must yield a
        // number for every Queue written.
        stmt.bindLong(17, value.getUpdated_time());
        final int _tmp_3;
        // SQLite has no boolean type, so bookmarked is stored as an integer: true becomes 1 and
        // false becomes 0, which the readers turn back with a non-zero test.
        _tmp_3 = value.getBookmarked() ? 1 : 0;
        stmt.bindLong(18, _tmp_3);
        final Integer _tmp_4;
        // `actionButton` keeps three states: null stays NULL, true becomes 1 and false becomes 0;
        // the readers check isNull first so NULL does not come back as false.
        if (value.getActionButton() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getActionButton() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_4);
        }
        if (value.getPostType() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPostType());
        }
      }
    };
    // Removes rows by key only; the remaining fields of the Queue are never read by this adapter.
    this.__deletionAdapterOfQueue = new EntityDeletionOrUpdateAdapter<Queue>(__db) {
      @Override
      public String createQuery() {
        // A single placeholder carries the id; with a null id, `queue_id = NULL` is never true in
        // SQL, so no row is deleted.
        return "DELETE FROM `queues` WHERE `queue_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Queue value) {
        // Binds only the key; a missing row simply leaves the table unchanged.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
      }
    };
    // Update adapter whose bind fills the SET list and then the WHERE key, twenty-one positions in
    // all.
    this.__updateAdapterOfQueue = new EntityDeletionOrUpdateAdapter<Queue>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash fail this statement and raise an error instead of
        // silently replacing or skipping; the trailing placeholder, number 21, selects the row.
        return "UPDATE OR ABORT `queues` SET `queue_id` = ?,`userId` = ?,`post_desc` = ?,`post_image` = ?,`post_loc` = ?,`bg_colour` = ?,`attachments` = ?,`post_time` = ?,`fd_time` = ?,`privacy` = ?,`privacyId` = ?,`last_updated` = ?,`showPreview` = ?,`createdDate` = ?,`channelList` = ?,`tags` = ?,`updated_time` = ?,`bookmarked` = ?,`actionButton` = ?,`postType` = ? WHERE `queue_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Queue value) {
        // Positions 1 to 20 repeat the insert binding exactly, so both adapters store fields in
        // the same shape.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getPost_desc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPost_desc());
        }
        if (value.getPost_image() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPost_image());
        }
        if (value.getPost_loc() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPost_loc());
        }
        if (value.getBg_colour() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBg_colour());
        }
        final String _tmp;
        // Attachments are re-serialised on every update, so the stored JSON always reflects the
        // whole list in the passed Queue.
        _tmp = __attachmentTypeConverter.toJson(value.getAttachments());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        if (value.getPost_time() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPost_time());
        }
        if (value.getFd_time() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFd_time());
        }
        if (value.getPrivacy() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPrivacy());
        }
        if (value.getPrivacyId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPrivacyId());
        }
        if (value.getLast_updated() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLast_updated());
        }
        if (value.getShowPreview() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getShowPreview());
        }
        if (value.getCreatedDate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCreatedDate());
        }
        final String _tmp_1;
        _tmp_1 = __stringTypeConverter.listToJson(value.getChannelList());
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __stringTypeConverter.listToJson(value.getTags());
        if (_tmp_2 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_2);
        }
        // As in the insert, `updated_time` is bound without a null branch.
        stmt.bindLong(17, value.getUpdated_time());
        final int _tmp_3;
        _tmp_3 = value.getBookmarked() ? 1 : 0;
        stmt.bindLong(18, _tmp_3);
        final Integer _tmp_4;
        if (value.getActionButton() == null) {
          _tmp_4 = null;
        } else {
          // Same three-state mapping as the insert: a null action button stays NULL, true is 1 and
          // false is 0.
          _tmp_4 = value.getActionButton() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_4);
        }
        if (value.getPostType() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPostType());
        }
        // The id is bound a second time at position 21 for the WHERE clause; since it equals the
        // SET value at position 1, the key itself never changes, and a null id matches no row.
        if (value.get_id() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.get_id());
        }
      }
    };
    // Shared, reusable statement backing deleteRange.
    this.__preparedStmtOfDeleteRange = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause this removes every row in `queues`, whatever the method name
        // suggests.
        final String _query = "DELETE FROM queues";
        return _query;
      }
    };
  }

  /**
   * Suspends the caller until the row is written; passing true to CoroutinesRoom.execute tells
   * Room the work runs in a transaction, so it is dispatched on the database's transaction
   * context.
   */
  @Override
  public Object insert(final Queue queue, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped, endTransaction in the finally
        // block rolls back, and the exception reaches the suspended caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfQueue.insert(queue);
          __db.setTransactionSuccessful();
          // The Kotlin suspend function returns Unit, so the callable hands back its singleton.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * All rows go in one transaction: if any insert throws, none of the list is kept; an empty list
   * writes nothing and still commits.
   */
  @Override
  public Object insert(final List<Queue> queues, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter inserts each element in list order; a later element with the same key
          // replaces an earlier one because of INSERT OR REPLACE.
          __insertionAdapterOfQueue.insert(queues);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Writes the new field values for an existing row; the changed-row count from handle is
   * discarded, so a Queue whose id has no row completes without error.
   */
  @Override
  public Object updateQueue(final Queue queue, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the UPDATE OR ABORT statement; a constraint failure raises here and the finally
          // block rolls the transaction back.
          __updateAdapterOfQueue.handle(queue);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Deletes the row matching the Queue's id inside a transaction; a missing row is not an error
   * because the deleted count is ignored.
   */
  @Override
  public Object delete(final Queue queue, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfQueue.handle(queue);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Empties the `queues` table in one transaction using the pooled statement.
   */
  @Override
  public Object deleteRange(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in the finally block after
        // endTransaction, so it goes back to the pool even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRange.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the deleted row count, which is ignored here.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteRange.release(_stmt);
        }
      }
    }, arg0);
  }

  /**
   * Paged list of every queue, newest `post_time` first.
   */
  @Override
  public DataSource.Factory<Integer, Queue> select() {
    // Ordering is by `post_time` as stored; the column is bound as text, so the sort follows
    // whatever comparison SQLite applies to those stored values.
    final String _sql = "SELECT * FROM queues ORDER BY post_time DESC";
    // One zero-argument statement is built per call to select and shared by every data source the
    // returned factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The paging library calls create for a fresh source each time the previous one is
    // invalidated, and every such source reuses the same statement.
    return new DataSource.Factory<Integer, Queue>() {
      @Override
      public LimitOffsetDataSource<Queue> create() {
        // LimitOffsetDataSource counts the rows and pages through them with LIMIT and OFFSET;
        // naming `queues` makes any write to that table invalidate the source, and false means the
        // page loads are not wrapped in a transaction.
        return new LimitOffsetDataSource<Queue>(__db, _statement, false, "queues") {
          @Override
          protected List<Queue> convertRows(Cursor cursor) {
            // Indices are looked up by name once per page; getColumnIndexOrThrow raises
            // IllegalArgumentException if a column is missing, for example after the table loses a
            // column.
            final int _cursorIndexOfQueueId = CursorUtil.getColumnIndexOrThrow(cursor, "queue_id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfPostDesc = CursorUtil.getColumnIndexOrThrow(cursor, "post_desc");
            final int _cursorIndexOfPostImage = CursorUtil.getColumnIndexOrThrow(cursor, "post_image");
            final int _cursorIndexOfPostLoc = CursorUtil.getColumnIndexOrThrow(cursor, "post_loc");
            final int _cursorIndexOfBgColour = CursorUtil.getColumnIndexOrThrow(cursor, "bg_colour");
            final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(cursor, "attachments");
            final int _cursorIndexOfPostTime = CursorUtil.getColumnIndexOrThrow(cursor, "post_time");
            final int _cursorIndexOfFdTime = CursorUtil.getColumnIndexOrThrow(cursor, "fd_time");
            final int _cursorIndexOfPrivacy = CursorUtil.getColumnIndexOrThrow(cursor, "privacy");
            final int _cursorIndexOfPrivacyId = CursorUtil.getColumnIndexOrThrow(cursor, "privacyId");
            final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(cursor, "last_updated");
            final int _cursorIndexOfShowPreview = CursorUtil.getColumnIndexOrThrow(cursor, "showPreview");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(cursor, "createdDate");
            final int _cursorIndexOfChannelList = CursorUtil.getColumnIndexOrThrow(cursor, "channelList");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
            final int _cursorIndexOfUpdatedTime = CursorUtil.getColumnIndexOrThrow(cursor, "updated_time");
            final int _cursorIndexOfBookmarked = CursorUtil.getColumnIndexOrThrow(cursor, "bookmarked");
            final int _cursorIndexOfActionButton = CursorUtil.getColumnIndexOrThrow(cursor, "actionButton");
            final int _cursorIndexOfPostType = CursorUtil.getColumnIndexOrThrow(cursor, "postType");
            // Pre-sized to the page's row count so adding rows does not regrow the list.
            final List<Queue> _result = new ArrayList<Queue>(cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits every row exactly once
            // and an empty page yields an empty list.
            while(cursor.moveToNext()) {
              final Queue _item;
              final String _tmp;
              _tmp = cursor.getString(_cursorIndexOfQueueId);
              final String _tmp_1;
              _tmp_1 = cursor.getString(_cursorIndexOfUserId);
              final String _tmp_2;
              _tmp_2 = cursor.getString(_cursorIndexOfPostDesc);
              final String _tmp_3;
              _tmp_3 = cursor.getString(_cursorIndexOfPostImage);
              final String _tmp_4;
              _tmp_4 = cursor.getString(_cursorIndexOfPostLoc);
              final String _tmp_5;
              _tmp_5 = cursor.getString(_cursorIndexOfBgColour);
              final List<Attachments> _tmp_6;
              final String _tmp_7;
              _tmp_7 = cursor.getString(_cursorIndexOfAttachments);
              // The stored JSON text is decoded back into a list of attachments; a NULL column
              // reaches the converter as a null string.
              _tmp_6 = __attachmentTypeConverter.fromJson(_tmp_7);
              final String _tmp_8;
              _tmp_8 = cursor.getString(_cursorIndexOfPostTime);
              final String _tmp_9;
              _tmp_9 = cursor.getString(_cursorIndexOfFdTime);
              final String _tmp_10;
              _tmp_10 = cursor.getString(_cursorIndexOfPrivacy);
              final String _tmp_11;
              _tmp_11 = cursor.getString(_cursorIndexOfPrivacyId);
              final String _tmp_12;
              _tmp_12 = cursor.getString(_cursorIndexOfLastUpdated);
              final String _tmp_13;
              _tmp_13 = cursor.getString(_cursorIndexOfShowPreview);
              final String _tmp_14;
              _tmp_14 = cursor.getString(_cursorIndexOfCreatedDate);
              final List<String> _tmp_15;
              final String _tmp_16;
              _tmp_16 = cursor.getString(_cursorIndexOfChannelList);
              // Channel list JSON decoded back to strings with the same converter that encoded it.
              _tmp_15 = __stringTypeConverter.jsonToList(_tmp_16);
              final List<String> _tmp_17;
              final String _tmp_18;
              _tmp_18 = cursor.getString(_cursorIndexOfTags);
              _tmp_17 = __stringTypeConverter.jsonToList(_tmp_18);
              final long _tmp_19;
              _tmp_19 = cursor.getLong(_cursorIndexOfUpdatedTime);
              final boolean _tmp_20;
              final int _tmp_21;
              _tmp_21 = cursor.getInt(_cursorIndexOfBookmarked);
              // Any non-zero integer reads as true, so a stored 1 gives true and 0 gives false.
              _tmp_20 = _tmp_21 != 0;
              final Boolean _tmp_22;
              final Integer _tmp_23;
              // Testing isNull first keeps the three-state value, because getInt alone cannot
              // report NULL.
              if (cursor.isNull(_cursorIndexOfActionButton)) {
                _tmp_23 = null;
              } else {
                _tmp_23 = cursor.getInt(_cursorIndexOfActionButton);
              }
              if (_tmp_23 == null) {
                _tmp_22 = null;
              } else {
                _tmp_22 = _tmp_23 != 0;
              }
              final String _tmp_24;
              _tmp_24 = cursor.getString(_cursorIndexOfPostType);
              // The twenty constructor arguments follow column order; the raw intermediates that
              // only feed a conversion (the JSON strings and integer flags) are left out, so a new
              // column must be added here in the matching position.
              _item = new Queue(_tmp,_tmp_1,_tmp_2,_tmp_3,_tmp_4,_tmp_5,_tmp_6,_tmp_8,_tmp_9,_tmp_10,_tmp_11,_tmp_12,_tmp_13,_tmp_14,_tmp_15,_tmp_17,_tmp_19,_tmp_20,_tmp_22,_tmp_24);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Paged source for one queue by id; because of LIMIT 1 the list is empty or holds a single
   * Queue.
   */
  @Override
  public DataSource.Factory<Integer, Queue> select(final String queue_id) {
    final String _sql = "SELECT * FROM queues WHERE queue_id = ? LIMIT 1";
    // The id is bound once when the factory is made, so every data source it creates looks up the
    // same id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and `queue_id = NULL` matches nothing, giving an empty list instead of
    // an error.
    if (queue_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, queue_id);
    }
    return new DataSource.Factory<Integer, Queue>() {
      @Override
      public LimitOffsetDataSource<Queue> create() {
        // Observing `queues` means an insert, update or delete of any queue reloads this
        // single-row view, not just a change to the selected id.
        return new LimitOffsetDataSource<Queue>(__db, _statement, false, "queues") {
          @Override
          protected List<Queue> convertRows(Cursor cursor) {
            // Same column lookups and row mapping as the unfiltered select, since both read
            // `SELECT *` from the same table.
            final int _cursorIndexOfQueueId = CursorUtil.getColumnIndexOrThrow(cursor, "queue_id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfPostDesc = CursorUtil.getColumnIndexOrThrow(cursor, "post_desc");
            final int _cursorIndexOfPostImage = CursorUtil.getColumnIndexOrThrow(cursor, "post_image");
            final int _cursorIndexOfPostLoc = CursorUtil.getColumnIndexOrThrow(cursor, "post_loc");
            final int _cursorIndexOfBgColour = CursorUtil.getColumnIndexOrThrow(cursor, "bg_colour");
            final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(cursor, "attachments");
            final int _cursorIndexOfPostTime = CursorUtil.getColumnIndexOrThrow(cursor, "post_time");
            final int _cursorIndexOfFdTime = CursorUtil.getColumnIndexOrThrow(cursor, "fd_time");
            final int _cursorIndexOfPrivacy = CursorUtil.getColumnIndexOrThrow(cursor, "privacy");
            final int _cursorIndexOfPrivacyId = CursorUtil.getColumnIndexOrThrow(cursor, "privacyId");
            final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(cursor, "last_updated");
            final int _cursorIndexOfShowPreview = CursorUtil.getColumnIndexOrThrow(cursor, "showPreview");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(cursor, "createdDate");
            final int _cursorIndexOfChannelList = CursorUtil.getColumnIndexOrThrow(cursor, "channelList");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
            final int _cursorIndexOfUpdatedTime = CursorUtil.getColumnIndexOrThrow(cursor, "updated_time");
            final int _cursorIndexOfBookmarked = CursorUtil.getColumnIndexOrThrow(cursor, "bookmarked");
            final int _cursorIndexOfActionButton = CursorUtil.getColumnIndexOrThrow(cursor, "actionButton");
            final int _cursorIndexOfPostType = CursorUtil.getColumnIndexOrThrow(cursor, "postType");
            final List<Queue> _result = new ArrayList<Queue>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Queue _item;
              final String _tmp;
              _tmp = cursor.getString(_cursorIndexOfQueueId);
              final String _tmp_1;
              _tmp_1 = cursor.getString(_cursorIndexOfUserId);
              final String _tmp_2;
              _tmp_2 = cursor.getString(_cursorIndexOfPostDesc);
              final String _tmp_3;
              _tmp_3 = cursor.getString(_cursorIndexOfPostImage);
              final String _tmp_4;
              _tmp_4 = cursor.getString(_cursorIndexOfPostLoc);
              final String _tmp_5;
              _tmp_5 = cursor.getString(_cursorIndexOfBgColour);
              final List<Attachments> _tmp_6;
              final String _tmp_7;
              _tmp_7 = cursor.getString(_cursorIndexOfAttachments);
              // Attachments decoded exactly as in the other readers, so every query hands back the
              // same object shape.
              _tmp_6 = __attachmentTypeConverter.fromJson(_tmp_7);
              final String _tmp_8;
              _tmp_8 = cursor.getString(_cursorIndexOfPostTime);
              final String _tmp_9;
              _tmp_9 = cursor.getString(_cursorIndexOfFdTime);
              final String _tmp_10;
              _tmp_10 = cursor.getString(_cursorIndexOfPrivacy);
              final String _tmp_11;
              _tmp_11 = cursor.getString(_cursorIndexOfPrivacyId);
              final String _tmp_12;
              _tmp_12 = cursor.getString(_cursorIndexOfLastUpdated);
              final String _tmp_13;
              _tmp_13 = cursor.getString(_cursorIndexOfShowPreview);
              final String _tmp_14;
              _tmp_14 = cursor.getString(_cursorIndexOfCreatedDate);
              final List<String> _tmp_15;
              final String _tmp_16;
              _tmp_16 = cursor.getString(_cursorIndexOfChannelList);
              _tmp_15 = __stringTypeConverter.jsonToList(_tmp_16);
              final List<String> _tmp_17;
              final String _tmp_18;
              _tmp_18 = cursor.getString(_cursorIndexOfTags);
              _tmp_17 = __stringTypeConverter.jsonToList(_tmp_18);
              final long _tmp_19;
              _tmp_19 = cursor.getLong(_cursorIndexOfUpdatedTime);
              final boolean _tmp_20;
              final int _tmp_21;
              _tmp_21 = cursor.getInt(_cursorIndexOfBookmarked);
              // Bookmarked flag read back with the non-zero test used everywhere in this class.
              _tmp_20 = _tmp_21 != 0;
              final Boolean _tmp_22;
              final Integer _tmp_23;
              // NULL action button stays null here too, matching what the adapters write for a
              // null value.
              if (cursor.isNull(_cursorIndexOfActionButton)) {
                _tmp_23 = null;
              } else {
                _tmp_23 = cursor.getInt(_cursorIndexOfActionButton);
              }
              if (_tmp_23 == null) {
                _tmp_22 = null;
              } else {
                _tmp_22 = _tmp_23 != 0;
              }
              final String _tmp_24;
              _tmp_24 = cursor.getString(_cursorIndexOfPostType);
              // Built in the same argument order as the other Queue mappers; any change to the
              // constructor must be made in all of them.
              _item = new Queue(_tmp,_tmp_1,_tmp_2,_tmp_3,_tmp_4,_tmp_5,_tmp_6,_tmp_8,_tmp_9,_tmp_10,_tmp_11,_tmp_12,_tmp_13,_tmp_14,_tmp_15,_tmp_17,_tmp_19,_tmp_20,_tmp_22,_tmp_24);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Blocking single-row lookup that returns the Queue for an id, or null when there is none.
   */
  @Override
  public Queue selectQueue(final String queue_id) {
    final String _sql = "SELECT * FROM queues WHERE queue_id = ? LIMIT 1";
    // A new pooled statement is acquired per call and released in the finally block once the
    // cursor is read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so the method returns null.
    if (queue_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, queue_id);
    }
    // Room's check that this blocking read is not made from a coroutine that inherited a
    // suspending transaction's context while running on a thread outside that transaction; such a
    // call throws IllegalStateException.
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread; false means the cursor is not copied into memory
    // first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfQueueId = CursorUtil.getColumnIndexOrThrow(_cursor, "queue_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfPostDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "post_desc");
      final int _cursorIndexOfPostImage = CursorUtil.getColumnIndexOrThrow(_cursor, "post_image");
      final int _cursorIndexOfPostLoc = CursorUtil.getColumnIndexOrThrow(_cursor, "post_loc");
      final int _cursorIndexOfBgColour = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_colour");
      final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
      final int _cursorIndexOfPostTime = CursorUtil.getColumnIndexOrThrow(_cursor, "post_time");
      final int _cursorIndexOfFdTime = CursorUtil.getColumnIndexOrThrow(_cursor, "fd_time");
      final int _cursorIndexOfPrivacy = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy");
      final int _cursorIndexOfPrivacyId = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyId");
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated");
      final int _cursorIndexOfShowPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "showPreview");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfChannelList = CursorUtil.getColumnIndexOrThrow(_cursor, "channelList");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_time");
      final int _cursorIndexOfBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarked");
      final int _cursorIndexOfActionButton = CursorUtil.getColumnIndexOrThrow(_cursor, "actionButton");
      final int _cursorIndexOfPostType = CursorUtil.getColumnIndexOrThrow(_cursor, "postType");
      final Queue _result;
      // Only the first row is read; LIMIT 1 keeps the cursor to at most one row, and an empty
      // cursor makes the result null.
      if(_cursor.moveToFirst()) {
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfQueueId);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfUserId);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfPostDesc);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfPostImage);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfPostLoc);
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfBgColour);
        final List<Attachments> _tmp_6;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfAttachments);
        _tmp_6 = __attachmentTypeConverter.fromJson(_tmp_7);
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfPostTime);
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfFdTime);
        final String _tmp_10;
        _tmp_10 = _cursor.getString(_cursorIndexOfPrivacy);
        final String _tmp_11;
        _tmp_11 = _cursor.getString(_cursorIndexOfPrivacyId);
        final String _tmp_12;
        _tmp_12 = _cursor.getString(_cursorIndexOfLastUpdated);
        final String _tmp_13;
        _tmp_13 = _cursor.getString(_cursorIndexOfShowPreview);
        final String _tmp_14;
        _tmp_14 = _cursor.getString(_cursorIndexOfCreatedDate);
        final List<String> _tmp_15;
        final String _tmp_16;
        _tmp_16 = _cursor.getString(_cursorIndexOfChannelList);
        _tmp_15 = __stringTypeConverter.jsonToList(_tmp_16);
        final List<String> _tmp_17;
        final String _tmp_18;
        _tmp_18 = _cursor.getString(_cursorIndexOfTags);
        _tmp_17 = __stringTypeConverter.jsonToList(_tmp_18);
        final long _tmp_19;
        _tmp_19 = _cursor.getLong(_cursorIndexOfUpdatedTime);
        final boolean _tmp_20;
        final int _tmp_21;
        _tmp_21 = _cursor.getInt(_cursorIndexOfBookmarked);
        _tmp_20 = _tmp_21 != 0;
        final Boolean _tmp_22;
        final Integer _tmp_23;
        if (_cursor.isNull(_cursorIndexOfActionButton)) {
          _tmp_23 = null;
        } else {
          _tmp_23 = _cursor.getInt(_cursorIndexOfActionButton);
        }
        // Same three-state mapping as the other readers, written as one conditional: NULL gives
        // null, 0 gives false and any other integer true.
        _tmp_22 = _tmp_23 == null ? null : _tmp_23 != 0;
        final String _tmp_24;
        _tmp_24 = _cursor.getString(_cursorIndexOfPostType);
        _result = new Queue(_tmp,_tmp_1,_tmp_2,_tmp_3,_tmp_4,_tmp_5,_tmp_6,_tmp_8,_tmp_9,_tmp_10,_tmp_11,_tmp_12,_tmp_13,_tmp_14,_tmp_15,_tmp_17,_tmp_19,_tmp_20,_tmp_22,_tmp_24);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the statement frees the query's resources in order;
      // the statement must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Paged list of queues filtered by their stored bookmark flag, each paired with its author's
   * profile when one exists.
   */
  @Override
  public DataSource.Factory<Integer, QueuesAndProfile> bookmarkedQueues(final boolean bookmarked) {
    // LEFT JOIN keeps every matching queue even without a profile whose `profile_id` equals its
    // `userId`; profile columns come first in the select list, but the mapper finds columns by
    // name, not position.
    final String _sql = "SELECT profile.*,queues.*FROM queues LEFT JOIN profile ON profile.profile_id=queues.userId WHERE bookmarked=? ORDER BY post_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // The boolean becomes 1 or 0 to match how the adapters store bookmarked: passing true gives
    // `WHERE bookmarked=1`.
    _tmp = bookmarked ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    return new DataSource.Factory<Integer, QueuesAndProfile>() {
      @Override
      public LimitOffsetDataSource<QueuesAndProfile> create() {
        // Both `queues` and `profile` are observed, so a change to either table invalidates the
        // source and reloads the page.
        return new LimitOffsetDataSource<QueuesAndProfile>(__db, _statement, false, "queues","profile") {
          @Override
          protected List<QueuesAndProfile> convertRows(Cursor cursor) {
            // Eighteen profile columns are looked up by name; each name must appear in exactly one
            // of the two joined tables or the lookup would not tell them apart.
            final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(cursor, "profile_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(cursor, "userName");
            final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(cursor, "mobile");
            final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(cursor, "country_code");
            final int _cursorIndexOfPhotoPrivacy = CursorUtil.getColumnIndexOrThrow(cursor, "photo_privacy");
            final int _cursorIndexOfProfilePic = CursorUtil.getColumnIndexOrThrow(cursor, "profile_pic");
            final int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(cursor, "about");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(cursor, "active");
            final int _cursorIndexOfActiveFlag = CursorUtil.getColumnIndexOrThrow(cursor, "activeFlag");
            final int _cursorIndexOfUserVerified = CursorUtil.getColumnIndexOrThrow(cursor, "userVerified");
            final int _cursorIndexOfRegisterTime = CursorUtil.getColumnIndexOrThrow(cursor, "register_time");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(cursor, "location");
            final int _cursorIndexOfProfileVerified = CursorUtil.getColumnIndexOrThrow(cursor, "profileVerified");
            final int _cursorIndexOfContactPrivate = CursorUtil.getColumnIndexOrThrow(cursor, "contactPrivate");
            final int _cursorIndexOfPublicProfile = CursorUtil.getColumnIndexOrThrow(cursor, "publicProfile");
            final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(cursor, "isPremium");
            final int _cursorIndexOfShowNearBy = CursorUtil.getColumnIndexOrThrow(cursor, "showNearBy");
            final int _cursorIndexOfQueueId = CursorUtil.getColumnIndexOrThrow(cursor, "queue_id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfPostDesc = CursorUtil.getColumnIndexOrThrow(cursor, "post_desc");
            final int _cursorIndexOfPostImage = CursorUtil.getColumnIndexOrThrow(cursor, "post_image");
            final int _cursorIndexOfPostLoc = CursorUtil.getColumnIndexOrThrow(cursor, "post_loc");
            final int _cursorIndexOfBgColour = CursorUtil.getColumnIndexOrThrow(cursor, "bg_colour");
            final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(cursor, "attachments");
            final int _cursorIndexOfPostTime = CursorUtil.getColumnIndexOrThrow(cursor, "post_time");
            final int _cursorIndexOfFdTime = CursorUtil.getColumnIndexOrThrow(cursor, "fd_time");
            final int _cursorIndexOfPrivacy = CursorUtil.getColumnIndexOrThrow(cursor, "privacy");
            final int _cursorIndexOfPrivacyId = CursorUtil.getColumnIndexOrThrow(cursor, "privacyId");
            final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(cursor, "last_updated");
            final int _cursorIndexOfShowPreview = CursorUtil.getColumnIndexOrThrow(cursor, "showPreview");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(cursor, "createdDate");
            final int _cursorIndexOfChannelList = CursorUtil.getColumnIndexOrThrow(cursor, "channelList");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
            final int _cursorIndexOfUpdatedTime = CursorUtil.getColumnIndexOrThrow(cursor, "updated_time");
            final int _cursorIndexOfBookmarked = CursorUtil.getColumnIndexOrThrow(cursor, "bookmarked");
            final int _cursorIndexOfActionButton = CursorUtil.getColumnIndexOrThrow(cursor, "actionButton");
            final int _cursorIndexOfPostType = CursorUtil.getColumnIndexOrThrow(cursor, "postType");
            // One QueuesAndProfile per joined row, in `post_time` order.
            final List<QueuesAndProfile> _result = new ArrayList<QueuesAndProfile>(cursor.getCount());
            while(cursor.moveToNext()) {
              final QueuesAndProfile _item;
              final Profile _tmpProfile;
              // A LEFT JOIN row without a matching profile has all eighteen profile columns NULL;
              // only in that case the profile is null, and a single non-null column is enough to
              // build one.
              if (! (cursor.isNull(_cursorIndexOfProfileId) && cursor.isNull(_cursorIndexOfName) && cursor.isNull(_cursorIndexOfUserName) && cursor.isNull(_cursorIndexOfMobile) && cursor.isNull(_cursorIndexOfCountryCode) && cursor.isNull(_cursorIndexOfPhotoPrivacy) && cursor.isNull(_cursorIndexOfProfilePic) && cursor.isNull(_cursorIndexOfAbout) && cursor.isNull(_cursorIndexOfActive) && cursor.isNull(_cursorIndexOfActiveFlag) && cursor.isNull(_cursorIndexOfUserVerified) && cursor.isNull(_cursorIndexOfRegisterTime) && cursor.isNull(_cursorIndexOfLocation) && cursor.isNull(_cursorIndexOfProfileVerified) && cursor.isNull(_cursorIndexOfContactPrivate) && cursor.isNull(_cursorIndexOfPublicProfile) && cursor.isNull(_cursorIndexOfIsPremium) && cursor.isNull(_cursorIndexOfShowNearBy))) {
                final String _tmp;
                _tmp = cursor.getString(_cursorIndexOfProfileId);
                final String _tmp_1;
                _tmp_1 = cursor.getString(_cursorIndexOfName);
                final String _tmp_2;
                _tmp_2 = cursor.getString(_cursorIndexOfUserName);
                final String _tmp_3;
                _tmp_3 = cursor.getString(_cursorIndexOfMobile);
                final String _tmp_4;
                _tmp_4 = cursor.getString(_cursorIndexOfCountryCode);
                final String _tmp_5;
                _tmp_5 = cursor.getString(_cursorIndexOfPhotoPrivacy);
                final String _tmp_6;
                _tmp_6 = cursor.getString(_cursorIndexOfProfilePic);
                final String _tmp_7;
                _tmp_7 = cursor.getString(_cursorIndexOfAbout);
                final String _tmp_8;
                _tmp_8 = cursor.getString(_cursorIndexOfActive);
                final int _tmp_9;
                // `activeFlag` is passed on as a raw integer, unlike the neighbouring flags that
                // become booleans.
                _tmp_9 = cursor.getInt(_cursorIndexOfActiveFlag);
                final boolean _tmp_10;
                final int _tmp_11;
                _tmp_11 = cursor.getInt(_cursorIndexOfUserVerified);
                _tmp_10 = _tmp_11 != 0;
                final String _tmp_12;
                _tmp_12 = cursor.getString(_cursorIndexOfRegisterTime);
                final NearbyLocation _tmp_13;
                final String _tmp_14;
                _tmp_14 = cursor.getString(_cursorIndexOfLocation);
                // The profile's location JSON is decoded to a NearbyLocation with the location
                // converter.
                _tmp_13 = __locationTypeConverter.fromJson(_tmp_14);
                final boolean _tmp_15;
                final int _tmp_16;
                _tmp_16 = cursor.getInt(_cursorIndexOfProfileVerified);
                _tmp_15 = _tmp_16 != 0;
                final boolean _tmp_17;
                final int _tmp_18;
                _tmp_18 = cursor.getInt(_cursorIndexOfContactPrivate);
                _tmp_17 = _tmp_18 != 0;
                final boolean _tmp_19;
                final int _tmp_20;
                _tmp_20 = cursor.getInt(_cursorIndexOfPublicProfile);
                _tmp_19 = _tmp_20 != 0;
                final boolean _tmp_21;
                final int _tmp_22;
                _tmp_22 = cursor.getInt(_cursorIndexOfIsPremium);
                _tmp_21 = _tmp_22 != 0;
                final boolean _tmp_23;
                final int _tmp_24;
                _tmp_24 = cursor.getInt(_cursorIndexOfShowNearBy);
                _tmp_23 = _tmp_24 != 0;
                // Eighteen arguments in profile column order; the raw integers that only feed a
                // boolean are skipped.
                _tmpProfile= new Profile(_tmp,_tmp_1,_tmp_2,_tmp_3,_tmp_4,_tmp_5,_tmp_6,_tmp_7,_tmp_8,_tmp_9,_tmp_10,_tmp_12,_tmp_13,_tmp_15,_tmp_17,_tmp_19,_tmp_21,_tmp_23);
              }  else  {
                _tmpProfile = null;
              }
              final Queue _tmpQueue;
              // The queue side comes from the table in the FROM clause, so this yields null only
              // if all twenty queue columns of the row are NULL.
              if (! (cursor.isNull(_cursorIndexOfQueueId) && cursor.isNull(_cursorIndexOfUserId) && cursor.isNull(_cursorIndexOfPostDesc) && cursor.isNull(_cursorIndexOfPostImage) && cursor.isNull(_cursorIndexOfPostLoc) && cursor.isNull(_cursorIndexOfBgColour) && cursor.isNull(_cursorIndexOfAttachments) && cursor.isNull(_cursorIndexOfPostTime) && cursor.isNull(_cursorIndexOfFdTime) && cursor.isNull(_cursorIndexOfPrivacy) && cursor.isNull(_cursorIndexOfPrivacyId) && cursor.isNull(_cursorIndexOfLastUpdated) && cursor.isNull(_cursorIndexOfShowPreview) && cursor.isNull(_cursorIndexOfCreatedDate) && cursor.isNull(_cursorIndexOfChannelList) && cursor.isNull(_cursorIndexOfTags) && cursor.isNull(_cursorIndexOfUpdatedTime) && cursor.isNull(_cursorIndexOfBookmarked) && cursor.isNull(_cursorIndexOfActionButton) && cursor.isNull(_cursorIndexOfPostType))) {
                final String _tmp_25;
                _tmp_25 = cursor.getString(_cursorIndexOfQueueId);
                final String _tmp_26;
                _tmp_26 = cursor.getString(_cursorIndexOfUserId);
                final String _tmp_27;
                _tmp_27 = cursor.getString(_cursorIndexOfPostDesc);
                final String _tmp_28;
                _tmp_28 = cursor.getString(_cursorIndexOfPostImage);
                final String _tmp_29;
                _tmp_29 = cursor.getString(_cursorIndexOfPostLoc);
                final String _tmp_30;
                _tmp_30 = cursor.getString(_cursorIndexOfBgColour);
                final List<Attachments> _tmp_31;
                final String _tmp_32;
                _tmp_32 = cursor.getString(_cursorIndexOfAttachments);
                // Same attachment decoding as the plain queue readers, so joined and plain results
                // carry identical Queue objects.
                _tmp_31 = __attachmentTypeConverter.fromJson(_tmp_32);
                final String _tmp_33;
                _tmp_33 = cursor.getString(_cursorIndexOfPostTime);
                final String _tmp_34;
                _tmp_34 = cursor.getString(_cursorIndexOfFdTime);
                final String _tmp_35;
                _tmp_35 = cursor.getString(_cursorIndexOfPrivacy);
                final String _tmp_36;
                _tmp_36 = cursor.getString(_cursorIndexOfPrivacyId);
                final String _tmp_37;
                _tmp_37 = cursor.getString(_cursorIndexOfLastUpdated);
                final String _tmp_38;
                _tmp_38 = cursor.getString(_cursorIndexOfShowPreview);
                final String _tmp_39;
                _tmp_39 = cursor.getString(_cursorIndexOfCreatedDate);
                final List<String> _tmp_40;
                final String _tmp_41;
                _tmp_41 = cursor.getString(_cursorIndexOfChannelList);
                _tmp_40 = __stringTypeConverter.jsonToList(_tmp_41);
                final List<String> _tmp_42;
                final String _tmp_43;
                _tmp_43 = cursor.getString(_cursorIndexOfTags);
                _tmp_42 = __stringTypeConverter.jsonToList(_tmp_43);
                final long _tmp_44;
                _tmp_44 = cursor.getLong(_cursorIndexOfUpdatedTime);
                final boolean _tmp_45;
                final int _tmp_46;
                _tmp_46 = cursor.getInt(_cursorIndexOfBookmarked);
                _tmp_45 = _tmp_46 != 0;
                final Boolean _tmp_47;
                final Integer _tmp_48;
                // NULL action button stays null on the joined path as well.
                if (cursor.isNull(_cursorIndexOfActionButton)) {
                  _tmp_48 = null;
                } else {
                  _tmp_48 = cursor.getInt(_cursorIndexOfActionButton);
                }
                if (_tmp_48 == null) {
                  _tmp_47 = null;
                } else {
                  _tmp_47 = _tmp_48 != 0;
                }
                final String _tmp_49;
                _tmp_49 = cursor.getString(_cursorIndexOfPostType);
                // Temporaries for the queue side start at 25 so they never clash with the
                // profile's numbering; the argument order matches every other Queue mapper.
                _tmpQueue= new Queue(_tmp_25,_tmp_26,_tmp_27,_tmp_28,_tmp_29,_tmp_30,_tmp_31,_tmp_33,_tmp_34,_tmp_35,_tmp_36,_tmp_37,_tmp_38,_tmp_39,_tmp_40,_tmp_42,_tmp_44,_tmp_45,_tmp_47,_tmp_49);
              }  else  {
                _tmpQueue = null;
              }
              // Queue first, profile second; either side may be null per the all-NULL checks
              // above.
              _item = new QueuesAndProfile(_tmpQueue,_tmpProfile);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Paged source holding at most one queue-and-profile pair for the given id.
   */
  @Override
  public DataSource.Factory<Integer, QueuesAndProfile> selectQueuesAndProfile(final String queue_id) {
    // LIMIT 1 caps the join at one row; since `queue_id` is matched in `queues`, a queue without a
    // profile still comes back with a null profile.
    final String _sql = "SELECT profile.*,queues.*FROM queues LEFT JOIN profile ON profile.profile_id=queues.userId WHERE queue_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which matches no row and leaves the list empty.
    if (queue_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, queue_id);
    }
    return new DataSource.Factory<Integer, QueuesAndProfile>() {
      @Override
      public LimitOffsetDataSource<QueuesAndProfile> create() {
        // Observing both tables means a profile edit also refreshes this view.
        return new LimitOffsetDataSource<QueuesAndProfile>(__db, _statement, false, "queues","profile") {
          @Override
          protected List<QueuesAndProfile> convertRows(Cursor cursor) {
            final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(cursor, "profile_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(cursor, "userName");
            final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(cursor, "mobile");
            final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(cursor, "country_code");
            final int _cursorIndexOfPhotoPrivacy = CursorUtil.getColumnIndexOrThrow(cursor, "photo_privacy");
            final int _cursorIndexOfProfilePic = CursorUtil.getColumnIndexOrThrow(cursor, "profile_pic");
            final int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(cursor, "about");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(cursor, "active");
            final int _cursorIndexOfActiveFlag = CursorUtil.getColumnIndexOrThrow(cursor, "activeFlag");
            final int _cursorIndexOfUserVerified = CursorUtil.getColumnIndexOrThrow(cursor, "userVerified");
            final int _cursorIndexOfRegisterTime = CursorUtil.getColumnIndexOrThrow(cursor, "register_time");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(cursor, "location");
            final int _cursorIndexOfProfileVerified = CursorUtil.getColumnIndexOrThrow(cursor, "profileVerified");
            final int _cursorIndexOfContactPrivate = CursorUtil.getColumnIndexOrThrow(cursor, "contactPrivate");
            final int _cursorIndexOfPublicProfile = CursorUtil.getColumnIndexOrThrow(cursor, "publicProfile");
            final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(cursor, "isPremium");
            final int _cursorIndexOfShowNearBy = CursorUtil.getColumnIndexOrThrow(cursor, "showNearBy");
            final int _cursorIndexOfQueueId = CursorUtil.getColumnIndexOrThrow(cursor, "queue_id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfPostDesc = CursorUtil.getColumnIndexOrThrow(cursor, "post_desc");
            final int _cursorIndexOfPostImage = CursorUtil.getColumnIndexOrThrow(cursor, "post_image");
            final int _cursorIndexOfPostLoc = CursorUtil.getColumnIndexOrThrow(cursor, "post_loc");
            final int _cursorIndexOfBgColour = CursorUtil.getColumnIndexOrThrow(cursor, "bg_colour");
            final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(cursor, "attachments");
            final int _cursorIndexOfPostTime = CursorUtil.getColumnIndexOrThrow(cursor, "post_time");
            final int _cursorIndexOfFdTime = CursorUtil.getColumnIndexOrThrow(cursor, "fd_time");
            final int _cursorIndexOfPrivacy = CursorUtil.getColumnIndexOrThrow(cursor, "privacy");
            final int _cursorIndexOfPrivacyId = CursorUtil.getColumnIndexOrThrow(cursor, "privacyId");
            final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(cursor, "last_updated");
            final int _cursorIndexOfShowPreview = CursorUtil.getColumnIndexOrThrow(cursor, "showPreview");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(cursor, "createdDate");
            final int _cursorIndexOfChannelList = CursorUtil.getColumnIndexOrThrow(cursor, "channelList");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
            final int _cursorIndexOfUpdatedTime = CursorUtil.getColumnIndexOrThrow(cursor, "updated_time");
            final int _cursorIndexOfBookmarked = CursorUtil.getColumnIndexOrThrow(cursor, "bookmarked");
            final int _cursorIndexOfActionButton = CursorUtil.getColumnIndexOrThrow(cursor, "actionButton");
            final int _cursorIndexOfPostType = CursorUtil.getColumnIndexOrThrow(cursor, "postType");
            final List<QueuesAndProfile> _result = new ArrayList<QueuesAndProfile>(cursor.getCount());
            while(cursor.moveToNext()) {
              final QueuesAndProfile _item;
              final Profile _tmpProfile;
              // Profile built only when at least one of its columns is non-null, as in the
              // bookmarked join.
              if (! (cursor.isNull(_cursorIndexOfProfileId) && cursor.isNull(_cursorIndexOfName) && cursor.isNull(_cursorIndexOfUserName) && cursor.isNull(_cursorIndexOfMobile) && cursor.isNull(_cursorIndexOfCountryCode) && cursor.isNull(_cursorIndexOfPhotoPrivacy) && cursor.isNull(_cursorIndexOfProfilePic) && cursor.isNull(_cursorIndexOfAbout) && cursor.isNull(_cursorIndexOfActive) && cursor.isNull(_cursorIndexOfActiveFlag) && cursor.isNull(_cursorIndexOfUserVerified) && cursor.isNull(_cursorIndexOfRegisterTime) && cursor.isNull(_cursorIndexOfLocation) && cursor.isNull(_cursorIndexOfProfileVerified) && cursor.isNull(_cursorIndexOfContactPrivate) && cursor.isNull(_cursorIndexOfPublicProfile) && cursor.isNull(_cursorIndexOfIsPremium) && cursor.isNull(_cursorIndexOfShowNearBy))) {
                final String _tmp;
                _tmp = cursor.getString(_cursorIndexOfProfileId);
                final String _tmp_1;
                _tmp_1 = cursor.getString(_cursorIndexOfName);
                final String _tmp_2;
                _tmp_2 = cursor.getString(_cursorIndexOfUserName);
                final String _tmp_3;
                _tmp_3 = cursor.getString(_cursorIndexOfMobile);
                final String _tmp_4;
                _tmp_4 = cursor.getString(_cursorIndexOfCountryCode);
                final String _tmp_5;
                _tmp_5 = cursor.getString(_cursorIndexOfPhotoPrivacy);
                final String _tmp_6;
                _tmp_6 = cursor.getString(_cursorIndexOfProfilePic);
                final String _tmp_7;
                _tmp_7 = cursor.getString(_cursorIndexOfAbout);
                final String _tmp_8;
                _tmp_8 = cursor.getString(_cursorIndexOfActive);
                final int _tmp_9;
                _tmp_9 = cursor.getInt(_cursorIndexOfActiveFlag);
                final boolean _tmp_10;
                final int _tmp_11;
                _tmp_11 = cursor.getInt(_cursorIndexOfUserVerified);
                _tmp_10 = _tmp_11 != 0;
                final String _tmp_12;
                _tmp_12 = cursor.getString(_cursorIndexOfRegisterTime);
                final NearbyLocation _tmp_13;
                final String _tmp_14;
                _tmp_14 = cursor.getString(_cursorIndexOfLocation);
                _tmp_13 = __locationTypeConverter.fromJson(_tmp_14);
                final boolean _tmp_15;
                final int _tmp_16;
                _tmp_16 = cursor.getInt(_cursorIndexOfProfileVerified);
                _tmp_15 = _tmp_16 != 0;
                final boolean _tmp_17;
                final int _tmp_18;
                _tmp_18 = cursor.getInt(_cursorIndexOfContactPrivate);
                _tmp_17 = _tmp_18 != 0;
                final boolean _tmp_19;
                final int _tmp_20;
                _tmp_20 = cursor.getInt(_cursorIndexOfPublicProfile);
                _tmp_19 = _tmp_20 != 0;
                final boolean _tmp_21;
                final int _tmp_22;
                _tmp_22 = cursor.getInt(_cursorIndexOfIsPremium);
                _tmp_21 = _tmp_22 != 0;
                final boolean _tmp_23;
                final int _tmp_24;
                _tmp_24 = cursor.getInt(_cursorIndexOfShowNearBy);
                _tmp_23 = _tmp_24 != 0;
                // Same profile argument order as the other joins; the skipped raw integers only
                // feed the boolean flags.
                _tmpProfile= new Profile(_tmp,_tmp_1,_tmp_2,_tmp_3,_tmp_4,_tmp_5,_tmp_6,_tmp_7,_tmp_8,_tmp_9,_tmp_10,_tmp_12,_tmp_13,_tmp_15,_tmp_17,_tmp_19,_tmp_21,_tmp_23);
              }  else  {
                _tmpProfile = null;
              }
              final Queue _tmpQueue;
              // The queue side is null only when every one of its twenty columns is NULL.
              if (! (cursor.isNull(_cursorIndexOfQueueId) && cursor.isNull(_cursorIndexOfUserId) && cursor.isNull(_cursorIndexOfPostDesc) && cursor.isNull(_cursorIndexOfPostImage) && cursor.isNull(_cursorIndexOfPostLoc) && cursor.isNull(_cursorIndexOfBgColour) && cursor.isNull(_cursorIndexOfAttachments) && cursor.isNull(_cursorIndexOfPostTime) && cursor.isNull(_cursorIndexOfFdTime) && cursor.isNull(_cursorIndexOfPrivacy) && cursor.isNull(_cursorIndexOfPrivacyId) && cursor.isNull(_cursorIndexOfLastUpdated) && cursor.isNull(_cursorIndexOfShowPreview) && cursor.isNull(_cursorIndexOfCreatedDate) && cursor.isNull(_cursorIndexOfChannelList) && cursor.isNull(_cursorIndexOfTags) && cursor.isNull(_cursorIndexOfUpdatedTime) && cursor.isNull(_cursorIndexOfBookmarked) && cursor.isNull(_cursorIndexOfActionButton) && cursor.isNull(_cursorIndexOfPostType))) {
                final String _tmp_25;
                _tmp_25 = cursor.getString(_cursorIndexOfQueueId);
                final String _tmp_26;
                _tmp_26 = cursor.getString(_cursorIndexOfUserId);
                final String _tmp_27;
                _tmp_27 = cursor.getString(_cursorIndexOfPostDesc);
                final String _tmp_28;
                _tmp_28 = cursor.getString(_cursorIndexOfPostImage);
                final String _tmp_29;
                _tmp_29 = cursor.getString(_cursorIndexOfPostLoc);
                final String _tmp_30;
                _tmp_30 = cursor.getString(_cursorIndexOfBgColour);
                final List<Attachments> _tmp_31;
                final String _tmp_32;
                _tmp_32 = cursor.getString(_cursorIndexOfAttachments);
                _tmp_31 = __attachmentTypeConverter.fromJson(_tmp_32);
                final String _tmp_33;
                _tmp_33 = cursor.getString(_cursorIndexOfPostTime);
                final String _tmp_34;
                _tmp_34 = cursor.getString(_cursorIndexOfFdTime);
                final String _tmp_35;
                _tmp_35 = cursor.getString(_cursorIndexOfPrivacy);
                final String _tmp_36;
                _tmp_36 = cursor.getString(_cursorIndexOfPrivacyId);
                final String _tmp_37;
                _tmp_37 = cursor.getString(_cursorIndexOfLastUpdated);
                final String _tmp_38;
                _tmp_38 = cursor.getString(_cursorIndexOfShowPreview);
                final String _tmp_39;
                _tmp_39 = cursor.getString(_cursorIndexOfCreatedDate);
                final List<String> _tmp_40;
                final String _tmp_41;
                _tmp_41 = cursor.getString(_cursorIndexOfChannelList);
                _tmp_40 = __stringTypeConverter.jsonToList(_tmp_41);
                final List<String> _tmp_42;
                final String _tmp_43;
                _tmp_43 = cursor.getString(_cursorIndexOfTags);
                _tmp_42 = __stringTypeConverter.jsonToList(_tmp_43);
                final long _tmp_44;
                _tmp_44 = cursor.getLong(_cursorIndexOfUpdatedTime);
                final boolean _tmp_45;
                final int _tmp_46;
                _tmp_46 = cursor.getInt(_cursorIndexOfBookmarked);
                _tmp_45 = _tmp_46 != 0;
                final Boolean _tmp_47;
                final Integer _tmp_48;
                if (cursor.isNull(_cursorIndexOfActionButton)) {
                  _tmp_48 = null;
                } else {
                  _tmp_48 = cursor.getInt(_cursorIndexOfActionButton);
                }
                if (_tmp_48 == null) {
                  _tmp_47 = null;
                } else {
                  _tmp_47 = _tmp_48 != 0;
                }
                final String _tmp_49;
                _tmp_49 = cursor.getString(_cursorIndexOfPostType);
                _tmpQueue= new Queue(_tmp_25,_tmp_26,_tmp_27,_tmp_28,_tmp_29,_tmp_30,_tmp_31,_tmp_33,_tmp_34,_tmp_35,_tmp_36,_tmp_37,_tmp_38,_tmp_39,_tmp_40,_tmp_42,_tmp_44,_tmp_45,_tmp_47,_tmp_49);
              }  else  {
                _tmpQueue = null;
              }
              // The pair takes the queue first and the profile second, matching the other join
              // mappers.
              _item = new QueuesAndProfile(_tmpQueue,_tmpProfile);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Paged list of every queue with its author's profile, newest `post_time` first, with no filter.
   */
  @Override
  public DataSource.Factory<Integer, QueuesAndProfile> selectQueueAndProfile() {
    final String _sql = "SELECT profile.*,queues.*FROM queues LEFT JOIN profile ON profile.profile_id=queues.userId ORDER BY post_time DESC";
    // No arguments, so the statement is shared unbound by every data source the factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, QueuesAndProfile>() {
      @Override
      public LimitOffsetDataSource<QueuesAndProfile> create() {
        // Invalidation follows both joined tables, so writes through this DAO and profile changes
        // both trigger a reload.
        return new LimitOffsetDataSource<QueuesAndProfile>(__db, _statement, false, "queues","profile") {
          @Override
          protected List<QueuesAndProfile> convertRows(Cursor cursor) {
            final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(cursor, "profile_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(cursor, "userName");
            final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(cursor, "mobile");
            final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(cursor, "country_code");
            final int _cursorIndexOfPhotoPrivacy = CursorUtil.getColumnIndexOrThrow(cursor, "photo_privacy");
            final int _cursorIndexOfProfilePic = CursorUtil.getColumnIndexOrThrow(cursor, "profile_pic");
            final int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(cursor, "about");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(cursor, "active");
            final int _cursorIndexOfActiveFlag = CursorUtil.getColumnIndexOrThrow(cursor, "activeFlag");
            final int _cursorIndexOfUserVerified = CursorUtil.getColumnIndexOrThrow(cursor, "userVerified");
            final int _cursorIndexOfRegisterTime = CursorUtil.getColumnIndexOrThrow(cursor, "register_time");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(cursor, "location");
            final int _cursorIndexOfProfileVerified = CursorUtil.getColumnIndexOrThrow(cursor, "profileVerified");
            final int _cursorIndexOfContactPrivate = CursorUtil.getColumnIndexOrThrow(cursor, "contactPrivate");
            final int _cursorIndexOfPublicProfile = CursorUtil.getColumnIndexOrThrow(cursor, "publicProfile");
            final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(cursor, "isPremium");
            final int _cursorIndexOfShowNearBy = CursorUtil.getColumnIndexOrThrow(cursor, "showNearBy");
            final int _cursorIndexOfQueueId = CursorUtil.getColumnIndexOrThrow(cursor, "queue_id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfPostDesc = CursorUtil.getColumnIndexOrThrow(cursor, "post_desc");
            final int _cursorIndexOfPostImage = CursorUtil.getColumnIndexOrThrow(cursor, "post_image");
            final int _cursorIndexOfPostLoc = CursorUtil.getColumnIndexOrThrow(cursor, "post_loc");
            final int _cursorIndexOfBgColour = CursorUtil.getColumnIndexOrThrow(cursor, "bg_colour");
            final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(cursor, "attachments");
            final int _cursorIndexOfPostTime = CursorUtil.getColumnIndexOrThrow(cursor, "post_time");
            final int _cursorIndexOfFdTime = CursorUtil.getColumnIndexOrThrow(cursor, "fd_time");
            final int _cursorIndexOfPrivacy = CursorUtil.getColumnIndexOrThrow(cursor, "privacy");
            final int _cursorIndexOfPrivacyId = CursorUtil.getColumnIndexOrThrow(cursor, "privacyId");
            final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(cursor, "last_updated");
            final int _cursorIndexOfShowPreview = CursorUtil.getColumnIndexOrThrow(cursor, "showPreview");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(cursor, "createdDate");
            final int _cursorIndexOfChannelList = CursorUtil.getColumnIndexOrThrow(cursor, "channelList");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
            final int _cursorIndexOfUpdatedTime = CursorUtil.getColumnIndexOrThrow(cursor, "updated_time");
            final int _cursorIndexOfBookmarked = CursorUtil.getColumnIndexOrThrow(cursor, "bookmarked");
            final int _cursorIndexOfActionButton = CursorUtil.getColumnIndexOrThrow(cursor, "actionButton");
            final int _cursorIndexOfPostType = CursorUtil.getColumnIndexOrThrow(cursor, "postType");
            final List<QueuesAndProfile> _result = new ArrayList<QueuesAndProfile>(cursor.getCount());
            while(cursor.moveToNext()) {
              final QueuesAndProfile _item;
              final Profile _tmpProfile;
              // A queue whose author has no profile row comes back with a null profile instead of
              // being dropped.
              if (! (cursor.isNull(_cursorIndexOfProfileId) && cursor.isNull(_cursorIndexOfName) && cursor.isNull(_cursorIndexOfUserName) && cursor.isNull(_cursorIndexOfMobile) && cursor.isNull(_cursorIndexOfCountryCode) && cursor.isNull(_cursorIndexOfPhotoPrivacy) && cursor.isNull(_cursorIndexOfProfilePic) && cursor.isNull(_cursorIndexOfAbout) && cursor.isNull(_cursorIndexOfActive) && cursor.isNull(_cursorIndexOfActiveFlag) && cursor.isNull(_cursorIndexOfUserVerified) && cursor.isNull(_cursorIndexOfRegisterTime) && cursor.isNull(_cursorIndexOfLocation) && cursor.isNull(_cursorIndexOfProfileVerified) && cursor.isNull(_cursorIndexOfContactPrivate) && cursor.isNull(_cursorIndexOfPublicProfile) && cursor.isNull(_cursorIndexOfIsPremium) && cursor.isNull(_cursorIndexOfShowNearBy))) {
                final String _tmp;
                _tmp = cursor.getString(_cursorIndexOfProfileId);
                final String _tmp_1;
                _tmp_1 = cursor.getString(_cursorIndexOfName);
                final String _tmp_2;
                _tmp_2 = cursor.getString(_cursorIndexOfUserName);
                final String _tmp_3;
                _tmp_3 = cursor.getString(_cursorIndexOfMobile);
                final String _tmp_4;
                _tmp_4 = cursor.getString(_cursorIndexOfCountryCode);
                final String _tmp_5;
                _tmp_5 = cursor.getString(_cursorIndexOfPhotoPrivacy);
                final String _tmp_6;
                _tmp_6 = cursor.getString(_cursorIndexOfProfilePic);
                final String _tmp_7;
                _tmp_7 = cursor.getString(_cursorIndexOfAbout);
                final String _tmp_8;
                _tmp_8 = cursor.getString(_cursorIndexOfActive);
                final int _tmp_9;
                _tmp_9 = cursor.getInt(_cursorIndexOfActiveFlag);
                final boolean _tmp_10;
                final int _tmp_11;
                _tmp_11 = cursor.getInt(_cursorIndexOfUserVerified);
                _tmp_10 = _tmp_11 != 0;
                final String _tmp_12;
                _tmp_12 = cursor.getString(_cursorIndexOfRegisterTime);
                final NearbyLocation _tmp_13;
                final String _tmp_14;
                _tmp_14 = cursor.getString(_cursorIndexOfLocation);
                _tmp_13 = __locationTypeConverter.fromJson(_tmp_14);
                final boolean _tmp_15;
                final int _tmp_16;
                _tmp_16 = cursor.getInt(_cursorIndexOfProfileVerified);
                _tmp_15 = _tmp_16 != 0;
                final boolean _tmp_17;
                final int _tmp_18;
                _tmp_18 = cursor.getInt(_cursorIndexOfContactPrivate);
                _tmp_17 = _tmp_18 != 0;
                final boolean _tmp_19;
                final int _tmp_20;
                _tmp_20 = cursor.getInt(_cursorIndexOfPublicProfile);
                _tmp_19 = _tmp_20 != 0;
                final boolean _tmp_21;
                final int _tmp_22;
                _tmp_22 = cursor.getInt(_cursorIndexOfIsPremium);
                _tmp_21 = _tmp_22 != 0;
                final boolean _tmp_23;
                final int _tmp_24;
                _tmp_24 = cursor.getInt(_cursorIndexOfShowNearBy);
                _tmp_23 = _tmp_24 != 0;
                _tmpProfile= new Profile(_tmp,_tmp_1,_tmp_2,_tmp_3,_tmp_4,_tmp_5,_tmp_6,_tmp_7,_tmp_8,_tmp_9,_tmp_10,_tmp_12,_tmp_13,_tmp_15,_tmp_17,_tmp_19,_tmp_21,_tmp_23);
              }  else  {
                _tmpProfile = null;
              }
              final Queue _tmpQueue;
              // Null queue only when all twenty queue columns are NULL, which the LEFT JOIN from
              // `queues` does not produce on its own.
              if (! (cursor.isNull(_cursorIndexOfQueueId) && cursor.isNull(_cursorIndexOfUserId) && cursor.isNull(_cursorIndexOfPostDesc) && cursor.isNull(_cursorIndexOfPostImage) && cursor.isNull(_cursorIndexOfPostLoc) && cursor.isNull(_cursorIndexOfBgColour) && cursor.isNull(_cursorIndexOfAttachments) && cursor.isNull(_cursorIndexOfPostTime) && cursor.isNull(_cursorIndexOfFdTime) && cursor.isNull(_cursorIndexOfPrivacy) && cursor.isNull(_cursorIndexOfPrivacyId) && cursor.isNull(_cursorIndexOfLastUpdated) && cursor.isNull(_cursorIndexOfShowPreview) && cursor.isNull(_cursorIndexOfCreatedDate) && cursor.isNull(_cursorIndexOfChannelList) && cursor.isNull(_cursorIndexOfTags) && cursor.isNull(_cursorIndexOfUpdatedTime) && cursor.isNull(_cursorIndexOfBookmarked) && cursor.isNull(_cursorIndexOfActionButton) && cursor.isNull(_cursorIndexOfPostType))) {
                final String _tmp_25;
                _tmp_25 = cursor.getString(_cursorIndexOfQueueId);
                final String _tmp_26;
                _tmp_26 = cursor.getString(_cursorIndexOfUserId);
                final String _tmp_27;
                _tmp_27 = cursor.getString(_cursorIndexOfPostDesc);
                final String _tmp_28;
                _tmp_28 = cursor.getString(_cursorIndexOfPostImage);
                final String _tmp_29;
                _tmp_29 = cursor.getString(_cursorIndexOfPostLoc);
                final String _tmp_30;
                _tmp_30 = cursor.getString(_cursorIndexOfBgColour);
                final List<Attachments> _tmp_31;
                final String _tmp_32;
                _tmp_32 = cursor.getString(_cursorIndexOfAttachments);
                _tmp_31 = __attachmentTypeConverter.fromJson(_tmp_32);
                final String _tmp_33;
                _tmp_33 = cursor.getString(_cursorIndexOfPostTime);
                final String _tmp_34;
                _tmp_34 = cursor.getString(_cursorIndexOfFdTime);
                final String _tmp_35;
                _tmp_35 = cursor.getString(_cursorIndexOfPrivacy);
                final String _tmp_36;
                _tmp_36 = cursor.getString(_cursorIndexOfPrivacyId);
                final String _tmp_37;
                _tmp_37 = cursor.getString(_cursorIndexOfLastUpdated);
                final String _tmp_38;
                _tmp_38 = cursor.getString(_cursorIndexOfShowPreview);
                final String _tmp_39;
                _tmp_39 = cursor.getString(_cursorIndexOfCreatedDate);
                final List<String> _tmp_40;
                final String _tmp_41;
                _tmp_41 = cursor.getString(_cursorIndexOfChannelList);
                _tmp_40 = __stringTypeConverter.jsonToList(_tmp_41);
                final List<String> _tmp_42;
                final String _tmp_43;
                _tmp_43 = cursor.getString(_cursorIndexOfTags);
                _tmp_42 = __stringTypeConverter.jsonToList(_tmp_43);
                final long _tmp_44;
                _tmp_44 = cursor.getLong(_cursorIndexOfUpdatedTime);
                final boolean _tmp_45;
                final int _tmp_46;
                _tmp_46 = cursor.getInt(_cursorIndexOfBookmarked);
                _tmp_45 = _tmp_46 != 0;
                final Boolean _tmp_47;
                final Integer _tmp_48;
                if (cursor.isNull(_cursorIndexOfActionButton)) {
                  _tmp_48 = null;
                } else {
                  _tmp_48 = cursor.getInt(_cursorIndexOfActionButton);
                }
                if (_tmp_48 == null) {
                  _tmp_47 = null;
                } else {
                  _tmp_47 = _tmp_48 != 0;
                }
                final String _tmp_49;
                _tmp_49 = cursor.getString(_cursorIndexOfPostType);
                // The queue is built with the same constructor order as every other reader in the
                // class.
                _tmpQueue= new Queue(_tmp_25,_tmp_26,_tmp_27,_tmp_28,_tmp_29,_tmp_30,_tmp_31,_tmp_33,_tmp_34,_tmp_35,_tmp_36,_tmp_37,_tmp_38,_tmp_39,_tmp_40,_tmp_42,_tmp_44,_tmp_45,_tmp_47,_tmp_49);
              }  else  {
                _tmpQueue = null;
              }
              _item = new QueuesAndProfile(_tmpQueue,_tmpProfile);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Suspending lookup of `channels` rows whose `_id` is in the given list; the SQL is built per
   * call because the placeholder count depends on the list size.
   */
  @Override
  public Object getTagsUsingIds(final List<String> names,
      final Continuation<? super List<QChannels>> arg1) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM channels WHERE _id IN(");
    // One placeholder per element: three ids give `IN(?,?,?)`; an empty list gives `IN()`, which
    // SQLite accepts as an empty set, so the result is empty.
    final int _inputSize = names.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size, since the SQL has no other placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids bind in list order at positions 1, 2, 3 and so on; a null element binds NULL, which
    // never matches in an IN list.
    for (String _item : names) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // False means a plain read, so Room dispatches it on its query context instead of the
    // transaction context.
    return CoroutinesRoom.execute(__db, false, new Callable<List<QChannels>>() {
      @Override
      public List<QChannels> call() throws Exception {
        // The statement is bound before the coroutine runs and is only queried here; the finally
        // block closes the cursor and releases the statement after mapping.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabled");
          // Rows come back in whatever order SQLite returns them, not in the order of the ids
          // passed in, and an id with no row is simply absent.
          final List<QChannels> _result = new ArrayList<QChannels>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QChannels _item;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOf_id);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfName);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfDescription);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfCreatedDate);
            final boolean _tmp_4;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsEnabled);
            // `isEnabled` uses the same non-zero test as the other stored flags.
            _tmp_4 = _tmp_5 != 0;
            // Five fields in `channels` column order: id, name, description, created date and
            // enabled flag.
            _item = new QChannels(_tmp,_tmp_1,_tmp_2,_tmp_3,_tmp_4);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  /**
   * Because the body runs inside withTransaction, suspending DAO calls it makes on this instance
   * join the same transaction, so their writes commit together or roll back together if the body
   * throws.
   */
  @Override
  public Object updateQueues(final List<Queue> queues, final boolean isFirstPage,
      final boolean hasLoadedAllItems, final Continuation<? super Unit> arg3) {
    // Runs the interface's default implementation inside a database transaction.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      // Receives the transaction's continuation, so the default body runs inside the transaction
      // context Room has opened.
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        // Passing this instance lets the default body call the other methods of this class, such
        // as insert or deleteRange, so their work becomes part of the surrounding transaction.
        return QueueDao.DefaultImpls.updateQueues(QueueDao_Impl.this, queues, isFirstPage, hasLoadedAllItems, __cont);
      }
    }, arg3);
  }
}
