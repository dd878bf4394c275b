/*
 * Reads and writes ResponseShops, a JSON object of status (an int), message (a string) and data
 * (an array of Shop objects from com.syrano.agentqkopy.data.model). All three are required and may
 * not be null. They can arrive in any order, other keys are skipped, and absence is checked only
 * after the object is closed. toJson writes them back as status, message, data.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.syrano.agentqkopy.data.model.Shop

class ResponseShopsJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseShops>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status", "message", "data")

    /**
     * Unlike ResponseCh, status is numeric here, so a textual status such as "success" fails to
     * read.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "message")

    /**
     * Each Shop element is read by whatever adapter the Moshi instance has for Shop.
     */
    private val listOfShopAdapter: JsonAdapter<List<Shop>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Shop::class.java), emptySet(),
            "data")

    override fun toString(): String = "GeneratedJsonAdapter(ResponseShops)"

    override fun fromJson(reader: JsonReader): ResponseShops {
        var status: Int? = null
        var message: String? = null
        var data: List<Shop>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                    "status", reader)
                1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                    "message", reader)
                // An empty array is accepted and gives an empty list; only a null or absent data
                // fails.
                2 -> data = listOfShopAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data",
                    "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"status":200,"message":"ok"} fails here because data is missing.
        return ResponseShops(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader),
            data = data ?: throw Util.missingProperty("data", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ResponseShops?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("data")
        listOfShopAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
