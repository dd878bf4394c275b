/*
 * Converts an ArrayList<String> column to and from JSON text for Room by asking Moshi for an
 * adapter keyed on the parameterized ArrayList type. Each call builds a new Moshi instance, so the
 * two methods share nothing.
 */
package com.syrano.qkoshop.data.typeconverters

import androidx.room.TypeConverter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType
import java.util.ArrayList

class DateTypeConverter {
    @TypeConverter
    @ExperimentalStdlibApi
    fun fromJson(value: String): ArrayList<String>? {
        val moshi = Moshi.Builder().build()
        val listType: ParameterizedType = Types.newParameterizedType(ArrayList::class.java, String::class.java)
        val adapter: JsonAdapter<ArrayList<String>> = moshi.adapter(listType)
        return adapter.fromJson(value!!)
    }

    /**
     * Output is JSON text from the same ArrayList adapter type that fromJson uses for reading.
     */
    @TypeConverter
    @ExperimentalStdlibApi
    fun toTimeStamp(value: ArrayList<String>): String {
        val moshi: Moshi = Moshi.Builder().build()
        val listType: ParameterizedType = Types.newParameterizedType(ArrayList::class.java, String::class.java)
        val adapter: JsonAdapter<ArrayList<String>> = moshi.adapter(listType)
        return adapter.toJson(value!!)
    }
}
