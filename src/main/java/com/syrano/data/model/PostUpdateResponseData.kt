/*
 * Response body for a post update: an integer code and an optional boolean value.
 */
package com.syrano.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostUpdateResponseData(
    @Json(name = "code") val code: Int,
    @Json(name = "value") val value: Boolean?
)
