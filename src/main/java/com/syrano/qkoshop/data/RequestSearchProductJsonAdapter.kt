/*
 * Maps RequestSearchProduct to and from a JSON object holding only categoryId. fromJson accepts
 * that field in any position, skips unknown names and requires a non-null string; toJson rejects a
 * null value and emits exactly one field.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated Moshi [JsonAdapter] for [RequestSearchProduct].
 */
internal class RequestSearchProductJsonAdapter(moshi: Moshi) : JsonAdapter<RequestSearchProduct>() {
  private val options: JsonReader.Options = JsonReader.Options.of("categoryId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "categoryId")

  override fun toString(): String = "GeneratedJsonAdapter(RequestSearchProduct)"

  override fun fromJson(reader: JsonReader): RequestSearchProduct {
    var categoryId: String? = null
    
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null here throws unexpectedNull at once, even if a valid categoryId appeared
            // earlier in the object.
            categoryId = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("categoryId", "categoryId", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching this with categoryId still null means the key never appeared, so for {} it throws
    // missingProperty.
    return RequestSearchProduct(
        categoryId = categoryId ?: throw Util.missingProperty("categoryId", "categoryId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RequestSearchProduct?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("categoryId")
    stringAdapter.toJson(writer, value.categoryId)
    writer.endObject()
  }
}
