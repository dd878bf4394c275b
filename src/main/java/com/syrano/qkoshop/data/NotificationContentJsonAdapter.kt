/*
 * Converts between NotificationContent and JSON objects with the keys "data" and "notification",
 * handing each value to the adapter Moshi supplies for NotificationData or Notification. fromJson
 * reads the keys in any order into locals and skips unknown keys. It builds the object only after
 * the closing brace, so both keys must be present and neither may be JSON null. toJson writes both
 * keys in a fixed order.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NotificationContentJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationContent>() {

    private val options = JsonReader.Options.of("data", "notification")

    private val notificationDataAdapter = moshi.adapter<NotificationData>(NotificationData::class.java, emptySet(), "data")
    private val notificationAdapter = moshi.adapter<Notification>(Notification::class.java, emptySet(), "notification")

    override fun fromJson(reader: JsonReader): NotificationContent? {
        reader.beginObject()

        var data: NotificationData? = null
        var notification: Notification? = null

        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for any other name, which is then
            // skipped together with its value.
            when (reader.selectName(options)) {
                0 -> data = notificationDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data", "data", reader)
                1 -> notification = notificationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notification", "notification", reader)
                -1 -> { // Desconocido
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // A key that never appeared leaves its local null and fails here with missingProperty,
        // after the whole object has already been consumed.
        return NotificationContent(
            data = data ?: throw Util.missingProperty("data", "data", reader),
            notification = notification ?: throw Util.missingProperty("notification", "notification", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NotificationContent?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()

        writer.name("data")
        notificationDataAdapter.toJson(writer, value.data)

        writer.name("notification")
        notificationAdapter.toJson(writer, value.notification)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NotificationContent)"
}
