/*
 * Converts WorkingHours to and from JSON objects with the keys from, to and daysOpen. fromJson
 * collects values by key and tracks in a bit mask whether daysOpen appeared. It then builds the
 * object through the Kotlin default-argument constructor, found by reflection, so an absent
 * daysOpen takes its declared default. toJson always writes all three keys, daysOpen included.
 */
package com.syrano.qkoshop.data.model.responses.registershop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class WorkingHoursJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WorkingHours>() {
    private val options: JsonReader.Options = JsonReader.Options.of("from", "to", "daysOpen")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "from")

    /**
     * A nullable variant, so that "daysOpen": null is accepted when read and written when the
     * property is null, instead of throwing.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "daysOpen")

    @Volatile
    private var constructorRef: Constructor<WorkingHours>? = null

    override fun fromJson(reader: JsonReader): WorkingHours {
        // Every bit starts set, so every defaultable parameter takes its default unless its bit is
        // cleared below.
        var mask0 = -1
        var from: String? = null
        var to: String? = null
        var daysOpen: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> from = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("from",
                        "from", reader)
                1 -> to = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("to", "to",
                        reader)
                2 -> {
                    daysOpen = nullableListOfStringAdapter.fromJson(reader)
                    // Clears bit 2, which belongs to the third parameter: -1 and 0xfffffffb gives
                    // -5, so daysOpen is passed as read, even a JSON null, and the default is not
                    // applied.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The parameters are the three properties, then the int mask and the marker type;
        // MutableList::class.java and List both resolve to java.util.List on the JVM.
        val constructorRef = this.constructorRef ?: WorkingHours::class.java.getDeclaredConstructor(String::class.java, String::class.java, MutableList::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
        // from and to must be present, and the trailing null fills the marker parameter.
        return constructorRef.newInstance(from ?: throw Util.missingProperty("from", "from", reader), to ?: throw Util.missingProperty("to", "to", reader), daysOpen, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: WorkingHours?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("from")
        stringAdapter.toJson(writer, value.from)
        writer.name("to")
        stringAdapter.toJson(writer, value.to)
        writer.name("daysOpen")
        nullableListOfStringAdapter.toJson(writer, value.daysOpen)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WorkingHours)"
}
