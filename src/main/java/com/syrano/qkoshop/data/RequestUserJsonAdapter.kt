/*
 * Serializes RequestUser as {"userId": "..."} and parses it back, using Moshi's String adapter for
 * the value. Both directions handle only the userId name, and parsing ignores any other member.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RequestUserJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RequestUser>() {
  private val options: JsonReader.Options = JsonReader.Options.of("userId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "userId")

  public override fun fromJson(reader: JsonReader): RequestUser {
    var userId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // JSON null for userId throws immediately rather than leaving the local unset.
        0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
            "userId", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The local stays null only when userId never appeared, e.g. {"name":"x"}, which raises a
    // missing-property error.
    return RequestUser(
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: RequestUser?) {
    // A null request cannot be written directly; the message points to nullSafe(), which wraps
    // this adapter so it writes JSON null instead.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    stringAdapter.toJson(writer, value.userId)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("RequestUser").append(')') }
}
