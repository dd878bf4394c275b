/*
 * Converts Notification to and from a JSON object with Moshi. fromJson reads names in any order,
 * maps each through options to a slot decoded by the int, string or long adapter, and skips
 * unknown names. notificationId, title, message and type are required and may not be null;
 * dateTime is optional and falls back to the current time when absent. toJson always writes all
 * five keys, dateTime included.
 */
package com.syrano.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NotificationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Notification>() {
    /**
     * selectName returns the position in this list, which the when branches 0 to 4 rely on; "type"
     * yields 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("notificationId", "title",
            "message", "type", "dateTime")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "notificationId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "title")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "dateTime")

    override fun fromJson(reader: JsonReader): Notification {
        var notificationId: Int? = null
        var title: String? = null
        var message: String? = null
        var type: String? = null
        // Null here means the key was not seen; only dateTime has a fallback after the loop.
        var dateTime: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> notificationId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "notificationId", "notificationId", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                2 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                        "message", reader)
                3 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                // An explicit JSON null for dateTime still raises an error; only an absent key
                // gets the default.
                4 -> dateTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTime",
                        "dateTime", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value keeps the reader aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Notification(
                notificationId = notificationId ?: throw Util.missingProperty("notificationId", "notificationId", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                message = message ?: throw Util.missingProperty("message", "message", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                dateTime = dateTime ?: System.currentTimeMillis()
        )
    }

    override fun toJson(writer: JsonWriter, value: Notification?) {
        // Null is rejected; use nullSafe() for nullable output.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("notificationId")
        intAdapter.toJson(writer, value.notificationId)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("dateTime")
        longAdapter.toJson(writer, value.dateTime)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Notification)"
}
