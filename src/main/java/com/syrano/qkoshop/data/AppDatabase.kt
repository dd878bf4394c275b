/*
 * Builds one Room database file, data.db, per process on the first getInstance call and returns
 * that same object afterwards, exposing its six DAOs.
 */
package com.syrano.qkoshop.data

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.syrano.data.dao.NotificationDao
import com.syrano.qkoshop.data.dao.CouponDao
import com.syrano.qkoshop.data.dao.ProductDao
import com.syrano.qkoshop.data.dao.ProfileDao
import com.syrano.qkoshop.data.dao.QueueDao
import com.syrano.qkoshop.data.dao.UserDao

abstract class AppDatabase : RoomDatabase() {

    abstract fun productDao(): ProductDao
    abstract fun couponDao(): CouponDao
    abstract fun queueDao(): QueueDao
    abstract fun notificationDao(): NotificationDao
    abstract fun userDao(): UserDao
    abstract fun profileDao(): ProfileDao

    companion object {

        /**
         * Volatile so that other threads see the built database during the unlocked first check.
         */
        @Volatile
        private var appDatabase: AppDatabase? = null

        fun getInstance(context: Context): AppDatabase {

            if (null == appDatabase) {

                synchronized(this) {

                    // Rechecked under the lock because another thread may have built it while this
                    // one waited. The application context avoids holding on to an Activity, and a
                    // schema mismatch with no migration drops and rebuilds the tables.
                    if (null == appDatabase) appDatabase = Room
                        .databaseBuilder(
                            context.applicationContext,
                            AppDatabase::class.java,
                            "data.db"
                        )
                        .fallbackToDestructiveMigration()
                        .build()
                }
            }

            return appDatabase!!
        }

    }
}
