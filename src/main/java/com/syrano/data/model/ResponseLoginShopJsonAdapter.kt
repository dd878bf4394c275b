/*
 * Reads and writes ResponseLoginShop as a JSON object with the keys data, message and status.
 * Unlike message and status, data is optional. Its adapter is typed nullable, an explicit null is
 * stored as is, and an absent key leaves it null without error. fromJson checks the two strings
 * for absence only after the object closes.
 */
package com.syrano.data.model

import com.syrano.qkoshop.data.model.responses.registershop.Data
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

class ResponseLoginShopJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseLoginShop>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

    /**
     * Typed as Data? so that fromJson can accept a null result without a check.
     */
    private val nullableDataAdapter: JsonAdapter<Data?> = moshi.adapter(Data::class.java, emptySet(), "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

    override fun fromJson(reader: JsonReader): ResponseLoginShop {
        var data: Data? = null
        var message: String? = null
        var status: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check here, unlike the other branches, so
                // {"data":null,"message":"m","status":"s"} gives a ResponseLoginShop whose data is
                // null.
                0 -> data = nullableDataAdapter.fromJson(reader)
                1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                2 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // data is passed without a missing-property check because null is a valid value for it.
        return ResponseLoginShop(data, message ?: throw Util.missingProperty("message", "message", reader), status ?: throw Util.missingProperty("status", "status", reader))
    }

    override fun toJson(writer: JsonWriter, value: ResponseLoginShop?) {
        Objects.requireNonNull(value) { "value was null! Wrap in .nullSafe() to write nullable values." }

        writer.beginObject()
        writer.name("data")
        nullableDataAdapter.toJson(writer, value!!.data)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(ResponseLoginShop)"
}
