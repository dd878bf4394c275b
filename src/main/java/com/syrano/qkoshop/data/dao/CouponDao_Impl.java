/*
 * Caches coupons in the coupons table through Room and exposes them as a paged list. Coupon fields
 * are stored as text columns. The attachment list is written as a JSON string by
 * AttachmentTypeConverter and parsed back when rows are read. Insert and clear are suspending
 * calls that Room runs in a transaction. Update runs the interface's own default body inside one
 * withTransaction block, so the calls it makes share that transaction. The paged source is tied to
 * the coupons table, so writes to it make the source reload.
 */
package com.syrano.qkoshop.data.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syrano.qkoshop.data.model.coupon.Coupon;
import com.syrano.qkoshop.data.model.post.Attachments;
import com.syrano.qkoshop.data.typeconverters.AttachmentTypeConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CouponDao_Impl implements CouponDao {
  private final RoomDatabase __db;

  private final AttachmentTypeConverter __attachmentTypeConverter = new AttachmentTypeConverter();

  private final EntityInsertionAdapter<Coupon> __insertionAdapterOfCoupon;

  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public CouponDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Each coupon is written with INSERT OR REPLACE, so a row that conflicts on a unique key is
    // replaced instead of raising an error. Bind positions 1 to 5 follow the column list in this
    // query.
    this.__insertionAdapterOfCoupon = new EntityInsertionAdapter<Coupon>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `coupons` (`couponId`,`couponName`,`couponDesc`,`expiryDate`,`attachments`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Coupon value) {
        if (value.getCouponId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getCouponId());
        }
        if (value.getCouponName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getCouponName());
        }
        if (value.getCouponDesc() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getCouponDesc());
        }
        if (value.getExpiryDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getExpiryDate());
        }
        // The attachment list is serialized before binding. When the converter returns null, the
        // column is stored as SQL NULL.
        final String _tmp =
            __attachmentTypeConverter.toJson(value.getAttachments());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
      }
    };
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from coupons";
        return _query;
      }
    };
  }

  @Override
  public Object update(final List<Coupon> coupons, final boolean isFirstPage,
      Continuation<? super Unit> continuation) {
    // Runs CouponDao's default update body with this instance as receiver, inside withTransaction.
    // Any insert or clear that body calls joins the same transaction, so a thrown exception rolls
    // all of them back. isFirstPage is passed on unchanged.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> p1) {
        return CouponDao.DefaultImpls.update(CouponDao_Impl.this, coupons, isFirstPage, p1);
      }
    }, continuation);
  }

  @Override
  public Object insert(final List<Coupon> coupons, Continuation<? super Unit> $completion) {
    // The true flag makes Room run the callable on its transaction executor. The explicit begin
    // and end then commit the whole list as one unit, so a failure partway through leaves none of
    // it written.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCoupon.insert(coupons);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearTable(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // Taking the statement from the shared holder reuses the compiled DELETE. Release comes
        // after endTransaction in finally, so the statement is returned even if the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearTable.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public DataSource.Factory<Integer, Coupon> get() {
    final String _sql = "SELECT * FROM coupons";
    // The query has no parameters and is acquired only once. Every data source this factory
    // creates shares it, and LimitOffsetDataSource adds the limit and offset for each page.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Coupon>() {
      @Override
      public LimitOffsetDataSource<Coupon> create() {
        // Passing the coupons table name registers an invalidation observer. When that table
        // changes, this source is invalidated and paging creates a new one from the factory.
        return new LimitOffsetDataSource<Coupon>(__db, _statement, false, "coupons") {
          @Override
          public List<Coupon> convertRows(Cursor cursor) {
            // Column positions are looked up by name once per page. A missing column throws rather
            // than reading the wrong field.
            final int _cursorIndexOfCouponId = CursorUtil.getColumnIndexOrThrow(cursor, "couponId");
            final int _cursorIndexOfCouponName = CursorUtil.getColumnIndexOrThrow(cursor, "couponName");
            final int _cursorIndexOfCouponDesc = CursorUtil.getColumnIndexOrThrow(cursor, "couponDesc");
            final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(cursor, "expiryDate");
            final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(cursor, "attachments");
            // The list is sized from the cursor's row count, which is the number of rows in the
            // current page.
            final List<Coupon> _result = new ArrayList<Coupon>(cursor.getCount());
            while (cursor.moveToNext()) {
              final Coupon _item;
              final String _tmpCouponId;
              _tmpCouponId = cursor.getString(_cursorIndexOfCouponId);
              final String _tmpCouponName;
              _tmpCouponName = cursor.getString(_cursorIndexOfCouponName);
              final String _tmpCouponDesc;
              _tmpCouponDesc = cursor.getString(_cursorIndexOfCouponDesc);
              final String _tmpExpiryDate;
              _tmpExpiryDate = cursor.getString(_cursorIndexOfExpiryDate);
              final List<Attachments> _tmpAttachments;
              final String _tmp;
              _tmp = cursor.getString(_cursorIndexOfAttachments);
              // The raw JSON, which may be null, is handed to the converter, and its result
              // becomes the coupon's attachment list.
              _tmpAttachments = __attachmentTypeConverter.fromJson(_tmp);
              _item = new Coupon(_tmpCouponId,_tmpCouponName,_tmpCouponDesc,_tmpExpiryDate,_tmpAttachments);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }
}
