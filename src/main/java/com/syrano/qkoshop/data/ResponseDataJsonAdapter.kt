/*
 * Converts ResponseData to and from a JSON object with the keys message, data and status. fromJson
 * reads the keys in any order into nullable locals, then checks the required ones before building
 * the object. toJson writes the three keys back in a fixed order. One string adapter serves both
 * message and status, while data goes through its own adapter whose result may be null.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponseDataJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseData>() {
    /**
     * selectName returns a key's position in this list, so the indexes 0, 1 and 2 in fromJson
     * depend on this exact order.
     */
    private val options = JsonReader.Options.of("message", "data", "status")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "message")

    private val nullableDataAdapter = moshi.adapter<Data>(Data::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): ResponseData {
        var message: String? = null
        var data: Data? = null
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "message", "message", reader
                )

                // Unlike message and status, this value gets no null check, and an absent key
                // leaves data null.
                1 -> data = nullableDataAdapter.fromJson(reader)
                2 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "status", "status", reader
                )
            }
        }
        reader.endObject()
        // These checks run after endObject, so an empty object {} fails on message first; a
        // repeated key keeps its last value.
        if (message == null) {
            throw Util.missingProperty("message", "message", reader)
        }
        if (status == null) {
            throw Util.missingProperty("status", "status", reader)
        }
        return ResponseData(message, data, status)
    }

    override fun toJson(writer: JsonWriter, value: ResponseData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("data")
        nullableDataAdapter.toJson(writer, value.data)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ResponseData)"
    }
}
