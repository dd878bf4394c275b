/*
 * Converts Post to and from JSON, mapping the property post_id to the key "postId" and the other
 * properties to keys of the same name. Every Post property has a default, so fromJson accepts any
 * subset of the five keys. It records which were read in a bitmask and lets Post's constructor
 * fill the rest. Unknown keys are skipped, explicit nulls throw, and toJson always writes all five
 * keys.
 */
package com.syrano.qkoshop.data.model.post

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class PostJsonAdapter(moshi: Moshi) : JsonAdapter<Post>() {
  private val options: JsonReader.Options = JsonReader.Options.of("postId", "postDesc",
      "attachments", "bgColour", "postType")

  /**
   * This one String adapter serves all four string properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "post_id")

  /**
   * The list's elements are decoded by whatever adapter moshi supplies for Attachments.
   */
  private val listOfAttachmentsAdapter: JsonAdapter<MutableList<Attachments>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, Attachments::class.java),
      emptySet(), "attachments")

  @Volatile
  private var constructorRef: Constructor<Post>? = null

  override fun fromJson(reader: JsonReader): Post {
    var post_id: String? = null
    var postDesc: String? = null
    var attachments: MutableList<Attachments>? = null
    var bgColour: String? = null
    var postType: String? = null
    // Bits 0 to 4 follow the parameter order post_id, postDesc, attachments, bgColour, postType.
    // Example: JSON holding only "postId" and "postType" clears bits 0 and 4, leaving 0xffffffee.
    // postDesc, attachments and bgColour then take their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          post_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("post_id", "postId",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          postDesc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postDesc",
              "postDesc", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          attachments = listOfAttachmentsAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("attachments", "attachments", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          bgColour = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bgColour",
              "bgColour", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          postType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postType",
              "postType", reader)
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
    // The list parameter is looked up as the raw MutableList class because generic arguments are
    // erased at runtime. The result is cached in constructorRef for later calls.
    val localConstructor = this.constructorRef
        ?: Post::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        MutableList::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    return localConstructor.newInstance(
        post_id,
        postDesc,
        attachments,
        bgColour,
        postType,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: Post?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Writing "postId" rather than the property name keeps the output readable by fromJson above.
    writer.name("postId")
    stringAdapter.toJson(writer, value.post_id)
    writer.name("postDesc")
    stringAdapter.toJson(writer, value.postDesc)
    writer.name("attachments")
    listOfAttachmentsAdapter.toJson(writer, value.attachments)
    writer.name("bgColour")
    stringAdapter.toJson(writer, value.bgColour)
    writer.name("postType")
    stringAdapter.toJson(writer, value.postType)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Post)"
}
