/*
 * Converts ChannelResponseData to and from a JSON object with the keys message, data and status,
 * handing each field to an adapter taken from the Moshi instance given to the constructor.
 * fromJson gathers the fields in any order into local nullable variables and builds the object
 * only after the closing brace is read. toJson writes the three keys back in a fixed order.
 * message and status must be present and non-null, while data may be absent or null.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@SuppressWarnings("RedundantVisibilityModifier", "SpellCheckingInspection")
public class ChannelResponseDataJsonAdapter(moshi: Moshi) :
        JsonAdapter<ChannelResponseData>() {
    /**
     * selectName returns a position in this list, so this order must match the when branches in
     * fromJson: 0 is message, 1 is data and 2 is status.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "data", "status")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "message")

    /**
     * Declared nullable, so a JSON null or a missing data key leaves the field null instead of
     * failing.
     */
    private val nullableChannelDataAdapter: JsonAdapter<ChannelData?> =
            moshi.adapter(ChannelData::class.java, emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(ChannelResponseData)"

    override fun fromJson(reader: JsonReader): ChannelResponseData {
        var message: String? = null
        var data: ChannelData? = null
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so {"status":"a","status":"b"} ends
            // with status b.
            when (reader.selectName(options)) {
                0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                        "message", reader)
                1 -> data = nullableChannelDataAdapter.fromJson(reader)
                2 -> status = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("status", "status", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // are skipped to keep the reader on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An explicit null for message or status has already thrown unexpectedNull in the loop. A
        // key that never appeared throws missingProperty here, so {"message":"ok"} fails for
        // status, while an unset data stays null.
        return ChannelResponseData(
                message = message ?: throw Util.missingProperty("message", "message", reader),
                data = data,
                status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ChannelResponseData?) {
        if (value == null) {
            throw NullPointerException(
                    "value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("data")
        nullableChannelDataAdapter.toJson(writer, value.data)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
