/*
 * Wraps a single post id string as a serializable JSON object.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class DeletePost(
        var postId: String
) : Serializable
