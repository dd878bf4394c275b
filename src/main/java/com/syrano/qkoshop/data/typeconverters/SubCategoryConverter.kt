/*
 * Keeps a List of the registershop SubCategory model in one Room text column as a JSON array and
 * parses it back, building a new Moshi list adapter per call. SubCategoryTypeConverter does the
 * same for a different SubCategory class.
 */
package com.syrano.qkoshop.data.typeconverters

import androidx.room.TypeConverter
import com.syrano.qkoshop.data.model.responses.registershop.SubCategory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType

class SubCategoryConverter {
    @TypeConverter
    @ExperimentalStdlibApi
    fun fromJson(value: String): List<SubCategory>?{
        val moshi = Moshi.Builder().build()
        // The list's type argument is erased at runtime, so the element class is handed to Moshi
        // explicitly.
        val listType: ParameterizedType = Types.newParameterizedType(List::class.java, SubCategory::class.java)
        val adapter: JsonAdapter<List<SubCategory>> = moshi.adapter(listType)
        return adapter.fromJson(value!!)
    }

    @TypeConverter
    @ExperimentalStdlibApi
    fun toJson(value: List<SubCategory>): String{
        val moshi: Moshi = Moshi.Builder().build()
        val listType: ParameterizedType = Types.newParameterizedType(List::class.java, SubCategory::class.java)
        val adapter: JsonAdapter<List<SubCategory>> = moshi.adapter(listType)
        return adapter.toJson(value!!)
    }
}
