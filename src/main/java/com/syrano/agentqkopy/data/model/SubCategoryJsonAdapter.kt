/*
 * Converts SubCategory values to and from JSON objects keyed "subcategoryId" and
 * "subcategoryName". Reading accepts the keys in any order and skips unknown ones. Construction
 * happens only after the object ends, so both keys must be present and non-null or the read
 * throws. Writing always emits both keys in a fixed order. A single String adapter fetched from
 * Moshi serves both fields.
 */
package com.syrano.agentqkopy.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<SubCategory>() {
  /**
   * Index 0 maps to subcategoryId and index 1 to subcategoryName in the selectName branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("subcategoryId",
      "subcategoryName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "subcategoryId")

  override fun fromJson(reader: JsonReader): SubCategory {
    var subcategoryId: String? = null
    var subcategoryName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A JSON null for either key throws immediately, e.g. {"subcategoryId": null} fails before
      // the rest of the object is read.
      when (reader.selectName(options)) {
        0 -> subcategoryId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("subcategoryId", "subcategoryId", reader)
        1 -> subcategoryName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("subcategoryName", "subcategoryName", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key is caught only here, after endObject, as a missing property rather than an
    // unexpected null.
    return SubCategory(
        subcategoryId = subcategoryId ?: throw Util.missingProperty("subcategoryId", "subcategoryId",
            reader),
        subcategoryName = subcategoryName ?: throw Util.missingProperty("subcategoryName",
            "subcategoryName", reader)
    )
  }

  /**
   * Null input throws rather than emitting JSON null.
   */
  override fun toJson(writer: JsonWriter, value: SubCategory?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subcategoryId")
    stringAdapter.toJson(writer, value.subcategoryId)
    writer.name("subcategoryName")
    stringAdapter.toJson(writer, value.subcategoryName)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SubCategory)"
}
