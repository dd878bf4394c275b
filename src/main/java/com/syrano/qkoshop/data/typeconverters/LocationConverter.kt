/*
 * Keeps one registershop Location in a Room text column as JSON and rebuilds it on read, using a
 * Moshi adapter created anew for each call. The stored text null reads back as a null Location,
 * and malformed JSON throws.
 */
package com.syrano.qkoshop.data.typeconverters

import androidx.room.TypeConverter
import com.syrano.qkoshop.data.model.responses.registershop.Location
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

class LocationConverter {
    @TypeConverter
    @ExperimentalStdlibApi
    fun fromJson(value: String): Location?{
        val moshi = Moshi.Builder().build()
        val adapter: JsonAdapter<Location> = moshi.adapter(Location::class.java)
        return adapter.fromJson(value!!)
    }

    @TypeConverter
    @ExperimentalStdlibApi
    fun toJson(value: Location): String{
        val moshi: Moshi = Moshi.Builder().build()
        val adapter: JsonAdapter<Location> = moshi.adapter(Location::class.java)
        return adapter.toJson(value!!)
    }
}
