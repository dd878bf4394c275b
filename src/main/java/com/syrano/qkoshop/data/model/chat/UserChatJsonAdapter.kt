/*
 * Converts UserChat to and from a JSON object, delegating each value to either a shared string
 * adapter or a shared nullable string-map adapter obtained from Moshi. fromJson gathers fields
 * into nullable locals in whatever order they appear, then builds the object once the object ends.
 * A required string that is absent or explicitly null makes it throw, while location and
 * profileImage may be absent or null. toJson writes the five names in a fixed order.
 */
package com.syrano.qkoshop.data.model.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserChatJsonAdapter(
        moshi: Moshi
) : JsonAdapter<UserChat>() {

    /**
     * selectName returns a name's index in this list, or -1 for any other name, so this order must
     * match the branches in fromJson.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("_id", "name", "location", "phoneNumber", "profileImage")

    /**
     * One string adapter serves _id, name and phoneNumber.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "_id")

    /**
     * Types.newParameterizedType describes Map<String, String> so Moshi can supply an adapter for
     * string keys and values; location and profileImage share it and, unlike the string fields,
     * accept JSON null.
     */
    private val nullableMapOfStringStringAdapter:
            JsonAdapter<Map<String, String>?> =
            moshi.adapter<Map<String, String>?>(
                    Types.newParameterizedType(
                            MutableMap::class.java,
                            String::class.java,
                            String::class.java
                    ), emptySet(), "location")

    override fun fromJson(reader: JsonReader): UserChat {
        var _id: String? = null
        var name: String? = null
        var location: Map<String, String>? = null
        var phoneNumber: String? = null
        var profileImage: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required string throws immediately instead of leaving the
                // local null.
                0 -> _id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "_id",
                        "_id",
                        reader
                )
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name",
                        "name",
                        reader
                )
                // A null value is kept as is, so an absent location and a null location both end
                // as null.
                2 -> location = nullableMapOfStringStringAdapter.fromJson(reader)
                3 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "phoneNumber",
                        "phoneNumber",
                        reader
                )
                4 -> profileImage = nullableMapOfStringStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any required local still null here was absent from the JSON; for example,
        // {"_id":"a","name":"b"} fails on phoneNumber, while the two maps simply stay null.
        return UserChat(
                _id = _id ?: throw Util.missingProperty("_id", "_id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                location = location,
                phoneNumber = phoneNumber ?: throw Util.missingProperty(
                        "phoneNumber",
                        "phoneNumber",
                        reader
                ),
                profileImage = profileImage
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserChat?) {
        if (value_ == null) {
            throw NullPointerException(
                    "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value_._id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("location")
        nullableMapOfStringStringAdapter.toJson(writer, value_.location)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("profileImage")
        nullableMapOfStringStringAdapter.toJson(writer, value_.profileImage)
        writer.endObject()
    }

    /**
     * The 42 passed to buildString is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("UserChat").append(')')
    }
}
