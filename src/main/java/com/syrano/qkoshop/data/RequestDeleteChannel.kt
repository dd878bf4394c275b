/*
 * Holds two required string ids, userId and channelId, with a Moshi-generated JSON adapter.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestDeleteChannel(
    var userId: String,
    var channelId: String
)
