/*
 * Converts ResponseGetUser to and from a JSON object with the keys status, message and data.
 * status goes through Moshi's primitive int adapter and message through the String adapter. data
 * goes through a List<UserDataResponse> adapter built from a parameterized type, so the element
 * type is known at runtime. fromJson gathers the values into nullable locals and checks for
 * missing keys only after the object closes. toJson writes the keys in the order status, message,
 * data.
 */
package com.syrano.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Objects

class ResponseGetUserJsonAdapter(moshi: Moshi): JsonAdapter<ResponseGetUser>() {

    private val options: JsonReader.Options = JsonReader.Options.of("status", "message", "data")

    /**
     * The !! is safe because Int always has a JVM primitive type, so the adapter is requested for
     * plain int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "status")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

    /**
     * Types.newParameterizedType keeps UserDataResponse as the element type, which Moshi needs to
     * choose the adapter for each list entry.
     */
    private val listOfUserDataResponseAdapter: JsonAdapter<List<UserDataResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            UserDataResponse::class.java), emptySet(), "data")

    override fun fromJson(reader: JsonReader): ResponseGetUser {
        var status: Int? = null
        var message: String? = null
        var data: List<UserDataResponse>? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // As in the other branches, a JSON null for status throws here instead of leaving
                // the local null.
                0 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                2 -> data = listOfUserDataResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data", "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Each absent key throws in argument order, so when both status and data are missing, the
        // status error is the one reported.
        return ResponseGetUser(status ?: throw Util.missingProperty("status", "status", reader), message ?: throw Util.missingProperty("message", "message", reader), data ?: throw Util.missingProperty("data", "data", reader))
    }

    override fun toJson(writer: JsonWriter, value: ResponseGetUser?) {
        Objects.requireNonNull(value) { "value was null! Wrap in .nullSafe() to write nullable values." }

        writer.beginObject()
        writer.name("status")
        intAdapter.toJson(writer, value!!.status)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("data")
        listOfUserDataResponseAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(ResponseGetUser)"
}
