/*
 * Maps a Date to its epoch-millisecond Long for Room and back, passing null straight through;
 * Date(0) is stored as 0.
 */
package com.syrano.qkoshop.data.typeconverters

import androidx.room.TypeConverter
import java.util.Date

class DateTimeTypeConverter {
    @TypeConverter
    fun fromDate(date: Date?): Long? {
        return if (date == null) null else date.time
    }

    @TypeConverter
    fun toDate(dateLong: Long?): Date? {
        return if (dateLong == null) null else Date(dateLong)
    }
}
