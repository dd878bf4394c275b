/*
 * Converts ResponseQueue to and from a JSON object with the keys message, data and status.
 * fromJson walks the keys in any order and requires non-null strings for message and status, but
 * stores data without a null check. After the object closes, it confirms that both strings
 * appeared. toJson writes the three keys in a fixed order.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponseQueueJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseQueue>() {
    /**
     * selectName maps message, data and status to 0, 1 and 2 by their place in this list.
     */
    private val options = JsonReader.Options.of("message", "data", "status")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "message")

    private val nullableQueueDataAdapter = moshi.adapter<QueueData>(QueueData::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): ResponseQueue {
        var message: String? = null
        var data: QueueData? = null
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

                // Whatever the QueueData adapter returns is kept as is, and an absent key leaves
                // data null, so {"message":"m","status":"s"} parses with data == null.
                1 -> data = nullableQueueDataAdapter.fromJson(reader)
                2 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "status", "status", reader
                )
            }
        }
        reader.endObject()
        // message is checked before status, so an object missing both reports message.
        if (message == null) {
            throw Util.missingProperty("message", "message", reader)
        }
        if (status == null) {
            throw Util.missingProperty("status", "status", reader)
        }
        return ResponseQueue(message, data, status)
    }

    override fun toJson(writer: JsonWriter, value: ResponseQueue?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("data")
        nullableQueueDataAdapter.toJson(writer, value.data)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ResponseQueue)"
    }
}
