package com.syrano.qkoshop.data

import com.squareup.moshi.JsonClass

/**
 * userId and name are required; description may be left out.
 */
@JsonClass(generateAdapter = true)
data class RequestCreateChannel(
    var userId: String,
    var name: String,
    var description: String = ""
)
