/*
 * Converts RequestQueue to and from a JSON object holding one string field, postId. fromJson
 * matches each name against the options table, keeps the last postId seen, skips unknown names,
 * and builds the object once it closes; toJson writes the same single field back.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated Moshi [JsonAdapter] for [RequestQueue].
 */
internal class RequestQueueJsonAdapter(moshi: Moshi) : JsonAdapter<RequestQueue>() {
  /**
   * selectName returns a name's index in this table, so "postId" maps to case 0 and any other name
   * to -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("postId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "postId")

  override fun toString(): String = "GeneratedJsonAdapter(RequestQueue)"

  override fun fromJson(reader: JsonReader): RequestQueue {
    var postId: String? = null
    
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            postId = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("postId", "postId", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent postId fails here with missingProperty, while an explicit JSON null already failed
    // above with unexpectedNull.
    return RequestQueue(
        postId = postId ?: throw Util.missingProperty("postId", "postId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RequestQueue?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("postId")
    stringAdapter.toJson(writer, value.postId)
    writer.endObject()
  }
}
