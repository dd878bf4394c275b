/*
 * Maps DeletePost to a JSON object holding a single postId string. fromJson reads until the object
 * ends, keeping the last postId it sees and skipping other keys. toJson writes just that one key.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeletePostJsonAdapter(moshi: Moshi) : JsonAdapter<DeletePost>() {
    private val options = JsonReader.Options.of("postId")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "postId")

    override fun fromJson(reader: JsonReader): DeletePost {
        var postId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key, e.g. {"id":"7"}, is skipped along with its value, leaving
                    // postId unset.
                    reader.skipName()
                    reader.skipValue()
                }
                // A postId of JSON null fails here, before the object is finished.
                0 -> postId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postId", "postId", reader)
            }
        }
        reader.endObject()
        // For the input {}, postId stays null and missingProperty is thrown.
        return DeletePost(
                postId = postId ?: throw Util.missingProperty("postId", "postId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DeletePost?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("postId")
        stringAdapter.toJson(writer, value.postId)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("DeletePost")
                .append(')')
    }
}
