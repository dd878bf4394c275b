/*
 * Reads and writes NearbyLocation as a JSON object with name, coordinates and type, where
 * coordinates is a list of numbers. No field is required: reading records in a bitmask which keys
 * appeared. It then hands that mask to Kotlin's default-argument constructor, which is found once
 * by reflection and cached, so absent fields take the class defaults. An explicit JSON null still
 * fails.
 */
package com.syrano.qkoshop.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class NearbyLocationJsonAdapter(moshi: Moshi) : JsonAdapter<NearbyLocation>() {
    /**
     * Cached across calls and threads; a race only repeats the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<NearbyLocation>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("name", "coordinates", "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Built from a parameterized List<Double> type so each element is decoded as a boxed Double.
     */
    private val listOfDoubleAdapter: JsonAdapter<List<Double>> = moshi.adapter(Types.newParameterizedType(List::class.java, Double::class.javaObjectType), emptySet(), "coordinates")

    override fun toString(): String = "GeneratedJsonAdapter(NearbyLocation)"

    override fun fromJson(reader: JsonReader): NearbyLocation {
        reader.beginObject()
        var name: String? = null
        var coordinates: List<Double>? = null
        var type: String? = null
        // A cleared bit marks a property that was read; set bits make the constructor use its default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                    // Each index clears its own bit: -2, -3 and -5 drop bits 0, 1 and 2. For
                    // example, if only name and type arrive, mask0 ends as -1 and -2 and -5 = -6,
                    // leaving bit 1 set so coordinates gets its empty-list default.
                    mask0 = mask0 and -2
                }
                1 -> {
                    coordinates = listOfDoubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coordinates", "coordinates", reader)
                    mask0 = mask0 and -3
                }
                2 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    mask0 = mask0 and -5
                }
            }
        }
        reader.endObject()
        val constructorRef = this.constructorRef ?: NearbyLocation::class.java.getDeclaredConstructor(java.lang.String::class.java, java.util.List::class.java, java.lang.String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Unread fields are passed as null. The set mask bits tell the constructor to use defaults
        // for those arguments, and the trailing null fills the marker parameter.
        return constructorRef.newInstance(name, coordinates, type, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: NearbyLocation?) {
        value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("coordinates")
        listOfDoubleAdapter.toJson(writer, value.coordinates)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
