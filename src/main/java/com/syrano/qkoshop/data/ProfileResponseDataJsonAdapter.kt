/*
 * Maps a JSON object with message, data and status keys onto ProfileResponseData and back. One
 * String adapter serves both message and status, and a nullable ProfileData adapter from Moshi
 * handles the nested data object. fromJson reads keys in any order, drops unknown ones and
 * requires message and status. toJson writes message, data and status in that order.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class ProfileResponseDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProfileResponseData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message", "data", 
      "status")

  /**
   * This adapter is reused for status as well as message.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val nullableProfileDataAdapter: JsonAdapter<ProfileData?> =
      moshi.adapter(ProfileData::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): ProfileResponseData {
    var message: String? = null
    var data: ProfileData? = null
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> message = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("message", "message", reader)
        // A null or missing data object is accepted and passed on as null.
        1 -> data = nullableProfileDataAdapter.fromJson(reader)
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
    // Required fields are checked here in constructor order, so if both are missing the error
    // reports message.
    return ProfileResponseData(
        message = message ?: throw Util.missingProperty("message", "message", reader),
        data = data,
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ProfileResponseData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("data")
    nullableProfileDataAdapter.toJson(writer, value.data)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ProfileResponseData").append(')')
  }
}
