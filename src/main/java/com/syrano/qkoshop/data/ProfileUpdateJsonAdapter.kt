/*
 * Converts between JSON objects and ProfileUpdate values with Moshi's streaming reader and writer.
 * fromJson walks the object's keys and matches them by index against a prebuilt options table. It
 * skips keys it does not know, then builds the value, failing if either field was absent or null.
 * toJson always writes both keys, in a fixed order, and rejects a null value outright.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GeneratedJsonAdapter for [ProfileUpdate]; both `name` and `about` are required, non-null strings.
 */
class ProfileUpdateJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileUpdate>() {
    /**
     * The index order here drives the when below: 0 is name and 1 is about.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "about")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): ProfileUpdate {
        var name: String? = null
        var about: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> about = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("about", "about", reader)
                -1 -> {
                    // Any other key is skipped together with its value, so extra fields in the
                    // payload do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key missing from the JSON leaves its local null and fails here as missingProperty; an
        // explicit JSON null has already failed above as unexpectedNull.
        return ProfileUpdate(
            name ?: throw Util.missingProperty("name", "name", reader),
            about ?: throw Util.missingProperty("about", "about", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ProfileUpdate?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name"); stringAdapter.toJson(writer, value.name)
        writer.name("about"); stringAdapter.toJson(writer, value.about)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProfileUpdate)"
}
