/*
 * Reads and writes RequestShop as a JSON object with four string fields. fromJson collects each
 * field into a local in whatever order the names arrive, and it throws on explicit nulls. It then
 * builds the object through the Kotlin defaults constructor, which is found once by reflection and
 * cached in constructorRef, so an absent mobileNumber takes the class default. toJson writes all
 * four fields in a fixed order and rejects a null value.
 */
package com.syrano.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class RequestShopJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RequestShop>() {
  /**
   * The position of each name here is the branch number that selectName returns below, and a name
   * not in the list yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("mobileNumber",
      "agentId",
      "agentLatitude",
      "agentLongitude")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "mobileNumber")

  @Volatile
  private var constructorRef: Constructor<RequestShop>? = null

  override fun fromJson(reader: JsonReader): RequestShop {
    var mobileNumber: String? = null
    var agentId: String? = null
    var agentLatitude: String? = null
    var agentLongitude: String? = null
    // Each set bit asks the defaults constructor to use the declared default for that parameter.
    // Starting at -1 marks every parameter as defaulted until it is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          mobileNumber = stringAdapter.fromJson(reader) ?:
              throw unexpectedNull("mobileNumber", "mobileNumber", reader)
          // This clears bit 0, the position of mobileNumber: -1 and 0xfffffffe gives -2, so the
          // decoded value is used instead of the empty-string default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> agentId = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("agentId", "agentId", reader)
        2 -> agentLatitude = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("agentLatitude", "agentLatitude", reader)
        3 -> agentLongitude = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("agentLongitude", "agentLongitude", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The four Strings, then the int mask, then the marker type, match the extra constructor
    // Kotlin emits for a class with default parameter values.
    val localConstructor: Constructor<RequestShop> = this.constructorRef ?:
        RequestShop::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // mobileNumber is null here only when it was never read, and then bit 0 is still set, so the
    // constructor substitutes the default. The trailing null fills the marker slot.
    return localConstructor.newInstance(
        mobileNumber,
        agentId ?: throw missingProperty("agentId", "agentId", reader),
        agentLatitude ?: throw missingProperty("agentLatitude", "agentLatitude", reader),
        agentLongitude ?: throw missingProperty("agentLongitude", "agentLongitude", reader),
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: RequestShop?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mobileNumber")
    stringAdapter.toJson(writer, value.mobileNumber)
    writer.name("agentId")
    stringAdapter.toJson(writer, value.agentId)
    writer.name("agentLatitude")
    stringAdapter.toJson(writer, value.agentLatitude)
    writer.name("agentLongitude")
    stringAdapter.toJson(writer, value.agentLongitude)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("RequestShop").append(')') }
}
