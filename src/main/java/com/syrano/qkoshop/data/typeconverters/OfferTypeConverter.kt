/*
 * Converts one OfferData to JSON text for Room and back through a Moshi adapter built on each
 * call.
 */
package com.syrano.qkoshop.data.typeconverters

import androidx.room.TypeConverter
import com.syrano.qkoshop.data.model.responses.registershop.OfferData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

class OfferTypeConverter {
    @TypeConverter
    @ExperimentalStdlibApi
    fun fromJson(value: String): OfferData?{
        val moshi = Moshi.Builder().build()
        val adapter: JsonAdapter<OfferData> = moshi.adapter(OfferData::class.java)
        return adapter.fromJson(value!!)
    }

    /**
     * Accepts null and writes the text null, which fromJson turns back into a null OfferData.
     */
    @TypeConverter
    @ExperimentalStdlibApi
    fun toJson(value: OfferData?): String{
        val moshi: Moshi = Moshi.Builder().build()
        val adapter: JsonAdapter<OfferData> = moshi.adapter(OfferData::class.java)
        return adapter.toJson(value)
    }
}
