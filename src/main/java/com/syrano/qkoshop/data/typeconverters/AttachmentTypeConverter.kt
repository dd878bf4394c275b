/*
 * Lets Room keep a List<Attachments> in one text column as a JSON array and parse it back. Each
 * call builds its own Moshi instance and adapter, so the two methods share no state.
 */
package com.syrano.qkoshop.data.typeconverters

import androidx.room.TypeConverter
import com.syrano.qkoshop.data.model.post.Attachments
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType

class AttachmentTypeConverter {

    @TypeConverter
    @ExperimentalStdlibApi
    fun fromJson(value: String): List<Attachments>? {
        val moshi = Moshi.Builder().build()
        // The list's type argument is erased at runtime, so the element class is passed to Moshi
        // explicitly.
        val listType: ParameterizedType = Types.newParameterizedType(List::class.java, Attachments::class.java)
        val adapter: JsonAdapter<List<Attachments>> = moshi.adapter(listType)
        return adapter.fromJson(value)
    }

    @TypeConverter
    @ExperimentalStdlibApi
    fun toJson(value: List<Attachments>): String {
        val moshi: Moshi = Moshi.Builder().build()
        val listType: ParameterizedType = Types.newParameterizedType(List::class.java, Attachments::class.java)
        val adapter: JsonAdapter<List<Attachments>> = moshi.adapter(listType)
        return adapter.toJson(value)
    }

}
