/*
 * Reads and writes Queue objects as JSON objects with twenty fixed keys, some of which differ from
 * the property names: shopId feeds userId, postDesc feeds post_desc, and bgColour feeds bg_colour.
 * fromJson reads the object once and fills one local per key through shared per-type adapters. For
 * each key it sees, it clears that key's bit in a mask. It then calls Queue's default-argument
 * constructor reflectively, which substitutes declared defaults wherever a bit is still set.
 * toJson writes every property back under the same keys, and the constructor lookup is cached
 * across calls.
 */
package com.syrano.qkoshop.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.syrano.qkoshop.data.model.post.Attachments
import java.lang.reflect.Constructor

class QueueJsonAdapter(moshi: Moshi) : JsonAdapter<Queue>() {
  /**
   * The order of these names is the contract with fromJson: selectName returns a name's index
   * here, and bit i of mask0 belongs to index i. Reordering or inserting a name means renumbering
   * every when branch and mask constant.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_id", "shopId", "postDesc",
      "post_image", "post_loc", "bgColour", "attachments", "post_time", "fd_time", "privacy",
      "privacyId", "last_updated", "showPreview", "createdDate", "channelList", "tags",
      "updated_time", "bookmarked", "actionButton", "postType")

  /**
   * One String adapter serves all fourteen plain String keys, from _id to postType; fromJson turns
   * a null it returns into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "_id")

  private val listOfAttachmentsAdapter: JsonAdapter<List<Attachments>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Attachments::class.java),
      emptySet(), "attachments")

  /**
   * Same List<String> type as listOfStringAdapter; the two differ only in Kotlin nullability, so
   * channelList may be null while tags may not.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "channelList")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "tags")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "updated_time")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "bookmarked")

  /**
   * Resolved from the boxed Boolean class, unlike booleanAdapter, so a JSON null can be read into
   * actionButton.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "actionButton")

  @Volatile
  private var constructorRef: Constructor<Queue>? = null

  public override fun fromJson(reader: JsonReader): Queue {
    var _id: String? = null
    var userId: String? = null
    var post_desc: String? = null
    var post_image: String? = null
    var post_loc: String? = null
    var bg_colour: String? = null
    var attachments: List<Attachments>? = null
    var post_time: String? = null
    var fd_time: String? = null
    var privacy: String? = null
    var privacyId: String? = null
    var last_updated: String? = null
    var showPreview: String? = null
    var createdDate: String? = null
    var channelList: List<String>? = null
    var tags: List<String>? = null
    var updated_time: Long = 0
    var bookmarked: Boolean = false
    var actionButton: Boolean? = null
    var postType: String? = null
    // All bits start set, meaning "absent, use the default". Example: an object with only _id and
    // shopId gives -1 and 1.inv() and 2.inv() = -4, so bits 2 to 19 stay set and those eighteen
    // properties take Queue's defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped without error; skipValue consumes a whole nested object or
          // array if one follows.
          reader.skipValue()
        }
        0 -> {
          // For every non-nullable property, a key present with JSON null raises the exception
          // built by Util.unexpectedNull, naming both property and key; a repeated key simply
          // overwrites the earlier value.
          _id = stringAdapter.fromJson(reader)
          if (_id == null) {
            throw Util.unexpectedNull("_id", "_id", reader)
          }
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          userId = stringAdapter.fromJson(reader)
          if (userId == null) {
            // The message names the property userId but the JSON key shopId, matching the renamed
            // entry in options.
            throw Util.unexpectedNull("userId", "shopId", reader)
          }
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          post_desc = stringAdapter.fromJson(reader)
          if (post_desc == null) {
            throw Util.unexpectedNull("post_desc", "postDesc", reader)
          }
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          post_image = stringAdapter.fromJson(reader)
          if (post_image == null) {
            throw Util.unexpectedNull("post_image", "post_image", reader)
          }
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          post_loc = stringAdapter.fromJson(reader)
          if (post_loc == null) {
            throw Util.unexpectedNull("post_loc", "post_loc", reader)
          }
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          bg_colour = stringAdapter.fromJson(reader)
          if (bg_colour == null) {
            throw Util.unexpectedNull("bg_colour", "bgColour", reader)
          }
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          attachments = listOfAttachmentsAdapter.fromJson(reader)
          if (attachments == null) {
            throw Util.unexpectedNull("attachments", "attachments", reader)
          }
          mask0 = mask0 and 64.inv()
        }
        7 -> {
          post_time = stringAdapter.fromJson(reader)
          if (post_time == null) {
            throw Util.unexpectedNull("post_time", "post_time", reader)
          }
          mask0 = mask0 and 128.inv()
        }
        8 -> {
          fd_time = stringAdapter.fromJson(reader)
          if (fd_time == null) {
            throw Util.unexpectedNull("fd_time", "fd_time", reader)
          }
          mask0 = mask0 and 256.inv()
        }
        9 -> {
          privacy = stringAdapter.fromJson(reader)
          if (privacy == null) {
            throw Util.unexpectedNull("privacy", "privacy", reader)
          }
          mask0 = mask0 and 512.inv()
        }
        10 -> {
          privacyId = stringAdapter.fromJson(reader)
          if (privacyId == null) {
            throw Util.unexpectedNull("privacyId", "privacyId", reader)
          }
          mask0 = mask0 and 1024.inv()
        }
        11 -> {
          last_updated = stringAdapter.fromJson(reader)
          if (last_updated == null) {
            throw Util.unexpectedNull("last_updated", "last_updated", reader)
          }
          mask0 = mask0 and 2048.inv()
        }
        12 -> {
          showPreview = stringAdapter.fromJson(reader)
          if (showPreview == null) {
            throw Util.unexpectedNull("showPreview", "showPreview", reader)
          }
          mask0 = mask0 and 4096.inv()
        }
        13 -> {
          createdDate = stringAdapter.fromJson(reader)
          if (createdDate == null) {
            throw Util.unexpectedNull("createdDate", "createdDate", reader)
          }
          mask0 = mask0 and 8192.inv()
        }
        14 -> {
          // No null check: an explicit null still clears bit 14, so it replaces Queue's default
          // for channelList, while a missing key keeps that default.
          channelList = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 16384.inv()
        }
        15 -> {
          tags = listOfStringAdapter.fromJson(reader)
          if (tags == null) {
            throw Util.unexpectedNull("tags", "tags", reader)
          }
          mask0 = mask0 and 32768.inv()
        }
        16 -> {
          updated_time = longAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("updated_time", "updated_time", reader)
          // From bit 16 on the constants are hex: -0x10001 equals 65536.inv(), clearing bit 16;
          // -0x20001, -0x40001 and -0x80001 clear bits 17, 18 and 19.
          mask0 = mask0 and -0x10001
        }
        17 -> {
          bookmarked = booleanAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("bookmarked", "bookmarked", reader)
          mask0 = mask0 and -0x20001
        }
        18 -> {
          actionButton = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and -0x40001
        }
        19 -> {
          postType = stringAdapter.fromJson(reader)
          if (postType == null) {
            throw Util.unexpectedNull("postType", "postType", reader)
          }
          mask0 = mask0 and -0x80001
        }
      }
    }
    reader.endObject()
    // The types must mirror Queue's constructor exactly, followed by the Int mask and
    // DefaultConstructorMarker that Kotlin adds for default arguments; any mismatch makes
    // getDeclaredConstructor throw NoSuchMethodException. One Int mask covers at most 32
    // parameters; this constructor has 20.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<Queue> =
        this.constructorRef ?: Queue::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, List::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, List::class.java, List::class.java, java.lang.Long.TYPE,
        java.lang.Boolean.TYPE, Boolean::class.javaObjectType, String::class.java, Integer.TYPE,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }
    // Arguments follow constructor order, then mask0, then null for the marker; for each set bit,
    // Queue ignores the placeholder passed (null, 0 or false) and uses its default.
    return localConstructor.newInstance(
        _id,
        userId,
        post_desc,
        post_image,
        post_loc,
        bg_colour,
        attachments,
        post_time,
        fd_time,
        privacy,
        privacyId,
        last_updated,
        showPreview,
        createdDate,
        channelList,
        tags,
        updated_time,
        bookmarked,
        actionButton,
        postType,
        mask0,
        null
    )
  }

  /**
   * Writes all twenty keys in options order under the names fromJson accepts; a null channelList
   * or actionButton goes through the nullable adapters.
   */
  public override fun toJson(writer: JsonWriter, value: Queue?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_id")
    stringAdapter.toJson(writer, value._id)
    writer.name("shopId")
    stringAdapter.toJson(writer, value.userId)
    writer.name("postDesc")
    stringAdapter.toJson(writer, value.post_desc)
    writer.name("post_image")
    stringAdapter.toJson(writer, value.post_image)
    writer.name("post_loc")
    stringAdapter.toJson(writer, value.post_loc)
    writer.name("bgColour")
    stringAdapter.toJson(writer, value.bg_colour)
    writer.name("attachments")
    listOfAttachmentsAdapter.toJson(writer, value.attachments)
    writer.name("post_time")
    stringAdapter.toJson(writer, value.post_time)
    writer.name("fd_time")
    stringAdapter.toJson(writer, value.fd_time)
    writer.name("privacy")
    stringAdapter.toJson(writer, value.privacy)
    writer.name("privacyId")
    stringAdapter.toJson(writer, value.privacyId)
    writer.name("last_updated")
    stringAdapter.toJson(writer, value.last_updated)
    writer.name("showPreview")
    stringAdapter.toJson(writer, value.showPreview)
    writer.name("createdDate")
    stringAdapter.toJson(writer, value.createdDate)
    writer.name("channelList")
    nullableListOfStringAdapter.toJson(writer, value.channelList)
    writer.name("tags")
    listOfStringAdapter.toJson(writer, value.tags)
    writer.name("updated_time")
    longAdapter.toJson(writer, value.updated_time)
    writer.name("bookmarked")
    booleanAdapter.toJson(writer, value.bookmarked)
    writer.name("actionButton")
    nullableBooleanAdapter.toJson(writer, value.actionButton)
    writer.name("postType")
    stringAdapter.toJson(writer, value.postType)
    writer.endObject()
  }

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Queue").append(')') }
}
