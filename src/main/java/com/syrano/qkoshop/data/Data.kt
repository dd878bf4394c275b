/*
 * Pairs an integer code with a list of Queue items, which DataJsonAdapter converts.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonClass
import com.syrano.qkoshop.data.model.Queue
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Data(
    var code: Int,
    val value: List<Queue>
) : Serializable
