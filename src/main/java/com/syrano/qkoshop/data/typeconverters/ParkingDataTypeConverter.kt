/*
 * Keeps a List<ParkingData> in one Room text column as a JSON array and reads it back. Each call
 * builds a new Moshi instance and list adapter, so the two methods share no state.
 */
package com.syrano.qkoshop.data.typeconverters

import androidx.room.TypeConverter
import com.syrano.qkoshop.data.ParkingData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType

class ParkingDataTypeConverter {
    @TypeConverter
    @ExperimentalStdlibApi
    fun fromJson(value: String): List<ParkingData>?{
        val moshi = Moshi.Builder().build()
        val listType: ParameterizedType = Types.newParameterizedType(List::class.java, ParkingData::class.java)
        val adapter: JsonAdapter<List<ParkingData>> = moshi.adapter(listType)
        return adapter.fromJson(value!!)
    }

    /**
     * The list may be null; it is then stored as the text null and read back as a null list.
     */
    @TypeConverter
    @ExperimentalStdlibApi
    fun toJson(value: List<ParkingData>?): String{
        val moshi: Moshi = Moshi.Builder().build()
        val listType: ParameterizedType = Types.newParameterizedType(List::class.java, ParkingData::class.java)
        val adapter: JsonAdapter<List<ParkingData>> = moshi.adapter(listType)
        return adapter.toJson(value)
    }
}
