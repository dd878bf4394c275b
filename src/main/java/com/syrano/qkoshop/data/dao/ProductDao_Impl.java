/*
 * Caches shop products in the shop_products table through Room and serves them as a paged list.
 * Text fields are bound directly, and the image list is stored as one JSON string by
 * StringTypeConverter, then parsed back per row. Insert and clearAll are suspending and run in a
 * Room transaction. insertProducts runs the interface's default body inside withTransaction, so
 * the writes it makes commit or roll back together. The paged source watches shop_products, so
 * changes to that table make paging rebuild it.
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

import com.syrano.agentqkopy.data.model.Product;
import com.syrano.qkoshop.data.typeconverters.StringTypeConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductDao_Impl implements ProductDao {
  private final RoomDatabase __db;

  private final StringTypeConverter __stringTypeConverter = new StringTypeConverter();

  private final EntityInsertionAdapter<Product> __insertionAdapterOfProduct;

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  public ProductDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // With INSERT OR REPLACE, re-inserting a product whose key conflicts with a stored one
    // replaces that row. Bind positions 1 to 5 match the column list in this query.
    this.__insertionAdapterOfProduct = new EntityInsertionAdapter<Product>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `shop_products` (`productId`,`productName`,`price`,`productDescription`,`images`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Product value) {
        if (value.getProductId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getProductId());
        }
        if (value.getProductName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getProductName());
        }
        if (value.getPrice() == null) {
          statement.bindNull(3);
        } else {
          // Price is a String on the model and is stored as text, not as a number.
          statement.bindString(3, value.getPrice());
        }
        if (value.getProductDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getProductDescription());
        }
        // The image list goes through listToJson before binding. A null result is stored as SQL
        // NULL.
        final String _tmp =
            __stringTypeConverter.listToJson(value.getImages());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM shop_products";
        return _query;
      }
    };
  }

  @Override
  public Object insertProducts(final List<Product> products, final boolean isFirstTime,
      Continuation<? super Unit> continuation) {
    // Runs ProductDao's default insertProducts body with this instance as receiver, inside one
    // withTransaction block. isFirstTime is passed on unchanged, and if that body throws, every
    // write it made in the block is rolled back.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> p1) {
        return ProductDao.DefaultImpls.insertProducts(ProductDao_Impl.this, products, isFirstTime, p1);
      }
    }, continuation);
  }

  @Override
  public Object insert(final List<Product> products, Continuation<? super Unit> $completion) {
    // Room runs this callable on its transaction executor because of the true flag. The begin and
    // end calls commit the whole list together, so nothing is written if any row fails.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __insertionAdapterOfProduct.insert(products);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearAll(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // Reuses the compiled DELETE held by the shared statement. Releasing it in finally after
        // the transaction ends returns it to the holder even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public DataSource.Factory<Integer, Product> get() {
    final String _sql = "SELECT * FROM shop_products";
    // The parameterless query is acquired once and shared by every data source the factory
    // creates. Each page is read through the limit and offset that LimitOffsetDataSource adds.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Product>() {
      @Override
      public LimitOffsetDataSource<Product> create() {
        // Naming shop_products ties the source to that table. Any change there invalidates it, and
        // paging then asks the factory for a fresh one.
        return new LimitOffsetDataSource<Product>(__db, _statement, false, "shop_products") {
          @Override
          public List<Product> convertRows(Cursor cursor) {
            // Column indices are resolved by name once per page. A missing column throws instead
            // of reading the wrong field.
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(cursor, "productId");
            final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(cursor, "productName");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(cursor, "price");
            final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(cursor, "productDescription");
            final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(cursor, "images");
            // The list is sized from the cursor's count, which covers only the current page's
            // rows.
            final List<Product> _result = new ArrayList<Product>(cursor.getCount());
            while (cursor.moveToNext()) {
              final Product _item;
              final String _tmpProductId;
              _tmpProductId = cursor.getString(_cursorIndexOfProductId);
              final String _tmpProductName;
              _tmpProductName = cursor.getString(_cursorIndexOfProductName);
              final String _tmpPrice;
              _tmpPrice = cursor.getString(_cursorIndexOfPrice);
              final String _tmpProductDescription;
              _tmpProductDescription = cursor.getString(_cursorIndexOfProductDescription);
              final List<String> _tmpImages;
              final String _tmp;
              _tmp = cursor.getString(_cursorIndexOfImages);
              // The stored JSON, possibly null, is converted back into the product's image list.
              _tmpImages = __stringTypeConverter.jsonToList(_tmp);
              _item = new Product(_tmpProductId,_tmpProductName,_tmpPrice,_tmpProductDescription,_tmpImages);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }
}
