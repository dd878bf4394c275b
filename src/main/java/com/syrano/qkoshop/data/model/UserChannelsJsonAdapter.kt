/*
 * Converts UserChannels objects to and from JSON objects with the keys _id, userId, name and
 * description. fromJson accepts keys in any order, skips unknown ones and rejects explicit nulls.
 * It records in a bitmask which keys appeared. The UserChannels constructor that takes the mask
 * then gives each absent field its empty-string default. toJson writes all four keys in a fixed
 * order, and the reflective constructor is cached after first use.
 */
package com.syrano.qkoshop.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserChannelsJsonAdapter(moshi: Moshi) : JsonAdapter<UserChannels>() {
  private val options: JsonReader.Options = JsonReader.Options.of("_id", "userId", "name",
      "description")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "_id")

  @Volatile
  private var constructorRef: Constructor<UserChannels>? = null

  public override fun fromJson(reader: JsonReader): UserChannels {
    var _id: String? = null
    var userId: String? = null
    var name: String? = null
    var description: String? = null
    // Bits 0 to 3 stand for _id, userId, name and description, and a set bit means "use the
    // default". Example: {"name":"x"} clears only bit 2, giving mask0 = -5, so _id, userId and
    // description become "".
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed: without skipValue, the unknown key's value would be read as the
          // next name.
          reader.skipValue()
        }
        0 -> {
          _id = stringAdapter.fromJson(reader)
          if (_id == null) {
            throw Util.unexpectedNull("_id", "_id", reader)
          }
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          userId = stringAdapter.fromJson(reader)
          if (userId == null) {
            throw Util.unexpectedNull("userId", "userId", reader)
          }
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          description = stringAdapter.fromJson(reader)
          if (description == null) {
            throw Util.unexpectedNull("description", "description", reader)
          }
          mask0 = mask0 and 8.inv()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<UserChannels> =
        this.constructorRef ?: UserChannels::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, Integer.TYPE,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }
    // The trailing null fills the DefaultConstructorMarker slot, and mask0 must sit directly
    // before it.
    return localConstructor.newInstance(
        _id,
        userId,
        name,
        description,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value: UserChannels?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_id")
    stringAdapter.toJson(writer, value._id)
    writer.name("userId")
    stringAdapter.toJson(writer, value.userId)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("UserChannels").append(')') }
}
