/*
 * Converts MessageChat to and from JSON for Moshi one field at a time. fromJson reads the object
 * once, matches each key against the options table by index, and keeps the value in a local
 * variable. It then builds the message and fails if a required field is absent. toJson writes all
 * eight fields in a fixed order. The delegate adapters are taken from the given Moshi instance
 * once, at construction, and reused on every call.
 */
package com.syrano.qkoshop.data.model.chat

import com.google.firebase.Timestamp
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MessageChatJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MessageChat>() {

    /**
     * Order matters: selectName returns the position of the matched name in this list, and the
     * when branches below are keyed on those positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "activeFlag", "createdAt", "readFlag", "text", "type", "postRef", "files"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Fetched for the primitive int type and shared by activeFlag and readFlag.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "activeFlag")
    private val nullableTimestampAdapter: JsonAdapter<Timestamp?> = moshi.adapter(Timestamp::class.java, emptySet(), "createdAt")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "postRef")
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "files")

    override fun fromJson(reader: JsonReader): MessageChat {
        reader.beginObject()

        // Each local starts as null, so null after the loop means the key never appeared; a
        // repeated key just overwrites the earlier value.
        var id: String? = null
        var activeFlag: Int? = null
        var createdAt: Timestamp? = null
        var readFlag: Int? = null
        var text: String? = null
        var type: String? = null
        var postRef: String? = null
        var files: List<String>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key, such as an extra "tag" field, is skipped together with its
                    // value so the reader stays aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A required field rejects an explicit JSON null here, which is a different
                    // error from the missingProperty thrown later when the key is absent.
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    activeFlag = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("activeFlag", "activeFlag", reader)
                }
                2 -> {
                    // createdAt and postRef accept null and may be missing; in either case they
                    // stay null in the result.
                    createdAt = nullableTimestampAdapter.fromJson(reader)
                }
                3 -> {
                    readFlag = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("readFlag", "readFlag", reader)
                }
                4 -> {
                    text = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("text", "text", reader)
                }
                5 -> {
                    type = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                }
                6 -> {
                    postRef = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    files = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("files", "files", reader)
                }
            }
        }

        reader.endObject()

        // Example: {"id":"m1","activeFlag":1,"readFlag":0,"text":"hi","type":"t","files":[]}
        // yields a message with null createdAt and postRef; leaving out "files" throws
        // missingProperty instead.
        return MessageChat(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            activeFlag = activeFlag ?: throw Util.missingProperty("activeFlag", "activeFlag", reader),
            createdAt = createdAt,
            readFlag = readFlag ?: throw Util.missingProperty("readFlag", "readFlag", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            postRef = postRef,
            files = files ?: throw Util.missingProperty("files", "files", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MessageChat?) {
        if (value == null) {
            // This adapter does not accept null; a caller that needs null support must wrap it
            // with nullSafe(), as the message says.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in the same order as the options table, using the names fromJson
        // expects.
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("activeFlag")
        intAdapter.toJson(writer, value.activeFlag)
        writer.name("createdAt")
        nullableTimestampAdapter.toJson(writer, value.createdAt)
        writer.name("readFlag")
        intAdapter.toJson(writer, value.readFlag)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("postRef")
        nullableStringAdapter.toJson(writer, value.postRef)
        writer.name("files")
        listOfStringAdapter.toJson(writer, value.files)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MessageChat)"
}
