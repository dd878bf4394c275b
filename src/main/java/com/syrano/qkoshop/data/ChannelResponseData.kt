/*
 * Message and status strings with a ChannelData payload that may be null.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ChannelResponseData(
        var message: String,
        var data: ChannelData?,
        var status: String
) : Serializable
