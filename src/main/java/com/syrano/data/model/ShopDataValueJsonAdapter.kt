/*
 * Reads and writes ShopDataValue as a JSON object with the single key value, passing the nested
 * object to the ShopDetails adapter from the same Moshi instance.
 */
package com.syrano.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ShopDataValueJsonAdapter(moshi: Moshi) : JsonAdapter<ShopDataValue>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    private val nullableShopDetailsAdapter: JsonAdapter<ShopDetails?> =
        moshi.adapter(ShopDetails::class.java, emptySet(), "value")

    override fun toString(): String = "GeneratedJsonAdapter(ShopDataValue)"

    override fun fromJson(reader: JsonReader): ShopDataValue {
        var value: ShopDetails? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A missing or null value yields ShopDataValue(null), and other keys are skipped,
                // so this adapter never throws for absent fields.
                0 -> value = nullableShopDetailsAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ShopDataValue(value = value)
    }

    override fun toJson(writer: JsonWriter, value: ShopDataValue?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        // A null value is handed to the nested adapter, which writes JSON null; the key then
        // disappears unless the writer serializes nulls.
        nullableShopDetailsAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
