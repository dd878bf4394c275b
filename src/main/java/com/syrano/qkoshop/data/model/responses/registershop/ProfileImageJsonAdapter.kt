/*
 * Converts ProfileImage to and from a JSON object with Moshi. fromJson reads the keys in any order
 * into nullable locals and builds the object only after the closing brace, and toJson writes the
 * three fields back in a fixed order.
 */
package com.syrano.qkoshop.data.model.responses.registershop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProfileImageJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileImage>() {
  /**
   * selectName returns the position of a key in this list, so the order here must match the 0, 1
   * and 2 branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "high",
      "low",
      "med")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "high")

  override fun fromJson(reader: JsonReader): ProfileImage {
    var high: String? = null
    var low: String? = null
    var med: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Any key not in options gives -1, and its name and value are skipped. A repeated key
      // overwrites the value read before it.
      when (reader.selectName(options)) {
        0 -> high = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("high", "high",
            reader)
        1 -> low = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("low", "low", reader)
        2 -> med = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("med", "med", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null and raises missingProperty. An explicit JSON
    // null was already rejected by unexpectedNull above. For example, {"high":"a","low":"b"} fails
    // here on med.
    return ProfileImage(
        high = high ?: throw Util.missingProperty("high", "high", reader),
        low = low ?: throw Util.missingProperty("low", "low", reader),
        med = med ?: throw Util.missingProperty("med", "med", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ProfileImage?) {
    // Null input is rejected before anything is written, so calling nullSafe() on this adapter is
    // the way to allow it.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("high")
    stringAdapter.toJson(writer, value.high)
    writer.name("low")
    stringAdapter.toJson(writer, value.low)
    writer.name("med")
    stringAdapter.toJson(writer, value.med)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ProfileImage").append(')') }
}
