/*
 * Reads and writes SimpleResponse: status must be a non-null int, while message may be absent or
 * null. Otherwise it reads like ResponseChJsonAdapter, but a reply whose status is text fails
 * here.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SimpleResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SimpleResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status", "message")

    /**
     * The int adapter reads JSON numbers, and it rejects a fractional value such as 200.5 instead
     * of truncating it.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "message")

    override fun toString(): String = "GeneratedJsonAdapter(SimpleResponse)"

    override fun fromJson(reader: JsonReader): SimpleResponse {
        var status: Int? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                    "status", reader)
                // message is kept as read, and an absent key leaves it null.
                1 -> message = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"message":"ok"} fails here because status is missing, even though message
        // alone would be valid.
        return SimpleResponse(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            message = message
        )
    }

    override fun toJson(writer: JsonWriter, value: SimpleResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.endObject()
    }
}
