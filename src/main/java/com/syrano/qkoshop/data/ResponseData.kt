package com.syrano.qkoshop.data

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * message and status are required; data may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class ResponseData(
    var message: String,
    val data: Data?,
    var status: String
) : Serializable
