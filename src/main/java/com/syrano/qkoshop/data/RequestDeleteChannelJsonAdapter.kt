/*
 * Converts RequestDeleteChannel objects to and from JSON objects with the two string keys userId
 * and channelId, using one Moshi String adapter for both. Neither property has a default, so
 * fromJson needs no bit mask or reflection. It gathers both values in one pass over the object and
 * calls the primary constructor directly. Both keys are required and must be non-null on input,
 * and toJson writes both in a fixed order.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestDeleteChannelJsonAdapter(moshi: Moshi) : JsonAdapter<RequestDeleteChannel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "channelId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userId")

    override fun fromJson(reader: JsonReader): RequestDeleteChannel {
        var userId: String? = null
        var channelId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unrecognized keys are skipped together with their values, so extra fields do
                    // not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null value throws immediately. A repeated key overwrites the
                    // earlier value.
                    userId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
                }
                1 -> {
                    channelId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channelId", "channelId",
                        reader
                    )
                }
            }
        }
        reader.endObject()
        // A missing key is detected only after endObject, so an object missing either key is fully
        // consumed before the missing-property error is thrown.
        return RequestDeleteChannel(
            userId ?: throw Util.missingProperty("userId", "userId", reader),
            channelId ?: throw Util.missingProperty("channelId", "channelId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RequestDeleteChannel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The value was checked for null above, so the written object always holds userId followed
        // by channelId.
        writer.beginObject()
        writer.name("userId")
        this.stringAdapter.toJson(writer, value.userId)
        writer.name("channelId")
        this.stringAdapter.toJson(writer, value.channelId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RequestDeleteChannel)"
    }
}
