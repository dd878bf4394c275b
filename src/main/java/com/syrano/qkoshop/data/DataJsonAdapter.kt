/*
 * Converts Data to and from JSON of the form {"code": int, "value": [Queue...]}. The two keys map
 * to fields through the options table, and elements of the list go through the Queue adapter that
 * Moshi resolves. Reading collects fields into nullable locals and checks them only once the
 * object ends. Writing emits both keys in declaration order.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.syrano.qkoshop.data.model.Queue

@SuppressWarnings("RedundantVisibilityModifier", "SpellCheckingInspection", "unused")
public class DataJsonAdapter(moshi: Moshi) : JsonAdapter<Data>() {
    /**
     * The position of each name is the number checked in the when branches of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "value")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

    private val listOfQueueAdapter: JsonAdapter<List<Queue>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Queue::class.java),
            emptySet(), "value")

    override fun toString(): String = "GeneratedJsonAdapter(Data)"

    override fun fromJson(reader: JsonReader): Data {
        var code: Int? = null
        var value_: List<Queue>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
                        reader)
                // A null array fails here, but an empty array passes and yields an empty list.
                1 -> value_ = listOfQueueAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "value_", "value", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Input in any key order works: {"value":[],"code":7} gives Data(7, emptyList()). A
        // missing key throws missingProperty instead.
        return Data(
                code = code ?: throw Util.missingProperty("code", "code", reader),
                value = value_ ?: throw Util.missingProperty("value_", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Data?) {
        // The adapter only writes non-null values; nullSafe() is the wrapper that handles null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.name("value")
        listOfQueueAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
