/*
 * Maps Bookmark to and from a JSON object with keys "id" and "queue_id". fromJson clears bit 0 or
 * bit 1 of mask0 when the matching key appears, then passes the mask to Bookmark's
 * default-argument constructor, which is cached in constructorRef. Keys that are absent fall back
 * to 0 and the empty string. No key is required, but an explicit null throws unexpectedNull.
 */
package com.syrano.qkoshop.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class BookmarkJsonAdapter(moshi: Moshi) : JsonAdapter<Bookmark>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "queue_id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "queue_id")

  @Volatile
  private var constructorRef: Constructor<Bookmark>? = null

  override fun fromJson(reader: JsonReader): Bookmark {
    // Placeholder for the primitive slot; ignored while bit 0 stays set.
    var id: Int? = 0
    var queueId: String? = null
    // A set bit tells the synthetic constructor to use that parameter's default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          // Example: JSON holding only queue_id leaves bit 0 set, so mask0 ends as -3 and id takes
          // its default 0.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          queueId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("queue_id",
              "queue_id", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The signature is Int, String, the mask Int and the marker, matching the synthetic
    // default-argument constructor.
    val localConstructor: Constructor<Bookmark> = this.constructorRef
        ?: Bookmark::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    return localConstructor.newInstance(
        id,
        queueId,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: Bookmark?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("queue_id")
    stringAdapter.toJson(writer, value.queue_id)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Bookmark)"
}
