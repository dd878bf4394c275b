/*
 * Converts RequestAddProduct to and from JSON with Moshi. fromJson collects the four keys in any
 * order into nullable locals and skips unknown keys, so a null value fails where it is read but a
 * missing key fails only when the object is built. toJson writes all four keys in the fixed order
 * name, desc, images, price.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RequestAddProductJsonAdapter(moshi: Moshi) : JsonAdapter<RequestAddProduct>() {
    /**
     * The positions 0 to 3 in this list are the branch numbers in fromJson, so reordering the
     * names changes which field each key fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "desc", "images",
        "price")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    /**
     * images needs an adapter for the parameterized List<String>, which reads a JSON array of
     * strings.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "images")

    override fun toString(): String = "GeneratedJsonAdapter(RequestAddProduct)"

    override fun fromJson(reader: JsonReader): RequestAddProduct {
        var name: String? = null
        var desc: String? = null
        var images: List<String>? = null
        var price: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the option index, or -1 for an unknown key without consuming it,
            // which is why that branch skips the name before the value. A repeated key simply
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)
                1 -> desc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("desc",
                    "desc", reader)
                2 -> images = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "images", "images", reader)
                3 -> price = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price",
                    "price", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checked only after endObject. For example, {"name":"Pen","desc":"","images":[]} fails
        // here for price, while "price":null would have failed earlier with unexpectedNull. An
        // empty desc is accepted.
        return RequestAddProduct(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            desc = desc ?: throw Util.missingProperty("desc", "desc", reader),
            images = images ?: throw Util.missingProperty("images", "images", reader),
            price = price ?: throw Util.missingProperty("price", "price", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RequestAddProduct?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("desc")
        stringAdapter.toJson(writer, value.desc)
        writer.name("images")
        listOfStringAdapter.toJson(writer, value.images)
        writer.name("price")
        stringAdapter.toJson(writer, value.price)
        writer.endObject()
    }
}
