/*
 * Holds an integer code and an optional PostResponse, mapped to and from JSON.
 */
package com.syrano.qkoshop.data.model.responses

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Data10(
    var code: Int,
    var value: PostResponse?
): Serializable
