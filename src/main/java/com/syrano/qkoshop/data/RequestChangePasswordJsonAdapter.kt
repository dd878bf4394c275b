/*
 * Reads and writes RequestChangePassword as a JSON object with username, oldPassword and
 * newPassword, all required and non-null. fromJson takes the keys in any order, ignores others,
 * and looks for absent keys only once the object is closed. toJson writes the three keys in that
 * fixed order.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestChangePasswordJsonAdapter(moshi: Moshi) : JsonAdapter<RequestChangePassword>() {
    private val options: JsonReader.Options = JsonReader.Options.of("username", "oldPassword",
        "newPassword")

    /**
     * A single String adapter handles all three fields, since each is a non-null String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "username")

    override fun toString(): String = "GeneratedJsonAdapter(RequestChangePassword)"

    override fun fromJson(reader: JsonReader): RequestChangePassword {
        var username: String? = null
        var oldPassword: String? = null
        var newPassword: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A null value for any of the three keys fails at once with unexpectedNull, and an
            // unknown key takes the -1 branch, where its name and value are skipped.
            when (reader.selectName(options)) {
                0 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "username", "username", reader)
                1 -> oldPassword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "oldPassword", "oldPassword", reader)
                2 -> newPassword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "newPassword", "newPassword", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"username":"a","newPassword":"b"} is read without error but fails here because
        // oldPassword is absent.
        return RequestChangePassword(
            username = username ?: throw Util.missingProperty("username", "username", reader),
            oldPassword = oldPassword ?: throw Util.missingProperty("oldPassword", "oldPassword",
                reader),
            newPassword = newPassword ?: throw Util.missingProperty("newPassword", "newPassword",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RequestChangePassword?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.name("oldPassword")
        stringAdapter.toJson(writer, value.oldPassword)
        writer.name("newPassword")
        stringAdapter.toJson(writer, value.newPassword)
        writer.endObject()
    }
}
