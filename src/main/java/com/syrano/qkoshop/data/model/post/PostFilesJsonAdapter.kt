/*
 * Converts PostFiles to and from JSON using the keys file_name, file_size, file_path and
 * imageSize. file_name, file_size and file_path must be present and non-null, or fromJson throws.
 * imageSize may be absent; the bitmask passed to the cached reflective constructor then turns it
 * into its empty-string default. toJson always writes all four keys.
 */
package com.syrano.qkoshop.data.model.post

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PostFilesJsonAdapter(moshi: Moshi) : JsonAdapter<PostFiles>() {
  private val options: JsonReader.Options = JsonReader.Options.of("file_name", "file_size",
      "file_path", "imageSize")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "file_name")

  /**
   * file_size uses the primitive long adapter, so a JSON number is expected and an explicit null
   * is rejected below.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "file_size")

  @Volatile
  private var constructorRef: Constructor<PostFiles>? = null

  override fun fromJson(reader: JsonReader): PostFiles {
    var file_name: String? = null
    var file_size: Long? = null
    var file_path: String? = null
    var imageSize: String? = null
    // Only bit 3, for imageSize, is ever cleared, because imageSize is the only parameter with a
    // default. If imageSize is missing, the mask stays -1; if present, it becomes 0xfffffff7.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> file_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("file_name",
            "file_name", reader)
        1 -> {
          file_size = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("file_size",
              "file_size", reader)
        }
        2 -> file_path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("file_path",
            "file_path", reader)
        3 -> {
          imageSize = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageSize",
              "imageSize", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The parameter types must match the constructor exactly: the four properties, then the int
    // mask and the marker, which is passed as null.
    val localConstructor = this.constructorRef
        ?: PostFiles::class.java.getDeclaredConstructor(String::class.java, Long::class.javaPrimitiveType,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    // Required keys are checked only after the whole object is read. An absent key raises
    // missingProperty here, while an explicit null was already rejected by unexpectedNull during
    // reading.
    return localConstructor.newInstance(
        file_name ?: throw Util.missingProperty("file_name", "file_name", reader),
        file_size ?: throw Util.missingProperty("file_size", "file_size", reader),
        file_path ?: throw Util.missingProperty("file_path", "file_path", reader),
        imageSize,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: PostFiles?) {
    // A null Post is refused here; callers wanting null output must wrap the adapter with
    // nullSafe.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("file_name")
    stringAdapter.toJson(writer, value.file_name)
    writer.name("file_size")
    longAdapter.toJson(writer, value.file_size)
    writer.name("file_path")
    stringAdapter.toJson(writer, value.file_path)
    writer.name("imageSize")
    stringAdapter.toJson(writer, value.imageSize)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PostFiles)"
}
