/*
 * Maps RequestCheckUserExist to and from a JSON object whose keys "mobile" and "country_code"
 * match the property names exactly. Parsing accepts any key order and extra keys, and keeps the
 * last value if a key repeats. It throws a JsonDataException when either string is null or absent.
 * Serialization writes mobile then country_code through the same String adapter and throws
 * NullPointerException for a null object.
 */
package com.syrano.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestCheckUserExistJsonAdapter(moshi: Moshi) : JsonAdapter<RequestCheckUserExist>() {

    private val options: JsonReader.Options = JsonReader.Options.of("mobile", "country_code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "mobile")

    override fun toString(): String = "GeneratedJsonAdapter(RequestCheckUserExist)"

    override fun fromJson(reader: JsonReader): RequestCheckUserExist {
        var mobile: String? = null
        var country_code: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null is rejected here as an unexpected null, which is a different error
                // from the missing-key error raised after the loop.
                0 -> mobile = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobile", "mobile", reader)
                1 -> country_code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country_code", "country_code", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Arguments are evaluated in the order written, so if both keys are absent the error names
        // mobile.
        return RequestCheckUserExist(
            mobile = mobile ?: throw Util.missingProperty("mobile", "mobile", reader),
            country_code = country_code ?: throw Util.missingProperty("country_code", "country_code", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: RequestCheckUserExist?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("mobile")
        stringAdapter.toJson(writer, value.mobile)
        writer.name("country_code")
        stringAdapter.toJson(writer, value.country_code)
        writer.endObject()
    }
}
