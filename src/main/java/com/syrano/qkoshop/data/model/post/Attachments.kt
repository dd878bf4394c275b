/*
 * Describes one attachment in JSON, with _id mapped to the key "id" and each property given an
 * empty or zero default, so any key may be absent.
 */
package com.syrano.qkoshop.data.model.post

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(
  generateAdapter = true
)
data class Attachments(
  @Json(name = "id")
  val _id: Int = 0,
  @Json(name = "link")
  val link: String = "",
  @Json(name = "name")
  val name: String = "",
  @Json(name = "size")
  val size: Long = 0,
  @Json(name = "type")
  val type: String = "",
  @Json(name = "thumbnail")
  val thumbnail: String = "",
) : Serializable
