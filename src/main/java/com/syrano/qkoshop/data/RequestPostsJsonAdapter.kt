/*
 * Reads and writes RequestPosts as a JSON object through Moshi. Only shopId is required.
 * startIndex and count start at their declared defaults, "0" and 10, and are overwritten only when
 * their keys appear. One String adapter serves both string fields, and a primitive Int adapter
 * serves count.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestPostsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RequestPosts>() {
  private val options: JsonReader.Options = JsonReader.Options.of("shopId", "startIndex", "count")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "shopId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "count")

  public override fun fromJson(reader: JsonReader): RequestPosts {
    var shopId: String? = null
    // These mirror the data class defaults, so input {"shopId":"7"} yields startIndex "0" and
    // count 10.
    var startIndex: String = "0"
    var count: Int = 10
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> shopId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shopId",
            "shopId", reader)
        // An explicit null for this key or for count throws here instead of falling back to the
        // default.
        1 -> startIndex = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startIndex",
            "startIndex", reader)
        2 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RequestPosts(
        shopId = shopId ?: throw Util.missingProperty("shopId", "shopId", reader),
        startIndex = startIndex,
        count = count
    )
  }

  public override fun toJson(writer: JsonWriter, value: RequestPosts?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All three keys are always written, defaults included, so the output never omits startIndex
    // or count.
    writer.beginObject()
    writer.name("shopId")
    stringAdapter.toJson(writer, value.shopId)
    writer.name("startIndex")
    stringAdapter.toJson(writer, value.startIndex)
    writer.name("count")
    intAdapter.toJson(writer, value.count)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(RequestPosts)"
}
