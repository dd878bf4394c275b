/*
 * Converts a List<UserChannels> column to JSON array text for Room and back. Each call builds its
 * own Moshi instance and list adapter, so the methods share no state.
 */
package com.syrano.qkoshop.data.typeconverters

import androidx.room.TypeConverter
import com.syrano.qkoshop.data.model.UserChannels
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType

class UserChannelTypeConverter {
    @TypeConverter
    @ExperimentalStdlibApi
    fun fromJson(value: String): List<UserChannels>?{
        val moshi = Moshi.Builder().build()
        // Because List's type argument is erased at runtime, the element class UserChannels is
        // given to Moshi explicitly to get an element-aware list adapter.
        val listSDT: ParameterizedType = Types.newParameterizedType(List::class.java, UserChannels::class.java)
        val adapter: JsonAdapter<List<UserChannels>> = moshi.adapter(listSDT)
        return adapter.fromJson(value!!)
    }

    @TypeConverter
    @ExperimentalStdlibApi
    fun toJson(value: List<UserChannels>): String{
        val moshi: Moshi = Moshi.Builder().build()
        val listSDT: ParameterizedType = Types.newParameterizedType(List::class.java, UserChannels::class.java)
        val adapter: JsonAdapter<List<UserChannels>> = moshi.adapter(listSDT)
        return adapter.toJson(value!!)
    }
}
