/*
 * Converts a JSON object with message, status and data keys to and from a PlanResponse, using a
 * Moshi adapter for each field's type. fromJson reads the keys in any order and skips unknown
 * ones. It checks required fields only after the whole object has been read. toJson always writes
 * all three keys in one fixed order.
 */
package com.syrano.qkoshop.data

import com.syrano.qkoshop.data.model.account.Plan
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
class PlanResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlanResponse>() {
  /**
   * The index of each name here is the case number that selectName returns in fromJson, so
   * reordering these strings would send values to the wrong variable.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", 
      "status", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

  private val nullableListOfPlanAdapter: JsonAdapter<List<Plan>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Plan::class.java), emptySet(),
      "data")

  override fun fromJson(reader: JsonReader): PlanResponse {
    var message: String? = null
    var status: Int? = null
    var data: List<Plan>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> message = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("message", "message", reader)
        1 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        // A JSON null and an absent data key both leave data null, unlike message and status,
        // which must be present and non-null.
        2 -> data = nullableListOfPlanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-property checks run here, after the loop, so the order of keys in the input does
    // not matter.
    return PlanResponse(
        message = message ?: throw Util.missingProperty("message", "message", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        data = data
    )
  }

  override fun toJson(writer: JsonWriter, value: PlanResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("status")
    intAdapter.toJson(writer, value.status)
    writer.name("data")
    nullableListOfPlanAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("PlanResponse").append(')')
  }
}
