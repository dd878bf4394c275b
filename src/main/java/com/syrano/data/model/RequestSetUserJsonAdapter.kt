/*
 * Converts the user update request to and from a JSON object with five string keys, all read and
 * written by one shared String adapter. Since no property has a default, fromJson simply collects
 * values into nullable locals during the scan and calls the primary constructor afterwards,
 * throwing if any key was missing. toJson writes all five keys in a fixed order.
 */
package com.syrano.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [RequestSetUser], which is annotated with
 * `@JsonClass(generateAdapter = true)`.
 */
class RequestSetUserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RequestSetUser>() {
    /**
     * Index order here must match the when branches in fromJson: 0 is userId, through 4 for
     * profilePic.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "userId",
        "appUserId", "name", "mobile", "profilePic"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "userId"
    )

    override fun toString(): String = "GeneratedJsonAdapter(RequestSetUser)"

    override fun fromJson(reader: JsonReader): RequestSetUser {
        reader.beginObject()
        var userId: String? = null
        var appUserId: String? = null
        var name: String? = null
        var mobile: String? = null
        var profilePic: String? = null
        while (reader.hasNext()) {
            // Unknown keys, index -1, are skipped together with their values; a key repeated in
            // the object overwrites the earlier value; a JSON null for any known key throws at
            // once.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "userId", "userId",
                    reader
                )

                1 -> appUserId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "appUserId",
                    "appUserId", reader
                )

                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name", "name",
                    reader
                )

                3 -> mobile = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "mobile",
                    "mobile", reader
                )

                4 -> profilePic = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "profilePic",
                    "profilePic", reader
                )
            }
        }
        reader.endObject()
        // Required fields are checked in declaration order, so the error names the first missing
        // one, e.g. userId rather than mobile if both are absent.
        return RequestSetUser(
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
            appUserId = appUserId ?: throw Util.missingProperty("appUserId", "appUserId", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            mobile = mobile ?: throw Util.missingProperty("mobile", "mobile", reader),
            profilePic = profilePic ?: throw Util.missingProperty("profilePic", "profilePic", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RequestSetUser?) {
        // A null value throws rather than being written as JSON null; nullSafe() wraps the adapter
        // to allow it.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.name("appUserId")
        stringAdapter.toJson(writer, value.appUserId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("mobile")
        stringAdapter.toJson(writer, value.mobile)
        writer.name("profilePic")
        stringAdapter.toJson(writer, value.profilePic)
        writer.endObject()
    }
}
