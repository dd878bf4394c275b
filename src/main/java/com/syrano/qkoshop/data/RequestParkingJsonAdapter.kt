/*
 * Converts RequestParking to and from a JSON object with Moshi. fromJson matches each key against
 * options by index and reads both values through one shared String adapter. It skips unknown keys
 * and builds the object only after endObject. toJson writes the two keys in a fixed order and
 * rejects a null value.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestParkingJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RequestParking>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is latitude and 1 is
   * longitude.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("parkingLatitude",
      "parkingLongitude")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "parkingLatitude")

  public override fun fromJson(reader: JsonReader): RequestParking {
    var parkingLatitude: String? = null
    var parkingLongitude: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with a JSON null throws at once, while an absent key is caught
        // only after the loop.
        0 -> parkingLatitude = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parkingLatitude",
            "parkingLatitude", reader)
        1 -> parkingLongitude = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parkingLongitude",
            "parkingLongitude", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both fields are required, so input {"parkingLatitude":"37.5"} fails here on the missing
    // longitude.
    return RequestParking(
        parkingLatitude = parkingLatitude ?: throw Util.missingProperty("parkingLatitude",
            "parkingLatitude", reader),
        parkingLongitude = parkingLongitude ?: throw Util.missingProperty("parkingLongitude",
            "parkingLongitude", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: RequestParking?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("parkingLatitude")
    stringAdapter.toJson(writer, value.parkingLatitude)
    writer.name("parkingLongitude")
    stringAdapter.toJson(writer, value.parkingLongitude)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(RequestParking)"
}
