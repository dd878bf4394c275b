package com.syrano.qkoshop.data

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * status is the numeric code the server puts in the body (200 on success).
 */
@JsonClass(generateAdapter = true)
data class SimpleResponse(
    var status: Int,
    var message: String?
) : Serializable
