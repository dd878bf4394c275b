/*
 * Immutable pairing of a post id with a Post, serialized through Moshi.
 */
package com.syrano.data.model

import com.squareup.moshi.JsonClass
import com.syrano.qkoshop.data.model.post.Post

@JsonClass(generateAdapter = true)
data class RequestUpdatePost(val postId: String, val updateObj: Post)
