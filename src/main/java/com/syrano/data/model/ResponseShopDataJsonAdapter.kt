/*
 * Reads and writes ResponseShopData as a JSON object with the keys data, message and status, using
 * one Moshi adapter per field type. fromJson accepts the fields in any order and skips unknown
 * keys. It checks the required strings only once the object is closed. toJson always writes all
 * three keys in a fixed order.
 */
package com.syrano.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponseShopDataJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseShopData>() {
    /**
     * The index that selectName returns follows this order: 0 for data, 1 for message, 2 for
     * status and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

    private val nullableShopDataValueAdapter: JsonAdapter<ShopDataValue?> =
        moshi.adapter(ShopDataValue::class.java, emptySet(), "data")

    /**
     * A single String adapter serves both message and status.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "message")

    override fun toString(): String = "GeneratedJsonAdapter(ResponseShopData)"

    override fun fromJson(reader: JsonReader): ResponseShopData {
        var data: ShopDataValue? = null
        var message: String? = null
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = nullableShopDataValueAdapter.fromJson(reader)
                // An explicit JSON null for message or status throws JsonDataException at once,
                // while a null for data is kept.
                1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                    "message", reader)
                2 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                    "status", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A message or status key that never appeared throws here, after the whole object has been
        // consumed.
        return ResponseShopData(
            data = data,
            message = message ?: throw Util.missingProperty("message", "message", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ResponseShopData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableShopDataValueAdapter.toJson(writer, value.data)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
