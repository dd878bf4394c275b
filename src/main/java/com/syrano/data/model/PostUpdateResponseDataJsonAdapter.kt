/*
 * Converts PostUpdateResponseData to and from a JSON object with keys "code" and "value", using a
 * Moshi int adapter for the required code and a nullable Boolean adapter for the optional value.
 * fromJson fills local slots as keys arrive and builds the object only after the closing brace, so
 * a null or missing code throws, while an absent value stays null. toJson writes both keys in a
 * fixed order and throws for a null object.
 */
package com.syrano.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostUpdateResponseDataJsonAdapter(moshi: Moshi) : JsonAdapter<PostUpdateResponseData>() {

    /**
     * selectName returns 0 for "code" and 1 for "value", which must match the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "value")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "value")

    override fun toString(): String = "GeneratedJsonAdapter(PostUpdateResponseData)"

    override fun fromJson(reader: JsonReader): PostUpdateResponseData {
        var code: Int? = null
        var value: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("code", "code", reader)
                // A JSON null and an absent key both leave value null, and a repeated key
                // overwrites the earlier one.
                1 -> value = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return PostUpdateResponseData(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            value = value,
        )
    }

    override fun toJson(writer: JsonWriter, value: PostUpdateResponseData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.name("value")
        nullableBooleanAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
