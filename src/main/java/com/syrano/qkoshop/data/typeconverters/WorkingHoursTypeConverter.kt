/*
 * Stores one WorkingHours value in a Room text column as JSON and rebuilds it on read, using a
 * Moshi adapter made anew on every call. The stored text null reads back as a null WorkingHours,
 * and malformed JSON throws.
 */
package com.syrano.qkoshop.data.typeconverters

import androidx.room.TypeConverter
import com.syrano.qkoshop.data.model.responses.registershop.WorkingHours
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

class WorkingHoursTypeConverter {
    @TypeConverter
    @ExperimentalStdlibApi
    fun fromJson(value: String): WorkingHours?{
        val moshi = Moshi.Builder().build()
        val adapter: JsonAdapter<WorkingHours> = moshi.adapter(WorkingHours::class.java)
        return adapter.fromJson(value!!)
    }

    @TypeConverter
    @ExperimentalStdlibApi
    fun toJson(value: WorkingHours): String{
        val moshi: Moshi = Moshi.Builder().build()
        val adapter: JsonAdapter<WorkingHours> = moshi.adapter(WorkingHours::class.java)
        return adapter.toJson(value!!)
    }
}
