/*
 * Maps RequestValidateUname to a JSON object with one string member, userName, and back,
 * delegating the string itself to Moshi's built-in String adapter. Unknown members are skipped on
 * read, so extra fields from a sender do not break parsing.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RequestValidateUnameJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RequestValidateUname>() {
  private val options: JsonReader.Options = JsonReader.Options.of("userName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "userName")

  public override fun fromJson(reader: JsonReader): RequestValidateUname {
    var userName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Null for userName throws here; if the key appears twice, the second value wins.
        0 -> userName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userName",
            "userName", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A body lacking userName, for instance {}, is rejected here.
    return RequestValidateUname(
        userName = userName ?: throw Util.missingProperty("userName", "userName", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: RequestValidateUname?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output always has userName as its only member.
    writer.beginObject()
    writer.name("userName")
    stringAdapter.toJson(writer, value.userName)
    writer.endObject()
  }

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("RequestValidateUname").append(')') }
}
