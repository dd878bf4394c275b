/*
 * Stores one Category as a JSON object string in a Room column and rebuilds it on read, making a
 * new Moshi adapter on each call. The stored text null reads back as a null Category, while
 * malformed JSON makes Moshi throw.
 */
package com.syrano.qkoshop.data.typeconverters

import androidx.room.TypeConverter
import com.syrano.qkoshop.data.model.responses.registershop.Category
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

class CategoryTypeConverter {
    @TypeConverter
    @ExperimentalStdlibApi
    fun fromJson(value: String): Category?{
        val moshi = Moshi.Builder().build()
        val adapter: JsonAdapter<Category> = moshi.adapter(Category::class.java)
        return adapter.fromJson(value!!)
    }

    @TypeConverter
    @ExperimentalStdlibApi
    fun toJson(value: Category): String{
        val moshi: Moshi = Moshi.Builder().build()
        val adapter: JsonAdapter<Category> = moshi.adapter(Category::class.java)
        return adapter.toJson(value!!)
    }
}
