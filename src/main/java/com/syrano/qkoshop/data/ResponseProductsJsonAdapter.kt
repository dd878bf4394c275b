/*
 * Converts ResponseProducts to and from a JSON object with the keys message, data and status.
 * fromJson fills nullable locals as the keys arrive in any order and throws on an explicit null
 * for any key. After the object closes, it throws for any key still unset. toJson writes the three
 * keys in that fixed order, and the ProductData part is handled by its own adapter.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponseProductsJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseProducts>() {
    /**
     * The indexes 0, 1 and 2 used in fromJson refer to positions in this list, so reordering it
     * changes which field each key fills.
     */
    private val options = JsonReader.Options.of("message", "data", "status")

    /**
     * One adapter is reused for both message and status, since both are strings.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "message")

    private val productDataAdapter = moshi.adapter<ProductData>(ProductData::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): ResponseProducts {
        var message: String? = null
        var data: ProductData? = null
        var status: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "message", "message", reader
                )

                // Unlike in ResponseData, a null data here is an error and not an empty reply.
                1 -> data = productDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "data", "data", reader
                )

                2 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "status", "status", reader
                )
            }
        }
        reader.endObject()
        // An input {} fails here on message before data or status is checked.
        if (message == null) {
            throw Util.missingProperty("message", "message", reader)
        }
        if (data == null) {
            throw Util.missingProperty("data", "data", reader)
        }
        if (status == null) {
            throw Util.missingProperty("status", "status", reader)
        }
        return ResponseProducts(message, data, status)
    }

    override fun toJson(writer: JsonWriter, value: ResponseProducts?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("data")
        productDataAdapter.toJson(writer, value.data)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ResponseProducts)"
    }
}
