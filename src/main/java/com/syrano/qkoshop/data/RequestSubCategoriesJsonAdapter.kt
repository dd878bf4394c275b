/*
 * Maps RequestSubCategories to and from a JSON object whose only key is parentId, a required
 * string.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestSubCategoriesJsonAdapter(moshi: Moshi) : JsonAdapter<RequestSubCategories>() {

  private val options: JsonReader.Options = JsonReader.Options.of("parentId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "parentId")

  override fun fromJson(reader: JsonReader): RequestSubCategories {
    reader.beginObject()
    var parentId: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for parentId throws at once rather than waiting for the missing-key check
        // below.
        0 -> parentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parentId", "parentId", reader)
      }
    }
    reader.endObject()
    // If parentId never appeared, for example with {}, missingProperty throws and no instance is
    // built.
    val parentId1 = parentId ?: throw Util.missingProperty("parentId", "parentId", reader)
    return RequestSubCategories(parentId1)
  }

  override fun toJson(writer: JsonWriter, value: RequestSubCategories?) {
    // toJson rejects null instances; callers writing nullable values must wrap this adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("parentId")
    stringAdapter.toJson(writer, value.parentId)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(")
      append("RequestSubCategories")
      append(')')
  }
}
