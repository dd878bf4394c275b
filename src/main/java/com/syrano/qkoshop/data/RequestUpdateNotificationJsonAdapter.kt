/*
 * Converts RequestUpdateNotification to and from a JSON object with the keys userId,
 * notificationId and type. fromJson reads the keys in any order into local nullable values and
 * tracks which ones it saw. It then builds the object through a cached reflective constructor and
 * a bit mask, so an absent type keeps the class default. toJson writes all three keys in a fixed
 * order. A JSON null, a missing userId or notificationId, or a null value passed to toJson all
 * throw.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RequestUpdateNotificationJsonAdapter(moshi: Moshi) :
    JsonAdapter<RequestUpdateNotification>() {
    /**
     * Positions in this list are the indices that selectName returns, so cases 0, 1 and 2 below
     * must keep this order.
     */
    private val options = JsonReader.Options.of("userId", "notificationId", "type")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "userId")

    /**
     * Caches the constructor lookup. It is volatile so that a value stored by one thread is seen
     * by others, and concurrent first calls may each perform the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RequestUpdateNotification>? = null

    override fun fromJson(reader: JsonReader): RequestUpdateNotification {
        reader.beginObject()
        var _userId: String? = null
        // A set bit tells the default-arguments constructor to use that parameter's default. The
        // value -1 sets every bit, and clearing bit 2 (value 4) for type gives -5.
        var mask0 = -1
        var _notificationId: String? = null
        var _type: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> _userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
                1 -> _notificationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notificationId", "notificationId", reader)
                2 -> {
                    _type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    // "type" was present, so its default value is not used
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Use the synthetic default-arguments constructor so a missing "type" keeps its default
        val localConstructor: Constructor<RequestUpdateNotification> = this.constructorRef
            ?: RequestUpdateNotification::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            _userId ?: throw Util.missingProperty("userId", "userId", reader),
            _notificationId ?: throw Util.missingProperty("notificationId", "notificationId", reader),
            _type,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: RequestUpdateNotification?) {
        // A null value throws here; an adapter wrapped with nullSafe() writes JSON null instead.
        value?:throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.name("notificationId")
        stringAdapter.toJson(writer, value.notificationId)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RequestUpdateNotification)"

}
