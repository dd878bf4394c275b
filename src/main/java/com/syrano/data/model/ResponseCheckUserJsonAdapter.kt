/*
 * Reads and writes ResponseCheckUser as a JSON object with the keys message, data and status.
 * fromJson accepts the keys in any order and collects each into a nullable local. It builds the
 * object only after endObject. toJson writes the three keys in a fixed order. One String adapter
 * serves both message and status, while data goes to the adapter Moshi supplies for UserCheck.
 */
package com.syrano.data.model

import com.syrano.data.model.signup.UserCheck
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

class ResponseCheckUserJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseCheckUser>() {

    /**
     * The index order here must match the when branches in fromJson: 0 is message, 1 is data and 2
     * is status.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "data", "status")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

    private val userCheckAdapter: JsonAdapter<UserCheck> = moshi.adapter(UserCheck::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): ResponseCheckUser {
        var message: String? = null
        var data: UserCheck? = null
        var status: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // A key seen twice keeps its last value, and an explicit null for any of the three
            // keys throws instead of being stored.
            when (reader.selectName(options)) {
                0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                1 -> data = userCheckAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data", "data", reader)
                2 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Missing keys are caught only here, after the whole object has been read, so
        // {"message":"ok","status":"1"} fails on data.
        return ResponseCheckUser(message ?: throw Util.missingProperty("message", "message", reader),
                data ?: throw Util.missingProperty("data", "data", reader),
                status ?: throw Util.missingProperty("status", "status", reader))
    }

    override fun toJson(writer: JsonWriter, value: ResponseCheckUser?) {
        Objects.requireNonNull(value) { "value was null! Wrap in .nullSafe() to write nullable values." }

        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value!!.message)
        writer.name("data")
        userCheckAdapter.toJson(writer, value.data)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(ResponseCheckUser)"
}
