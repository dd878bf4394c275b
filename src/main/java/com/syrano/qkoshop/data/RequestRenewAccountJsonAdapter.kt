/*
 * Reads and writes RequestRenewAccount as a JSON object with two required string fields that share
 * one String adapter. fromJson fills local nullable slots as names arrive in any order, and only
 * after endObject checks that each slot was set; toJson writes shopId, then subscriptionId.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated Moshi [JsonAdapter] for [RequestRenewAccount].
 */
internal class RequestRenewAccountJsonAdapter(moshi: Moshi) : JsonAdapter<RequestRenewAccount>() {
  /**
   * The order here fixes the indices used below: shopId is 0 and subscriptionId is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("shopId", "subscriptionId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "shopId")

  override fun toString(): String = "GeneratedJsonAdapter(RequestRenewAccount)"

  override fun fromJson(reader: JsonReader): RequestRenewAccount {
    var shopId: String? = null
    var subscriptionId: String? = null
    
    reader.beginObject()
    // A repeated name overwrites the earlier value, so {"shopId":"a","shopId":"b"} yields "b".
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            shopId = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("shopId", "shopId", reader)
        }
        1 -> {
            subscriptionId = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("subscriptionId", "subscriptionId", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in argument order, so if both are absent the error names shopId.
    return RequestRenewAccount(
        shopId = shopId ?: throw Util.missingProperty("shopId", "shopId", reader),
        subscriptionId = subscriptionId ?: throw Util.missingProperty("subscriptionId",
            "subscriptionId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RequestRenewAccount?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("shopId")
    stringAdapter.toJson(writer, value.shopId)
    writer.name("subscriptionId")
    stringAdapter.toJson(writer, value.subscriptionId)
    writer.endObject()
  }
}
