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

import n.a0.i;
import n.a0.k;
import n.a0.r_2;

/**
 * Room database with eleven tables and one lazily built DAO per DAO type. The table list is
 * repeated in createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and
 * clearAllTables, so adding or renaming a table means editing all five.
 */
@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field is volatile so the unlocked read in its getter sees a fully constructed object,
   * not a reference published before the constructor finished.
   */
  private volatile ProfileDao _profileDao;

  private volatile QueueDao _queueDao;

  private volatile CouponDao _couponDao;

  private volatile UserDao _userDao;

  private volatile ProductDao _productDao;

  private volatile NotificationDao _notificationDao;

  @Override
  public n.c0.a.c createOpenHelper(n.a0.c configuration) {
    // The literal passed as the first hash must be identical to the one written into
    // room_master_table in createAllTables. Change both together.
    final r_2 _openCallback = new r_2(configuration, new r_2.a(9) {
      @Override
      public void createAllTables(n.c0.a.b _db) {
        // Assumes the helper hands over an n.c0.a.g.a. Any other implementation fails here with
        // ClassCastException before a table is created.
        final n.c0.a.g.a _frameworkDb = (n.c0.a.g.a) _db;
        // IF NOT EXISTS makes every statement here a no-op for tables already present, so a second
        // run does not fail or wipe rows.
        _frameworkDb.r.execSQL("CREATE TABLE IF NOT EXISTS `profile` (`profile_id` TEXT NOT NULL, `name` TEXT NOT NULL, `userName` TEXT NOT NULL, `mobile` TEXT NOT NULL, `country_code` TEXT NOT NULL, `photo_privacy` TEXT NOT NULL, `profile_pic` TEXT NOT NULL, `about` TEXT NOT NULL, `active` TEXT NOT NULL, `activeFlag` INTEGER NOT NULL, `userVerified` INTEGER NOT NULL, `register_time` TEXT NOT NULL, `location` TEXT NOT NULL, `profileVerified` INTEGER NOT NULL, `contactPrivate` INTEGER NOT NULL, `publicProfile` INTEGER NOT NULL, `isPremium` INTEGER NOT NULL, `showNearBy` INTEGER NOT NULL, PRIMARY KEY(`profile_id`))");
        _frameworkDb.r.execSQL("CREATE TABLE IF NOT EXISTS `queues` (`queue_id` TEXT NOT NULL, `userId` TEXT NOT NULL, `post_desc` TEXT NOT NULL, `post_image` TEXT NOT NULL, `post_loc` TEXT NOT NULL, `bg_colour` TEXT NOT NULL, `attachments` TEXT NOT NULL, `post_time` TEXT NOT NULL, `fd_time` TEXT NOT NULL, `privacy` TEXT NOT NULL, `privacyId` TEXT NOT NULL, `last_updated` TEXT NOT NULL, `showPreview` TEXT NOT NULL, `createdDate` TEXT NOT NULL, `channelList` TEXT, `tags` TEXT NOT NULL, `updated_time` INTEGER NOT NULL, `bookmarked` INTEGER NOT NULL, `actionButton` INTEGER, `postType` TEXT NOT NULL, PRIMARY KEY(`queue_id`))");
        _frameworkDb.r.execSQL("CREATE TABLE IF NOT EXISTS `channels` (`_id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `createdDate` TEXT NOT NULL, `isEnabled` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        _frameworkDb.r.execSQL("CREATE TABLE IF NOT EXISTS `shop` (`shopId` TEXT NOT NULL, `agentId` TEXT NOT NULL, `shopName` TEXT NOT NULL, `userName` TEXT NOT NULL, `mobileNumber` TEXT NOT NULL, `profilePicture180` TEXT NOT NULL, `profilePicture192` TEXT NOT NULL, `profilePicture512` TEXT NOT NULL, `locationLatitude` TEXT NOT NULL, `locationLongitude` TEXT NOT NULL, `openTime` TEXT NOT NULL, `closeTime` TEXT NOT NULL, `offersAvailable` INTEGER NOT NULL, `couponsAvailable` INTEGER NOT NULL, `giftsAvailable` INTEGER NOT NULL, `parkingAvailable` INTEGER NOT NULL, `distributesDaily` INTEGER NOT NULL, `distributesWeekend` INTEGER NOT NULL, `distributesMonthend` INTEGER NOT NULL, `distributesYearend` INTEGER NOT NULL, `distributesFestive` INTEGER NOT NULL, `pwaRequired` INTEGER NOT NULL, `categoryId` TEXT NOT NULL, `subcategories` TEXT NOT NULL, `products` TEXT NOT NULL, `productsUnder50` TEXT NOT NULL, `pwaBackgroundColor` TEXT, `parkings` TEXT, `brands` TEXT, `createdDate` TEXT NOT NULL, `expiryDate` TEXT NOT NULL, `enquiryLimit` TEXT NOT NULL, PRIMARY KEY(`shopId`))");
        _frameworkDb.r.execSQL("CREATE TABLE IF NOT EXISTS `subCategories` (`subcategoryId` TEXT NOT NULL, `subcategoryName` TEXT NOT NULL, PRIMARY KEY(`subcategoryId`))");
        _frameworkDb.r.execSQL("CREATE TABLE IF NOT EXISTS `shop_products` (`productId` TEXT NOT NULL, `productName` TEXT NOT NULL, `price` TEXT, `productDescription` TEXT NOT NULL, `images` TEXT NOT NULL, PRIMARY KEY(`productId`))");
        _frameworkDb.r.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`notificationId` INTEGER NOT NULL, `title` TEXT NOT NULL, `message` TEXT NOT NULL, `type` TEXT NOT NULL, `dateTime` INTEGER NOT NULL, PRIMARY KEY(`notificationId`))");
        _frameworkDb.r.execSQL("CREATE TABLE IF NOT EXISTS `product_category` (`categoryId` INTEGER NOT NULL, `name` TEXT NOT NULL, `userId` TEXT NOT NULL, PRIMARY KEY(`categoryId`))");
        // users is keyed by mobile, not userId, so two rows with the same mobile number collide
        // while a repeated userId does not.
        _frameworkDb.r.execSQL("CREATE TABLE IF NOT EXISTS `users` (`isExclusive` INTEGER NOT NULL, `mobile` TEXT NOT NULL, `name` TEXT NOT NULL, `profilePic` TEXT NOT NULL, `userId` TEXT NOT NULL, PRIMARY KEY(`mobile`))");
        _frameworkDb.r.execSQL("CREATE TABLE IF NOT EXISTS `coupons` (`couponId` TEXT NOT NULL, `couponName` TEXT NOT NULL, `couponDesc` TEXT NOT NULL, `expiryDate` TEXT NOT NULL, `attachments` TEXT NOT NULL, PRIMARY KEY(`couponId`))");
        _frameworkDb.r.execSQL("CREATE TABLE IF NOT EXISTS `shop_new` (`activeFlag` INTEGER NOT NULL, `category` TEXT NOT NULL, `contact` TEXT NOT NULL, `createdDate` TEXT NOT NULL, `id` TEXT NOT NULL, `location` TEXT NOT NULL, `name` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL, `profileImage` TEXT NOT NULL, `status` TEXT NOT NULL, `subCategory` TEXT NOT NULL, `token` TEXT, `updatedDate` TEXT NOT NULL, `userName` TEXT NOT NULL, `workingHours` TEXT NOT NULL, `gstNumber` TEXT NOT NULL, `about` TEXT, `offer` TEXT, PRIMARY KEY(`id`))");
        // room_master_table holds a single row. INSERT OR REPLACE on the fixed id overwrites it
        // rather than adding a second row when this runs again.
        _frameworkDb.r.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _frameworkDb.r.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1bad5caff3b7f1e3fcbb37b857bd97d9')");
      }

      @Override
      public void dropAllTables(n.c0.a.b _db) {
        final n.c0.a.g.a _frameworkDb = (n.c0.a.g.a) _db;
        // None of these tables declares a foreign key, so drop order does not matter. The list
        // must still name every table created above, or that table survives with its old layout.
        _frameworkDb.r.execSQL("DROP TABLE IF EXISTS `profile`");
        _frameworkDb.r.execSQL("DROP TABLE IF EXISTS `queues`");
        _frameworkDb.r.execSQL("DROP TABLE IF EXISTS `channels`");
        _frameworkDb.r.execSQL("DROP TABLE IF EXISTS `shop`");
        _frameworkDb.r.execSQL("DROP TABLE IF EXISTS `subCategories`");
        _frameworkDb.r.execSQL("DROP TABLE IF EXISTS `shop_products`");
        _frameworkDb.r.execSQL("DROP TABLE IF EXISTS `notifications`");
        _frameworkDb.r.execSQL("DROP TABLE IF EXISTS `product_category`");
        _frameworkDb.r.execSQL("DROP TABLE IF EXISTS `users`");
        _frameworkDb.r.execSQL("DROP TABLE IF EXISTS `coupons`");
        _frameworkDb.r.execSQL("DROP TABLE IF EXISTS `shop_new`");
        // Registered callbacks are only null-checked here and in onCreate. A null entry throws
        // NullPointerException and nothing else is invoked on them.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull((k.b) mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(n.c0.a.b _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull((k.b) mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(n.c0.a.b _db) {
        // mDatabase is assigned before the invalidation tracker is initialised and before
        // callbacks run, so both see the opened database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((k.b) mCallbacks.get(_i)).a(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(n.c0.a.b _db) {
        n.a0.b0.b.a(_db);
      }

      @Override
      public void onPostMigrate(n.c0.a.b _db) {
      }

      // Compares each table's live shape with the expected one in a fixed order and stops at the
      // first difference. Later tables are not checked once one fails.
      @Override
      public r_2.b onValidateSchema(n.c0.a.b _db) {
        // Capacity equals the column count: 18 for profile, matching the 18 columns in its CREATE
        // statement.
        final HashMap<String, n.a0.b0.d.a> _columnsProfile = new HashMap<String, n.a0.b0.d.a>(18);
        // Third argument is true exactly where the CREATE statement says NOT NULL. Fourth is 1
        // only for the PRIMARY KEY column and 0 elsewhere. Both must be kept in step with
        // createAllTables or validation fails.
        _columnsProfile.put("profile_id", new n.a0.b0.d.a("profile_id", "TEXT", true, 1, null, 1));
        _columnsProfile.put("name", new n.a0.b0.d.a("name", "TEXT", true, 0, null, 1));
        _columnsProfile.put("userName", new n.a0.b0.d.a("userName", "TEXT", true, 0, null, 1));
        _columnsProfile.put("mobile", new n.a0.b0.d.a("mobile", "TEXT", true, 0, null, 1));
        _columnsProfile.put("country_code", new n.a0.b0.d.a("country_code", "TEXT", true, 0, null, 1));
        _columnsProfile.put("photo_privacy", new n.a0.b0.d.a("photo_privacy", "TEXT", true, 0, null, 1));
        _columnsProfile.put("profile_pic", new n.a0.b0.d.a("profile_pic", "TEXT", true, 0, null, 1));
        _columnsProfile.put("about", new n.a0.b0.d.a("about", "TEXT", true, 0, null, 1));
        _columnsProfile.put("active", new n.a0.b0.d.a("active", "TEXT", true, 0, null, 1));
        _columnsProfile.put("activeFlag", new n.a0.b0.d.a("activeFlag", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("userVerified", new n.a0.b0.d.a("userVerified", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("register_time", new n.a0.b0.d.a("register_time", "TEXT", true, 0, null, 1));
        _columnsProfile.put("location", new n.a0.b0.d.a("location", "TEXT", true, 0, null, 1));
        _columnsProfile.put("profileVerified", new n.a0.b0.d.a("profileVerified", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("contactPrivate", new n.a0.b0.d.a("contactPrivate", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("publicProfile", new n.a0.b0.d.a("publicProfile", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("isPremium", new n.a0.b0.d.a("isPremium", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("showNearBy", new n.a0.b0.d.a("showNearBy", "INTEGER", true, 0, null, 1));
        // No table declares foreign keys or indices, so these sets are empty for all eleven
        // tables.
        final HashSet _foreignKeysProfile = new HashSet(0);
        final HashSet<n.a0.b0.d.d_2> _indicesProfile = new HashSet<n.a0.b0.d.d_2>(0);
        final n.a0.b0.d _infoProfile = new n.a0.b0.d("profile", _columnsProfile, _foreignKeysProfile, _indicesProfile);
        final n.a0.b0.d _existingProfile = n.a0.b0.d.a(_db, "profile");
        // On mismatch the message names the table and class and prints both descriptions, which is
        // the quickest way to see which column drifted.
        if (! _infoProfile.equals(_existingProfile)) {
          return new r_2.b(false, "profile(com.syrano.qkoshop.data.model.Profile).\n"
                  + " Expected:\n" + _infoProfile + "\n"
                  + " Found:\n" + _existingProfile);
        }
        // 20 columns. channelList and actionButton are the only nullable ones, matching the two
        // columns without NOT NULL.
        final HashMap<String, n.a0.b0.d.a> _columnsQueues = new HashMap<String, n.a0.b0.d.a>(20);
        _columnsQueues.put("queue_id", new n.a0.b0.d.a("queue_id", "TEXT", true, 1, null, 1));
        _columnsQueues.put("userId", new n.a0.b0.d.a("userId", "TEXT", true, 0, null, 1));
        _columnsQueues.put("post_desc", new n.a0.b0.d.a("post_desc", "TEXT", true, 0, null, 1));
        _columnsQueues.put("post_image", new n.a0.b0.d.a("post_image", "TEXT", true, 0, null, 1));
        _columnsQueues.put("post_loc", new n.a0.b0.d.a("post_loc", "TEXT", true, 0, null, 1));
        _columnsQueues.put("bg_colour", new n.a0.b0.d.a("bg_colour", "TEXT", true, 0, null, 1));
        _columnsQueues.put("attachments", new n.a0.b0.d.a("attachments", "TEXT", true, 0, null, 1));
        _columnsQueues.put("post_time", new n.a0.b0.d.a("post_time", "TEXT", true, 0, null, 1));
        _columnsQueues.put("fd_time", new n.a0.b0.d.a("fd_time", "TEXT", true, 0, null, 1));
        _columnsQueues.put("privacy", new n.a0.b0.d.a("privacy", "TEXT", true, 0, null, 1));
        _columnsQueues.put("privacyId", new n.a0.b0.d.a("privacyId", "TEXT", true, 0, null, 1));
        _columnsQueues.put("last_updated", new n.a0.b0.d.a("last_updated", "TEXT", true, 0, null, 1));
        _columnsQueues.put("showPreview", new n.a0.b0.d.a("showPreview", "TEXT", true, 0, null, 1));
        _columnsQueues.put("createdDate", new n.a0.b0.d.a("createdDate", "TEXT", true, 0, null, 1));
        // false here because channelList is declared without NOT NULL.
        _columnsQueues.put("channelList", new n.a0.b0.d.a("channelList", "TEXT", false, 0, null, 1));
        _columnsQueues.put("tags", new n.a0.b0.d.a("tags", "TEXT", true, 0, null, 1));
        _columnsQueues.put("updated_time", new n.a0.b0.d.a("updated_time", "INTEGER", true, 0, null, 1));
        _columnsQueues.put("bookmarked", new n.a0.b0.d.a("bookmarked", "INTEGER", true, 0, null, 1));
        _columnsQueues.put("actionButton", new n.a0.b0.d.a("actionButton", "INTEGER", false, 0, null, 1));
        _columnsQueues.put("postType", new n.a0.b0.d.a("postType", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysQueues = new HashSet(0);
        final HashSet<n.a0.b0.d.d_2> _indicesQueues = new HashSet<n.a0.b0.d.d_2>(0);
        final n.a0.b0.d _infoQueues = new n.a0.b0.d("queues", _columnsQueues, _foreignKeysQueues, _indicesQueues);
        final n.a0.b0.d _existingQueues = n.a0.b0.d.a(_db, "queues");
        if (! _infoQueues.equals(_existingQueues)) {
          return new r_2.b(false, "queues(com.syrano.qkoshop.data.model.Queue).\n"
                  + " Expected:\n" + _infoQueues + "\n"
                  + " Found:\n" + _existingQueues);
        }
        // _id is the key here, not a column named id.
        final HashMap<String, n.a0.b0.d.a> _columnsChannels = new HashMap<String, n.a0.b0.d.a>(5);
        _columnsChannels.put("_id", new n.a0.b0.d.a("_id", "TEXT", true, 1, null, 1));
        _columnsChannels.put("name", new n.a0.b0.d.a("name", "TEXT", true, 0, null, 1));
        _columnsChannels.put("description", new n.a0.b0.d.a("description", "TEXT", true, 0, null, 1));
        _columnsChannels.put("createdDate", new n.a0.b0.d.a("createdDate", "TEXT", true, 0, null, 1));
        _columnsChannels.put("isEnabled", new n.a0.b0.d.a("isEnabled", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysChannels = new HashSet(0);
        final HashSet<n.a0.b0.d.d_2> _indicesChannels = new HashSet<n.a0.b0.d.d_2>(0);
        final n.a0.b0.d _infoChannels = new n.a0.b0.d("channels", _columnsChannels, _foreignKeysChannels, _indicesChannels);
        final n.a0.b0.d _existingChannels = n.a0.b0.d.a(_db, "channels");
        if (! _infoChannels.equals(_existingChannels)) {
          return new r_2.b(false, "channels(com.syrano.qkoshop.data.model.QChannels).\n"
                  + " Expected:\n" + _infoChannels + "\n"
                  + " Found:\n" + _existingChannels);
        }
        // 32 columns, the widest table. pwaBackgroundColor, parkings and brands are the only
        // nullable ones.
        final HashMap<String, n.a0.b0.d.a> _columnsShop = new HashMap<String, n.a0.b0.d.a>(32);
        _columnsShop.put("shopId", new n.a0.b0.d.a("shopId", "TEXT", true, 1, null, 1));
        _columnsShop.put("agentId", new n.a0.b0.d.a("agentId", "TEXT", true, 0, null, 1));
        _columnsShop.put("shopName", new n.a0.b0.d.a("shopName", "TEXT", true, 0, null, 1));
        _columnsShop.put("userName", new n.a0.b0.d.a("userName", "TEXT", true, 0, null, 1));
        _columnsShop.put("mobileNumber", new n.a0.b0.d.a("mobileNumber", "TEXT", true, 0, null, 1));
        _columnsShop.put("profilePicture180", new n.a0.b0.d.a("profilePicture180", "TEXT", true, 0, null, 1));
        _columnsShop.put("profilePicture192", new n.a0.b0.d.a("profilePicture192", "TEXT", true, 0, null, 1));
        _columnsShop.put("profilePicture512", new n.a0.b0.d.a("profilePicture512", "TEXT", true, 0, null, 1));
        _columnsShop.put("locationLatitude", new n.a0.b0.d.a("locationLatitude", "TEXT", true, 0, null, 1));
        _columnsShop.put("locationLongitude", new n.a0.b0.d.a("locationLongitude", "TEXT", true, 0, null, 1));
        _columnsShop.put("openTime", new n.a0.b0.d.a("openTime", "TEXT", true, 0, null, 1));
        _columnsShop.put("closeTime", new n.a0.b0.d.a("closeTime", "TEXT", true, 0, null, 1));
        _columnsShop.put("offersAvailable", new n.a0.b0.d.a("offersAvailable", "INTEGER", true, 0, null, 1));
        _columnsShop.put("couponsAvailable", new n.a0.b0.d.a("couponsAvailable", "INTEGER", true, 0, null, 1));
        _columnsShop.put("giftsAvailable", new n.a0.b0.d.a("giftsAvailable", "INTEGER", true, 0, null, 1));
        _columnsShop.put("parkingAvailable", new n.a0.b0.d.a("parkingAvailable", "INTEGER", true, 0, null, 1));
        _columnsShop.put("distributesDaily", new n.a0.b0.d.a("distributesDaily", "INTEGER", true, 0, null, 1));
        _columnsShop.put("distributesWeekend", new n.a0.b0.d.a("distributesWeekend", "INTEGER", true, 0, null, 1));
        _columnsShop.put("distributesMonthend", new n.a0.b0.d.a("distributesMonthend", "INTEGER", true, 0, null, 1));
        _columnsShop.put("distributesYearend", new n.a0.b0.d.a("distributesYearend", "INTEGER", true, 0, null, 1));
        _columnsShop.put("distributesFestive", new n.a0.b0.d.a("distributesFestive", "INTEGER", true, 0, null, 1));
        _columnsShop.put("pwaRequired", new n.a0.b0.d.a("pwaRequired", "INTEGER", true, 0, null, 1));
        _columnsShop.put("categoryId", new n.a0.b0.d.a("categoryId", "TEXT", true, 0, null, 1));
        _columnsShop.put("subcategories", new n.a0.b0.d.a("subcategories", "TEXT", true, 0, null, 1));
        _columnsShop.put("products", new n.a0.b0.d.a("products", "TEXT", true, 0, null, 1));
        _columnsShop.put("productsUnder50", new n.a0.b0.d.a("productsUnder50", "TEXT", true, 0, null, 1));
        // Nullable trio. Marking any of them true without changing the CREATE statement makes
        // validation fail.
        _columnsShop.put("pwaBackgroundColor", new n.a0.b0.d.a("pwaBackgroundColor", "TEXT", false, 0, null, 1));
        _columnsShop.put("parkings", new n.a0.b0.d.a("parkings", "TEXT", false, 0, null, 1));
        _columnsShop.put("brands", new n.a0.b0.d.a("brands", "TEXT", false, 0, null, 1));
        _columnsShop.put("createdDate", new n.a0.b0.d.a("createdDate", "TEXT", true, 0, null, 1));
        _columnsShop.put("expiryDate", new n.a0.b0.d.a("expiryDate", "TEXT", true, 0, null, 1));
        _columnsShop.put("enquiryLimit", new n.a0.b0.d.a("enquiryLimit", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysShop = new HashSet(0);
        final HashSet<n.a0.b0.d.d_2> _indicesShop = new HashSet<n.a0.b0.d.d_2>(0);
        final n.a0.b0.d _infoShop = new n.a0.b0.d("shop", _columnsShop, _foreignKeysShop, _indicesShop);
        final n.a0.b0.d _existingShop = n.a0.b0.d.a(_db, "shop");
        if (! _infoShop.equals(_existingShop)) {
          return new r_2.b(false, "shop(com.syrano.agentqkopy.data.model.Shop).\n"
                  + " Expected:\n" + _infoShop + "\n"
                  + " Found:\n" + _existingShop);
        }
        final HashMap<String, n.a0.b0.d.a> _columnsSubCategories = new HashMap<String, n.a0.b0.d.a>(2);
        _columnsSubCategories.put("subcategoryId", new n.a0.b0.d.a("subcategoryId", "TEXT", true, 1, null, 1));
        _columnsSubCategories.put("subcategoryName", new n.a0.b0.d.a("subcategoryName", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysSubCategories = new HashSet(0);
        final HashSet<n.a0.b0.d.d_2> _indicesSubCategories = new HashSet<n.a0.b0.d.d_2>(0);
        final n.a0.b0.d _infoSubCategories = new n.a0.b0.d("subCategories", _columnsSubCategories, _foreignKeysSubCategories, _indicesSubCategories);
        final n.a0.b0.d _existingSubCategories = n.a0.b0.d.a(_db, "subCategories");
        if (! _infoSubCategories.equals(_existingSubCategories)) {
          return new r_2.b(false, "subCategories(com.syrano.agentqkopy.data.model.SubCategory).\n"
                  + " Expected:\n" + _infoSubCategories + "\n"
                  + " Found:\n" + _existingSubCategories);
        }
        // price is the only nullable column of shop_products.
        final HashMap<String, n.a0.b0.d.a> _columnsShopProducts = new HashMap<String, n.a0.b0.d.a>(5);
        _columnsShopProducts.put("productId", new n.a0.b0.d.a("productId", "TEXT", true, 1, null, 1));
        _columnsShopProducts.put("productName", new n.a0.b0.d.a("productName", "TEXT", true, 0, null, 1));
        _columnsShopProducts.put("price", new n.a0.b0.d.a("price", "TEXT", false, 0, null, 1));
        _columnsShopProducts.put("productDescription", new n.a0.b0.d.a("productDescription", "TEXT", true, 0, null, 1));
        _columnsShopProducts.put("images", new n.a0.b0.d.a("images", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysShopProducts = new HashSet(0);
        final HashSet<n.a0.b0.d.d_2> _indicesShopProducts = new HashSet<n.a0.b0.d.d_2>(0);
        final n.a0.b0.d _infoShopProducts = new n.a0.b0.d("shop_products", _columnsShopProducts, _foreignKeysShopProducts, _indicesShopProducts);
        final n.a0.b0.d _existingShopProducts = n.a0.b0.d.a(_db, "shop_products");
        if (! _infoShopProducts.equals(_existingShopProducts)) {
          return new r_2.b(false, "shop_products(com.syrano.agentqkopy.data.model.Product).\n"
                  + " Expected:\n" + _infoShopProducts + "\n"
                  + " Found:\n" + _existingShopProducts);
        }
        // notificationId is an INTEGER key here, unlike the TEXT keys of most other tables.
        final HashMap<String, n.a0.b0.d.a> _columnsNotifications = new HashMap<String, n.a0.b0.d.a>(5);
        _columnsNotifications.put("notificationId", new n.a0.b0.d.a("notificationId", "INTEGER", true, 1, null, 1));
        _columnsNotifications.put("title", new n.a0.b0.d.a("title", "TEXT", true, 0, null, 1));
        _columnsNotifications.put("message", new n.a0.b0.d.a("message", "TEXT", true, 0, null, 1));
        _columnsNotifications.put("type", new n.a0.b0.d.a("type", "TEXT", true, 0, null, 1));
        _columnsNotifications.put("dateTime", new n.a0.b0.d.a("dateTime", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysNotifications = new HashSet(0);
        final HashSet<n.a0.b0.d.d_2> _indicesNotifications = new HashSet<n.a0.b0.d.d_2>(0);
        final n.a0.b0.d _infoNotifications = new n.a0.b0.d("notifications", _columnsNotifications, _foreignKeysNotifications, _indicesNotifications);
        final n.a0.b0.d _existingNotifications = n.a0.b0.d.a(_db, "notifications");
        if (! _infoNotifications.equals(_existingNotifications)) {
          return new r_2.b(false, "notifications(com.syrano.data.model.Notification).\n"
                  + " Expected:\n" + _infoNotifications + "\n"
                  + " Found:\n" + _existingNotifications);
        }
        // categoryId is INTEGER in product_category but TEXT in shop. The two are declared
        // independently.
        final HashMap<String, n.a0.b0.d.a> _columnsProductCategory = new HashMap<String, n.a0.b0.d.a>(3);
        _columnsProductCategory.put("categoryId", new n.a0.b0.d.a("categoryId", "INTEGER", true, 1, null, 1));
        _columnsProductCategory.put("name", new n.a0.b0.d.a("name", "TEXT", true, 0, null, 1));
        _columnsProductCategory.put("userId", new n.a0.b0.d.a("userId", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysProductCategory = new HashSet(0);
        final HashSet<n.a0.b0.d.d_2> _indicesProductCategory = new HashSet<n.a0.b0.d.d_2>(0);
        final n.a0.b0.d _infoProductCategory = new n.a0.b0.d("product_category", _columnsProductCategory, _foreignKeysProductCategory, _indicesProductCategory);
        final n.a0.b0.d _existingProductCategory = n.a0.b0.d.a(_db, "product_category");
        if (! _infoProductCategory.equals(_existingProductCategory)) {
          return new r_2.b(false, "product_category(com.syrano.qkoshop.data.model.gallery.ProductCategory).\n"
                  + " Expected:\n" + _infoProductCategory + "\n"
                  + " Found:\n" + _existingProductCategory);
        }
        // isExclusive is put first and mobile, the key, second. HashMap keeps no order, so only
        // the flags decide the match, not the put sequence.
        final HashMap<String, n.a0.b0.d.a> _columnsUsers = new HashMap<String, n.a0.b0.d.a>(5);
        _columnsUsers.put("isExclusive", new n.a0.b0.d.a("isExclusive", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("mobile", new n.a0.b0.d.a("mobile", "TEXT", true, 1, null, 1));
        _columnsUsers.put("name", new n.a0.b0.d.a("name", "TEXT", true, 0, null, 1));
        _columnsUsers.put("profilePic", new n.a0.b0.d.a("profilePic", "TEXT", true, 0, null, 1));
        _columnsUsers.put("userId", new n.a0.b0.d.a("userId", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysUsers = new HashSet(0);
        final HashSet<n.a0.b0.d.d_2> _indicesUsers = new HashSet<n.a0.b0.d.d_2>(0);
        final n.a0.b0.d _infoUsers = new n.a0.b0.d("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        final n.a0.b0.d _existingUsers = n.a0.b0.d.a(_db, "users");
        if (! _infoUsers.equals(_existingUsers)) {
          return new r_2.b(false, "users(com.syrano.qkoshop.data.model.exclusiveuser.UserData).\n"
                  + " Expected:\n" + _infoUsers + "\n"
                  + " Found:\n" + _existingUsers);
        }
        // Same column set as the coupons CREATE statement: five TEXT columns, all NOT NULL, keyed
        // by couponId.
        final HashMap<String, n.a0.b0.d.a> _columnsCoupons = new HashMap<String, n.a0.b0.d.a>(5);
        _columnsCoupons.put("couponId", new n.a0.b0.d.a("couponId", "TEXT", true, 1, null, 1));
        _columnsCoupons.put("couponName", new n.a0.b0.d.a("couponName", "TEXT", true, 0, null, 1));
        _columnsCoupons.put("couponDesc", new n.a0.b0.d.a("couponDesc", "TEXT", true, 0, null, 1));
        _columnsCoupons.put("expiryDate", new n.a0.b0.d.a("expiryDate", "TEXT", true, 0, null, 1));
        _columnsCoupons.put("attachments", new n.a0.b0.d.a("attachments", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysCoupons = new HashSet(0);
        final HashSet<n.a0.b0.d.d_2> _indicesCoupons = new HashSet<n.a0.b0.d.d_2>(0);
        final n.a0.b0.d _infoCoupons = new n.a0.b0.d("coupons", _columnsCoupons, _foreignKeysCoupons, _indicesCoupons);
        final n.a0.b0.d _existingCoupons = n.a0.b0.d.a(_db, "coupons");
        if (! _infoCoupons.equals(_existingCoupons)) {
          return new r_2.b(false, "coupons(com.syrano.qkoshop.data.model.coupon.Coupon).\n"
                  + " Expected:\n" + _infoCoupons + "\n"
                  + " Found:\n" + _existingCoupons);
        }
        // 18 columns keyed by id. token, about and offer are the nullable ones.
        final HashMap<String, n.a0.b0.d.a> _columnsShopNew = new HashMap<String, n.a0.b0.d.a>(18);
        _columnsShopNew.put("activeFlag", new n.a0.b0.d.a("activeFlag", "INTEGER", true, 0, null, 1));
        _columnsShopNew.put("category", new n.a0.b0.d.a("category", "TEXT", true, 0, null, 1));
        _columnsShopNew.put("contact", new n.a0.b0.d.a("contact", "TEXT", true, 0, null, 1));
        _columnsShopNew.put("createdDate", new n.a0.b0.d.a("createdDate", "TEXT", true, 0, null, 1));
        _columnsShopNew.put("id", new n.a0.b0.d.a("id", "TEXT", true, 1, null, 1));
        _columnsShopNew.put("location", new n.a0.b0.d.a("location", "TEXT", true, 0, null, 1));
        _columnsShopNew.put("name", new n.a0.b0.d.a("name", "TEXT", true, 0, null, 1));
        _columnsShopNew.put("phoneNumber", new n.a0.b0.d.a("phoneNumber", "TEXT", true, 0, null, 1));
        _columnsShopNew.put("profileImage", new n.a0.b0.d.a("profileImage", "TEXT", true, 0, null, 1));
        _columnsShopNew.put("status", new n.a0.b0.d.a("status", "TEXT", true, 0, null, 1));
        _columnsShopNew.put("subCategory", new n.a0.b0.d.a("subCategory", "TEXT", true, 0, null, 1));
        _columnsShopNew.put("token", new n.a0.b0.d.a("token", "TEXT", false, 0, null, 1));
        _columnsShopNew.put("updatedDate", new n.a0.b0.d.a("updatedDate", "TEXT", true, 0, null, 1));
        _columnsShopNew.put("userName", new n.a0.b0.d.a("userName", "TEXT", true, 0, null, 1));
        _columnsShopNew.put("workingHours", new n.a0.b0.d.a("workingHours", "TEXT", true, 0, null, 1));
        _columnsShopNew.put("gstNumber", new n.a0.b0.d.a("gstNumber", "TEXT", true, 0, null, 1));
        _columnsShopNew.put("about", new n.a0.b0.d.a("about", "TEXT", false, 0, null, 1));
        _columnsShopNew.put("offer", new n.a0.b0.d.a("offer", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysShopNew = new HashSet(0);
        final HashSet<n.a0.b0.d.d_2> _indicesShopNew = new HashSet<n.a0.b0.d.d_2>(0);
        final n.a0.b0.d _infoShopNew = new n.a0.b0.d("shop_new", _columnsShopNew, _foreignKeysShopNew, _indicesShopNew);
        final n.a0.b0.d _existingShopNew = n.a0.b0.d.a(_db, "shop_new");
        if (! _infoShopNew.equals(_existingShopNew)) {
          return new r_2.b(false, "shop_new(com.syrano.qkoshop.data.model.responses.registershop.ShopQprk).\n"
                  + " Expected:\n" + _infoShopNew + "\n"
                  + " Found:\n" + _existingShopNew);
        }
        // Reached only when all eleven tables matched.
        return new r_2.b(true, null);
      }
    }, "1bad5caff3b7f1e3fcbb37b857bd97d9", "ff1afcd2572dc02bfbb326d67202a926");
    // The context is read before the check below, so a null context is reported here as
    // IllegalArgumentException rather than failing later inside the helper.
    final Context _context = configuration.b;
    final String _name = configuration.c;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The helper is built around _openCallback, so the create, open and validation steps above run
    // through it.
    final n.c0.a.c.b _sqliteConfig = new n.c0.a.c.b(_context, _name, _openCallback, false);
    final n.c0.a.c _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  /**
   * The names listed must be exactly the tables this database creates. A table left out here is
   * never reported as changed.
   */
  @Override
  public i createInvalidationTracker() {
    // Both maps are empty because no shadow tables or views are defined.
    HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new i(this, _shadowTablesMap, _viewTables, "profile","queues","channels","shop","subCategories","shop_products","notifications","product_category","users","coupons","shop_new");
  }

  /**
   * Empties every table but keeps the schema, unlike dropAllTables.
   */
  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, since eleven deletes plus checkpoint and VACUUM can
    // block.
    super.assertNotMainThread();
    final n.c0.a.b _db = super.getOpenHelper().R0();
    final n.c0.a.g.a _frameworkDb = (n.c0.a.g.a) _db;
    try {
      // All deletes share one transaction, so a failure part way leaves every table as it was.
      super.beginTransaction();
      // No foreign keys exist, so delete order is free.
      _frameworkDb.r.execSQL("DELETE FROM `profile`");
      _frameworkDb.r.execSQL("DELETE FROM `queues`");
      _frameworkDb.r.execSQL("DELETE FROM `channels`");
      _frameworkDb.r.execSQL("DELETE FROM `shop`");
      _frameworkDb.r.execSQL("DELETE FROM `subCategories`");
      _frameworkDb.r.execSQL("DELETE FROM `shop_products`");
      _frameworkDb.r.execSQL("DELETE FROM `notifications`");
      _frameworkDb.r.execSQL("DELETE FROM `product_category`");
      _frameworkDb.r.execSQL("DELETE FROM `users`");
      _frameworkDb.r.execSQL("DELETE FROM `coupons`");
      _frameworkDb.r.execSQL("DELETE FROM `shop_new`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even if a DELETE throws. The cleanup below runs in both the success
      // and the failure case.
      super.endTransaction();
      _frameworkDb.c(new n.c0.a.a("PRAGMA wal_checkpoint(FULL)")).close();
      // VACUUM cannot run inside a transaction in SQLite, which is why it comes after
      // endTransaction. It runs only when b() returns false.
      if (!_frameworkDb.b()) {
        _frameworkDb.r.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked lazy creation: the unlocked read serves the common case, and the second null
   * check inside the lock stops two threads both constructing a DAO. At most one ProfileDao_Impl
   * exists per database instance.
   */
  @Override
  public ProfileDao profileDao() {
    if (_profileDao != null) {
      return _profileDao;
    } else {
      synchronized(this) {
        if(_profileDao == null) {
          _profileDao = new ProfileDao_Impl(this);
        }
        return _profileDao;
      }
    }
  }

  /**
   * Same pattern as profileDao: one QueueDao_Impl per database instance, created on first call.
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
   * Same pattern: one CouponDao_Impl per database instance.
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
   * Same pattern: one UserDao_Impl per database instance.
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
   * Same pattern: one ProductDao_Impl per database instance.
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

  /**
   * Same pattern as the other getters. NotificationDao comes from a different package, but it is
   * still built against this database.
   */
  @Override
  public NotificationDao notificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }
}
