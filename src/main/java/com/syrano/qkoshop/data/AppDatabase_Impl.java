/*
 * Builds and checks the on-device SQLite schema for eleven tables through Room, and hands out one
 * data-access object per DAO interface. createOpenHelper wraps a RoomOpenHelper delegate whose
 * createAllTables, dropAllTables and onValidateSchema must describe the same tables and columns,
 * and createInvalidationTracker names those tables again for change tracking. RoomOpenHelper
 * drives the delegate: a fresh file gets createAllTables then onCreate, an upgrade runs migrations
 * and then onValidateSchema, and each open ends in onOpen, which stores the connection and starts
 * the tracker. clearAllTables empties every entity table in one transaction, and the DAO getters
 * lazily build each DAO once, passing this instance as its database.
 */
package com.syrano.qkoshop.data;

import android.content.Context;

import com.syrano.data.dao.NotificationDao;
import com.syrano.data.dao.NotificationDao_Impl;
import com.syrano.qkoshop.data.dao.CouponDao;
import com.syrano.qkoshop.data.dao.CouponDao_Impl;
import com.syrano.qkoshop.data.dao.ProductDao;
import com.syrano.qkoshop.data.dao.ProductDao_Impl;
import com.syrano.qkoshop.data.dao.ProfileDao;
import com.syrano.qkoshop.data.dao.ProfileDao_Impl;
import com.syrano.qkoshop.data.dao.QueueDao;
import com.syrano.qkoshop.data.dao.QueueDao_Impl;
import com.syrano.qkoshop.data.dao.UserDao;
import com.syrano.qkoshop.data.dao.UserDao_Impl;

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

/**
 * Fills in what the abstract AppDatabase leaves open: the open helper, the invalidation tracker,
 * table clearing and the DAO getters. The unchecked-warning suppression covers the raw HashSet
 * values and the casts of mCallbacks entries.
 */
@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each of the six DAO fields starts null and is assigned at most once, inside the synchronized
   * block of its getter. volatile makes a DAO built on one thread visible, fully constructed, to
   * another thread that reads the field outside the lock.
   */
  private volatile ProfileDao _profileDao;

  private volatile QueueDao _queueDao;

  private volatile CouponDao _couponDao;

  private volatile UserDao _userDao;

  private volatile ProductDao _productDao;

  /**
   * The cached fields are independent, so building one DAO never builds another, and a DAO whose
   * getter is never called is never constructed.
   */
  private volatile NotificationDao _notificationDao;

  /**
   * RoomDatabase calls this with the builder's configuration. The factory held in that
   * configuration decides how the file is opened, while the callback built here handles schema
   * creation, the migration hooks and validation.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 9 is the schema version handed to RoomOpenHelper. The two strings after the delegate are
    // identity hashes that it checks against room_master_table on open. The first hash must stay
    // equal to the string inserted by createAllTables, or opening an existing file fails the
    // identity check. Raising the version without a matching migration sends an existing file down
    // Room's migration or destructive path.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(9) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Only another name for the same connection; every statement below runs on _db.
        final SupportSQLiteDatabase _frameworkDb = _db;
        // Each CREATE here must agree, column for column, with the TableInfo built for the same
        // table in onValidateSchema: name, type, NOT NULL and primary key. IF NOT EXISTS lets the
        // statement run against a file that already has the table, but it leaves that table's
        // existing columns unchanged.
        _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `profile` (`profile_id` TEXT NOT NULL, `name` TEXT NOT NULL, `userName` TEXT NOT NULL, `mobile` TEXT NOT NULL, `country_code` TEXT NOT NULL, `photo_privacy` TEXT NOT NULL, `profile_pic` TEXT NOT NULL, `about` TEXT NOT NULL, `active` TEXT NOT NULL, `activeFlag` INTEGER NOT NULL, `userVerified` INTEGER NOT NULL, `register_time` TEXT NOT NULL, `location` TEXT NOT NULL, `profileVerified` INTEGER NOT NULL, `contactPrivate` INTEGER NOT NULL, `publicProfile` INTEGER NOT NULL, `isPremium` INTEGER NOT NULL, `showNearBy` INTEGER NOT NULL, PRIMARY KEY(`profile_id`))");
        // channelList and actionButton are the only nullable columns in queues. The validator
        // marks just these two with notNull false, so adding or removing NOT NULL here needs the
        // same change there.
        _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `queues` (`queue_id` TEXT NOT NULL, `userId` TEXT NOT NULL, `post_desc` TEXT NOT NULL, `post_image` TEXT NOT NULL, `post_loc` TEXT NOT NULL, `bg_colour` TEXT NOT NULL, `attachments` TEXT NOT NULL, `post_time` TEXT NOT NULL, `fd_time` TEXT NOT NULL, `privacy` TEXT NOT NULL, `privacyId` TEXT NOT NULL, `last_updated` TEXT NOT NULL, `showPreview` TEXT NOT NULL, `createdDate` TEXT NOT NULL, `channelList` TEXT, `tags` TEXT NOT NULL, `updated_time` INTEGER NOT NULL, `bookmarked` INTEGER NOT NULL, `actionButton` INTEGER, `postType` TEXT NOT NULL, PRIMARY KEY(`queue_id`))");
        _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `channels` (`_id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `createdDate` TEXT NOT NULL, `isEnabled` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        // shop has 32 columns with shopId as its key, and pwaBackgroundColor, parkings and brands
        // are its only nullable ones. Flag-like columns are stored as INTEGER; the rest, including
        // latitude and longitude, are stored as TEXT.
        _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `shop` (`shopId` TEXT NOT NULL, `agentId` TEXT NOT NULL, `shopName` TEXT NOT NULL, `userName` TEXT NOT NULL, `mobileNumber` TEXT NOT NULL, `profilePicture180` TEXT NOT NULL, `profilePicture192` TEXT NOT NULL, `profilePicture512` TEXT NOT NULL, `locationLatitude` TEXT NOT NULL, `locationLongitude` TEXT NOT NULL, `openTime` TEXT NOT NULL, `closeTime` TEXT NOT NULL, `offersAvailable` INTEGER NOT NULL, `couponsAvailable` INTEGER NOT NULL, `giftsAvailable` INTEGER NOT NULL, `parkingAvailable` INTEGER NOT NULL, `distributesDaily` INTEGER NOT NULL, `distributesWeekend` INTEGER NOT NULL, `distributesMonthend` INTEGER NOT NULL, `distributesYearend` INTEGER NOT NULL, `distributesFestive` INTEGER NOT NULL, `pwaRequired` INTEGER NOT NULL, `categoryId` TEXT NOT NULL, `subcategories` TEXT NOT NULL, `products` TEXT NOT NULL, `productsUnder50` TEXT NOT NULL, `pwaBackgroundColor` TEXT, `parkings` TEXT, `brands` TEXT, `createdDate` TEXT NOT NULL, `expiryDate` TEXT NOT NULL, `enquiryLimit` TEXT NOT NULL, PRIMARY KEY(`shopId`))");
        _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `subCategories` (`subcategoryId` TEXT NOT NULL, `subcategoryName` TEXT NOT NULL, PRIMARY KEY(`subcategoryId`))");
        _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `shop_products` (`productId` TEXT NOT NULL, `productName` TEXT NOT NULL, `price` TEXT, `productDescription` TEXT NOT NULL, `images` TEXT NOT NULL, PRIMARY KEY(`productId`))");
        // notificationId is the single key and is INTEGER, so rows are keyed by a number rather
        // than by text as in most other tables.
        _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`notificationId` INTEGER NOT NULL, `title` TEXT NOT NULL, `message` TEXT NOT NULL, `type` TEXT NOT NULL, `dateTime` INTEGER NOT NULL, PRIMARY KEY(`notificationId`))");
        _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `product_category` (`categoryId` INTEGER NOT NULL, `name` TEXT NOT NULL, `userId` TEXT NOT NULL, PRIMARY KEY(`categoryId`))");
        // users is keyed by mobile, not by userId. Two rows with the same mobile collide on the
        // key, while repeated userId values are accepted.
        _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `users` (`isExclusive` INTEGER NOT NULL, `mobile` TEXT NOT NULL, `name` TEXT NOT NULL, `profilePic` TEXT NOT NULL, `userId` TEXT NOT NULL, PRIMARY KEY(`mobile`))");
        _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `coupons` (`couponId` TEXT NOT NULL, `couponName` TEXT NOT NULL, `couponDesc` TEXT NOT NULL, `expiryDate` TEXT NOT NULL, `attachments` TEXT NOT NULL, PRIMARY KEY(`couponId`))");
        // shop_new is keyed by id even though id is not its first column; token, about and offer
        // may be null.
        _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `shop_new` (`activeFlag` INTEGER NOT NULL, `category` TEXT NOT NULL, `contact` TEXT NOT NULL, `createdDate` TEXT NOT NULL, `id` TEXT NOT NULL, `location` TEXT NOT NULL, `name` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL, `profileImage` TEXT NOT NULL, `status` TEXT NOT NULL, `subCategory` TEXT NOT NULL, `token` TEXT, `updatedDate` TEXT NOT NULL, `userName` TEXT NOT NULL, `workingHours` TEXT NOT NULL, `gstNumber` TEXT NOT NULL, `about` TEXT, `offer` TEXT, PRIMARY KEY(`id`))");
        // room_master_table sits outside the entity tables: dropAllTables does not drop it,
        // clearAllTables does not clear it and the invalidation tracker does not list it.
        _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single row, so running creation again overwrites
        // the stored hash instead of adding a second row.
        _frameworkDb.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1bad5caff3b7f1e3fcbb37b857bd97d9')");
      }

      // Drops the eleven entity tables; RoomOpenHelper pairs this with createAllTables when it
      // rebuilds the file destructively. A table that is created but not listed here would survive
      // such a rebuild with its old columns, because its CREATE uses IF NOT EXISTS.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        final SupportSQLiteDatabase _frameworkDb = _db;
        // Drop order does not matter because no table declares a foreign key, as the empty
        // foreign-key sets in onValidateSchema confirm.
        _frameworkDb.execSQL("DROP TABLE IF EXISTS `profile`");
        _frameworkDb.execSQL("DROP TABLE IF EXISTS `queues`");
        _frameworkDb.execSQL("DROP TABLE IF EXISTS `channels`");
        _frameworkDb.execSQL("DROP TABLE IF EXISTS `shop`");
        _frameworkDb.execSQL("DROP TABLE IF EXISTS `subCategories`");
        _frameworkDb.execSQL("DROP TABLE IF EXISTS `shop_products`");
        _frameworkDb.execSQL("DROP TABLE IF EXISTS `notifications`");
        _frameworkDb.execSQL("DROP TABLE IF EXISTS `product_category`");
        _frameworkDb.execSQL("DROP TABLE IF EXISTS `users`");
        _frameworkDb.execSQL("DROP TABLE IF EXISTS `coupons`");
        _frameworkDb.execSQL("DROP TABLE IF EXISTS `shop_new`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull((RoomDatabase.Callback) mCallbacks.get(_i));
          }
        }
      }

      // Runs once, when the file is first created, after createAllTables has built the tables.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull((RoomDatabase.Callback) mCallbacks.get(_i));
          }
        }
      }

      // Runs on every open, after any creation, migration and identity check. The steps are
      // ordered so that this instance's state is ready before user callbacks see the database.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is stored first, so code reached from the tracker setup or from a callback's
        // onOpen works on this connection.
        mDatabase = _db;
        // Prepares the invalidation tracker on this connection so that later writes to the tracked
        // tables can be reported to observers. It relies on the table list given in
        // createInvalidationTracker.
        internalInitInvalidationTracker(_db);
        // Callbacks run in registration order, and each receives the same open connection. A
        // callback that throws ends the loop, and the exception leaves onOpen.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onOpen(_db);
          }
        }
      }

      // Before any migration runs, DBUtil removes Room's FTS synchronisation triggers so they do
      // not fire while tables are altered. The shadow-table map in createInvalidationTracker
      // registers no FTS table.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing needs doing after migrations; the schema check happens separately in
      // onValidateSchema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares the live schema with the expected one, table by table in CREATE order, and
      // returns on the first mismatch. A file with two bad tables therefore reports only the
      // first. A true result with a null message means all eleven tables matched.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Initial capacities match the column counts. For profile, 18 rounds up to a 32-slot table
        // with a resize threshold of 24, so the 18 puts never resize the map.
        final HashMap<String, TableInfo.Column> _columnsProfile = new HashMap<String, TableInfo.Column>(18);
        // The Column arguments are name, declared type, notNull, primary-key position and default
        // value, followed by a trailing value that is the same for every column. profile_id has
        // position 1 as the sole key column; every other column has 0 and no default, matching the
        // CREATE statement.
        _columnsProfile.put("profile_id", new TableInfo.Column("profile_id", "TEXT", true, 1, null, 1));
        _columnsProfile.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsProfile.put("userName", new TableInfo.Column("userName", "TEXT", true, 0, null, 1));
        _columnsProfile.put("mobile", new TableInfo.Column("mobile", "TEXT", true, 0, null, 1));
        _columnsProfile.put("country_code", new TableInfo.Column("country_code", "TEXT", true, 0, null, 1));
        _columnsProfile.put("photo_privacy", new TableInfo.Column("photo_privacy", "TEXT", true, 0, null, 1));
        _columnsProfile.put("profile_pic", new TableInfo.Column("profile_pic", "TEXT", true, 0, null, 1));
        _columnsProfile.put("about", new TableInfo.Column("about", "TEXT", true, 0, null, 1));
        _columnsProfile.put("active", new TableInfo.Column("active", "TEXT", true, 0, null, 1));
        _columnsProfile.put("activeFlag", new TableInfo.Column("activeFlag", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("userVerified", new TableInfo.Column("userVerified", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("register_time", new TableInfo.Column("register_time", "TEXT", true, 0, null, 1));
        _columnsProfile.put("location", new TableInfo.Column("location", "TEXT", true, 0, null, 1));
        _columnsProfile.put("profileVerified", new TableInfo.Column("profileVerified", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("contactPrivate", new TableInfo.Column("contactPrivate", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("publicProfile", new TableInfo.Column("publicProfile", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("isPremium", new TableInfo.Column("isPremium", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("showNearBy", new TableInfo.Column("showNearBy", "INTEGER", true, 0, null, 1));
        // The empty foreign-key and index sets still take part in the comparison. Adding an index
        // or foreign key to the live table without adding it here makes validation fail.
        final HashSet _foreignKeysProfile = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesProfile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProfile = new TableInfo("profile", _columnsProfile, _foreignKeysProfile, _indicesProfile);
        // TableInfo.read inspects the table as it exists in the file. For a missing table it
        // yields no columns, so the comparison below fails instead of throwing.
        final TableInfo _existingProfile = TableInfo.read(_db, "profile");
        if (! _infoProfile.equals(_existingProfile)) {
          // The message names the table and its entity class, then prints the expected and found
          // descriptions so they can be compared. RoomOpenHelper turns a false result into a
          // failure to open the database.
          return new RoomOpenHelper.ValidationResult(false, "profile(com.syrano.qkoshop.data.model.Profile).\n"
                  + " Expected:\n" + _infoProfile + "\n"
                  + " Found:\n" + _existingProfile);
        }
        // queues expects 20 columns keyed by queue_id, and the map's initial size matches that
        // count.
        final HashMap<String, TableInfo.Column> _columnsQueues = new HashMap<String, TableInfo.Column>(20);
        _columnsQueues.put("queue_id", new TableInfo.Column("queue_id", "TEXT", true, 1, null, 1));
        _columnsQueues.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
        _columnsQueues.put("post_desc", new TableInfo.Column("post_desc", "TEXT", true, 0, null, 1));
        _columnsQueues.put("post_image", new TableInfo.Column("post_image", "TEXT", true, 0, null, 1));
        _columnsQueues.put("post_loc", new TableInfo.Column("post_loc", "TEXT", true, 0, null, 1));
        _columnsQueues.put("bg_colour", new TableInfo.Column("bg_colour", "TEXT", true, 0, null, 1));
        _columnsQueues.put("attachments", new TableInfo.Column("attachments", "TEXT", true, 0, null, 1));
        _columnsQueues.put("post_time", new TableInfo.Column("post_time", "TEXT", true, 0, null, 1));
        _columnsQueues.put("fd_time", new TableInfo.Column("fd_time", "TEXT", true, 0, null, 1));
        _columnsQueues.put("privacy", new TableInfo.Column("privacy", "TEXT", true, 0, null, 1));
        _columnsQueues.put("privacyId", new TableInfo.Column("privacyId", "TEXT", true, 0, null, 1));
        _columnsQueues.put("last_updated", new TableInfo.Column("last_updated", "TEXT", true, 0, null, 1));
        _columnsQueues.put("showPreview", new TableInfo.Column("showPreview", "TEXT", true, 0, null, 1));
        _columnsQueues.put("createdDate", new TableInfo.Column("createdDate", "TEXT", true, 0, null, 1));
        // notNull false here pairs with channelList having no NOT NULL in the CREATE. A change on
        // only one side fails validation after the next migration.
        _columnsQueues.put("channelList", new TableInfo.Column("channelList", "TEXT", false, 0, null, 1));
        _columnsQueues.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, 1));
        _columnsQueues.put("updated_time", new TableInfo.Column("updated_time", "INTEGER", true, 0, null, 1));
        _columnsQueues.put("bookmarked", new TableInfo.Column("bookmarked", "INTEGER", true, 0, null, 1));
        // actionButton is INTEGER and nullable, unlike updated_time and bookmarked, the other
        // INTEGER columns of queues.
        _columnsQueues.put("actionButton", new TableInfo.Column("actionButton", "INTEGER", false, 0, null, 1));
        _columnsQueues.put("postType", new TableInfo.Column("postType", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysQueues = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesQueues = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQueues = new TableInfo("queues", _columnsQueues, _foreignKeysQueues, _indicesQueues);
        final TableInfo _existingQueues = TableInfo.read(_db, "queues");
        if (! _infoQueues.equals(_existingQueues)) {
          return new RoomOpenHelper.ValidationResult(false, "queues(com.syrano.qkoshop.data.model.Queue).\n"
                  + " Expected:\n" + _infoQueues + "\n"
                  + " Found:\n" + _existingQueues);
        }
        final HashMap<String, TableInfo.Column> _columnsChannels = new HashMap<String, TableInfo.Column>(5);
        _columnsChannels.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, 1));
        _columnsChannels.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsChannels.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsChannels.put("createdDate", new TableInfo.Column("createdDate", "TEXT", true, 0, null, 1));
        _columnsChannels.put("isEnabled", new TableInfo.Column("isEnabled", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysChannels = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesChannels = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChannels = new TableInfo("channels", _columnsChannels, _foreignKeysChannels, _indicesChannels);
        final TableInfo _existingChannels = TableInfo.read(_db, "channels");
        if (! _infoChannels.equals(_existingChannels)) {
          return new RoomOpenHelper.ValidationResult(false, "channels(com.syrano.qkoshop.data.model.QChannels).\n"
                  + " Expected:\n" + _infoChannels + "\n"
                  + " Found:\n" + _existingChannels);
        }
        // shop expects 32 columns keyed by shopId, the largest table checked here.
        final HashMap<String, TableInfo.Column> _columnsShop = new HashMap<String, TableInfo.Column>(32);
        _columnsShop.put("shopId", new TableInfo.Column("shopId", "TEXT", true, 1, null, 1));
        _columnsShop.put("agentId", new TableInfo.Column("agentId", "TEXT", true, 0, null, 1));
        _columnsShop.put("shopName", new TableInfo.Column("shopName", "TEXT", true, 0, null, 1));
        _columnsShop.put("userName", new TableInfo.Column("userName", "TEXT", true, 0, null, 1));
        _columnsShop.put("mobileNumber", new TableInfo.Column("mobileNumber", "TEXT", true, 0, null, 1));
        _columnsShop.put("profilePicture180", new TableInfo.Column("profilePicture180", "TEXT", true, 0, null, 1));
        _columnsShop.put("profilePicture192", new TableInfo.Column("profilePicture192", "TEXT", true, 0, null, 1));
        _columnsShop.put("profilePicture512", new TableInfo.Column("profilePicture512", "TEXT", true, 0, null, 1));
        _columnsShop.put("locationLatitude", new TableInfo.Column("locationLatitude", "TEXT", true, 0, null, 1));
        _columnsShop.put("locationLongitude", new TableInfo.Column("locationLongitude", "TEXT", true, 0, null, 1));
        _columnsShop.put("openTime", new TableInfo.Column("openTime", "TEXT", true, 0, null, 1));
        _columnsShop.put("closeTime", new TableInfo.Column("closeTime", "TEXT", true, 0, null, 1));
        _columnsShop.put("offersAvailable", new TableInfo.Column("offersAvailable", "INTEGER", true, 0, null, 1));
        _columnsShop.put("couponsAvailable", new TableInfo.Column("couponsAvailable", "INTEGER", true, 0, null, 1));
        _columnsShop.put("giftsAvailable", new TableInfo.Column("giftsAvailable", "INTEGER", true, 0, null, 1));
        _columnsShop.put("parkingAvailable", new TableInfo.Column("parkingAvailable", "INTEGER", true, 0, null, 1));
        _columnsShop.put("distributesDaily", new TableInfo.Column("distributesDaily", "INTEGER", true, 0, null, 1));
        _columnsShop.put("distributesWeekend", new TableInfo.Column("distributesWeekend", "INTEGER", true, 0, null, 1));
        _columnsShop.put("distributesMonthend", new TableInfo.Column("distributesMonthend", "INTEGER", true, 0, null, 1));
        _columnsShop.put("distributesYearend", new TableInfo.Column("distributesYearend", "INTEGER", true, 0, null, 1));
        _columnsShop.put("distributesFestive", new TableInfo.Column("distributesFestive", "INTEGER", true, 0, null, 1));
        _columnsShop.put("pwaRequired", new TableInfo.Column("pwaRequired", "INTEGER", true, 0, null, 1));
        _columnsShop.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 0, null, 1));
        _columnsShop.put("subcategories", new TableInfo.Column("subcategories", "TEXT", true, 0, null, 1));
        _columnsShop.put("products", new TableInfo.Column("products", "TEXT", true, 0, null, 1));
        _columnsShop.put("productsUnder50", new TableInfo.Column("productsUnder50", "TEXT", true, 0, null, 1));
        // pwaBackgroundColor, parkings and brands are expected to be nullable; every other shop
        // column must be NOT NULL.
        _columnsShop.put("pwaBackgroundColor", new TableInfo.Column("pwaBackgroundColor", "TEXT", false, 0, null, 1));
        _columnsShop.put("parkings", new TableInfo.Column("parkings", "TEXT", false, 0, null, 1));
        _columnsShop.put("brands", new TableInfo.Column("brands", "TEXT", false, 0, null, 1));
        _columnsShop.put("createdDate", new TableInfo.Column("createdDate", "TEXT", true, 0, null, 1));
        _columnsShop.put("expiryDate", new TableInfo.Column("expiryDate", "TEXT", true, 0, null, 1));
        _columnsShop.put("enquiryLimit", new TableInfo.Column("enquiryLimit", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysShop = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesShop = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShop = new TableInfo("shop", _columnsShop, _foreignKeysShop, _indicesShop);
        final TableInfo _existingShop = TableInfo.read(_db, "shop");
        if (! _infoShop.equals(_existingShop)) {
          return new RoomOpenHelper.ValidationResult(false, "shop(com.syrano.agentqkopy.data.model.Shop).\n"
                  + " Expected:\n" + _infoShop + "\n"
                  + " Found:\n" + _existingShop);
        }
        // subCategories has just two NOT NULL TEXT columns and is keyed by subcategoryId.
        final HashMap<String, TableInfo.Column> _columnsSubCategories = new HashMap<String, TableInfo.Column>(2);
        _columnsSubCategories.put("subcategoryId", new TableInfo.Column("subcategoryId", "TEXT", true, 1, null, 1));
        _columnsSubCategories.put("subcategoryName", new TableInfo.Column("subcategoryName", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysSubCategories = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesSubCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubCategories = new TableInfo("subCategories", _columnsSubCategories, _foreignKeysSubCategories, _indicesSubCategories);
        final TableInfo _existingSubCategories = TableInfo.read(_db, "subCategories");
        if (! _infoSubCategories.equals(_existingSubCategories)) {
          return new RoomOpenHelper.ValidationResult(false, "subCategories(com.syrano.agentqkopy.data.model.SubCategory).\n"
                  + " Expected:\n" + _infoSubCategories + "\n"
                  + " Found:\n" + _existingSubCategories);
        }
        // In shop_products only price may be null.
        final HashMap<String, TableInfo.Column> _columnsShopProducts = new HashMap<String, TableInfo.Column>(5);
        _columnsShopProducts.put("productId", new TableInfo.Column("productId", "TEXT", true, 1, null, 1));
        _columnsShopProducts.put("productName", new TableInfo.Column("productName", "TEXT", true, 0, null, 1));
        _columnsShopProducts.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, 1));
        _columnsShopProducts.put("productDescription", new TableInfo.Column("productDescription", "TEXT", true, 0, null, 1));
        _columnsShopProducts.put("images", new TableInfo.Column("images", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysShopProducts = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesShopProducts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShopProducts = new TableInfo("shop_products", _columnsShopProducts, _foreignKeysShopProducts, _indicesShopProducts);
        final TableInfo _existingShopProducts = TableInfo.read(_db, "shop_products");
        if (! _infoShopProducts.equals(_existingShopProducts)) {
          return new RoomOpenHelper.ValidationResult(false, "shop_products(com.syrano.agentqkopy.data.model.Product).\n"
                  + " Expected:\n" + _infoShopProducts + "\n"
                  + " Found:\n" + _existingShopProducts);
        }
        // notifications expects notificationId as an INTEGER key at position 1 and dateTime also
        // as INTEGER; its other columns are NOT NULL TEXT.
        final HashMap<String, TableInfo.Column> _columnsNotifications = new HashMap<String, TableInfo.Column>(5);
        _columnsNotifications.put("notificationId", new TableInfo.Column("notificationId", "INTEGER", true, 1, null, 1));
        _columnsNotifications.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsNotifications.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, 1));
        _columnsNotifications.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsNotifications.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysNotifications = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesNotifications = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotifications = new TableInfo("notifications", _columnsNotifications, _foreignKeysNotifications, _indicesNotifications);
        final TableInfo _existingNotifications = TableInfo.read(_db, "notifications");
        if (! _infoNotifications.equals(_existingNotifications)) {
          return new RoomOpenHelper.ValidationResult(false, "notifications(com.syrano.data.model.Notification).\n"
                  + " Expected:\n" + _infoNotifications + "\n"
                  + " Found:\n" + _existingNotifications);
        }
        // product_category keys on an INTEGER categoryId, unlike the TEXT categoryId column in
        // shop.
        final HashMap<String, TableInfo.Column> _columnsProductCategory = new HashMap<String, TableInfo.Column>(3);
        _columnsProductCategory.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 1, null, 1));
        _columnsProductCategory.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsProductCategory.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysProductCategory = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesProductCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductCategory = new TableInfo("product_category", _columnsProductCategory, _foreignKeysProductCategory, _indicesProductCategory);
        final TableInfo _existingProductCategory = TableInfo.read(_db, "product_category");
        if (! _infoProductCategory.equals(_existingProductCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "product_category(com.syrano.qkoshop.data.model.gallery.ProductCategory).\n"
                  + " Expected:\n" + _infoProductCategory + "\n"
                  + " Found:\n" + _existingProductCategory);
        }
        // The users map is filled in column-name order rather than key first. Map order does not
        // affect the comparison; only the position argument marks the key.
        final HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<String, TableInfo.Column>(5);
        _columnsUsers.put("isExclusive", new TableInfo.Column("isExclusive", "INTEGER", true, 0, null, 1));
        // mobile carries position 1, matching PRIMARY KEY(`mobile`) in the CREATE statement.
        _columnsUsers.put("mobile", new TableInfo.Column("mobile", "TEXT", true, 1, null, 1));
        _columnsUsers.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsUsers.put("profilePic", new TableInfo.Column("profilePic", "TEXT", true, 0, null, 1));
        _columnsUsers.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysUsers = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesUsers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsers = new TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        final TableInfo _existingUsers = TableInfo.read(_db, "users");
        if (! _infoUsers.equals(_existingUsers)) {
          return new RoomOpenHelper.ValidationResult(false, "users(com.syrano.qkoshop.data.model.exclusiveuser.UserData).\n"
                  + " Expected:\n" + _infoUsers + "\n"
                  + " Found:\n" + _existingUsers);
        }
        // coupons has five NOT NULL TEXT columns and is keyed by couponId.
        final HashMap<String, TableInfo.Column> _columnsCoupons = new HashMap<String, TableInfo.Column>(5);
        _columnsCoupons.put("couponId", new TableInfo.Column("couponId", "TEXT", true, 1, null, 1));
        _columnsCoupons.put("couponName", new TableInfo.Column("couponName", "TEXT", true, 0, null, 1));
        _columnsCoupons.put("couponDesc", new TableInfo.Column("couponDesc", "TEXT", true, 0, null, 1));
        _columnsCoupons.put("expiryDate", new TableInfo.Column("expiryDate", "TEXT", true, 0, null, 1));
        _columnsCoupons.put("attachments", new TableInfo.Column("attachments", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysCoupons = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesCoupons = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCoupons = new TableInfo("coupons", _columnsCoupons, _foreignKeysCoupons, _indicesCoupons);
        final TableInfo _existingCoupons = TableInfo.read(_db, "coupons");
        if (! _infoCoupons.equals(_existingCoupons)) {
          return new RoomOpenHelper.ValidationResult(false, "coupons(com.syrano.qkoshop.data.model.coupon.Coupon).\n"
                  + " Expected:\n" + _infoCoupons + "\n"
                  + " Found:\n" + _existingCoupons);
        }
        // shop_new expects 18 columns; as in users, its key column id is not first in the map.
        final HashMap<String, TableInfo.Column> _columnsShopNew = new HashMap<String, TableInfo.Column>(18);
        _columnsShopNew.put("activeFlag", new TableInfo.Column("activeFlag", "INTEGER", true, 0, null, 1));
        _columnsShopNew.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
        _columnsShopNew.put("contact", new TableInfo.Column("contact", "TEXT", true, 0, null, 1));
        _columnsShopNew.put("createdDate", new TableInfo.Column("createdDate", "TEXT", true, 0, null, 1));
        _columnsShopNew.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsShopNew.put("location", new TableInfo.Column("location", "TEXT", true, 0, null, 1));
        _columnsShopNew.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsShopNew.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", true, 0, null, 1));
        _columnsShopNew.put("profileImage", new TableInfo.Column("profileImage", "TEXT", true, 0, null, 1));
        _columnsShopNew.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        _columnsShopNew.put("subCategory", new TableInfo.Column("subCategory", "TEXT", true, 0, null, 1));
        // token, about and offer are the nullable columns of shop_new, matching its CREATE
        // statement.
        _columnsShopNew.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, 1));
        _columnsShopNew.put("updatedDate", new TableInfo.Column("updatedDate", "TEXT", true, 0, null, 1));
        _columnsShopNew.put("userName", new TableInfo.Column("userName", "TEXT", true, 0, null, 1));
        _columnsShopNew.put("workingHours", new TableInfo.Column("workingHours", "TEXT", true, 0, null, 1));
        _columnsShopNew.put("gstNumber", new TableInfo.Column("gstNumber", "TEXT", true, 0, null, 1));
        _columnsShopNew.put("about", new TableInfo.Column("about", "TEXT", false, 0, null, 1));
        _columnsShopNew.put("offer", new TableInfo.Column("offer", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysShopNew = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesShopNew = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShopNew = new TableInfo("shop_new", _columnsShopNew, _foreignKeysShopNew, _indicesShopNew);
        final TableInfo _existingShopNew = TableInfo.read(_db, "shop_new");
        if (! _infoShopNew.equals(_existingShopNew)) {
          return new RoomOpenHelper.ValidationResult(false, "shop_new(com.syrano.qkoshop.data.model.responses.registershop.ShopQprk).\n"
                  + " Expected:\n" + _infoShopNew + "\n"
                  + " Found:\n" + _existingShopNew);
        }
        // Reached only when all eleven tables compared equal.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1bad5caff3b7f1e3fcbb37b857bd97d9", "ff1afcd2572dc02bfbb326d67202a926");
    // context and name come from the builder's configuration, and the name is passed through
    // unchanged.
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // Fails fast with IllegalArgumentException before any helper is built, because
    // Configuration.builder takes the context as its argument.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The callback given here is the RoomOpenHelper, so every create, upgrade and open event for
    // the file passes through the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    // Whichever factory the configuration holds builds the helper; this class does not choose the
    // SQLite implementation.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Builds the tracker Room uses to tell observers which tables changed.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty, so no shadow-table mappings and no views are registered with the
    // tracker.
    HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These eleven names must match the tables created above. The tracker cannot watch a table
    // that is missing from this list, so changes to that table would not be reported.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "profile","queues","channels","shop","subCategories","shop_products","notifications","product_category","users","coupons","shop_new");
  }

  /**
   * Empties all eleven entity tables but keeps their structure and room_master_table, then
   * checkpoints and compacts the file.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed when the
    // database was built.
    super.assertNotMainThread();
    // Getting the writable database may first trigger creation, migration and onOpen if the file
    // is not open yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    final SupportSQLiteDatabase _frameworkDb = _db;
    try {
      // Running every DELETE in one transaction means a failure partway leaves all tables as they
      // were instead of half cleared.
      super.beginTransaction();
      // Deletion order is free because no foreign keys link these tables. A table added to the
      // schema is cleared only if it gets its own DELETE here.
      _frameworkDb.execSQL("DELETE FROM `profile`");
      _frameworkDb.execSQL("DELETE FROM `queues`");
      _frameworkDb.execSQL("DELETE FROM `channels`");
      _frameworkDb.execSQL("DELETE FROM `shop`");
      _frameworkDb.execSQL("DELETE FROM `subCategories`");
      _frameworkDb.execSQL("DELETE FROM `shop_products`");
      _frameworkDb.execSQL("DELETE FROM `notifications`");
      _frameworkDb.execSQL("DELETE FROM `product_category`");
      _frameworkDb.execSQL("DELETE FROM `users`");
      _frameworkDb.execSQL("DELETE FROM `coupons`");
      _frameworkDb.execSQL("DELETE FROM `shop_new`");
      // Marks the transaction for commit. If any DELETE throws, this line is skipped and
      // endTransaction rolls everything back.
      super.setTransactionSuccessful();
    } finally {
      // Placed in finally so the transaction is closed whether the deletes succeeded or threw. The
      // checkpoint and VACUUM below also run after a rollback, before the exception propagates.
      super.endTransaction();
      // Runs a full write-ahead-log checkpoint so the main file reflects the deletes. The returned
      // cursor is closed at once because only the side effect matters.
      _frameworkDb.query(new SimpleSQLiteQuery("PRAGMA wal_checkpoint(FULL)")).close();
      // VACUUM cannot run inside a transaction in SQLite, which is why it comes after
      // endTransaction. It runs only when inTransaction() returns false.
      if (!_frameworkDb.inTransaction()) {
        _frameworkDb.execSQL("VACUUM");
      }
    }
  }

  /**
   * Lazily creates the profile DAO with double-checked locking. Once the field is set, callers get
   * it from a lock-free read; the lock is taken only while the field may still be null.
   */
  @Override
  public ProfileDao profileDao() {
    if (_profileDao != null) {
      return _profileDao;
    } else {
      // Locking on this database instance serialises first creation across all six getters, so two
      // threads racing for different DAOs wait on the same monitor.
      synchronized(this) {
        // The second null check stops a thread that waited on the lock from building another
        // instance after a different thread has already set the field.
        if(_profileDao == null) {
          _profileDao = new ProfileDao_Impl(this);
        }
        return _profileDao;
      }
    }
  }

  /**
   * Same lazy, once-per-instance creation for the queue DAO, which receives this database as its
   * constructor argument.
   */
  @Override
  public QueueDao queueDao() {
    if (_queueDao != null) {
      return _queueDao;
    } else {
      synchronized(this) {
        if(_queueDao == null) {
          _queueDao = new QueueDao_Impl(this);
        }
        return _queueDao;
      }
    }
  }

  /**
   * Same double-checked creation for the coupon DAO, sharing the lock on this instance.
   */
  @Override
  public CouponDao couponDao() {
    if (_couponDao != null) {
      return _couponDao;
    } else {
      synchronized(this) {
        if(_couponDao == null) {
          _couponDao = new CouponDao_Impl(this);
        }
        return _couponDao;
      }
    }
  }

  /**
   * Same double-checked creation for the user DAO.
   */
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  /**
   * Same double-checked creation for the product DAO.
   */
  @Override
  public ProductDao productDao() {
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized(this) {
        if(_productDao == null) {
          _productDao = new ProductDao_Impl(this);
        }
        return _productDao;
      }
    }
  }

  @Override
  public NotificationDao notificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          // NotificationDao_Impl comes from the com.syrano.data.dao package rather than this app's
          // dao package, but it is created and cached the same way.
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }
}
