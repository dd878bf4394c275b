/*
 * Reads and writes Data, a wrapper whose single key value holds a ShopQprk. Unlike the other
 * adapters here, this one does not raise an error when value is missing.
 */
package com.syrano.qkoshop.data.model.responses.registershop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DataJsonAdapter(moshi: Moshi) : JsonAdapter<Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    private val nullableShopQprkAdapter: JsonAdapter<ShopQprk?> =
        moshi.adapter(ShopQprk::class.java, emptySet(), "value")

    override fun toString(): String = "GeneratedJsonAdapter(Data)"

    override fun fromJson(reader: JsonReader): Data {
        var value: ShopQprk? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A missing key leaves the initial null, so Data(value = null) results. A repeated
                // key replaces the earlier value.
                0 -> value = nullableShopQprkAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Data(value = value)
    }

    override fun toJson(writer: JsonWriter, value: Data?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        // The value key is always written, even when the shop is null.
        nullableShopQprkAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
