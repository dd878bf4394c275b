/*
 * Reads and writes Notification as a JSON object with the string fields body, sound, tag and
 * title. body and title are required. sound and tag are tracked in a bit mask, so the
 * constructor's default-argument path chooses their values when the keys are absent. The
 * reflective constructor is cached after the first read, and toJson always emits all four keys.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotificationJsonAdapter(moshi: Moshi) : JsonAdapter<Notification>() {

    @Volatile
    private var constructorRef: Constructor<Notification>? = null

    private val options = JsonReader.Options.of("body", "sound", "tag", "title")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "body")

    override fun fromJson(reader: JsonReader): Notification? {
        reader.beginObject()

        // Bits 1 and 2 of mask0 match the constructor positions of sound and tag. body and title
        // have no bit because they are never left to a default.
        var body: String? = null
        // A set bit tells the default constructor to use the property's default value
        var mask0 = -1
        var sound: String? = null
        var tag: String? = null
        var title: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> body = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("body", "body", reader)
                1 -> {
                    sound = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sound", "sound", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    tag = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("tag", "tag", reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                -1 -> { // Propiedad desconocida
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Example: JSON with only body and title leaves the mask at -1, so both sound and tag take
        // the constructor's defaults. Adding "tag" clears bit 2 (mask 0xFFFFFFFB), and only sound
        // is defaulted.
        val localConstructor: Constructor<Notification> = this.constructorRef
            ?: Notification::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        return localConstructor.newInstance(
            body ?: throw Util.missingProperty("body", "body", reader),
            sound,
            tag,
            title ?: throw Util.missingProperty("title", "title", reader),
            mask0,
            null
        )
    }

    /**
     * Every key is written even when it holds a default value, so reading the output back never
     * falls into the default path.
     */
    override fun toJson(writer: JsonWriter, value: Notification?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()

        writer.name("body")
        stringAdapter.toJson(writer, value.body)

        writer.name("sound")
        stringAdapter.toJson(writer, value.sound)

        writer.name("tag")
        stringAdapter.toJson(writer, value.tag)

        writer.name("title")
        stringAdapter.toJson(writer, value.title)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Notification)"
}
