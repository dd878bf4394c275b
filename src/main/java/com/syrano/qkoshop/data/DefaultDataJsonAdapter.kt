/*
 * Converts DefaultData to and from a JSON object holding a boolean value and an integer code.
 * fromJson loops over the keys, fills the matching local variable and skips any other key, then
 * builds the object once the object ends. Both keys are required and must be non-null. toJson
 * writes value first and code second.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@SuppressWarnings("RedundantVisibilityModifier", "SpellCheckingInspection", "unused")
public class DefaultDataJsonAdapter(moshi: Moshi) : JsonAdapter<DefaultData>() {
    /**
     * Here value is index 0 and code is index 1, the reverse of the other adapters in this
     * package, and the when branches follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "code")

    /**
     * Accepts only JSON true or false; a number such as 1 makes the read fail.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "value")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "code")

    override fun toString(): String = "GeneratedJsonAdapter(DefaultData)"

    override fun fromJson(reader: JsonReader): DefaultData {
        var value_: Boolean? = null
        var code: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> value_ = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value_",
                        "value", reader)
                1 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {"code":200,"value":true} gives DefaultData(true, 200). Input key order does not matter,
        // but a missing key throws.
        return DefaultData(
                value = value_ ?: throw Util.missingProperty("value_", "value", reader),
                code = code ?: throw Util.missingProperty("code", "code", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DefaultData?) {
        if (value == null) {
            throw NullPointerException(
                    "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // The output always lists value before code, whatever order the input used.
        writer.beginObject()
        writer.name("value")
        booleanAdapter.toJson(writer, value.value)
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.endObject()
    }
}
