/*
 * Holds message and status strings, both required, plus QueueData that may be null.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(
    generateAdapter = true
)
data class ResponseQueue (
        var message: String,
        var data: QueueData?,
        var status: String
): Serializable
