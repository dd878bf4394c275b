/*
 * Converts RequestShopMobile to and from a one-field JSON object. No parameter has a default, so
 * fromJson calls the primary constructor directly, with no reflection or mask. mobileNumber must
 * be present and non-null, and unknown names are skipped.
 */
package com.syrano.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class RequestShopMobileJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RequestShopMobile>() {
  private val options: JsonReader.Options = JsonReader.Options.of("mobileNumber")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "mobileNumber")

  override fun fromJson(reader: JsonReader): RequestShopMobile {
    var mobileNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here, which is separate from the check for an absent field
        // after the loop.
        0 -> mobileNumber = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("mobileNumber", "mobileNumber", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent mobileNumber throws missingProperty, which reports the reader's current path.
    return RequestShopMobile(
        mobileNumber = mobileNumber ?: throw missingProperty("mobileNumber", "mobileNumber", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RequestShopMobile?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output is always exactly one field, whatever extra names the input had.
    writer.beginObject()
    writer.name("mobileNumber")
    stringAdapter.toJson(writer, value.mobileNumber)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("RequestShopMobile").append(')') }
}
