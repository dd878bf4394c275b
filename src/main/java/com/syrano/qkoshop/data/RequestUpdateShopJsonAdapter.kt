/*
 * Turns a RequestUpdateShop into a one-field JSON object and back, with the nested updateObj value
 * read and written by the ShopNew adapter fetched from Moshi at construction. Reading matches
 * names against a prebuilt options table, and writing always emits exactly that one name.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.syrano.qkoshop.data.model.api.ShopNew

public class RequestUpdateShopJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RequestUpdateShop>() {
  private val options: JsonReader.Options = JsonReader.Options.of("updateObj")

  private val shopNewAdapter: JsonAdapter<ShopNew> = moshi.adapter<ShopNew>(ShopNew::class.java,
      emptySet(), "updateObj")

  public override fun fromJson(reader: JsonReader): RequestUpdateShop {
    var updateObj: ShopNew? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 means updateObj and -1 means any unknown name; an explicit null value throws
      // instead of being kept, and a repeated key keeps the last value.
      when (reader.selectName(options)) {
        0 -> updateObj = shopNewAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateObj",
            "updateObj", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without updateObj, such as {}, fails here with a missing-property error.
    return RequestUpdateShop(
        updateObj = updateObj ?: throw Util.missingProperty("updateObj", "updateObj", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: RequestUpdateShop?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("updateObj")
    shopNewAdapter.toJson(writer, value.updateObj)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("RequestUpdateShop").append(')') }
}
