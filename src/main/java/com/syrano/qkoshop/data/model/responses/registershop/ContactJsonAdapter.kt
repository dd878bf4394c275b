/*
 * Treats Contact as an object with no fields. Reading walks past every key and value and returns a
 * new empty Contact, and writing produces {}. The Moshi instance is accepted but not used.
 */
package com.syrano.qkoshop.data.model.responses.registershop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContactJsonAdapter(@Suppress("UNUSED_PARAMETER") moshi: Moshi) : JsonAdapter<Contact>() {
    override fun toString(): String = "GeneratedJsonAdapter(Contact)"

    /**
     * The input must still be a JSON object; beginObject fails on any other token, including null.
     */
    override fun fromJson(reader: JsonReader): Contact {
        reader.beginObject()
        while (reader.hasNext()) {
            reader.skipName()
            reader.skipValue()
        }
        reader.endObject()
        return Contact()
    }

    override fun toJson(writer: JsonWriter, value: Contact?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
