/*
 * Reads and writes NotificationData as a flat JSON object of nine string fields, using one shared
 * String adapter for every field. fromJson collects values into nullable locals and tracks in a
 * bit mask which defaulted properties (clickAction, type, chatImage) were present. It then builds
 * the object through Kotlin's synthetic default-argument constructor, so absent ones get their
 * declared defaults. Missing required fields raise missingProperty, and explicit JSON nulls raise
 * unexpectedNull. toJson always writes all nine keys, defaults included.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotificationDataJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationData>() {

    @Volatile
    private var constructorRef: Constructor<NotificationData>? = null

    private val options = JsonReader.Options.of(
        "click_action",
        "type",
        "title",
        "body",
        "senderId",
        "senderName",
        "chatText",
        "chatImage",
        "chatTime"
    )

    /**
     * The same instance decodes and encodes all nine String properties, despite the single field
     * name passed when it is obtained.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "clickAction")

    override fun fromJson(reader: JsonReader): NotificationData? {
        reader.beginObject()

        // A set bit tells the default constructor to use the property's default value
        var mask0 = -1
        var clickAction: String? = null
        var type: String? = null
        var title: String? = null
        var body: String? = null
        var senderId: String? = null
        var senderName: String? = null
        var chatText: String? = null
        var chatImage: String? = null
        var chatTime: String? = null

        while (reader.hasNext()) {
            // Index values follow the order of options. Cases 0, 1 and 7 also clear a mask bit
            // whose position equals that property's parameter position in the constructor.
            when (reader.selectName(options)) {
                0 -> {
                    clickAction = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clickAction", "click_action", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                3 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
                4 -> senderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("senderId", "senderId", reader)
                5 -> senderName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("senderName", "senderName", reader)
                6 -> chatText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chatText", "chatText", reader)
                7 -> {
                    chatImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chatImage", "chatImage", reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> chatTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chatTime", "chatTime", reader)
                -1 -> { // Unknown property
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // The parameter list mirrors the data class constructor: nine Strings, then the Int mask
        // and the marker Kotlin appends to a constructor with default arguments. Changing the
        // class's properties means changing this list and the mask bits together.
        val localConstructor: Constructor<NotificationData> = this.constructorRef
            ?: NotificationData::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        // Example: input with click_action and chatImage but no type starts the mask at -1 and
        // clears bits 0 and 7. Bit 1 stays set, so the null passed for type is ignored and "chat"
        // is used. The final null fills the marker parameter.
        return localConstructor.newInstance(
            clickAction,
            type,
            title ?: throw Util.missingProperty("title", "title", reader),
            body ?: throw Util.missingProperty("body", "body", reader),
            senderId ?: throw Util.missingProperty("senderId", "senderId", reader),
            senderName ?: throw Util.missingProperty("senderName", "senderName", reader),
            chatText ?: throw Util.missingProperty("chatText", "chatText", reader),
            chatImage,
            chatTime ?: throw Util.missingProperty("chatTime", "chatTime", reader),
            mask0,
            null
        )
    }

    /**
     * Writes the keys in declaration order under their JSON names. A null value throws, so
     * nullable values need a nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value: NotificationData?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()

        writer.name("click_action")
        stringAdapter.toJson(writer, value.clickAction)

        writer.name("type")
        stringAdapter.toJson(writer, value.type)

        writer.name("title")
        stringAdapter.toJson(writer, value.title)

        writer.name("body")
        stringAdapter.toJson(writer, value.body)

        writer.name("senderId")
        stringAdapter.toJson(writer, value.senderId)

        writer.name("senderName")
        stringAdapter.toJson(writer, value.senderName)

        writer.name("chatText")
        stringAdapter.toJson(writer, value.chatText)

        writer.name("chatImage")
        stringAdapter.toJson(writer, value.chatImage)

        writer.name("chatTime")
        stringAdapter.toJson(writer, value.chatTime)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NotificationData)"
}
