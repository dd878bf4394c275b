/*
 * Converts UserCheck to and from JSON, with code required and value optional. fromJson collects
 * both keys into locals and skips any others. toJson writes both keys in order.
 */
package com.syrano.qkoshop.data.model.exclusiveuser

import com.syrano.data.model.signup.Value
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserCheckJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserCheck>() {

    private val options: JsonReader.Options = JsonReader.Options.of("code", "value")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.java, emptySet(), "code"
    )

    /**
     * This adapter's result is stored as-is, so a JSON null and a missing "value" key both give a
     * null value.
     */
    private val nullableValueAdapter: JsonAdapter<Value?> = moshi.adapter<Value?>(
        Value::class.java, emptySet(), "value"
    )

    override fun fromJson(reader: JsonReader): UserCheck {
        var code: Int? = null
        var value: Value? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for code throws immediately; a missing code throws only after the
                // object closes.
                0 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                1 -> value = nullableValueAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"code":200} builds UserCheck(200, null), while {"value":null} throws for the
        // missing code.
        return UserCheck(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            value = value
        )
    }

    override fun toJson(writer: JsonWriter, value: UserCheck?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.name("value")
        // value is passed on even when it is null, so the Value adapter decides what gets written
        // in that case.
        nullableValueAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "UserCheck" + ")"
}
