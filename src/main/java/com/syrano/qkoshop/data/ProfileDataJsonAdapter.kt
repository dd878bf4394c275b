/*
 * Converts ProfileData to and from a JSON object holding a code integer and a value parsed by
 * Moshi's AccountsToFollow adapter. fromJson collects the two fields in any order, skips keys it
 * does not know, and throws if either is null or absent. toJson writes code and then value, and
 * refuses a null ProfileData.
 */
package com.syrano.qkoshop.data

import com.syrano.qkoshop.data.model.AccountsToFollow
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class ProfileDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProfileData>() {
  /**
   * Indices 0 and 1 here are the cases handled in fromJson, so this list and those cases must
   * change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "value")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

  private val accountsToFollowAdapter: JsonAdapter<AccountsToFollow> =
      moshi.adapter(AccountsToFollow::class.java, emptySet(), "value")

  override fun fromJson(reader: JsonReader): ProfileData {
    var code: Int? = null
    var value_: AccountsToFollow? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        1 -> value_ = accountsToFollowAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("value_", "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also discards any nested object or array under the unknown key, leaving the
          // reader at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProfileData(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        value = value_ ?: throw Util.missingProperty("value_", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ProfileData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    intAdapter.toJson(writer, value.code)
    writer.name("value")
    accountsToFollowAdapter.toJson(writer, value.value)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ProfileData").append(')')
  }
}
