package com.syrano.qkoshop.data.model.responses

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Same shape as SyranoResponse10, but data.value is a required string.
 */
@JsonClass(generateAdapter = true)
data class SyranoResponse2(
    var message: String,
    var data: Data2,
    var status: String
): Serializable
