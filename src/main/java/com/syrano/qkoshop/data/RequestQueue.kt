/*
 * Wraps one post id for Moshi JSON conversion and Java serialization.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class RequestQueue(
    var postId: String
) : Serializable {}
