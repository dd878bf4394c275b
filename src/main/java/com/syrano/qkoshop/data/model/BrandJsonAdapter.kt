/*
 * Converts Brand objects to and from JSON objects that hold brandId and brandName, both strings
 * and both required. Reading matches keys against a prebuilt options table and skips unknown keys.
 * The Brand is built only after the object closes, so a missing or null field fails with a Moshi
 * exception that names it.
 */
package com.syrano.qkoshop.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BrandJsonAdapter(moshi: Moshi) : JsonAdapter<Brand>() {
    private val options: JsonReader.Options = JsonReader.Options.of("brandId", "brandName")

    /**
     * One String adapter serves both fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "brandId")

    override fun toString(): String = "GeneratedJsonAdapter(Brand)"

    override fun fromJson(reader: JsonReader): Brand {
        reader.beginObject()
        var brandId: String? = null
        var brandName: String? = null
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for any other key, whose name and
            // value are then skipped; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> brandId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brandId", "brandId", reader)
                1 -> brandName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brandName", "brandName", reader)
            }
        }
        reader.endObject()
        brandId ?: throw Util.missingProperty("brandId", "brandId", reader)
        brandName ?: throw Util.missingProperty("brandName", "brandName", reader)
        return Brand(brandId, brandName)
    }

    override fun toJson(writer: JsonWriter, value: Brand?) {
        // Null input is rejected here; wrapping the adapter with nullSafe() lets JSON null be
        // written instead.
        value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("brandId")
        stringAdapter.toJson(writer, value.brandId)
        writer.name("brandName")
        stringAdapter.toJson(writer, value.brandName)
        writer.endObject()
    }
}
