/*
 * Data-access implementation that stores shop records in a local Room SQLite database and reads
 * them back for Kotlin suspend functions and a paging list. It keeps two tables: `shop` holds the
 * flat `Shop` model and `shop_new` holds the `ShopQprk` model. Writes go through insertion
 * adapters built once in the constructor and run inside a transaction. Reads run a query, find
 * each column's index by name and rebuild the model. Nested lists and objects are held as JSON
 * text, using the type converters in the fields, which both the write and read paths share.
 */
package com.syrano.qkoshop.data.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syrano.agentqkopy.data.model.Product;
import com.syrano.agentqkopy.data.model.Shop;
import com.syrano.agentqkopy.data.model.SubCategory;
import com.syrano.qkoshop.data.ParkingData;
import com.syrano.qkoshop.data.model.Brand;
import com.syrano.qkoshop.data.model.responses.registershop.Category;
import com.syrano.qkoshop.data.model.responses.registershop.Contact;
import com.syrano.qkoshop.data.model.responses.registershop.Location;
import com.syrano.qkoshop.data.model.responses.registershop.OfferData;
import com.syrano.qkoshop.data.model.responses.registershop.ProfileImage;
import com.syrano.qkoshop.data.model.responses.registershop.ShopQprk;
import com.syrano.qkoshop.data.model.responses.registershop.WorkingHours;
import com.syrano.qkoshop.data.typeconverters.BrandDataTypeConverter;
import com.syrano.qkoshop.data.typeconverters.CategoryTypeConverter;
import com.syrano.qkoshop.data.typeconverters.ContactTypeConverter;
import com.syrano.qkoshop.data.typeconverters.LocationConverter;
import com.syrano.qkoshop.data.typeconverters.OfferTypeConverter;
import com.syrano.qkoshop.data.typeconverters.ParkingDataTypeConverter;
import com.syrano.qkoshop.data.typeconverters.ProfileImageConverter;
import com.syrano.qkoshop.data.typeconverters.ShopProductTypeConverter;
import com.syrano.qkoshop.data.typeconverters.SubCategoryConverter;
import com.syrano.qkoshop.data.typeconverters.SubCategoryTypeConverter;
import com.syrano.qkoshop.data.typeconverters.WorkingHoursTypeConverter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;

/**
 * Every suspend method here takes the caller's `Continuation` as its last argument and returns
 * `Object`, so callers see each one as a Kotlin `suspend fun`. The database work itself runs in a
 * `Callable` handed to `CoroutinesRoom.execute`.
 */
public final class UserDao_Impl implements UserDao {
  /**
   * Database that owns all statements and cursors here. The insertion adapters, the shared delete
   * statement and the paging sources are all bound to this instance.
   */
  private final RoomDatabase __db;

  /**
   * Builds and caches the compiled INSERT for the `shop` table, so repeated inserts reuse one
   * statement instead of compiling the SQL each time.
   */
  private final EntityInsertionAdapter<Shop> __insertionAdapterOfShop;

  /**
   * Same role as the `shop` adapter, but for the `shop_new` table and the `ShopQprk` model. Its
   * placeholder order differs from the `shop` adapter and must match its own `bind` method.
   */
  private final EntityInsertionAdapter<ShopQprk> __insertionAdapterOfShopQprk;

  /**
   * Reusable compiled `DELETE FROM shop` statement. Each use acquires it and must release it
   * afterwards so the next caller can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Converters are created once per DAO and shared by the write path (`toJson`) and the read path
   * (`fromJson`). A column written by one converter must be read by the same converter, or the
   * JSON will not decode.
   */
  private final SubCategoryTypeConverter __subCategoryTypeConverter = new SubCategoryTypeConverter();

  /**
   * Used for both the `products` and `productsUnder50` columns, so both lists go through the same
   * JSON shape.
   */
  private final ShopProductTypeConverter __shopProductTypeConverter = new ShopProductTypeConverter();

  private final ParkingDataTypeConverter __parkingDataTypeConverter = new ParkingDataTypeConverter();

  private final BrandDataTypeConverter __brandDataTypeConverter = new BrandDataTypeConverter();

  /**
   * The converters from here down serve only the `shop_new` table. Each maps one nested field of
   * `ShopQprk` to and from a JSON string column.
   */
  private final CategoryTypeConverter __categoryTypeConverter = new CategoryTypeConverter();

  private final ContactTypeConverter __contactTypeConverter = new ContactTypeConverter();

  private final LocationConverter __locationConverter = new LocationConverter();

  private final ProfileImageConverter __profileImageConverter = new ProfileImageConverter();

  /**
   * This converter handles the `List` of the `registershop` `SubCategory` type. The `shop` table
   * uses `__subCategoryTypeConverter` for a different `SubCategory` class, so the two are not
   * interchangeable.
   */
  private final SubCategoryConverter __subCategoryConverter = new SubCategoryConverter();

  private final WorkingHoursTypeConverter __workingHoursTypeConverter = new WorkingHoursTypeConverter();

  private final OfferTypeConverter __offerTypeConverter = new OfferTypeConverter();

  /**
   * Sets up the two insertion adapters and the delete statement. It only stores the SQL text and
   * binding logic; nothing touches the database until a method runs a query.
   */
  public UserDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The adapter asks for the SQL through `createQuery` and fills the placeholders through `bind`
    // for each entity it inserts.
    this.__insertionAdapterOfShop = new EntityInsertionAdapter<Shop>(__db) {
      @Override
      public String createQuery() {
        // The `OR REPLACE` clause means a row that clashes on a unique or primary key is deleted
        // and the new row written, so inserting the same shop twice updates it rather than
        // failing. The 32 column names and 32 placeholders are positional: the Nth name takes the
        // value bound at index N in `bind`.
        return "INSERT OR REPLACE INTO `shop` (`shopId`,`agentId`,`shopName`,`userName`,`mobileNumber`,`profilePicture180`,`profilePicture192`,`profilePicture512`,`locationLatitude`,`locationLongitude`,`openTime`,`closeTime`,`offersAvailable`,`couponsAvailable`,`giftsAvailable`,`parkingAvailable`,`distributesDaily`,`distributesWeekend`,`distributesMonthend`,`distributesYearend`,`distributesFestive`,`pwaRequired`,`categoryId`,`subcategories`,`products`,`productsUnder50`,`pwaBackgroundColor`,`parkings`,`brands`,`createdDate`,`expiryDate`,`enquiryLimit`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds each of the 32 placeholders in the same order as the column list, using 1-based
      // indexes. Nullable strings become SQL NULL when absent; boolean flags become 0 or 1; list
      // fields become JSON text or NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, Shop value) {
        // SQLite statements reject a null passed to `bindString`, so each nullable text field is
        // checked and bound with `bindNull` instead.
        if (value.getShopId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getShopId());
        }
        if (value.getAgentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAgentId());
        }
        if (value.getShopName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getShopName());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserName());
        }
        if (value.getMobileNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMobileNumber());
        }
        if (value.getProfilePicture180() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProfilePicture180());
        }
        if (value.getProfilePicture192() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProfilePicture192());
        }
        if (value.getProfilePicture512() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getProfilePicture512());
        }
        if (value.getLocationLatitude() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLocationLatitude());
        }
        if (value.getLocationLongitude() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLocationLongitude());
        }
        if (value.getOpenTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOpenTime());
        }
        if (value.getCloseTime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCloseTime());
        }
        // SQLite has no boolean type, so each flag is stored as an integer: true becomes 1 and
        // false becomes 0. For example, a shop with offers but no coupons stores 1 in column 13
        // and 0 in column 14.
        final int _tmp;
        _tmp = value.getOffersAvailable() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getCouponsAvailable() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getGiftsAvailable() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getParkingAvailable() ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getDistributesDaily() ? 1 : 0;
        stmt.bindLong(17, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getDistributesWeekend() ? 1 : 0;
        stmt.bindLong(18, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getDistributesMonthend() ? 1 : 0;
        stmt.bindLong(19, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getDistributesYearend() ? 1 : 0;
        stmt.bindLong(20, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.getDistributesFestive() ? 1 : 0;
        stmt.bindLong(21, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.getPwaRequired() ? 1 : 0;
        stmt.bindLong(22, _tmp_9);
        if (value.getCategoryId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCategoryId());
        }
        // The subcategory list is turned into JSON before binding. If the converter returns null,
        // the column is stored as NULL rather than as text.
        final String _tmp_10 = __subCategoryTypeConverter.toJson(value.getSubcategories());
        if (_tmp_10 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_10);
        }
        // Products and the products-under-50 list share the same converter, so the two columns
        // hold the same JSON shape and are decoded the same way on read.
        final String _tmp_11 = __shopProductTypeConverter.toJson(value.getProducts());
        if (_tmp_11 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_11);
        }
        final String _tmp_12 = __shopProductTypeConverter.toJson(value.getProductsUnder50());
        if (_tmp_12 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_12);
        }
        if (value.getPwaBackgroundColor() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getPwaBackgroundColor());
        }
        // Parking entries are serialised the same way, with a null result stored as NULL.
        final String _tmp_13 = __parkingDataTypeConverter.toJson(value.getParkings());
        if (_tmp_13 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_13);
        }
        // The brand list is also stored as JSON text; a null from the converter becomes SQL NULL.
        final String _tmp_14 = __brandDataTypeConverter.toJson(value.getBrands());
        if (_tmp_14 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_14);
        }
        if (value.getCreatedDate() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getCreatedDate());
        }
        if (value.getExpiryDate() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getExpiryDate());
        }
        // `enquiryLimit` is held and bound as text, not as a number, so comparisons on it in SQL
        // would be string comparisons.
        if (value.getEnquiryLimit() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getEnquiryLimit());
        }
      }
    };
    // Insertion adapter for `shop_new`. Its 18 placeholders are filled positionally by the `bind`
    // below.
    this.__insertionAdapterOfShopQprk = new EntityInsertionAdapter<ShopQprk>(__db) {
      @Override
      public String createQuery() {
        // The `OR REPLACE` clause gives the same replace-on-key-conflict behaviour as for `shop`.
        // The column order here, which starts with `activeFlag`, is the order that `bind` must
        // follow.
        return "INSERT OR REPLACE INTO `shop_new` (`activeFlag`,`category`,`contact`,`createdDate`,`id`,`location`,`name`,`phoneNumber`,`profileImage`,`status`,`subCategory`,`token`,`updatedDate`,`userName`,`workingHours`,`gstNumber`,`about`,`offer`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds the 18 values in column order. Six nested fields (category, contact, location,
      // profile image, subcategory list, working hours) plus the offer go through JSON converters;
      // the rest are plain text or integer.
      @Override
      public void bind(SupportSQLiteStatement stmt, ShopQprk value) {
        // `activeFlag` is bound as a long straight from the getter with no null check, so it is a
        // primitive int in this model and is never stored as NULL.
        stmt.bindLong(1, value.getActiveFlag());
        // The category object is encoded to JSON. A null result, for example when the shop has no
        // category, is bound as NULL.
        final String _tmp = __categoryTypeConverter.toJson(value.getCategory());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1 = __contactTypeConverter.toJson(value.getContact());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        if (value.getCreatedDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreatedDate());
        }
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getId());
        }
        final String _tmp_2 = __locationConverter.toJson(value.getLocation());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPhoneNumber());
        }
        final String _tmp_3 = __profileImageConverter.toJson(value.getProfileImage());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_3);
        }
        if (value.getStatus() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStatus());
        }
        final String _tmp_4 = __subCategoryConverter.toJson(value.getSubCategory());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_4);
        }
        if (value.getToken() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getToken());
        }
        if (value.getUpdatedDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUpdatedDate());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUserName());
        }
        final String _tmp_5 = __workingHoursTypeConverter.toJson(value.getWorkingHours());
        if (_tmp_5 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_5);
        }
        if (value.getGstNumber() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getGstNumber());
        }
        if (value.getAbout() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAbout());
        }
        // The offer is the last column; it is stored as JSON, or as NULL when the converter
        // returns null.
        final String _tmp_6 = __offerTypeConverter.toJson(value.getOffer());
        if (_tmp_6 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_6);
        }
      }
    };
    // The delete statement is compiled lazily on first `acquire` and then shared, avoiding a fresh
    // compile on every `deleteAll`.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This clears only the `shop` table; rows in `shop_new` are left as they are.
        final String _query = "DELETE FROM shop";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one `Shop` row and resumes the caller when the write has committed.
   */
  @Override
  public Object insert(final Shop shop, final Continuation<? super Unit> p1) {
    // The `true` flag asks Room to run this block as a write transaction on its own executor, so
    // the caller's thread is not blocked while it runs.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // An explicit transaction makes the insert all-or-nothing: if `insert` throws,
        // `setTransactionSuccessful` is skipped and `endTransaction` rolls the write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfShop.insert(shop);
          // This must come after the insert and before `endTransaction`; without it the
          // transaction ends in a rollback and nothing is saved.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // This runs on both success and exception, so the transaction is always closed and the
          // database is not left holding a write lock.
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Overload with the same transaction pattern, writing a `ShopQprk` into `shop_new` through the
   * second adapter.
   */
  @Override
  public Object insert(final ShopQprk shop, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter binds all 18 columns and runs the INSERT OR REPLACE. A key clash replaces
          // the existing `shop_new` row.
          __insertionAdapterOfShopQprk.insert(shop);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Removes all rows from `shop` in one transaction and resumes the caller when it is done. On an
   * empty table it succeeds and changes nothing.
   */
  @Override
  public Object deleteAll(final Continuation<? super Unit> p0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is taken before the transaction starts. Because it is released in
        // `finally`, it cannot be lost when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // `executeUpdateDelete` returns the number of rows removed, but that count is discarded;
          // the method only reports completion.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // The transaction is ended before the statement is released. Releasing it hands the
          // compiled statement back for the next `deleteAll` call.
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, p0);
  }

  /**
   * Loads one `Shop` from the table. It resumes with null when the table is empty.
   */
  @Override
  public Object get(final Continuation<? super Shop> p0) {
    // The query has no ORDER BY, so when several rows exist, SQLite decides which single row is
    // returned.
    final String _sql = "SELECT * FROM shop LIMIT 1";
    // The `0` argument count matches the query, which has no `?` placeholders. The pooled query
    // object is released in `finally` once the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // `false` marks this as a read that does not need a transaction; the callable still runs off
    // the caller's thread.
    return CoroutinesRoom.execute(__db, false, new Callable<Shop>() {
      @Override
      public Shop call() throws Exception {
        // The two trailing arguments turn off cursor copying and pass no cancellation signal, so
        // the query runs to completion once started.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before any row is read. If the table lacks
          // a column, such as after a schema change, this throws instead of reading the wrong
          // column.
          final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopId");
          final int _cursorIndexOfAgentId = CursorUtil.getColumnIndexOrThrow(_cursor, "agentId");
          final int _cursorIndexOfShopName = CursorUtil.getColumnIndexOrThrow(_cursor, "shopName");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNumber");
          final int _cursorIndexOfProfilePicture180 = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePicture180");
          final int _cursorIndexOfProfilePicture192 = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePicture192");
          final int _cursorIndexOfProfilePicture512 = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePicture512");
          final int _cursorIndexOfLocationLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "locationLatitude");
          final int _cursorIndexOfLocationLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "locationLongitude");
          final int _cursorIndexOfOpenTime = CursorUtil.getColumnIndexOrThrow(_cursor, "openTime");
          final int _cursorIndexOfCloseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "closeTime");
          final int _cursorIndexOfOffersAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "offersAvailable");
          final int _cursorIndexOfCouponsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "couponsAvailable");
          final int _cursorIndexOfGiftsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "giftsAvailable");
          final int _cursorIndexOfParkingAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "parkingAvailable");
          final int _cursorIndexOfDistributesDaily = CursorUtil.getColumnIndexOrThrow(_cursor, "distributesDaily");
          final int _cursorIndexOfDistributesWeekend = CursorUtil.getColumnIndexOrThrow(_cursor, "distributesWeekend");
          final int _cursorIndexOfDistributesMonthend = CursorUtil.getColumnIndexOrThrow(_cursor, "distributesMonthend");
          final int _cursorIndexOfDistributesYearend = CursorUtil.getColumnIndexOrThrow(_cursor, "distributesYearend");
          final int _cursorIndexOfDistributesFestive = CursorUtil.getColumnIndexOrThrow(_cursor, "distributesFestive");
          final int _cursorIndexOfPwaRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "pwaRequired");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfSubcategories = CursorUtil.getColumnIndexOrThrow(_cursor, "subcategories");
          final int _cursorIndexOfProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "products");
          final int _cursorIndexOfProductsUnder50 = CursorUtil.getColumnIndexOrThrow(_cursor, "productsUnder50");
          final int _cursorIndexOfPwaBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "pwaBackgroundColor");
          final int _cursorIndexOfParkings = CursorUtil.getColumnIndexOrThrow(_cursor, "parkings");
          final int _cursorIndexOfBrands = CursorUtil.getColumnIndexOrThrow(_cursor, "brands");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
          final int _cursorIndexOfEnquiryLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "enquiryLimit");
          // `moveToFirst` returns false on an empty result, which leads to the null branch. With
          // at least one row, only the first row is turned into a `Shop`.
          final Shop _result;
          if(_cursor.moveToFirst()) {
            final String _tmpShopId;
            _tmpShopId = _cursor.getString(_cursorIndexOfShopId);
            final String _tmpAgentId;
            _tmpAgentId = _cursor.getString(_cursorIndexOfAgentId);
            final String _tmpShopName;
            _tmpShopName = _cursor.getString(_cursorIndexOfShopName);
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            final String _tmpMobileNumber;
            _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
            final String _tmpProfilePicture180;
            _tmpProfilePicture180 = _cursor.getString(_cursorIndexOfProfilePicture180);
            final String _tmpProfilePicture192;
            _tmpProfilePicture192 = _cursor.getString(_cursorIndexOfProfilePicture192);
            final String _tmpProfilePicture512;
            _tmpProfilePicture512 = _cursor.getString(_cursorIndexOfProfilePicture512);
            final String _tmpLocationLatitude;
            _tmpLocationLatitude = _cursor.getString(_cursorIndexOfLocationLatitude);
            final String _tmpLocationLongitude;
            _tmpLocationLongitude = _cursor.getString(_cursorIndexOfLocationLongitude);
            final String _tmpOpenTime;
            _tmpOpenTime = _cursor.getString(_cursorIndexOfOpenTime);
            final String _tmpCloseTime;
            _tmpCloseTime = _cursor.getString(_cursorIndexOfCloseTime);
            // The reverse of the 0/1 binding: any non-zero integer reads as true. For example, a
            // stored 1 gives true, 0 gives false, and a stray 2 would also give true.
            final boolean _tmpOffersAvailable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOffersAvailable);
            _tmpOffersAvailable = _tmp != 0;
            final boolean _tmpCouponsAvailable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCouponsAvailable);
            _tmpCouponsAvailable = _tmp_1 != 0;
            final boolean _tmpGiftsAvailable;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfGiftsAvailable);
            _tmpGiftsAvailable = _tmp_2 != 0;
            final boolean _tmpParkingAvailable;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfParkingAvailable);
            _tmpParkingAvailable = _tmp_3 != 0;
            final boolean _tmpDistributesDaily;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfDistributesDaily);
            _tmpDistributesDaily = _tmp_4 != 0;
            final boolean _tmpDistributesWeekend;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfDistributesWeekend);
            _tmpDistributesWeekend = _tmp_5 != 0;
            final boolean _tmpDistributesMonthend;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfDistributesMonthend);
            _tmpDistributesMonthend = _tmp_6 != 0;
            final boolean _tmpDistributesYearend;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfDistributesYearend);
            _tmpDistributesYearend = _tmp_7 != 0;
            final boolean _tmpDistributesFestive;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfDistributesFestive);
            _tmpDistributesFestive = _tmp_8 != 0;
            final boolean _tmpPwaRequired;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfPwaRequired);
            _tmpPwaRequired = _tmp_9 != 0;
            final String _tmpCategoryId;
            _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            // The JSON text is read as a string and decoded by the same converter that encoded it.
            // What comes back for a NULL column depends on that converter's `fromJson`.
            final List<SubCategory> _tmpSubcategories;
            final String _tmp_10;
            _tmp_10 = _cursor.getString(_cursorIndexOfSubcategories);
            _tmpSubcategories = __subCategoryTypeConverter.fromJson(_tmp_10);
            final List<Product> _tmpProducts;
            final String _tmp_11;
            _tmp_11 = _cursor.getString(_cursorIndexOfProducts);
            _tmpProducts = __shopProductTypeConverter.fromJson(_tmp_11);
            // Both product columns decode through the single product converter, mirroring how they
            // were written.
            final List<Product> _tmpProductsUnder50;
            final String _tmp_12;
            _tmp_12 = _cursor.getString(_cursorIndexOfProductsUnder50);
            _tmpProductsUnder50 = __shopProductTypeConverter.fromJson(_tmp_12);
            final String _tmpPwaBackgroundColor;
            _tmpPwaBackgroundColor = _cursor.getString(_cursorIndexOfPwaBackgroundColor);
            final List<ParkingData> _tmpParkings;
            final String _tmp_13;
            _tmp_13 = _cursor.getString(_cursorIndexOfParkings);
            _tmpParkings = __parkingDataTypeConverter.fromJson(_tmp_13);
            final List<Brand> _tmpBrands;
            final String _tmp_14;
            _tmp_14 = _cursor.getString(_cursorIndexOfBrands);
            _tmpBrands = __brandDataTypeConverter.fromJson(_tmp_14);
            final String _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            final String _tmpExpiryDate;
            _tmpExpiryDate = _cursor.getString(_cursorIndexOfExpiryDate);
            final String _tmpEnquiryLimit;
            _tmpEnquiryLimit = _cursor.getString(_cursorIndexOfEnquiryLimit);
            // Arguments are passed positionally in the same order as the table's columns.
            // Reordering `Shop`'s constructor parameters without changing this call would put
            // values into the wrong fields.
            _result = new Shop(_tmpShopId,_tmpAgentId,_tmpShopName,_tmpUserName,_tmpMobileNumber,_tmpProfilePicture180,_tmpProfilePicture192,_tmpProfilePicture512,_tmpLocationLatitude,_tmpLocationLongitude,_tmpOpenTime,_tmpCloseTime,_tmpOffersAvailable,_tmpCouponsAvailable,_tmpGiftsAvailable,_tmpParkingAvailable,_tmpDistributesDaily,_tmpDistributesWeekend,_tmpDistributesMonthend,_tmpDistributesYearend,_tmpDistributesFestive,_tmpPwaRequired,_tmpCategoryId,_tmpSubcategories,_tmpProducts,_tmpProductsUnder50,_tmpPwaBackgroundColor,_tmpParkings,_tmpBrands,_tmpCreatedDate,_tmpExpiryDate,_tmpEnquiryLimit);
          } else {
            // An empty `shop` table gives a null result rather than an exception, so callers must
            // handle null.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the query object is released, on both success and failure,
          // so neither is leaked.
          _cursor.close();
          _statement.release();
        }
      }
    }, p0);
  }

  /**
   * Returns a factory for paged lists over every `shop` row. No query runs here; rows are fetched
   * a page at a time when a `DataSource` created by this factory is loaded.
   */
  @Override
  public DataSource.Factory<Integer, Shop> select() {
    // No WHERE or ORDER BY is used, so paging walks the whole table in SQLite's default row order.
    final String _sql = "SELECT * FROM shop";
    // The one query object is created here and shared by every `DataSource` the factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Each `create` call builds a new source over the same query, which lets the paging library
    // replace a source once it has been invalidated.
    return new DataSource.Factory<Integer, Shop>() {
      @Override
      public LimitOffsetDataSource<Shop> create() {
        // The `"shop"` table name is what the source observes: a write to `shop`, such as `insert`
        // or `deleteAll`, invalidates the source so the list reloads. The source adds LIMIT and
        // OFFSET to the query for each page.
        return new LimitOffsetDataSource<Shop>(__db, _statement, false, "shop") {
          // Called once per page with a cursor that holds only that page's rows. It turns every
          // row into a `Shop` using the same column mapping as `get`.
          @Override
          public List<Shop> convertRows(Cursor cursor) {
            // Indexes are resolved again for each page's cursor, because each page arrives in a
            // new cursor.
            final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(cursor, "shopId");
            final int _cursorIndexOfAgentId = CursorUtil.getColumnIndexOrThrow(cursor, "agentId");
            final int _cursorIndexOfShopName = CursorUtil.getColumnIndexOrThrow(cursor, "shopName");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(cursor, "userName");
            final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(cursor, "mobileNumber");
            final int _cursorIndexOfProfilePicture180 = CursorUtil.getColumnIndexOrThrow(cursor, "profilePicture180");
            final int _cursorIndexOfProfilePicture192 = CursorUtil.getColumnIndexOrThrow(cursor, "profilePicture192");
            final int _cursorIndexOfProfilePicture512 = CursorUtil.getColumnIndexOrThrow(cursor, "profilePicture512");
            final int _cursorIndexOfLocationLatitude = CursorUtil.getColumnIndexOrThrow(cursor, "locationLatitude");
            final int _cursorIndexOfLocationLongitude = CursorUtil.getColumnIndexOrThrow(cursor, "locationLongitude");
            final int _cursorIndexOfOpenTime = CursorUtil.getColumnIndexOrThrow(cursor, "openTime");
            final int _cursorIndexOfCloseTime = CursorUtil.getColumnIndexOrThrow(cursor, "closeTime");
            final int _cursorIndexOfOffersAvailable = CursorUtil.getColumnIndexOrThrow(cursor, "offersAvailable");
            final int _cursorIndexOfCouponsAvailable = CursorUtil.getColumnIndexOrThrow(cursor, "couponsAvailable");
            final int _cursorIndexOfGiftsAvailable = CursorUtil.getColumnIndexOrThrow(cursor, "giftsAvailable");
            final int _cursorIndexOfParkingAvailable = CursorUtil.getColumnIndexOrThrow(cursor, "parkingAvailable");
            final int _cursorIndexOfDistributesDaily = CursorUtil.getColumnIndexOrThrow(cursor, "distributesDaily");
            final int _cursorIndexOfDistributesWeekend = CursorUtil.getColumnIndexOrThrow(cursor, "distributesWeekend");
            final int _cursorIndexOfDistributesMonthend = CursorUtil.getColumnIndexOrThrow(cursor, "distributesMonthend");
            final int _cursorIndexOfDistributesYearend = CursorUtil.getColumnIndexOrThrow(cursor, "distributesYearend");
            final int _cursorIndexOfDistributesFestive = CursorUtil.getColumnIndexOrThrow(cursor, "distributesFestive");
            final int _cursorIndexOfPwaRequired = CursorUtil.getColumnIndexOrThrow(cursor, "pwaRequired");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            final int _cursorIndexOfSubcategories = CursorUtil.getColumnIndexOrThrow(cursor, "subcategories");
            final int _cursorIndexOfProducts = CursorUtil.getColumnIndexOrThrow(cursor, "products");
            final int _cursorIndexOfProductsUnder50 = CursorUtil.getColumnIndexOrThrow(cursor, "productsUnder50");
            final int _cursorIndexOfPwaBackgroundColor = CursorUtil.getColumnIndexOrThrow(cursor, "pwaBackgroundColor");
            final int _cursorIndexOfParkings = CursorUtil.getColumnIndexOrThrow(cursor, "parkings");
            final int _cursorIndexOfBrands = CursorUtil.getColumnIndexOrThrow(cursor, "brands");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(cursor, "createdDate");
            final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(cursor, "expiryDate");
            final int _cursorIndexOfEnquiryLimit = CursorUtil.getColumnIndexOrThrow(cursor, "enquiryLimit");
            // The list is given the page's row count up front, so a page of, for example, 20 rows
            // fills it without resizing.
            final List<Shop> _result = new ArrayList<Shop>(cursor.getCount());
            // `moveToNext` starts before the first row, so every row in the page is visited. An
            // empty page leaves the list empty.
            while(cursor.moveToNext()) {
              final Shop _item;
              final String _tmpShopId;
              _tmpShopId = cursor.getString(_cursorIndexOfShopId);
              final String _tmpAgentId;
              _tmpAgentId = cursor.getString(_cursorIndexOfAgentId);
              final String _tmpShopName;
              _tmpShopName = cursor.getString(_cursorIndexOfShopName);
              final String _tmpUserName;
              _tmpUserName = cursor.getString(_cursorIndexOfUserName);
              final String _tmpMobileNumber;
              _tmpMobileNumber = cursor.getString(_cursorIndexOfMobileNumber);
              final String _tmpProfilePicture180;
              _tmpProfilePicture180 = cursor.getString(_cursorIndexOfProfilePicture180);
              final String _tmpProfilePicture192;
              _tmpProfilePicture192 = cursor.getString(_cursorIndexOfProfilePicture192);
              final String _tmpProfilePicture512;
              _tmpProfilePicture512 = cursor.getString(_cursorIndexOfProfilePicture512);
              final String _tmpLocationLatitude;
              _tmpLocationLatitude = cursor.getString(_cursorIndexOfLocationLatitude);
              final String _tmpLocationLongitude;
              _tmpLocationLongitude = cursor.getString(_cursorIndexOfLocationLongitude);
              final String _tmpOpenTime;
              _tmpOpenTime = cursor.getString(_cursorIndexOfOpenTime);
              final String _tmpCloseTime;
              _tmpCloseTime = cursor.getString(_cursorIndexOfCloseTime);
              final boolean _tmpOffersAvailable;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfOffersAvailable);
              _tmpOffersAvailable = _tmp != 0;
              final boolean _tmpCouponsAvailable;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfCouponsAvailable);
              _tmpCouponsAvailable = _tmp_1 != 0;
              final boolean _tmpGiftsAvailable;
              final int _tmp_2;
              _tmp_2 = cursor.getInt(_cursorIndexOfGiftsAvailable);
              _tmpGiftsAvailable = _tmp_2 != 0;
              final boolean _tmpParkingAvailable;
              final int _tmp_3;
              _tmp_3 = cursor.getInt(_cursorIndexOfParkingAvailable);
              _tmpParkingAvailable = _tmp_3 != 0;
              final boolean _tmpDistributesDaily;
              final int _tmp_4;
              _tmp_4 = cursor.getInt(_cursorIndexOfDistributesDaily);
              _tmpDistributesDaily = _tmp_4 != 0;
              final boolean _tmpDistributesWeekend;
              final int _tmp_5;
              _tmp_5 = cursor.getInt(_cursorIndexOfDistributesWeekend);
              _tmpDistributesWeekend = _tmp_5 != 0;
              final boolean _tmpDistributesMonthend;
              final int _tmp_6;
              _tmp_6 = cursor.getInt(_cursorIndexOfDistributesMonthend);
              _tmpDistributesMonthend = _tmp_6 != 0;
              final boolean _tmpDistributesYearend;
              final int _tmp_7;
              _tmp_7 = cursor.getInt(_cursorIndexOfDistributesYearend);
              _tmpDistributesYearend = _tmp_7 != 0;
              final boolean _tmpDistributesFestive;
              final int _tmp_8;
              _tmp_8 = cursor.getInt(_cursorIndexOfDistributesFestive);
              _tmpDistributesFestive = _tmp_8 != 0;
              final boolean _tmpPwaRequired;
              final int _tmp_9;
              _tmp_9 = cursor.getInt(_cursorIndexOfPwaRequired);
              _tmpPwaRequired = _tmp_9 != 0;
              final String _tmpCategoryId;
              _tmpCategoryId = cursor.getString(_cursorIndexOfCategoryId);
              final List<SubCategory> _tmpSubcategories;
              final String _tmp_10;
              _tmp_10 = cursor.getString(_cursorIndexOfSubcategories);
              _tmpSubcategories = __subCategoryTypeConverter.fromJson(_tmp_10);
              final List<Product> _tmpProducts;
              final String _tmp_11;
              _tmp_11 = cursor.getString(_cursorIndexOfProducts);
              _tmpProducts = __shopProductTypeConverter.fromJson(_tmp_11);
              final List<Product> _tmpProductsUnder50;
              final String _tmp_12;
              _tmp_12 = cursor.getString(_cursorIndexOfProductsUnder50);
              _tmpProductsUnder50 = __shopProductTypeConverter.fromJson(_tmp_12);
              final String _tmpPwaBackgroundColor;
              _tmpPwaBackgroundColor = cursor.getString(_cursorIndexOfPwaBackgroundColor);
              final List<ParkingData> _tmpParkings;
              final String _tmp_13;
              _tmp_13 = cursor.getString(_cursorIndexOfParkings);
              _tmpParkings = __parkingDataTypeConverter.fromJson(_tmp_13);
              final List<Brand> _tmpBrands;
              final String _tmp_14;
              _tmp_14 = cursor.getString(_cursorIndexOfBrands);
              _tmpBrands = __brandDataTypeConverter.fromJson(_tmp_14);
              final String _tmpCreatedDate;
              _tmpCreatedDate = cursor.getString(_cursorIndexOfCreatedDate);
              final String _tmpExpiryDate;
              _tmpExpiryDate = cursor.getString(_cursorIndexOfExpiryDate);
              final String _tmpEnquiryLimit;
              _tmpEnquiryLimit = cursor.getString(_cursorIndexOfEnquiryLimit);
              // The row is mapped with the same positional constructor call as `get`, so both read
              // paths break together if the `Shop` parameter order changes.
              _item = new Shop(_tmpShopId,_tmpAgentId,_tmpShopName,_tmpUserName,_tmpMobileNumber,_tmpProfilePicture180,_tmpProfilePicture192,_tmpProfilePicture512,_tmpLocationLatitude,_tmpLocationLongitude,_tmpOpenTime,_tmpCloseTime,_tmpOffersAvailable,_tmpCouponsAvailable,_tmpGiftsAvailable,_tmpParkingAvailable,_tmpDistributesDaily,_tmpDistributesWeekend,_tmpDistributesMonthend,_tmpDistributesYearend,_tmpDistributesFestive,_tmpPwaRequired,_tmpCategoryId,_tmpSubcategories,_tmpProducts,_tmpProductsUnder50,_tmpPwaBackgroundColor,_tmpParkings,_tmpBrands,_tmpCreatedDate,_tmpExpiryDate,_tmpEnquiryLimit);
              _result.add(_item);
            }
            // Rows are returned in cursor order, which is the order the paging source places them
            // in the list.
            return _result;
          }
        };
      }
    };
  }

  /**
   * Loads one `ShopQprk` from `shop_new`, or resumes with null when that table is empty. It
   * follows the same query, read and release steps as `get`.
   */
  @Override
  public Object getShopNew(final Continuation<? super ShopQprk> p0) {
    // This query also has no ORDER BY, so with several rows present it returns whichever row
    // SQLite yields first.
    final String _sql = "SELECT * FROM shop_new LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<ShopQprk>() {
      @Override
      public ShopQprk call() throws Exception {
        // The query runs without a transaction or cancellation signal, and the cursor is consumed
        // and closed inside this callable.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All 18 columns are located by name up front. A missing column throws before any value
          // is read.
          final int _cursorIndexOfActiveFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "activeFlag");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "profileImage");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSubCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategory");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfWorkingHours = CursorUtil.getColumnIndexOrThrow(_cursor, "workingHours");
          final int _cursorIndexOfGstNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "gstNumber");
          final int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(_cursor, "about");
          final int _cursorIndexOfOffer = CursorUtil.getColumnIndexOrThrow(_cursor, "offer");
          final ShopQprk _result;
          if(_cursor.moveToFirst()) {
            // `activeFlag` is read as a plain int with no null handling. A NULL in that column
            // reads as 0 through `getInt`.
            final int _tmpActiveFlag;
            _tmpActiveFlag = _cursor.getInt(_cursorIndexOfActiveFlag);
            final Category _tmpCategory;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfCategory);
            _tmpCategory = __categoryTypeConverter.fromJson(_tmp);
            final Contact _tmpContact;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfContact);
            _tmpContact = __contactTypeConverter.fromJson(_tmp_1);
            final String _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final Location _tmpLocation;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfLocation);
            _tmpLocation = __locationConverter.fromJson(_tmp_2);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpPhoneNumber;
            _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            final ProfileImage _tmpProfileImage;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfProfileImage);
            _tmpProfileImage = __profileImageConverter.fromJson(_tmp_3);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            // The fully qualified name selects the `registershop` `SubCategory`, which differs
            // from the `SubCategory` imported for the `shop` table. That matches the converter
            // that wrote this column.
            final List<com.syrano.qkoshop.data.model.responses.registershop.SubCategory> _tmpSubCategory;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfSubCategory);
            _tmpSubCategory = __subCategoryConverter.fromJson(_tmp_4);
            final String _tmpToken;
            _tmpToken = _cursor.getString(_cursorIndexOfToken);
            final String _tmpUpdatedDate;
            _tmpUpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            final WorkingHours _tmpWorkingHours;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfWorkingHours);
            _tmpWorkingHours = __workingHoursTypeConverter.fromJson(_tmp_5);
            final String _tmpGstNumber;
            _tmpGstNumber = _cursor.getString(_cursorIndexOfGstNumber);
            final String _tmpAbout;
            _tmpAbout = _cursor.getString(_cursorIndexOfAbout);
            final OfferData _tmpOffer;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfOffer);
            // The offer column is decoded last, with the same converter that encoded it in the
            // `shop_new` adapter.
            _tmpOffer = __offerTypeConverter.fromJson(_tmp_6);
            // As with `Shop`, the constructor arguments are positional and must stay in the same
            // order as `ShopQprk`'s parameters.
            _result = new ShopQprk(_tmpActiveFlag,_tmpCategory,_tmpContact,_tmpCreatedDate,_tmpId,_tmpLocation,_tmpName,_tmpPhoneNumber,_tmpProfileImage,_tmpStatus,_tmpSubCategory,_tmpToken,_tmpUpdatedDate,_tmpUserName,_tmpWorkingHours,_tmpGstNumber,_tmpAbout,_tmpOffer);
          } else {
            // An empty `shop_new` table gives a null result, so callers must expect null.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor and the pooled query are both released on every path, including when a
          // converter throws during decoding.
          _cursor.close();
          _statement.release();
        }
      }
    }, p0);
  }
}
