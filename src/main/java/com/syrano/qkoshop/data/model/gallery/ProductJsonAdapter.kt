/*
 * Converts Product objects to and from JSON objects with Moshi. Reading walks the object's keys,
 * fills one local per key through the per-type adapters, and records in a bit mask which defaulted
 * parameters were seen. It then calls Product's defaults constructor, which is found by reflection
 * once and cached. Writing emits all thirteen keys in a fixed order, and the JSON key "image" is
 * read into and written from the images property.
 */
package com.syrano.qkoshop.data.model.gallery

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class ProductJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Product>() {
  /**
   * The order of these names fixes the index that selectName returns in fromJson, so inserting or
   * reordering a name shifts every branch of the when there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("productId", "userId", "name",
      "price", "measurement", "unit", "IsOutOfStock", "status", "quantity", "description", "image",
      "categoryId", "exclusive_price")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "productId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "IsOutOfStock")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  @ImgVar
  private val listOfStringAtImgVarAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      Types.getFieldJsonQualifierAnnotations(javaClass, "listOfStringAtImgVarAdapter"), "images")

  /**
   * Holds the reflected constructor after the first read; it is volatile so other threads see a
   * stored value, and threads that race each look up and store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<Product>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("Product").append(')')
    }

  override fun fromJson(reader: JsonReader): Product {
    var productId: String? = null
    var userId: String? = null
    var name: String? = null
    var price: String? = null
    var measurement: String? = null
    var unit: String? = null
    var IsOutOfStock: Int? = null
    var status: String? = null
    var quantity: String? = null
    var description: String? = null
    var images: List<String>? = null
    var categoryId: String? = null
    var exclusive_price: String? = null
    // Starts with every bit set, and each defaulted key that is read clears its bit: productId is
    // bit 0, userId bit 1, and status through exclusive_price are bits 7 to 12. A bit left set
    // makes the constructor use that parameter's default, so reading only productId and status
    // gives 0xffffff7e. The keys name through IsOutOfStock are required and never clear a bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A key repeated in the input overwrites the earlier value, and a JSON null for any key
      // except description and exclusive_price throws.
      when (reader.selectName(options)) {
        0 -> {
          productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
              "productId", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        // Required keys clear no mask bit; if one is absent, missingProperty reports it after the
        // loop.
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        3 -> price = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
        4 -> measurement = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("measurement",
            "measurement", reader)
        5 -> unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit", reader)
        6 -> IsOutOfStock = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("IsOutOfStock",
            "IsOutOfStock", reader)
        7 -> {
          status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          quantity = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity", "quantity",
              reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        // The JSON key is image but the property is images, so the null error names both.
        10 -> {
          images = listOfStringAtImgVarAdapter.fromJson(reader) ?: throw Util.unexpectedNull("images",
              "image", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          categoryId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryId",
              "categoryId", reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          exclusive_price = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<Product> = this.constructorRef ?:
        Product::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
        List::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        DefaultConstructorMarker::class.java).also { this.constructorRef = it }
    // The arguments must follow the parameter types above: thirteen values, then the mask, then
    // null for the marker. An absent defaulted key passes null here, and its set mask bit makes
    // the constructor ignore it.
    return localConstructor.newInstance(
      productId,
      userId,
      name ?: throw Util.missingProperty("name", "name", reader),
      price ?: throw Util.missingProperty("price", "price", reader),
      measurement ?: throw Util.missingProperty("measurement", "measurement", reader),
      unit ?: throw Util.missingProperty("unit", "unit", reader),
      IsOutOfStock ?: throw Util.missingProperty("IsOutOfStock", "IsOutOfStock", reader),
      status,
      quantity,
      description,
      images,
      categoryId,
      exclusive_price,
      mask0,
      /* DefaultConstructorMarker */ null
    )
  }

  /**
   * Every key is written, so a null description or exclusive_price comes out as a JSON null
   * instead of being left out.
   */
  override fun toJson(writer: JsonWriter, value: Product?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productId")
    stringAdapter.toJson(writer, value.productId)
    writer.name("userId")
    stringAdapter.toJson(writer, value.userId)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("price")
    stringAdapter.toJson(writer, value.price)
    writer.name("measurement")
    stringAdapter.toJson(writer, value.measurement)
    writer.name("unit")
    stringAdapter.toJson(writer, value.unit)
    writer.name("IsOutOfStock")
    intAdapter.toJson(writer, value.IsOutOfStock)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("quantity")
    stringAdapter.toJson(writer, value.quantity)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("image")
    listOfStringAtImgVarAdapter.toJson(writer, value.images)
    writer.name("categoryId")
    stringAdapter.toJson(writer, value.categoryId)
    writer.name("exclusive_price")
    nullableStringAdapter.toJson(writer, value.exclusive_price)
    writer.endObject()
  }
}
