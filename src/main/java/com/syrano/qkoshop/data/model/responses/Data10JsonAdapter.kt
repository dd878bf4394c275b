/*
 * Reads and writes Data10 as a JSON object with keys code and value, passing each field to an
 * adapter taken from the given Moshi instance. Decoding accepts keys in any order and skips
 * unknown ones. It requires code to be present and non-null, while value may be null or absent.
 * Encoding writes both keys in a fixed order.
 */
package com.syrano.qkoshop.data.model.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Data10JsonAdapter(moshi: Moshi) : JsonAdapter<Data10>() {

    private val options: JsonReader.Options = JsonReader.Options.of("code", "value")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "code")

    private val nullablePostResponseAdapter: JsonAdapter<PostResponse?> = moshi.adapter<PostResponse?>(PostResponse::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): Data10 {
        var code: Int? = null
        var value_: PostResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for code, 1 for value and -1 for any other name, whose name and
            // value are then both skipped.
            when (reader.selectName(this.options)) {
                0 -> code = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                // An explicit JSON null here leaves value_ null, the same result as a missing key.
                1 -> value_ = this.nullablePostResponseAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Data10(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            value = value_
        )
    }

    override fun toJson(writer: JsonWriter, value_: Data10?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        this.intAdapter.toJson(writer, value_.code)
        writer.name("value")
        this.nullablePostResponseAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Data10)"
}
