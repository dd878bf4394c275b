/*
 * Reads and writes the ParkingResponse envelope. Each parking record in "data" goes through the
 * list adapter, which in turn uses the ParkingData adapter that Moshi resolves. Members are
 * gathered in any order, and all three are required once the object closes.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ParkingResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ParkingResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message", "status", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "message")

  /**
   * The Int adapter reads a JSON number such as 200 into status. A null status throws rather than
   * defaulting to zero.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "status")

  /**
   * The list type is built as a parameterized type so that Moshi can choose a collection adapter
   * for the ParkingData elements. An empty array yields an empty list, not a failure.
   */
  private val listOfParkingDataAdapter: JsonAdapter<List<ParkingData>> =
      moshi.adapter<List<ParkingData>>(Types.newParameterizedType(List::class.java,
      ParkingData::class.java), emptySet(), "data")

  override fun toString(): String = "GeneratedJsonAdapter(ParkingResponse)"

  override fun fromJson(reader: JsonReader): ParkingResponse {
    var message: String? = null
    var status: Int? = null
    var `data`: List<ParkingData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        1 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        // data must be a non-null array, and a single invalid record inside it makes the whole
        // response fail.
        2 -> `data` = listOfParkingDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data",
            "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ParkingResponse(
        message = message ?: throw Util.missingProperty("message", "message", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        data = `data` ?: throw Util.missingProperty("data", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ParkingResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("status")
    intAdapter.toJson(writer, value.status)
    writer.name("data")
    listOfParkingDataAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
