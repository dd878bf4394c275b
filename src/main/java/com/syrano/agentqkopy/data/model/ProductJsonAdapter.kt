/*
 * Converts Product values to and from JSON objects with the keys "_id", "name", "price", "desc"
 * and "images", using Moshi's streaming reader and writer. fromJson stores each key's value in a
 * local variable as names arrive, in any order, and builds the Product only after the object is
 * closed. A required key that is absent or null throws, while "price" may be null or missing.
 * toJson writes all five keys in a fixed order. Each value goes through a per-type adapter fetched
 * once from the Moshi instance at construction.
 */
package com.syrano.agentqkopy.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProductJsonAdapter(moshi: Moshi) : JsonAdapter<Product>() {
  /**
   * The position of each name here is the branch number selectName returns in fromJson, so
   * reordering this list changes which field each key fills.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_id", "name", "price", "desc",
      "images")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "productId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "price")

  private val listOfStringAdapter: JsonAdapter<MutableList<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "images")

  override fun fromJson(reader: JsonReader): Product {
    var productId: String? = null
    var productName: String? = null
    var price: String? = null
    var productDescription: String? = null
    var images: MutableList<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys not in options return -1 and are skipped, e.g. an extra "sku" key. A repeated key
      // simply overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
            "_id", reader)
        1 -> productName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productName",
            "name", reader)
        // Both JSON null and an absent "price" key leave price null without error.
        2 -> price = nullableStringAdapter.fromJson(reader)
        3 -> productDescription = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("productDescription", "desc", reader)
        4 -> images = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("images",
            "images", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run after endObject, so a missing "_id" is reported only once the whole object
    // is consumed, naming both the property and the JSON key.
    return Product(
        productId = productId ?: throw Util.missingProperty("productId", "_id", reader),
        productName = productName ?: throw Util.missingProperty("productName", "name", reader),
        price = price,
        productDescription = productDescription ?: throw Util.missingProperty("productDescription",
            "desc", reader),
        images = images ?: throw Util.missingProperty("images", "images", reader)
    )
  }

  /**
   * A null Product throws instead of writing JSON null; callers that need nulls must use the
   * nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, value: Product?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_id")
    stringAdapter.toJson(writer, value.productId)
    writer.name("name")
    stringAdapter.toJson(writer, value.productName)
    writer.name("price")
    nullableStringAdapter.toJson(writer, value.price)
    writer.name("desc")
    stringAdapter.toJson(writer, value.productDescription)
    writer.name("images")
    listOfStringAdapter.toJson(writer, value.images)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Product)"
}
