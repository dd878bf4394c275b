/*
 * Reads and writes RequestSignUp as a JSON object of five string fields. fromJson fills locals in
 * whatever order the names arrive, and it throws on explicit nulls and on absent required fields.
 * It builds the instance through the Kotlin defaults constructor, fetched once by reflection into
 * constructorRef, so an absent pic_privacy becomes "Public". toJson always writes all five fields
 * in declaration order.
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

class RequestSignUpJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RequestSignUp>() {
  /**
   * The position of each name here is the branch number returned by selectName below, and
   * unmatched names give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "mobile", "profile_pic",
      "country_code", "pic_privacy")

  /**
   * One String adapter is shared by all five fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  @Volatile
  private var constructorRef: Constructor<RequestSignUp>? = null

  override fun fromJson(reader: JsonReader): RequestSignUp {
    var name: String? = null
    var mobile: String? = null
    var profile_pic: String? = null
    var country_code: String? = null
    var pic_privacy: String? = null
    // A set bit tells the defaults constructor to use the declared default. Only bit 4, the
    // position of pic_privacy, is ever cleared, because the other parameters have no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("name", "name", reader)
        1 -> mobile = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("mobile", "mobile", reader)
        2 -> profile_pic = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("profile_pic", "profile_pic", reader)
        3 -> country_code = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("country_code", "country_code", reader)
        4 -> {
          pic_privacy = stringAdapter.fromJson(reader) ?:
              throw unexpectedNull("pic_privacy", "pic_privacy", reader)
          // Worked example: -1 and 0xffffffef clears bit 4 (value 16) and gives -17, so the
          // decoded pic_privacy replaces "Public".
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The parameter types are the five Strings, then the mask int, then the marker, and they must
    // match the emitted constructor. Otherwise getDeclaredConstructor throws
    // NoSuchMethodException.
    val localConstructor: Constructor<RequestSignUp> = this.constructorRef ?:
        RequestSignUp::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // pic_privacy is null here only when it was never read, and then bit 4 is still set, so the
    // constructor supplies "Public". The four required fields throw missingProperty if absent, and
    // the trailing null fills the marker slot.
    return localConstructor.newInstance(
        name ?: throw missingProperty("name", "name", reader),
        mobile ?: throw missingProperty("mobile", "mobile", reader),
        profile_pic ?: throw missingProperty("profile_pic", "profile_pic", reader),
        country_code ?: throw missingProperty("country_code", "country_code", reader),
        pic_privacy,
        mask0,
        null
    )
  }

  /**
   * The output field order is fixed regardless of the input order, and a null value throws instead
   * of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value: RequestSignUp?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("mobile")
    stringAdapter.toJson(writer, value.mobile)
    writer.name("profile_pic")
    stringAdapter.toJson(writer, value.profile_pic)
    writer.name("country_code")
    stringAdapter.toJson(writer, value.country_code)
    writer.name("pic_privacy")
    stringAdapter.toJson(writer, value.pic_privacy)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("RequestSignUp").append(')') }
}
