/*
 * Converts ShopDetails to and from a JSON object whose only recognised key is "shop", handing the
 * nested value to a Moshi adapter for ShopQprk. Reading walks the object's keys, skips any other
 * key, and leaves shop null when the key is absent or holds JSON null. Writing needs a non-null
 * ShopDetails and names "shop" before delegating its value.
 */
package com.syrano.data.model

import com.syrano.qkoshop.data.model.responses.registershop.ShopQprk
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Objects

/**
 * JsonAdapter for ShopDetails
 */
class ShopDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<ShopDetails>() {

    /**
     * selectName returns 0 for "shop" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("shop")
    /**
     * The adapter is typed as nullable, so a JSON null for "shop" is accepted and no error is
     * raised.
     */
    private val nullableShopQprkAdapter: JsonAdapter<ShopQprk?> = moshi.adapter(ShopQprk::class.java, emptySet(), "shop")

    override fun fromJson(reader: JsonReader): ShopDetails {
        var shop: ShopQprk? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    shop = nullableShopQprkAdapter.fromJson(reader)
                }
                -1 -> {
                    // Both the name and the value are skipped so the reader stops on the next key
                    // or the object's end.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ShopDetails(
            shop = shop
        )
    }

    override fun toJson(writer: JsonWriter, value: ShopDetails?) {
        // Passing null throws NullPointerException; callers that must write null wrap this adapter
        // with nullSafe().
        @Suppress("NAME_SHADOWING") val value = Objects.requireNonNull<ShopDetails>(value, "value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("shop")
        nullableShopQprkAdapter.toJson(writer, value.shop)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ShopDetails)"
    }
}
