/*
 * Converts a List<Brand> column to JSON array text for Room and back. Each call builds a fresh
 * Moshi instance and list adapter, so the two methods share no state.
 */
package com.syrano.qkoshop.data.typeconverters

import androidx.room.TypeConverter
import com.syrano.qkoshop.data.model.Brand
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType

class BrandDataTypeConverter {
    @TypeConverter
    @ExperimentalStdlibApi
    fun fromJson(value: String): List<Brand>?{
        val moshi = Moshi.Builder().build()
        val listType: ParameterizedType = Types.newParameterizedType(List::class.java, Brand::class.java)
        val adapter: JsonAdapter<List<Brand>> = moshi.adapter(listType)
        return adapter.fromJson(value!!)
    }

    /**
     * Takes a nullable list; a null list is written as the JSON text null, which fromJson reads
     * back as a null list.
     */
    @TypeConverter
    @ExperimentalStdlibApi
    fun toJson(value: List<Brand>?): String{
        val moshi: Moshi = Moshi.Builder().build()
        val listType: ParameterizedType = Types.newParameterizedType(List::class.java, Brand::class.java)
        val adapter: JsonAdapter<List<Brand>> = moshi.adapter(listType)
        return adapter.toJson(value)
    }
}
