/*
 * Stores a List of gallery Products as JSON text for Room and reads it back. Both directions
 * register ImgVarAdapter.INSTANCE with Moshi, so reading and writing go through the same adapter
 * set and must stay in step if one changes.
 */
package com.syrano.qkoshop.data.typeconverters

import androidx.room.TypeConverter
import com.syrano.qkoshop.data.model.gallery.ImgVarAdapter
import com.syrano.qkoshop.data.model.gallery.Product
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType

class ProductTypeConverter {
    @ExperimentalStdlibApi
    @TypeConverter

    fun fromJson(value: String): List<Product>?{
        val moshi = Moshi.Builder().add(ImgVarAdapter.INSTANCE).build()
        val listType: ParameterizedType = Types.newParameterizedType(List::class.java, Product::class.java)
        val adapter: JsonAdapter<List<Product>> = moshi.adapter(listType)
        // Stored text null yields an empty list here instead of null; malformed JSON still throws.
        return  adapter.fromJson(value) ?: mutableListOf<Product>()
    }

    @TypeConverter
    @ExperimentalStdlibApi
    fun toJson(value: List<Product>): String{
        val moshi: Moshi = Moshi.Builder().add(ImgVarAdapter.INSTANCE).build()
        val listType: ParameterizedType = Types.newParameterizedType(List::class.java, Product::class.java)
        val adapter: JsonAdapter<List<Product>> = moshi.adapter(listType)
        return adapter.toJson(value!!)
    }

}
