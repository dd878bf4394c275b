/*
 * Reads and writes RequestUpdateShopOffer as a JSON object holding only updateObj, passing that
 * nested value to the OfferShop adapter obtained from Moshi when this adapter is created. The
 * reader loop keeps only the last updateObj seen and skips every other name together with its
 * value.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RequestUpdateShopOfferJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RequestUpdateShopOffer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("updateObj")

  private val offerShopAdapter: JsonAdapter<OfferShop> = moshi.adapter<OfferShop>(OfferShop::class.java,
      emptySet(), "updateObj")

  public override fun fromJson(reader: JsonReader): RequestUpdateShopOffer {
    var updateObj: OfferShop? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null value for updateObj is rejected here at once, while a wholly absent key is caught
        // only after the loop.
        0 -> updateObj = offerShopAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateObj",
            "updateObj", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value leaves the reader positioned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RequestUpdateShopOffer(
        updateObj = updateObj ?: throw Util.missingProperty("updateObj", "updateObj", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: RequestUpdateShopOffer?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("updateObj")
    offerShopAdapter.toJson(writer, value.updateObj)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("RequestUpdateShopOffer").append(')') }
}
