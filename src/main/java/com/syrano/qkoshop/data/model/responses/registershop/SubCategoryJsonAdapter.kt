/*
 * Converts SubCategory objects to and from JSON objects with the keys id, isSub, name and
 * parentArray, using Moshi. fromJson reads the keys in any order into local nullable variables and
 * skips unknown keys. It builds the object only after the closing brace has been consumed. toJson
 * writes all four keys in a fixed order. In both directions each value goes through a child
 * adapter taken from the Moshi instance passed to the constructor.
 */
package com.syrano.qkoshop.data.model.responses.registershop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SubCategoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubCategory>() {
    /**
     * The position of each name here is the number selectName returns in fromJson, so reordering
     * these strings means reordering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "isSub", "name",
        "parentArray")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    /**
     * Asks for the primitive boolean type, which matches the non-null isSub property.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isSub")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "parentArray")

    override fun fromJson(reader: JsonReader): SubCategory {
        var id: String? = null
        var isSub: Boolean? = null
        var name: String? = null
        var parentArray: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null for any of the four keys throws at once instead of
                // reaching the missing-property check; a repeated key just overwrites the value
                // read earlier.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> isSub = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSub",
                        "isSub", reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                3 -> parentArray = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parentArray",
                        "parentArray", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object leaves its variable null, which throws here; an empty
        // object {} therefore fails on id, the first check.
        return SubCategory(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            isSub = isSub ?: throw Util.missingProperty("isSub", "isSub", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            parentArray = parentArray ?: throw Util.missingProperty("parentArray", "parentArray",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SubCategory?) {
        // A null value is refused rather than written as JSON null; the message tells the caller
        // to wrap the adapter to allow nulls.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("isSub")
        booleanAdapter.toJson(writer, value.isSub)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("parentArray")
        listOfStringAdapter.toJson(writer, value.parentArray)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SubCategory)"
}
