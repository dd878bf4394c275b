/*
 * Maps DataChannels to a JSON object {"code": int, "value": [...]} and back. The list adapter is
 * built from a List<QChannels> parameterized type, so each element goes to whatever adapter Moshi
 * holds for QChannels. fromJson accepts the keys in any order and skips unknown ones. Both keys
 * are required and neither may be null. toJson writes code before value.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.syrano.qkoshop.data.model.QChannels

@SuppressWarnings("RedundantVisibilityModifier", "SpellCheckingInspection", "unused")
public class DataChannelsJsonAdapter(moshi: Moshi) : JsonAdapter<DataChannels>() {
    /**
     * Index 0 is code and index 1 is value, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "value")

    /**
     * Reads through JsonReader.nextInt, so a fractional or out-of-range number such as 2.5 or
     * 3000000000 fails instead of being truncated.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "code")

    private val listOfQChannelsAdapter: JsonAdapter<List<QChannels>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, QChannels::class.java),
                    emptySet(), "value")

    override fun toString(): String = "GeneratedJsonAdapter(DataChannels)"

    override fun fromJson(reader: JsonReader): DataChannels {
        var code: Int? = null
        var value_: List<QChannels>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                        "code", reader)
                // An explicit "value": null throws at once, before any later keys are read.
                1 -> value_ = listOfQChannelsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "value_", "value", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty array is accepted: {"code":0,"value":[]} gives DataChannels(0, emptyList()).
        // Only a key that never appeared throws here.
        return DataChannels(
                code = code ?: throw Util.missingProperty("code", "code", reader),
                value = value_ ?: throw Util.missingProperty("value_", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DataChannels?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.name("value")
        listOfQChannelsAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
