package com.syrano.qkoshop.data

import androidx.room.RoomDatabase
import com.syrano.qkoshop.data.dao.AutoReplyDao

/**
 * Holds the auto-reply log (table auto_reply_log), apart from the app's main database.
 */
abstract class TempDatabase : RoomDatabase() {
    abstract fun autoReplyLogDao(): AutoReplyDao
}
