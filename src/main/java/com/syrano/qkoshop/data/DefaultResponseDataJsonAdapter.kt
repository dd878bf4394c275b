/*
 * Reads and writes DefaultResponseData as a JSON object with the keys message, status and data.
 * fromJson walks the object once, stores each known key in a local and skips unknown keys, then
 * builds the data class. toJson writes all three keys in a fixed order.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DefaultResponseDataJsonAdapter(moshi: Moshi) : JsonAdapter<DefaultResponseData>() {
    /**
     * The key order here sets the indexes 0, 1 and 2 that selectName returns in fromJson.
     */
    private val options = JsonReader.Options.of("message", "status", "data")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "message")
    private val nullableDefaultDataAdapter = moshi.adapter<DefaultData>(DefaultData::class.java, emptySet(), "data")
    override fun fromJson(reader: JsonReader): DefaultResponseData {
        var message: String? = null
        var status: String? = null
        var data: DefaultData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for message or status throws at once; a missing key throws
                // only after the loop.
                0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                1 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                // data accepts null, so both an explicit null and an absent key leave it null.
                2 -> data = nullableDefaultDataAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return DefaultResponseData(
            message = message ?: throw Util.missingProperty("message", "message", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            data = data
        )
    }

    override fun toJson(writer: JsonWriter, value: DefaultResponseData?) {
        if (value == null) {
            // Null values are rejected here; nullSafe() wraps the adapter so that it writes JSON
            // null instead.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("data")
        nullableDefaultDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("DefaultResponseData").append(')')
    }
}
