/*
 * Serializable query naming user and channel id lists, paged by a string start index and count.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Request(
    var userIds: List<String>,
    var channelList: List<String>,
    var start_index: String = "0",
    var count: Int = 10
) : Serializable
