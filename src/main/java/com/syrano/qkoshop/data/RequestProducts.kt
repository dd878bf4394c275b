/*
 * Requests one page of a shop's products; paging starts at index "0" with ten items.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class RequestProducts(
  var shopId : String,
  var startIndex : String = "0",
  /**
   * 페이징 개수
   */
  var count: Int = 10
) : Serializable{}
