/*
 * Reads and writes SubCategory as a JSON object with the keys id, isSub, name and parentArray.
 * fromJson collects each known key into its own local, skips unknown keys, then builds the object.
 * toJson writes all four keys back in a fixed order. id, name and parentArray are required, while
 * isSub may be left out.
 */
package com.syrano.qkoshop.data.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SubCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<SubCategory>() {
    /**
     * The position of each name here is the index selectName returns, so the branches 0 to 3 in
     * fromJson must keep this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "isSub", "name",
        "parentArray")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isSub")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "parentArray")

    override fun toString(): String = "GeneratedJsonAdapter(SubCategory)"

    override fun fromJson(reader: JsonReader): SubCategory {
        var id: String? = null
        var isSub: Boolean? = null
        var name: String? = null
        var parentArray: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice overwrites the earlier value, so the last one wins. An
            // explicit JSON null for any known key throws instead of being stored.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> isSub = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSub",
                    "isSub", reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)
                3 -> parentArray = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "parentArray", "parentArray", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are reported in the order id, name, parentArray. isSub is not passed here,
        // so SubCategory's own default applies.
        val subCategory = SubCategory(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            parentArray = parentArray ?: throw Util.missingProperty("parentArray", "parentArray",
                reader)
        )
        // When isSub was absent, the constructor default stands. When it was present, copy
        // replaces it; for example {"id":"a","name":"b","parentArray":[],"isSub":true} yields
        // isSub true.
        return if (isSub == null) subCategory else subCategory.copy(isSub = isSub)
    }

    override fun toJson(writer: JsonWriter, value: SubCategory?) {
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
}
