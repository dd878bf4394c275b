/*
 * Reads and writes a Location as a JSON object through Moshi. fromJson matches each key against a
 * fixed option list, keeps values in nullable locals, skips unknown keys, and builds the Location
 * only after the object closes. toJson writes the three keys in a fixed order.
 */
package com.syrano.qkoshop.data.model.responses.registershop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LocationJsonAdapter(moshi: Moshi) : JsonAdapter<Location>() {

    private val options = JsonReader.Options.of("coordinates", "name", "type")

    private val listOfDoubleAdapter = moshi.adapter<List<Double>>(Types.newParameterizedType(List::class.java, Double::class.javaObjectType), emptySet<Annotation>(), "coordinates")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "name")

    override fun fromJson(reader: JsonReader): Location {
        var coordinates: List<Double>? = null
        var name: String? = null
        var type: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for coordinates, 1 for name, 2 for type, or -1 for any other key.
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here, unlike an absent key, which is only
                // rejected after the loop.
                0 -> coordinates = listOfDoubleAdapter.fromJson(reader)?: throw Util.unexpectedNull("coordinates", "coordinates", reader)
                1 -> name = stringAdapter.fromJson(reader)?: throw Util.unexpectedNull("name", "name", reader)
                2 -> type = stringAdapter.fromJson(reader)?: throw Util.unexpectedNull("type", "type", reader)
                -1 -> {
                    // skipName must come before skipValue because a -1 from selectName leaves the
                    // unmatched name unread.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run left to right, so if both coordinates and name are absent, the error
        // names coordinates.
        return Location(coordinates?: throw Util.missingProperty("coordinates", "coordinates", reader), name?: throw Util.missingProperty("name", "name", reader), type?: throw Util.missingProperty("type", "type", reader))
    }

    override fun toJson(writer: JsonWriter, value: Location?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("coordinates")
        listOfDoubleAdapter.toJson(writer, value.coordinates)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Location)"
    }
}
