/*
 * Reads and writes RequestShopDetails as a JSON object with one required string key, shopId,
 * through a String adapter taken from the Moshi instance passed in.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestShopDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<RequestShopDetails>() {

  private val options: JsonReader.Options = JsonReader.Options.of("shopId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "shopId")

  override fun fromJson(reader: JsonReader): RequestShopDetails {
    reader.beginObject()
    var shopId: String? = null
    while (reader.hasNext()) {
      // selectName gives 0 for shopId and -1 for any other key, whose name and value are skipped
      // so extra fields are ignored.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> shopId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shopId", "shopId", reader)
      }
    }
    reader.endObject()
    // A missing shopId throws here, after the whole object is read; an explicit null was already
    // rejected by unexpectedNull.
    val shopId1 = shopId ?: throw Util.missingProperty("shopId", "shopId", reader)
    return RequestShopDetails(shopId1)
  }

  override fun toJson(writer: JsonWriter, value: RequestShopDetails?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("shopId")
    stringAdapter.toJson(writer, value.shopId)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(")
      append("RequestShopDetails")
      append(')')
  }
}
