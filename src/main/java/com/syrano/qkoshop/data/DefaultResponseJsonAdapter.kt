/*
 * Converts DefaultResponse to and from a JSON object with exactly the keys message and status.
 * fromJson collects each known key into a nullable local in a single pass and ignores any other
 * key. Only then does it construct the result, so the order of keys in the input does not matter.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DefaultResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DefaultResponse>() {
    private val options = JsonReader.Options.of("message", "status")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "message")
    override fun fromJson(reader: JsonReader): DefaultResponse {
        var message: String? = null
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Indexes 0 and 1 follow the order in options; a JSON null for either string
                // throws unexpectedNull.
                0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                1 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
            }
        }
        reader.endObject()
        // Both keys are required: if either never appeared, missingProperty is thrown after
        // endObject.
        return DefaultResponse(
                message = message ?: throw Util.missingProperty("message", "message", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DefaultResponse?) {
        // Throws on a null value rather than writing JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("DefaultResponse")
                .append(')')
    }
}
