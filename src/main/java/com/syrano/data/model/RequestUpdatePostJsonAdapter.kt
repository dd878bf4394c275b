/*
 * Maps RequestUpdatePost to and from a JSON object keyed postId and updateObj. It delegates the
 * values to a String adapter and a Post adapter taken from Moshi when the adapter is built.
 * Reading tolerates any key order and unknown keys, but requires both fields to be present and
 * non-null. Writing always emits postId first, then updateObj.
 */
package com.syrano.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.syrano.qkoshop.data.model.post.Post

class RequestUpdatePostJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RequestUpdatePost>() {

    /**
     * The index of each name here selects the matching branch in fromJson, so the two must change
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("postId", "updateObj")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "postId")

    private val postAdapter: JsonAdapter<Post> = moshi.adapter(Post::class.java, emptySet(),
            "updateObj")

    override fun toString(): String = "GeneratedJsonAdapter(RequestUpdatePost)"

    override fun fromJson(reader: JsonReader): RequestUpdatePost {
        reader.beginObject()
        var postId: String? = null
        var updateObj: Post? = null
        while (reader.hasNext()) {
            // Unrecognized keys return -1 and have both their name and their value skipped, so
            // extra fields never cause a failure.
            when (reader.selectName(options)) {
                // JSON null for either key throws immediately. A repeated key keeps its last
                // value.
                0 -> postId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postId",
                        "postId", reader)
                1 -> updateObj = postAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateObj",
                        "updateObj", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys that never appeared are still null here and produce missingProperty, naming the
        // absent field.
        return RequestUpdatePost(
                postId = postId ?: throw Util.missingProperty("postId", "postId", reader),
                updateObj = updateObj ?: throw Util.missingProperty("updateObj", "updateObj",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RequestUpdatePost?) {
        // Null values are refused outright; nullable writes need the nullSafe() wrapper mentioned
        // in the message.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("postId")
        stringAdapter.toJson(writer, value.postId)
        writer.name("updateObj")
        postAdapter.toJson(writer, value.updateObj)
        writer.endObject()
    }
}
