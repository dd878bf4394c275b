/*
 * Request body carrying a user ID, a channel ID and an UpdateChannel payload.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestUpdateChannel(
    var userId: String,
    var channelId : String,
    var updateObj: UpdateChannel
)//ends class
