/*
 * Converts a List of Product from the agentqkopy model package to JSON array text for Room and
 * back. Unlike ProductTypeConverter it registers no extra adapter, and each call builds its own
 * Moshi instance.
 */
package com.syrano.qkoshop.data.typeconverters

import androidx.room.TypeConverter
import com.syrano.agentqkopy.data.model.Product
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType

class ShopProductTypeConverter {
    @TypeConverter
    @ExperimentalStdlibApi
    fun fromJson(value: String): List<Product>?{
        val moshi = Moshi.Builder().build()
        val listType: ParameterizedType = Types.newParameterizedType(List::class.java, Product::class.java)
        val adapter: JsonAdapter<List<Product>> = moshi.adapter(listType)
        // Returns null, not an empty list, when the stored text is the JSON literal null.
        return adapter.fromJson(value)
    }

    @TypeConverter
    @ExperimentalStdlibApi
    fun toJson(value: List<Product>): String{
        val moshi: Moshi = Moshi.Builder().build()
        val listType: ParameterizedType = Types.newParameterizedType(List::class.java, Product::class.java)
        val adapter: JsonAdapter<List<Product>> = moshi.adapter(listType)
        return adapter.toJson(value!!)
    }

}
