/*
 * Reads and writes ProductData as a JSON object with value and code keys, handing the product list
 * and the integer to adapters obtained from Moshi. fromJson accepts the keys in any order, ignores
 * extra keys, and rejects a null or missing value or code. toJson writes both keys in a fixed
 * order and needs a non-null ProductData.
 */
package com.syrano.qkoshop.data

import com.syrano.agentqkopy.data.model.Product
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
class ProductDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductData>() {
  /**
   * Position in this list matches the when cases in fromJson: value is 0 and code is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value", "code")

  private val listOfProductAdapter: JsonAdapter<List<Product>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Product::class.java), emptySet(),
      "value")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

  override fun fromJson(reader: JsonReader): ProductData {
    var value_: List<Product>? = null
    var code: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here fails at once with the reader's path, instead of waiting for the check
        // after the loop.
        0 -> value_ = listOfProductAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("value_", "value", reader)
        1 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProductData(
        value = value_ ?: throw Util.missingProperty("value_", "value", reader),
        code = code ?: throw Util.missingProperty("code", "code", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ProductData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    listOfProductAdapter.toJson(writer, value.value)
    writer.name("code")
    intAdapter.toJson(writer, value.code)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ProductData").append(')')
  }
}
