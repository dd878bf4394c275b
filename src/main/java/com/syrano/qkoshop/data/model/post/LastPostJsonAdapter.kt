/*
 * Reads and writes LastPost objects as JSON objects with the string keys "id", "desc" and "date".
 * fromJson reads each known key into a local and rejects explicit nulls. It records which keys
 * arrived in a bitmask and passes both to LastPost's constructor, which is found once by
 * reflection and cached in constructorRef. toJson writes all three keys back in fixed order.
 */
package com.syrano.qkoshop.data.model.post

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LastPostJsonAdapter(moshi: Moshi) : JsonAdapter<LastPost>() {
  /**
   * selectName returns an index in this order: 0 for "id", 1 for "desc" and 2 for "date". Any
   * other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "desc", "date")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  @Volatile
  private var constructorRef: Constructor<LastPost>? = null

  override fun fromJson(reader: JsonReader): LastPost {
    var id: String? = null
    var desc: String? = null
    var date: String? = null
    // Every bit starts set, and each key read clears its own bit. A bit still set at the end tells
    // the constructor to use that parameter's default. Example: JSON with only "id" and "date"
    // ends at 0xfffffffa, so only desc falls back.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          desc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("desc", "desc",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructor = this.constructorRef
        ?: LastPost::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    return localConstructor.newInstance(
        id,
        desc,
        date,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: LastPost?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("desc")
    stringAdapter.toJson(writer, value.desc)
    writer.name("date")
    stringAdapter.toJson(writer, value.date)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(LastPost)"
}
