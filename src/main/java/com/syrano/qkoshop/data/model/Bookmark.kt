/*
 * Bookmark model whose id and queue_id both have defaults, so either may be absent.
 */
package com.syrano.qkoshop.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Bookmark(
        @Json(name = "id") val id: Int = 0,
        @Json(name = "queue_id") val queue_id: String =""
)
