package com.syrano.qkoshop.data

import com.squareup.moshi.JsonClass

/**
 * The editable fields of a channel, as RequestCreateChannel sets them.
 */
@JsonClass(generateAdapter = true)
data class UpdateChannel(
    var name: String,
    var description: String
)
