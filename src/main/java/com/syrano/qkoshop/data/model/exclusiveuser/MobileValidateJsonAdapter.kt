/*
 * Converts MobileValidate to and from JSON by hand. fromJson walks the object's keys, matches each
 * against options by position, keeps each value in a nullable local, and builds the object only
 * after endObject, once all four have been seen. toJson writes the same four keys in a fixed order
 * through the same two value adapters.
 */
package com.syrano.qkoshop.data.model.exclusiveuser

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MobileValidateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MobileValidate>() {

    /**
     * The key order here sets the indices 0–3 used by the when in fromJson; reordering this list
     * without the branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "international format", "getRegionCode", "isMobile", "isValid"
    )

    /**
     * One String adapter serves both string fields, and the Boolean adapter below serves both
     * flags.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "internationalFormat"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.java, emptySet(), "isMobile"
    )

    override fun fromJson(reader: JsonReader): MobileValidate {
        var internationalFormat: String? = null
        var getRegionCode: String? = null
        var isMobile: Boolean? = null
        var isValid: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matched index, or -1 for an unknown key; a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once, while an absent key fails only after
                // endObject.
                0 -> internationalFormat = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("internationalFormat", "international format", reader)
                1 -> getRegionCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("getRegionCode", "getRegionCode", reader)
                2 -> isMobile = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMobile", "isMobile", reader)
                3 -> isValid = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isValid", "isValid", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key never seen leaves its local null and throws here; for example {"isMobile":true}
        // fails on internationalFormat first, because the arguments are evaluated in order.
        return MobileValidate(
            internationalFormat = internationalFormat ?: throw Util.missingProperty("internationalFormat", "international format", reader),
            getRegionCode = getRegionCode ?: throw Util.missingProperty("getRegionCode", "getRegionCode", reader),
            isMobile = isMobile ?: throw Util.missingProperty("isMobile", "isMobile", reader),
            isValid = isValid ?: throw Util.missingProperty("isValid", "isValid", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MobileValidate?) {
        // A null MobileValidate is refused instead of being written as JSON null.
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

    override fun toString(): String = "GeneratedJsonAdapter(" + "MobileValidate" + ")"
}
