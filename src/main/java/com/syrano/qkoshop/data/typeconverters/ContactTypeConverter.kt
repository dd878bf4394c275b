/*
 * Writes one Contact to a Room text column as JSON and parses it back, creating a new Moshi
 * instance and adapter per call. The text null reads back as a null Contact, and invalid JSON
 * throws.
 */
package com.syrano.qkoshop.data.typeconverters

import androidx.room.TypeConverter
import com.syrano.qkoshop.data.model.responses.registershop.Contact
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

class ContactTypeConverter {
    @TypeConverter
    @ExperimentalStdlibApi
    fun fromJson(value: String): Contact?{
        val moshi = Moshi.Builder().build()
        val adapter: JsonAdapter<Contact> = moshi.adapter(Contact::class.java)
        return adapter.fromJson(value!!)
    }

    @TypeConverter
    @ExperimentalStdlibApi
    fun toJson(value: Contact): String{
        val moshi: Moshi = Moshi.Builder().build()
        val adapter: JsonAdapter<Contact> = moshi.adapter(Contact::class.java)
        return adapter.toJson(value!!)
    }
}
