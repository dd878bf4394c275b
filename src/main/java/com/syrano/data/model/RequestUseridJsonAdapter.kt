/*
 * Converts a RequestUserid to and from a JSON object with a single required string key, userId,
 * using Moshi's String adapter for the value; reading ignores all other keys and fails when userId
 * is null or absent.
 */
package com.syrano.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

class RequestUseridJsonAdapter(moshi: Moshi) : JsonAdapter<RequestUserid>() {

    /**
     * selectName returns 0 for userId and -1 for any other key, and the when branches in fromJson
     * depend on that mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userId")

    override fun fromJson(reader: JsonReader): RequestUserid {
        var userId: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // A body such as {} reaches here with userId still null, so it throws a missing-property
        // error rather than building the object.
        return RequestUserid(userId ?: throw Util.missingProperty("userId", "userId", reader))
    }

    override fun toJson(writer: JsonWriter, value: RequestUserid?) {
        Objects.requireNonNull(value) { "value was null! Wrap in .nullSafe() to write nullable values." }

        writer.beginObject()
        writer.name("userId")
        stringAdapter.toJson(writer, value!!.userId)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(RequestUserid)"
}
