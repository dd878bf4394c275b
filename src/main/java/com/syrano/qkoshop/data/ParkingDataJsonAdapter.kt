/*
 * Maps a JSON object with five string members to ParkingData and back. While scanning, fromJson
 * collects each member into a nullable local and builds the object only once the whole JSON object
 * has been read, so member order in the input does not matter. toJson always writes the five
 * members in one fixed order.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ParkingDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ParkingData>() {
  /**
   * The position of each name here is the index selectName returns, so this list must line up with
   * branches 0 to 4 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("parkingId", "parkingName",
      "lotsAvailable", "parkingLatitude", "parkingLongitude")

  /**
   * One string adapter serves all five fields. Because it reads through JsonReader.nextString, a
   * JSON number such as 12 for lotsAvailable is read as "12".
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "parkingId")

  override fun toString(): String = "GeneratedJsonAdapter(ParkingData)"

  override fun fromJson(reader: JsonReader): ParkingData {
    var parkingId: String? = null
    var parkingName: String? = null
    var lotsAvailable: String? = null
    var parkingLatitude: String? = null
    var parkingLongitude: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A present member whose value is JSON null throws immediately. Unknown members are skipped,
      // name first and then value, so extra fields sent by the server are ignored.
      when (reader.selectName(options)) {
        0 -> parkingId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parkingId",
            "parkingId", reader)
        1 -> parkingName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parkingName",
            "parkingName", reader)
        2 -> lotsAvailable = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("lotsAvailable", "lotsAvailable", reader)
        3 -> parkingLatitude = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("parkingLatitude", "parkingLatitude", reader)
        4 -> parkingLongitude = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("parkingLongitude", "parkingLongitude", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any of the five members missing from the input throws here, naming the first missing one in
    // declaration order.
    return ParkingData(
        parkingId = parkingId ?: throw Util.missingProperty("parkingId", "parkingId", reader),
        parkingName = parkingName ?: throw Util.missingProperty("parkingName", "parkingName",
            reader),
        lotsAvailable = lotsAvailable ?: throw Util.missingProperty("lotsAvailable",
            "lotsAvailable", reader),
        parkingLatitude = parkingLatitude ?: throw Util.missingProperty("parkingLatitude",
            "parkingLatitude", reader),
        parkingLongitude = parkingLongitude ?: throw Util.missingProperty("parkingLongitude",
            "parkingLongitude", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ParkingData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("parkingId")
    stringAdapter.toJson(writer, value.parkingId)
    writer.name("parkingName")
    stringAdapter.toJson(writer, value.parkingName)
    writer.name("lotsAvailable")
    stringAdapter.toJson(writer, value.lotsAvailable)
    writer.name("parkingLatitude")
    stringAdapter.toJson(writer, value.parkingLatitude)
    writer.name("parkingLongitude")
    stringAdapter.toJson(writer, value.parkingLongitude)
    writer.endObject()
  }
}
