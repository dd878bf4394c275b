/*
 * Reads and writes Data2 as a JSON object with keys code and value, each handled by an adapter
 * taken from the given Moshi instance. Decoding requires both fields to be present and non-null,
 * skips unknown keys and keeps the last value of a repeated key. Encoding writes code, then value.
 */
package com.syrano.qkoshop.data.model.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Data2JsonAdapter(moshi: Moshi) : JsonAdapter<Data2>() {

    private val options: JsonReader.Options = JsonReader.Options.of("code", "value")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): Data2 {
        var code: Int? = null
        var value_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> code = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                // A JSON null for value throws here, unlike the nullable value field in Data10.
                1 -> value_ = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value_", "value", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"code":1,"extra":2} skips extra, then throws here because value was never set.
        return Data2(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            value = value_ ?: throw Util.missingProperty("value_", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Data2?) {
        // A null Data2 throws, so writing nulls needs this adapter wrapped with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        this.intAdapter.toJson(writer, value_.code)
        writer.name("value")
        this.stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Data2)"
}
