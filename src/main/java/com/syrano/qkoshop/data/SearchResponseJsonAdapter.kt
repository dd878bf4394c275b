/*
 * Reads and writes SearchResponse, a JSON object whose only key, data, is a required array of
 * Product objects from com.syrano.agentqkopy.data.model. Other keys are skipped. A null data fails
 * while it is being read, and an absent one fails after the object closes.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.syrano.agentqkopy.data.model.Product

class SearchResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Product elements are read by the Moshi instance's adapter for Product.
     */
    private val listOfProductAdapter: JsonAdapter<List<Product>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Product::class.java),
            emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(SearchResponse)"

    override fun fromJson(reader: JsonReader): SearchResponse {
        var data: List<Product>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = listOfProductAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data",
                    "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"data":[]} gives an empty list, while {} fails here with missingProperty, so a
        // reply with no results must still carry the array.
        return SearchResponse(data = data ?: throw Util.missingProperty("data", "data", reader))
    }

    override fun toJson(writer: JsonWriter, value: SearchResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfProductAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
