/*
 * Converts a single QChannels value to JSON text for Room and back, with a Moshi adapter built
 * afresh on each call. Stored text null yields a null QChannels, and unparsable text throws rather
 * than returning null.
 */
package com.syrano.qkoshop.data.typeconverters

import androidx.room.TypeConverter
import com.syrano.qkoshop.data.model.QChannels
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

class ChannelTypeConverter {
    @TypeConverter
    @ExperimentalStdlibApi
    fun fromJson(value: String): QChannels?{
        val moshi = Moshi.Builder().build()
        val adapter: JsonAdapter<QChannels> = moshi.adapter(QChannels::class.java)
        return adapter.fromJson(value!!)
    }

    @TypeConverter
    @ExperimentalStdlibApi
    fun toJson(value: QChannels): String{
        val moshi: Moshi = Moshi.Builder().build()
        val adapter: JsonAdapter<QChannels> = moshi.adapter(QChannels::class.java)
        return adapter.toJson(value!!)
    }
}
