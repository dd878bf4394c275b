/*
 * Converts RequestCreateChannel objects to and from JSON objects with the keys userId, name and
 * description, all read and written through one Moshi String adapter. fromJson walks the object
 * once and collects each known key into a local. A bit mask records whether the defaulted
 * description was supplied. The instance is then built through the class's synthetic defaults
 * constructor, which is found by reflection and cached in constructorRef. A JSON null for any key,
 * or a missing userId or name, ends parsing with an exception, and toJson writes all three keys in
 * a fixed order.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RequestCreateChannelJsonAdapter(moshi: Moshi) : JsonAdapter<RequestCreateChannel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "name", "description")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userId")

    @Volatile
    private var constructorRef: Constructor<RequestCreateChannel>? = null

    override fun fromJson(reader: JsonReader): RequestCreateChannel {
        var userId: String? = null
        var name: String? = null
        var description: String? = null
        // Bit i set means constructor parameter i takes its declared default. Starting at -1 marks
        // every parameter as defaulted until a value is read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Keys outside the three options are skipped together with their values, so
                    // extra fields in the input are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails here at once, while an absent key is checked
                    // only after the whole object is read. A repeated key overwrites the earlier
                    // value.
                    userId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
                }
                1 -> {
                    name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                2 -> {
                    description = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                    // Clearing bit 2, the third parameter, marks description as supplied: -1 and
                    // 0xfffffffb gives -5. If description never appears, the bit stays set and the
                    // constructor applies its own default instead of the null passed.
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<RequestCreateChannel> = this.constructorRef ?: RequestCreateChannel::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // userId and name have no default, so a missing one throws here. The trailing null fills
        // the marker parameter that the synthetic constructor requires.
        return localConstructor.newInstance(
            userId ?: throw Util.missingProperty("userId", "userId", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            description,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: RequestCreateChannel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output always holds all three keys, even when description was defaulted on input.
        writer.beginObject()
        writer.name("userId")
        this.stringAdapter.toJson(writer, value.userId)
        writer.name("name")
        this.stringAdapter.toJson(writer, value.name)
        writer.name("description")
        this.stringAdapter.toJson(writer, value.description)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RequestCreateChannel)"
    }
}
