/*
 * Converts MessageChatOutput to and from JSON with Moshi. fromJson matches each key against the
 * options table and decodes it with one of five delegate adapters into a nullable local. It builds
 * the object only after the whole JSON object is read, so key order in the input does not matter.
 * Six fields are required and raise an error when absent or null, while createdAt and postRef may
 * be missing or null. toJson writes all eight fields in one fixed order.
 */
package com.syrano.qkoshop.data.model.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import com.google.firebase.firestore.FieldValue

class MessageChatOutputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MessageChatOutput>() {
    /**
     * Index order here is the contract for the when branches in fromJson: id is 0 through files at
     * 7, so adding or reordering a name means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "activeFlag", "createdAt",
        "readFlag", "text", "type", "postRef", "files")

    /**
     * Shared by id, text and type, even though it is created under the name id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Serves both activeFlag and readFlag.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "activeFlag")

    /**
     * Its fromJson result is stored without a null check, which is what makes createdAt optional.
     */
    private val nullableFieldValueAdapter: JsonAdapter<FieldValue> =
        moshi.adapter(FieldValue::class.java, emptySet(), "createdAt")

    /**
     * Same element type as stringAdapter, but its result is kept even when null, which makes
     * postRef optional.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "postRef")

    /**
     * Built from a parameterized List<String> type so each element is decoded as a string.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "files")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("MessageChatOutput").append(')')
    }

    /**
     * Each local stays null until its key is read, so null means not seen; a repeated key simply
     * overwrites, e.g. id "a" then id "b" yields "b".
     */
    override fun fromJson(reader: JsonReader): MessageChatOutput {
        var id: String? = null
        var activeFlag: Int? = null
        var createdAt: FieldValue? = null
        var readFlag: Int? = null
        var text: String? = null
        var type: String? = null
        var postRef: String? = null
        var files: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }
                1 -> {
                    activeFlag = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activeFlag",
                        "activeFlag", reader)
                }
                // An explicit null and an absent key both leave createdAt null.
                2 -> createdAt = nullableFieldValueAdapter.fromJson(reader)
                3 -> {
                    readFlag = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("readFlag",
                        "readFlag", reader)
                }
                4 -> {
                    text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
                        reader)
                }
                5 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                        reader)
                }
                // Absent postRef yields null here, unlike the empty string from the no-argument
                // constructor.
                6 -> postRef = nullableStringAdapter.fromJson(reader)
                7 -> {
                    files = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("files",
                        "files", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked in declaration order, so {"id":"x"} fails on activeFlag as
        // the first missing property.
        return MessageChatOutput(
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

    override fun toJson(writer: JsonWriter, value: MessageChatOutput?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every property even when createdAt or postRef is null; how a null is emitted is
        // left to the writer and the delegate adapters.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("activeFlag")
        intAdapter.toJson(writer, value.activeFlag)
        writer.name("createdAt")
        nullableFieldValueAdapter.toJson(writer, value.createdAt)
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
}
