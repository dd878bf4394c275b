/*
 * Holds an integer code and a QChannels list whose reference is fixed but whose contents stay
 * mutable.
 */
package com.syrano.qkoshop.data

import com.syrano.qkoshop.data.model.QChannels
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ChannelData(
        var code: Int,
        val value: MutableList<QChannels>
) : Serializable
