/*
 * Reads and writes PostResponse as a JSON object with keys _id and postType, both handled by one
 * shared string adapter from the given Moshi instance. Decoding accepts keys in any order and
 * skips unknown ones. It throws if either key is missing or null. Encoding writes _id, then
 * postType.
 */
package com.syrano.qkoshop.data.model.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PostResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("_id", "postType")

    /**
     * One adapter serves both _id and postType, since both fields are strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "_id")

    override fun fromJson(reader: JsonReader): PostResponse {
        var _id: String? = null
        var postType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> _id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("_id", "_id", reader)
                // If postType appears twice, the later value replaces the earlier one.
                1 -> postType = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postType", "postType", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"_id":"a"} ends the loop with postType still null, so construction throws for
        // postType.
        return PostResponse(
            _id = _id ?: throw Util.missingProperty("_id", "_id", reader),
            postType = postType ?: throw Util.missingProperty("postType", "postType", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PostResponse?) {
        // Null input throws rather than writing a JSON null.
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_id")
        this.stringAdapter.toJson(writer, value_._id)
        writer.name("postType")
        this.stringAdapter.toJson(writer, value_.postType)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PostResponse)"
}
