package com.syrano.qkoshop.data.model.post

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Contains last post id,desc and date
 */
@JsonClass(
  generateAdapter = true
)
data class LastPost(
  val id:String="",
  val desc:String="",
  val date:String=""
):Serializable
