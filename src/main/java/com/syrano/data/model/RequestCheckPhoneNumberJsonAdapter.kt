/*
 * Reads and writes RequestCheckPhoneNumber as a JSON object with the string fields "number" and
 * "countryId", and one Moshi String adapter serves both. fromJson accepts keys in any order and
 * skips unknown ones. It builds the object after endObject and throws if either field is null or
 * missing. toJson emits both fields in a fixed order and throws for a null object.
 */
package com.syrano.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestCheckPhoneNumberJsonAdapter(moshi: Moshi) : JsonAdapter<RequestCheckPhoneNumber>() {

    /**
     * Index 0 maps to "number" and index 1 maps to "countryId" in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("number", "countryId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "number")

    override fun toString(): String = "GeneratedJsonAdapter(RequestCheckPhoneNumber)"

    override fun fromJson(reader: JsonReader): RequestCheckPhoneNumber {
        var number: String? = null
        var countryId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number", "number", reader)
                1 -> countryId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryId", "countryId", reader)
                -1 -> {
                    // Unknown names give -1, and both the name and its whole value, nested or not,
                    // are skipped so the reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return RequestCheckPhoneNumber(
            number = number ?: throw Util.missingProperty("number", "number", reader),
            countryId = countryId ?: throw Util.missingProperty("countryId", "countryId", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: RequestCheckPhoneNumber?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("number")
        stringAdapter.toJson(writer, value.number)
        writer.name("countryId")
        stringAdapter.toJson(writer, value.countryId)
        writer.endObject()
    }
}
