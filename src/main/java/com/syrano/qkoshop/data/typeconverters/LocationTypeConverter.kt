/*
 * Stores a single NearbyLocation as JSON text for Room and parses it back, with a new Moshi
 * instance and adapter per call. The text null gives a null NearbyLocation, and unparsable text
 * throws rather than returning null.
 */
package com.syrano.qkoshop.data.typeconverters

import androidx.room.TypeConverter
import com.syrano.qkoshop.data.model.NearbyLocation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

class LocationTypeConverter {
    @TypeConverter
    @ExperimentalStdlibApi
    fun fromJson(value: String): NearbyLocation?{
        val moshi = Moshi.Builder().build()
        val adapter: JsonAdapter<NearbyLocation> = moshi.adapter(NearbyLocation::class.java)
        return adapter.fromJson(value!!)
    }

    @TypeConverter
    @ExperimentalStdlibApi
    fun toJson(value: NearbyLocation): String{
        val moshi: Moshi = Moshi.Builder().build()
        val adapter: JsonAdapter<NearbyLocation> = moshi.adapter(NearbyLocation::class.java)
        return adapter.toJson(value!!)
    }
}
