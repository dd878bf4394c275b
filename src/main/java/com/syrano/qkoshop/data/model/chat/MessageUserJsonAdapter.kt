/*
 * Converts MessageUser to and from JSON with Moshi, delegating the nested chat and user values to
 * adapters the Moshi instance supplies for MessageChat and UserChat. fromJson gathers the three
 * keys in any order into nullable locals and then requires all of them, throwing when one is null
 * or absent. toJson always writes the same three keys in the same order.
 */
package com.syrano.qkoshop.data.model.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MessageUserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MessageUser>() {
    /**
     * Indexes 0 to 2 here are the branch numbers used in fromJson, so this list and the when
     * branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("chat", "user", "isOutgoing")

    private val messageChatAdapter: JsonAdapter<MessageChat> = moshi.adapter(MessageChat::class.java,
        emptySet(), "chat")

    private val userChatAdapter: JsonAdapter<UserChat> = moshi.adapter(UserChat::class.java, emptySet(),
        "user")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "isOutgoing")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("MessageUser").append(')')
    }

    /**
     * A repeated key overwrites the earlier value, so the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): MessageUser {
        var chat: MessageChat? = null
        var user: UserChat? = null
        var isOutgoing: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    chat = messageChatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chat", "chat",
                        reader)
                }
                1 -> {
                    user = userChatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user",
                        reader)
                }
                2 -> {
                    // A JSON null for isOutgoing is an error, not false.
                    isOutgoing = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOutgoing",
                        "isOutgoing", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any missing key fails here, e.g. an object with only chat and user throws for
        // isOutgoing.
        return MessageUser(
            chat = chat ?: throw Util.missingProperty("chat", "chat", reader),
            user = user ?: throw Util.missingProperty("user", "user", reader),
            isOutgoing = isOutgoing ?: throw Util.missingProperty("isOutgoing", "isOutgoing", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MessageUser?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // chat and user are serialized by their delegate adapters inside this object.
        writer.beginObject()
        writer.name("chat")
        messageChatAdapter.toJson(writer, value.chat)
        writer.name("user")
        userChatAdapter.toJson(writer, value.user)
        writer.name("isOutgoing")
        booleanAdapter.toJson(writer, value.isOutgoing)
        writer.endObject()
    }
}
