/*
 * Converts RequestSendNotification to and from JSON, where receiverId and payload are required and
 * type may be omitted. fromJson collects fields through three delegate adapters, records in a bit
 * mask whether type was seen, then calls the defaults constructor by reflection so an absent type
 * takes the data class default. The constructor is looked up once and kept in constructorRef.
 * toJson writes all three fields, including a type that holds its default.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated Moshi [JsonAdapter] for [RequestSendNotification].
 */
internal class RequestSendNotificationJsonAdapter(moshi: Moshi) :
    JsonAdapter<RequestSendNotification>() {
  private val options: JsonReader.Options = JsonReader.Options.of("receiverId", "payload", "type")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "receiverId")

  private val notificationContentAdapter: JsonAdapter<NotificationContent> =
      moshi.adapter(NotificationContent::class.java, emptySet(), "payload")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "type")

  /**
   * Caches the reflective constructor lookup so later calls skip it; volatile makes a stored
   * reference visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<RequestSendNotification>? = null

  override fun toString(): String = "GeneratedJsonAdapter(RequestSendNotification)"

  override fun fromJson(reader: JsonReader): RequestSendNotification {
    var receiverId: List<String>? = null
    var payload: NotificationContent? = null
    var type: String? = null
    // Each set bit tells the defaults constructor to use that parameter's default, so starting at
    // -1 means every defaulted parameter uses its default until its bit is cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            receiverId = listOfStringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("receiverId", "receiverId", reader)
        }
        1 -> {
            payload = notificationContentAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("payload", "payload", reader)
        }
        2 -> {
            type = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("type", "type", reader)
            // Clears bit 2, the position of type in the constructor, so a supplied "type":"news"
            // overrides "shop"; if the key never appears the bit stays set and type becomes
            // "shop".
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
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<RequestSendNotification> =
        this.constructorRef ?:
        RequestSendNotification::class.java.getDeclaredConstructor(List::class.java,
        NotificationContent::class.java, String::class.java, Integer.TYPE,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // type is passed even when null, because its set mask bit makes the constructor use the
    // default instead; the trailing null fills the marker parameter.
    return localConstructor.newInstance(
        receiverId ?: throw Util.missingProperty("receiverId", "receiverId", reader),
        payload ?: throw Util.missingProperty("payload", "payload", reader),
        type,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: RequestSendNotification?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("receiverId")
    listOfStringAdapter.toJson(writer, value.receiverId)
    writer.name("payload")
    notificationContentAdapter.toJson(writer, value.payload)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.endObject()
  }
}
