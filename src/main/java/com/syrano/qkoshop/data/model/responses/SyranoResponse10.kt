/*
 * Wraps a Data10 payload with a message and a status string, all three required.
 */
package com.syrano.qkoshop.data.model.responses

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SyranoResponse10(
    var message: String,
    var data: Data10,
    var status: String
): Serializable
