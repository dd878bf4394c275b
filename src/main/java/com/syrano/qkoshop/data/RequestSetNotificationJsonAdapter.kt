/*
 * Converts RequestSetNotification to and from a JSON object with the keys notificationId and os,
 * using one String adapter for both. Reading collects the keys and then builds the instance
 * through Kotlin's synthetic default-argument constructor, which is looked up by reflection once
 * and cached, so an absent os falls back to its declared default.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class RequestSetNotificationJsonAdapter(moshi: Moshi) : JsonAdapter<RequestSetNotification>() {

  /**
   * Key order fixes what selectName returns: 0 means notificationId, 1 means os, and -1 means any
   * other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("notificationId", "os")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "notificationId")
  @Volatile private var constructorRef: Constructor<RequestSetNotification>? = null

  override fun fromJson(reader: JsonReader): RequestSetNotification {
    reader.beginObject()
    var notificationId: String? = null
    var os: String? = null
    // Bit mask of constructor parameters that fall back to their default values
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 ->
          notificationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notificationId",
              "notificationId", reader)
        1 -> {
          os = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("os", "os", reader)
          // Clearing bit 1 (value 2) tells the synthetic constructor to use the os just read; with
          // {"notificationId":"a"} alone the mask stays -1, os is passed as null and its default
          // applies.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    var localConstructor: Constructor<RequestSetNotification>? = constructorRef
    if (localConstructor == null) {
      localConstructor = RequestSetNotification::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      constructorRef = localConstructor
    }
    // notificationId has no default, so its absence throws missingProperty before construction;
    // the trailing null fills the marker parameter.
    val instance = localConstructor!!.newInstance(notificationId
        ?: throw Util.missingProperty("notificationId", "notificationId", reader), os, mask0, null)
    return instance
  }

  override fun toJson(writer: JsonWriter, value: RequestSetNotification?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("notificationId")
    stringAdapter.toJson(writer, value.notificationId)
    writer.name("os")
    stringAdapter.toJson(writer, value.os)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(")
      append("RequestSetNotification")
      append(')')
  }
}
