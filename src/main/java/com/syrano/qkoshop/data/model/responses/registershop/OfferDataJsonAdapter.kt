/*
 * Reads and writes an OfferData as a JSON object through Moshi, using one boolean and one string
 * delegate adapter. fromJson accepts the keys in any order, keeps values in nullable locals, and
 * builds the object only once the closing brace is read. toJson writes offerAvailable then
 * offerPercentage.
 */
package com.syrano.qkoshop.data.model.responses.registershop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OfferDataJsonAdapter(moshi: Moshi) : JsonAdapter<OfferData>() {

    private val options = JsonReader.Options.of("offerAvailable", "offerPercentage")

    /**
     * Asks for the primitive boolean type, and the !! holds because Kotlin's Boolean always has a
     * primitive Java counterpart.
     */
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet<Annotation>(), "offerAvailable")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "offerPercentage")

    override fun fromJson(reader: JsonReader): OfferData {
        var offerAvailable: Boolean? = null
        var offerPercentage: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null value throws here rather than being treated as a missing key.
                0 -> offerAvailable = booleanAdapter.fromJson(reader)?: throw Util.unexpectedNull("offerAvailable", "offerAvailable", reader)
                1 -> offerPercentage = stringAdapter.fromJson(reader)?: throw Util.unexpectedNull("offerPercentage", "offerPercentage", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A null local at this point means the key never appeared, so missingProperty is thrown
        // instead of unexpectedNull.
        return OfferData(offerAvailable?: throw Util.missingProperty("offerAvailable", "offerAvailable", reader), offerPercentage?: throw Util.missingProperty("offerPercentage", "offerPercentage", reader))
    }

    override fun toJson(writer: JsonWriter, value: OfferData?) {
        if (value == null) {
            // Only non-null values are accepted, and callers that need to write null wrap this
            // adapter with nullSafe.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("offerAvailable")
        booleanAdapter.toJson(writer, value.offerAvailable)
        writer.name("offerPercentage")
        stringAdapter.toJson(writer, value.offerPercentage)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(OfferData)"
    }
}
