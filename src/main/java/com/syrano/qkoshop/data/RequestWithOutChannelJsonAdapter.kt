/*
 * Converts RequestWithOutChannel to and from a three-member JSON object, reusing one String
 * adapter for id and start_index and an int adapter for count. Unlike the single-field adapters,
 * absent members do not fail: parsing falls back to the same defaults the data class declares.
 * Writing always emits all three names in a fixed order.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RequestWithOutChannelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RequestWithOutChannel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "start_index", "count")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!,
      emptySet(), "count")

  public override fun fromJson(reader: JsonReader): RequestWithOutChannel {
    var id: String? = null
    var start_index: String? = null
    var count: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Present keys must carry non-null values, so {"id":null} throws even though a missing id
        // is allowed.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> start_index = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("start_index",
            "start_index", reader)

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
    // Defaults apply only to absent keys; for example {"count":5} yields id "", start_index "0"
    // and count 5.
    return RequestWithOutChannel(
        id = id ?: "",
        start_index = start_index ?: "0",
        count = count ?: 10
    )
  }

  public override fun toJson(writer: JsonWriter, value: RequestWithOutChannel?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("start_index")
    stringAdapter.toJson(writer, value.start_index)
    writer.name("count")
    // count is written as a JSON number, while start_index stays a string such as "0".
    intAdapter.toJson(writer, value.count)
    writer.endObject()
  }

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("RequestWithOutChannel").append(')') }
}
