/*
 * Reads and writes MeData as a JSON object whose feeds key holds an array of Queue items. The list
 * adapter is built from a parameterized List<Queue> type so that Moshi knows the element class.
 * fromJson uses it for the one known key and skips the rest.
 */
package com.syrano.qkoshop.data

import com.syrano.qkoshop.data.model.Queue
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

class MeDataJsonAdapter(moshi: Moshi) : JsonAdapter<MeData>() {
    private val options = JsonReader.Options.of("feeds")
    /**
     * Decoding of each element is delegated to whatever adapter Moshi has for Queue.
     */
    private val listOfQueueAdapter = moshi.adapter<List<Queue>>(
            Types.newParameterizedType(
                    List::class.java,
                    Queue::class.java
            ), emptySet(), "feeds"
    )

    override fun fromJson(reader: JsonReader): MeData {
        var feeds: List<Queue>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An empty array yields an empty list; a JSON null throws unexpectedNull.
                0 -> feeds = listOfQueueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feeds", "feeds", reader)
            }
        }
        reader.endObject()
        // Without a feeds key, missingProperty is thrown rather than defaulting to an empty list.
        return MeData(
                feeds = feeds ?: throw Util.missingProperty("feeds", "feeds", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MeData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("feeds")
        listOfQueueAdapter.toJson(writer, value.feeds)
        writer.endObject()
    }

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("MeData")
                .append(')')
    }
}
