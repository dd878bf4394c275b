/*
 * Serializable pair of a numeric code and a Queue, with a Moshi-generated JSON adapter.
 */
package com.syrano.qkoshop.data

import com.syrano.qkoshop.data.model.Queue

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class QueueData(
    var code: Int,
    val value: Queue
) : Serializable
