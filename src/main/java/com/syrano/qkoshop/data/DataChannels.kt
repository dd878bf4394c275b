/*
 * Pairs an integer code with a QChannels list, which DataChannelsJsonAdapter converts.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonClass
import com.syrano.qkoshop.data.model.QChannels
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class DataChannels(
    var code: Int,
    val value: List<QChannels>
):Serializable
