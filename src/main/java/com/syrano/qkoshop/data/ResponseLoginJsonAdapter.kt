/*
 * Reads and writes ResponseLogin as a JSON object with the keys status, message and data. fromJson
 * collects values into nullable locals while walking the keys, and rejects an explicit null for
 * any of them. After the object closes, it rejects any key that never appeared. toJson writes the
 * keys in the same status, message, data order.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.syrano.qkoshop.data.model.Profile

class ResponseLoginJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseLogin>() {
    /**
     * The order here fixes the indexes matched below: 0 = status, 1 = message and 2 = data.
     */
    private val options = JsonReader.Options.of("status", "message", "data")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "status")

    private val profileAdapter = moshi.adapter<Profile>(Profile::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): ResponseLogin {
        var status: String? = null
        var message: String? = null
        var data: Profile? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "status", "status", reader
                )

                1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "message", "message", reader
                )

                // Profile parsing is handed to its own adapter; a null or an exception from it
                // stops the whole parse.
                2 -> data = profileAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "data", "data", reader
                )
            }
        }
        reader.endObject()
        // Missing keys are reported in the order status, message, data; for example
        // {"status":"ok","message":"hi"} gets through the loop but fails at the data check.
        if (status == null) {
            throw Util.missingProperty("status", "status", reader)
        }
        if (message == null) {
            throw Util.missingProperty("message", "message", reader)
        }
        if (data == null) {
            throw Util.missingProperty("data", "data", reader)
        }
        return ResponseLogin(status, message, data)
    }

    override fun toJson(writer: JsonWriter, value: ResponseLogin?) {
        // A null value throws at once; null output needs the nullSafe wrapper named in the
        // message.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("data")
        profileAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ResponseLogin)"
    }
}
