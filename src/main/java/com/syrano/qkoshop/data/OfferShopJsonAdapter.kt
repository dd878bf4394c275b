/*
 * Converts between a JSON object holding one "offer" member and an OfferShop, passing the nested
 * value to the OfferData adapter supplied by the given Moshi instance. fromJson walks the object's
 * names, keeps only "offer" and skips all others, while toJson writes that single member back.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.syrano.qkoshop.data.model.responses.registershop.OfferData

class OfferShopJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OfferShop>() {
  private val options: JsonReader.Options = JsonReader.Options.of("offer")

  private val offerDataAdapter: JsonAdapter<OfferData> = moshi.adapter<OfferData>(OfferData::class.java,
      emptySet(), "offer")

  override fun toString(): String = "GeneratedJsonAdapter(OfferShop)"

  override fun fromJson(reader: JsonReader): OfferShop {
    var offer: OfferData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "offer" and -1 for any other name. A later duplicate "offer"
      // overwrites an earlier one, and an explicit JSON null throws at once.
      when (reader.selectName(options)) {
        0 -> offer = offerDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offer",
            "offer", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "offer" never appeared, construction fails here instead of yielding an OfferShop with no
    // offer.
    return OfferShop(
        offer = offer ?: throw Util.missingProperty("offer", "offer", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: OfferShop?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("offer")
    offerDataAdapter.toJson(writer, value.offer)
    writer.endObject()
  }
}
