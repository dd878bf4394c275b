/*
 * Writes one ProfileImage to a Room text column as JSON and parses it back, with a fresh Moshi
 * instance and adapter for each call. The stored text null reads back as a null ProfileImage, and
 * invalid JSON throws.
 */
package com.syrano.qkoshop.data.typeconverters

import androidx.room.TypeConverter
import com.syrano.qkoshop.data.model.responses.registershop.ProfileImage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

class ProfileImageConverter {
    @TypeConverter
    @ExperimentalStdlibApi
    fun fromJson(value: String): ProfileImage?{
        val moshi = Moshi.Builder().build()
        val adapter: JsonAdapter<ProfileImage> = moshi.adapter(ProfileImage::class.java)
        return adapter.fromJson(value!!)
    }

    @TypeConverter
    @ExperimentalStdlibApi
    fun toJson(value: ProfileImage): String{
        val moshi: Moshi = Moshi.Builder().build()
        val adapter: JsonAdapter<ProfileImage> = moshi.adapter(ProfileImage::class.java)
        return adapter.toJson(value!!)
    }
}
