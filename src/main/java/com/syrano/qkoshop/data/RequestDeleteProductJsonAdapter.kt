/*
 * Reads and writes RequestDeleteProduct as a JSON object with the single required string key
 * productId, through a Moshi String adapter. fromJson scans the object once, ignores other keys
 * and calls the primary constructor directly. toJson writes only productId. Input such as
 * {"productId":null} or {} raises an exception instead of producing an instance.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestDeleteProductJsonAdapter(moshi: Moshi) : JsonAdapter<RequestDeleteProduct>() {
    private val options: JsonReader.Options = JsonReader.Options.of("productId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "productId")

    override fun fromJson(reader: JsonReader): RequestDeleteProduct {
        var productId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null fails here during the scan. A duplicated key keeps only its
                    // last value.
                    productId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId", "productId",
                        reader
                    )
                }
            }
        }
        reader.endObject()
        // This runs after the object is closed. If productId never appeared it is still null, and
        // the missing-property error is thrown.
        return RequestDeleteProduct(
            productId ?: throw Util.missingProperty("productId", "productId", reader))
    }

    override fun toJson(writer: JsonWriter, value: RequestDeleteProduct?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A null value was rejected above, so the written object always contains exactly one key.
        writer.beginObject()
        writer.name("productId")
        this.stringAdapter.toJson(writer, value.productId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RequestDeleteProduct)"
    }
}
