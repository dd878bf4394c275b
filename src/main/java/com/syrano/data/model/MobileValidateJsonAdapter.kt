/*
 * Reads and writes MobileValidate as a JSON object with Moshi. fromJson walks the object's names
 * in any order, matches each against options by position, decodes it through the shared string or
 * boolean adapter, and skips names it does not know. All four fields must be present and non-null,
 * or a Moshi error is raised. toJson writes the four keys in a fixed order.
 */
package com.syrano.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MobileValidateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MobileValidate>() {
    /**
     * selectName returns the index in this list, so the when branches 0 to 3 depend on this order;
     * the key isMobile yields 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("international format",
            "getRegionCode", "isMobile", "isValid")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "internationalFormat")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isMobile")

    override fun fromJson(reader: JsonReader): MobileValidate {
        // A null local after the loop means that key never appeared.
        var internationalFormat: String? = null
        var getRegionCode: String? = null
        var isMobile: Boolean? = null
        var isValid: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key simply overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> internationalFormat = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("internationalFormat",
                            "international format", reader)
                1 -> getRegionCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("getRegionCode", "getRegionCode", reader)
                2 -> isMobile = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMobile",
                        "isMobile", reader)
                3 -> isValid = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isValid",
                        "isValid", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Dropping the unknown key's value keeps the reader positioned on the next
                    // name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each missing key is reported by Kotlin and JSON name; an object lacking isValid fails
        // here even when the other three were read.
        return MobileValidate(
                internationalFormat = internationalFormat ?: throw Util.missingProperty("internationalFormat", "international format", reader),
                getRegionCode = getRegionCode ?: throw Util.missingProperty("getRegionCode", "getRegionCode", reader),
                isMobile = isMobile ?: throw Util.missingProperty("isMobile", "isMobile", reader),
                isValid = isValid ?: throw Util.missingProperty("isValid", "isValid", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MobileValidate?) {
        // Null cannot be written; callers that need null output wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("international format")
        stringAdapter.toJson(writer, value.internationalFormat)
        writer.name("getRegionCode")
        stringAdapter.toJson(writer, value.getRegionCode)
        writer.name("isMobile")
        booleanAdapter.toJson(writer, value.isMobile)
        writer.name("isValid")
        booleanAdapter.toJson(writer, value.isValid)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MobileValidate)"
}
