/*
 * Converts the reply envelope SyranoResponse2, an object with message, data and status, between
 * JSON and Kotlin. fromJson fills one local per key and then requires all three. toJson writes
 * them back in the order message, data, status.
 */
package com.syrano.qkoshop.data.model.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SyranoResponse2JsonAdapter(moshi: Moshi) : JsonAdapter<SyranoResponse2>() {

    /**
     * Order fixes the indices 0, 1, 2 used in the when; keep them in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "data", "status")

    /**
     * Reused for both message and status.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "message")

    /**
     * Parsing of the data object is handed to whatever adapter Moshi returns for Data2.
     */
    private val data2Adapter: JsonAdapter<Data2> = moshi.adapter<Data2>(Data2::class.java, emptySet(), "data")

    /**
     * A JSON null for any of the three keys throws at once, while still inside the object, rather
     * than at the missing-key check.
     */
    override fun fromJson(reader: JsonReader): SyranoResponse2 {
        var message: String? = null
        var data: Data2? = null
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the reply overwrites its earlier value, so the last occurrence is
            // kept.
            when (reader.selectName(this.options)) {
                0 -> message = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                1 -> data = this.data2Adapter.fromJson(reader) ?: throw Util.unexpectedNull("data", "data", reader)
                2 -> status = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                -1 -> {
                    reader.skipName()
                    // Unknown keys are skipped, so added server fields do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in field order, so a reply lacking both message and status
        // reports message.
        return SyranoResponse2(
            message = message ?: throw Util.missingProperty("message", "message", reader),
            data = data ?: throw Util.missingProperty("data", "data", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    /**
     * A null reply is rejected here; wrapping this adapter with nullSafe makes null write as JSON
     * null instead.
     */
    override fun toJson(writer: JsonWriter, value_: SyranoResponse2?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        this.stringAdapter.toJson(writer, value_.message)
        writer.name("data")
        this.data2Adapter.toJson(writer, value_.data)
        writer.name("status")
        this.stringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SyranoResponse2)"
}
