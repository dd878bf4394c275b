/*
 * Reads and writes ResponseShop with Moshi. The data field goes through the adapter that Moshi
 * finds for Data, and one shared String adapter handles both message and status. fromJson accepts
 * the fields in any order, skips unknown keys, and throws if any field is null or absent. toJson
 * rejects a null value and writes data, message and status in that order.
 */
package com.syrano.qkoshop.data.model.responses.registershop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponseShopJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseShop>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "data",
      "message",
      "status")

  private val dataAdapter: JsonAdapter<Data> = moshi.adapter<Data>(Data::class.java, emptySet(),
      "data")

  /**
   * The "message" name only labels lookup errors; the same adapter also parses status.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "message")

  override fun fromJson(reader: JsonReader): ResponseShop {
    var `data`: Data? = null
    var message: String? = null
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, {"status":"ok","extra":1} sends extra to -1, which skips it, and then fails
      // after endObject because data and message were never set.
      when (reader.selectName(options)) {
        0 -> `data` = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data", "data",
            reader)
        1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        2 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ResponseShop(
        data = `data` ?: throw Util.missingProperty("data", "data", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ResponseShop?) {
    // Without nullSafe() a null value stops here, before beginObject, so no partial object is
    // written.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value.`data`)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ResponseShop").append(')') }
}
