/*
 * Converts RequestUpdateChannel to and from JSON with three required keys: userId and channelId go
 * through a String adapter, and updateObj is a nested object that goes through Moshi's adapter for
 * UpdateChannel. Reading collects the keys in whatever order they appear, then checks that all
 * three are present before calling the constructor. Writing emits them in the fixed order userId,
 * channelId, updateObj.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestUpdateChannelJsonAdapter(moshi: Moshi) : JsonAdapter<RequestUpdateChannel>() {

  /**
   * Positions here are the indices matched in fromJson: 0 is userId, 1 is channelId and 2 is
   * updateObj.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userId", "channelId", "updateObj")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userId")

  /**
   * Delegates the nested updateObj value to the adapter that Moshi supplies for UpdateChannel.
   */
  private val updateChannelAdapter: JsonAdapter<UpdateChannel> = moshi.adapter(UpdateChannel::class.java, emptySet(),
      "updateObj")

  override fun fromJson(reader: JsonReader): RequestUpdateChannel {
    reader.beginObject()
    var userId: String? = null
    var channelId: String? = null
    var updateObj: UpdateChannel? = null
    // A repeated key overwrites the earlier value, so the last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
        1 -> channelId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channelId", "channelId", reader)
        2 -> updateObj = updateChannelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateObj",
            "updateObj", reader)
      }
    }
    reader.endObject()
    // The checks run in order, so {"channelId":"c"} reports userId as the missing property first.
    val userId1 = userId ?: throw Util.missingProperty("userId", "userId", reader)
    val channelId1 = channelId ?: throw Util.missingProperty("channelId", "channelId", reader)
    val updateObj1 = updateObj ?: throw Util.missingProperty("updateObj", "updateObj", reader)
    return RequestUpdateChannel(userId1, channelId1, updateObj1)
  }

  override fun toJson(writer: JsonWriter, value: RequestUpdateChannel?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    stringAdapter.toJson(writer, value.userId)
    writer.name("channelId")
    stringAdapter.toJson(writer, value.channelId)
    writer.name("updateObj")
    updateChannelAdapter.toJson(writer, value.updateObj)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(")
      append("RequestUpdateChannel")
      append(')')
  }
}
