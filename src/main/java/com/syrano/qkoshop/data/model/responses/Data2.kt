/*
 * Pairs an integer code with a required string value, mapped to and from JSON.
 */
package com.syrano.qkoshop.data.model.responses

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Data2(
    var code: Int,
    val value: String
): Serializable
