/*
 * Converts ResponseUpdatePost to and from a JSON object whose only known key is data, and hands
 * the nested value to the PostUpdateResponseData adapter.
 */
package com.syrano.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResponseUpdatePostJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseUpdatePost>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullablePostUpdateResponseDataAdapter: JsonAdapter<PostUpdateResponseData?> =
        moshi.adapter(PostUpdateResponseData::class.java, emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(ResponseUpdatePost)"

    override fun fromJson(reader: JsonReader): ResponseUpdatePost {
        var data: PostUpdateResponseData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // data may be absent or null and then stays null; no key is required, so {} reads
                // as ResponseUpdatePost(null).
                0 -> data = nullablePostUpdateResponseDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are consumed, name and value alike, so the loop stays aligned
                    // with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResponseUpdatePost(data = data)
    }

    override fun toJson(writer: JsonWriter, value: ResponseUpdatePost?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        // With JsonWriter's default of not serializing nulls, a null data drops the key and writes
        // {}.
        nullablePostUpdateResponseDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
