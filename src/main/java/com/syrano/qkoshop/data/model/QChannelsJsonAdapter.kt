/*
 * Converts between JSON objects and QChannels with Moshi, mapping five keys to constructor
 * arguments. fromJson collects each field into a local, then builds the instance through Kotlin's
 * default-arguments constructor, found by reflection once and cached in constructorRef. A bitmask
 * tells that constructor which defaults to apply. toJson writes the same five keys back in a fixed
 * order.
 */
package com.syrano.qkoshop.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QChannelsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QChannels>() {
    /**
     * The name order here fixes the indices selectName returns, _id as 0 through isEnabled as 4,
     * and the when branches below depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_id", "name", "description",
        "createdDate", "isEnabled")

    /**
     * One String adapter serves all four string fields; the "_id" argument only labels the
     * property in error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "_id")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "isEnabled")

    /**
     * Holds the reflective constructor after the first decode so later calls skip the lookup;
     * volatile lets a value set on one thread be seen on others.
     */
    @Volatile
    private var constructorRef: Constructor<QChannels>? = null

    override fun toString(): String = "GeneratedJsonAdapter(QChannels)"

    override fun fromJson(reader: JsonReader): QChannels {
        var _id: String? = null
        var name: String? = null
        var description: String? = null
        var createdDate: String? = null
        var isEnabled: Boolean? = false
        // With all bits set, every defaultable parameter takes its default; a bit is cleared only
        // when its field was read, so an absent isEnabled leaves the false above ignored.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here with unexpectedNull, while an absent key
                    // fails later with missingProperty.
                    _id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("_id", "_id",
                            reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "name", reader)
                }
                2 -> {
                    description = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("description", "description", reader)
                }
                3 -> {
                    createdDate = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("createdDate", "createdDate", reader)
                }
                4 -> {
                    isEnabled = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("isEnabled", "isEnabled", reader)

                    // Clears bit 4 (value 16), the fifth parameter's position, so the constructor
                    // uses the parsed isEnabled; for example -1 becomes -17.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        val localConstructor: Constructor<QChannels>? = this.constructorRef
        return if (localConstructor == null) {
            // The four strings and the boolean are followed by the int mask and a marker, matching
            // Kotlin's constructor for default arguments; the trailing null fills the marker slot.
            val constructor = QChannels::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java,
                Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor
            constructor.newInstance(
                _id ?: throw Util.missingProperty("_id", "_id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                description ?: throw Util.missingProperty("description", "description", reader),
                createdDate ?: throw Util.missingProperty("createdDate", "createdDate", reader),
                isEnabled, mask0, null)
        } else {
            localConstructor.newInstance(
                _id ?: throw Util.missingProperty("_id", "_id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                description ?: throw Util.missingProperty("description", "description", reader),
                createdDate ?: throw Util.missingProperty("createdDate", "createdDate", reader),
                isEnabled, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: QChannels?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, including isEnabled when it equals its default, so the output
        // always has all five keys.
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value._id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("createdDate")
        stringAdapter.toJson(writer, value.createdDate)
        writer.name("isEnabled")
        booleanAdapter.toJson(writer, value.isEnabled)
        writer.endObject()
    }
}
