/*
 * Stores Profile records in one SQLite table through Room and reads them back. Inserts, the
 * full-table delete, the row count and a one-shot read of the first row each suspend through
 * CoroutinesRoom.execute. Inserts and the delete run inside explicit transactions; the count and
 * the read do not. select instead returns LiveData that re-runs the same read whenever the profile
 * table changes. On every path, booleans are stored as 1/0 integers, and the location travels as
 * text through one shared LocationTypeConverter, so the writer and both readers must agree on the
 * column set and encodings.
 */
package com.syrano.qkoshop.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syrano.qkoshop.data.model.NearbyLocation;
import com.syrano.qkoshop.data.model.Profile;
import com.syrano.qkoshop.data.typeconverters.LocationTypeConverter;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabaseKt;

@SuppressWarnings("unchecked")
public final class ProfileDao_Impl
        implements ProfileDao {
  /**
   * The database that every statement, query and transaction here runs against; the constructor
   * hands it to both shared statements.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every row inserted, so its SQL and bind order
   * define the on-disk column layout for writes.
   */
  private final EntityInsertionAdapter<Profile> __insertionAdapterOfProfile;

  /**
   * One converter instance serves both directions, toJson when binding and fromJson on every read,
   * so the stored location text is exactly what it produces.
   */
  private final LocationTypeConverter __locationTypeConverter = new LocationTypeConverter();

  /**
   * Reusable DELETE statement; each acquire must be paired with a release so the shared statement
   * can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteProfile;

  /**
   * The anonymous subclasses only supply SQL text and binding logic; the statements are prepared
   * from createQuery when they are first acquired.
   */
  public ProfileDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProfile = new EntityInsertionAdapter<Profile>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that breaks a uniqueness constraint overwrite the existing one
        // instead of failing, and the eighteen placeholders map positionally to the column list,
        // so adding a column means changing the list, the ? count and bind together.
        return "INSERT OR REPLACE INTO `profile` (`profile_id`,`name`,`userName`,`mobile`,`country_code`,`photo_privacy`,`profile_pic`,`about`,`active`,`activeFlag`,`userVerified`,`register_time`,`location`,`profileVerified`,`contactPrivate`,`publicProfile`,`isPremium`,`showNearBy`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Profile value) {
        // Each nullable string goes through bindNull rather than bindString, because Android's
        // SQLite bindString rejects a null value with an exception.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserName());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMobile());
        }
        if (value.getCountry_code() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCountry_code());
        }
        if (value.getPhoto_privacy() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhoto_privacy());
        }
        if (value.getProfile_pic() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProfile_pic());
        }
        if (value.getAbout() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAbout());
        }
        if (value.getActive() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getActive());
        }
        // activeFlag is a primitive int, so it is bound as-is with no null branch.
        stmt.bindLong(10, value.getActiveFlag());
        final int _tmp;
        // Booleans are stored as integers, e.g. getUserVerified() true binds 1 at index 11, and
        // the read side turns any nonzero value back into true.
        _tmp = value.getUserVerified() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        if (value.getRegister_time() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRegister_time());
        }
        final String _tmp_1;
        // The converter decides the stored text; if it returns null for the location, the column
        // gets SQL NULL.
        _tmp_1 = __locationTypeConverter.toJson(value.getLocation());
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_1);
        }
        // The remaining five flags use the same 1/0 encoding, at indices 14 to 18 in the order of
        // the column list.
        final int _tmp_2;
        _tmp_2 = value.getProfileVerified() ? 1 : 0;
        stmt.bindLong(14, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getContactPrivate() ? 1 : 0;
        stmt.bindLong(15, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getPublicProfile() ? 1 : 0;
        stmt.bindLong(16, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isPremium() ? 1 : 0;
        stmt.bindLong(17, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getShowNearBy() ? 1 : 0;
        stmt.bindLong(18, _tmp_6);
      }
    };
    this.__preparedStmtOfDeleteProfile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is removed however many profiles the table holds.
        final String _query = "DELETE FROM profile";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final Profile[] users, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful must come after the insert and before endTransaction; the
        // finally block guarantees endTransaction runs even when the insert throws, so the
        // transaction is always closed.
        __db.beginTransaction();
        try {
          __insertionAdapterOfProfile.insert(users);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteProfile(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction starts and released in finally after it ends, so the
        // shared statement is returned on both success and failure.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProfile.acquire();
        __db.beginTransaction();
        try {
          // The affected-row count it returns is discarded; callers learn nothing about how many
          // profiles were removed.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteProfile.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object insertProfile(final Profile profile,
      final Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        // Passing ProfileDao_Impl.this lets the default body call back into this class's methods
        // while the transaction is open.
        return ProfileDao.DefaultImpls.insertProfile(ProfileDao_Impl.this, profile, __cont);
      }
    }, continuation);
  }

  @Override
  public Object count(final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT count(*) FROM profile";
    // The query object comes from a shared pool with zero bind arguments and is released in
    // finally after the cursor closes, so every call acquires a fresh one.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object get(final Continuation<? super Profile> continuation) {
    final String _sql = "SELECT * FROM profile";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<Profile>() {
      @Override
      public Profile call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name, so table column order does not matter, but a
          // missing column makes getColumnIndexOrThrow throw before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfPhotoPrivacy = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_privacy");
          final int _cursorIndexOfProfilePic = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_pic");
          final int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(_cursor, "about");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfActiveFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "activeFlag");
          final int _cursorIndexOfUserVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "userVerified");
          final int _cursorIndexOfRegisterTime = CursorUtil.getColumnIndexOrThrow(_cursor, "register_time");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfProfileVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "profileVerified");
          final int _cursorIndexOfContactPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "contactPrivate");
          final int _cursorIndexOfPublicProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "publicProfile");
          final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
          final int _cursorIndexOfShowNearBy = CursorUtil.getColumnIndexOrThrow(_cursor, "showNearBy");
          final Profile _result;
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            // getString returns null for SQL NULL, so nullable text columns come back as null
            // fields rather than empty strings.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            final String _tmpMobile;
            _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            final String _tmpCountry_code;
            _tmpCountry_code = _cursor.getString(_cursorIndexOfCountryCode);
            final String _tmpPhoto_privacy;
            _tmpPhoto_privacy = _cursor.getString(_cursorIndexOfPhotoPrivacy);
            final String _tmpProfile_pic;
            _tmpProfile_pic = _cursor.getString(_cursorIndexOfProfilePic);
            final String _tmpAbout;
            _tmpAbout = _cursor.getString(_cursorIndexOfAbout);
            final String _tmpActive;
            _tmpActive = _cursor.getString(_cursorIndexOfActive);
            final int _tmpActiveFlag;
            _tmpActiveFlag = _cursor.getInt(_cursorIndexOfActiveFlag);
            final boolean _tmpUserVerified;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfUserVerified);
            // Any nonzero stored value counts as true, e.g. 1 gives true and 0 gives false,
            // mirroring the 1/0 binding on insert.
            _tmpUserVerified = _tmp != 0;
            final String _tmpRegister_time;
            _tmpRegister_time = _cursor.getString(_cursorIndexOfRegisterTime);
            final NearbyLocation _tmpLocation;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfLocation);
            // The raw text, possibly null, is handed straight to fromJson, so what a NULL location
            // column becomes depends on the converter.
            _tmpLocation = __locationTypeConverter.fromJson(_tmp_1);
            final boolean _tmpProfileVerified;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfProfileVerified);
            _tmpProfileVerified = _tmp_2 != 0;
            final boolean _tmpContactPrivate;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfContactPrivate);
            _tmpContactPrivate = _tmp_3 != 0;
            final boolean _tmpPublicProfile;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfPublicProfile);
            _tmpPublicProfile = _tmp_4 != 0;
            final boolean _tmpIsPremium;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsPremium);
            _tmpIsPremium = _tmp_5 != 0;
            final boolean _tmpShowNearBy;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfShowNearBy);
            _tmpShowNearBy = _tmp_6 != 0;
            // Arguments follow Profile's constructor order, which matches the insert column order;
            // reordering either side silently swaps fields of the same type.
            _result = new Profile(_tmpId,_tmpName,_tmpUserName,_tmpMobile,_tmpCountry_code,_tmpPhoto_privacy,_tmpProfile_pic,_tmpAbout,_tmpActive,_tmpActiveFlag,_tmpUserVerified,_tmpRegister_time,_tmpLocation,_tmpProfileVerified,_tmpContactPrivate,_tmpPublicProfile,_tmpIsPremium,_tmpShowNearBy);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<Profile> select() {
    final String _sql = "SELECT * FROM profile";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final InvalidationTracker _invalidationTracker = __db.getInvalidationTracker();
    // Only writes to the tables named here trigger a recompute; profile is the only one watched.
    final String[] _tableNames = new String[]{"profile"};
    final Callable<Profile> _computeFunction = new Callable<Profile>() {
      @Override
      public Profile call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfPhotoPrivacy = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_privacy");
          final int _cursorIndexOfProfilePic = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_pic");
          final int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(_cursor, "about");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfActiveFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "activeFlag");
          final int _cursorIndexOfUserVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "userVerified");
          final int _cursorIndexOfRegisterTime = CursorUtil.getColumnIndexOrThrow(_cursor, "register_time");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfProfileVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "profileVerified");
          final int _cursorIndexOfContactPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "contactPrivate");
          final int _cursorIndexOfPublicProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "publicProfile");
          final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
          final int _cursorIndexOfShowNearBy = CursorUtil.getColumnIndexOrThrow(_cursor, "showNearBy");
          final Profile _result;
          // After a delete empties the table, the next recompute emits null to observers.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            final String _tmpMobile;
            _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            final String _tmpCountry_code;
            _tmpCountry_code = _cursor.getString(_cursorIndexOfCountryCode);
            final String _tmpPhoto_privacy;
            _tmpPhoto_privacy = _cursor.getString(_cursorIndexOfPhotoPrivacy);
            final String _tmpProfile_pic;
            _tmpProfile_pic = _cursor.getString(_cursorIndexOfProfilePic);
            final String _tmpAbout;
            _tmpAbout = _cursor.getString(_cursorIndexOfAbout);
            final String _tmpActive;
            _tmpActive = _cursor.getString(_cursorIndexOfActive);
            final int _tmpActiveFlag;
            _tmpActiveFlag = _cursor.getInt(_cursorIndexOfActiveFlag);
            final boolean _tmpUserVerified;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfUserVerified);
            _tmpUserVerified = _tmp != 0;
            final String _tmpRegister_time;
            _tmpRegister_time = _cursor.getString(_cursorIndexOfRegisterTime);
            final NearbyLocation _tmpLocation;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfLocation);
            _tmpLocation = __locationTypeConverter.fromJson(_tmp_1);
            final boolean _tmpProfileVerified;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfProfileVerified);
            _tmpProfileVerified = _tmp_2 != 0;
            final boolean _tmpContactPrivate;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfContactPrivate);
            _tmpContactPrivate = _tmp_3 != 0;
            final boolean _tmpPublicProfile;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfPublicProfile);
            _tmpPublicProfile = _tmp_4 != 0;
            final boolean _tmpIsPremium;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsPremium);
            _tmpIsPremium = _tmp_5 != 0;
            final boolean _tmpShowNearBy;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfShowNearBy);
            _tmpShowNearBy = _tmp_6 != 0;
            _result = new Profile(_tmpId,_tmpName,_tmpUserName,_tmpMobile,_tmpCountry_code,_tmpPhoto_privacy,_tmpProfile_pic,_tmpAbout,_tmpActive,_tmpActiveFlag,_tmpUserVerified,_tmpRegister_time,_tmpLocation,_tmpProfileVerified,_tmpContactPrivate,_tmpPublicProfile,_tmpIsPremium,_tmpShowNearBy);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; releasing the statement here would break
          // every later recomputation that reuses it.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the pooled query once the callable is garbage collected, which happens only
        // after the LiveData is no longer referenced.
        _statement.release();
      }
    };
    // The tracker checks the table names. Passing false means recomputations run outside a
    // transaction.
    return _invalidationTracker.createLiveData(_tableNames, false, _computeFunction);
  }
}
