/*
 * Holds a post's ID, description, attachments, background colour and type; every property has a
 * default, so any may be absent.
 */
package com.syrano.qkoshop.data.model.post

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Post(
    @Json(name = "postId") var post_id: String = "",
    var postDesc: String = "",
    var attachments: MutableList<Attachments> = mutableListOf(),
    var bgColour: String = "",
    var postType: String = "",
): Serializable
