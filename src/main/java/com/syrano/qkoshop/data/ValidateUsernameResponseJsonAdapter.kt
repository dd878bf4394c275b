/*
 * Converts a ValidateUsernameResponse to and from a JSON object with two required keys, "message"
 * and "data", handing each value to an adapter obtained from the Moshi instance. While reading,
 * each matched value goes into a nullable local and unknown keys are skipped. The object is built
 * only after the closing brace, so a missing key or an explicit JSON null throws. Writing always
 * emits both keys in the same order.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ValidateUsernameResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ValidateUsernameResponse>() {
  /**
   * The order of these names fixes the indices 0 and 1 that selectName returns in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "message")

  private val defaultDataAdapter: JsonAdapter<DefaultData> = moshi.adapter<DefaultData>(DefaultData::class.java,
      emptySet(), "data")

  override fun fromJson(reader: JsonReader): ValidateUsernameResponse {
    reader.beginObject()
    var message: String? = null
    var data: DefaultData? = null
    while (reader.hasNext()) {
      // selectName returns -1 for a name not in options, so in
      // {"message":"ok","extra":1,"data":{}} the "extra" pair is skipped.
      when (reader.selectName(options)) {
        0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        1 -> data = defaultDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data", "data",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ValidateUsernameResponse(
        message = message ?: throw Util.missingProperty("message", "message", reader),
        data = data ?: throw Util.missingProperty("data", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ValidateUsernameResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("data")
    defaultDataAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ValidateUsernameResponse)"
}
