/*
 * Converts QueueData to and from JSON. It delegates the int field to Moshi's primitive adapter and
 * the nested Queue to whatever adapter Moshi resolves for that type. Reading matches keys by index
 * and skips unknown ones. It requires both fields to be present and non-null. Writing always emits
 * code then value.
 */
package com.syrano.qkoshop.data

import com.syrano.qkoshop.data.model.Queue

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GeneratedJsonAdapter for [QueueData].
 */
class QueueDataJsonAdapter(moshi: Moshi) : JsonAdapter<QueueData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "value")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "code")
    /**
     * The Queue adapter is resolved once, when this adapter is built, and reused for every nested
     * value read or written.
     */
    private val queueAdapter: JsonAdapter<Queue> = moshi.adapter(Queue::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): QueueData {
        var code: Int? = null
        var value: Queue? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                // Errors name the property "value_" but the JSON key "value", so messages show
                // both spellings.
                1 -> value = queueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value_", "value", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An absent key fails here, whereas a JSON null for either key has already thrown inside
        // the loop.
        return QueueData(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            value = value ?: throw Util.missingProperty("value_", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: QueueData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code"); intAdapter.toJson(writer, value.code)
        writer.name("value"); queueAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(QueueData)"
}
