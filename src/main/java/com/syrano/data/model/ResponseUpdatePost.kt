package com.syrano.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * data.value is true when the post was updated.
 */
@JsonClass(generateAdapter = true)
data class ResponseUpdatePost(
    @Json(name = "data") val data: PostUpdateResponseData?
)
