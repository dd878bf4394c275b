/*
 * Converts Attachments objects to and from JSON objects with Moshi, using the keys named by the
 * @Json annotations on Attachments. Reading fills locals through the int, string and long adapters
 * and builds a mask of the keys it has seen. It then builds the object through the reflected
 * defaults constructor, which is cached after first use. Writing emits all six keys in order.
 */
package com.syrano.qkoshop.data.model.post

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class AttachmentsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Attachments>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "link", "name", "size",
      "type", "thumbnail")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "link")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "size")

  @Volatile
  private var constructorRef: Constructor<Attachments>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("Attachments").append(')')
    }

  override fun fromJson(reader: JsonReader): Attachments {
    // _id and size start non-null because they go to primitive int and long parameters, and a null
    // argument there would make newInstance throw. When their key is absent, the mask bit that
    // stays set makes the constructor use the default 0.
    var _id: Int? = 0
    var size: Long? = 0L
    var link: String? = null
    var name: String? = null
    var type: String? = null
    var thumbnail: String? = null
    // Each key clears its own bit, from id at bit 0 through thumbnail at bit 5. For example, input
    // {"id":5,"link":"x"} leaves 0xfffffffc, so name, type and thumbnail become "" and size
    // becomes 0.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          _id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("_id", "id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // A JSON null size throws here instead of falling back to the default.
          size = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          thumbnail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbnail",
              "thumbnail", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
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
    val localConstructor: Constructor<Attachments> = this.constructorRef ?:
        Attachments::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
        String::class.java, String::class.java, Long::class.javaPrimitiveType,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        DefaultConstructorMarker::class.java).also { this.constructorRef = it }
    // Every parameter has a default, so an empty JSON object yields an Attachments with all of its
    // fields at their defaults.
    return localConstructor.newInstance(
      _id,
      link,
      name,
      size,
      type,
      thumbnail,
      mask0,
      /* DefaultConstructorMarker */ null
    )
  }

  /**
   * A null value throws, and every property is written, including empty strings and zeros.
   */
  override fun toJson(writer: JsonWriter, value: Attachments?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value._id)
    writer.name("link")
    stringAdapter.toJson(writer, value.link)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("size")
    longAdapter.toJson(writer, value.size)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("thumbnail")
    stringAdapter.toJson(writer, value.thumbnail)
    writer.endObject()
  }
}
